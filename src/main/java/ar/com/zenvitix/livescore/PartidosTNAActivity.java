/*
 * Shows a league's match rounds (jornadas) in a list fed by a content-provider query, and goes to
 * the server only when that query returns no rows. onCreateImpl builds the screen and ends by
 * calling recuperarJornadasLocales, which creates the adapter and starts the cursor loader.
 * onCreateLoader filters rows by category, and onLoadFinished swaps the cursor into the adapter
 * and calls performRequest when it is empty. createRequest builds the GET request whose results
 * reach this activity's own onResponse and onErrorResponse. onResponse adds the server's rounds to
 * the same adapter, and either failure path shows the error text in the list's empty view.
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
import ar.com.zenvitix.databases.JornadaTNATable;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.home.ServerInformation;
import ar.com.zenvitix.storage.RequestActivity;
import ar.com.zenvitix.storage.adapter.JornadaTNAAdapter;
import ar.com.zenvitix.storage.model.livescore.Jornada;
import ar.com.zenvitix.storage.model.livescore.JornadaDataResponse;
import ar.com.zenvitix.storage.provider.JornadaTNAContentProvider;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.request.GsonRequest;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.nhaarman.listviewanimations.appearance.simple.ScaleInAnimationAdapter;

import java.util.ArrayList;
import java.util.Calendar;

public class PartidosTNAActivity extends RequestActivity<JornadaDataResponse> implements
		ServerInformation, LoaderManager.LoaderCallbacks<Cursor> {

	private static final String LOG_TAG = "jornadas";

	/**
	 * Id that onLoadFinished checks, so only this loader's cursor is swapped into the adapter.
	 */
	private static final int LOADER_ALL_JORNADAS_ID = 37;

	/**
	 * Page size that onResponse uses to select the first row of the newest page: with 60 rows the
	 * selection moves to row 40.
	 */
	private static final int RESULT_PER_PAGE = 20;

	private boolean mHasData = false;
	private boolean mErrorOcurred = false;
	/**
	 * When true, onResponse scrolls once to the start of the last page and then resets it to
	 * false.
	 */
	private boolean needToScroll = false;

	private ListView mListView;
	public static final String JORNADA_ID = "jornada_id";
	public static final String JORNADA_CATEGORIA = "categoria";
	public static final String JORNADA_FECHA = "jornada_fecha";
	private JornadaTNAAdapter mAdapter;

	private ImageButton btnChangeDate;
	private TextView headerSeleccioneJornada;
	private static final int DATE_DIALOG_ID = 999;
	private int year;
	private int month;
	private int day;

	public PartidosTNAActivity(int titleRes) {
		super(R.string.live_score);
	}

	public PartidosTNAActivity() {
		super(R.string.live_score);
	}

	@Override
	protected void onCreateImpl(Bundle savedInstanceState) {

		setSlidingActionBarEnabled(true);

		// Setear las animaciones;
		overridePendingTransition(R.anim.left_in, R.anim.left_out);

		// Seteo el Slide menu (modo izquierdo)
		slidingMenu = getSlidingMenu();
		slidingMenu.setMode(0);
		slidingMenu.setSlidingEnabled(true);

		setContentView(R.layout.activity_partidos_list);

		// The category is stored before customizarActionBar reads it back from TinyDB, so the
		// action bar shows this category.
		TinyDB.putString("categoria_configurada", "Liga Argentina");

		setupActionBar();
		// Ocultar el boton de volver en la action bar
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		customizarActionBar(TinyDB.getString("categoria_configurada"));

		ImageView button = (ImageView) getSupportActionBar().getCustomView()
				.findViewById(R.id.liveScoreButton);
		// This relies on setupActionBar having installed the custom view, because findViewById on
		// a null custom view would throw.
		button.setVisibility(ListView.GONE);

		mListView = (ListView) findViewById(R.id.lstFeed);

		headerSeleccioneJornada = (TextView) findViewById(R.id.header_seleccione_jornada);
		String labelDate = getString(R.string.seleccione_fecha);
		headerSeleccioneJornada.setText(labelDate);

		RelativeLayout contenedorSeleccionJornada = (RelativeLayout) findViewById(R.id.container_seleccione_jornada);
		// The header container and the calendar button below both only show a not-available toast,
		// and neither of them opens the date dialog.
		contenedorSeleccionJornada
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						Toast.makeText(PartidosTNAActivity.this,
								"No disponible aun", Toast.LENGTH_LONG).show();

					}
				});

		// Vista a mostrar cuando la lista esta vacia
		mListView.setEmptyView(findViewById(android.R.id.empty));

		btnChangeDate = (ImageButton) findViewById(R.id.header_calendario);
		btnChangeDate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(PartidosTNAActivity.this, "No disponible aun",
						Toast.LENGTH_LONG).show();

			}
		});

		// Fills year, month and day with today's date, so a date dialog created later starts on
		// today.
		setCurrentDateOnView();

		// Runs last because it needs mListView, and it starts the loader whose empty result can
		// trigger the network request.
		recuperarJornadasLocales();

		TinyDB.putBoolean("banner_rotas", false);

	}

	private void recuperarJornadasLocales() {

		// View ids passed alongside JornadaTNATable.getProjection(). The adapter starts with a
		// null cursor and stays that way until onLoadFinished swaps one in.
		int[] to = new int[] { R.id.tvJornadaNro, R.id.tvFecha };

		mAdapter = new JornadaTNAAdapter(this,
				R.layout.row_jornada_dynamic_list, null,
				JornadaTNATable.getProjection(), to, 0);

		// The list holds the scale-in wrapper rather than mAdapter, so the wrapper needs
		// setAbsListView on the same list for its item animations.
		ScaleInAnimationAdapter animAdapter = new ScaleInAnimationAdapter(mAdapter);
		animAdapter.setAbsListView(mListView);
		mListView.setAdapter(animAdapter);

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Bundle args = new Bundle();
				// The row id is cast to int both for the adapter lookup and for JORNADA_ID. The
				// date is read from the row's displayed text, not from the cursor.
				Jornada jornada = mAdapter.getJornadaById((int) id);
				args.putInt(JORNADA_ID, (int) id);
				args.putString(JORNADA_FECHA,
						((TextView) view.findViewById(R.id.tvFecha)).getText()
								.toString());
				args.putString(JORNADA_CATEGORIA, jornada.getCategoria());
			}
		});

		// Iniciamos nuestro Loader
		getSupportLoaderManager().initLoader(LOADER_ALL_JORNADAS_ID, null,
				this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Set true here and false in onPause, so it is true only between resume and pause.
		isRunning = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		isRunning = false;
	}

	@Override
	protected Request<JornadaDataResponse> createRequest() {
		// A fixed GET for category id 2. This activity is both the success and the error listener,
		// so results arrive in onResponse and onErrorResponse.
		return new GsonRequest<JornadaDataResponse>(Request.Method.GET,
				"http://api.example/api/v2/jornadas/idcat/2/key/ANDROID", JornadaDataResponse.class, this,
				this);
	}

	@Override
	public void onResponse(JornadaDataResponse response) {
		// An estado containing Constants.BAD_RESPONSE counts as failure even when the HTTP call
		// succeeded, and the empty view then shows the error message.
		if (response.getEstado().contains(Constants.BAD_RESPONSE)) {
			mProgressDialog.dismiss();
			final TextView mEmptyView = (TextView) findViewById(android.R.id.empty);
			mEmptyView.setVisibility(View.VISIBLE);

			final String noData = getResources().getString(
					R.string.progress_dialog_error_message);
			mEmptyView.setText(noData);
		} else {
			ArrayList<Jornada> jornadasFromServer = response
					.getDatos().getJornadas();

			// The server's rounds go straight into the adapter instead of arriving through the
			// loader's cursor.
			mAdapter.addAllJornadas(jornadasFromServer);

			// Verificar si hay que desplazarse hasta el final
			if (needToScroll) {
				final int adapterCount = mAdapter.getCount();
				// This can be negative when the adapter holds fewer than RESULT_PER_PAGE rows: 12
				// rows gives -8.
				final int lastItem = adapterCount - RESULT_PER_PAGE;
				mListView.setSelection(lastItem);
				needToScroll = false;
			}
			mProgressDialog.dismiss();
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		mProgressDialog.dismiss();

		mErrorOcurred = true;

		final TextView mEmptyView = (TextView) findViewById(android.R.id.empty);
		mEmptyView.setVisibility(View.VISIBLE);

		final String noData = getResources().getString(
				R.string.progress_dialog_error_message);
		mEmptyView.setText(noData);

	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// Only rows whose categoria equals this literal are loaded, which matches the category
		// stored in onCreateImpl. The null sort order leaves ordering to the provider.
		String filter = "categoria=?";
		String[] filterValues = {"Liga Argentina"};
		return new CursorLoader(this, JornadaTNAContentProvider.CONTENT_URI_JORNADAS,
				JornadaTNATable.getProjection(), filter, filterValues, null);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		if (loader.getId() == LOADER_ALL_JORNADAS_ID) {
			mAdapter.swapCursor(data);
			// An empty local result is the only trigger for the network request, and every load
			// that finishes empty requests again.
			if (mAdapter.getCount() == 0) {
				performRequest();
			}
		}
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// Drops the adapter's cursor reference when the loader resets, so the adapter no longer
		// reads a cursor the loader may close.
		mAdapter.swapCursor(null);

	}

	@Override
	public void onBackPressed() {
		// Cerrar el slide menu luego de apretar backpressed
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
			// Calls super.onBackPressed directly, so an open sliding menu does not intercept Home
			// the way it does in onBackPressed.
			super.onBackPressed();
			overridePendingTransition(R.anim.right_in, R.anim.right_out); // animaciones de cierre
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		// Returns true without inflating any items.
		return true;
	}

	/**
	 * DATEPICKER ---
	 */

	// set current date
	public void setCurrentDateOnView() {
		final Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Only DATE_DIALOG_ID yields a dialog, which starts from the stored year, month and day.
		// Any other id gets null.
		switch (id) {
		case DATE_DIALOG_ID:
			// set date picker as current date
			DatePickerDialog dateDialog = new DatePickerDialog(this,
					R.style.AboutDialog, datePickerListener, year, month, day);

			return dateDialog;

		}
		return null;
	}

	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

		// when dialog box is closed, below method will be called.
		@Override
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			// The picked date only updates the fields. The month is zero-based, as with
			// Calendar.MONTH.
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;

		}
	};

}
