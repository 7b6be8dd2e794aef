/*
 * Shows the match list for the configured category. onCreateView inflates the layout, reads
 * "categoria_configurada" from TinyDB and queues a Volley GET whose JSON GsonRequest parses into
 * PartidosApiV2DataResponse. On success the list gets a fresh GameCenterScoresAdapter, the sync
 * title shows the current date and time, and the list is hidden when there are no matches; on
 * error the list is simply hidden. The pending request is kept in gamesRequest so that
 * onDestroyView can cancel it.
 */
package ar.com.zenvitix.livescore.matchcenter;

import android.app.Activity;
import android.content.Context;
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
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.storage.model.livescore.PartidoApiV2;
import ar.com.zenvitix.storage.model.livescore.PartidosApiV2DataResponse;
import ar.com.zenvitix.storage.util.request.GsonRequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class GameCenterSlide extends Fragment {
    ListView listView;
    LinearLayout headerContainer;
    TextView tvTituloSync;
    protected String categoria;

    private GameCenterScoresAdapter<PartidoApiV2> adapter;
    private Context context;
    private Request<PartidosApiV2DataResponse> gamesRequest;

    protected static final String LOG_TAG = "game_center";

    /**
     * The framework needs a public no-argument constructor to recreate the fragment; a fragment
     * built this way gets its context from getActivity() when the response arrives.
     */
    public GameCenterSlide() {
    }

    public GameCenterSlide(Activity context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedlnbInstanceState) {
        categoria = TinyDB.getString("categoria_configurada");
        View v = inflater.inflate(R.layout.home_matchcenter, container, false);
        listView = (ListView) v.findViewById(R.id.listPartidos);
        tvTituloSync = (TextView) v.findViewById(R.id.tituloSync);
        headerContainer = (LinearLayout) v.findViewById(R.id.header_layout_container);
        // This runs once per view creation, and onResume does not repeat it, so the list refreshes
        // only when the view is rebuilt.
        doRequestGameCenter();
        setupBar();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        setupBar();
    }

    @Override
    public void onDestroyView() {
        // Cancelling keeps Volley from calling the listener after the views it touches have been
        // destroyed.
        if (gamesRequest != null)
            gamesRequest.cancel();
        super.onDestroyView();
    }

    private void setupBar() {
        categoria = TinyDB.getString("categoria_configurada");
    }

    private void doRequestGameCenter() {
        categoria = TinyDB.getString("categoria_configurada");

        String endpoint;
        // Only the value "Liga Argentina" selects category 2; any other value, including "LNB",
        // uses category 1.
        if (!categoria.equals("LNB") && categoria.equals("Liga Argentina"))
            endpoint = "http://www.league.example/api/v2/habilitados/idcat/2/key/ANDROID";
        else
            endpoint = "http://www.league.example/api/v2/habilitados/idcat/1/key/ANDROID";

        gamesRequest = createRequest(endpoint);
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(gamesRequest, "ZenviTixApp");
    }


    private Request<PartidosApiV2DataResponse> createRequest(String url) {
        Class<PartidosApiV2DataResponse> resp = PartidosApiV2DataResponse.class;
        Response.Listener<PartidosApiV2DataResponse> listener = new Response.Listener<PartidosApiV2DataResponse>() {
            @Override
            public void onResponse(PartidosApiV2DataResponse response) {
                listView.setVisibility(View.VISIBLE);
                ArrayList<PartidoApiV2> partidos = response.getDatos().getPartidos();
                // The context field is null when the no-argument constructor was used, and
                // getActivity() returns null once the fragment is detached; in that case the
                // response is dropped after the list was made visible.
                if (context == null)
                    context = getActivity();
                if (context == null)
                    return;
                DateFormat currentTimeFormat = DateFormat.getDateTimeInstance();
                Date now = new Date();
                String currentDateTime = currentTimeFormat.format(now);
                tvTituloSync.setText("Ultima Actulizacion: " + currentDateTime);
                // Each response builds a new adapter over the received list instead of updating
                // the previous one.
                adapter = new GameCenterScoresAdapter<>(context, R.layout.match_center_scores_item, partidos);
                listView.setAdapter(adapter);

                boolean flag = adapter.isEmpty();
                // An empty response hides the list that was made visible at the start of this
                // callback.
                listView.setVisibility(flag ? View.GONE : View.VISIBLE);
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only the list is hidden; the sync title keeps whatever text it had.
                listView.setVisibility(View.GONE);
            }
        };
        return new GsonRequest<>(Request.Method.GET, url, resp, listener, errorListener);
    }

}
