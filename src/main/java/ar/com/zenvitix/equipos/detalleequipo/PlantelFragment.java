/*
 * Shows a team's full roster in a list. When the view is created it sends a Volley GET request
 * built from the team id and shows a progress dialog until the reply arrives. On success it
 * refills the list the adapter already holds, dropping entries with an empty first name. A failed
 * request, a reply whose status cannot be read, or a status containing the bad-response marker
 * raises a modal alert, and network failures also swap the list for the error text.
 */
package ar.com.zenvitix.equipos.detalleequipo;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.storage.model.plantel.PlantelCompleto;
import ar.com.zenvitix.storage.model.plantel.PlantelCompletoDataContainer;
import ar.com.zenvitix.storage.model.plantel.PlantelCompletoDataResponse;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.request.GsonRequest;
import ar.com.zenvitix.utils.Utils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.LinkedList;

public class PlantelFragment extends Fragment {

    private static final String LOG_TAG = "lnb_plantel";
    private ListView listview;
    private TextView texto_error;
    /**
     * The single list instance handed to PlantelCompletoListviewAdapter; parseResponse refills it
     * in place so the adapter sees the new rows.
     */
    private LinkedList<PlantelCompleto> mapList;
    private PlantelCompletoListviewAdapter adapter;
    int equipoId;
    long idTeam;

    public PlantelFragment() {
    }

    /**
     * Returns a new instance of this fragment for the given team ids.
     */
    public static PlantelFragment newInstance(int idEquipo, long idTeam) {
        PlantelFragment fragment = new PlantelFragment();
        Bundle args = new Bundle();
        args.putInt("equipoId", idEquipo);
        args.putLong("idTeam", idTeam);

        fragment.setArguments(args);
        // The instance is retained across configuration changes: onCreate is skipped then, but
        // onCreateView runs again and sends a fresh request.
        fragment.setRetainInstance(true);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onActivityCreated(savedInstanceState);
        // Without arguments both ids fall back to -1, and the request address then carries -1 as
        // the team id.
        equipoId = getArguments() != null ? getArguments().getInt("equipoId") : -1;
        idTeam = getArguments() != null ? getArguments().getLong("idTeam") : -1;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.plantel_fragment_tab, container, false);
        listview = rootView.findViewById(R.id.informacion_plantel);
        texto_error = rootView.findViewById(R.id.texto_error);
        mapList = new LinkedList<>();
        // Runs before the adapter exists; this works only because the response is delivered
        // asynchronously after onCreateView returns, by which time adapter is set.
        populatePlantelScreen();

        adapter = new PlantelCompletoListviewAdapter(getActivity(), mapList);
        listview.setAdapter(adapter);

        return rootView;
    }

    private void populatePlantelScreen() {
        // When offline, no dialog is shown and no request is sent, so the list stays empty.
        if (Utils.isConnected(getActivity())) {
            ProgressDialog pDialog = new ProgressDialog(getActivity(), R.style.AboutDialog);
            pDialog.setMessage("Cargando...");
            pDialog.show();
            Request<PlantelCompletoDataResponse> request = createRequest(pDialog);
            ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");
        }
    }

    private void manageErrorResponse() {
        // A reply can arrive after the fragment is detached; without an activity there is no
        // context for the builder or getString, so the alert is skipped.
        if (getActivity() != null) {
            AlertDialog.Builder dlgAlert = new AlertDialog.Builder(getActivity(), R.style.AboutDialog);
            dlgAlert.setIcon(android.R.drawable.ic_dialog_alert);
            dlgAlert.setMessage(getString(R.string.progress_dialog_error_message));
            dlgAlert.setCancelable(false);
            dlgAlert.setNeutralButton(R.string.progress_dialog_ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dlgAlert.setTitle(getString(R.string.progress_dialog_title));
            dlgAlert.create().show();
        }
    }

    private Request<PlantelCompletoDataResponse> createRequest(final ProgressDialog pDialog) {
        final String url = "http://www.hoops-league.example/api/v2/plantel/id/" + equipoId + "/key/ANDROID";
        Class<PlantelCompletoDataResponse> responseType = PlantelCompletoDataResponse.class;
        Response.Listener<PlantelCompletoDataResponse> listener = new Response.Listener<PlantelCompletoDataResponse>() {
            @Override
            public void onResponse(PlantelCompletoDataResponse response) {
                String estado;
                // Any exception while reading the status, such as one from a null response, is
                // treated as a failed load.
                try {
                    estado = response.getEstado();
                } catch (Exception e) {
                    pDialog.dismiss();
                    manageErrorResponse();
                    return;
                }
                // A null status is accepted and the data is shown; only a status containing the
                // bad-response marker is rejected.
                if (estado != null && estado.contains(Constants.BAD_RESPONSE)) {
                    pDialog.dismiss();
                    manageErrorResponse();
                    return;
                }

                texto_error.setVisibility(View.GONE);
                PlantelCompletoDataContainer datosEquipo = response.getDatos();
                pDialog.dismiss();
                parseResponse(datosEquipo);
            }
        };

        Response.ErrorListener psErrListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error text replaces the list before the alert is raised.
                texto_error.setVisibility(View.VISIBLE);
                listview.setVisibility(View.GONE);
                pDialog.dismiss();
                // The dialog was already dismissed above, so the catch dismisses it only if it is
                // still showing.
                try {
                    manageErrorResponse();
                } catch (NullPointerException e) {
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                }
            }
        };
        return new GsonRequest<PlantelCompletoDataResponse>(Request.Method.GET, url, responseType, listener, psErrListener);
    }

    private void parseResponse(PlantelCompletoDataContainer datos) {
        datos.getEquipo();
        boolean mostrarFotos = TinyDB.getBoolean("mostrar_foto");

        LinkedList<PlantelCompleto> informacionList = getPlantelCompleto(datos);

        // Cleared and refilled rather than replaced, because the adapter holds a reference to this
        // exact list; assigning a new list would leave the adapter on the old one.
        mapList.clear();
        mapList.addAll(informacionList);

        adapter.notifyDataSetChanged();
        // Scrolls back to the first row after the data changes.
        listview.setSelection(0);
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps, in their original order, the entries whose getNombre is non-empty, so names A, empty
     * and B give a two-entry list. A null name throws, so every entry needs a non-null name.
     */
    private LinkedList<PlantelCompleto> getPlantelCompleto(PlantelCompletoDataContainer datos) {
        LinkedList<PlantelCompleto> posiciones = new LinkedList<PlantelCompleto>();
        for (int i = 0; i < datos.getPlantel().size(); i++) {
            PlantelCompleto equipo = datos.getPlantel().get(i);
            if (equipo.getNombre().length() > 0)
                posiciones.add(equipo);
        }
        return posiciones;
    }
}
