/*
 * Adapter that draws each InformacionClub as one line of text, "clave valor", in the row's
 * claveText, reusing rows through a ViewHolder stored as the view tag. getView picks a decorator
 * by looking for the website, e-mail or phone title inside the key. Each decorator wraps the value
 * part of the line in a ClickableSpan that launches a browser, mail or dialer intent through the
 * activity. Rows alternate between two grey backgrounds by position.
 */
package ar.com.zenvitix.equipos.detalleequipo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import ar.com.zenvitix.R;
import ar.com.zenvitix.equipos.detalleequipo.InformacionFragment.InformacionClub;

import java.util.LinkedList;

public class InformacionClubListviewAdapter extends BaseAdapter {
	/**
	 * Matched with contains() against each row's key, so a row becomes tappable only if its label
	 * includes one of these exact strings.
	 */
	static final String SITIO_DE_INTERNET_TITULO = "Sitio de Internet";
	static final String EMAIL_TITULO = "E-Mail";
	static final String TELEFONO_TITULO = "Teléfono";
	/**
	 * The same list instance the fragment refills; the adapter does not copy it.
	 */
	public LinkedList<InformacionClub> mapa;

	private Activity activity;

	public InformacionClubListviewAdapter(Activity a,
			LinkedList<InformacionClub> d) {
		activity = a;
		mapa = d;
	}

	@Override
	public int getCount() {
		return mapa.size();
	}

	@Override
	public Object getItem(int position) {
		return mapa.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		LayoutInflater inflater = activity.getLayoutInflater();
		// A new row is inflated only when no recycled view is offered; otherwise the cached
		// TextViews come back from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listview_informacion_club_row,
					null);
			holder = new ViewHolder();
			holder.claveText = (TextView) convertView
					.findViewById(R.id.claveText);
			holder.valorText = (TextView) convertView
					.findViewById(R.id.valorText);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		InformacionClub fila = mapa.get(position);
		final String valor = fila.getValor();
		final String clave = fila.getClave();

		// Checked in this order and the first match wins, so a key containing both the website and
		// e-mail titles is treated as a website.
		if (clave.contains(SITIO_DE_INTERNET_TITULO)) {
			implementarWebsite(holder, valor, clave);
		} else if (clave.contains(EMAIL_TITULO)) {
			implementarEmail(holder, valor, clave);
		} else if (clave.contains(TELEFONO_TITULO)) {
			implementarTelefono(holder, valor, clave);
		} else {
			holder.claveText.setText(clave + " " + valor);
		}
		// Change background color

		if (position % 2 == 0) {
			// Even positions get the light grey and odd positions the dark grey, e.g. rows 0, 1, 2
			// are light, dark, light.
			holder.claveText.setBackgroundColor(activity.getResources()
					.getColor(R.color.informacion_row_grey_back));
		} else {
			holder.claveText.setBackgroundColor(activity.getResources()
					.getColor(R.color.informacion_row_darkgrey_back));
		}

		return convertView;
	}

	private void implementarTelefono(final ViewHolder holder,
			final String valor, String clave) {
		// The span runs from two characters past the key's colon to the end of the text. For key
		// "Teléfono:" (9 chars) and value "123 / 456" (9 chars), the text is 19 chars, ini = 8 + 2
		// = 10 and fin = 9 + 9 + 1 = 19, which covers exactly the value. A key without a colon
		// gives ini = 1.
		SpannableString ss = new SpannableString(clave + " " + valor);
		int posicionBarra = -1;
		if (valor.contains("/")) {
			posicionBarra = valor.indexOf("/");
		}
		// Posiciones de donde comienza y termina el azul de clickeable
		final int ini = clave.indexOf(":") + 2;
		final int fin = clave.length() + valor.length() + 1;

		// Caso de telefono.length
		final int finalPosicionBarra = posicionBarra == -1 ? valor.length()
				: posicionBarra;
		// Only the part before the first slash is dialed: "123 / 456" has its slash at 4, so the
		// dialer gets "tel:123 ". Without a slash the whole value is used. ACTION_DIAL only fills
		// in the dialer and places no call.
		ClickableSpan spanClickableTelefono = new ClickableSpan() {
			public void onClick(View view) {
				Intent phoneIntent;
				// A value that already carries the tel: scheme is parsed as it stands instead of
				// being prefixed again.
				if (!valor.contains("tel:")) {
					String uri = "tel:"
							+ valor.substring(0, finalPosicionBarra);
					phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(uri));
				} else {
					phoneIntent = new Intent(Intent.ACTION_DIAL,
							Uri.parse(valor.substring(0, finalPosicionBarra)));
				}
				activity.startActivity(phoneIntent);
			}
		};
		ss.setSpan(spanClickableTelefono, ini, fin, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		holder.claveText.setText(ss);
		// LinkMovementMethod routes taps on the TextView to the ClickableSpan.
		holder.claveText.setMovementMethod(LinkMovementMethod.getInstance());
	}

	private void implementarEmail(final ViewHolder holder, final String valor, String clave) {
		SpannableString ss = new SpannableString(clave + " " + valor);

		// Posiciones de donde comienza y termina el azul de clickeable
		final int ini = clave.indexOf(":") + 2;
		// Same span bounds as the phone row: from after the key's colon and space to the end of
		// the value.
		final int fin = clave.length() + valor.length() + 1;

		ClickableSpan spanClickableEmail = new ClickableSpan() {
			public void onClick(View view) {
				Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
				String eData = null;
				try {
					// Builds a mailto URI addressed to the value, with a subject and a body taken
					// from string resources; the body is formatted with the app's store page
					// address. A failure while building it shows a toast.
					eData = "mailto:"
							+ valor
							+ "?subject="
							+ activity
									.getString(R.string.contact_team_email_subject)
							+ "&body= \n\n"
							+ activity
									.getString(
											R.string.contact_team_email_body,
											"https://play.google.com/store/apps/details?id=ar.com.zenvitix");

				} catch (Exception e) {
					Toast.makeText(activity,
							R.string.toast_unsupported_encoding,
							Toast.LENGTH_SHORT).show();
				}

				emailIntent.setData(Uri.parse(eData));
				// Starting the intent fails when no app handles mailto; that case shows a toast
				// instead of crashing.
				try {
					activity.startActivity(emailIntent);
				} catch (Exception e) {
					Toast.makeText(activity, R.string.toast_contact_no_email,
							Toast.LENGTH_SHORT).show();
				}
			}
		};

		ss.setSpan(spanClickableEmail, ini, fin,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		holder.claveText.setText(ss);
		holder.claveText.setMovementMethod(LinkMovementMethod.getInstance());

	}

	private void implementarWebsite(final ViewHolder holder, final String valor, String clave) {
		SpannableString ss = new SpannableString(clave + " " + valor);

		// Posiciones de donde comienza y termina el azul de clickeable
		final int ini = clave.indexOf(":") + 2;
		final int fin = clave.length() + valor.length() + 1;

		ClickableSpan spanClickableWebsite = new ClickableSpan() {
			public void onClick(View view) {
				Intent websiteIntent;
				if (!valor.contains("http://") && !valor.contains("https://")) {
					String uri = "http://" + valor;
					websiteIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(uri));
				} else {
					websiteIntent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(valor));
				}
				activity.startActivity(websiteIntent);
			}
		};
		ss.setSpan(spanClickableWebsite, ini, fin,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		holder.claveText.setText(ss);
		holder.claveText.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * Caches the row's two TextViews so recycled rows skip findViewById; only claveText is written
	 * here.
	 */
	private class ViewHolder {
		TextView claveText;

		TextView valorText;
	}

}
