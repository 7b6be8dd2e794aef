/*
 * Shows a team's player roster in a list loaded from the stats server. onCreateView builds an
 * empty list, queues a Volley request when the device is online, and wraps that same list in
 * PlantelFIBAListviewAdapter. The request's callbacks run later, after the adapter has been set. A
 * successful response with players replaces the list contents in place and refreshes the adapter.
 * A failure status, a count of zero players or a network error opens a modal alert instead.
 */
package ar.com.zenvitix.equipos.detalleequipo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.fibastats.URLFIBAServerSingleton;
import ar.com.zenvitix.storage.model.fiba.equipos.Equipo;
import ar.com.zenvitix.storage.model.fiba.equipos.FIBAEquiposResponse;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.image.FeedImageView;
import ar.com.zenvitix.storage.util.request.GsonRequest;
import ar.com.zenvitix.utils.Utils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class FIBAPlantelFragment extends Fragment {

    private static final String LOG_TAG = "lnb_plantel";

    private FeedImageView foto_equipo;
    private ListView listview;
    private PlantelFIBAListviewAdapter adapter;
    /**
     * Backing list handed to the adapter; parseResponse refills it rather than replacing it, so
     * the adapter keeps seeing the same object.
     */
    private LinkedList<Equipo> mapList;
    private TextView texto_error;
    /**
     * Team id sent in the roster request URL; it is -1 when the fragment was created without
     * arguments.
     */
    long idTeam;
    int equipoId;

    /**
     * Stores both ids in the argument bundle that onCreate reads back, and keeps the instance
     * across configuration changes.
     */
    public static FIBAPlantelFragment newInstance(int equipoId, long idTeam) {
        FIBAPlantelFragment fragment = new FIBAPlantelFragment();
        Bundle args = new Bundle();
        args.putInt("equipoId", equipoId);
        args.putLong("idTeam", idTeam);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onActivityCreated(savedInstanceState);
        equipoId = (getArguments() != null ? getArguments().getInt("equipoId") : -1);
        idTeam = (getArguments() != null ? getArguments().getLong("idTeam") : -1);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.plantel_fragment_tab, container,
                false);
        listview = (ListView) view.findViewById(R.id.informacion_plantel);
        texto_error = (TextView) view.findViewById(R.id.texto_error);

        mapList = new LinkedList<Equipo>();

        // This runs before the adapter is built, because it only queues the request and the
        // listener fires later; offline, nothing is sent and the list stays empty.
        populatePlantelScreen();
        adapter = new PlantelFIBAListviewAdapter(getActivity(), mapList);
        listview.setAdapter(adapter);
        return view;
    }

    private void populatePlantelScreen() {
        if (Utils.isConnected(getActivity())) {
            Request<FIBAEquiposResponse> gsonRequest = createRequest();
            ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(gsonRequest, "ZenviTixApp");
        }
    }

    private void manageErrorResponse(String status) {
        // The response can arrive after the fragment has left its activity, and then no dialog is
        // shown.
        if (getActivity() != null) {
            AlertDialog.Builder bld = new AlertDialog.Builder(getActivity(), R.style.AboutDialog);
            bld.setIcon(android.R.drawable.ic_dialog_alert);
            bld.setMessage(getString(R.string.progress_dialog_error_message));
            bld.setCancelable(false);
            bld.setNeutralButton(R.string.progress_dialog_ok, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });
            bld.setTitle(getString(R.string.progress_dialog_title));
            AlertDialog alert = bld.create();
            alert.show();
        }
    }

	private Request<FIBAEquiposResponse> createRequest() {
		// The team id is passed as text together with the fixed second argument "30".
		final String URL = URLFIBAServerSingleton.getInstance().getPlayersOfTeamInCompetition(String.valueOf(idTeam), "30");
		return new GsonRequest<FIBAEquiposResponse>(Request.Method.GET, URL, FIBAEquiposResponse.class,
				new Response.Listener<FIBAEquiposResponse>() {

					@Override
					public void onResponse(FIBAEquiposResponse response) {
						String mensajeOperacion = response.getResponse().getMeta().getStatus();
                        int mensajeCantidadJugadores = response.getResponse().getMeta().getCount();

                        // Both checks must pass. A status containing the failure marker, or a
                        // count of 0 even with a good status, goes to the error dialog instead of
                        // the list.
                        if (!mensajeOperacion.contains(Constants.FAILURE_RESPONSE) &&
                                mensajeCantidadJugadores > 0) {
							parseResponse(response);
						} else {
							// Manage server response failure
							manageErrorResponse(mensajeOperacion);

						}

					}
				}, new Response.ErrorListener() {
					@Override
                    public void onErrorResponse(VolleyError error) {
                        // With no response at all, the list is hidden and the inline error text
                        // shown before the alert is raised; a NullPointerException while raising
                        // the alert is swallowed so this path cannot crash.
                        texto_error.setVisibility(View.VISIBLE);
                        listview.setVisibility(View.GONE);
                        try {
                            // Manage server error with no response
                            manageErrorResponse("error");
                        } catch (NullPointerException nullP) {
                        }
                    }
				});
    }

    private void parseResponse(FIBAEquiposResponse response) {
        // Copies the data array into a list for the refill below.
        List<Equipo> lista_jugadores = new ArrayList<Equipo>(Arrays.asList(response.getResponse().getData()));

        for (int i = 0; i < lista_jugadores.size(); i++) {
            Equipo jugador = lista_jugadores.get(i);
        }

        // Clearing and refilling keeps the adapter's list reference valid while dropping any
        // earlier roster.
        mapList.clear();
        mapList.addAll(lista_jugadores);

        adapter.notifyDataSetChanged();

        // Scrolls back to the first player once the new data is applied.
        listview.setSelection(0);
        adapter.notifyDataSetChanged();
    }

}
