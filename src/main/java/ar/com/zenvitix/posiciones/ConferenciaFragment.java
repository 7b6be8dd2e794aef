/*
 * Fragment that shows the standings table for one pool. It reads the configured category from
 * TinyDB to pick a layout, builds a URL from the category and pool, and fetches it with a Volley
 * GsonRequest while a progress dialog shows. A reply marked as bad opens an alert. A network
 * failure hides the list. Good data is sorted and bound with the row adapter that matches the
 * category.
 */
package ar.com.zenvitix.posiciones;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.storage.adapter.PosicionAdapter;
import ar.com.zenvitix.storage.adapter.PosicionTNAAdapter;
import ar.com.zenvitix.storage.model.posiciones.Posicion;
import ar.com.zenvitix.storage.model.posiciones.PosicionesDataResponse;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.request.GsonRequest;
import ar.com.zenvitix.utils.Utils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Collections;

import timber.log.Timber;

public class ConferenciaFragment extends Fragment  {

    /**
     * This is replaced by the list from each response. The row click handler indexes into it by
     * position.
     */
    private ArrayList<Posicion> mPosiciones = new ArrayList<Posicion>();
    private ArrayAdapter<Posicion> mPosicionesAdapter;

    private ListView mListviewPosiciones;
    private static final String LOG_TAG = "posiciones";

    private String poolToUse;

    private String mCategoria;

    final static String URL_POSICIONES_ZONA_CENTRO_SUR_TNA = "http://www.basketleague.example/api/v2/posiciones/idpool/0/cat/tna/zona/centrosur/key/ANDROID";
    final static String URL_POSICIONES_ZONA_CENTRO_NORTE_TNA = "http://www.basketleague.example/api/v2/posiciones/idpool/0/cat/tna/zona/centronorte/key/ANDROID";

    final static String URL_POSICIONES_ZONA_SUR_TNA = "http://www.basketleague.example/api/v2/posiciones/idpool/0/cat/tna/zona/sur/key/ANDROID";
    final static String URL_POSICIONES_ZONA_NORTE_TNA = "http://www.basketleague.example/api/v2/posiciones/idpool/0/cat/tna/zona/norte/key/ANDROID";

    final static String URL_POSICIONES_ZONA_UNICA = "http://www.basketleague.example/api/v2/posiciones/idpool/0/zona/sur/key/ANDROID";

    /**
     * The pool goes into the arguments so it survives recreation. setRetainInstance keeps the same
     * fragment instance across configuration changes.
     */
    public static ConferenciaFragment  newInstance(String poolToUse) {
        ConferenciaFragment  fragment = new ConferenciaFragment ();
        Bundle args = new Bundle();
        Timber.d("---->>>POOL_TO_USE = "+poolToUse+" -----");
        args.putString("poolToUse", poolToUse);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onActivityCreated(savedInstanceState);
        // With no arguments the pool defaults to "1".
        poolToUse = getArguments()!=null? getArguments().getString("poolToUse"):"1";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ViewGroup rootView = null;
        mCategoria =  TinyDB.getString("categoria_configurada");
        // LNB, LDD and super20 use the standard layout. Any other category, including "Liga
        // Argentina", gets the TNA layout.
        if (mCategoria.equals("LNB") || mCategoria.equals("LDD") || mCategoria.equals("super20"))
            rootView = (ViewGroup) inflater.inflate(R.layout.posiciones_fragment_tab, container, false);
        else
            rootView = (ViewGroup) inflater.inflate(R.layout.posiciones_tna_fragment_tab, container, false);

        mListviewPosiciones = (ListView)rootView.findViewById(R.id.posiciones);

        mListviewPosiciones.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle b = new Bundle();
                b.putLong("id", id);
                Posicion posicion = mPosiciones.get(position);
            }
        });

        populateScreenWithPosiciones();
        return rootView;
    }


    private void populateScreenWithPosiciones()
    {
        String urlToUSe = null;
        mCategoria = TinyDB.getString("categoria_configurada");

        // An unrecognised category leaves -1, which falls to the default URL case.
        int tipoCategoria = -1;
        switch (mCategoria)
        {
            case "LNB": tipoCategoria = 0; break;
            case "Liga Argentina": tipoCategoria = 1; break;
            case "LDD": tipoCategoria = 2; break;
            case "super20": tipoCategoria = 3; break;
        }


        // For example, LNB with pool "2" gives ".../cat/lnb/idpool/2", and the suffix below makes
        // it ".../cat/lnb/idpool/2/key/ANDROID". The default case leaves only "/key/ANDROID".
        switch (tipoCategoria)
        {
            case 0: urlToUSe  = "http://www.basketleague.example/api/v2/posiciones/idpool/0/cat/lnb/idpool/" + poolToUse;break;
            case 1: urlToUSe  = "http://www.basketleague.example/api/v2/posiciones/idpool/0/cat/tna/idpool/" + poolToUse;break;
            case 2: urlToUSe  = "http://www.basketleague.example/api/v2/posiciones/idpool/0/cat/ldd/idpool/" + poolToUse;break;
            case 3: urlToUSe  = "http://www.basketleague.example/api/v2/posiciones/cat/super20/idpool/" + poolToUse;break;
            default:urlToUSe ="";
        }
        urlToUSe = urlToUSe+"/key/ANDROID";

        // When offline it returns before showing the dialog or sending the request, so the list
        // stays empty.
        if (!Utils.isConnected(getActivity()))
        {
            return;
        }
        ProgressDialog pDialog = new ProgressDialog(getActivity(), R.style.AboutDialog);

        pDialog.setMessage("Cargando...");
        pDialog.show();
        // The dialog goes into the request so that both callbacks can dismiss it.
        Request<PosicionesDataResponse> request = createRequest(urlToUSe, pDialog);
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");
    }

    private Request<PosicionesDataResponse> createRequest(String urlToUSe, final ProgressDialog pDialog)
    {
        Class<PosicionesDataResponse> clazz = PosicionesDataResponse.class;
        Response.Listener<PosicionesDataResponse> successListener = new Response.Listener<PosicionesDataResponse>() {
            @Override
            public void onResponse(PosicionesDataResponse response) {
                // A reply whose estado equals BAD_RESPONSE is not parsed. The dialog is closed and
                // the alert is shown instead.
                if (response.getEstado().equals(Constants.BAD_RESPONSE))
                {
                    pDialog.dismiss();
                    manageErrorResponse();
                    return;
                }

                pDialog.dismiss();
                parseResponse(response);
            }

        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or parse failures close the dialog and hide the list, with no alert.
                pDialog.dismiss();
                mListviewPosiciones.setVisibility(View.GONE);
            }
        };

        return new GsonRequest<PosicionesDataResponse>(
                Request.Method.GET,
                urlToUSe,
                clazz,
                successListener,
                errorListener
        );
    }
    /**
     * Called from a network callback: it shows nothing once the fragment is detached, as getActivity()
     * and getString() need the fragment to still be attached.
     */
    private void manageErrorResponse()
    {
        if (getActivity() == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AboutDialog);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage(getString(R.string.progress_dialog_error_message));
        builder.setCancelable(false);
        builder.setNeutralButton(R.string.progress_dialog_ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setTitle(getString(R.string.progress_dialog_title));

        AlertDialog alert = builder.create();
        alert.show();
    }

    private void parseResponse(PosicionesDataResponse response)
    {
        // The response can arrive after the fragment is detached. getActivity() is needed below to
        // build the adapter, so it returns early when detached.
        if (getActivity() == null) return;
        mPosiciones = response.getDatos().getPosiciones();
        // Sorts using Posicion's own natural ordering.
        Collections.sort(mPosiciones);
        for (Posicion p: mPosiciones)
        {

        }
        // "Liga Argentina" gets the TNA adapter and row layout. LDD, LNB and super20 share the
        // standard adapter and row.
        if (mCategoria.equals("Liga Argentina"))
            mPosicionesAdapter = new PosicionTNAAdapter<Posicion>(getActivity(), R.layout.item_posiciones_tna_row, mPosiciones);
        else if (mCategoria.equals("LDD"))
            mPosicionesAdapter = new PosicionAdapter<Posicion>(getActivity(), R.layout.item_posiciones_row, mPosiciones);
        else if (mCategoria.equals("LNB"))
            mPosicionesAdapter = new PosicionAdapter<Posicion>(getActivity(), R.layout.item_posiciones_row, mPosiciones);
        else if (mCategoria.equals("super20"))
            mPosicionesAdapter = new PosicionAdapter<Posicion>(getActivity(), R.layout.item_posiciones_row, mPosiciones);
        mListviewPosiciones.setAdapter(mPosicionesAdapter);

        mPosicionesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name joins category and pool, e.g. "Posiciones LNB Conferencia 1". mCategoria
        // is set in onCreateView, which runs before this.
        ZenviTixApp.getInstance().trackScreenView("Posiciones "+mCategoria+" Conferencia "+poolToUse);
    }


}
