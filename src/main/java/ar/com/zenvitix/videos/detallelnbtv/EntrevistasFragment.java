/*
 * Shows one tab of league TV videos as a list that fills itself page by page from the video API.
 * onCreateView binds an adapter to linksVideos and sends the first request. Each request asks for
 * 20 rows starting at the current row count, and its listener appends the parsed rows and
 * refreshes the adapter. EndlessScrollListener sends the next request as the user nears the end of
 * the list. The isRequestPending flag and the listener's loading flag keep it from asking again
 * while a page is outstanding. Tapping a row plays the video in the activity's VideoFragment if
 * one exists, else in a new ShowYouTubeVideoActivity.
 */
package ar.com.zenvitix.videos.detallelnbtv;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.storage.adapter.StreamingVideoAdapter;
import ar.com.zenvitix.storage.model.lnbtv.LNBTVDataResponse;
import ar.com.zenvitix.storage.model.lnbtv.VideoStreaming;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.request.GsonRequest;
import ar.com.zenvitix.utils.Utils;
import ar.com.zenvitix.videos.ShowYouTubeVideoActivity;
import ar.com.zenvitix.videos.Video;
import ar.com.zenvitix.videos.VideoFragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

public class EntrevistasFragment extends Fragment {

    private static final String LOG_TAG = "lnb_entrevistas";
    private StreamingVideoAdapter<Video> adapter;
    private ListView listview;
    /**
     * Rows behind the list. This class only appends to it, and its size becomes the offset of the
     * next request.
     */
    private ArrayList<Video> linksVideos = new ArrayList<Video>();
    private String categoriaId;
    /**
     * Set after the scroll listener queues a request and cleared by either response listener.
     * While it is true, onScroll starts no further page.
     */
    private boolean isRequestPending;
    private EndlessScrollListener scrollListener;
    private boolean needToScroll;

    public EntrevistasFragment() {

    }

    public ArrayList<Video> getLinks() {
        return linksVideos;
    }

    /**
     * Appends rather than replaces, so each page is added after the rows already shown.
     */
    public void setLinks(ArrayList<Video> links) {
        linksVideos.addAll(links);
    }

    /**
     * Stores the category in the arguments. setRetainInstance keeps this same instance across
     * configuration changes, so rows already loaded survive a recreated view.
     */
    public static EntrevistasFragment newInstance(String categoriaId) {
        EntrevistasFragment fragment = new EntrevistasFragment();
        Bundle args = new Bundle();
        args.putString(DetalleLNBTVConstants.CATEGORIA_ID, categoriaId);

        fragment.setArguments(args);

        fragment.setRetainInstance(true);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to "LNB" when the fragment was created without arguments, for example through
        // the no-argument constructor.
        categoriaId = (getArguments() != null) ? getArguments().getString(DetalleLNBTVConstants.CATEGORIA_ID) : "LNB";

    }

    @Override
    public void onResume() {
        super.onResume();

        ZenviTixApp.getInstance().trackScreenView("La Liga Contenidos " + "Entrevistas ");

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.lnbtv_fragment_tab_televisados, container, false);

        listview = (ListView) rootView.findViewById(R.id.listadoDeVideos);

        // The adapter's count is what createRequest uses as the offset of the next page.
        adapter = new StreamingVideoAdapter<>(
                super.getActivity(), //context
                R.layout.youtube_video_list_item, //layout
                getLinks());

        listview.setAdapter(adapter);

        // A fresh listener starts with loading set to true, so it cannot ask for another page
        // until rows have arrived.
        scrollListener = new EndlessScrollListener();
        listview.setOnScrollListener(scrollListener);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                Bundle arguments = new Bundle();

                arguments.putLong("id", id);

                final Video link = getLinks().get(pos);

                VideoFragment videoFragment = (VideoFragment) getActivity().getSupportFragmentManager()
                        .findFragmentById(R.id.video_fragment);

                // Without a VideoFragment in the layout, the video opens in its own activity with
                // its fields passed as extras. Otherwise the player already on screen is updated
                // in place.
                if (videoFragment == null) {
                    Intent intent = new Intent(getActivity(), ShowYouTubeVideoActivity.class);
                    intent.putExtra("url", link.getUrl());
                    intent.putExtra("title", link.getTitle());
                    intent.putExtra("id", link.getId());
                    intent.putExtra("descripcion", link.getDescription());
                    intent.putExtra("fecha_video", link.getDateUploaded());
                    startActivity(intent);
                } else {
                    videoFragment.updateContent(link.getUrl(), link.getId(), link.getTitle(),
                            link.getDescription(), link.getDateUploaded());
                }

            }
        });

        // Runs on every view creation. After a rotation the retained rows set the offset, so this
        // fetches the page after them rather than the first page again.
        populateScreenWithVideos();
        return rootView;

    }

    private void populateScreenWithVideos() {

        if (categoriaId != null) {
            categoriaId.equals("LNB");
        }

        // When offline, nothing is sent and no dialog is shown. The scroll listener also checks
        // connectivity before calling here.
        if (Utils.isConnected(getActivity())) {

            // The dialog is passed into the request so that both the success listener and the
            // error listener can dismiss it.
            final ProgressDialog pDialog = new ProgressDialog(getActivity(),
                    R.style.AboutDialog);

            pDialog.setMessage(getString(R.string.loading));

            pDialog.show();

            // The idcat segment is always "1" here. Paging is carried by the offset, not by this
            // argument.
            Request<LNBTVDataResponse> requestVideos = createRequest("1", pDialog);

            ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(requestVideos, "ZenviTixApp");

        }
    }

    private Request<LNBTVDataResponse> createRequest(final String currentPage, final ProgressDialog pDialog) {
        int cantidad = 20;
        // Asks for /api/v2/tv/idcat/<currentPage>/idcat2/3/offset/<rows
        // shown>/cantidad/20/key/ANDROID. For example, with 40 rows loaded it requests rows 40 to
        // 59.
        int offset = adapter.getCount();
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("http")
                .authority("www.league-videos.example")
                .appendPath("api")
                .appendPath("v2")
                .appendPath("tv")
                .appendPath("idcat")
                .appendPath(currentPage)
                .appendPath("idcat2")
                .appendPath("3")
                .appendPath("offset")
                .appendPath(String.valueOf(offset))
                .appendPath("cantidad")
                .appendPath(String.valueOf(cantidad))
                .appendPath("key")
                .appendPath(DetalleLNBTVConstants.KEY_ANDROID);

        String myUrl = builder.build().toString();

        Request<LNBTVDataResponse> myRequest = new GsonRequest<>(
                Request.Method.GET,
                myUrl,
                LNBTVDataResponse.class,
                new Response.Listener<LNBTVDataResponse>() {

                    @Override
                    public void onResponse(LNBTVDataResponse response) {
                        // A bad state clears isRequestPending too, so a later scroll asks again.
                        if (response.getEstado().equals(Constants.BAD_RESPONSE)) {
                            pDialog.dismiss();
                            manageErrorResponse();
                            isRequestPending = false;
                            scrollListener.loading = false;
                        } else {

                            // Clearing isRequestPending lets onScroll ask again. The listener's
                            // loading flag stays set until onScroll sees the row count grow past
                            // previousTotal.
                            if (isRequestPending) {
                                isRequestPending = false;
                            }

                            pDialog.dismiss();

                            parseResponse(response);

                            // Moves the selection to the first row of the page of 20 just
                            // appended. For example, with 60 rows the selection becomes row 40.
                            if (needToScroll) {
                                int newSelection = adapter.getCount() - 20;
                                listview.setSelection(newSelection);
                                needToScroll = false;
                            }

                        }

                    }

                },

                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // The list is hidden only when it has no rows; paging is re-enabled so a
                        // later scroll asks again.
                        pDialog.dismiss();
                        isRequestPending = false;
                        scrollListener.loading = false;
                        if (adapter.getCount() == 0) {
                            listview.setVisibility(View.GONE);
                        }
                    }
                }
        );

        return myRequest;
    }

    /**
     * Does nothing once the fragment is detached, because there is no activity to build the dialog
     * on.
     */
    private void manageErrorResponse() {
        if (getActivity() == null) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AboutDialog);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage(getString(R.string.progress_dialog_error_message));
        // Not cancelable, so only the OK button closes the dialog.
        builder.setCancelable(false);

        builder.setNeutralButton(R.string.progress_dialog_ok,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setTitle(getString(R.string.progress_dialog_title));
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Turns each streaming entry into a Video, taking the YouTube id from its address and building
     * a thumbnail address from that id, then appends the page and refreshes the adapter. An empty
     * page adds no rows, so the row count never passes previousTotal, loading stays true and no
     * further pages are requested.
     */
    private void parseResponse(LNBTVDataResponse response) {
        ArrayList<VideoStreaming> videosFromResponse = response.getDatos().getVideos();
        ArrayList<Video> videos = new ArrayList<>(videosFromResponse.size());
        String urlFinal = "";
        String idCompleto = "";
        for (VideoStreaming video : videosFromResponse) {
            idCompleto = getIdOfVideo(video.getUrl());
            urlFinal = "http://img.youtube.com/vi/" + idCompleto + "/2.jpg";

            videos.add(new Video(String.valueOf(video.getId()), video.getTitulo(), idCompleto, video.getUrl(),
                    urlFinal, 0f, video.getFecha(), video.getDescripcion(), video.getServicio(), video.getIdpartido()));
        }

        setLinks(videos);

        adapter.notifyDataSetChanged();

    }

    private String getIdOfVideo(final String urlYoutubeCompleta) {

        // With a query string the id starts three characters past "?", which skips "?v=". Without
        // one, the id is everything after the last "/". For example, "watch?v=AbC12&t=5" yields
        // AbC12, and a path ending in "/AbC12" also yields AbC12.
        int indexId = urlYoutubeCompleta.indexOf("?") >= 0 ? urlYoutubeCompleta.indexOf("?") + 3 : urlYoutubeCompleta.lastIndexOf("/") + 1;

        int indexOfAmpersand = urlYoutubeCompleta.indexOf("&");
        int indexFinal = 0;

        // An "&" found after position 1 ends the id. Otherwise the id runs to the end of the
        // string.
        if (indexOfAmpersand > 1) {
            indexFinal = indexOfAmpersand;
        } else {
            indexFinal = urlYoutubeCompleta.length();
        }

        return urlYoutubeCompleta.substring(indexId, indexFinal);
    }

    /**
     * Pages the list. Once rows exist, it starts the next request when the last visible row comes
     * within visibleThreshold rows of the end.
     */
    public class EndlessScrollListener implements AbsListView.OnScrollListener {

        private int visibleThreshold = 5;
        private int currentPage = 0;
        /**
         * previousTotal is the row count seen when loading last ended. The next page counts as
         * arrived only when the total grows past it.
         */
        private int previousTotal = 0;
        private boolean loading = true;

        public EndlessScrollListener() {
        }

        public EndlessScrollListener(int visibleThreshold) {
            this.visibleThreshold = visibleThreshold;
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (loading) {
                // A larger total means the requested page has landed, so loading ends and
                // currentPage counts that page.
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                    currentPage++;
                }
            }

            // Example with the default threshold of 5: 20 rows, 6 visible and a first visible row
            // of 9 give 20 - 6 = 14 <= 9 + 5 = 14, so the next page is requested.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && !isRequestPending
                    && Utils.isConnected(getActivity())) {
                loading = true;

                populateScreenWithVideos();

                // Setting the flag after the call still comes before any response, because
                // populateScreenWithVideos only queues the request and Volley runs the listeners
                // later on the main thread.
                isRequestPending = true;

            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // No va
        }

        public int getCurrentPage() {
            return currentPage;
        }

    }


}
