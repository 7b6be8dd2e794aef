/*
 * Shows the detail screen of one match: team names, colors, scores, status and crests from the
 * starting intent, above a tabbed pager whose pages receive the match id, team ids and colors.
 * onCreate must read the intent before it builds the pager and the header, because both work from
 * the fields that getInfoFromIntent fills. setupTextosPantalla also builds the text that the share
 * button and the share menu item send. On a configuration change the layout is inflated again and
 * the same steps run on the stored fields. A page listener shows a hint toast once and records
 * this under the banner_rotas flag.
 */
package ar.com.zenvitix.fibastats.fibadetallepartido;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import ar.com.zenvitix.BaseActivity;
import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.main.FIBALiveScoreActivity;
import ar.com.zenvitix.utils.Social;

import com.android.volley.toolbox.NetworkImageView;
import com.viewpagerindicator.TabPageIndicator;

import timber.log.Timber;

public class FibaPartidoActivity extends BaseActivity {
	/**
	 * Page index of the second tab, which the page listener watches.
	 */
	private static final int SECOND_TAB = 1;
	private int teamLocal;
	private int teamVisitante;
	private String localTitle;
	private String visitanteTitle;
	private String matchStatus;
	private String puntosLocal;
	private String puntosVisitante;
	private String imagenLocal;
	private String imagenVisitante;
	private int partidoId;
	private String textToShare;
	private String colorLocal;
	private String colorVisitante;

	/**
	 * The flag is set before the toast is shown, so once it is true this listener never shows the
	 * toast again; selecting the second tab in landscape leaves the flag unset.
	 */
	private ViewPager.SimpleOnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
		@Override
		public void onPageSelected(final int position) {
			if (!TinyDB.getBoolean("banner_rotas")) {
				if (position == SECOND_TAB &&
						getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
					TinyDB.putBoolean("banner_rotas", true);
					final LayoutInflater inflater = getLayoutInflater();
					final View layout = inflater.inflate(R.layout.cust_toast_layout,
							(ViewGroup) findViewById(R.id.rl_custom_toast));
					final Toast toast = new Toast(getApplicationContext());
					toast.setView(layout);
					toast.setDuration(Toast.LENGTH_LONG);
					toast.show();
				}
			}
		}
	};

	/**
	 * Both constructors give the base class the same title resource.
	 */
	public FibaPartidoActivity() {
		super(R.string.title_section7);
	}

	public FibaPartidoActivity(final int titleRes) {
		super(R.string.title_section7);
	}


	@Override
	protected void onPause() {
		super.onPause();
	}


	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.left_in, R.anim.left_out);
		slidingMenu = getSlidingMenu();
		// menu lateral a la izquierda
		slidingMenu.setMode(0);
		setContentView(R.layout.fiba_detalle_partido_activity);
		final ActionBar actionBar = getSupportActionBar();
		final String categoria = TinyDB.getString("categoria_configurada");
		customizarActionBar(categoria);
		actionBar.setDisplayHomeAsUpEnabled(false);
		setSlidingActionBarEnabled(true);
		slidingMenu.setSlidingEnabled(true);
		// se abre tocando el margen
		slidingMenu.setTouchModeAbove(0);
		// getInfoFromIntent must run first, because the pager adapter, the header texts and the
		// crest URLs are built from the fields it fills.
		getInfoFromIntent();
		initUIComponents();
		setupTextosPantalla();
		setImagesOnScreen();
	}

	/**
	 * Reads the match from the intent extras, and a missing "categoria" becomes "LNB". The id is
	 * read twice and the second read wins; Bundle.getLong returns 0 when "id" is absent.
	 * "id_local" and "id_visitante" must be decimal strings, otherwise Integer.parseInt throws
	 * NumberFormatException during onCreate.
	 */
	private void getInfoFromIntent() {
		final Intent i = getIntent();
		partidoId = (int) i.getLongExtra("id", -1);
		categoria = i.getStringExtra("categoria");
		if (categoria == null) {
			categoria = "LNB";
		}
		partidoId = (int) i.getExtras().getLong("id");
		teamLocal = Integer.parseInt(i.getExtras().getString("id_local"));
		teamVisitante = Integer.parseInt(i.getExtras().getString("id_visitante"));
		localTitle = i.getExtras().getString("local");
		visitanteTitle = i.getExtras().getString("visitante");
		matchStatus = i.getExtras().getString("matchStatus");
		imagenLocal = i.getExtras().getString("localImagen");
		imagenVisitante = i.getExtras().getString("visitanteImagen");
		puntosLocal = i.getExtras().getString("localPts");
		puntosVisitante = i.getExtras().getString("visitantePts");
		colorLocal = i.getExtras().getString("colorLocalKey");
		colorVisitante = i.getExtras().getString("colorVisitanteKey");
	}

	/**
	 * Builds the pager adapter from the intent fields, so it must follow getInfoFromIntent. The
	 * page listener is set on the indicator, which setViewPager ties to the pager. The share icon
	 * lives in the action bar's custom view and sends whatever textToShare holds at click time.
	 */
	private void initUIComponents() {
		final ViewPager viewpager = (ViewPager) findViewById(R.id.pager);
		final ViewPagerPartidosFIBAAdapter adapter = new ViewPagerPartidosFIBAAdapter(getSupportFragmentManager(),
				partidoId, teamLocal, teamVisitante, colorLocal, colorVisitante);
		Timber.d("\n---->>>  Team Local: " + teamLocal);
		Timber.d("\n---->>>  Team Visitante  : " + teamVisitante);
		Timber.d("\n---->>>  Local Color: " + colorLocal);
		Timber.d("\n---->>>  Visitante Color : " + colorVisitante);
		viewpager.setAdapter(adapter);
		final TabPageIndicator titleIndicator = (TabPageIndicator) findViewById(R.id.viewpagerIndicator);
		titleIndicator.setViewPager(viewpager);
		titleIndicator.setOnPageChangeListener(onPageChangeListener);
		final ImageView share = (ImageView) getSupportActionBar().getCustomView().findViewById(R.id.liveScoreButton);
		share.setVisibility(View.VISIBLE);
		share.setImageResource(R.drawable.ic_action_share);
		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				Social.sharePartido(textToShare, FibaPartidoActivity.this);
			}
		});
	}

	/**
	 * Fills the header from the stored fields and sets textToShare.
	 */
	private void setupTextosPantalla() {
		final TextView txtEquipoLocal = (TextView) findViewById(R.id.txtEquipoLocal);
		final TextView txtEquipoVisitante = (TextView) findViewById(R.id.txtEquipoVisitante);
		final TextView txtPuntosLocal = (TextView) findViewById(R.id.txtPuntosLocal);
		final TextView txtPuntosVisitante = (TextView) findViewById(R.id.txtPuntosVisitante);
		final TextView txtEstadoPartido = (TextView) findViewById(R.id.estado_partido);
		final View localColor = findViewById(R.id.color_local);
		final View visitanteColor = findViewById(R.id.color_visitante);
		txtEquipoLocal.setText(localTitle);
		txtEquipoVisitante.setText(visitanteTitle);

		// Team colors fall back to "#BE470F" when null or shorter than six characters; a longer
		// string that Color.parseColor cannot read throws IllegalArgumentException, which is not
		// caught here.
		String localKey = "#BE470F";
		String visitanteKey = "#BE470F";
		if (colorLocal != null && colorLocal.length() >= 6) {
			localKey = colorLocal;
		}
		if (colorVisitante != null && colorVisitante.length() >= 6) {
			visitanteKey = colorVisitante;
		}

		localColor.setBackgroundColor(Color.parseColor(localKey));
		visitanteColor.setBackgroundColor(Color.parseColor(visitanteKey));
		String matchStatus = this.matchStatus;
		// A null status shows the not-started string, which then reaches the last branch below
		// unless it matches one of the status codes.
		if (matchStatus == null) {
			matchStatus = getString(R.string.estado_partido_no_comenzado);
		}
		txtEstadoPartido.setText(matchStatus);
		txtEstadoPartido.setBackgroundColor(getResources().getColor(R.color.orange_lnb));
		// Status codes are compared ignoring case: IN_PROGRESS and the finished codes show the
		// scores, while SCHEDULED and any other text hide them, and unknown statuses are shown as
		// received.
		if (matchStatus.equalsIgnoreCase("IN_PROGRESS")) {
			txtEstadoPartido.setText("EN VIVO");
			txtPuntosLocal.setVisibility(View.VISIBLE);
			txtPuntosVisitante.setVisibility(View.VISIBLE);
		} else if (matchStatus.equalsIgnoreCase("SCHEDULED")) {
			txtEstadoPartido.setText("NO COMENZADO");
			txtPuntosLocal.setVisibility(View.GONE);
			txtPuntosVisitante.setVisibility(View.GONE);
		} else if (matchStatus.equalsIgnoreCase("FINISHED") || matchStatus.equalsIgnoreCase("COMPLETE")) {
			txtEstadoPartido.setText(getString(R.string.lbl_finalizado)
					.toUpperCase());
			txtPuntosLocal.setVisibility(View.VISIBLE);
			txtPuntosVisitante.setVisibility(View.VISIBLE);
		} else {
			txtEstadoPartido.setText(matchStatus);
			txtPuntosLocal.setVisibility(View.GONE);
			txtPuntosVisitante.setVisibility(View.GONE);
		}
		txtEstadoPartido.setVisibility(View.VISIBLE);
		txtPuntosLocal.setText(puntosLocal);
		txtPuntosVisitante.setText(puntosVisitante);
		// Both scores must be decimal strings, otherwise NumberFormatException is thrown. The
		// leading side is orange and the other white, and a tie leaves both white: "80" against
		// "75" colors the local score orange.
		if (Integer.parseInt(puntosLocal) > Integer.parseInt(puntosVisitante)) {
			txtPuntosLocal.setTextColor(getResources().getColor(R.color.orange_lnb));
			txtPuntosVisitante.setTextColor(getResources().getColor(R.color.white));
		} else if (Integer.parseInt(puntosLocal) < Integer.parseInt(puntosVisitante)) {
			txtPuntosLocal.setTextColor(getResources().getColor(R.color.white));
			txtPuntosVisitante.setTextColor(getResources().getColor(R.color.orange_lnb));
		} else {
			txtPuntosLocal.setTextColor(getResources().getColor(R.color.white));
			txtPuntosVisitante.setTextColor(getResources().getColor(R.color.white));
		}

		// Unlike the checks above, this comparison is case-sensitive and does not include
		// "FINISHED", so a "FINISHED" match gets the "vs" text.
		if (matchStatus.equals("Partido Finalizado")
				|| matchStatus.equals("COMPLETE")) {
			this.textToShare =
					"#LaLiga FINALIZADO #" + localTitle + " " + puntosLocal + " #" + visitanteTitle + " "
							+ puntosVisitante;
		} else {
			this.textToShare =
					"#LaLiga #" + localTitle + " " + puntosLocal + " vs #" + visitanteTitle + " " + puntosVisitante;
		}
	}

	private void setImagesOnScreen() {
		final NetworkImageView logoLocal = (NetworkImageView) findViewById(R.id.escudo_local);
		final NetworkImageView logoVisitante = (NetworkImageView) findViewById(R.id.escudo_visitante);
		// getDimension returns a float in pixels, so the width parameter carries a decimal part,
		// such as "w=60.0".
		final float escudoSize = getResources().getDimension(R.dimen.escudo_partidos);
		final String urlLocal =
				"http://static.media-host.example/library/timthumb/timthumb.php?src=/uploadsfotos/clubes/"
						+ imagenLocal
						+ "&w=" + escudoSize + "&zc=1";
		// The remote crest loads only when the file name has more than four characters after
		// trimming; otherwise the bundled default crest is shown. The URL is built before this
		// check and may contain "null".
		if (imagenLocal != null && imagenLocal.trim().length() > 4) {
			logoLocal.setImageUrl(urlLocal, ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
		} else {
			logoLocal.setImageResource(R.drawable.default_escudo);
		}
		logoLocal.setVisibility(View.VISIBLE);
		final String urlVisitante =
				"http://static.media-host.example/library/timthumb/timthumb.php?src=/uploadsfotos/clubes/"
						+ imagenVisitante + "&w=" + escudoSize + "&zc=1";
		if (imagenVisitante != null && imagenVisitante.trim().length() > 4) {
			logoVisitante.setImageUrl(urlVisitante, ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
		} else {
			logoVisitante.setImageResource(R.drawable.default_escudo);
		}
		logoVisitante.setVisibility(View.VISIBLE);
	}


	@Override
	public void onBackPressed() {
		// The back key first closes an open sliding menu; the exit transition runs in both cases.
		if (getSlidingMenu().isMenuShowing()) {
			getSlidingMenu().toggle();
		} else {
			super.onBackPressed();
		}
		overridePendingTransition(R.anim.right_in, R.anim.right_out);
	}


	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Home calls the base back handling directly, which skips the sliding-menu check in
			// onBackPressed and its transition.
			super.onBackPressed();
			return true;
		case R.id.liveScores:
			if (getSlidingMenu().isMenuShowing()) {
				getSlidingMenu().toggle();
			}
			final Intent i = new Intent().setClass(this, FIBALiveScoreActivity.class);
			// CLEAR_TOP brings back an existing live-score activity in the task and finishes the
			// activities above it instead of stacking a new one.
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			return true;
		case R.id.share:
			Social.sharePartido(textToShare, this);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}


	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Inflating the layout again discards the old views, so the pager, indicator and share
		// button are wired again; the header and crests are refilled only when a nonzero match id
		// was read.
		setContentView(R.layout.fiba_detalle_partido_activity);
		initUIComponents();
		if (partidoId != 0) {
			setupTextosPantalla();
			setImagesOnScreen();
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		// categoria is the value read from the intent, or "LNB" when it was missing.
		ZenviTixApp.getInstance().trackScreenView("Detalle de un Partido de " + categoria + " Screen");
	}


	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// Adds no items; returning true lets the options menu be displayed.
		return true;
	}
}
