/*
 * Shows the live-score games for one day of the selected league and lets the user step between
 * days, refresh, or switch league. onCreate loads the club cache, wires the views and arrows, then
 * requests today. Every day change and refresh goes through doRequestLiveScore, which clamps the
 * day, updates currentDay, shows a progress dialog and queues a Volley GET. The listener either
 * shows the no-results views or hands the data to parseResponse, which sorts the games and builds
 * a new adapter; failures go to manageError. The league is read from TinyDB under
 * categoria_configurada, and the header button toggles it.
 */
package ar.com.zenvitix.fibastats;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ar.com.zenvitix.BaseActivity;
import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.fibastats.matchcenterside.PartidoCompletoAdapter;
import ar.com.zenvitix.posiciones.StandingController;
import ar.com.zenvitix.storage.model.equipos.Club;
import ar.com.zenvitix.storage.model.livescore.PartidoCompleto;
import ar.com.zenvitix.storage.model.livescore.PartidoCompletoDataContainer;
import ar.com.zenvitix.storage.model.livescore.PartidoCompletoDataResponse;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.request.GsonRequest;
import ar.com.zenvitix.utils.DateUtils;
import ar.com.zenvitix.utils.Utils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;

import org.joda.time.DateTime;

/**
 * Activity principal de la parte de LiveScore
 */
public class LaLigaLiveScoreActivity extends BaseActivity implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    private final static String LOG_TAG = "FIBALiveScore";

    TextView tvDisplayDate;
    TextView tvSwipeRefresh;
    TextView tvNoDate;

    ImageView imagePreviousDay;
    ImageView imageNextDay;
    ImageView imageNoResults;
    TextView  textNoResults;

    /**
     * The day being shown; after onCreate only doRequestLiveScore changes it, and the arrows and
     * refresh start from it.
     */
    private DateTime                          currentDay;
    private PartidoCompletoAdapter<PartidoCompleto> adapter;
    private ListView                          listView;
    private ProgressDialog                    pDialog;
    private SwipeRefreshLayout                swipeRefresh;

    /**
     * Only datePickerListener assigns these, so until a date is picked they hold 0 when the picker
     * dialog opens.
     */
    private int                               year, month, day;
    private static final int                  DATE_DIALOG_ID    = 999;

    private static final String               EQUIPO_LOCAL      = "1";
    private static final String               EQUIPO_VISITANTE  = "0";

    /**
     * Ignores titleRes and passes R.string.title_section7 to BaseActivity; Android creates
     * activities through the no-argument constructor below, which passes the same resource.
     */
    public LaLigaLiveScoreActivity(int titleRes) {
        super(R.string.title_section7);
    }

    /**
     * Orders games by fecha parsed with the shared FIBA format; a fecha that fails to parse counts
     * as Long.MAX_VALUE and sorts last. Example: 20:00, unparseable, 18:00 become 18:00, 20:00,
     * unparseable. Two unparseable games compare equal, and Collections.sort keeps their relative
     * order.
     */
    static final Comparator<PartidoCompleto> orderGamebyDate = new Comparator<PartidoCompleto>() {
        final SimpleDateFormat sdf = DateUtils.DATE_FORMAT_FIBA_STATS_GAME;

        public int compare(PartidoCompleto emp1, PartidoCompleto emp2) {
            Date fecha1 = null;
            Date fecha2 = null;
            try {
                fecha1 = sdf.parse(emp1.getFecha());
            } catch (Exception x) {

            }
            try {
                fecha2 = sdf.parse(emp2.getFecha());
            } catch (Exception x) {

            }
            long tiempo1 = (fecha1 != null) ? fecha1.getTime() : Long.MAX_VALUE;
            long tiempo2 = (fecha2 != null) ? fecha2.getTime() : Long.MAX_VALUE;
            return Long.compare(tiempo1, tiempo2);
        }
    };

    public LaLigaLiveScoreActivity() {
        super(R.string.title_section7);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Dismisses the current progress dialog so it is not left on screen while the activity is in
     * the background.
     */
    protected void onPause() {
        super.onPause();
        if (pDialog != null) pDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fiba_live_scores);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        setSlidingActionBarEnabled(true);
        slidingMenu = getSlidingMenu();
        slidingMenu.setMode(0);
        categoria = TinyDB.getString("categoria_configurada");
        // Header
        configHeaderLogo();
        customizarSecondButton();
        // Inicializo el singleton de clubes
        DataClubesSingleton.getInstance().init();

        categoria = TinyDB.getString("categoria_configurada");

        setSlidingActionBarEnabled(true);
        slidingMenu.setSlidingEnabled(true);
        slidingMenu.setTouchModeAbove(0);

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayoutPartidos);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.orange, R.color.orange_light, R.color.orange_lnb,
                R.color.orange_dark);

        /**
         * Referenciamos los views
         */
        listView = (ListView) findViewById(R.id.listResultados);
        // The ListView shows the android.R.id.empty view whenever its adapter has no items.
        listView.setEmptyView(findViewById(android.R.id.empty));
        tvDisplayDate = (TextView) findViewById(R.id.tvDisplayDate);
        tvNoDate = (TextView) findViewById(R.id.header_seleccione_jornada_por_calendario);
        tvSwipeRefresh = (TextView) findViewById(R.id.tvSwipeRefresh);
        imagePreviousDay = (ImageView) findViewById(R.id.previous_day);
        imageNextDay = (ImageView) findViewById(R.id.next_day);
        // Obtenemos la fecha actual
        currentDay = DateTime.now();
        /**
         * Agregamos listeners a la lecha de cambio de dia
         */
        imagePreviousDay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The arrows do nothing offline; online they ask for the day before or after
                // currentDay, which doRequestLiveScore may clamp to the season start.
                if (Utils.isConnected(LaLigaLiveScoreActivity.this)) {
                    doRequestLiveScore(currentDay.minusDays(1));
                }
            }
        });

        imageNextDay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Utils.isConnected(LaLigaLiveScoreActivity.this)) {
                    doRequestLiveScore(currentDay.plusDays(1));
                }
            }
        });

        // cargar imagen de no resultados
        imageNoResults = (ImageView) findViewById(R.id.imageNoResults);
        // cargar texto de no resultados
        textNoResults = (TextView) findViewById(R.id.textNoResults);

        // The order matters: setBasicListOnView needs listView found above, and the first request
        // uses currentDay, which was just set to now.
        setCurrentDateOnView(currentDay);
        setBasicListOnView();
        doRequestLiveScore(currentDay);
        trackEventAnalitycs();
        // tvNoDate's visibility is set only here, so the texts the callbacks later write into it
        // stay hidden.
        tvNoDate.setVisibility(View.GONE);

    }

    /**
     * Reads categoria, so onCreate must set it before calling this.
     */
    private void customizarSecondButton() {
        View mCustomView = getSupportActionBar().getCustomView();
        ImageView liveScoreButton = (ImageView) mCustomView.findViewById(R.id.liveScoreButton);

        liveScoreButton.setVisibility(View.VISIBLE);

        // Only LNB and Liga Argentina choose an icon; any other category, such as LDD, keeps
        // whatever image the layout sets.
        if (categoria.equals("LNB")) {
            liveScoreButton.setImageResource(R.drawable.icon_header_live_score_tna);

        }else if (categoria.equals("Liga Argentina")) {
            liveScoreButton.setImageResource(R.drawable.icon_header_live_score_lnb);
        }
        // Click listener: cambia a la otra categoria y reabre la pantalla
        liveScoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent().setClass(LaLigaLiveScoreActivity.this, LaLigaLiveScoreActivity.class);
                Bundle bundle = new Bundle();
                // Writes the other league to TinyDB, which the new instance reads in onCreate;
                // this class never reads the bundle extra. For any other category nothing is
                // written, so the same league reopens.
                if (categoria.equals("LNB")) {
                    bundle.putString("categoria_configurada", "Liga Argentina");
                    TinyDB.putString("categoria_configurada", "Liga Argentina");
                } else if (categoria.equals("Liga Argentina")) {
                    bundle.putString("categoria_configurada", "LNB");
                    TinyDB.putString("categoria_configurada", "LNB");
                }
                intent.putExtras(bundle);
                // With FLAG_ACTIVITY_CLEAR_TOP, an existing instance and anything above it are
                // finished, so switching league restarts this screen instead of stacking copies.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        });

    }

    private void doRequestLiveScore(DateTime dia) {
        // Re-reads the league from TinyDB on every call, so a value stored elsewhere applies to
        // the next request.
        categoria = TinyDB.getString("categoria_configurada");

        String liga = "lnb";
        // LNB's league code and start date are the defaults for a category that no switch case
        // matches.
        DateTime temporadaComienzo = DateUtils.getDiaDeComienzoTorneo("LNB");

        switch (categoria) {
            case "LNB":
                liga = "lnb";
                temporadaComienzo = DateUtils.getDiaDeComienzoTorneo("LNB");
                break;
            case "Liga Argentina":
                liga = "tna";
                temporadaComienzo = DateUtils.getDiaDeComienzoTorneo("Liga Argentina");
                break;
            case "LDD":
                liga = "ldd";
                temporadaComienzo = DateUtils.getDiaDeComienzoTorneo("LDD");
                break;
        }

        // no pedir dias anteriores al comienzo del torneo
        int DIAS_DE_LIMITE_PROXIMO_PARTIDO = 0;
        // With a limit of 0 days, a day strictly after the season start is kept, and any earlier
        // or equal day becomes the start. Example: if the season starts on the 10th, asking for
        // the 9th loads the 10th and currentDay becomes the 10th, so pressing previous again stays
        // there.
        DateTime limitFuture = temporadaComienzo.plusDays(DIAS_DE_LIMITE_PROXIMO_PARTIDO);
        if (dia.isAfter(limitFuture)) {
            currentDay = dia;
        } else {
            currentDay = temporadaComienzo;
        }

        // The URL uses the clamped currentDay, not dia.
        String urlFIBAServer = URLFIBAServerSingleton.getInstance().getLiveScoresByDateLaLiga(liga, currentDay);

        // Each request makes a new dialog and stores it in the field, so onPause and onDestroy
        // dismiss the latest one.
        pDialog = new ProgressDialog(this, R.style.AboutDialog);
        pDialog.setMessage("Cargando...");
        // Showing a dialog for a finishing activity can fail with a window-token error, hence the
        // isFinishing check.
        if (!isFinishing() && !pDialog.isShowing() && pDialog != null) pDialog.show();
        // Although dia is passed, setCurrentDateOnView shows currentDay, so the header displays
        // the clamped day.
        setCurrentDateOnView(dia);

        Request<PartidoCompletoDataResponse> request = createRequestLaLiga(urlFIBAServer, pDialog);
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");
    }

    /**
     * Indico en google analitycs que entre desde la notificacion 'Partidos del dia'
     */
    private void trackEventAnalitycs() {
        // Each flag stays false when the intent has no extras or lacks the key, so an event is
        // logged only for a launch from the matching notification, and both fire if both keys are
        // true.
        boolean entroDesdeNotificacionPartidosDelDia = false;
        if (getIntent().getExtras() != null) {
            entroDesdeNotificacionPartidosDelDia = getIntent().getExtras()
                    .getBoolean("desde_partidos_del_dia", false);
        }
        boolean entroDesdeNotificacionPartidosTelevisados = false;
        if (getIntent().getExtras() != null) {
            entroDesdeNotificacionPartidosTelevisados = getIntent().getExtras().getBoolean(
                    "desde_partidos_televisados", false);
        }
        if (entroDesdeNotificacionPartidosDelDia) {
            ZenviTixApp.getInstance().trackEvent("Eventos", "Notificaciones",
                    "Track tap en notificacion de 'Partidos del dia");
        }
        if (entroDesdeNotificacionPartidosTelevisados) {
            ZenviTixApp.getInstance().trackEvent("Eventos", "Notificaciones",
                    "Track tap en notificacion de 'Partidos televisados");
        }
    }

    private Request<PartidoCompletoDataResponse> createRequestLaLiga(String urlFIBAServer,
            final ProgressDialog pDialog) {
        Class<PartidoCompletoDataResponse> clazz = PartidoCompletoDataResponse.class;

        Response.Listener<PartidoCompletoDataResponse> listener = new Response.Listener<PartidoCompletoDataResponse>() {
            // Volley delivers this callback on the main thread, so the views can be changed here
            // directly.
            @Override
            public void onResponse(PartidoCompletoDataResponse response) {
                // A BAD_RESPONSE marker anywhere in estado, or a count of 0 games, shows the
                // no-results views instead of the list.
                if (response.getEstado().contains(Constants.BAD_RESPONSE) || response.getDatos().getCantidad() == 0) {
                    tvNoDate.setText(R.string.sin_partidos_en_vivo);
                    listView.setVisibility(View.GONE);
                    tvSwipeRefresh.setVisibility(View.GONE);
                    swipeRefresh.setVisibility(View.GONE);
                    imageNoResults.setVisibility(View.VISIBLE);
                    textNoResults.setVisibility(View.VISIBLE);

                    if (pDialog != null && pDialog.isShowing()) pDialog.dismiss();

                } else {
                    if (pDialog != null && pDialog.isShowing()) pDialog.dismiss();
                    parseResponse(response.getDatos());
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                manageError(pDialog);
            }
        };

        GsonRequest<PartidoCompletoDataResponse> gsonRequest = new GsonRequest<PartidoCompletoDataResponse>(
                Request.Method.GET, urlFIBAServer, clazz, listener, errorListener);

        return gsonRequest;
    }

    /**
     * Sorts the list from getPartidos in place, then replaces the adapter on every response
     * instead of updating the old one.
     */
    private void parseResponse(PartidoCompletoDataContainer respuestaOBJECT) {
        ArrayList<PartidoCompleto> partidos = respuestaOBJECT.getPartidos();
        Collections.sort(partidos, orderGamebyDate);
        adapter = new PartidoCompletoAdapter<PartidoCompleto>(LaLigaLiveScoreActivity.this,
                R.layout.fiba_resultados_item, partidos, new StandingController(), categoria);

            // Shows the list and the swipe layout, and hides the no-results views that an earlier
            // empty or failed response may have left visible.
            setCurrentDateOnView(currentDay);
            listView.setVisibility(View.VISIBLE);
            tvSwipeRefresh.setVisibility(View.GONE);
            swipeRefresh.setVisibility(View.VISIBLE);
            imageNoResults.setVisibility(View.GONE);
            textNoResults.setVisibility(View.GONE);
            tvNoDate.setText(R.string.jornada_en_vivo);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // Buscar el primer partido en juego
            for (Iterator<PartidoCompleto> iterator = partidos.iterator(); iterator.hasNext();) {
                PartidoCompleto partidoCompleto = iterator.next();
                if (partidoCompleto.getEstado().equals("IN_PROGRESS")) {

                    break;

                }

            }
    }

    private void manageError(ProgressDialog pDialog) {
        // On error the dialog is dismissed, and the same no-results views as an empty
        // response are shown.
        if (pDialog != null && pDialog.isShowing()) pDialog.dismiss();

        // Unlike the empty-response branch, this leaves tvSwipeRefresh as it was.
        tvNoDate.setText(R.string.sin_partidos_en_vivo);
        listView.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.GONE);
        imageNoResults.setVisibility(View.VISIBLE);
        textNoResults.setVisibility(View.VISIBLE);

    }

    /**
     * Con esto proceso un solo partido particular al tocarlo en la lista
     */
    private void setBasicListOnView() {
        AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // getItemAtPosition returns the adapter's item for the tapped row, which is a
                // PartidoCompleto as set up in parseResponse.
                PartidoCompleto partido = (PartidoCompleto) listView.getItemAtPosition(position);
                procesarPartido(view, partido);
            }
        };

        listView.setOnItemClickListener(clickListener);
    }

    private void procesarPartido(View view, PartidoCompleto partido) {
        Bundle bundle = new Bundle();
        // getId must hold a numeric string, or Long.parseLong throws NumberFormatException; the
        // same holds for Long.valueOf on the club ids below.
        bundle.putLong("id", Long.parseLong(partido.getId()));

        String estado = partido.getEstado();
        String siglalocal = partido.getLocal();
        String siglavisitante = partido.getVisitante();
        String logolocal = DataClubesSingleton.getInstance().getLogoByClub(Long.valueOf(partido.getIdlocal()));
        String logovisitante = DataClubesSingleton.getInstance().getLogoByClub(
                Long.valueOf(partido.getIdvisitante()));
        String colorlocal = partido.getColor_local();
        String colorvisitante = partido.getColor_visitante();

        Club club = DataClubesSingleton.getInstance().getClub(Long.valueOf(partido.getIdlocal()));
    }

    @Override
    public void onBackPressed() {
        // The first press only sets doubleBackToExitPressedOnce and shows a toast. A second press
        // within 2000 ms exits through super.onBackPressed; after that delay, the posted task
        // clears the flag.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Por favor, haga clic en Atr\u00e1s para salir", Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public void onClick(View v) {
        // Only shows a toast; nothing is refreshed from here.
        Toast.makeText(this, "Actualizar valores", Toast.LENGTH_LONG).show();
    }

    // display current date
    public void setCurrentDateOnView(DateTime dia) {

        // Finds the view again and formats currentDay, not dia, so every caller sees the day last
        // set by onCreate or doRequestLiveScore.
        tvDisplayDate = (TextView) findViewById(R.id.tvDisplayDate);

        String date = DateUtils.getDateFormatedFIBAGameShort(currentDay.toString(), getApplicationContext());
        tvDisplayDate.setText(date);

    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_DIALOG_ID:
                // Only DATE_DIALOG_ID builds a dialog; any other id returns null.
                return new DatePickerDialog(this, datePickerListener, year, month, day);
        }
        return null;
    }

    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            // DatePicker months start at 0, so month + 1 is shown; picking March gives
            // selectedMonth 2, and the label reads day/3/year. Only the label changes; no request
            // is made for the picked date.
            tvDisplayDate.setText(new StringBuilder().append(day).append("/").append(month + 1).append("/")
                    .append(year).append(" "));
        }
    };

    @Override
    public void onRefresh() {
        // The spinner stops after a fixed 2000 ms, however long the request takes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(false);
            }
        }, 2000);
        updatePartidosDeJornada();

    }

    private void updatePartidosDeJornada() {
        // Si estoy conectado a la internet lo actualizo
        if (Utils.isConnected(LaLigaLiveScoreActivity.this)) {
            doRequestLiveScore(currentDay);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here avoids a leaked-window error from a dialog still attached to a destroyed
        // activity; the field is then cleared.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
            pDialog = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so the options menu is reported as shown even though
        // it is empty.
        return true;
    }

}
