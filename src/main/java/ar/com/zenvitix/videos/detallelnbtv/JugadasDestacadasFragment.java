/*
 * Shows a paged list of highlight videos for one league category, fetched twenty at a time from a
 * remote sports API through Volley. onCreateView builds the list and its adapter over linksVideos,
 * queues the first page, and installs EndlessScrollListener, which queues the next page when the
 * user nears the end. Each request asks for rows starting at the adapter's current count; a
 * successful response is turned into Video items, appended to linksVideos and announced with
 * notifyDataSetChanged. isRequestPending and the listener's loading flag are set when scrolling
 * queues a page and cleared by the request callbacks or by new rows; while either is set,
 * scrolling queues nothing. Tapping a row plays it in an embedded VideoFragment when the activity
 * has one, otherwise in ShowYouTubeVideoActivity.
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

public class JugadasDestacadasFragment extends Fragment {

	private static final String LOG_TAG = "lnb_resumenes";
	private boolean needToScroll;
	private String categoriaId;

	/**
	 * Rows shown by the list. The list only grows, because setLinks appends, and parseResponse
	 * calls notifyDataSetChanged after each append.
	 */
	private ArrayList<Video> linksVideos = new ArrayList<Video>();

	public ArrayList<Video> getLinks() {
		return linksVideos;
	}

	/**
	 * Appends rather than replaces, so each page lands after the earlier ones; the same page
	 * delivered twice would be appended twice.
	 */
	public void setLinks(ArrayList<Video> links) {
		this.linksVideos.addAll(links);
	}

	private ListView listview;
	/**
	 * Set by the scroll listener right after it queues a page, and cleared by both the response
	 * and the error callback; the first request from onCreateView does not set it.
	 */
	private boolean isRequestPending;
	private EndlessScrollListener scrollListener;
	private StreamingVideoAdapter<Video> adapter;

	public static JugadasDestacadasFragment newInstance(String categoriaId) {
		JugadasDestacadasFragment f = new JugadasDestacadasFragment();

		Bundle args = new Bundle();
		args.putString("categoriaId", categoriaId);
		f.setArguments(args);
		// The retained instance keeps linksVideos across activity recreation, so a new view starts
		// from the rows already loaded.
		f.setRetainInstance(true);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// With no arguments the category falls back to "LNB"; newInstance always supplies one.
		categoriaId = getArguments() != null ? getArguments().getString("categoriaId") : "LNB";
	}

	@Override
	public void onResume() {
		super.onResume();
		ZenviTixApp.getInstance().trackScreenView("La Liga Contenidos Jugadas Destacadas ");
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@SuppressWarnings("unchecked")
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.lnbtv_fragment_tab_televisados, container, false);

		listview = (ListView) v.findViewById(R.id.listadoDeVideos);

		// Built over the list returned by getLinks, the same object parseResponse appends to; the
		// click handler indexes that list by row position.
		adapter = new StreamingVideoAdapter<Video>(getActivity(), R.layout.youtube_video_list_item, getLinks());

		listview.setAdapter(adapter);

		// A new listener on each view creation starts with loading true and previousTotal 0, so it
		// waits for the row count to rise above zero before it can queue a page.
		scrollListener = new EndlessScrollListener();
		listview.setOnScrollListener(scrollListener);

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				Bundle args = new Bundle();
				args.putLong("id", id);

				Video v = getLinks().get(position);

				// The video fragment is looked up in the hosting activity; when present the video
				// is shown in place, otherwise a separate screen is started with the video's
				// fields as extras.
				VideoFragment videoFragment = (VideoFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.video_fragment);

				if (videoFragment == null) {
					Intent detailIntent = new Intent(getActivity(), ShowYouTubeVideoActivity.class);
					detailIntent.putExtra("url", v.getUrl());
					detailIntent.putExtra("title", v.getTitle());
					detailIntent.putExtra("id", v.getId());
					detailIntent.putExtra("descripcion", v.getDescription());
					detailIntent.putExtra("fecha_video", v.getDateUploaded());
					startActivity(detailIntent);
				} else {
					videoFragment.updateContent(v.getUrl(), v.getId(), v.getTitle(), v.getDescription(), v.getDateUploaded());
				}

			}
		});

		// Queues a page at offset equal to the adapter's count: 0 on first creation, or the
		// retained row count when the fragment was kept across recreation.
		populateScreenWithVideos();

		return v;
	}

	private void populateScreenWithVideos() {
		// Maps the category to the API's idcat: "Liga Argentina" gives "2"; "LNB", null and any
		// other value give "1".
		String idcat = "1";
		if (categoriaId != null && !categoriaId.equals("LNB")) {
			if (categoriaId.equals("Liga Argentina")) {
				idcat = "2";
			}
		}
		if (Utils.isConnected(getActivity())) {
			// Offline, no dialog is shown and nothing is queued. The dialog is passed to
			// createRequest so both callbacks can dismiss it.
			final ProgressDialog pDialog = new ProgressDialog(getActivity(), R.style.AboutDialog);
			pDialog.setMessage(getString(R.string.loading));
			pDialog.show();

			Request<LNBTVDataResponse> request = createRequest(idcat, pDialog);

			ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");
		}
	}

	private Request<LNBTVDataResponse> createRequest(final String idcat, final ProgressDialog pDialog) {

		Uri.Builder builder = new Uri.Builder();
		// For a fresh list in the default category the path is
		// api/v2/tv/idcat/1/idcat2/8/offset/0/cantidad/20/key/ANDROID; after 40 rows the offset
		// segment becomes 40.
		builder.scheme("http").authority("www.sports-api.example").appendPath("api").appendPath("v2").appendPath("tv")
				.appendPath("idcat").appendPath(idcat).appendPath("idcat2").appendPath("8").appendPath("offset").appendPath(String.valueOf(adapter.getCount())).appendPath("cantidad").appendPath(String.valueOf(20))
				.appendPath("key").appendPath("ANDROID");

		String url = builder.build().toString();

		Response.Listener<LNBTVDataResponse> responseListener = new Response.Listener<LNBTVDataResponse>() {
			@Override
			public void onResponse(LNBTVDataResponse response) {

				// A BAD_RESPONSE state appends nothing and clears isRequestPending, so a later
				// scroll asks again.
				if (response.getEstado().equals(Constants.BAD_RESPONSE)) {
					pDialog.dismiss();
					manageErrorResponse();
					isRequestPending = false;
					scrollListener.loading = false;
				} else {
					// The listener's loading flag stays set here and is cleared by onScroll once
					// the row count grows; an empty page leaves the count unchanged, so scrolling
					// then queues no further pages.
					isRequestPending = false;
					pDialog.dismiss();
					parseResponse(response);

					if (needToScroll == true) {
						int aux = adapter.getCount() - 20;
						listview.setSelection(aux);
						needToScroll = false;
					}
				}
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// On a network error the list is hidden only when it has no rows; paging is
				// re-enabled so a later scroll asks again.
				pDialog.dismiss();
				isRequestPending = false;
				scrollListener.loading = false;
				if (adapter.getCount() == 0) {
					listview.setVisibility(View.GONE);
				}
			}
		};

		// A GET whose result reaches the listeners above as an LNBTVDataResponse.
		return new GsonRequest<LNBTVDataResponse>(Request.Method.GET, url, LNBTVDataResponse.class, responseListener, errorListener);
	}

	private void manageErrorResponse() {
		// Returns without a dialog when the fragment is detached, because the builder needs the
		// activity as its context.
		if (getActivity() == null) return;
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AboutDialog);
		builder.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setMessage(getString(R.string.progress_dialog_error_message));
		// Not cancelable, so the user closes it only through the OK button.
		builder.setCancelable(false);
		builder.setNeutralButton(R.string.progress_dialog_ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();

			}
		});
		builder.setTitle(getString(R.string.progress_dialog_title));
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	private void parseResponse(LNBTVDataResponse response) {

		ArrayList<Video> videos;
		int size = response.getDatos().getVideos().size();
		ArrayList<VideoStreaming> listaResponse;
		listaResponse = response.getDatos().getVideos();
		videos = new ArrayList<Video>(size);
		for (VideoStreaming videoStreaming : listaResponse) {

			// The same ID builds the thumbnail path: an ID of abc123 gives vi/abc123/2.jpg.
			String videoId = getIdOfVideo(videoStreaming.getUrl());

			Video aux = new Video(String.valueOf(videoStreaming.getId()), videoStreaming.getTitulo(), videoId, videoStreaming.getUrl(), "http://img.youtube.com/vi/"
					+ videoId + "/2.jpg", 0f, videoStreaming.getFecha(), videoStreaming.getDescripcion(), videoStreaming.getServicio(), videoStreaming.getIdpartido());
			videos.add(aux);
		}
		// Appending and then notifying keeps earlier pages in place above the new rows.
		setLinks(videos);
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Takes the text starting three characters after the first "?" (or after the last "/" when
	 * there is no "?") and ending at the first "&" at
	 * an index above 1, or at the end. For example, "...watch?v=abc123&t=5" gives "abc123".
	 */
	private String getIdOfVideo(String urlVideo){
		// hago un substring a partir de lo que sigue a "?v=" y hasta el primer & en caso de que lo haya
		return urlVideo.substring(urlVideo.indexOf("?") >= 0 ? urlVideo.indexOf("?") + 3 : urlVideo.lastIndexOf("/") + 1, urlVideo.indexOf("&") > 1 ? urlVideo.indexOf("&") : urlVideo.length());
	}

	/**
	 * As an inner class it reads the fragment's isRequestPending and calls
	 * populateScreenWithVideos, while the fragment's callbacks write its private loading flag
	 * directly.
	 */
	public class EndlessScrollListener implements AbsListView.OnScrollListener {

		/**
		 * Number of rows left below the visible window at or under which the next page is queued.
		 */
		private int visibleThreshold = 5;
		private int currentPage = 0;
		private int previousTotal = 0;
		/**
		 * True while waiting for the row count to grow; starting true keeps scrolling from queuing
		 * anything before the first page arrives.
		 */
		private boolean loading = true;

		public EndlessScrollListener() {
		}

		public EndlessScrollListener(int visibleThreshold) {
			this.visibleThreshold = visibleThreshold;
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// After a first page of 20 rows, totalItemCount 20 exceeds previousTotal 0, so loading
			// clears, previousTotal becomes 20 and currentPage becomes 1.
			if (loading) {
				if (totalItemCount > previousTotal) {
					loading = false;
					previousTotal = totalItemCount;
					currentPage++;
				}
			}
			// With 20 rows, 8 visible and the first visible at 8, 20 - 8 = 12 is at most 8 + 5 =
			// 13, so the next page is queued; with the first visible at 6, 12 exceeds 11 and
			// nothing is queued.
			if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && !isRequestPending && Utils.isConnected(getActivity())) {
				loading = true;
				populateScreenWithVideos();
				// Any response or network error clears this flag.
				isRequestPending = true;
			}

		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

		/**
		 * Counts how many times the row count has grown, not how many pages were requested.
		 */
		public int getCurrentPage() {
			return currentPage;
		}
	}

}
