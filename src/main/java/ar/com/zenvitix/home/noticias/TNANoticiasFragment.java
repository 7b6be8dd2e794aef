/*
 * Shows a paged news list for one category. A CursorLoader first fills the list from the local
 * content provider. When that cursor comes back empty, or the user scrolls near the end, a Volley
 * GET fetches the next 20 items, starting at the current adapter count, and appends them to the
 * adapter. EndlessScrollListener and the request callbacks share two flags: the listener sets its
 * mLoading and the fragment's mIsRequestPending when it asks for a page, and the callbacks clear
 * them, so scrolling asks for no new page while one is pending. Fetching also needs connectivity
 * and mIsRunning, which onResume sets and onPause clears.
 */
package ar.com.zenvitix.home.noticias;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

/**
 * Implements the loader callbacks for the local cursor; newInstance marks each instance as
 * retained across configuration changes.
 */
public class TNANoticiasFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, ServerInformation {

    /**
     * Id of the single loader; onLoadFinished acts only on this id.
     */
    private static final int LOADER_ALL_NOTICIAS_ID = 2;
    private static final String LOG_TAG = "lnb_mobile";
    private NoticiaAdapter mAdapter;
    private ListView mListView;
    private boolean mErrorOcurred = false;
    /**
     * True from the moment the scroll listener asks for a page until a response or error arrives;
     * onScroll checks it so it sends no second page request meanwhile.
     */
    private boolean mIsRequestPending;
    private EndlessScrollListener scrollListener;
    private boolean mNeedToScroll;
    /**
     * Starts true so a load that finishes before the first onResume can still fetch; onPause
     * clears it so no page request or progress dialog starts while paused.
     */
    private boolean mIsRunning = true;
    /**
     * Rebuilt from the arguments in onCreate, so each instance keeps its own categoria, also after
     * the system recreates it.
     */
    private Categoria categoria;

    SwipeRefreshLayout swipeRefresh;

    /**
     * Stores the category's name and id as arguments, which onCreate reads back into categoria.
     */
    public static TNANoticiasFragment newInstance(Categoria categoria) {
        TNANoticiasFragment f = new TNANoticiasFragment();
        Bundle args = new Bundle();
        args.putString("categoria_configurada", categoria.getCategoria());
        args.putInt("categoria_id", categoria.getId());
        f.setArguments(args);
        f.setRetainInstance(true);
        return f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments that newInstance sets; an instance created without them has no
        // Bundle here.
        categoria = new Categoria(getArguments().getInt("categoria_id"), getArguments().getString("categoria_configurada"));
        // Writes the fixed name under the same key the arguments use, whatever categoria this
        // instance holds.
        TinyDB.putString("categoria_configurada","Liga Argentina");
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsRunning = true;
        ZenviTixApp.getInstance().trackScreenView("Detalle Noticia de TNA");
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsRunning = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must contain lstFeed and android.R.id.empty; the empty view shows while the
        // adapter has no rows.
        View view = inflater.inflate(R.layout.activity_dynamic_list, container, false);
        mListView = (ListView) view.findViewById(R.id.lstFeed);

        mListView.setEmptyView(view.findViewById(android.R.id.empty));
        // The listener is created before the loader starts, because the page callbacks reset its
        // mLoading.
        scrollListener = new EndlessScrollListener();
        mListView.setOnScrollListener(scrollListener);
        // Runs after mListView is found, since it attaches the adapter to it and starts the loader
        // whose callback reads mAdapter.
        recuperarNoticiasLocales();

        return view;
    }

    /**
     * Does nothing when offline or not resumed; the scroll listener then asks for no page.
     */
    private void populateScreenByCategoriaId() {
        if (Utils.isConnected(getActivity())) {
            if (mIsRunning) {
                final ProgressDialog pDialog = new ProgressDialog(getActivity(),
                        R.style.AboutDialog);
                pDialog.setMessage(getString(R.string.loading));
                if (!pDialog.isShowing())
                    pDialog.show();

                Request<NoticiaDataResponse> request = createRequest(pDialog);
                ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");
            }
        }
    }


    private Request<NoticiaDataResponse> createRequest(final ProgressDialog pDialog) {

        // The offset is the number of rows the adapter already holds, so pages follow on without
        // overlap: with 20 rows and categoria id 7 the path ends in
        // idcat/7/offset/20/cantidad/20/key/ANDROID.
        int offset = mAdapter.getCount();
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("http").authority("www.sportsnews.example").appendPath("api").appendPath("v2")
                .appendPath("noticias").appendPath("idcat")
                .appendPath(String.valueOf(categoria.getId()))
                .appendPath("offset")
                .appendPath(String.valueOf(offset))
                .appendPath("cantidad")
                .appendPath(String.valueOf(20))
                .appendPath("key")
                .appendPath("ANDROID");
        String url = builder.build().toString();

        Class clazz = NoticiaDataResponse.class;
        Response.Listener<NoticiaDataResponse> listener = new Response.Listener<NoticiaDataResponse>() {

            @Override
            public void onResponse(NoticiaDataResponse response) {
                // A bad estado is handled like a network error: dismiss the dialog, show the error
                // alert and clear both flags so scrolling can ask again.
                if(response.getEstado().contains(Constants.BAD_RESPONSE)){
                    pDialog.dismiss();
                    manageErrorResponse();
                    mIsRequestPending = false;
                    scrollListener.mLoading = false;
                    return;
                }

                // mLoading is left set here; onScroll clears it only once totalItemCount grows
                // past mPreviousTotal, so a page that adds no rows stops further page requests.
                mIsRequestPending = false;
                // Any exception from dismissing is ignored so the rows below are still added.
                try {
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                } catch (Exception e) {
                }
                ArrayList<Noticia> noticiasList = response.getDatos().getNoticias();
                if (noticiasList != null && noticiasList.size() > 0) {
                    mAdapter.addAllNoticias(noticiasList);
                    if (mNeedToScroll) {
                        int itemPositionToScroll = mAdapter.getCount() - 20;
                        mListView.setSelection(itemPositionToScroll);
                        mNeedToScroll = false;
                    }
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Resetting mLoading without touching the listener's mPreviousTotal lets the next
                // qualifying scroll event retry the same offset.
                pDialog.dismiss();
                manageErrorResponse();
                mIsRequestPending = false;
                scrollListener.mLoading = false;
            }
        };

        GsonRequest<NoticiaDataResponse> request = new GsonRequest<NoticiaDataResponse>(
                Request.Method.GET, url, clazz, listener, errorListener);
        return request;
    }

    /**
     * Records the failure and, only while attached to an activity, shows a non-cancelable alert
     * whose single OK button just closes it.
     */
    private void manageErrorResponse() {
        mErrorOcurred = true;
        if (getActivity() == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                R.style.AboutDialog);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage(getString(R.string.progress_dialog_error_message));
        builder.setCancelable(false);
        builder.setNeutralButton(R.string.progress_dialog_ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setTitle(getString(R.string.progress_dialog_title));
        builder.create().show();
    }

    private void recuperarNoticiasLocales() {

        // Column names handed to the adapter; they match the projection in onCreateLoader.
        String[] from = { "_id", "titulo",
                "categoria", "imagen",
                "fecha" };
        int[] to = { R.id.tvTitle, R.id.ivThumbnail };

        // Created with no cursor; rows arrive when onLoadFinished swaps one in.
        mAdapter = new NoticiaAdapter(getActivity(), R.layout.noticias_home_item_list,
                null, from, to, 0, "NOTICIAS TNA");

        // The scale-in wrapper sits between list and adapter and is given the list view it
        // animates.
        ScaleInAnimationAdapter animationAdapter = new ScaleInAnimationAdapter(
                mAdapter);
        animationAdapter.setAbsListView(mListView);

        mListView.setAdapter(animationAdapter);

        mListView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {

                        // The clicked row's adapter id is sent to the detail activity as the "id"
                        // extra.
                        Bundle args = new Bundle();
                        args.putLong("id", id);

                        TinyDB.putString("categoria_configurada","Liga Argentina");

                        Intent intent = new Intent().setClass(getActivity(),
                                DetalleNoticiaActivity.class);

                        // On Lollipop and later the start carries a shared-element transition
                        // named "profile" from the first view with id ivThumbnail in the activity;
                        // older versions start the same intent without it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtras(args);

                            Pair<View, String> p1 = Pair.create(
                                    getActivity().findViewById(R.id.ivThumbnail),
                                    "profile");

                            ActivityOptions options = ActivityOptions
                                    .makeSceneTransitionAnimation(getActivity(),
                                            p1);

                            startActivity(intent, options.toBundle());
                        } else {
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtras(args);
                            startActivity(intent);
                        }

                    }
                });
        // The loader belongs to this fragment, so initLoader reuses its own loader instead of
        // starting a new query.
        LoaderManager.getInstance(this)
                .initLoader(LOADER_ALL_NOTICIAS_ID, null, this);

    }

    /**
     * Inner class, so it reads the fragment's mIsRequestPending and mIsRunning, while the
     * fragment's callbacks write its mLoading. Because mLoading starts true and mPreviousTotal
     * starts at 0, scrolling requests nothing until the first rows appear.
     */
    public class EndlessScrollListener implements AbsListView.OnScrollListener {
        // minimum number of items remaining before loading more.
        private int mVisibleThreshold = 5;
        // the current offset index of data you have loaded
        private int mCurrentPage = 0;
        // the total number of items in the dataset after the last load
        private int mPreviousTotal = 0;
        // True if we are still waiting for the last set of data to load.
        private boolean mLoading = true;

        public EndlessScrollListener() {
        }

        public EndlessScrollListener(int visibleThreshold) {
            this.mVisibleThreshold = visibleThreshold;
        }

        /**
         * Example: with 20 rows, 8 visible and the first visible at position 7, 20 - 8 = 12 is not
         * above 7 + 5 = 12, so the next page is requested.
         */
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // If it's still loading, we check to see if the dataset count has
            // changed, if so we conclude it has finished loading and update the
            // current page number and total item count.
            if (mLoading && (totalItemCount > mPreviousTotal)) {
                mLoading = false;
                mPreviousTotal = totalItemCount;
                mCurrentPage++;
            }

            // If it isn't currently loading, we check to see if we have breached
            // the visibleThreshold and need to reload more data.
            // If we do need to reload some more data, we execute
            // populateScreenByCategoriaId to fetch the data.
            if (!mLoading
                    && (totalItemCount - visibleItemCount) <= (firstVisibleItem + mVisibleThreshold) && !mIsRequestPending
                    && Utils.isConnected(getActivity()) && mIsRunning) {
                mLoading = true;

                populateScreenByCategoriaId();

                // Set after the call so that later scroll events skip fetching until the response
                // clears it.
                mIsRequestPending = true;
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Do nothing.
        }

        /**
         * Counts how many times onScroll has seen the row total grow while loading.
         */
        public int getCurrentPage() {
            return mCurrentPage;
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        String[] projection = { "_id",
                "titulo",
                "categoria", "imagen",
                "fecha" };
        String selection = "categoria=?";
        String sortOrder = "_id DESC";
        // Rows are matched by category name, not id, and come newest _id first.
        String[] selectionArgs = { categoria.getCategoria() };

            return new CursorLoader(getActivity(),
                    NoticiaContentProvider.CONTENT_URI_NOTICIAS, projection,
                    selection, selectionArgs, sortOrder);


    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {

        switch (loader.getId()) {
            case LOADER_ALL_NOTICIAS_ID:

                mAdapter.swapCursor(cursor);

                if (mAdapter.getCount() == 0) {
                    // If the local store has no rows for this category, the first page is fetched
                    // from the server here, because onScroll sends nothing until rows exist.
                    populateScreenByCategoriaId();
                }
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the cursor the loader is about to close, so the adapter no longer reads it.
        mAdapter.swapCursor(null);
    }


    private void updateNoticias() {

        // Only when connected; unlike paging, no progress dialog or scroll flags are involved.
        if (Utils.isConnected(getActivity())) {

            Request<NoticiaDataResponse> request = createRequestForUpdate();
            ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request,
                    "ZenviTixApp");
        }
    }

    private Request<NoticiaDataResponse> createRequestForUpdate() {
        // Fixed URL with no category, offset or count, unlike the paged request.
        String url = "http://www.sportsnews.example/api/v2/noticias/key/ANDROID";

        Class clazz = NoticiaDataResponse.class;
        Response.Listener<NoticiaDataResponse> listener = new Response.Listener<NoticiaDataResponse>() {

            @Override
            public void onResponse(NoticiaDataResponse response) {
                if(response.getEstado().contains(Constants.BAD_RESPONSE)){
                    manageErrorResponse();
                    return;
                }

                ArrayList<Noticia> noticiasList = response.getDatos()
                        .getNoticias();
                // The whole returned list is added and the adapter is notified explicitly.
                mAdapter.addAllNoticias(noticiasList);
                mAdapter.notifyDataSetChanged();
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                manageErrorResponse();
            }
        };

        GsonRequest<NoticiaDataResponse> request = new GsonRequest<NoticiaDataResponse>(
                Request.Method.GET, url, clazz, listener, errorListener);
        return request;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
