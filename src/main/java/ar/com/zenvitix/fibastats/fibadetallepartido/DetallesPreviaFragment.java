/*
 * Builds a pre-game preview screen for one match: venue, date and status, team colors, recent
 * form, referees, head coaches, and a side-by-side table of season statistics for both teams. The
 * fragment arguments fix the match and the two team IDs. onCreate also reads a match summary
 * parcel from the host activity's intent, which later supplies the club id, date and status.
 * onCreateView binds the views, fills the local-only data at once, and queues four Volley requests
 * through the shared request manager: club venue data, match staff, and season stats for each
 * team. Responses arrive in any order and each fills its own views; the stats table is built only
 * after both teams' stats have been stored.
 */
package ar.com.zenvitix.fibastats.fibadetallepartido;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.fibastats.DataClubesSingleton;
import ar.com.zenvitix.fibastats.URLFIBAServerSingleton;
import ar.com.zenvitix.posiciones.StandingController;
import ar.com.zenvitix.sandbox.StatsLinearLayout;
import ar.com.zenvitix.storage.model.equipos.ClubFibaDataContainer;
import ar.com.zenvitix.storage.model.equipos.ClubFibaDataResponse;
import ar.com.zenvitix.storage.model.equipos.ClubLaLiga;
import ar.com.zenvitix.storage.model.fiba.MatchStatics.TeamCompetitionStatistics;
import ar.com.zenvitix.storage.model.fiba.MatchStatics.TeamCompetitionStatisticsResponse;
import ar.com.zenvitix.storage.model.fiba.staff.FIBAStaffResponse;
import ar.com.zenvitix.storage.model.fiba.staff.Staff;
import ar.com.zenvitix.storage.model.fiba.standings.Standing;
import ar.com.zenvitix.storage.model.livescore.FIBAPartidoResumen;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.request.GsonRequest;
import ar.com.zenvitix.utils.DateUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.LinkedList;

public class DetallesPreviaFragment extends Fragment {

    public static final String TAG = "DetallesPreviaFragment";
    private static final String LOG_TAG = "DetallesPrevia";

    // Instance
    private int partidoId;
    /**
     * Team names from the arguments; used as prefixes on the form lines and matched exactly
     * against staff team names to assign head coaches.
     */
    private String equipoLocal;
    private String equipoVisitante;
    /**
     * Team IDs kept as strings: parsed with Long.valueOf for club colors, passed to the standings
     * lookup and the stats URL, and compared with the stats response's team id to decide which
     * slot it fills.
     */
    private String idTeamLocal;
    /**
     * Written only by parseResponse from HEAD_COACH staff whose team name matches; stays null when
     * no staff entry matches.
     */
    private String tecnicoLocal;
    private String tecnicoVisitante;
    private String idTeamVisitante;
    /**
     * Raw club color strings, kept after setupInformacionPrevia so parseResponseStats can hand
     * them to the adapter once the table is ready.
     */
    private String colorLocal;
    private String colorVisitante;
    /**
     * Match summary taken from the activity intent extra "FibaGame"; onCreateView and
     * setupInformacionPrevia read it without a null check, so it must be present.
     */
    private FIBAPartidoResumen resumen;

    private TextView tvEstadioNombre;
    private TextView tvEstadioCapacidad;

    private TextView tvCiudadDireccion;
    private TextView tvPartidoFecha;
    private TextView tvEstadoPartido;

    private TextView arbitroTitulo;
    private TextView arbitro1;
    private TextView arbitro2;
    private TextView arbitro3;
    /**
     * Caps the umpire rows; textViewArray is sized by it and parseResponse never shows more
     * umpires than this.
     */
    private static final int TOTAL_ARBITROS = 3;
    private TextView [] textViewArray = new TextView [TOTAL_ARBITROS];

    private TextView tvResumenLocal;
    private TextView tvResumenVisitante;

    private View colorEquipoLocal;
    private View colorEquipoVisitante;

    /**
     * Standings source used to look up each team's recent results by team id.
     */
    private StandingController controller;

    private TextView estadisticasTitulo;
    private StatsLinearLayout linearLayout;
    /**
     * Backing list shared with the adapter; parseResponseStats changes it in place and then
     * notifies, so the adapter is never replaced.
     */
    private LinkedList < EstadisticaTotal > mapList;
    private StatsPreviaAdapter adapter;

    /**
     * Each slot is filled by whichever stats response carries the matching team id; the table is
     * built only when both are non-null.
     */
    private TeamCompetitionStatistics  dataTotalLocales;
    private TeamCompetitionStatistics  dataTotalVisitante;

    /**
     * One table row: a localized label plus the already formatted value for each team; an inner
     * class, so every instance belongs to a fragment.
     */
    public class EstadisticaTotal {
        private String item;
        private String local;
        private String visitante;

        /**
         * Debug text form of a row; nothing in the shown code calls it.
         */
        @Override
        public String toString() {
            return "--->>EstadisticaTotal{" +
                    "item='" + item + '\'' +
                    ", local='" + local + '\'' +
                    ", visitante='" + visitante + '\'' +
                    '}';
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getLocal() {
            return local;
        }

        public void setLocal(String local) {
            this.local = local;
        }

        public String getVisitante() {
            return visitante;
        }

        public void setVisitante(String visitante) {
            this.visitante = visitante;
        }
    }

    /**
     * Packs the match and team identifiers into the arguments read by onCreate;
     * setRetainInstance(true) keeps this instance and its fields when the activity is recreated.
     */
    public static DetallesPreviaFragment newInstance(int partidoId, String local, String visitante, String idTeamLocal,
                                                     String idTeamVisitante) {
        DetallesPreviaFragment f = new DetallesPreviaFragment();
        Bundle args = new Bundle();
        args.putInt("partidoId", partidoId);
        args.putString("local", local);
        args.putString("visitante", visitante);
        args.putString("idTeamLocal", idTeamLocal);
        args.putString("idTeamVisitante", idTeamVisitante);

        f.setArguments(args);
        f.setRetainInstance(true);
        return f;
    }

    /**
     * Takes names and IDs from the summary, but the summary itself is not put in the arguments;
     * onCreate reads it again from the activity intent.
     */
    public static DetallesPreviaFragment newInstance(int partidoId, FIBAPartidoResumen resumen) {
        DetallesPreviaFragment f = new DetallesPreviaFragment();
        Bundle args = new Bundle();
        args.putInt("partidoId", partidoId);
        args.putString("local", resumen.getLocal());
        args.putString("visitante", resumen.getVisita());
        args.putString("idTeamLocal", resumen.getIdTeamLocal());
        args.putString("idTeamVisitante", resumen.getIdTeamVisitante());

        f.setArguments(args);
        f.setRetainInstance(true);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments give -1 and empty strings; team IDs must still be numeric because
        // setupInformacionPrevia parses them with Long.valueOf.
        partidoId = (getArguments() != null) ? getArguments().getInt("partidoId") : -1;
        equipoLocal = (getArguments() != null) ? getArguments().getString("local"):"";
        equipoVisitante = (getArguments() != null) ? getArguments().getString("visitante") : "";
        idTeamLocal = (getArguments() != null) ? getArguments().getString("idTeamLocal"):"";
        idTeamVisitante = (getArguments() != null) ? getArguments().getString("idTeamVisitante"):"";

        // The activity is attached during onCreate, so its launching intent is available here.
        Activity activity = getActivity();
        Intent originIntent = activity.getIntent();
        resumen = originIntent.getParcelableExtra("FibaGame");

        controller = new StandingController();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fiba_detalle_previa, container, false);

        tvEstadioNombre = (TextView) rootView.findViewById(R.id.tv_estadio_partido);
        tvEstadioCapacidad = (TextView) rootView.findViewById(R.id.tv_estadio_capacidad);
        tvCiudadDireccion = (TextView) rootView.findViewById(R.id.tv_ciudad_direccion);

        tvPartidoFecha = (TextView) rootView.findViewById(R.id.tv_fecha_partido);
        tvEstadoPartido = (TextView) rootView.findViewById(R.id.tv_estado_partido);

        arbitroTitulo = (TextView) rootView.findViewById(R.id.tv_arbitros);
        arbitro1 = (TextView) rootView.findViewById(R.id.tv_arbitros1);
        arbitro2 = (TextView) rootView.findViewById(R.id.tv_arbitros2);
        arbitro3 = (TextView) rootView.findViewById(R.id.tv_arbitros3);
        // The array lets parseResponse put the i-th umpire into the i-th view by index.
        textViewArray[0] = arbitro1;
        textViewArray[1] = arbitro2;
        textViewArray[2] = arbitro3;

        tvResumenLocal = (TextView) rootView.findViewById(R.id.resumen_local);
        tvResumenVisitante = (TextView) rootView.findViewById(R.id.resumen_visitante);

        colorEquipoLocal = (View)rootView.findViewById(R.id.color_local_stats);
        colorEquipoVisitante = (View)rootView.findViewById(R.id.color_visitante_stats);

        estadisticasTitulo = (TextView) rootView.findViewById(R.id.tv_estaditicas_titulo);
        linearLayout = (StatsLinearLayout) rootView.findViewById(R.id.estadisticas_temporada_equipos);
        mapList = new LinkedList<>();

        // The adapter starts with the empty shared list and empty colors; rows and colors arrive
        // later in parseResponseStats.
        adapter = new StatsPreviaAdapter(getActivity(), mapList, "", "");
        linearLayout.setAdapter(adapter);
        linearLayout.setVisibility(View.VISIBLE);

        // Requests are queued only after every view is bound, because their callbacks write
        // straight into those views; queue order does not fix the order of responses.
        populateInformacionByEquipoId(Long.valueOf(resumen.getIdClub()));

        // Runs at once, using only the arguments, the summary, the club color cache and the
        // standings.
        setupInformacionPrevia();

        doRequestFIBADataMatchPrevia();

        // One request per team; both responses go to parseResponseStats, which sorts them by team
        // id.
        doRequestFIBADataMatchStatsPrevia(idTeamLocal);
        doRequestFIBADataMatchStatsPrevia(idTeamVisitante);

        return rootView;
    }

    /**
     * Sets the two team color bars, the last-five form lines, the match date and the optional
     * status line, all without network calls.
     */
    private void setupInformacionPrevia() {

        colorLocal = DataClubesSingleton.getInstance().getColorByClub(Long.valueOf(idTeamLocal));
        colorVisitante = DataClubesSingleton.getInstance().getColorByClub(Long.valueOf(idTeamVisitante));
        // A color is used only if it is non-null, at least 6 characters long and not pure black;
        // otherwise a fixed fallback is used. For example "#1A2B3C" is parsed and shown, while
        // null or "#000000" gets the fallback.
        if (colorLocal != null && colorLocal.length() >=6 && !colorLocal.equals("#000000")) {
            colorEquipoLocal.setBackgroundColor(Color.parseColor(colorLocal));
        }else{
            colorEquipoLocal.setBackgroundColor(Color.parseColor("#FF8800"));
        }
        if (colorVisitante != null && colorVisitante.length() >=6 && !colorVisitante.equals("#000000")) {
            colorEquipoVisitante.setBackgroundColor(Color.parseColor(colorVisitante));
        }else{
            colorEquipoVisitante.setBackgroundColor(Color.parseColor("#FF8800"));
        }


        // A team missing from the standings hides its form line instead of showing an empty one.
        Standing standingLocal = controller.getStandingByTeamId(idTeamLocal);
        Standing standingVisita = controller.getStandingByTeamId(idTeamVisitante);
        String traduccionGano = getContext().getString(R.string.previa_gano);
        String traduccionPerdio = getContext().getString(R.string.previa_perdio);
        if (standingLocal != null) {
            // The form string's W and L letters are replaced by localized words; with words "G"
            // and "P", "WLW" becomes "GPG".
            String resumenLocal = standingLocal.getLast5().replace("W", traduccionGano)
                    .replace("L", traduccionPerdio);
            tvResumenLocal.setText(equipoLocal + ": " + resumenLocal);
        } else {
            tvResumenLocal.setVisibility(View.GONE);
        }

        if (standingVisita != null) {
            String resumenVisita = standingVisita.getLast5().replace("W", traduccionGano)
                    .replace("L", traduccionPerdio);
            tvResumenVisitante.setText(equipoVisitante + ": " + resumenVisita);
        } else {
            tvResumenVisitante.setVisibility(View.GONE);
        }
        String formatedDate = DateUtils.getDateFormatedFIBAGame(resumen.getFecha());
        tvPartidoFecha.setText(formatedDate);

        // Status text of length 0 to 2 hides the line; longer text is shown after a localized
        // prefix.
        if (resumen.getEstado() != null && resumen.getEstado().length() > 2) {
            tvEstadoPartido.setText(getContext().getString(R.string.previa_partido)+ resumen.getEstado());
        } else {
            tvEstadoPartido.setVisibility(View.GONE);
        }
    }

    /**
     * All four requests in this class use the same queue tag.
     */
    private void doRequestFIBADataMatchPrevia() {

        Request<FIBAStaffResponse> request = createRequestPrevia();

        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");

    }


    /**
     * GET request for the staff of this match, whose URL the server singleton builds from
     * partidoId.
     */
    private Request<FIBAStaffResponse> createRequestPrevia() {

        URLFIBAServerSingleton singleton = URLFIBAServerSingleton.getInstance();
        String link = singleton.getStaffOfMatch(String.valueOf(this.partidoId));


        Class dataClass = FIBAStaffResponse.class;

        Response.Listener<FIBAStaffResponse> successListener =
                new Response.Listener<FIBAStaffResponse>() {
                    @Override
                    public void onResponse(FIBAStaffResponse response) {
                        // A failure status or a zero count returns quietly, and the error listener
                        // below does nothing, so referee and coach views keep their layout
                        // defaults.
                        String estado = response.getResponse().getMeta().getStatus();
                        int total = response.getResponse().getMeta().getCount();
                        if (estado.contains( Constants.FAILURE_RESPONSE) || total <= 0)  //manejo de error
                        {
                            return;
                        }

                        parseResponse(response);
                    }
                };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        };


        return new GsonRequest<>(Request.Method.GET, link, dataClass, successListener, errorListener);
    }

    /**
     * Walks the staff list once: umpires are collected in response order, head coaches are matched
     * to a side by exact team-name equality.
     */
    private void parseResponse(FIBAStaffResponse response) {

        ArrayList<String> arbitros = new ArrayList<>();
        for (Staff staff : response.getResponse().getData()) {
            // getStaffType is compared with equals on its result, so every staff entry needs a
            // non-null type.
            if (staff.getStaffType().equals("UMPIRE")) {
                arbitros.add(staff.getFirstName() + " " + staff.getFamilyName());
            } else if (staff.getStaffType().equals("HEAD_COACH")) {
                String team = staff.getTeamName();
                if (team != null && team.equals(equipoLocal)) {
                    tecnicoLocal = staff.getFirstName() + " " + staff.getFamilyName();
                } else if (team != null && team.equals(equipoVisitante)) {
                    tecnicoVisitante = staff.getFirstName() + " " + staff.getFamilyName();
                }
            }
        }
        // Only the title is hidden when there are no umpires; the individual rows keep their
        // layout state.
        if (arbitros.size() == 0) {
            arbitroTitulo.setVisibility(View.GONE);
        }

        // only TOTAL_ARBITROS views are available for umpires
        for (int i = 0; i < arbitros.size() && i < textViewArray.length; i++) {
            String nombreApellido = arbitros.get(i);
            // Names of three characters or fewer are hidden: "A B" is hidden, "Ana Paz" is shown.
            // Rows past the number of umpires are not touched.
            if  (nombreApellido.equals("") || nombreApellido.length() <= 3) {
                textViewArray[i].setVisibility(View.GONE);
            }else{
                textViewArray[i].setText(nombreApellido);
                textViewArray[i].setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Queues the season-stats request for one team.
     */
    private void doRequestFIBADataMatchStatsPrevia(String idTeam) {
        Request<TeamCompetitionStatisticsResponse> request = createRequestPrevia(idTeam);
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");
    }


    /**
     * Chooses the competition id from the stored category: the default id is used unless the
     * category equals "Liga Argentina". The category string must be non-null for the equals calls.
     */
    private Request<TeamCompetitionStatisticsResponse> createRequestPrevia(String idTeam) {

        String categoria = TinyDB.getString("categoria_configurada");

        //competitionId
        String competition = "26601"; //LNB profecional
        if (!categoria.equals("LNB") && categoria.equals("Liga Argentina") ) {
            competition = "26036";
        }

        URLFIBAServerSingleton singleton = URLFIBAServerSingleton.getInstance();
        String link = singleton.getStatsOfTeam(competition, String.valueOf(idTeam));
        Class dataClass = TeamCompetitionStatisticsResponse.class;

        Response.Listener<TeamCompetitionStatisticsResponse> successListener =
                new Response.Listener<TeamCompetitionStatisticsResponse>() {
                    @Override
                    public void onResponse(TeamCompetitionStatisticsResponse response) {
                        // On failure status or zero count, the statistics title is hidden through
                        // manageErrorResponse.
                        String estado = response.getResponse().getMeta().getStatus();
                        int total = response.getResponse().getMeta().getCount();
                        if (estado.contains( Constants.FAILURE_RESPONSE) || total <= 0)  //manejo de error
                        {
                            manageErrorResponse(estado);
                            return;
                        }

                        parseResponseStats(response);
                    }
                };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                manageErrorResponse(error.getMessage());
            }
        };


        return new GsonRequest<>(Request.Method.GET, link, dataClass, successListener, errorListener);
    }

    /**
     * Shared by the stats and club requests, so a club-data failure also hides the statistics
     * title; the message argument is not read.
     */
    private void manageErrorResponse(String error) {
        estadisticasTitulo.setVisibility(View.GONE);
    }

    /**
     * Stores each team's stats by id and builds the table once both are present. For example, if
     * the visitor arrives first only dataTotalVisitante is set; when the local response follows,
     * both are set and the rows are built. A response for any other id fills neither slot, and a
     * repeat for one team overwrites it and rebuilds.
     */
    private void parseResponseStats(TeamCompetitionStatisticsResponse response) {
        TeamCompetitionStatistics data = response.getResponse().getData();

        if(data.getTeamId().equals(idTeamLocal)) {
            dataTotalLocales = data;
        }else if(data.getTeamId().equals(idTeamVisitante)) {
            dataTotalVisitante = data;
        }

        // The context check is needed because generateTotalesFiba reads every label through
        // getContext, and a response can arrive after the fragment is detached.
        if(getContext() != null && dataTotalLocales != null && dataTotalVisitante != null){
            LinkedList<EstadisticaTotal> estadisticaTotals = generateTotalesFiba();

            linearLayout.setVisibility(View.VISIBLE);
            mapList.clear();
            mapList.addAll(estadisticaTotals);
            // The adapter gets the raw club colors, not the fallback picked for the color bars.
            adapter.setColorLocal(colorLocal);
            adapter.setColorVisitante(colorVisitante);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds sixteen rows in a fixed order: points, the four shooting lines, rebounds, assists,
     * blocks, turnovers, steals, fouls and three points-by-source rows. Both stats objects and the
     * context must be non-null when it is called.
     */
    private LinkedList<EstadisticaTotal> generateTotalesFiba() {

        LinkedList<EstadisticaTotal> estadisticaTotals = new LinkedList<>();
        EstadisticaTotal estadisticaTotal;
        String local;
        String visitante;
        //Puntos
        estadisticaTotal = new EstadisticaTotal();
        estadisticaTotal.setItem(getContext().getString(R.string.lbl_puntos));
        // Only points get a "0" default for null; every other count is copied as received.
        local = (dataTotalLocales.getSPoints() == null) ? "0":dataTotalLocales.getSPoints();
        visitante = (dataTotalVisitante.getSPoints() == null) ? "0":dataTotalVisitante.getSPoints();
        estadisticaTotal.setLocal(local);
        estadisticaTotal.setVisitante(visitante);
        estadisticaTotals.add(estadisticaTotal);
        //Field goals
        estadisticaTotal = new EstadisticaTotal();
        estadisticaTotal.setItem(getContext().getString(R.string.lbl_tiros_cancha));
        String porcentajeLocal = dataTotalLocales.getSFieldGoalsPercentage();
        // The percentage arrives as a fraction string and is scaled by 100 and rounded. For
        // example "0.4567" gives 45.67, which rounds to 46, and the row reads "40/88 - 46%".
        // Double.parseDouble needs a non-null numeric string here.
        long sFieldGoalsLocal = Math.round(Double.parseDouble(porcentajeLocal) * 100);
        local = dataTotalLocales.getSFieldGoalsMade() +"/"+ dataTotalLocales.getSFieldGoalsAttempted()+ " - "+ sFieldGoalsLocal+"%";
        String porcentajeVisitante = dataTotalVisitante.getSFieldGoalsPercentage();
        long sFieldGoalsVisitante = Math.round(Double.parseDouble(porcentajeVisitante) * 100);
        visitante = dataTotalVisitante.getSFieldGoalsMade() +"/"+ dataTotalVisitante.getSFieldGoalsAttempted()+ " - "+ sFieldGoalsVisitante+"%";
        estadisticaTotal.setLocal(local);
        estadisticaTotal.setVisitante(visitante);
        estadisticaTotals.add(estadisticaTotal);

        //Free Throws
        estadisticaTotal = new EstadisticaTotal();
        estadisticaTotal.setItem(getContext().getString(R.string.lbl_tiros_libres));
         porcentajeLocal = dataTotalLocales.getSFreeThrowsPercentage();
        long sFreeThrowsLocal = Math.round(Double.parseDouble(porcentajeLocal) * 100);
        local = dataTotalLocales.getSFreeThrowsMade() +"/"+ dataTotalLocales.getSFreeThrowsAttempted()+ " - "+ sFreeThrowsLocal +"%";
        porcentajeVisitante = dataTotalVisitante.getSFreeThrowsPercentage();
        long sFreeThrowsVisitante = Math.round(Double.parseDouble(porcentajeVisitante) * 100);
        visitante = dataTotalVisitante.getSFreeThrowsMade() +"/"+ dataTotalVisitante.getSFreeThrowsAttempted() + " - "+ sFreeThrowsVisitante +"%";
        estadisticaTotal.setLocal(local);
        estadisticaTotal.setVisitante(visitante);
        estadisticaTotals.add(estadisticaTotal);

        //TwoPointers
        estadisticaTotal = new EstadisticaTotal();
        estadisticaTotal.setItem(getContext().getString(R.string.lbl_tiros_2));
        porcentajeLocal = dataTotalLocales.getSTwoPointersPercentage();
        long sTwoPointersLocal = Math.round(Double.parseDouble(porcentajeLocal) * 100);
        local = dataTotalLocales.getSTwoPointersMade() +"/"+ dataTotalLocales.getSTwoPointersAttempted()+ " - "+ sTwoPointersLocal +"%";
        porcentajeVisitante = dataTotalVisitante.getSTwoPointersPercentage();
        long sTwoPointersVisitante = Math.round(Double.parseDouble(porcentajeVisitante) * 100);
        visitante = dataTotalVisitante.getSTwoPointersMade() +"/"+ dataTotalVisitante.getSTwoPointersAttempted() + " - "+ sTwoPointersVisitante +"%";
        estadisticaTotal.setLocal(local);
        estadisticaTotal.setVisitante(visitante);
        estadisticaTotals.add(estadisticaTotal);

        //ThreePointers
        estadisticaTotal = new EstadisticaTotal();
        estadisticaTotal.setItem(getContext().getString(R.string.lbl_tiros_3));
        porcentajeLocal = dataTotalLocales.getSThreePointersPercentage();
        long sThreePointersLocal = Math.round(Double.parseDouble(porcentajeLocal) * 100);
        local = dataTotalLocales.getSThreePointersMade() +"/"+ dataTotalLocales.getSThreePointersAttempted() + " - "+ sThreePointersLocal +"%";
        porcentajeVisitante = dataTotalVisitante.getSThreePointersPercentage();
        long sThreePointersVisitante = Math.round(Double.parseDouble(porcentajeVisitante) * 100);
        visitante =  dataTotalVisitante.getSThreePointersMade() +"/"+ dataTotalVisitante.getSThreePointersAttempted() + " - "+ sThreePointersVisitante +"%";
        estadisticaTotal.setLocal(local);
        estadisticaTotal.setVisitante(visitante);
        estadisticaTotals.add(estadisticaTotal);

        //ReboundsOffensive
        estadisticaTotal = new EstadisticaTotal();
        estadisticaTotal.setItem(getContext().getString(R.string.lbl_rebotes_ofensivos));
        // Counting stats from here on are copied unchanged as strings.
        estadisticaTotal.setLocal(dataTotalLocales.getSReboundsOffensive());
        estadisticaTotal.setVisitante(dataTotalVisitante.getSReboundsOffensive());
        estadisticaTotals.add(estadisticaTotal);

        //ReboundsDefensive
        estadisticaTotal = new EstadisticaTotal();
        estadisticaTotal.setItem(getContext().getString(R.string.lbl_rebotes_defensivos));
        estadisticaTotal.setLocal(dataTotalLocales.getSReboundsDefensive());
        estadisticaTotal.setVisitante(dataTotalVisitante.getSReboundsDefensive());
        estadisticaTotals.add(estadisticaTotal);

        //ReboundsTotal
        estadisticaTotal = new EstadisticaTotal();
        estadisticaTotal.setItem(getContext().getString(R.string.lbl_total_rebotes));
        estadisticaTotal.setLocal(dataTotalLocales.getSReboundsTotal());
        estadisticaTotal.setVisitante(dataTotalVisitante.getSReboundsTotal());
        estadisticaTotals.add(estadisticaTotal);

        //Assists
        estadisticaTotal = new EstadisticaTotal();
        estadisticaTotal.setItem(getContext().getString(R.string.lbl_asistencias));
        estadisticaTotal.setLocal(dataTotalLocales.getSAssists());
        estadisticaTotal.setVisitante(dataTotalVisitante.getSAssists());
        estadisticaTotals.add(estadisticaTotal);

        //Blocks
        estadisticaTotal = new EstadisticaTotal();
        estadisticaTotal.setItem(getContext().getString(R.string.lbl_bloqueos));
        estadisticaTotal.setLocal(dataTotalLocales.getSBlocks());
        estadisticaTotal.setVisitante(dataTotalVisitante.getSBlocks());
        estadisticaTotals.add(estadisticaTotal);

        //Turnovers
        estadisticaTotal = new EstadisticaTotal();
        estadisticaTotal.setItem(getContext().getString(R.string.lbl_perdidas));
        estadisticaTotal.setLocal(dataTotalLocales.getSTurnovers());
        estadisticaTotal.setVisitante(dataTotalVisitante.getSTurnovers());
        estadisticaTotals.add(estadisticaTotal);

        //STeals
        estadisticaTotal = new EstadisticaTotal();
        estadisticaTotal.setItem(getContext().getString(R.string.lbl_recuperos));
        estadisticaTotal.setLocal(dataTotalLocales.getSSteals());
        estadisticaTotal.setVisitante(dataTotalVisitante.getSSteals());
        estadisticaTotals.add(estadisticaTotal);

        //Fouls
        estadisticaTotal = new EstadisticaTotal();
        estadisticaTotal.setItem(getContext().getString(R.string.lbl_faltas_cometidas));
        estadisticaTotal.setLocal(dataTotalLocales.getSFoulsTotal());
        estadisticaTotal.setVisitante(dataTotalVisitante.getSFoulsTotal());
        estadisticaTotals.add(estadisticaTotal);
        //PointsInThePaint
        estadisticaTotal = new EstadisticaTotal();
        estadisticaTotal.setItem(getContext().getString(R.string.lbl_puntos_pintura));
        estadisticaTotal.setLocal(dataTotalLocales.getSPointsInThePaint());
        estadisticaTotal.setVisitante(dataTotalVisitante.getSPointsInThePaint());
        estadisticaTotals.add(estadisticaTotal);
        //SPointsSecondChance
        estadisticaTotal = new EstadisticaTotal();
        estadisticaTotal.setItem(getContext().getString(R.string.lbl_puntos_2_op));
        estadisticaTotal.setLocal(dataTotalLocales.getSPointsSecondChance());
        estadisticaTotal.setVisitante(dataTotalVisitante.getSPointsSecondChance());
        estadisticaTotals.add(estadisticaTotal);
        //SPointsFromTurnovers
        estadisticaTotal = new EstadisticaTotal();
        estadisticaTotal.setItem(getContext().getString(R.string.lbl_puntos_perdidas));
        estadisticaTotal.setLocal(dataTotalLocales.getSPointsFromTurnovers());
        estadisticaTotal.setVisitante(dataTotalVisitante.getSPointsFromTurnovers());
        estadisticaTotals.add(estadisticaTotal);

        return estadisticaTotals;
    }

    /**
     * Queues the venue request for the club id taken from the match summary.
     */
    private void populateInformacionByEquipoId(Long idClub) {
        Request<ClubFibaDataResponse> request = createRequestEstadio(idClub);
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");
    }

    /**
     * GET request for club data, with the club id placed in the request path.
     */
    private Request<ClubFibaDataResponse> createRequestEstadio(Long idClub) {
        String link = "http://www.league-api.example/api/v2/clubes/id/"+idClub+"/key/ANDROID";

        Class dataClass = ClubFibaDataResponse.class;
        Response.Listener<ClubFibaDataResponse> successListener =
                new Response.Listener<ClubFibaDataResponse>() {
                    @Override
                    public void onResponse(ClubFibaDataResponse response) {
                        // A bad status hides the statistics title through the shared handler and
                        // leaves the venue views as laid out.
                        String estado = response.getEstado();
                        if (estado.contains( Constants.BAD_RESPONSE))  //manejo de error
                        {
                            manageErrorResponse(estado);
                            return;
                        }
                        ClubFibaDataContainer data = response.getDatos();
                        parseResponseClub(data);
                    }
                };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                manageErrorResponse(error.getMessage());
            }
        };


        return new GsonRequest<>(Request.Method.GET, link, dataClass, successListener, errorListener);
    }

    /**
     * Fills the venue lines from the first club in the response only; returns early if the
     * fragment is detached or the list is empty.
     */
    private void parseResponseClub(ClubFibaDataContainer datos) {
        if (getContext() == null) {
            return;
        }

        ArrayList<ClubLaLiga> clubes = datos.getClubes();

        if (clubes.size() <= 0)
            return;

        ClubLaLiga club = clubes.get(0);

        String ciudad = club.getCiudad();
        String estadioNombre = club.getEstadionombre();
        String direccion = club.getDireccion();
        String estadioCapacidad = club.getEstadiocapacidad();

        StringBuilder nombreStringBuilder = new StringBuilder();


        // The stadium name is shown with its label only when longer than two characters; the name
        // must be non-null.
        if (estadioNombre.length() > 2 && !estadioNombre.equals("")) {
            nombreStringBuilder.append(getContext().getString(R.string.lbl_estadio)).append(estadioNombre);
            tvEstadioNombre.setText(nombreStringBuilder.toString());
        } else {
            tvEstadioNombre.setVisibility(View.GONE);
        }

        StringBuilder capacidadStringBuilder = new StringBuilder();
        // Capacity follows the same length rule, e.g. "8000" shows as the capacity label, "8000",
        // then the people label.
        if (estadioCapacidad.length() > 2  && !estadioCapacidad.equals("")) {
            capacidadStringBuilder.append(getContext().getString(R.string.lbl_capacidad)).append(estadioCapacidad).append(getContext().getString(R.string.lbl_personas));
            tvEstadioCapacidad.setText(capacidadStringBuilder.toString());
        } else {
            tvEstadioCapacidad.setVisibility(View.GONE);
        }

        StringBuilder direccionStringBuilder = new StringBuilder();
        // City and address must each be longer than five characters. The city is appended only if
        // the address does not already contain it: "Av. Central 123" with city "Rosario" gives the
        // address label, "Av. Central 123 Rosario", while an address that already ends in
        // "Rosario" is not repeated.
        if (ciudad != null && ciudad.length() > 5) {
            if (direccion.length() > 5 && !direccion.equals("")) {
                direccionStringBuilder.append(getContext().getString(R.string.lbl_direccion));
                direccionStringBuilder.append( direccion);
                direccionStringBuilder.append(" ");
                if (!direccion.contains(ciudad)) {
                    direccionStringBuilder.append(ciudad);
                }
            }else{
                tvCiudadDireccion.setVisibility(View.GONE);
            }
            tvCiudadDireccion.setText(direccionStringBuilder.toString());
        } else {
            tvCiudadDireccion.setVisibility(View.GONE);
        }
    }


}
