/*
 * Shows a grid of thumbnail images for one team. When the view is created it sends a Volley GET
 * request built from the team id and shows a progress dialog until the reply arrives. The response
 * listener replaces the fragment's mediaDays list and calls notifyDataSetChanged. The inner
 * adapter reads that same field directly, so no list is ever passed to it. Tapping a cell reads
 * the thumbnail address stored in that cell's holder and opens the full-screen image activity with
 * it, while failed requests or replies whose status contains the bad-response marker raise a modal
 * alert instead.
 */
package ar.com.zenvitix.equipos.detalleequipo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.storage.model.mediaday.MediaDay;
import ar.com.zenvitix.storage.model.mediaday.MediaDayDataContainer;
import ar.com.zenvitix.storage.model.mediaday.MediaDayDataResponse;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.image.DetailImageFullScreenActivity;
import ar.com.zenvitix.storage.util.request.GsonRequest;
import ar.com.zenvitix.utils.Utils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

public class MediaDayFragment extends Fragment {

    private static final String LOG_TAG = "lnb_mediaday";
    private GridView gridView;
    /**
     * Owned by the fragment and read directly by MediaDayAdapter; it starts empty so getCount
     * returns 0 until a reply replaces it.
     */
    private ArrayList<MediaDay> mediaDays;
    MediaDayAdapter adapter;
    private TextView texto_error;
    int equipoId;
    long idTeam;

    public MediaDayFragment() {
    }

    /**
     * Returns a new instance of this fragment for the given team ids.
     */
    public static MediaDayFragment newInstance(int idEquipo, long idTeam) {
        MediaDayFragment fragment = new MediaDayFragment();
        Bundle args = new Bundle();
        args.putInt("equipoId", idEquipo);
        args.putLong("idTeam", idTeam);

        fragment.setArguments(args);
        // The instance is retained across configuration changes, so onCreate does not run again
        // but onCreateView does, which rebuilds the list and sends the request again.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onActivityCreated(savedInstanceState);
        // Without arguments both ids fall back to -1, and the request address is then built with
        // -1 as the team id.
        equipoId = getArguments() != null ? getArguments().getInt("equipoId") : -1;
        idTeam = getArguments() != null ? getArguments().getLong("idTeam") : -1;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.mediaday_fragment_tab, container, false);
        // Created before the adapter so getCount has a list to measure when the grid first lays
        // out.
        mediaDays = new ArrayList<>();
        texto_error = rootView.findViewById(R.id.texto_error);
        gridView = rootView.findViewById(R.id.gridView);

        adapter = new MediaDayAdapter(getActivity());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position,
                                    long id) {
                // The tag is the ViewHolder set in getView, so path holds the thumbnail address
                // last bound to this cell, and that same thumbnail address is what the full-screen
                // activity receives.
                ViewHolder holder = (ViewHolder) v.getTag();

                Intent myIntent = new Intent(getActivity(), DetailImageFullScreenActivity.class);
                myIntent.putExtra("origen", "mediday");
                myIntent.putExtra("path_imagen", holder.path);
                startActivity(myIntent);
            }
        });

        // The request completes asynchronously and its listeners run after this method has
        // returned the view, so texto_error, gridView and adapter are all assigned by then.
        populateInformacionByEquipoId();

        return rootView;
    }

    private void populateInformacionByEquipoId() {
        // When offline, no dialog is shown and no request is sent, so the grid simply stays empty.
        if (Utils.isConnected(getActivity())) {
            ProgressDialog pDialog = new ProgressDialog(getActivity(), R.style.AboutDialog);
            pDialog.setMessage("Cargando...");
            pDialog.show();
            Request<MediaDayDataResponse> request = createRequest(pDialog);
            ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");
        }
    }

    private Request<MediaDayDataResponse> createRequest(final ProgressDialog pDialog) {
        final String url = "http://www.hoops-league.example/api/v2/mediaday/id/" + equipoId + "/key/ANDROID";
        Class<MediaDayDataResponse> responseType = MediaDayDataResponse.class;
        Response.Listener<MediaDayDataResponse> listener = new Response.Listener<MediaDayDataResponse>() {
            @Override
            public void onResponse(MediaDayDataResponse response) {
                // A status containing the bad-response marker only raises the alert; unlike the
                // error listener below, it leaves the grid and error text visibility as they are.
                if (response.getEstado().contains(Constants.BAD_RESPONSE)) {
                    pDialog.dismiss();
                    manageErrorResponse();
                    return;
                }
                // Hidden before parsing; parseResponse shows it again with the no-results text if
                // the list comes back empty.
                texto_error.setVisibility(View.GONE);
                MediaDayDataContainer datosEquipo = response.getDatos();
                pDialog.dismiss();
                parseResponse(datosEquipo);
            }
        };

        // Volley network or parse failures land here: the error text replaces the grid, then the
        // alert is raised.
        Response.ErrorListener psErrListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                texto_error.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);

                manageErrorResponse();
            }
        };
        // GsonRequest receives the target class, so the listener is handed an already parsed
        // MediaDayDataResponse.
        return new GsonRequest<MediaDayDataResponse>(Request.Method.GET, url, responseType, listener, psErrListener);
    }

    private void manageErrorResponse() {
        // A reply can arrive after the fragment is detached; without an activity there is no
        // context for the builder or getString, so nothing is shown.
        if (getActivity() == null) return;
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(getActivity(), R.style.AboutDialog);
        dlgAlert.setIcon(android.R.drawable.ic_dialog_alert);
        dlgAlert.setMessage(getString(R.string.progress_dialog_error_message));
        // Not cancelable, so only the OK button closes the alert.
        dlgAlert.setCancelable(false);
        dlgAlert.setNeutralButton(R.string.progress_dialog_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dlgAlert.setTitle(getString(R.string.progress_dialog_title));
        dlgAlert.create().show();
    }

    private void parseResponse(MediaDayDataContainer datosEquipo) {
        // Replaces the field instead of filling the old list; this works because the adapter reads
        // mediaDays through the enclosing fragment on every call.
        mediaDays = datosEquipo.getArchivos();

        // An empty list swaps the grid for the no-results message; notifyDataSetChanged still runs
        // so the adapter reports 0 items.
        if (mediaDays.size() == 0) {
            texto_error.setVisibility(View.VISIBLE);
            texto_error.setText(R.string.no_existen_resultados);
            gridView.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Stored as each cell's tag: imageView spares repeated findViewById calls, and path carries
     * the cell's address to the click listener.
     */
    static class ViewHolder {
        ImageView imageView;
        String path;
    }

    class MediaDayAdapter extends BaseAdapter {
        Activity activity;

        MediaDayAdapter(Activity act) {
            activity = act;
        }

        @Override
        public int getCount() {
            return mediaDays.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            LayoutInflater inflater = activity.getLayoutInflater();

            ViewHolder holder = null;
            // A null row means nothing is recycled, so the layout is inflated once and its holder
            // attached; recycled rows reuse the holder from their tag.
            if (row == null) {
                row = inflater.inflate(R.layout.grid_image_item, parent, false);
                holder = new ViewHolder();
                holder.imageView = row.findViewById(R.id.networkImageView);
                row.setTag(holder);
            } else {
                holder = (ViewHolder) row.getTag();
            }

            // The cast requires the layout's networkImageView to be a NetworkImageView. The outer
            // mNetworkImageView field is overwritten on every bind, so it refers to whichever cell
            // was bound last.
            mNetworkImageView = (NetworkImageView) holder.imageView;
            mNetworkImageView.setDefaultImageResId(R.drawable.default_image);
            mNetworkImageView.setErrorImageResId(R.drawable.no_image);
            mNetworkImageView.setAdjustViewBounds(true);

            // The file name of the item at this position is inserted into a fixed thumbnail
            // address with 100 by 80 size parameters; since the fixed part is non-empty, the
            // length check below always passes.
            String photoUrl = "http://static.hoops-league.example/library/timthumb/timthumb.php?src=/uploadsfotos/" + mediaDays.get(position).getArchivo() + "&w=100&h=80&zc=11";
            if (photoUrl.trim().length() > 0) {
                mNetworkImageView.setImageUrl(photoUrl, ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
            }

            // Set on every bind, recycled rows included, so the click listener never sees a
            // previous item's address.
            holder.path = photoUrl;
            return row;
        }
    }

    /**
     * The {@link NetworkImageView} that will display the image that it is downloaded
     * via {@link com.android.volley.toolbox.ImageLoader}.
     */
    NetworkImageView mNetworkImageView;
}
