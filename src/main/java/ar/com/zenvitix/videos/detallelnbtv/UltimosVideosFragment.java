/*
 * Shows a paged list of videos: each page of 20 is fetched with Volley, turned into Video rows
 * appended to linksVideos, and shown through a StreamingVideoAdapter. onCreateView wires up the
 * list, its click handler and an EndlessScrollListener, then asks for the first page. The listener
 * asks for more pages as the user nears the end of the list. Two shared flags control paging: the
 * listener sets isRequestPending and every response callback clears it, while the listener's
 * loading flag is cleared when the row count grows or when a request fails. A tapped row plays in
 * an on-screen VideoFragment if there is one, otherwise in ShowYouTubeVideoActivity.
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

public class UltimosVideosFragment extends Fragment {

    private static final String LOG_TAG = "lnb_televisados";
    /**
     * Backing list handed to the adapter; it only grows, since setLinks appends and nothing here
     * removes rows.
     */
    private ArrayList<Video> linksVideos = new ArrayList<>();
    private ListView listview;
    private StreamingVideoAdapter<Video> adapter;
    /**
     * True from the moment the scroll listener queues a page until a response or error callback
     * arrives, which blocks a second scroll-triggered request; the first request from onCreateView
     * does not set it.
     */
    private boolean isRequestPending;
    private EndlessScrollListener scrollListener;
    /**
     * When true, the next successful page scrolls the list to the first row of that page, and the
     * flag is then cleared.
     */
    private boolean needToScroll;
    private String categoriaId;

    public UltimosVideosFragment() {
        super();
    }

    public ArrayList<Video> getLinks() {
        return linksVideos;
    }

    public void setLinks(ArrayList<Video> linksVideos) {
        // Appends rather than replaces, so repeated calls collect pages in arrival order.
        this.linksVideos.addAll(linksVideos);
    }

    public static UltimosVideosFragment newInstance(String categoriaId) {
        UltimosVideosFragment fragment = new UltimosVideosFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoriaId", categoriaId);
        fragment.setArguments(bundle);
        // The instance is retained across configuration changes, so fields such as linksVideos
        // survive a rotation while the view is rebuilt.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to "LNB" when the fragment was created without arguments.
        this.categoriaId = getArguments() != null ? getArguments().getString("categoriaId") : "LNB";
    }

    @Override
    public void onResume() {
        super.onResume();
        ZenviTixApp.getInstance().trackScreenView("La Liga Contenidos Ultimos Videos");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //set the layout
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.lnbtv_fragment_tab_televisados, container, false);
        listview = rootView.findViewById(R.id.listadoDeVideos);

        // The adapter receives the list object returned by getLinks; parseResponse appends to that
        // same list and then calls notifyDataSetChanged.
        adapter = new StreamingVideoAdapter<>(super.getActivity(), R.layout.youtube_video_list_item, this.getLinks());
        listview.setAdapter(adapter);
        // A new listener is made for each view, so its page counters restart whenever the view is
        // recreated.
        scrollListener = new EndlessScrollListener();
        listview.setOnScrollListener(scrollListener);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle b = new Bundle();
                b.putLong("id", id);
                Video videoToPass = UltimosVideosFragment.this.getLinks().get(position);

                //Launch the video playback in a separate activity if there is no video fragment on screen, otherwise update that fragment
                VideoFragment videoFragment = (VideoFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.video_fragment);
                // A null result means the current layout has no video pane, so playback moves to a
                // new activity and the video's fields travel as extras.
                if (videoFragment == null) {
                    Intent showVideoIntent = new Intent(UltimosVideosFragment.this.getActivity(), ShowYouTubeVideoActivity.class);
                    showVideoIntent.putExtra("url", videoToPass.getUrl());
                    showVideoIntent.putExtra("title", videoToPass.getTitle());
                    showVideoIntent.putExtra("id", videoToPass.getId());
                    showVideoIntent.putExtra("descripcion", videoToPass.getDescription());
                    showVideoIntent.putExtra("fecha_video", videoToPass.getDateUploaded());
                    startActivity(showVideoIntent);
                } else {
                    videoFragment.updateContent(videoToPass.getUrl(), videoToPass.getId(), videoToPass.getTitle(), videoToPass.getDescription(), videoToPass.getDateUploaded());
                }

            }
        });

        // Requests a page right away; because the offset comes from adapter.getCount(), rows
        // already held by a retained instance move the offset forward.
        populateScreenWithVideos();

        return rootView;
    }

    private void populateScreenWithVideos() {
        // Without a connection nothing is shown or queued, and no paging flag changes.
        if (Utils.isConnected(getActivity())) {
            // The dialog is shown before the request is queued and is handed to createRequest,
            // whose success and error callbacks both dismiss it.
            ProgressDialog pDialog = new ProgressDialog(getActivity(), R.style.AboutDialog);
            pDialog.setMessage(getString(R.string.loading));
            pDialog.show();
            Request<LNBTVDataResponse> myReq = createRequest(pDialog);
            // Add the request to the RequestQueue.
            ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(myReq, "ZenviTixApp");
        }
    }

    private Request<LNBTVDataResponse> createRequest(final ProgressDialog pDialog) {
        // The offset is the number of rows already shown, so each request asks for the next page:
        // with 40 rows the path carries offset/40/cantidad/20.
        final int offset = this.adapter.getCount();
        int pageSize = 20;
        Uri uri = new Uri.Builder()
                .scheme("http")
                .authority("www.sportsapi.example")
                .appendPath("api")
                .appendPath("v2")
                .appendPath("tv")
                .appendPath("offset")
                .appendPath(String.valueOf(offset))
                .appendPath("cantidad")
                .appendPath(String.valueOf(pageSize))
                .appendPath("key")
                .appendPath("ANDROID")
                .build();

        String url = uri.toString();
        Request<LNBTVDataResponse> taskRequest = new GsonRequest<>(
                Request.Method.GET,
                url,
                LNBTVDataResponse.class,
                new Response.Listener<LNBTVDataResponse>() {
                    @Override
                    public void onResponse(LNBTVDataResponse response) {
                        // A server response, good or bad, clears isRequestPending. That flag is what
                        // lets the scroll listener ask for another page.
                        if (response.getEstado().equals(Constants.BAD_RESPONSE)) {
                            pDialog.dismiss();
                            UltimosVideosFragment.this.manageErrorResponse();
                            UltimosVideosFragment.this.isRequestPending = false;
                            scrollListener.loading = false;
                        } else {
                            UltimosVideosFragment.this.isRequestPending = false;
                            pDialog.dismiss();
                            // parseResponse appends the rows and notifies the adapter; this branch
                            // leaves scrollListener.loading alone because the listener clears it
                            // on the next scroll that sees the larger total.
                            parseResponse(response);
                            if (needToScroll) {
                                // When the page held 20 rows this is the first row of the page
                                // just appended: 60 rows after the update selects position 40.
                                int firstPositionToScroll = adapter.getCount() - 20;
                                listview.setSelection(firstPositionToScroll);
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
                        UltimosVideosFragment.this.isRequestPending = false;
                        scrollListener.loading = false;
                        if (adapter.getCount() == 0) {
                            listview.setVisibility(View.GONE);
                        }
                    }
                }
        );
        return taskRequest;
    }

    private void manageErrorResponse() {
        // A response can arrive after the fragment is detached; with no activity there is no
        // context for the dialog, so it returns without showing anything.
        if (getActivity() == null) return;
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity(), R.style.AboutDialog);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage(getString(R.string.progress_dialog_error_message));
        // Not cancelable, so only the neutral OK button closes it.
        builder.setCancelable(false);
        builder.setNeutralButton(R.string.progress_dialog_ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setTitle(getString(R.string.progress_dialog_title));
        android.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void parseResponse(LNBTVDataResponse data) {

        String linkToYouTube;
        String id;
        String url;
        ArrayList<VideoStreaming> videosList = data.getDatos().getVideos();
        ArrayList<Video> linksLoad = new ArrayList<>(videosList.size());

        // Each streamed video becomes a Video whose thumbnail address is built from the id taken
        // from its url; the numeric server id is stored as a string.
        for (VideoStreaming video : videosList) {
            url = video.getUrl();
            id = getIdOfVideo(url);
            linkToYouTube = "http://img.youtube.com/vi/" + id + "/2.jpg";
            linksLoad.add(new Video(String.valueOf(video.getId()), video.getTitulo(), id, url, linkToYouTube, 0f, video.getFecha(), video.getDescripcion(), video.getServicio(), video.getIdpartido()));
        }

        this.setLinks(linksLoad);
        this.adapter.notifyDataSetChanged();
    }

    private String getIdOfVideo(String url) {
        // Starts three characters after the first "?" to skip a key such as "?v="; when there is
        // no "?", it starts just after the last slash.
        int startIndex = url.indexOf("?") >= 0 ? url.indexOf("?") + 3 : url.lastIndexOf("/") + 1;
        // Ends at the first "&" if it lies past index 1, otherwise at the end of the string. For
        // example, a url ending in watch?v=abc&t=5 gives abc, and one ending in /abc also gives
        // abc.
        int endIndex = url.indexOf("&") > 1 ? url.indexOf("&") : url.length();
        return url.substring(startIndex, endIndex);
    }

    /**
     * Asks for the next page when the user scrolls near the end of the list. The loading flag
     * gates this: it is set when a page is requested, and it is cleared when onScroll first sees
     * the total row count rise above previousTotal, or by the fragment's callbacks when a request
     * fails.
     */
    public class EndlessScrollListener implements AbsListView.OnScrollListener {
        private int visibleThreshold = 5;
        private int currentPage = 0;
        private int previousTotal = 0;
        /**
         * Starts true, so no scroll can request a page until the first page raises the row count
         * above zero.
         */
        private boolean loading = true;

        public EndlessScrollListener() {
        }

        public EndlessScrollListener(int visibleThreshold) {
            this.visibleThreshold = visibleThreshold;
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (loading) {
                // A larger total means the requested page arrived, so paging is unlocked and the
                // page counter goes up.
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                    currentPage++;
                }
            }
            // Fires when the rows below the viewport number at most visibleThreshold: with 20
            // rows, 8 visible and the first visible at 8, 20 - 8 = 12 is at most 8 + 5 = 13, so a
            // load starts.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                if (!isRequestPending && Utils.isConnected(getActivity())) {
                    // Load the next page of videos.
                    loading = true;
                    populateScreenWithVideos();
                    // Set after queuing; the response or error callback clears it.
                    isRequestPending = true;
                }
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        public int getCurrentPage() {
            // Counts how many times the row count was seen to grow, including the first page.
            return currentPage;
        }
    }
}
