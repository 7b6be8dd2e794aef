/*
 * Shows a list of videos that fills twenty at a time from a JSON API and opens a tapped video in
 * an embedded player fragment or a separate activity. onCreateView wraps the shared linksVideos
 * list in an adapter, attaches the scroll listener and makes the first request. The scroll
 * listener asks for more pages as the user nears the end. Each request's offset is the adapter's
 * current count, so every page continues from the rows already shown. Both response callbacks
 * clear isRequestPending and the listener's loading flag, so scrolling can trigger the next page.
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

public class LaLigaDebateFragment extends Fragment {

  private static final String LOG_TAG = "lnb_resumenes";

  /**
   * Backing list that the adapter and the click handler share by reference; it only grows, through
   * setLinks.
   */
  private ArrayList<Video> linksVideos = new ArrayList<>();

  /**
   * Set by the scroll listener after it starts a request and cleared in both response callbacks;
   * while it is true, further scrolling starts no request.
   */
  private boolean isRequestPending;

  /**
   * When true, a successful response moves the selection to the start of the newest page and then
   * resets this flag.
   */
  private boolean needToScroll;

  /**
   * Its getCount supplies the offset of the next request, so rows must be appended before the next
   * page is asked for.
   */
  private StreamingVideoAdapter<Video> adapter;

  private ListView listview;

  private String categoriaId;

  private EndlessScrollListener scrollListener;

  /**
   * Returns the live list, not a copy, so a position from the ListView indexes the same row here.
   */
  public ArrayList<Video> getLinks() {
    return this.linksVideos;
  }

  /**
   * Appends rather than replaces, so the same batch passed twice shows up twice.
   */
  public void setLinks(ArrayList<Video> laliga) {
    this.linksVideos.addAll(laliga);
  }

  /**
   * The category goes in the arguments, and setRetainInstance(true) keeps this instance and its
   * loaded list when the activity is recreated.
   */
  public static LaLigaDebateFragment newInstance(String categoriaId) {
    LaLigaDebateFragment laLigaDebateFragment = new LaLigaDebateFragment();
    Bundle bundle = new Bundle();
    bundle.putString("categoriaId", categoriaId);
    laLigaDebateFragment.setArguments(bundle);
    laLigaDebateFragment.setRetainInstance(true);
    return laLigaDebateFragment;
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments the category falls back to "LNB", which maps to idCat "1".
    categoriaId = getArguments() != null ? getArguments().getString("categoriaId") : "LNB";
  }

  @Override
  public void onResume() {
    super.onResume();
    ZenviTixApp.getInstance().trackScreenView("La Liga Contenidos " +
        "La Liga Debate ");
  }


  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.lnbtv_fragment_tab_televisados, container, false);

    /* Creo la lista de videos y relleno los items con los links de videos.*/
    this.listview = (ListView) rootView.findViewById(R.id.listadoDeVideos);
    // The adapter wraps getLinks() directly, so parseResponse only has to call
    // notifyDataSetChanged after appending.
    adapter = new StreamingVideoAdapter<Video>(super.getActivity(), R.layout.youtube_video_list_item, getLinks());
    listview.setAdapter(adapter);
    scrollListener = new EndlessScrollListener();
    // Each new view gets a fresh listener, with loading true and previousTotal 0.
    listview.setOnScrollListener(scrollListener);

    /* Listener para controlar el click sobre un video.*/
    this.listview.setOnItemClickListener( new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Bundle arguments = new Bundle();
        arguments.putLong("id", id);

        Video video = getLinks().get(position);
        // If the host layout holds an embedded player with id video_fragment, its content is
        // replaced in place. Otherwise a new activity gets the video's fields as extras.
        VideoFragment playerFragment =
            (VideoFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.video_fragment);

        if (playerFragment == null) {
          Intent intent = new Intent(getActivity(), ShowYouTubeVideoActivity.class);
          intent.putExtra("url", video.getUrl());
          intent.putExtra("title", video.getTitle());
          intent.putExtra("id", video.getId());
          intent.putExtra("descripcion", video.getDescription());
          intent.putExtra("fecha_video", video.getDateUploaded());
          startActivity(intent);
        } else {
          playerFragment.updateContent(
              video.getUrl(),
              video.getId(),
              video.getTitle(),
              video.getDescription(),
              video.getDateUploaded()
              );
        }

      }
    });

    // This runs on every view creation. A retained instance that already holds 20 rows builds a
    // new adapter over them, so this request asks for offset 20 and appends the next page.
    populateScreenWithVideos();

    return rootView;
  }

  private void populateScreenWithVideos() {
    // idCat becomes "2" only when the category equals "Liga Argentina"; null, "LNB" and any other
    // value give "1".
    String idCat = "1";
    if (categoriaId != null && !categoriaId.equals("LNB") && categoriaId.equals("Liga Argentina")) {
      idCat = "2";
    }
    // Offline, neither a dialog nor a request is made, and nothing retries until a later scroll
    // finds a connection.
    if (Utils.isConnected(getActivity())) {
      // The dialog is handed to the request so that whichever callback runs can dismiss it.
      final ProgressDialog pDialog = new ProgressDialog(getActivity(), R.style.AboutDialog);
      pDialog.setMessage(getString(R.string.loading));
      pDialog.show();
      Request request = createRequest(idCat, pDialog);
      ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");
    }
  }

  /**
   * Builds a GET for one page: category idCat, a fixed second category of 5, offset equal to the
   * rows already loaded, and a page size of 20. With 40 rows shown, the path ends in
   * offset/40/cantidad/20.
   */
  private Request<LNBTVDataResponse> createRequest(String idCat, final ProgressDialog pDialog) {
    Uri.Builder uriBuilder = new Uri.Builder();
    uriBuilder.scheme("http")
        .authority("www.basket-api.example")
        .appendPath("api")
        .appendPath("v2")
        .appendPath("tv")
        .appendPath("idcat")
        .appendPath(idCat)
        .appendPath("idcat2")
        .appendPath("5")
        .appendPath("offset")
        .appendPath(String.valueOf(adapter.getCount()))
        .appendPath("cantidad")
        .appendPath(String.valueOf(20))
        .appendPath("key")
        .appendPath("ANDROID");

    String url = uriBuilder.build().toString();

    return new GsonRequest<LNBTVDataResponse>(
        Request.Method.GET,
        url,
        LNBTVDataResponse.class,
        new Response.Listener<LNBTVDataResponse>() {
          @Override
          public void onResponse(LNBTVDataResponse lnbtvDataResponse) {
            // A bad estado clears isRequestPending too, so a later scroll asks again.
            if (lnbtvDataResponse.getEstado().equals(Constants.BAD_RESPONSE)) {
              pDialog.dismiss();
              manageErrorResponse();
              isRequestPending = false;
              scrollListener.loading = false;
              return;
            }
            // The pending flag is cleared before parsing, but the listener's loading flag is left
            // for onScroll to clear once the row count grows.
            isRequestPending = false;
            pDialog.dismiss();
            parseResponse(lnbtvDataResponse);
            if (needToScroll) {
              // After a full page, 40 rows give index 20, the first new row. A short page of 10 on
              // top of 20 gives index 10 instead.
              int index = adapter.getCount() - 20;
              listview.setSelection(index);
              needToScroll = false;
            }
          }
        },
        new Response.ErrorListener() {

          @Override
          public void onErrorResponse(VolleyError volleyError) {
            // The list is hidden only when it has no rows; paging is re-enabled so a later scroll
            // asks again.
            pDialog.dismiss();
            isRequestPending = false;
            scrollListener.loading = false;
            if (adapter.getCount() == 0) {
              listview.setVisibility(View.GONE);
            }
          }
        });
  }

  private void manageErrorResponse() {
    // A detached fragment has no activity to build a dialog on, so the alert is skipped.
    if (getActivity() == null) return;
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AboutDialog);
    builder.setIcon(android.R.drawable.ic_dialog_alert);
    builder.setMessage(getString(R.string.progress_dialog_error_message));
    builder.setCancelable(false); // Cancel on touch disabled
    builder.setNeutralButton(R.string.progress_dialog_ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
      }
    });

    builder.setTitle(getString(R.string.progress_dialog_title));
    builder.create().show();
  }

  /**
   * Turns each received item into a Video with the extracted id, a thumbnail address built from it
   * and a rating of 0, then appends them all and refreshes the list. An empty page adds nothing.
   * The count then never passes previousTotal, so loading stays true and scrolling asks for no
   * more pages.
   */
  private void parseResponse(LNBTVDataResponse lnbtvDataResponse) {
    ArrayList<VideoStreaming> videos = lnbtvDataResponse.getDatos().getVideos();
    ArrayList<Video> linksVideos = new ArrayList<Video>(videos.size());
    for (VideoStreaming video : videos) {
      String idOfVideo = getIdOfVideo(video.getUrl());
      Video oneVideo = new Video(String.valueOf(video.getId()),
          video.getTitulo(),
          idOfVideo,
          video.getUrl(),
          "http://img.youtube.com/vi/" + idOfVideo + "/2.jpg",
          0.0F,
          video.getFecha(),
          video.getDescripcion(),
          video.getServicio(),
          video.getIdpartido());
      linksVideos.add(oneVideo);
    }
    this.setLinks(linksVideos);
    this.adapter.notifyDataSetChanged();
  }

  /**
   * Takes the text from three characters after the first '?' (or after the last '/' when there is
   * no '?') up to the first '&', or to the end.
   * Example: "watch?v=abc123&t=5" gives "abc123". An '&' at index 0 or 1 counts as absent.
   */
  private String getIdOfVideo(String address) {
    // With neither '?' nor '/', lastIndexOf gives -1 and the id starts at index 0, so "abc" gives
    // "abc".
    return address.substring(
        address.indexOf("?") >= 0 ? address.indexOf("?") + 3 : address.lastIndexOf("/") + 1,     // Sumo 3 por los caracteres '?', 'v' y '='
        (address.indexOf("&") > 1 ? address.indexOf("&") : address.length())
    );
  }

  /**
   * An inner class, so it reads and sets the fragment's isRequestPending and calls
   * populateScreenWithVideos; the fragment's callbacks write its loading field directly.
   */
  public class EndlessScrollListener implements AbsListView.OnScrollListener {

    /**
     * How many rows from the end the last visible row may be when the next page is requested.
     */
    private int visibleThreshold = 5;
    private int currentPage = 0;
    /**
     * Item count when the last load was seen to finish; growth past it marks the next load done.
     */
    private int previousTotal = 0;
    /**
     * Starts true, so nothing is requested by scrolling until the first rows appear.
     */
    private boolean loading = true;

    public EndlessScrollListener() {
    }

    public EndlessScrollListener(int visibleThreshold) {
      this.visibleThreshold = visibleThreshold;
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
      // A load counts as finished when the count grows past previousTotal. For example, going from
      // 0 to 20 rows clears loading, records 20 and makes this page 1.
      if (loading) {
        if (totalItemCount > previousTotal) {
          loading = false;
          previousTotal = totalItemCount;
          currentPage++;
        }
      }
      // Example: with 20 rows, 8 visible and the first visible at index 7, 20-8=12 and 7+5=12, so
      // 12<=12 triggers a request.
      if (!loading && (totalItemCount - visibleItemCount)<=(firstVisibleItem + visibleThreshold)) {
        // Cerca del final de la lista: pido la siguiente tanda de videos.
        if (!isRequestPending && Utils.isConnected(getActivity())) {
          loading = true;
          populateScreenWithVideos();
          // The response callbacks run later on the main thread, so they clear this flag after it
          // is set here.
          isRequestPending = true;
        }
      }
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * Counts how many times the list has grown, the first page included.
     */
    public int getCurrentPage() {
      return currentPage;
    }
  }


}
