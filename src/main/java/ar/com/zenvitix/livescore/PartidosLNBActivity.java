/*
 * Lists the jornadas of one category. The list is filled from a content provider query, and falls
 * back to a network request when that query returns nothing. onCreateImpl sets up the sliding
 * menu, action bar and list view and then calls recuperarJornadasLocales, which attaches the
 * adapter and starts the loader. onLoadFinished hands the cursor to the adapter and calls
 * performRequest on an empty result; the reply goes to onResponse or onErrorResponse. Both close
 * mProgressDialog, and failures show an error text in the list's empty view. The header and
 * calendar taps only show a toast.
 */
package ar.com.zenvitix.livescore;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.JornadaLNBTable;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.home.ServerInformation;
import ar.com.zenvitix.storage.RequestActivity;
import ar.com.zenvitix.storage.adapter.JornadaLNBAdapter;
import ar.com.zenvitix.storage.model.livescore.Jornada;
import ar.com.zenvitix.storage.model.livescore.JornadaDataResponse;
import ar.com.zenvitix.storage.provider.JornadaLNBContentProvider;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.request.GsonRequest;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.nhaarman.listviewanimations.appearance.simple.ScaleInAnimationAdapter;

import java.util.ArrayList;
import java.util.Calendar;

public class PartidosLNBActivity extends RequestActivity<JornadaDataResponse>
		implements ServerInformation,
		LoaderManager.LoaderCallbacks<Cursor> {

	/*************************************************/
	/** Global vars **/
	/*************************************************/

	
	private static final String LOG_TAG = "jornadas";
	/**
	 * Loader id; onLoadFinished acts only on a loader reporting this id.
	 */
	private static final int LOADER_ALL_JORNADAS_ID = 38;
	private JornadaLNBAdapter mAdapter;

	private boolean mHasData = false;
	private boolean mErrorOcurred = false;
	/**
	 * Size subtracted from the row count to choose where the list scrolls after appending results.
	 */
	private static final int RESULT_PER_PAGE = 20;
	private ListView mListView;
	/**
	 * Checked after each successful reply; when set, it scrolls the list and is then cleared.
	 */
	private boolean needToScroll = false;

	/**
	 * Keys put into the Bundle built by the list's item click handler.
	 */
	public static final String JORNADA_ID = "jornada_id";
	public static final String JORNADA_FECHA = "jornada_fecha";
	public static final String JORNADA_CATEGORIA = "categoria";
	public static final String ALERTA_NOTICIA = "desde_noticia";
	public static final String ALERTA_PARTIDOS_TELEVISADOS = "desde_partidos_televisados";
	public static final String ALERTA_PARTIDOS_DEL_DIA = "desde_partidos_del_dia";

	private TextView headerSeleccioneJornada;
	private ImageButton btnChangeDate;

	/*************************************************/
	/** Constructor **/
	/*************************************************/

	public PartidosLNBActivity() {
		super(R.string.live_score);
	}

	public PartidosLNBActivity(int titleRes) {
		super(R.string.live_score);
	}

	
	/**
	 * Steps run in a needed order: the list view must be found before recuperarJornadasLocales
	 * attaches the adapter, and the adapter must exist before the loader can deliver a cursor to
	 * onLoadFinished.
	 */
	@Override
	protected void onCreateImpl(Bundle savedInstanceState) {
		/** sliding menu magic **/

		this.setSlidingActionBarEnabled(true);
		overridePendingTransition(R.anim.left_in, R.anim.left_out);

		// Makes the menu draggable; onBackPressed closes it first when it is open.
		slidingMenu = getSlidingMenu();
		slidingMenu.setMode(0);
		slidingMenu.setSlidingEnabled(true);


		setContentView(R.layout.activity_partidos_list);

		// Written before the same key is read back and given to customizarActionBar a few lines
		// down.
		TinyDB.putString("categoria_configurada", "LNB");
		
		setupActionBar();
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		customizarActionBar(TinyDB.getString("categoria_configurada"));

		// Assumes setupActionBar set a custom view holding liveScoreButton, because
		// getCustomView() returns null when none is set.
		ImageView livescoreButton = (ImageView) getSupportActionBar()
				.getCustomView().findViewById(R.id.liveScoreButton);
		livescoreButton.setVisibility(View.GONE);

		mListView = (ListView) findViewById(R.id.lstFeed);
		headerSeleccioneJornada = (TextView) findViewById(R.id.header_seleccione_jornada);
		headerSeleccioneJornada.setText(getString(R.string.seleccione_fecha));
		RelativeLayout container = (RelativeLayout) findViewById(R.id.container_seleccione_jornada);
		// The header container only shows a toast when tapped.
		container.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(PartidosLNBActivity.this,
						"No disponible aun", Toast.LENGTH_LONG).show();
				
			}
		});
		// put the empty view to the list view
		mListView.setEmptyView(findViewById(android.R.id.empty));
		btnChangeDate = (ImageButton) findViewById(R.id.header_calendario);
		// Unlike the header, this toast takes its text from the not_available string resource.
		btnChangeDate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(PartidosLNBActivity.this,
						R.string.not_available, Toast.LENGTH_LONG).show();

			}
		});
		// get the current date
		setCurrentDateOnView();

		recuperarJornadasLocales();
		// Cleared on each creation of this screen.
		TinyDB.putBoolean("banner_rotas", false);
	}

	/**
	 * Creates the cursor adapter without a cursor and wraps it in a scale-in animation adapter. It
	 * attaches the wrapper to the list and starts the loader that later supplies rows through
	 * onLoadFinished.
	 */
	private void recuperarJornadasLocales() {
		int to[] = { R.id.tvJornadaNro, R.id.tvFecha };

		// setup cursor adapter
		mAdapter = new JornadaLNBAdapter(this, R.layout.row_jornada_dynamic_list,
				null, JornadaLNBTable.getProjection(), to, 0);
		// create adapter wrapper for animation
		ScaleInAnimationAdapter wrapperAdapter = new ScaleInAnimationAdapter(
				mAdapter);
		// The animation wrapper must know the list view before it is installed as the list's
		// adapter.
		wrapperAdapter.setAbsListView(mListView);

		// set animation adapter to listview
		mListView.setAdapter(wrapperAdapter);

		// OnClickListener
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> a, View v, int position,
					long id) {
				Bundle bundle = new Bundle();
				// id is the cursor row id cast to int; the Jornada found for it supplies the
				// category.
				Jornada jornada = mAdapter.getJornadaById((int) id);
				bundle.putInt(JORNADA_ID, (int) id);
				// The date is read from the text shown in the clicked row's tvFecha view.
				TextView tv = (TextView) v.findViewById(R.id.tvFecha);
				bundle.putString(JORNADA_FECHA, tv.getText().toString());
				bundle.putString(JORNADA_CATEGORIA, jornada.getCategoria());
			}
		});

		// initialize loader
		getSupportLoaderManager().initLoader(LOADER_ALL_JORNADAS_ID, null,
				this);

	}

	/*************************************************/
	/** Lifecycle methods */
	/*************************************************/

	public void onResume() {
		super.onResume();
		// Superclass flag, set here and cleared in onPause so it is true only while the activity
		// is in the foreground.
		isRunning = true;
	}

	protected void onPause() {
		super.onPause();
		isRunning = false;
	}

	/*
	 * Abstract methods implementation
	 */

	@Override
	protected com.android.volley.Request<JornadaDataResponse> createRequest() {
		// Builds a GET request whose JSON body is parsed into JornadaDataResponse. The activity is
		// passed twice as listener, so results come back to onResponse and onErrorResponse.
		return new GsonRequest<JornadaDataResponse>(
				Request.Method.GET, 
				"http://www.league-stats.example/api/v2/jornadas/idcat/1/key/ANDROID", 
				JornadaDataResponse.class,
				this, 
				this);
	}
		
	@Override
	public void onResponse(JornadaDataResponse response) {

		// Any reply whose status text contains Constants.BAD_RESPONSE is shown as an error, and
		// its data is not read.
		if (response
				.getEstado()
				.contains(
						Constants.BAD_RESPONSE)) {
			mProgressDialog.dismiss();
			TextView tvError = (TextView) findViewById(android.R.id.empty);
			tvError.setVisibility(View.VISIBLE);
			tvError.setText(getResources().getString(
					R.string.progress_dialog_error_message));
		} else {
			// Appends the reply's jornadas. If needToScroll is set and the adapter then holds 60
			// rows, setSelection(60 - 20) puts row 40 at the top.
			ArrayList<Jornada> tempList = response.getDatos()
					.getJornadas();
			mAdapter.addAllJornadas(tempList);
			if (needToScroll) {
				int targetScroll = mAdapter.getCount() - RESULT_PER_PAGE;
				mListView.setSelection(targetScroll);
				needToScroll = false;
			}
			mProgressDialog.dismiss();

		}

	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Records the failure and makes the empty view visible with the error message, even if the
		// list already has rows.
		mProgressDialog.dismiss();
		mErrorOcurred = true;
		TextView tvError = (TextView) findViewById(android.R.id.empty);
		tvError.setVisibility(View.VISIBLE);
		tvError.setText(getResources().getString(
				R.string.progress_dialog_error_message));
	}

	/*
	 * Loader methods
	 */

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// Matches rows whose categoria column equals "LNB"; with no sort order the provider's
		// default order is used.
		String[] PROJECTION = JornadaLNBTable.getProjection();
		String[] selectionArgs = { "LNB" };
		CursorLoader cursorLoader = new CursorLoader(this,
				JornadaLNBContentProvider.CONTENT_URI_JORNADAS, PROJECTION,
				"categoria=?", selectionArgs, null);
		return cursorLoader;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor data) {
		// The adapter takes the new cursor without closing the old one, which the loader owns. A
		// count of zero means no stored jornadas, so a network fetch is started.
		if (cursorLoader.getId() == LOADER_ALL_JORNADAS_ID) {
			mAdapter.swapCursor(data);
			// check if need to make request
			if (mAdapter.getCount() == 0)
				performRequest();
		}
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {

		// Clears the adapter's cursor so it does not keep one the loader is about to close.
		mAdapter.swapCursor(null);
	}

	/*
	 * Sliding Menu
	 */

	@Override
	public void onBackPressed() {
		// An open sliding menu is closed instead of leaving the screen; the exit animation is
		// applied on both paths.
		if (getSlidingMenu().isMenuShowing()) {
			getSlidingMenu().toggle();
		} else {
			super.onBackPressed();
		}
		overridePendingTransition(R.anim.right_in, R.anim.right_out);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Nothing is inflated, so the options menu stays empty while still being reported as
		// handled.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Respond to the action bar's Up/Home button
		switch (item.getItemId()) {
		case android.R.id.home:
			// Goes straight to the superclass back handling, skipping this class's check for an
			// open sliding menu.
			super.onBackPressed();
			overridePendingTransition(R.anim.right_in, R.anim.right_out);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	

	/****************************************************************************/
	/** DATE PICKER **/
	/****************************************************************************/
	private int year;
	/**
	 * Zero-based like Calendar.MONTH and the DatePickerDialog argument, so December is 11.
	 */
	private int month;
	private int day;

	/**
	 * Id that onCreateDialog turns into a date picker.
	 */
	private static final int DATE_DIALOG_ID = 999;

	/**
	 * Just stores the chosen year, month and day.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;

		}
	};

	/**
	 * Takes today's date from the default Calendar so the picker starts on it.
	 */
	public void setCurrentDateOnView() {
		final Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Ids other than DATE_DIALOG_ID return null, meaning no dialog.
		switch (id) {
		case DATE_DIALOG_ID:
			// set date picker as current date
			return new DatePickerDialog(this, R.style.AboutDialog,
					datePickerListener, year, month, day);
		}
		return null;
	}
}
