/*
 * Shows a category's news list. A cursor loader reads the stored rows for the category from the
 * content provider into the adapter. When that cursor is empty, or when the user scrolls near the
 * end, the next page of 20 is fetched from the web service through Volley and appended to the
 * adapter. The inner scroll listener paces this paging together with the shared flags
 * mIsRequestPending and mIsRunning and its own mLoading, which the response callbacks reset on
 * failure. Tapping a row opens the detail screen with that row's id.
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

public class LNBNoticiasFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, ServerInformation {

    private static final String LOG_TAG = "lnb_mobile";
    private boolean mErrorOcurred = false;
    private ListView mListView;
    /**
     * True from the moment the scroll listener queues a page request until either callback of that
     * request runs; while it is true, onScroll starts no further request.
     */
    private boolean mIsRequestPending;
    private EndlessScrollListener scrollListener;
    /**
     * Rebuilt from the arguments in onCreate, so each instance keeps its own category, also after
     * the system recreates it.
     */
    private Categoria categoria;
    private static final int LOADER_ALL_NOTICIAS_ID = 1;
    private NoticiaAdapter mAdapter;
    private boolean mNeedToScroll;
    /**
     * Starts true and then follows onResume and onPause; both the scroll trigger and
     * populateScreenByCategoriaId refuse to fetch while it is false.
     */
    private boolean mIsRunning = true;
    SwipeRefreshLayout swipeRefresh;

    /**
     * The category's name and id travel in the arguments bundle so that onCreate can rebuild it,
     * and setRetainInstance keeps the same fragment object across configuration changes.
     */
    public static LNBNoticiasFragment newInstance(Categoria categoriaNew) {
        LNBNoticiasFragment fragmentFirst = new LNBNoticiasFragment();
        Bundle args = new Bundle();
        args.putString("categoria_configurada", categoriaNew.getCategoria());
        args.putInt("categoria_id", categoriaNew.getId());
        fragmentFirst.setArguments(args);
        fragmentFirst.setRetainInstance(true);
        return fragmentFirst;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built through newInstance; without arguments, getArguments()
        // returns null and this line throws.
        categoria = new Categoria(getArguments().getInt("categoria_id"), getArguments().getString("categoria_configurada"));
        // Stores the fixed value LNB under the categoria_configurada key whenever the fragment is
        // created, whatever category the arguments hold.
        TinyDB.putString("categoria_configurada", "LNB");
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsRunning = true;
        // Report current screen to Analytics
        ZenviTixApp.getInstance().trackScreenView("Detalle Noticia de La Liga");
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsRunning = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        View v = inflater.inflate(R.layout.activity_dynamic_list, container, false);
        mListView = (ListView) v.findViewById(R.id.lstFeed);
        // The ListView shows this view whenever the adapter reports zero items, for example before
        // the first cursor or page arrives.
        mListView.setEmptyView(v.findViewById(android.R.id.empty));
        scrollListener = new EndlessScrollListener();
        mListView.setOnScrollListener(scrollListener);
        // Needs mListView to be assigned already, because the adapter built there is attached to
        // it and the loader is started at its end.
        recuperarNoticiasLocales();
        return v;
    }

    /**
     * The scroll listener checks these same two conditions before calling, so from there the early
     * return does not happen; onLoadFinished calls without checking, and then nothing is queued
     * when offline or paused.
     */
    private void populateScreenByCategoriaId() {
        if (!Utils.isConnected(getActivity()) || !mIsRunning) {
            return;
        }
        // A new progress dialog is made for each request and closed by whichever callback of
        // createRequest runs.
        final ProgressDialog pDialog = new ProgressDialog(getActivity(), R.style.AboutDialog);
        pDialog.setMessage(getString(R.string.loading));
        if (!pDialog.isShowing()) {
            pDialog.show();
        }

        Request<NoticiaDataResponse> request = createRequest(pDialog);
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");
    }

    private Request<NoticiaDataResponse> createRequest(final ProgressDialog pDialog) {
        String url;
        // The paging offset is the number of items the adapter currently reports, so with 40 rows
        // loaded the request asks for offset 40 and cantidad 20, the next 20 after those already
        // shown.
        int offset = mAdapter.getCount();

        Uri.Builder builder = new Uri.Builder();
        // The segments are appended in this order, giving a path of
        // api/v2/noticias/idcat/<category id>/offset/<offset>/cantidad/20/key/ANDROID.
        builder
                .scheme("http")
                .authority("www.hoopsfeed.example")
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
        url = builder.build().toString();

        Class<NoticiaDataResponse> clazz = NoticiaDataResponse.class;
        Response.Listener<NoticiaDataResponse> listener = new Response.Listener<NoticiaDataResponse>() {
            @Override
            public void onResponse(NoticiaDataResponse response) {
                // A bad estado skips adding items and shows the error dialog; a later scroll asks
                // again.
                if (response.getEstado().contains(Constants.BAD_RESPONSE)) {
                    pDialog.dismiss();
                    manageErrorResponse();
                    mIsRequestPending = false;
                    scrollListener.mLoading = false;
                    return;
                }
                // The flag is cleared first, and any exception from dismissing the dialog is
                // ignored, so the page is still added.
                mIsRequestPending = false;
                try {
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                } catch (Exception e) {
                }

                ArrayList<Noticia> noticias = response.getDatos().getNoticias();
                // mLoading is not reset on success, because the listener clears it itself once it
                // sees totalItemCount grow. A null or empty page therefore leaves mLoading true
                // and the count unchanged, so scrolling requests no further page.
                if (noticias != null && noticias.size() > 0) {
                    mAdapter.addAllNoticias(noticias);
                    if (mNeedToScroll) {
                        int position = mAdapter.getCount() - 20;
                        mListView.setSelection(position);
                        mNeedToScroll = false;
                    }
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Same reset as the bad-estado branch: with both flags cleared and the adapter
                // count unchanged, the next scroll near the end retries the same offset.
                pDialog.dismiss();
                manageErrorResponse();
                mIsRequestPending = false;
                scrollListener.mLoading = false;
            }
        };

        return new GsonRequest<NoticiaDataResponse>(Request.Method.GET, url, clazz, listener, errorListener);
    }

    private void manageErrorResponse() {
        mErrorOcurred = true;
        // mErrorOcurred is set even when the fragment is detached, but the dialog needs an
        // Activity context, so nothing is shown then.
        if (getActivity() == null) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AboutDialog);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage(getString(R.string.progress_dialog_error_message));
        // Not cancelable, so only the neutral button closes it.
        builder.setCancelable(false);
        builder.setNeutralButton(R.string.progress_dialog_ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.setTitle(getString(R.string.progress_dialog_title));
        builder.create().show();
    }

    /**
     * Asks for the next page when the list is scrolled to within mVisibleThreshold rows of its
     * end, and uses mLoading and mPreviousTotal to wait until the previous page has grown the
     * list.
     */
    public class EndlessScrollListener implements AbsListView.OnScrollListener {

        private int mVisibleThreshold = 5;
        private int mCurrentPage = 0;
        private int mPreviousTotal = 0;
        /**
         * Starts true, so scrolling makes no request until the list has first grown above
         * mPreviousTotal, which starts at 0.
         */
        private boolean mLoading = true;

        public EndlessScrollListener() {
        }

        public EndlessScrollListener(int visibleThreshold) {
            this.mVisibleThreshold = visibleThreshold;
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // A larger total means the awaited rows arrived: loading ends, the new total becomes
            // the baseline and the page counter advances.
            if (mLoading && (totalItemCount > mPreviousTotal)) {
                mLoading = false;
                mPreviousTotal = totalItemCount;
                mCurrentPage++;
            }
            // Triggers once few rows remain below the visible window. With 20 items, 8 visible and
            // a threshold of 5, 20 - 8 = 12 <= firstVisibleItem + 5 holds once firstVisibleItem
            // reaches 7.
            if (!mLoading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + mVisibleThreshold) && !mIsRequestPending && Utils.isConnected(getActivity()) && mIsRunning) {
                mLoading = true;
                populateScreenByCategoriaId();
                // Blocks further triggers until a callback of createRequest clears it.
                mIsRequestPending = true;
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        public int getCurrentPage() {
            return mCurrentPage;
        }

    }

    /**
     * Builds the cursor adapter with no cursor yet, wraps it in a scale-in animation adapter,
     * wires row clicks, then starts the loader that supplies the cursor.
     */
    private void recuperarNoticiasLocales() {
        String[] proyection = {"_id",
                "titulo",
                "categoria",
                "imagen",
                "fecha",
        };

        int[] to = {R.id.tvTitle, R.id.ivThumbnail};
        mAdapter = new NoticiaAdapter(getActivity(), R.layout.noticias_home_item_list, null, proyection, to, 0, "NOTICIAS LNB");
        ScaleInAnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(mAdapter);
        scaleInAnimationAdapter.setAbsListView(mListView);
        mListView.setAdapter(scaleInAnimationAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The list passes the adapter's item id for the tapped row, which reaches the
                // detail screen under the key id.
                bundle.putLong("id", id);
                TinyDB.putString("categoria_configurada", "LNB");
                Intent intent = new Intent().setClass(getActivity(), DetalleNoticiaActivity.class);
                // If a detail activity is already in the task, the activities above it are cleared
                // instead of another copy being stacked on them.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtras(bundle);
                // Scene transitions with a shared element exist from Lollipop on; older versions
                // just start the activity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Pair<View, String> p1 = Pair.create((View) getActivity().findViewById(R.id.ivThumbnail), "profile");
                    ActivityOptions options =
                            ActivityOptions.makeSceneTransitionAnimation(getActivity(), p1);
                    startActivity(intent, options.toBundle());
                } else {
                    startActivity(intent);
                }
            }
        });
        // Uses this fragment's own loader manager. If its loader already exists, it is reused and
        // its last cursor is delivered again, not re-queried.
        LoaderManager.getInstance(this).initLoader(LOADER_ALL_NOTICIAS_ID, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String[] proyection = {"_id",
                "titulo",
                "categoria",
                "imagen",
                "fecha",
        };

        // Selects only the rows whose categoria column equals this fragment's category name,
        // newest _id first.
        String selection = "categoria=?";
        String[] selectionArgs = {categoria.getCategoria()};
        String sortOrder = "_id DESC";
        CursorLoader cursorLoader = new CursorLoader(getActivity(), NoticiaContentProvider.CONTENT_URI_NOTICIAS,
                proyection, selection, selectionArgs, sortOrder);
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (loader.getId() == LOADER_ALL_NOTICIAS_ID) {
            mAdapter.swapCursor(cursor);
            // An empty local cache for the category starts the first fetch at offset 0; a
            // non-empty cursor is shown as it is, and further pages come only from scrolling.
            if (mAdapter.getCount() == 0) {
                populateScreenByCategoriaId();
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the cursor the loader is releasing, so the adapter stops reading it.
        mAdapter.swapCursor(null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    private void updateNoticias() {
        if (!Utils.isConnected(getActivity())) {
            return;
        }
        Request<NoticiaDataResponse> request = createRequestForUpdate();
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");
    }

    private Request<NoticiaDataResponse> createRequestForUpdate() {
        String url = "http://www.hoopsfeed.example/api/v2/noticias/key/ANDROID";
        Class<NoticiaDataResponse> clazz = NoticiaDataResponse.class;

        Response.Listener<NoticiaDataResponse> listener = new Response.Listener<NoticiaDataResponse>() {
            @Override
            public void onResponse(NoticiaDataResponse response) {
                if (response.getEstado().contains(Constants.BAD_RESPONSE)) {
                    manageErrorResponse();
                    return;
                }
                ArrayList<Noticia> noticias = response.getDatos().getNoticias();
                mAdapter.addAllNoticias(noticias);
                mAdapter.notifyDataSetChanged();
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                manageErrorResponse();
            }
        };

        return new GsonRequest<NoticiaDataResponse>(Request.Method.GET, url, clazz, listener, errorListener);
    }

    public void onDestroy() {
        super.onDestroy();
    }

}
