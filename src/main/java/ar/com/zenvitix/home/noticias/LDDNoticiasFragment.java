/*
 * Lists the news of one category with endless scrolling. onCreateView builds the list, a cursor
 * adapter and a CursorLoader that reads the category's rows from the local news provider, newest
 * first; when that yields no rows, the first page of 20 is fetched from the server.
 * EndlessScrollListener asks for the next page when the user nears the end, using the adapter's
 * row count as the offset, and the Volley callbacks append the results to the adapter.
 * isRequestPending and the listener's loading flag, shared by the scroll and response handlers,
 * hold off repeat page requests, and isRunning blocks requests while the fragment is paused.
 */
package ar.com.zenvitix.home.noticias;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.home.ServerInformation;
import ar.com.zenvitix.storage.adapter.NoticiaAdapter;
import ar.com.zenvitix.storage.model.noticias.Categoria;
import ar.com.zenvitix.storage.model.noticias.Noticia;
import ar.com.zenvitix.storage.model.noticias.NoticiaDataResponse;
import ar.com.zenvitix.storage.provider.NoticiaContentProvider;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.request.GsonRequest;
import ar.com.zenvitix.utils.Utils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.nhaarman.listviewanimations.appearance.simple.ScaleInAnimationAdapter;

import java.util.ArrayList;

public class LDDNoticiasFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, ServerInformation {

    private static final String LOG_TAG = "ldd_noticias";
    private NoticiaAdapter mAdapter;
    private ListView mListView;
    /**
     * Set by the scroll listener when it starts a page request and cleared by either response
     * callback; while true, scrolling starts no further request.
     */
    private boolean isRequestPending;
    private EndlessScrollListener scrollListener;
    private boolean needToScroll;
    private static final int LOADER_ALL_NOTICIAS_ID = 4;
    private boolean mErrorOcurred = false;
    /**
     * True between onResume and onPause; while false, neither scrolling nor
     * populateScreenByCategoriaId starts a request.
     */
    private boolean isRunning = true;
    /**
     * Rebuilt from the arguments in onCreate, so each instance keeps its own category, also after
     * the system recreates it.
     */
    private Categoria categoria;

    public LDDNoticiasFragment() {

    }

    /**
     * Builds an instance for one category, passing its name and id as arguments so onCreate can
     * rebuild it; the instance is retained across configuration changes.
     */
    public static LDDNoticiasFragment newInstance(Categoria categoriaSend) {
        LDDNoticiasFragment fragment = new LDDNoticiasFragment();

        // Supply category as an argument.
        Bundle args = new Bundle();
        args.putString("categoria_configurada", categoriaSend.getCategoria());
        args.putInt("categoria_id", categoriaSend.getId());
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.onActivityCreated(savedInstanceState);
        // getArguments() must be set, so instances need to come from newInstance.
        categoria = new Categoria(getArguments().getInt("categoria_id"), getArguments().getString("categoria_configurada"));
        //Seteamos la Categoria para recuperar despues
        TinyDB.putString("categoria_configurada", "LDD");

    }


    @Override
    public void onResume() {
        super.onResume();
        isRunning = true;
        ZenviTixApp.getInstance().trackScreenView("Detalle Noticia de LDD");
    }


    @Override
    public void onPause() {
        super.onPause();
        isRunning = false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The list view must exist before recuperarNoticiasLocales attaches the adapter and
        // animation wrapper to it.
        View view = inflater.inflate(R.layout.activity_dynamic_list, container, false);
        mListView = (ListView) view.findViewById(R.id.lstFeed);

        // Shown while the adapter has no rows, for example before the first fetch returns.
        mListView.setEmptyView(view.findViewById(android.R.id.empty));
        scrollListener = new EndlessScrollListener();
        mListView.setOnScrollListener(scrollListener);

        recuperarNoticiasLocales();

        return view;
    }

    /**
     * Starts a page request only when connected and resumed; otherwise it returns without a dialog
     * or request.
     */
    private void populateScreenByCategoriaId() {
        if (Utils.isConnected(getActivity())) {
            if (!isRunning) {
                return;
            }
            final ProgressDialog pDialog = new ProgressDialog(getActivity(), R.style.AboutDialog);
            pDialog.setMessage("Cargando...");
            if (!pDialog.isShowing()) {
                pDialog.show();
            }
            Request<NoticiaDataResponse> request = createRequest(pDialog);
            ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");

        }
    }

    private Request<NoticiaDataResponse> createRequest(final ProgressDialog pDialog) {

        // The offset is the number of rows already in the adapter, so pages follow on: with 40
        // rows shown, the request asks for 20 items starting at offset 40.
        int offset = mAdapter.getCount();

        Uri.Builder builder = new Uri.Builder();
        // Each segment name (idcat, offset, cantidad, key) is followed by its value as the next
        // path segment.
        builder.scheme("http")
                .authority("www.news-api.example")
                .appendPath("api")
                .appendPath("v2")
                .appendPath("noticias")
                .appendPath("idcat")
                .appendPath(String.valueOf(categoria.getId()))
                .appendPath("offset")
                .appendPath(String.valueOf(offset))
                .appendPath("cantidad")
                .appendPath(String.valueOf(20))
                .appendPath("key")
                .appendPath("ANDROID");
        String url = builder.build().toString();

        Class<NoticiaDataResponse> c = NoticiaDataResponse.class;
        Response.Listener<NoticiaDataResponse> listener = new Response.Listener<NoticiaDataResponse>() {

            public void onResponse(NoticiaDataResponse response) {

                // A bad status clears isRequestPending too, so a later scroll asks again.
                if (response.getEstado().contains(Constants.BAD_RESPONSE)) {
                    pDialog.dismiss();
                    manageErrorResponse();
                    isRequestPending = false;
                    scrollListener.loading = false;
                    return;
                }

                // Success clears isRequestPending but leaves scrollListener.loading set; onScroll
                // clears it once the list total grows.
                isRequestPending = false;
                try {
                    // Close progress dialog
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }

                } catch (Exception e) {
                }

                // Returned items are handed to the adapter; this fragment does not insert them
                // into the provider.
                ArrayList<Noticia> noticias = response.getDatos().getNoticias();

                if (noticias != null && noticias.size() > 0) {
                    mAdapter.addAllNoticias(noticias);
                    if (needToScroll) {
                        int currentFirstVisibleItem = mAdapter.getCount() - 20;
                        mListView.setSelection(currentFirstVisibleItem);
                        needToScroll = false;
                    }
                }
            }
        };

        // Transport or parse failure gets the same reset as a bad status, so a later scroll can
        // ask again.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                manageErrorResponse();
                isRequestPending = false;
                scrollListener.loading = false;
            }
        };

        return new GsonRequest<NoticiaDataResponse>(Request.Method.GET, url, c, listener, errorListener);
    }

    /**
     * Records the error and shows an alert with a single OK button; the alert is skipped when the
     * fragment has no activity, as after detaching during the request.
     */
    private void manageErrorResponse() {

        mErrorOcurred = true;
        if (getActivity() == null) return;

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.AboutDialog);
        alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
        alertDialog.setMessage(getString(R.string.progress_dialog_error_message));
        alertDialog.setCancelable(false);
        alertDialog.setNeutralButton(R.string.progress_dialog_ok,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });

        alertDialog.setTitle(getString(R.string.progress_dialog_title));

        AlertDialog an = alertDialog.create();
        an.show();
    }

    /**
     * The adapter starts with no cursor and is wrapped in a scale-in animation adapter bound to
     * the list view; the loader started at the end supplies the rows.
     */
    private void recuperarNoticiasLocales() {

        String[] fromColumns = {"_id", "titulo", "categoria", "imagen", "fecha"};
        int[] toViews = {R.id.tvTitle, R.id.ivThumbnail};
        mAdapter = new NoticiaAdapter(getActivity(), R.layout.noticias_home_item_list, null, fromColumns, toViews, 0, "NOTICIAS LDD");

        ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(mAdapter);
        animationAdapter.setAbsListView(mListView);

        mListView.setAdapter(animationAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // id is the adapter's item id for the tapped row, sent as the news id; no
            // noticia_diaria extra is passed, so the detail screen reads the item from the
            // provider.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Bundle bundle = new Bundle();
                bundle.putLong("id", id);
                //Seteamos la Categoria para recuperar despues
                TinyDB.putString("categoria_configurada", "LDD");
                Intent intent = new Intent().setClass(getActivity(), DetalleNoticiaActivity.class);
                // If a detail screen is already in the task, the activities above it are cleared
                // instead of another one being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });

        // Prepare this fragment's loader. Either re-connect with an existing one,
        // or start a new one.
        LoaderManager.getInstance(this).initLoader(LOADER_ALL_NOTICIAS_ID, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        // The category name is passed as a bound argument; rows come newest first by _id DESC.
        String[] projection = {"_id", "titulo", "categoria", "imagen", "fecha"};
        String where = "categoria=?";
        String[] whereArgs = {categoria.getCategoria()};
        CursorLoader cursorLoader = new CursorLoader(getActivity(), NoticiaContentProvider.CONTENT_URI_NOTICIAS, projection, where, whereArgs, "_id DESC");
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (loader.getId() == LOADER_ALL_NOTICIAS_ID) {
            // Hands the new cursor to the adapter; the loader owns and closes it.
            mAdapter.swapCursor(data);

            // An empty local table for this category triggers the network fetch, and with no rows
            // the offset sent is 0.
            if (mAdapter.getCount() == 0) {
                //Recuperar Feeds
                populateScreenByCategoriaId();
            }
        }

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's reference before the loader closes the cursor.
        mAdapter.swapCursor(null);
    }

    /**
     * Saves nothing; the category is rebuilt from the arguments.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Requests the next page when the user scrolls within visibleThreshold rows of the end.
     * loading starts true, so the first call with rows present only records the total; after that,
     * each growth of totalItemCount clears loading and counts a page.
     */
    public class EndlessScrollListener implements AbsListView.OnScrollListener {
        // How many items may remain below the visible ones before loading more
        private int visibleThreshold = 5;
        // How many page are loaded
        private int currentPage = 0;
        // How many items are already created in the list
        private int previousTotal = 0;
        // Whether a load is in progress
        private boolean loading = true;

        public EndlessScrollListener() {
        }

        public EndlessScrollListener(int visibleThreshold) {
            this.visibleThreshold = visibleThreshold;
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (loading) {
                // If they previously have more items
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                    currentPage++;
                }
            }
            // Rows below the visible ones must be at most visibleThreshold: with 20 rows, 8
            // visible and the first visible at 7, 20 - 8 = 12 <= 7 + 5, so the next page is
            // requested, provided isRequestPending, connectivity and isRunning allow it.
            if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold && !isRequestPending && Utils.isConnected(getActivity()) && isRunning) {
                // Set before the request, so further scroll events wait until the total grows or
                // an error callback clears it.
                loading = true;
                // Recuperar el siguiente bloque de noticias
                populateScreenByCategoriaId();
                // Avoid multiple request
                isRequestPending = true;

            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        /**
         * Number of times the list total has grown, counting the initial fill.
         */
        public int getCurrentPage() {
            return currentPage;
        }
    }
}
