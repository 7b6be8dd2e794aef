/*
 * Shows a list of videos that grows by twenty rows per request to a JSON API and plays a tapped
 * video either in an embedded player or in its own activity. When the view is created, an adapter
 * is built over the shared linksVideos list, the endless scroll listener is attached and the first
 * page is requested. Scrolling near the end requests more. Offsets come from the adapter's count,
 * so results must be appended before the next request. A scroll-started request sets
 * isRequestPending, and both response callbacks clear it together with the listener's loading
 * flag.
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

public class ResumenesFragment extends Fragment {

  private static final String LOG_TAG = "lnb_resumenes";

  /**
   * Shared by reference with the adapter and the click handler; setLinks only appends to it.
   */
  private ArrayList<Video> linksVideos = new ArrayList<>();

  /**
   * Set by the scroll listener once it has started a request and cleared in both callbacks; it
   * blocks a second scroll-triggered request in the meantime.
   */
  private boolean isRequestPending;
  private EndlessScrollListener scrollListener;

  /**
   * If true, a successful response selects the first row of the newest page and then clears this
   * flag.
   */
  private boolean needToScroll;

  /**
   * getCount on this adapter is the offset sent with each request.
   */
  private StreamingVideoAdapter<Video> adapter;

  private ListView listview;

  private String categoriaId;

  /**
   * Gives the live list, so adapter positions and this list stay aligned.
   */
  public ArrayList<Video> getLinks() {
    return this.linksVideos;
  }

  /**
   * Adds to the end instead of replacing; repeated batches produce duplicate rows.
   */
  public void setLinks(ArrayList<Video> laliga) {
    this.linksVideos.addAll(laliga);
  }

  /**
   * Passes the category through the arguments and retains the instance, so the loaded rows survive
   * activity recreation.
   */
  public static ResumenesFragment newInstance(String categoriaId) {
    ResumenesFragment resumenes = new ResumenesFragment();
    Bundle bundle = new Bundle();
    bundle.putString("categoriaId", categoriaId);
    resumenes.setArguments(bundle);
    resumenes.setRetainInstance(true);
    return resumenes;
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A missing arguments bundle gives "LNB", which requests idCat "1".
    categoriaId = getArguments() != null ? getArguments().getString("categoriaId") : "LNB";
  }

  @Override
  public void onResume() {
    super.onResume();
    ZenviTixApp.getInstance().trackScreenView("La Liga Contenidos " +
        "Resumenes");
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
    // Because the adapter wraps the same list, appending and then notifying is enough to show new
    // rows.
    adapter = new StreamingVideoAdapter<Video>(super.getActivity(), R.layout.youtube_video_list_item, getLinks());
    listview.setAdapter(adapter);
    scrollListener = new EndlessScrollListener();
    // A new listener per view restarts with loading true and previousTotal 0.
    listview.setOnScrollListener(scrollListener);

    /* Listener para controlar el click sobre un video.*/
    this.listview.setOnItemClickListener( new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Bundle arguments = new Bundle();
        arguments.putLong("id", id);

        Video video = getLinks().get(position);
        // When the hosting activity has a player fragment with id video_fragment it is updated in
        // place; otherwise a new activity is started with the video's fields as extras.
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
          playerFragment.updateContent(video.getUrl(), video.getId(),  video.getTitle(),
              video.getDescription(), video.getDateUploaded() );
        }

      }
    });

    // Runs each time the view is built. After recreation with 20 retained rows, the new adapter
    // counts 20, so this fetch requests offset 20.
    populateScreenWithVideos();

    return rootView;
  }


  private void populateScreenWithVideos() {
    String idCat = "1";
    // Only a category of exactly "Liga Argentina" selects "2"; null, "LNB" and any other value
    // keep "1".
    if (categoriaId != null && !categoriaId.equals("LNB") && categoriaId.equals("Liga Argentina")) {
      idCat = "2";
    }
    // Without a connection no request or dialog is made; a later scroll must find a connection to
    // retry.
    if (Utils.isConnected(getActivity())) {
      // Passed into the request so that the callback that runs dismisses it.
      final ProgressDialog pDialog = new ProgressDialog(getActivity(), R.style.AboutDialog);
      pDialog.setMessage(getString(R.string.loading));
      pDialog.show();
      Request request = createRequest(idCat, pDialog);
      ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");
    }
  }

  /**
   * Builds the page request: category idCat, a fixed second category of 7, offset set to the rows
   * already loaded and a page size of 20. With 20 rows shown, the path ends in
   * offset/20/cantidad/20.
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
        .appendPath("7")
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
            // Only the pending flag is cleared here; onScroll clears loading once it sees more
            // rows.
            isRequestPending = false;
            pDialog.dismiss();
            parseResponse(lnbtvDataResponse);
            if (needToScroll) {
              // A full page taking the list to 60 rows gives index 40, the first new row. A page
              // of 5 on top of 40 gives 25.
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
    // With the fragment detached there is no activity for the dialog, so none is shown.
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
   * Maps each received item to a Video with the extracted id, a thumbnail address built from it
   * and a rating of 0, then appends the batch and refreshes. With an empty page the count never
   * exceeds previousTotal, so loading stays true and no further page is requested by scrolling.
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
   * Returns the text from three characters past the first '?' (or past the last '/' when there is
   * no '?') to the first '&', or to the end.
   * Example: "watch?v=xyz9&list=a" gives "xyz9". An '&' at index 0 or 1 is ignored.
   */
  private String getIdOfVideo(String address) {
    // If the address has neither '?' nor '/', the start is -1+1=0 and the whole string up to any
    // '&' is returned.
    return address.substring(
        address.indexOf("?") >= 0 ? address.indexOf("?") + 3 : address.lastIndexOf("/") + 1,     // Sumo 3 por los caracteres '?', 'v' y '='
        (address.indexOf("&") > 1 ? address.indexOf("&") : address.length())
    );
  }

  /**
   * Being an inner class, it shares the fragment's isRequestPending and calls
   * populateScreenWithVideos; the fragment's callbacks reset its loading field.
   */
  public class EndlessScrollListener implements AbsListView.OnScrollListener {

    /**
     * The distance in rows from the end at which the next page is requested.
     */
    private int visibleThreshold = 5;
    private int currentPage = 0;
    /**
     * Count at the last finished load; a larger count means the current load has arrived.
     */
    private int previousTotal = 0;
    /**
     * True at the start, so no request fires until the first page has added rows.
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
      // Example: when the count rises from 20 to 40, loading clears, previousTotal becomes 40 and
      // currentPage goes up by one.
      if (loading) {
        if (totalItemCount > previousTotal) {
          loading = false;
          previousTotal = totalItemCount;
          currentPage++;
        }
      }
      // Example: with 40 rows, 10 visible and the first visible at 25, 40-10=30 and 25+5=30, so a
      // request fires.
      if (!loading && (totalItemCount - visibleItemCount)<=(firstVisibleItem + visibleThreshold)) {
        // Cerca del final de la lista: pido la siguiente tanda de videos.
        if (!isRequestPending && Utils.isConnected(getActivity())) {
          loading = true;
          populateScreenWithVideos();
          // The callbacks run later on the main thread, so they clear this flag after it is set
          // here.
          isRequestPending = true;
        }
      }
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * Number of growth events seen so far, counting the first page.
     */
    public int getCurrentPage() {
      return currentPage;
    }
  }


}
