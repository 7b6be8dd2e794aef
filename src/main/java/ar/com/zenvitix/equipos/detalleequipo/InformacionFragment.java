/*
 * Loads one club's details from the league server by equipoId and shows them as label/value rows
 * plus an optional stadium photo. onCreateView creates the backing list, starts the request with a
 * progress dialog when online, then attaches InformacionClubListviewAdapter to that same list. The
 * success listener dismisses the dialog, takes the last club in the response, shows or hides the
 * photo and refills the list in place. A bad status, no clubs or a network error raise a modal
 * alert. The pending request and the dialog are kept in fields so onDestroyView can cancel and
 * dismiss them.
 */
package ar.com.zenvitix.equipos.detalleequipo;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.storage.model.equipos.Club;
import ar.com.zenvitix.storage.model.equipos.ClubDataContainer;
import ar.com.zenvitix.storage.model.equipos.ClubDataResponse;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.image.DetailImageFullScreenActivity;
import ar.com.zenvitix.storage.util.image.FeedImageView;
import ar.com.zenvitix.storage.util.request.GsonRequest;
import ar.com.zenvitix.utils.Utils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.LinkedList;

public class InformacionFragment extends Fragment {

    private static final String LOG_TAG = "lnb_informacion";

    private FeedImageView foto_estadio;
    private ListView listview;
    private InformacionClubListviewAdapter adapter;
    /**
     * Shared with the adapter and refilled in place by parseResponse.
     */
    private LinkedList<InformacionClub> mapList;
    private TextView texto_error;
    /**
     * Kept so onDestroyView can dismiss a dialog that is still showing.
     */
    private ProgressDialog progressDialog;
    /**
     * Cancelled in onDestroyView; a cancelled Volley request does not deliver to its listeners, so
     * they never touch views that are gone.
     */
    private Request<ClubDataResponse> pendingRequest;
    long idTeam;
    /**
     * Club id used in the request URL.
     */
    int equipoId;

    /**
     * Both ids go into the bundle that onCreate reads; each is -1 when there are no arguments. The
     * instance is kept across configuration changes.
     */
    public static InformacionFragment newInstance(int equipoId, long idTeam) {
        InformacionFragment fragment = new InformacionFragment();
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
        equipoId = (getArguments() != null ? getArguments().getInt("equipoId") : -1);
        idTeam = (getArguments() != null ? getArguments().getLong("idTeam") : -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.informacion_fragment_tab, container, false);
        listview = (ListView) view.findViewById(R.id.informacion_plantel);
        foto_estadio = (FeedImageView) view.findViewById(R.id.foto_estadio);
        texto_error = (TextView) view.findViewById(R.id.texto_error);

        mapList = new LinkedList<InformacionClub>();

        // Queued before the adapter exists; the listener runs later on the main thread, by which
        // time the adapter is set.
        populateInformacionByEquipoId();
        adapter = new InformacionClubListviewAdapter(getActivity(), mapList);
        listview.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The request is cancelled first so no late response reaches this fragment. The dialog is
        // then closed so it does not outlive the view.
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    private void populateInformacionByEquipoId() {
        // Offline, neither the dialog nor the request is created, which leaves the list empty and
        // pendingRequest null.
        if (Utils.isConnected(getActivity())) {
            ProgressDialog pDialog = new ProgressDialog(getActivity(), R.style.AboutDialog);
            pDialog.setMessage(getString(R.string.loading));
            pDialog.show();
            progressDialog = pDialog;

            pendingRequest = createRequest(pDialog);
            ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(pendingRequest, "ZenviTixApp");
        }
    }

    private Request<ClubDataResponse> createRequest(final ProgressDialog pDialog) {
        // Built from equipoId, not idTeam.
        final String URL = "http://www.league-server.example/api/v2/clubes/id/" + equipoId + "/key/ANDROID";
        return new GsonRequest<ClubDataResponse>(Request.Method.GET, URL, ClubDataResponse.class,
                new Response.Listener<ClubDataResponse>() {
                    @Override
                    public void onResponse(ClubDataResponse response) {
                        // Success needs a status without the bad-response marker and at least one
                        // club; otherwise the alert is shown. The progress dialog is closed on
                        // both branches before the data or the alert is handled.
                        if (!response.getEstado().contains(Constants.BAD_RESPONSE) &&
                                response.getDatos().getClubes().size() >= 1) {
                            texto_error.setVisibility(View.GONE);
                            ClubDataContainer datosClub = response.getDatos();
                            if (pDialog != null && pDialog.isShowing()) {
                                pDialog.dismiss();
                            }
                            parseResponse(datosClub);
                        } else {
                            if (pDialog != null && pDialog.isShowing()) {
                                pDialog.dismiss();
                            }
                            manageErrorResponse();
                        }

                    }
                }, new Response.ErrorListener() {
                    public void onErrorResponse(VolleyError error) {
                        // A transport error hides the list, shows the inline error text and closes
                        // the progress dialog before alerting.
                        texto_error.setVisibility(View.VISIBLE);
                        listview.setVisibility(View.GONE);
                        pDialog.dismiss();
                        manageErrorResponse();
                    }
                });

    }

    private void manageErrorResponse() {
        // The alert is not cancelable, so the only way out is the neutral OK button, which just
        // dismisses it; nothing is retried.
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

    private void parseResponse(ClubDataContainer data) {
        // The last club wins when several are returned, e.g. with three clubs the one at index 2
        // is shown.
        Club c = data.getClubes().get(data.getClubes().size() - 1);
        String fotoestadio = c.getFotoestadio();
        String colorec = c.getColor();
        final String imageUrl = "http://www.league-server.example/uploadsfotos/clubes/" + fotoestadio;
        // The photo is shown only when the file name has non-blank text; otherwise its view is
        // hidden.
        if (fotoestadio.trim().length() > 0 && imageUrl.length() > 0) {
            foto_estadio.setImageUrl(imageUrl, ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
            foto_estadio.setVisibility(View.VISIBLE);
            // Tapping the photo opens it full screen, passing the source tag and the same URL as
            // extras.
            foto_estadio.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), DetailImageFullScreenActivity.class);
                    intent.putExtra("origen", "informacion");
                    intent.putExtra("path_imagen", imageUrl);
                    startActivity(intent);
                }
            });
            // If loading fails, the view switches to the default and no-image drawables; success
            // needs no action.
            foto_estadio.setResponseObserver(new FeedImageView.ResponseObserver() {

                @Override
                public void onError() {
                    foto_estadio
                            .setDefaultImageResId(R.drawable.default_image);
                    foto_estadio.setErrorImageResId(R.drawable.no_image);
                }

                @Override
                public void onSuccess() {
                }

            });
        } else {
            foto_estadio.setVisibility(View.GONE);
        }
        // Rows are rebuilt from the club and swapped into the shared list so the adapter redraws
        // them.
        LinkedList<InformacionClub> informacionGeneral = getInformacionGeneral(c);
        mapList.clear();
        mapList.addAll(informacionGeneral);

        adapter.notifyDataSetChanged();

        listview.setSelection(0);
    }

    /**
     * Builds rows in a fixed order, stadium fields first and club fields after, and skips any
     * value that is null or only whitespace. Address and phone use the same label for stadium and
     * club, so both pairs can appear with identical keys. The adapter makes phone, website and
     * e-mail rows tappable only when these resource labels contain its title strings, and it
     * places the link after the label's colon.
     */
    private LinkedList<InformacionClub> getInformacionGeneral(Club c) {
        LinkedList<InformacionClub> list = new LinkedList<InformacionClub>();
        if (c.getEstadionombre() != null && !(c.getEstadionombre().trim().length() == 0)) {
            list.add(new InformacionClub(getContext().getString(R.string.lbl_team_name), c.getEstadionombre()));
        }
        if (c.getEstadiodireccion() != null && !(c.getEstadiodireccion().trim().length() == 0)) {
            list.add(new InformacionClub(getContext().getString(R.string.lbl_team_direccion), c.getEstadiodireccion()));
        }
        if (c.getEstadiotelefono() != null && !(c.getEstadiotelefono().trim().length() == 0)) {
            list.add(new InformacionClub(getContext().getString(R.string.lbl_team_phone), c.getEstadiotelefono()));
        }
        if (c.getEstadiocapacidad() != null && !(c.getEstadiocapacidad().trim().length() == 0)) {
            list.add(new InformacionClub(getContext().getString(R.string.lbl_team_capacity), c.getEstadiocapacidad()));
        }
        if (c.getEstadioinauguracion() != null && !(c.getEstadioinauguracion().trim().length() == 0)) {
            list.add(new InformacionClub(getContext().getString(R.string.lbl_team_inauguration), c.getEstadioinauguracion()));
        }
        if (c.getDireccion() != null && !(c.getDireccion().trim().length() == 0)) {
            list.add(new InformacionClub(getContext().getString(R.string.lbl_team_direccion), c.getDireccion()));
        }
        if (c.getTelefono() != null && !(c.getTelefono().trim().length() == 0)) {
            list.add(new InformacionClub(getContext().getString(R.string.lbl_team_phone), c.getTelefono()));
        }
        if (c.getFax() != null && !(c.getFax().trim().length() == 0)) {
            list.add(new InformacionClub(getContext().getString(R.string.lbl_team_fax), c.getFax()));
        }
        if (c.getWeb() != null && !(c.getWeb().trim().length() == 0)) {
            list.add(new InformacionClub(getContext().getString(R.string.lbl_team_website), c.getWeb()));
        }
        if (c.getEmail() != null && !(c.getEmail().trim().length() == 0)) {
            list.add(new InformacionClub(getContext().getString(R.string.lbl_team_email), c.getEmail()));
        }
        if (c.getFundacion() != null && !(c.getFundacion().trim().length() == 0)) {
            list.add(new InformacionClub(getContext().getString(R.string.lbl_team_foundation), c.getFundacion()));
        }
        if (c.getColores() != null && !(c.getColores().trim().length() == 0)) {
            list.add(new InformacionClub(getContext().getString(R.string.lbl_team_colours), c.getColores()));
        }
        if (c.getPresidente() != null && !(c.getPresidente().trim().length() == 0)) {
            list.add(new InformacionClub(getContext().getString(R.string.lbl_team_president), c.getPresidente()));
        }
        if (c.getDelegado() != null && !(c.getDelegado().trim().length() == 0)) {
            list.add(new InformacionClub(getContext().getString(R.string.lbl_team_delegate), c.getDelegado()));
        }
        if (c.getPrensa() != null && !(c.getPrensa().trim().length() == 0)) {
            list.add(new InformacionClub(getContext().getString(R.string.lbl_team_press), c.getPrensa()));
        }
        return list;
    }

    /**
     * Label/value pair for one row: clave is the shown label and valor the data. As a non-static
     * inner class, each instance also holds a reference to the enclosing fragment.
     */
    public class InformacionClub {

        private String clave;

        private String valor;

        public InformacionClub(String clave, String valor) {
            super();
            this.clave = clave;
            this.valor = valor;
        }

        @Override
        public String toString() {
            // Joins both fields with no separator between them, e.g. clave "Fax:" and valor "555"
            // give --->>InformacionClub{clave='Fax:'valor='555'}.
            return "--->>InformacionClub{" +
                    "clave='" + clave + "'" +
                    "valor='" + valor + "'}";
        }

        public String getClave() {
            return clave;
        }

        public void setClave(String clave) {
            this.clave = clave;
        }

        public String getValor() {
            return valor;
        }

        public void setValor(String valor) {
            this.valor = valor;
        }
    }
}
