/*
 * Shows a basketball match's team statistics, fetched from a server with Volley, inside a tab of a
 * match-detail screen. onCreate reads the match and club ids from the arguments, and onCreateView
 * binds the views, queues the request and attaches an adapter over the shared mapList. When a
 * successful response arrives, procesarDetallesPartido splits the rows into local and visitor
 * halves and stores each side's totals row in dataTotalLocales and dataTotalVisitante. It then
 * fills the header views and rebuilds mapList through generateTotalesFiba, which reads those two
 * fields. A failed or empty response hides the headers and the list instead.
 */
package ar.com.zenvitix.fibastats.fibadetallepartido;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.fibastats.DataClubesSingleton;
import ar.com.zenvitix.fibastats.URLFIBAServerSingleton;
import ar.com.zenvitix.storage.model.fiba.MatchStatics.FIBADataMatch;
import ar.com.zenvitix.storage.model.fiba.MatchStatics.FIBAMatchStaticsResponse;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.request.GsonRequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

import timber.log.Timber;

/**
 * Fragment que a través de Volley accede a las Estadísticas de equipo de un partido.
 */
public class DetallesFragment extends Fragment {

    private static final String TOTALES = "TOTALES", ESTADIO_LABEL = "ESTADIO: ";
    /**
     * Fragment views for the score header: team names, per-period partial strings and final
     * points. They are bound in onCreateView and written only after a response arrives.
     */
    private TextView tvPartidoFecha, tvResumenLocal, tvResumenVisitante,
            tvParcialesLocal, tvParcialesVisitante, tvTotalLocal, tvTotalVisitante;

    private ListView listview;

    private EstadisticasTotalesFIBAAdapter adapter;
    /**
     * Backing list owned by this fragment and handed to the adapter by reference. It is cleared
     * and refilled in place, then the adapter is notified, so the adapter always shows this same
     * list.
     */
    private LinkedList<EstadisticaTotal> mapList;

    private LinearLayout parcialesHeaders, parcialesLocalHeaders, parcialesVisitanteHeaders;
    /**
     * Colour bars beside each team's partials. Their backgrounds are set from the club colour, or
     * from the fixed fallback when that colour is too short.
     */
    private View colorEquipoLocal, colorEquipoVisitante;

    // Extraído de Detalle Partido
    private int partidoId;
    /**
     * Club ids from the arguments, used as keys for the logo and colour lookups. They are -1 when
     * the fragment was created without arguments.
     */
    private long equipoLocalId = 0, equipoVisitanteId = 0;
    private String colorLocal, colorVisitante, categoria;
    // Views que vienen de la Activity Detalle Partido:
    private TextView txtEquipoLocalHeader,txtEquipoVisitanteHeader,tvEstadoPartido;
    private NetworkImageView escudo_local,escudo_visitante;
    /**
     * Totals rows for each side, normally the period 0 row. procesarDetallesPartido must set both
     * before generateTotalesFiba runs, because every statistic row dereferences them without a
     * null check.
     */
    private FIBADataMatch dataTotalLocales, dataTotalVisitante;
    /**
     * Builds the fragment with its arguments. The bundle keys must match the ones onCreate reads
     * back. Retaining the instance keeps the fields across configuration changes, and onCreateView
     * still runs again, so the request is sent again each time the view is recreated.
     */
    public static DetallesFragment newInstance(int partidoId, long local, long visitante, String key1,
                                               String key2) {
        final DetallesFragment fragment = new DetallesFragment();
        Bundle args = new Bundle();
        args.putInt("partidoId", partidoId);
        args.putLong("local", local);
        args.putLong("visitante", visitante);
        args.putString("colorLocalKey", key1);
        args.putString("colorVisitanteKey", key2);

        fragment.setArguments(args);
        fragment.setRetainInstance(true);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // argumentos recibidos de newInstance:
        partidoId = getArguments() != null ? getArguments().getInt("partidoId") : -1;
        equipoLocalId = getArguments() != null ? getArguments().getLong("local") : -1;
        equipoVisitanteId = getArguments() != null ? getArguments().getLong("visitante") : -1;
        colorLocal = getArguments() != null ? getArguments().getString("colorLocalKey"):"";
        colorVisitante = getArguments() != null ? getArguments().getString("colorVisitanteKey"):"";

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The tab layout is inflated without attaching it, because the container attaches the
        // returned view itself.
        View rootView = (ViewGroup) inflater.inflate(R.layout.fiba_detalle_partido_tab, container, false);

        listview = (ListView) rootView.findViewById(R.id.listViewEstadisticasEquipos);
        mapList = new LinkedList<>();

        // configuración de view:
        tvPartidoFecha = (TextView) rootView.findViewById(R.id.tv_fecha_partido);
        parcialesHeaders = (LinearLayout) rootView.findViewById(R.id.parciales_headers);
        parcialesLocalHeaders = (LinearLayout) rootView.findViewById(R.id.parciales_local);
        parcialesVisitanteHeaders = (LinearLayout) rootView.findViewById(R.id.parciales_visitante);
        tvResumenLocal = (TextView) rootView.findViewById(R.id.resumen_local);
        tvResumenVisitante = (TextView) rootView.findViewById(R.id.resumen_visitante);
        tvParcialesLocal = (TextView) rootView.findViewById(R.id.tv_parciales_local);
        tvParcialesVisitante = (TextView) rootView.findViewById(R.id.tv_parciales_visitante);
        tvTotalLocal = (TextView) rootView.findViewById(R.id.total_local);
        tvTotalVisitante = (TextView) rootView.findViewById(R.id.total_visitante);
        colorEquipoLocal = (View) rootView.findViewById(R.id.color_local_parciales);
        colorEquipoVisitante = (View) rootView.findViewById(R.id.color_visitante_parciales);

        // views de la Actividad:
        txtEquipoLocalHeader= (TextView) getActivity().findViewById(R.id.txtLocalHeader);
        txtEquipoVisitanteHeader = (TextView) getActivity().findViewById(R.id.txtVisitanteHeader);
        tvEstadoPartido = (TextView) getActivity().findViewById(R.id.estado_partido);
        escudo_local = (NetworkImageView) getActivity().findViewById(R.id.escudo_local);
        escudo_visitante = (NetworkImageView) getActivity().findViewById(R.id.escudo_visitante);

        // The request is queued before the adapter exists. Volley delivers responses on the main
        // thread after this method returns, so the adapter is assigned before the listener can use
        // it.
        doRequestFIBADataMatch(partidoId);

        // Empty colour strings are passed at first. Real colours are set on the adapter once a
        // response has been processed.
        adapter = new EstadisticasTotalesFIBAAdapter(getActivity(), mapList, "", "");
        listview.setAdapter(adapter);
        listview.setVisibility(View.VISIBLE);

        return rootView;
    }

    /**
     * Envía un request al servicio para obtener el detalle del partido.
     */
    private void doRequestFIBADataMatch(final int partidoId) {
        // ----------------- GET - DETALLE_PARTIDOS -----------------------
        Timber.d("======[  PARTIDO id : " +partidoId + " ]=====");
        // The URL for the match's team statistics comes from the shared server singleton, keyed by
        // the match id.
        String requestURL = URLFIBAServerSingleton.getInstance().getStatisticsTeamMatchForPartidoID(partidoId);
        Request<FIBAMatchStaticsResponse> myReq = createRequest(requestURL);
        // The request is queued with the same tag the rest of the app uses, so tag-based handling
        // by the request manager applies to it as well.
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(myReq, "ZenviTixApp");
    }

    /**
     * Builds a GET request whose JSON body Gson parses into a FIBAMatchStaticsResponse. Both the
     * success and the error paths end in this fragment's view updates.
     */
    private Request<FIBAMatchStaticsResponse> createRequest(String url) {
        Timber.d("--Detalle Partido -->>>url: " + url);
        Class clazz = FIBAMatchStaticsResponse.class;
        Response.Listener<FIBAMatchStaticsResponse> listener = new Response.Listener<FIBAMatchStaticsResponse>() {
            @Override
            public void onResponse(FIBAMatchStaticsResponse response) {
                ArrayList<FIBADataMatch> detallePartidoData;
                Timber.d(response.toString());
                // A status containing the failure marker counts as an error, and so does a count
                // of zero or less. For example, a success status with count 0 still hides the
                // views rather than processing an empty array.
                String status = response.getResponse().getMeta().getStatus();
                int count = response.getResponse().getMeta().getCount();
                if (status.contains(Constants.FAILURE_RESPONSE) || count <= 0) {
                    manageErrorResponse(status);
                } else {
                    // The data array is copied into a mutable list so the split below can iterate
                    // it by size and index.
                    detallePartidoData = new ArrayList<>(Arrays.asList(response.getResponse().getData()));
                    procesarDetallesPartido(detallePartidoData);
                }

            }
        };

        // Network or parse failures take the same path as a failed status: the headers and the
        // list are hidden.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.d("---->Error: " + error.getMessage());
                manageErrorResponse(error.getMessage());
            }
        };
        return new GsonRequest<>(Request.Method.GET, url, clazz, listener, errorListener);
    }


    /**
     * The first half of the rows goes to the local side and the rest to the visitor, so the split
     * depends on the server listing the local team first. With ten rows each side gets five; with
     * an overtime, twelve rows give six each.
     */
    private void procesarDetallesPartido(ArrayList<FIBADataMatch> detallePartidoData) {
        // The header views are made visible before any data is written, so a view hidden by an
        // earlier error response reappears.
        initViews();

        ArrayList<FIBADataMatch> dataL = new ArrayList<>(5);
        ArrayList<FIBADataMatch> dataV = new ArrayList<>(5);
        String puntosLocal = "", puntosVisitante = "";
        // separando equipo local de equipo visitante y totales y parciales
        int i = 0;
        for (FIBADataMatch d : detallePartidoData) {
            // Integer division decides the split, so an odd count gives the visitor the extra row.
            // With nine rows, size / 2 is 4: rows 0 to 3 go local and rows 4 to 8 go to the
            // visitor.
            if (i < detallePartidoData.size() / 2)
                dataL.add(d);
            else
                dataV.add(d);
            i++;
        }

        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < dataL.size();j++) {
            FIBADataMatch dM1 = dataL.get(j);
            // The period 0 row holds the team totals. Every other row adds its points to the
            // partial string, followed by " | " unless it is the side's last row. Periods 1 to 4
            // scoring 20, 18, 25 and 22 give "20 | 18 | 25 | 22".
            if (dM1.getPeriodNumber().equals(0))
                this.dataTotalLocales = dM1;
            else {
                sb.append(dM1.getSPoints());
                if (j < dataL.size() - 1) sb.append(" | ");
            }
        }

        // The visitor's partials are built the same way as the local ones: the period 0 row
        // becomes the totals and the other rows are joined with " | ".
        StringBuilder sb2 = new StringBuilder();
        for (int j = 0; j < dataV.size();j++) {
            FIBADataMatch dM2 = dataV.get(j);
            if (dM2.getPeriodNumber().equals(0))
                this.dataTotalVisitante = dM2;
            else {
                sb2.append(dM2.getSPoints());
                if (j < dataV.size() - 1) sb2.append(" | ");
            }
        }
        try {
            // If either side had no period 0 row, both sides take their last row as the totals.
            // This overwrites any totals row that was found for the other side.
            if (this.dataTotalLocales == null || this.dataTotalVisitante == null){
                FIBADataMatch dataTotalLocalEnd = dataL.get(dataL.size()-1);
                FIBADataMatch dataTotalVisitantEnd = dataV.get(dataV.size()-1);
                this.dataTotalLocales = dataTotalLocalEnd;
                this.dataTotalVisitante = dataTotalVisitantEnd;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            Timber.e("Error en los datos del servidor");
            return;
        }

        // obtenemos los totales
        puntosLocal = this.dataTotalLocales.getSPoints().toString();
        Timber.d("puntos local: %s",puntosLocal);
        puntosVisitante = this.dataTotalVisitante.getSPoints().toString();
        Timber.d("puntos visitante: %s",puntosVisitante);

        tvResumenLocal.setText(this.dataTotalLocales.getTeamName());
        tvResumenVisitante.setText(this.dataTotalVisitante.getTeamName());
        tvParcialesLocal.setText(sb);
        tvParcialesVisitante.setText(sb2);
        // The club lookups use the ids from the arguments, not the team names from the response.
        // Each lookup is repeated once when the first result is empty or a single space.
        String escudoLocal = DataClubesSingleton.getInstance().getLogoByClub(this.equipoLocalId);
        if (escudoLocal.isEmpty() || escudoLocal.equals(" ")) {
            escudoLocal = DataClubesSingleton.getInstance().getLogoByClub(this.equipoLocalId);
        }

        String escudoVisitante = DataClubesSingleton.getInstance().getLogoByClub(this.equipoVisitanteId);
        if (escudoVisitante.isEmpty() || escudoVisitante.equals(" ")) {
            escudoVisitante = DataClubesSingleton.getInstance().getLogoByClub(this.equipoVisitanteId);
        }

        String mapColorLocal = DataClubesSingleton.getInstance().getColorByClub(this.equipoLocalId);
        if(mapColorLocal.isEmpty() || mapColorLocal.equals(" ")){
            mapColorLocal = DataClubesSingleton.getInstance().getColorByClub(Long.valueOf(this.equipoLocalId));
        }

        String mapColorVisitante = DataClubesSingleton.getInstance().getColorByClub(this.equipoVisitanteId);

        if(mapColorVisitante.isEmpty() || mapColorVisitante.equals(" ")){
            mapColorVisitante = DataClubesSingleton.getInstance().getColorByClub(Long.valueOf(this.equipoVisitanteId));
        }

        // Colores:
        String colorHex1 = (mapColorLocal != null && mapColorLocal.length() >= 6) ? mapColorLocal : "#BE470F";
        String colorHex2 = (mapColorVisitante != null && mapColorVisitante.length() >= 6)  ? mapColorVisitante : "#BE470F";
        colorEquipoLocal.setBackgroundColor(Color.parseColor(colorHex1));
        colorEquipoVisitante.setBackgroundColor(Color.parseColor(colorHex2));

        tvTotalLocal.setText(puntosLocal);
        tvTotalVisitante.setText(puntosVisitante);

        try {

            // The match status is always set to the "finished" label, in upper case. If anything
            // here throws, for example because getActivity() returns null after the fragment is
            // detached, the status view is hidden instead.
            tvEstadoPartido.setText(getActivity().getString(R.string.estado_partido_finalizado).toUpperCase());
        } catch (Exception e) {
            tvEstadoPartido.setVisibility(View.GONE);
        }
        changeVisibilityOfHeaders(View.VISIBLE, tvResumenLocal, tvResumenVisitante,
                tvParcialesLocal, tvParcialesVisitante, tvTotalLocal, tvTotalVisitante, colorEquipoLocal,
                colorEquipoVisitante, parcialesHeaders, parcialesLocalHeaders, parcialesVisitanteHeaders);
        // generateTotalesFiba reads labels through getContext(), so a detached fragment stops
        // here. The header views keep their values, but the list is not refilled.
        if (getContext() == null) return;
        // mostramos los datos
        LinkedList<EstadisticaTotal> dataToView = generateTotalesFiba();
        mapList.clear();
        mapList.addAll(dataToView);
        // The adapter gets the colours as the club lookup returned them, not the fallback-checked
        // values used for the bars above.
        adapter.setColorLocal(mapColorLocal);
        adapter.setColorVisitante(mapColorVisitante);
        adapter.notifyDataSetChanged();
    }

    /**
     * Applies one visibility value to the header views passed in. Every caller passes this
     * fragment's own fields.
     */
    private void changeVisibilityOfHeaders(int visible, TextView tvResumenLocal, TextView tvResumenVisitante,
                                           TextView tvParcialesLocal, TextView tvParcialesVisitante, TextView tvTotalLocal,
                                           TextView tvTotalVisitante, View colorEquipoLocal, View colorEquipoVisitante,
                                           LinearLayout parcialesHeaders, LinearLayout parcialesLocalHeaders, LinearLayout parcialesVisitanteHeaders) {
        tvResumenLocal.setVisibility(visible);
        tvResumenVisitante.setVisibility(visible);
        tvParcialesLocal.setVisibility(visible);
        tvParcialesVisitante.setVisibility(visible);
        tvTotalLocal.setVisibility(visible);
        tvTotalVisitante.setVisibility(visible);

        colorEquipoLocal.setVisibility(visible);
        colorEquipoVisitante.setVisibility(visible);

        parcialesHeaders.setVisibility(visible);
        parcialesLocalHeaders.setVisibility(visible);
        parcialesVisitanteHeaders.setVisibility(visible);
    }

    /**
     * Crea la lista para cada item de las estadísticas detalladas
     */
    private LinkedList<EstadisticaTotal> generateTotalesFiba() {

        // Builds sixteen rows, each with a label and the local and visitor values. The order is
        // fixed: points, the four shooting rows, offensive, defensive and total rebounds, assists,
        // blocks, turnovers, steals, fouls, then the three points-by-type rows.
        LinkedList<EstadisticaTotal> totales = new LinkedList<>();

        EstadisticaTotal e = new EstadisticaTotal();
        e.setItem(this.getContext().getString(R.string.lbl_puntos));
        // A blank points value shows as "0", so the row never has an empty cell.
        String p1 = !this.dataTotalLocales.getSPoints().toString().equals("") ? this.dataTotalLocales.getSPoints().toString() : "0";
        String p2 = !this.dataTotalVisitante.getSPoints().toString().equals("") ? this.dataTotalVisitante.getSPoints().toString() : "0";

        e.setLocal(p1);
        e.setVisitante(p2);
        totales.add(e);

        e = new EstadisticaTotal();
        String shots1 = "0", shots2 = "0";
        e.setItem(this.getContext().getString(R.string.lbl_tiros_cancha));
        // The percentage arrives as a fraction and is rounded to a whole percent. Made 21,
        // attempted 46 and percentage "0.4565" give 45.65, which rounds to 46, shown as "21/46 -
        // 46%". A blank percentage becomes "0", which shows as 0%.
        shots1 = !this.dataTotalLocales.getSFieldGoalsPercentage().toString().equals("") ? this.dataTotalLocales.getSFieldGoalsPercentage().toString() : "0";
        String conv1 = this.dataTotalLocales.getSFieldGoalsMade().toString().equals("") ? "0" : this.dataTotalLocales.getSFieldGoalsMade().toString();
        String conv2 = this.dataTotalLocales.getSFieldGoalsAttempted().toString().equals("") ? "0" : this.dataTotalLocales.getSFieldGoalsAttempted().toString();
        e.setLocal(conv1 + "/" + conv2
                + " - " + Math.round(Double.parseDouble(shots1) * 100) + "%");

        shots2 = !this.dataTotalVisitante.getSFieldGoalsPercentage().toString().equals("") ? this.dataTotalVisitante.getSFieldGoalsPercentage().toString() : "0";
        // The visitor's field-goal cell is built like the local one: made/attempted, then the
        // rounded percent.
        String convV1 = this.dataTotalVisitante.getSFieldGoalsMade().toString().equals("") ? "0" : this.dataTotalVisitante.getSFieldGoalsMade().toString();
        String convV2 = this.dataTotalVisitante.getSFieldGoalsAttempted().toString().equals("") ? "0" : this.dataTotalVisitante.getSFieldGoalsAttempted().toString();
        e.setVisitante(convV1 + "/" + convV2 + " - " +
                Math.round(Double.parseDouble(shots2) * 100) + "%");
        totales.add(e);

        e = new EstadisticaTotal();
        String libres1 = "0", libres2 = "0";
        e.setItem(this.getContext().getString(R.string.lbl_tiros_libres));
        // Free throws use the same "made/attempted - percent%" format, with blank parts read as
        // "0".
        libres1 = !this.dataTotalLocales.getSFreeThrowsPercentage().toString().equals("") ? this.dataTotalLocales.getSFreeThrowsPercentage().toString() : "0";
        String libresConvLocal = this.dataTotalLocales.getSFreeThrowsMade().toString().equals("") ? "0" : this.dataTotalLocales.getSFreeThrowsMade().toString();
        String libresIntLocal = this.dataTotalLocales.getSFreeThrowsAttempted().toString().equals("") ? "0" : this.dataTotalLocales.getSFreeThrowsAttempted().toString();
        e.setLocal(libresConvLocal + "/" + libresIntLocal + " - " +
                        Math.round(Double.parseDouble(libres1) * 100) +"%");

        libres2 = !this.dataTotalVisitante.getSFreeThrowsPercentage().toString().equals("") ?
                this.dataTotalVisitante.getSFreeThrowsPercentage().toString() : "0";
        String libresConvVisitante = this.dataTotalVisitante.getSFreeThrowsMade().toString().equals("") ? "0" : this.dataTotalVisitante.getSFreeThrowsMade().toString();
        String libresIntVisitante = this.dataTotalVisitante.getSFreeThrowsAttempted().toString().equals("") ? "0" : this.dataTotalVisitante.getSFreeThrowsAttempted().toString();
        e.setVisitante(libresConvVisitante + "/" + libresIntVisitante
                + " - " + Math.round(Double.parseDouble(libres2) * 100)+ "%");
        totales.add(e);

        e = new EstadisticaTotal();
        String dobles1 = "0", dobles2 = "0";
        e.setItem(this.getContext().getString(R.string.lbl_tiros_2));
        // Two-pointers follow the same format and the same blank-to-zero rule as the other
        // shooting rows.
        dobles1 = !this.dataTotalLocales.getSTwoPointersPercentage().toString().equals("") ? this.dataTotalLocales.getSTwoPointersPercentage().toString() : "0";
        String doblesConvLocal = this.dataTotalLocales.getSTwoPointersMade().toString().equals("") ? "0" : this.dataTotalLocales.getSTwoPointersMade().toString();
        String doblesIntLocal = this.dataTotalLocales.getSTwoPointersAttempted().toString().equals("") ? "0" : this.dataTotalLocales.getSTwoPointersAttempted().toString();
        e.setLocal(doblesConvLocal + "/" + doblesIntLocal
                + " - " + Math.round(Double.parseDouble(dobles1) * 100)+ "%");
        dobles2 = !this.dataTotalVisitante.getSTwoPointersPercentage().toString().equals("") ?
                this.dataTotalVisitante.getSTwoPointersPercentage().toString() : "0";
        String doblesConvVisitante = this.dataTotalVisitante.getSTwoPointersMade().toString().equals("") ? "0" : this.dataTotalVisitante.getSTwoPointersMade().toString();
        String doblesIntVisitante = this.dataTotalVisitante.getSTwoPointersAttempted().toString().equals("") ? "0" : this.dataTotalVisitante.getSTwoPointersAttempted().toString();
        e.setVisitante(doblesConvVisitante + "/" + doblesIntVisitante
                + " - " + Math.round(Double.parseDouble(dobles2) * 100)  + "%");
        totales.add(e);

        e = new EstadisticaTotal();
        String triples1 = "0", triples2 = "0";
        e.setItem(this.getContext().getString(R.string.lbl_tiros_3));
        // Three-pointers are the last shooting row and use the same format.
        triples1 = !this.dataTotalLocales.getSThreePointersPercentage().toString().equals("") ? this.dataTotalLocales.getSThreePointersPercentage().toString() : "0";
        String triplesConvLocal = this.dataTotalLocales.getSThreePointersMade().toString().equals("") ? "0" : this.dataTotalLocales.getSThreePointersMade().toString();
        String triplesIntLocal = this.dataTotalLocales.getSThreePointersAttempted().toString().equals("") ? "0" : this.dataTotalLocales.getSThreePointersAttempted().toString();
        e.setLocal(triplesConvLocal + "/" + triplesIntLocal
                + " - " + Math.round(Double.parseDouble(triples1) * 100)+ "%");

        triples2 = !this.dataTotalVisitante.getSThreePointersPercentage().toString().equals("") ?
                this.dataTotalVisitante.getSThreePointersPercentage().toString() : "0";
        String triplesConvVisitante = this.dataTotalVisitante.getSThreePointersMade().toString().equals("") ? "0" : this.dataTotalVisitante.getSThreePointersMade().toString();
        String triplesIntVisitante = this.dataTotalVisitante.getSThreePointersAttempted().toString().equals("") ? "0" : this.dataTotalVisitante.getSThreePointersAttempted().toString();
        e.setVisitante(triplesConvVisitante + "/" + triplesIntVisitante
                + " - " + Math.round(Double.parseDouble(triples2) * 100) + "%");
        totales.add(e);


        e = new EstadisticaTotal();
        e.setItem(this.getContext().getString(R.string.lbl_rebotes_ofensivos));
        // The rebound and assist rows show the plain count, with a blank value shown as "0".
        e.setLocal(this.dataTotalLocales.getSReboundsOffensive().toString().equals("") ? "0" : this.dataTotalLocales.getSReboundsOffensive().toString());
        e.setVisitante(this.dataTotalVisitante.getSReboundsOffensive().toString().equals("") ? "0" : this.dataTotalVisitante.getSReboundsOffensive().toString());
        totales.add(e);

        e = new EstadisticaTotal();
        e.setItem(this.getContext().getString(R.string.lbl_rebotes_defensivos));
        e.setLocal(this.dataTotalLocales.getSReboundsDefensive().toString().equals("") ? "0" : this.dataTotalLocales.getSReboundsDefensive().toString());
        e.setVisitante(this.dataTotalVisitante.getSReboundsDefensive().toString().equals("") ? "0" : this.dataTotalVisitante.getSReboundsDefensive().toString());
        totales.add(e);


        e = new EstadisticaTotal();
        e.setItem(this.getContext().getString(R.string.lbl_total_rebotes));
        e.setLocal(this.dataTotalLocales.getSReboundsTotal().toString().equals("") ? "0" : this.dataTotalLocales.getSReboundsTotal().toString());
        e.setVisitante(this.dataTotalVisitante.getSReboundsTotal().toString().equals("") ? "0" : this.dataTotalVisitante.getSReboundsTotal().toString());
        totales.add(e);

        e = new EstadisticaTotal();
        e.setItem(this.getContext().getString(R.string.lbl_asistencias));
        e.setLocal(this.dataTotalLocales.getSAssists().toString().equals("") ? "0" : this.dataTotalLocales.getSAssists().toString());
        e.setVisitante(this.dataTotalVisitante.getSAssists().toString().equals("") ? "0" : this.dataTotalVisitante.getSAssists().toString());
        totales.add(e);


        e = new EstadisticaTotal();
        e.setItem(this.getContext().getString(R.string.lbl_bloqueos));
        // From blocks onward the values are shown exactly as their text, with no blank-to-zero
        // substitution.
        e.setLocal(this.dataTotalLocales.getSBlocks().toString());
        e.setVisitante(this.dataTotalVisitante.getSBlocks().toString());
        totales.add(e);

        e = new EstadisticaTotal();
        e.setItem(this.getContext().getString(R.string.lbl_perdidas));
        e.setLocal(this.dataTotalLocales.getSTurnovers().toString());
        e.setVisitante(this.dataTotalVisitante.getSTurnovers().toString());
        totales.add(e);

        e = new EstadisticaTotal();
        e.setItem(this.getContext().getString(R.string.lbl_recuperos));
        e.setLocal(this.dataTotalLocales.getSSteals().toString());
        e.setVisitante(this.dataTotalVisitante.getSSteals().toString());
        totales.add(e);

        e = new EstadisticaTotal();
        e.setItem(this.getContext().getString(R.string.lbl_faltas_cometidas));
        e.setLocal(this.dataTotalLocales.getSFoulsTotal().toString());
        e.setVisitante(this.dataTotalVisitante.getSFoulsTotal().toString());
        totales.add(e);

        e = new EstadisticaTotal();
        e.setItem(this.getContext().getString(R.string.lbl_puntos_pintura));
        // The last three rows show points in the paint, second-chance points and points after
        // turnovers, taken straight from the totals rows.
        e.setLocal(this.dataTotalLocales.getSPointsInThePaint().toString());
        e.setVisitante(this.dataTotalVisitante.getSPointsInThePaint().toString());
        totales.add(e);

        e = new EstadisticaTotal();
        e.setItem(this.getContext().getString(R.string.lbl_puntos_2_op));
        e.setLocal(this.dataTotalLocales.getSPointsSecondChance().toString());
        e.setVisitante(this.dataTotalVisitante.getSPointsSecondChance().toString());
        totales.add(e);

        e = new EstadisticaTotal();
        e.setItem(this.getContext().getString(R.string.lbl_puntos_perdidas));
        e.setLocal(this.dataTotalLocales.getSPointsFromTurnovers().toString());
        e.setVisitante(this.dataTotalVisitante.getSPointsFromTurnovers().toString());
        totales.add(e);

        return totales;
    }

    /**
     * Makes every header view visible. procesarDetallesPartido calls it first so the views show
     * even if a later step returns early.
     */
    private void initViews() {
        // configurar Views:
        changeVisibilityOfHeaders(View.VISIBLE, tvResumenLocal, tvResumenVisitante,
                tvParcialesLocal, tvParcialesVisitante, tvTotalLocal, tvTotalVisitante, colorEquipoLocal,
                colorEquipoVisitante, parcialesHeaders, parcialesLocalHeaders, parcialesVisitanteHeaders);

    }

    /**
     * Hides the headers and the statistics list. The status text passed in is not displayed.
     */
    private void manageErrorResponse(String status) {
        changeVisibilityOfHeaders(View.GONE, tvResumenLocal, tvResumenVisitante,
                tvParcialesLocal, tvParcialesVisitante, tvTotalLocal, tvTotalVisitante, colorEquipoLocal,
                colorEquipoVisitante, parcialesHeaders, parcialesLocalHeaders, parcialesVisitanteHeaders);
        listview.setVisibility(View.GONE);
    }

    /**
     * One row of the statistics list: a label and the local and visitor values, all as display
     * text. Being an inner class, each instance holds a reference to its fragment. toString is
     * only used for logging output.
     */
    public class EstadisticaTotal {

        private String item, local, visitante;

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

}
