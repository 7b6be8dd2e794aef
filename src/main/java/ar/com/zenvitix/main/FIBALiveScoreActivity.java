/*
 * Shows a day's basketball games as a list for the league category saved in TinyDB. Tapping a row
 * opens a pre-match screen, a match detail screen or a streaming player. onCreate builds the
 * views, loads the saved streaming videos from Realm and sets up the club data singleton, then
 * replaces the list with a season-end message; the previous-day and next-day arrows show that same
 * message. A swipe refresh calls doRequestLiveScore, which allows one request per minute, picks
 * one of two endpoints by the hour of day and queues a Volley Gson request. Both response
 * listeners sort games by start time, wrap them in a FIBAResultadosAdapter and switch between the
 * list and the empty-state views. The progress dialog is shared and is dismissed by the listeners,
 * onPause and onDestroy.
 */
package ar.com.zenvitix.main;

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
import ar.com.zenvitix.fibastats.DataClubesSingleton;
import ar.com.zenvitix.fibastats.URLFIBAServerSingleton;
import ar.com.zenvitix.fibastats.fibadetallepartido.FibaPartidoActivity;
import ar.com.zenvitix.fibastats.fibadetallepartido.FibaPartidoNoComenzado;
import ar.com.zenvitix.fibastats.matchcenterside.FIBAResultadosAdapter;
import ar.com.zenvitix.posiciones.StandingController;
import ar.com.zenvitix.storage.model.equipos.Club;
import ar.com.zenvitix.storage.model.fiba.GameStats.Competitors;
import ar.com.zenvitix.storage.model.fiba.GameStats.FIBADataGame;
import ar.com.zenvitix.storage.model.fiba.GameStats.FIBAGameStatsResponse;
import ar.com.zenvitix.storage.model.livescore.FIBAPartidoResumen;
import ar.com.zenvitix.storage.model.livescore.PartidoCompleto;
import ar.com.zenvitix.storage.model.livescore.PartidoCompletoDataContainer;
import ar.com.zenvitix.storage.model.livescore.PartidoCompletoDataResponse;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.request.GsonRequest;
import ar.com.zenvitix.tutorial.TutorialActivity;
import ar.com.zenvitix.utils.BusProvider;
import ar.com.zenvitix.utils.DateUtils;
import ar.com.zenvitix.utils.Utils;
import ar.com.zenvitix.videos.PartidosStreaming;
import ar.com.zenvitix.videos.Video;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Listens for swipe refreshes itself, and also implements View.OnClickListener. Inherits
 * categoria, slidingMenu and doubleBackToExitPressedOnce from BaseActivity.
 */
public class FIBALiveScoreActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String LOG_TAG = "FIBALiveScore";
    /**
     * Milliseconds. doRequestLiveScore uses it as both a positive and a negative bound, so a clock
     * moved back by less than a minute also counts as too soon.
     */
    private static final long ONE_MINUTE = 60000;
    /**
     * Dialog id that onCreateDialog answers with a DatePickerDialog.
     */
    private static final int DATE_DIALOG_ID = 999;

    private TextView tvDisplayDate;
    private TextView tvNoDate;
    /**
     * Compared with a competitor's isHomeCompetitor flag: "1" marks the home team and "0" marks
     * the visitor.
     */
    private static final String EQUIPO_LOCAL = "1";
    private static final String EQUIPO_VISITANTE = "0";


    /**
     * The day whose games are requested. initUIComponents sets it to now, and doRequestLiveScore
     * overwrites it with its argument.
     */
    private DateTime currentDay;
    /**
     * year, month and day are only written by datePickerListener and stay 0 until a date is
     * picked. month is zero-based, as DatePicker reports it.
     */
    private int year;
    private int month;
    private int day;

    private ListView listView;
    private TextView textNoResults;
    private ImageView imageNoResults;
    private ImageView imagePreviousDay;
    private ImageView imageNextDay;
    /**
     * A new adapter is built on every successful response and set on listView.
     */
    private FIBAResultadosAdapter<FIBADataGame> adapter;


    /**
     * Recreated on every doRequestLiveScore call. Each request's listeners hold the instance that
     * existed when that request was built.
     */
    private ProgressDialog pDialog;
    private SwipeRefreshLayout swipeRefresh;
    private TextView tvSwipeRefresh;

    /**
     * Filled once from Realm in onCreate. getStreamingForMatch searches it by match id.
     */
    private ArrayList<Video> videoStreaming = new ArrayList<>();
    /**
     * Epoch milliseconds of the last request that passed the throttle. It starts at 0, so the
     * first refresh always goes through.
     */
    private long mPreviousTime;

    /**
     * Orders games by the parsed match time, earliest first. It uses a single SimpleDateFormat
     * shared by every comparison.
     */
    static final Comparator<FIBADataGame> orderGamebyDate = new Comparator<FIBADataGame>() {
        private final SimpleDateFormat sdf = DateUtils.DATE_FORMAT_FIBA_STATS_GAME;

        public int compare(FIBADataGame e1, FIBADataGame e2) {
            Date d1 = null;
            Date d2 = null;
            try {
                d1 = sdf.parse(e1.getMatchTime());
            } catch (Exception e) {

            }
            try {
                d2 = sdf.parse(e2.getMatchTime());
            } catch (Exception e) {

            }
            // A time that is null or fails to parse becomes Long.MAX_VALUE, so such games sort
            // last. Example: a parsed 19:00 game against an unparsable one gives Long.compare(t,
            // MAX_VALUE) < 0, so the parsed game comes first. Two unparsable games compare equal.
            long tiempo1 = (d1 != null) ? d1.getTime() : Long.MAX_VALUE;
            long tiempo2 = (d2 != null) ? d2.getTime() : Long.MAX_VALUE;
            return Long.compare(tiempo1, tiempo2);
        }
    };

    /**
     * Same ordering as orderGamebyDate, applied to the league endpoint's games through getFecha.
     */
    static final Comparator<PartidoCompleto> orderGamebyDateV2 = new Comparator<PartidoCompleto>() {
        private final SimpleDateFormat sdf = DateUtils.DATE_FORMAT_FIBA_STATS_GAME;

        public int compare(PartidoCompleto e1, PartidoCompleto e2) {
            Date d1 = null;
            Date d2 = null;
            try {
                d1 = sdf.parse(e1.getFecha());
            } catch (Exception e) {

            }
            try {
                d2 = sdf.parse(e2.getFecha());
            } catch (Exception e) {

            }
            // Unparsable or null dates sort last here too, through the same Long.MAX_VALUE
            // substitution.
            long tiempo1 = (d1 != null) ? d1.getTime() : Long.MAX_VALUE;
            long tiempo2 = (d2 != null) ? d2.getTime() : Long.MAX_VALUE;
            return Long.compare(tiempo1, tiempo2);
        }
    };

    /**
     * Passes the section title resource to BaseActivity.
     */
    public FIBALiveScoreActivity() {
        super(R.string.title_section7);
    }

    /**
     * Passes the same title resource as the no-argument constructor, whatever titleResId holds.
     */
    public FIBALiveScoreActivity(int titleResId) {
        super(R.string.title_section7);
    }

    /**
     * The flag is saved before the tutorial starts, so the tutorial opens only on the first start
     * after the flag is missing.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!TinyDB.getBoolean("skip_tutorial")) {
            TinyDB.putBoolean("skip_tutorial", true);
            Intent intent = new Intent(this, TutorialActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Dismisses the loading dialog so it does not remain attached while the activity is
        // paused.
        if (pDialog != null) {
            pDialog.dismiss();
        }

        // Pairs with BusProvider.register in onResume, so bus events are only delivered while the
        // activity is resumed.
        BusProvider.unregister(this);

    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters. initUIComponents must run first because it sets currentDay and the
        // views that setCurrentDateOnView and showPandemiaMessage use.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fiba_live_scores);
        this.overridePendingTransition(R.anim.left_in, R.anim.left_out);

        initUIComponents();

        setCurrentDateOnView(currentDay);

        // The club singleton must be initialised before a row tap asks it for logos, colours and
        // clubs.
        DataClubesSingleton.getInstance().init();
        getStreamingVideosForToday();

        setBasicListOnView();
        tvNoDate.setVisibility(View.GONE);

        trackEventAnalitycs();
        // Runs last, so its visibility settings win. No live-score request is started from
        // onCreate.
        showPandemiaMessage();
    }

    /**
     * Hides the list, the refresh layout and its hint, shows the empty image and text, and puts
     * the season-end string in both the header and the empty text.
     */
    private void showPandemiaMessage() {
        tvNoDate.setText(R.string.final_temporada_pandemia);
        listView.setVisibility(View.GONE);
        tvSwipeRefresh.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.GONE);
        imageNoResults.setVisibility(View.VISIBLE);
        textNoResults.setVisibility(View.VISIBLE);
        textNoResults.setText(R.string.final_temporada_pandemia);
    }

    /**
     * If reading the category throws NullPointerException, categoria falls back to "LNB".
     * categoria must be set here before customizarSecondButton reads it.
     */
    private void initUIComponents() {
        try {
            categoria = TinyDB.getString("categoria_configurada");
        } catch (NullPointerException e) {
            categoria = "LNB";
        }
        configSlideMenu();
        configHeaderLogo();
        customizarSecondButton();
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayoutPartidos);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(
                getResources().getColor(R.color.orange),
                getResources().getColor(R.color.orange_light),
                getResources().getColor(R.color.orange_lnb),
                getResources().getColor(R.color.orange_dark));

        imageNoResults = (ImageView) findViewById(R.id.imageNoResults);
        textNoResults = (TextView) findViewById(R.id.textNoResults);

        listView = (ListView) findViewById(R.id.listResultados);
        // When the adapter is empty, the list shows the android.R.id.empty view instead of rows.
        listView.setEmptyView(findViewById(android.R.id.empty));

        tvDisplayDate = (TextView) findViewById(R.id.tvDisplayDate);
        tvNoDate = (TextView) findViewById(R.id.header_seleccione_jornada_por_calendario);
        tvSwipeRefresh = (TextView) findViewById(R.id.tvSwipeRefresh);

        imagePreviousDay = (ImageView) findViewById(R.id.previous_day);
        imageNextDay = (ImageView) findViewById(R.id.next_day);
        // Starts on the current day. Nothing here changes the day afterwards, because both arrows
        // only show the season-end message.
        currentDay = DateTime.now();

        imagePreviousDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPandemiaMessage();
            }
        });

        imageNextDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPandemiaMessage();
            }
        });
    }

    /**
     * Enables the sliding menu on the left and allows it to be dragged open.
     */
    private void configSlideMenu() {
        setSlidingActionBarEnabled(true);
        slidingMenu = getSlidingMenu();
        // menu a la izquierda
        slidingMenu.setMode(0);
        setSlidingActionBarEnabled(true);
        slidingMenu.setSlidingEnabled(true);
        // deslizar solo desde el margen
        slidingMenu.setTouchModeAbove(0);
    }

    /**
     * Reads two boolean extras set when the screen is opened from a notification. Missing extras
     * count as false, and each true extra logs its own analytics event, so both events can fire.
     */
    private void trackEventAnalitycs() {
        boolean fromNotiDelDia = getIntent().getExtras() != null && getIntent().getExtras().getBoolean("desde_partidos_del_dia", false);
        boolean fromNotiTelevisados = getIntent().getExtras() != null && getIntent().getExtras().getBoolean("desde_partidos_televisados", false);

        if (fromNotiDelDia) {
            ZenviTixApp.getInstance().trackEvent("Eventos", "Notificaciones", "Track tap en notificacion de 'Partidos del dia");
        }

        if (fromNotiTelevisados) {
            ZenviTixApp.getInstance().trackEvent("Eventos", "Notificaciones", "Track tap en notificacion de 'Partidos televisados");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers on the bus. This pairs with the unregister in onPause.
        BusProvider.register(this);
    }

    /**
     * Shows the header button that switches league. Its icon depends on categoria, and any other
     * category keeps the layout's default icon.
     */
    private void customizarSecondButton() {
        View view = getSupportActionBar().getCustomView();
        ImageView imageViewLiveScore = (ImageView) view.findViewById(R.id.liveScoreButton);
        imageViewLiveScore.setVisibility(View.VISIBLE);
        if (categoria.equals("LNB")) {
            imageViewLiveScore.setImageResource(R.drawable.icon_header_live_score_tna);
        } else if (categoria.equals("Liga Argentina")) {
            imageViewLiveScore.setImageResource(R.drawable.icon_header_live_score_lnb);
        } else if (categoria.equals("LDD")) {
            imageViewLiveScore.setImageResource(R.drawable.icon_header_live_score_lnb);
        } else if (categoria.equals("super20")) {
            imageViewLiveScore.setImageResource(R.drawable.icon_header_live_score_tna);
        }
        imageViewLiveScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relaunches this activity with the other category saved in TinyDB and passed as
                // an extra: LNB and LDD go to LNB's partner "Liga Argentina" and "LNB"
                // respectively, as the cases show, and super20 goes to "Liga Argentina". An
                // unmatched category leaves both unchanged and simply relaunches.
                Intent intent = new Intent().setClass(FIBALiveScoreActivity.this, FIBALiveScoreActivity.class);
                Bundle args = new Bundle();
                switch (categoria) {
                    case "LNB":
                        args.putString("categoria_configurada", "Liga Argentina");
                        TinyDB.putString("categoria_configurada", "Liga Argentina");
                        break;
                    case "Liga Argentina":
                        args.putString("categoria_configurada", "LNB");
                        TinyDB.putString("categoria_configurada", "LNB");
                        break;
                    case "LDD":
                        args.putString("categoria_configurada", "LNB");
                        TinyDB.putString("categoria_configurada", "LNB");
                        break;
                    case "super20":
                        args.putString("categoria_configurada", "Liga Argentina");
                        TinyDB.putString("categoria_configurada", "Liga Argentina");
                        break;
                }
                intent.putExtras(args);
                // Clears any activities above an existing instance of this activity in the task
                // before the relaunch.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    /**
     * The dialog is built before the throttle check, so even a blocked call replaces pDialog with
     * a new dialog that is never shown.
     */
    private void doRequestLiveScore(DateTime currentDay, boolean evitarSpam) {
        pDialog = new ProgressDialog(FIBALiveScoreActivity.this, R.style.AboutDialog);
        pDialog.setMessage(getResources().getString(R.string.loading));
        long currentTime = new Date().getTime();
        long diff = currentTime - mPreviousTime;
        // Blocks the request when evitarSpam is set and fewer than 60000 ms separate it from the
        // last one in either direction. Example: last request at 10:00:00 and now 10:00:40 gives
        // diff 40000, so a toast is shown and nothing is sent. At 10:01:05 the diff is 65000, so
        // the request proceeds and mPreviousTime is updated.
        if (evitarSpam && diff < ONE_MINUTE && diff > -ONE_MINUTE) {
            Toast.makeText(this, R.string.one_minute_wait, Toast.LENGTH_LONG).show();
            return;
        } else {
            mPreviousTime = currentTime;
            pDialog.show();
        }
        // The competition id and URL parameter are recomputed from TinyDB on every request.
        FIBALiveScoreActivity.GetCategoryParameter getCategoryParameter = new GetCategoryParameter().invoke();
        String competencia = getCategoryParameter.getCompetencia();
        String categoriaParam = getCategoryParameter.getCategoriaURLParam();

        // setCurrentDateOnView formats the currentDay field, not its argument, and the field is
        // only assigned on the next line. The response listeners call it again once the field
        // holds the new day.
        setCurrentDateOnView(currentDay);

        this.currentDay = currentDay;

        // During match hours, games come from the FIBA live endpoint queried with the same day as
        // both start and end. At other hours they come from the league endpoint queried with the
        // category URL parameter.
        if (isMatchTime()) {
            String URL_GAME_STATS = URLFIBAServerSingleton.getInstance().getMatchesLiveByDate(competencia, currentDay, currentDay);
            Request<FIBAGameStatsResponse> request = createRequest(URL_GAME_STATS, pDialog);
            ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");
        } else {
            String URL_LIVE_SCORES_LA_LIGA = URLFIBAServerSingleton.getInstance().getLiveScoresByDateLaLiga(categoriaParam, this.currentDay);
            Request<PartidoCompletoDataResponse> request = createRequestLaLiga(URL_LIVE_SCORES_LA_LIGA, pDialog);
            ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");
        }
    }

    /**
     * Uses the device's local hour. Hours 20 to 23 and hour 0 return true. Example: 23:30 gives
     * true, 19:59 gives false and 01:15 gives false.
     */
    private boolean isMatchTime() {
        DateTime currentTime = new DateTime();
        int currentHour = currentTime.getHourOfDay();
        if ((currentHour >= 20 && currentHour < 24) || (currentHour >= 0 && currentHour < 1)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a GET request that Gson parses into PartidoCompletoDataResponse. Each outcome ends by
     * dismissing the dialog passed in.
     */
    private Request<PartidoCompletoDataResponse> createRequestLaLiga(String url, final ProgressDialog pDialog) {
        Class clazz = PartidoCompletoDataResponse.class;
        Response.Listener<PartidoCompletoDataResponse> listener = new Response.Listener<PartidoCompletoDataResponse>() {
            @Override
            public void onResponse(PartidoCompletoDataResponse response) {

                // A null response shows the empty state here. Execution then continues, and the
                // next block treats the same response as bad.
                if (response == null) {
                    tvNoDate.setText(R.string.sin_partidos_en_vivo);
                    listView.setVisibility(View.GONE);
                    tvSwipeRefresh.setVisibility(View.GONE);
                    swipeRefresh.setVisibility(View.GONE);
                    imageNoResults.setVisibility(View.VISIBLE);
                    textNoResults.setVisibility(View.VISIBLE);
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                }
                // Any exception while reading estado, including one caused by a null response, is
                // treated as BAD_RESPONSE. Because || short-circuits, getDatos is only read when
                // estado does not contain BAD_RESPONSE.
                String errorRes = Constants.BAD_RESPONSE;
                try {
                    errorRes = response.getEstado();
                } catch (Exception e) {
                    errorRes = Constants.BAD_RESPONSE;
                }
                // A bad status or a reported count of zero both show the "no live games" state.
                if (errorRes.contains(Constants.BAD_RESPONSE) || response.getDatos().getCantidad() == 0) {
                    tvNoDate.setText(R.string.sin_partidos_en_vivo);
                    listView.setVisibility(View.GONE);
                    tvSwipeRefresh.setVisibility(View.GONE);
                    swipeRefresh.setVisibility(View.GONE);
                    imageNoResults.setVisibility(View.VISIBLE);
                    textNoResults.setVisibility(View.VISIBLE);
                    setCurrentDateOnView(currentDay);
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                } else {
                    // The dialog is dismissed before parsing, so it closes even if parsing fails.
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                    parseResponse(response.getDatos());

                }
            }
        };

        // Network and parse failures show the same "no live games" state as an empty response.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                tvNoDate.setText(R.string.sin_partidos_en_vivo);
                listView.setVisibility(View.GONE);
                tvSwipeRefresh.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.GONE);
                imageNoResults.setVisibility(View.VISIBLE);
                textNoResults.setVisibility(View.VISIBLE);
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
            }
        };

        GsonRequest<PartidoCompletoDataResponse> gsonObjRequest =
                new GsonRequest<>(Request.Method.GET, url, clazz, listener, errorListener);
        return gsonObjRequest;
    }

    /**
     * Converts the league payload into FIBADataGame items, so the same adapter and the same tap
     * handler serve both endpoints.
     */
    private void parseResponse(PartidoCompletoDataContainer partidoCompletoDataContainer) {

        ArrayList<PartidoCompleto> listaPartido = partidoCompletoDataContainer.getPartidos();
        // Sorts the container's own list in place by date, so obtenerPartidos keeps that order.
        Collections.sort(listaPartido, orderGamebyDateV2);

        for (int i = 0; i < listaPartido.size(); i++) {
            PartidoCompleto p = listaPartido.get(i);
            Timber.d("id local: " + p.getIdlocal() + " logo: " + p.getLogoviejolocal());
            Timber.d("id visitante: " + p.getIdvisitante() + " logo: " + p.getLogoviejovisitante());
        }

        ArrayList<FIBADataGame> partidosNoLaLiga = obtenerPartidos(listaPartido);
        adapter = new FIBAResultadosAdapter<>(this, R.layout.fiba_resultados_item, partidosNoLaLiga, new StandingController());
        setCurrentDateOnView(currentDay);
        // Shows the list again after any earlier empty state. If the converted list is empty, the
        // list's empty view appears instead of rows.
        listView.setVisibility(View.VISIBLE);
        imageNoResults.setVisibility(View.GONE);
        textNoResults.setVisibility(View.GONE);
        tvSwipeRefresh.setVisibility(View.GONE);
        swipeRefresh.setVisibility(View.VISIBLE);
        tvNoDate.setText(R.string.jornada_en_vivo);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * Converts each game with migrarPartido, keeping the input order. An empty input gives an
     * empty list.
     */
    private ArrayList<FIBADataGame> obtenerPartidos(ArrayList<PartidoCompleto> round) {
        ArrayList<FIBADataGame> dataGames = new ArrayList<FIBADataGame>(round.size());
        for (int index = 0; index < round.size(); index++) {
            PartidoCompleto dataGame = round.get(index);
            dataGames.add(dataGame.migrarPartido());
        }
        return dataGames;
    }

    /**
     * Request al servidor FIBA de los partidos en vivo.
     */
    private Request<FIBAGameStatsResponse> createRequest(String url, final ProgressDialog pDialog) {

        // Builds a GET request that Gson parses into FIBAGameStatsResponse, the FIBA live
        // endpoint's payload.
        Class clazz = FIBAGameStatsResponse.class;
        Response.Listener<FIBAGameStatsResponse> listener = new Response.Listener<FIBAGameStatsResponse>() {
            @Override
            public void onResponse(FIBAGameStatsResponse response) {
                String errorRes = response.getResponse().getMeta().getStatus();
                int count = response.getResponse().getMeta().getCount();
                // A status containing FAILURE_RESPONSE, or a count of zero or less, shows the
                // empty state.
                if (errorRes.contains(Constants.FAILURE_RESPONSE) || count <= 0) {
                    tvNoDate.setText(R.string.sin_partidos_en_vivo);
                    listView.setVisibility(View.GONE);
                    tvSwipeRefresh.setVisibility(View.GONE);
                    swipeRefresh.setVisibility(View.GONE);
                    imageNoResults.setVisibility(View.VISIBLE);
                    textNoResults.setVisibility(View.VISIBLE);

                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                } else {
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }

                    FIBADataGame[] FIBADataGames = response.getResponse().getData();
                    // Arrays.asList gives a fixed-size view backed by the array, so the games are
                    // copied into an ArrayList before sorting. The response array keeps its
                    // original order.
                    ArrayList<FIBADataGame> lista = new ArrayList<>(Arrays.asList(FIBADataGames));
                    Collections.sort(lista, orderGamebyDate);
                    adapter = new FIBAResultadosAdapter<>(FIBALiveScoreActivity.this, R.layout.fiba_resultados_item, lista, new StandingController());
                    setCurrentDateOnView(currentDay);
                    listView.setVisibility(View.VISIBLE);
                    imageNoResults.setVisibility(View.GONE);
                    textNoResults.setVisibility(View.GONE);
                    tvSwipeRefresh.setVisibility(View.GONE);
                    swipeRefresh.setVisibility(View.VISIBLE);
                    tvNoDate.setText(R.string.jornada_en_vivo);
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                }
            }
        };

        // Network or parse failures dismiss the dialog and show the "no live games" views.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                tvNoDate.setText(R.string.sin_partidos_en_vivo);
                listView.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.GONE);
                imageNoResults.setVisibility(View.VISIBLE);
                textNoResults.setVisibility(View.VISIBLE);
            }
        };

        GsonRequest<FIBAGameStatsResponse> gsonObjRequest =
                new GsonRequest<>(Request.Method.GET, url, clazz, listener, errorListener);

        return gsonObjRequest;
    }


    /**
     * Configura el listener del click en la lista de partidos.
     * Llama al detalle del partido.
     */
    private void setBasicListOnView() {

        // Each list item is a FIBADataGame, which both response paths supply, so the cast holds
        // for either endpoint.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FIBADataGame item = (FIBADataGame) listView.getItemAtPosition(position);
                procesarPartido(view, item);

            }
        });
    }

    /**
     * Opens the screen that fits the match status. The match id must be numeric, or Long.parseLong
     * throws NumberFormatException.
     */
    private void procesarPartido(View view, FIBADataGame dataGame) {
        Intent detalleInt;
        Bundle dataIdParido = new Bundle();
        dataIdParido.putLong("id", Long.parseLong(dataGame.getMatchId()));

        Competitors[] competitors = dataGame.getCompetitors();

        // Needs at least two competitors. The first guesses come from slots 0 and 1, and the loop
        // then overrides them by flag. Example: flags ["0","1"] give local = competitors[1] and
        // visitor = competitors[0]. If no flag matches, local stays competitors[1] and visitor
        // stays competitors[0].
        Competitors competidorLocal = competitors[0].getIsHomeCompetitor().equals(EQUIPO_LOCAL) ? competitors[0] : competitors[1];
        Competitors competidorVisitante = competitors[1].getIsHomeCompetitor().equals(EQUIPO_VISITANTE) ? competitors[1] : competitors[0];
        for (Competitors c : competitors) {
            if (c.getIsHomeCompetitor().equals(EQUIPO_LOCAL)) {
                competidorLocal = c;
            } else if (c.getIsHomeCompetitor().equals(EQUIPO_VISITANTE)) {
                competidorVisitante = c;
            }
        }

        String matchStatus = dataGame.getMatchStatus();
        String local = competidorLocal.getTeamName();
        String visitante = competidorVisitante.getTeamName();
        // Logo and colour keys come from the club singleton, keyed by the club id parsed as a
        // Long. A blank or single-space result is looked up once more.
        String localImagenKey = DataClubesSingleton.getInstance().getLogoByClub(Long.valueOf(competidorLocal.getClubId()));
        if (localImagenKey.isEmpty() || localImagenKey.equals(" ")) {
            localImagenKey = DataClubesSingleton.getInstance().getLogoByClub(Long.valueOf(competidorLocal.getClubId()));
        }

        String visitanteImagenKey = DataClubesSingleton.getInstance().getLogoByClub(Long.valueOf(competidorVisitante.getClubId()));
        if (visitanteImagenKey.isEmpty() || visitanteImagenKey.equals(" ")) {
            visitanteImagenKey = DataClubesSingleton.getInstance().getLogoByClub(Long.valueOf(competidorVisitante.getClubId()));
        }

        String colorLocal = DataClubesSingleton.getInstance().getColorByClub(Long.valueOf(competidorLocal.getClubId()));
        if (colorLocal.isEmpty() || colorLocal.equals(" ")) {
            colorLocal = DataClubesSingleton.getInstance().getColorByClub(Long.valueOf(competidorLocal.getClubId()));
        }

        String colorVisitante = DataClubesSingleton.getInstance().getColorByClub(Long.valueOf(competidorVisitante.getClubId()));
        if (colorVisitante.isEmpty() || colorVisitante.equals(" ")) {
            colorVisitante = DataClubesSingleton.getInstance().getColorByClub(Long.valueOf(competidorVisitante.getClubId()));
        }

        // The home club supplies the venue name and stadium photo for the pre-match screen. It may
        // be null.
        Club club = DataClubesSingleton.getInstance().getClub(Long.valueOf(competidorLocal.getClubId()));

        Timber.d("======[  PARTIDO id : " + dataGame.getMatchId() + " matchStatus: " + matchStatus + " ]=====");
        Video streaming = getStreamingForMatch(dataGame.getMatchId());


        if (streaming != null) {
            Timber.d("======[  PARTIDO  : " + local + " vs. " + visitante + " con Streaming: " + streaming.getUrl() + " ]=====");
        }

        if (dataGame.getLiveData() != null) {
            Timber.d("---->>>STATUS: " + dataGame.getLiveData().getStatus());
        }
        // SCHEDULED opens the pre-match screen, and FINISHED or COMPLETE open the match detail.
        // CANCELLED or POSTPONED only log. IN_PROGRESS opens the player only when a video of
        // service "streaming" exists. A null or any other status does nothing.
        if (matchStatus != null && matchStatus.equals("SCHEDULED")) {
            detalleInt = new Intent().setClass(FIBALiveScoreActivity.this, FibaPartidoNoComenzado.class);
            FIBAPartidoResumen fibaPartido = new FIBAPartidoResumen();
            fibaPartido.setId(dataGame.getMatchId());
            fibaPartido.setEstado("No Comenzado");
            fibaPartido.setColorLocal(colorLocal);
            fibaPartido.setColorVisitante(colorVisitante);
            fibaPartido.setLogo_local(localImagenKey);
            fibaPartido.setLogo_visita(visitanteImagenKey);
            if (club != null) {
                fibaPartido.setLugar(club.getEstadionombre());
                String fotoestadio = club.getFotoestadio();
                if (fotoestadio != null) {
                    fibaPartido.setFotoestadio(fotoestadio);
                }
            }
            fibaPartido.setFecha(dataGame.getMatchTime());
            fibaPartido.setLocal(competidorLocal.getTeamName());
            fibaPartido.setVisita(competidorVisitante.getTeamName());
            fibaPartido.setIdTeamLocal(competidorLocal.getTeamId());
            fibaPartido.setIdTeamVisitante(competidorVisitante.getTeamId());
            fibaPartido.setIdClub(competidorLocal.getClubId());

            // The records are read from the tapped row's TextViews, so the pre-match screen
            // receives the text the adapter rendered.
            TextView txtRecordsLocal = (TextView) view.findViewById(R.id.txtRecordsLocal);
            TextView txtRecordsVisitante = (TextView) view.findViewById(R.id.txtRecordsVisitante);
            fibaPartido.setPts_local(txtRecordsLocal.getText().toString());
            fibaPartido.setPts_visitante(txtRecordsVisitante.getText().toString());
            detalleInt.putExtra("FibaGame", fibaPartido);
            detalleInt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Adds the numeric "id" to the extras alongside the FibaGame summary.
            detalleInt.putExtras(dataIdParido);
            startActivity(detalleInt);
        } else if (matchStatus != null && (matchStatus.equals("FINISHED") || matchStatus.equals("COMPLETE"))) {
            detalleInt = new Intent().setClass(FIBALiveScoreActivity.this, FibaPartidoActivity.class);
            // Re-reads the saved category and overwrites the categoria field before forwarding it.
            categoria = TinyDB.getString("categoria_configurada");
            detalleInt.putExtra("categoria", categoria);
            // putExtras below puts a long under the same "id" key, which replaces this string
            // value in the intent.
            detalleInt.putExtra("id", dataGame.getMatchId());
            detalleInt.putExtra("id_local", competidorLocal.getClubId());
            detalleInt.putExtra("id_visitante", competidorVisitante.getClubId());
            detalleInt.putExtra("local", local);
            detalleInt.putExtra("visitante", visitante);
            detalleInt.putExtra("localImagen", localImagenKey);
            detalleInt.putExtra("visitanteImagen", visitanteImagenKey);
            detalleInt.putExtra("localPts", competidorLocal.getScoreString());
            detalleInt.putExtra("visitantePts", competidorVisitante.getScoreString());
            detalleInt.putExtra("matchStatus", matchStatus);
            detalleInt.putExtra("colorLocalKey", colorLocal);
            detalleInt.putExtra("colorVisitanteKey", colorVisitante);
            detalleInt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            detalleInt.putExtras(dataIdParido);
            startActivity(detalleInt);
        } else if (matchStatus != null && (matchStatus.equals("CANCELLED") || matchStatus.equals("POSTPONED"))) {
            Timber.d("======[NO COMENZADO EL PARTIDO id : " + dataGame.getMatchId() + " ]=====");

        } else if (matchStatus != null && matchStatus.equals("IN_PROGRESS")) {
            Timber.d("======[ FIBA_ESTADO IN_PROGRESS PARTIDO id : " + dataGame.getMatchId() + " matchStatus: " + matchStatus + " ]=====");
            if (streaming != null) {
                Timber.d("======[  PARTIDO EN PROGRESO CON STREAMING ]=====");
                // Only the service value "streaming" opens the player. Any other value leaves the
                // tap without effect.
                if (streaming.getServicio().equals("streaming")) {
                    Intent intent = new Intent(FIBALiveScoreActivity.this, PartidosStreaming.class);
                    intent.putExtra("url", streaming.getUrl());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Returns the first saved video whose whitespace-stripped tags contain either team name in
     * lower case, or null if none does. The tags themselves are not lower-cased.
     */
    private Video getStreamingForMatch(String equipoLocal, String equipoVisitante) {
        for (int i = 0; i < videoStreaming.size(); i++) {
            Video currentVideo = videoStreaming.get(i);
            String tagsStrippeado = StringUtils.strip(currentVideo.getTags());
            tagsStrippeado.replace("LNB,", "");

            if (tagsStrippeado.contains(equipoLocal.toLowerCase()) || tagsStrippeado.contains(equipoVisitante.toLowerCase())) {
                return currentVideo;
            }
        }
        return null;
    }

    /**
     * Returns the first saved video whose partidoId equals matchId, or null. Every video needs a
     * non-null partidoId, or equals throws.
     */
    private Video getStreamingForMatch(String matchId) {
        for (int i = 0; i < videoStreaming.size(); i++) {
            Video currentVideo = videoStreaming.get(i);
            if (currentVideo.getPartidoId().equals(matchId)) {
                return currentVideo;
            }
        }
        return null;
    }

    /**
     * Click en el boton atras dos veces.
     */
    @Override
    public void onBackPressed() {
        // The first press sets doubleBackToExitPressedOnce and shows a toast. A second press
        // within 2000 ms performs the normal back action, and the posted runnable clears the flag
        // after that delay.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, R.string.doble_tap_on_back, Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * Handles clicks for views registered with this activity. It only shows a toast.
     */
    @Override
    public void onClick(View v) {
        Toast.makeText(this, "Actualizar valores", Toast.LENGTH_LONG).show();
    }

    /**
     * Looks up the label each time and formats the currentDay field's string form with DateUtils.
     * The current parameter is not read.
     */
    public void setCurrentDateOnView(DateTime current) {
        tvDisplayDate = (TextView) findViewById(R.id.tvDisplayDate);
        String currentDayFormatted = DateUtils.getDateFormatedFIBAGameShort(currentDay.toString(), getApplicationContext());
        tvDisplayDate.setText(currentDayFormatted);

    }

    /**
     * Used by the Activity dialog-id API. DATE_DIALOG_ID opens a picker seeded from year, month
     * and day, which are all 0 until a date is picked. Any other id gets null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_DIALOG_ID:
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, datePickerListener, year, month, day);
                return datePickerDialog;
        }
        return null;
    }

    /**
     * Actualiza el resumen de los partidos al deslizar la UI.
     */
    @Override
    public void onRefresh() {
        // The spinner is stopped after 2000 ms whether or not the request has finished. The
        // refresh itself goes through the one-minute throttle.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(false);
            }
        }, 2000);
        updatePartidosDeJornada(true);
    }

    /**
     * When offline, this does nothing and shows no message.
     */
    private void updatePartidosDeJornada(boolean evitarSpam) {

        if (Utils.isConnected(this)) {
            doRequestLiveScore(currentDay, evitarSpam);
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses a visible dialog so it is not left attached to a destroyed window.
        super.onDestroy();
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
            pDialog = null;
        }
    }

    /**
     * Obtiene los streaming guardados.
     */
    public void getStreamingVideosForToday() {
        // Copies every stored Video out of Realm before closing it, because managed objects cannot
        // be used after close. finally closes the instance even if the query throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<Video> videos = realm.where(Video.class).findAll();
            if (videos != null) {
                // Appends to videoStreaming, so each call adds another copy of the stored videos.
                videoStreaming.addAll(realm.copyFromRealm(videos));
            }
        } finally {
            realm.close();
        }
    }

    /**
     * Configura el DatePicker.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        // when dialog box is closed, below method will be called.
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            // Stores the picked date for the next onCreateDialog. Months arrive zero-based, so the
            // label adds 1. Example: a selectedMonth of 2 and a day of 5 show as "5/3/" followed
            // by the year and a space.
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            // set selected date into textview
            tvDisplayDate.setText(new StringBuilder().append(day).append("/").append(month + 1).append("/").append(year).append(" "));
        }
    };

    /**
     * Returns true without inflating anything, so the options menu is enabled but has no items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Maps the saved category to a competition id for the FIBA live endpoint and a URL parameter
     * for the league endpoint. Call invoke before the getters, because both fields are null until
     * then.
     */
    private class GetCategoryParameter {
        private String competencia;
        private String categoriaURLParam;

        public String getCompetencia() {
            return competencia;
        }

        public String getCategoriaURLParam() {
            return categoriaURLParam;
        }

        public GetCategoryParameter invoke() {
            // Also overwrites the activity's categoria field. An unmatched category keeps the LNB
            // defaults set just below.
            categoria = TinyDB.getString("categoria_configurada");
            competencia = "26601";
            categoriaURLParam = "LNB";
            switch (categoria) {
                case "LNB":
                    competencia = "26601";
                    categoriaURLParam = "LNB";
                    break;
                case "Liga Argentina":
                    competencia = "26036";
                    categoriaURLParam = "tna";
                    break;
                case "LDD":
                    competencia = "26726";
                    categoriaURLParam = "ldd";
                    break;
                case "super20":
                    competencia = "25786";
                    categoriaURLParam = "super20";
                    break;
            }
            return this;
        }
    }
}
