/*
 * Loads a match's play-by-play through two Volley GsonRequests and keeps the results in mapList,
 * which ActionsListAdapter displays. onCreateView creates mapList and starts the requests only
 * once for each retained instance. Each successful response is copied into a list and handed to
 * procesarActionesPartido. That method drops clock and game entries, rewrites the type and subtype
 * codes of the rest in place, and splices the page into mapList. It then refreshes the adapter and
 * switches the list, the empty-state text and the header on or off. A failed request hides the
 * list only while nothing has been loaded.
 */
package ar.com.zenvitix.fibastats.fibadetallepartido;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.fibastats.URLFIBAServerSingleton;
import ar.com.zenvitix.storage.model.fiba.actions.Action;
import ar.com.zenvitix.storage.model.fiba.actions.FIBAActionsResponse;
import ar.com.zenvitix.storage.model.livescore.PartidoCompleto;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.request.GsonRequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Locale;

/**
 * Shows a match's play-by-play as a list. Actions are fetched in two pages, their type and subtype
 * codes are turned into localized labels, and each page is added in reverse order, the later one on
 * top.
 */
public class PlayByPlayFragment extends Fragment {
    private static final String LOG_TAG = "lnb_Live_Scores_Jugadas";
	private static  String language;
    private static final String EN_LANG = "en";

    private ListView listview;
    private ActionsListAdapter adapter;
    private int partidoId;

    private PartidoCompleto elPartidoCompleto;

    private LinearLayout ll_header_jornadas;
    private TextView textViewTitle;
    private boolean partidoFinalizado = false;
	private SwipeRefreshLayout swipeRefresh;

    private TextView txtEquipoLocalHeader, txtEquipoVisitanteHeader, txtPuntosLocal, txtPuntosVisitante;
    /**
     * Shared by the listeners of both requests and by the adapter. Its order is the display order.
     */
    private LinkedList<Action> mapList;

    public static PlayByPlayFragment newInstance(int partidoId) {
        PlayByPlayFragment fragment = new PlayByPlayFragment();
        Bundle args = new Bundle();
        args.putInt("partidoId", partidoId);
        fragment.setArguments(args);
        // The retained fragment survives configuration changes, so mapList and its loaded actions
        // outlive the destroyed view.
        fragment.setRetainInstance(true);

        // The locale language goes into a static field, so every instance sees the value from the
        // latest newInstance call.
        language = Locale.getDefault().getLanguage();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onActivityCreated(savedInstanceState);
        // Without arguments the id falls back to -1, which is still sent in both request URLs.
        partidoId = getArguments() != null ? getArguments().getInt("partidoId") : -1;
    }

    @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.detalle_partido_jugadas, container, false);
            listview = (ListView) rootView.findViewById(R.id.listView);
        ll_header_jornadas = (LinearLayout) rootView.findViewById(R.id.header_jornadas);
        textViewTitle = (TextView) rootView.findViewById(R.id.titulo_seccion);

        // The swipe prompt is set but hidden. The empty-result branch later overwrites this view's
        // text with the no-plays message.
        textViewTitle.setText(getContext().getString(R.string.text_deslizar_para_actualizar));
        textViewTitle.setVisibility(View.GONE);

        // These header views are looked up in the hosting activity's layout, not in rootView. They
        // only resolve if the activity's content already contains those ids.
        txtEquipoLocalHeader = (TextView) getActivity().findViewById(R.id.txtLocalHeader);
        txtEquipoVisitanteHeader = (TextView) getActivity().findViewById(R.id.txtVisitanteHeader);
        txtPuntosLocal = (TextView) getActivity().findViewById(R.id.txtPuntosLocalHeader);
        txtPuntosVisitante = (TextView) getActivity().findViewById(R.id.txtPuntosVisitanteHeader);

        // The retained instance keeps its list, so only the first view creation starts it empty
        // and fills it from both pages.
        if (mapList == null) {
            mapList = new LinkedList<>();

            doRequestFIBAActionsMatch(partidoId);
        }

        // A new adapter is built on every view creation but wraps the same retained mapList, so
        // actions loaded before a rotation reappear at once.
        adapter = new ActionsListAdapter(getActivity(), mapList);
        listview.setAdapter(adapter);

        return rootView;
    }

    // Actions are requested in two pages of 500 items each
    private void doRequestFIBAActionsMatch(int team_id) {
        // Both pages are independent requests and may arrive in either order. Each page is
        // reversed; the first goes below what is shown and the second above it, so with two full
        // pages the list runs 999..500 and then 499..0.
        Request<FIBAActionsResponse> request = createRequestFIBA(URLFIBAServerSingleton.getInstance().getActionsInMatch(String.valueOf(team_id),"0","500"), true);
        // The second argument to createRequestFIBA tells the response where to splice the page:
        // true appends it after the current contents.
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");

        Request<FIBAActionsResponse> request1 = createRequestFIBA(URLFIBAServerSingleton.getInstance().getActionsInMatch(String.valueOf(team_id),"500","500"), false);
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request1, "ZenviTixApp");
    }

    private Request<FIBAActionsResponse> createRequestFIBA(String url, final boolean primeraPagina) {
        GsonRequest<FIBAActionsResponse> requestFIBA = new GsonRequest<>(Request.Method.GET,
                url, FIBAActionsResponse.class,
                new Response.Listener<FIBAActionsResponse>() {
                    @Override
                    public void onResponse(FIBAActionsResponse response) {
                        // A page whose status contains the failure marker, or whose count is 0, is
                        // skipped entirely, so it can neither add rows nor show the empty message.
                        String status = response.getResponse().getMeta().getStatus();
                        int count = response.getResponse().getMeta().getCount();

                        if (!status.contains(Constants.FAILURE_RESPONSE) && count > 0) {
                            // The response array is copied into a fresh ArrayList before
                            // processing.
                            ArrayList<Action> actions = new ArrayList<>(Arrays.asList(response.getResponse().getData()));
                            procesarActionesPartido(actions, primeraPagina);
						}
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Once either page has filled mapList, a failure of the other leaves the
                        // loaded rows visible.
                        if (mapList.isEmpty()) {
                            manageErrorResponse(String.valueOf(error));
                        }
                    }
                }
        );

        return requestFIBA;
    }

    /**
     * Mutates the given Action objects in place and adds every one that is not skipped. Unmatched
     * subtypes usually keep their raw code.
     */
    private void procesarActionesPartido(ArrayList<Action> actions, boolean primeraPagina) {
        ArrayList<Action> actionsMapeadas = new ArrayList<>(actions.size());

        Context context = getContext();
        // A response that arrives after the fragment has detached has no Context for labels, so
        // that page is discarded and the UI is left untouched.
        if (context == null) {
            return;
        }

        for(Action itemAction : actions) {
            String subType = itemAction.getSubType();
            String actionType = itemAction.getActionType();

            switch (actionType) {
                case "game":
                case "clock":
                    // continue skips the add below, so these entries never reach the list.
                    continue;

                case "jumpball":
                    itemAction.setActionType(context.getString(R.string.pbp_salto_inicial));

                    switch (subType) {
                        case "won":
                            itemAction.setSubType(context.getString(R.string.pbp_gana));
                            break;
                        case "lost":
                            itemAction.setSubType(context.getString(R.string.pbp_pierde));
                            break;
                        case "startperiod":
                            itemAction.setSubType(context.getString(R.string.pbp_cuarto));
                            break;
                        default:
                            // Only jumpball blanks an unknown subtype, replacing it with a space.
                            // Other types keep their raw subtype.
                            itemAction.setSubType(" ");
                            break;
                    }

                    break;

                case "period":
                    itemAction.setActionType(context.getString(R.string.pbp_cuarto_lbl));

                    switch (subType) {
                        case "start":
                            itemAction.setSubType(context.getString(R.string.pbp_start));
                            break;
                        case "end":
                            itemAction.setSubType(context.getString(R.string.pbp_end));
                            break;
                    }

                    break;

                case "substitution":
                    itemAction.setActionType(context.getString(R.string.lbl_substitution));

                    switch (subType) {
                        case "in":
                            itemAction.setSubType(context.getString(R.string.pbp_in));
                            break;
                        case "out":
                            itemAction.setSubType(context.getString(R.string.pbp_out));
                            break;
                    }

                    break;

                case "freethrow":
                    itemAction.setActionType(context.getString(R.string.pbp_freethrow));

                    // Every occurrence of "of" is replaced. For example, a subtype "1of2" becomes
                    // "1", then the pbp_of string, then "2".
                    if (subType.contains("of")) {
                        subType = subType.replace("of", context.getString(R.string.pbp_of));
                        itemAction.setSubType(subType);
                    }

                    break;

                case "rebound":
                    itemAction.setActionType(context.getString(R.string.pbp_rebound));

                    switch (subType) {
                        case "defensive":
                            itemAction.setSubType(context.getString(R.string.pbp_defensive));
                            break;
                        case "offensive":
                            itemAction.setSubType(context.getString(R.string.pbp_offensive));
                            break;
                    }

                    break;

                case "foul":
                    itemAction.setActionType(context.getString(R.string.pbp_foul));

                    switch (subType) {
                        case "defensive":
                            itemAction.setSubType(context.getString(R.string.pbp_defensive_foul));
                            break;
                        case "offensive":
                            itemAction.setSubType(context.getString(R.string.pbp_offensive_foul));
                            break;
                    }

                    break;

                // Assist, block and steal only get a type label, and their subtype passes through
                // unchanged.
                case "assist":
                    itemAction.setActionType(context.getString(R.string.pbp_assist));
                    break;

                case "block":
                    itemAction.setActionType(context.getString(R.string.pbp_bloqueo));
                    break;

                case "steal":
                    itemAction.setActionType(context.getString(R.string.pbp_steal));
                    break;

                case "turnover":
                    itemAction.setActionType(context.getString(R.string.pbp_turnover));

                    switch (subType) {
                        case "badpass":
                            itemAction.setSubType(context.getString(R.string.pbp_badpass));
                            break;
                    }

                    break;

                case "status":
                    itemAction.setActionType(context.getString(R.string.pbp_status));

                    switch (subType) {
                        case "cancelled":
                            itemAction.setSubType(context.getString(R.string.pbp_cancelled));
                            break;
                        case "complete":
                            itemAction.setSubType(context.getString(R.string.pbp_complete));
                            break;
                    }

                    break;

                // The type code itself is kept here, and only the dunk and jumpshot subtypes are
                // relabelled.
                case "2pt":

                    switch (subType) {
                        case "dunk":
                            itemAction.setSubType(context.getString(R.string.pbp_dunk));
                            break;
                        case "jumpshot":
                            itemAction.setSubType(context.getString(R.string.pbp_jumpshot));
                            break;
                    }
                    break;

                // Any other type is still added, with its type and subtype as received.
                default:
                    break;
            }

            actionsMapeadas.add(itemAction);
        }

        if (actionsMapeadas.size() > 0) {
            Collections.reverse(actionsMapeadas);
            // For example, a 120-action second page arriving first fills an empty list as
            // 619..500. The full first page then goes after it as 499..0, giving 620 rows.
            mapList.addAll(primeraPagina ? mapList.size() : 0, actionsMapeadas);
            adapter.notifyDataSetChanged();
            listview.setVisibility(View.VISIBLE);
            textViewTitle.setVisibility(View.GONE);
            ll_header_jornadas.setVisibility(View.VISIBLE);
        } else if (mapList.isEmpty()) {
            textViewTitle.setText(R.string.lbl_no_jugadas);
            textViewTitle.setVisibility(View.VISIBLE);
            ll_header_jornadas.setVisibility(View.GONE);
        }

    }

    /**
     * The error text is ignored, and only the list is hidden.
     */
    private void manageErrorResponse(String error) {
        listview.setVisibility(View.GONE);
    }
}
