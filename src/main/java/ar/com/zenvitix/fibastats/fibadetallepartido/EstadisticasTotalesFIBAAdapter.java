/*
 * Fills the rows of a three-column statistics list, where each row shows an item label, the local
 * value and the visiting value from a linked list of EstadisticaTotal entries. Team colors come in
 * through the constructor and the two setters, and the setters also derive translucent background
 * variants. getView picks the plain or translucent colors by row parity and reuses row views
 * through a holder.
 */
package ar.com.zenvitix.fibastats.fibadetallepartido;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import ar.com.zenvitix.R;

import java.util.LinkedList;

/**
 * Esta Clase es el adaptador para el Resumen de Estadisticas.
 */
public class EstadisticasTotalesFIBAAdapter extends BaseAdapter {
	/**
	 * Backing list read by position in getCount, getItem and getView; its order is the display
	 * order.
	 */
	public LinkedList<DetallesFragment.EstadisticaTotal> mapa;
	private Activity activity;
	private String colorLocal;
	private String colorVisitante;
	/**
	 * Stays null until setColorLocal is called, since the constructor sets only the plain colors;
	 * while it is null, even rows use the fallback color.
	 */
	private String backgroundLocal;
	private String backgroundVisitante;

	public EstadisticasTotalesFIBAAdapter(final Activity activity,
			final LinkedList<DetallesFragment.EstadisticaTotal> mapa, final String localKey,
			final String visitanteKey) {
		this.activity = activity;
		this.mapa = mapa;
		colorLocal = localKey;
		colorVisitante = visitanteKey;
	}

	public void setColorLocal(final String colorLocal) {
		this.colorLocal = colorLocal;
		// Inserts B3 after the hash so an RGB string becomes an eight-digit ARGB one: "#1A2B3C"
		// gives "#B31A2B3C". A null argument throws NullPointerException.
		this.backgroundLocal = colorLocal.replace("#", "#B3");
	}

	public void setColorVisitante(final String colorVisitante) {
		this.colorVisitante = colorVisitante;
		this.backgroundVisitante = colorVisitante.replace("#", "#B3");
	}


	public int getCount() {
		return mapa.size();
	}


	public Object getItem(final int position) {
		return mapa.get(position);
	}


	public long getItemId(final int position) {
		// All rows share id 0.
		return 0;
	}


	public View getView(final int position, View convertView, final ViewGroup parent) {
		View view;
		final LayoutInflater inflater = activity.getLayoutInflater();
		ViewHolder holder;
		// A recycled row already carries its ViewHolder in the tag, so the three TextViews are
		// looked up only when a row is first inflated.
		if (convertView == null) {
			view = inflater.inflate(R.layout.fiba_estadisticas_totales_row, null);
			holder = new ViewHolder();
			holder.txtFirst = (TextView) view.findViewById(R.id.FirstText);
			holder.txtSecond = (TextView) view.findViewById(R.id.SecondText);
			holder.txtThird = (TextView) view.findViewById(R.id.ThirdText);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}
		final LinearLayout rl = (LinearLayout) view.findViewById(R.id.relativeLayout1);
		String localBackground = "#BE470F";
		String visitanteBackground = "#BE470F";
		String localColor = "#BE470F";
		String visitColor = "#BE470F";
		// Each color falls back to "#BE470F" when it is null or shorter than six characters; the
		// length check does not require a leading hash or valid digits.
		if (backgroundLocal != null && backgroundLocal.length() >= 6) {
			localBackground = backgroundLocal;
		}
		if (backgroundVisitante != null && backgroundVisitante.length() >= 6) {
			visitanteBackground = backgroundVisitante;
		}
		if (colorLocal != null && colorLocal.length() >= 6) {
			localColor = colorLocal;
		}
		if (colorVisitante != null && colorVisitante.length() >= 6) {
			visitColor = colorVisitante;
		}
		final DetallesFragment.EstadisticaTotal c = mapa.get(position);
		try {
			// Even rows take the translucent team backgrounds and odd rows the plain team colors,
			// which gives alternating stripes.
			if (position % 2 == 0) {
				rl.setBackgroundColor(activity.getResources().getColor(R.color.detalle_partido_background));
				holder.txtFirst.setBackgroundColor(activity.getResources().getColor(R.color.detalle_partido_background));
				holder.txtSecond.setBackgroundColor(Color.parseColor(localBackground));
				holder.txtThird.setBackgroundColor(Color.parseColor(visitanteBackground));
			} else {
				rl.setBackgroundColor(activity.getResources().getColor(R.color.detalle_partido_header_background));
				holder.txtFirst.setBackgroundColor(
						activity.getResources().getColor(R.color.detalle_partido_header_background));
				holder.txtSecond.setBackgroundColor(Color.parseColor(localColor));
				holder.txtThird.setBackgroundColor(Color.parseColor(visitColor));
			}
		} catch (final IllegalArgumentException e) {
			rl.setBackgroundColor(activity.getResources().getColor(R.color.lnb_noticia_bg_pressed));
			holder.txtFirst.setBackgroundColor(activity.getResources().getColor(R.color.lnb_noticia_bg_pressed));
			holder.txtSecond.setBackgroundColor(activity.getResources().getColor(R.color.lnb_noticia_bg_pressed));
			holder.txtThird.setBackgroundColor(activity.getResources().getColor(R.color.lnb_noticia_bg_pressed));
		}
		holder.txtFirst.setText(c.getItem());
		holder.txtSecond.setText(c.getLocal());
		holder.txtThird.setText(c.getVisitante());
		return view;
	}


	private class ViewHolder {
		TextView txtFirst;
		TextView txtSecond;
		TextView txtThird;
	}

}
