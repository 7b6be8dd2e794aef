/*
 * Shows a paged list of match videos for one league category, fetched twenty at a time from a
 * remote sports API through Volley and appended to linksVideos as the user scrolls. onCreateView
 * builds the list over linksVideos, queues the first page and installs EndlessScrollListener; each
 * later page starts at the adapter's current row count. Rows from the "youtube" service get an ID
 * cut from the URL and a thumbnail built from it, and play in an embedded VideoFragment or
 * ShowYouTubeVideoActivity; other rows keep their URL and the API's image, and "streaming" rows
 * open PartidosStreaming. isRequestPending and the listener's loading flag are set when scrolling
 * queues a page and cleared by the callbacks or by new rows.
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
import ar.com.zenvitix.videos.PartidosStreaming;
import ar.com.zenvitix.videos.ShowYouTubeVideoActivity;
import ar.com.zenvitix.videos.Video;
import ar.com.zenvitix.videos.VideoFragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import timber.log.Timber;

public class LaLigaContenidosPartidosFragment extends Fragment {

	private static final String LOG_TAG = "lnb_resumenes";
	private boolean needToScroll;
	private String categoriaId;

	/**
	 * Rows shown by the list; only grows, since setLinks appends, and the adapter is built over
	 * this same list object.
	 */
	private ArrayList<Video> linksVideos = new ArrayList<Video>();

	public ArrayList<Video> getLinks() {
		return linksVideos;
	}

	public void setLinks(ArrayList<Video> links) {
		this.linksVideos.addAll(links);
	}

	private ListView listview;
	/**
	 * Set by the scroll listener after it queues a page and cleared by the response and error
	 * callbacks; the request from onCreateView leaves it unset.
	 */
	private boolean isRequestPending;
	private EndlessScrollListener scrollListener;
	private StreamingVideoAdapter<Video> adapter;

	public static LaLigaContenidosPartidosFragment newInstance(String categoriaId) {
		LaLigaContenidosPartidosFragment f = new LaLigaContenidosPartidosFragment();

		Bundle args = new Bundle();
		args.putString("categoriaId", categoriaId);
		f.setArguments(args);
		// The retained instance keeps linksVideos across activity recreation, so a rebuilt view
		// starts from the rows already loaded.
		f.setRetainInstance(true);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.onActivityCreated(savedInstanceState);
		// Falls back to "LNB" when there are no arguments; newInstance always supplies one.
		categoriaId = getArguments() != null ? getArguments().getString("categoriaId") : "LNB";
	}

	@Override
	public void onResume() {
		super.onResume();
		ZenviTixApp.getInstance().trackScreenView("La Liga Contenidos Partidos");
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

		// The click handler reads getLinks by row position, so the adapter must keep the same
		// order as this list.
		adapter = new StreamingVideoAdapter<Video>(getActivity(), R.layout.youtube_video_list_item, getLinks());

		listview.setAdapter(adapter);

		// Each new listener starts with loading true and previousTotal 0, so no page is queued by
		// scrolling until the row count rises above zero.
		scrollListener = new EndlessScrollListener();
		listview.setOnScrollListener(scrollListener);

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				Bundle args = new Bundle();
				args.putLong("id", id);

				Video v = getLinks().get(position);

				// The service string picks the player; a row whose service is neither "youtube"
				// nor "streaming" does nothing when tapped.
				if (v.getServicio().equals("youtube")) {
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
				} else if (v.getServicio().equals("streaming")) {
					// Only the stream URL is passed; the other fields are not sent to the
					// streaming screen.
					Intent i = new Intent(getActivity(), PartidosStreaming.class);
					i.putExtra("url", v.getUrl());
					startActivity(i);
				}

			}
		});

		// Offset is the adapter's count: 0 on first creation, or the retained row count after
		// recreation.
		populateScreenWithVideos();

		return v;
	}

	private void populateScreenWithVideos() {
		// Maps the category to the API's idcat: "Liga Argentina" gives "2", "LDD" gives "4";
		// "LNB", null and any other value give "1".
		String idcat = "1";
		if (categoriaId != null && !categoriaId.equals("LNB")) {
			if (categoriaId.equals("Liga Argentina")) {
				idcat = "2";
			} else if (categoriaId.equals("LDD")) {
				idcat = "4";
			}
		}

		// Offline, nothing is requested. The scroll listener asks again once the device is
		// connected.
		if (Utils.isConnected(getActivity())) {
			final ProgressDialog pDialog = new ProgressDialog(getActivity(), R.style.AboutDialog);
			pDialog.setMessage(getString(R.string.loading));
			pDialog.show();

			Request<LNBTVDataResponse> request = createRequest(idcat, pDialog);

			ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");
		}
	}

	private Request<LNBTVDataResponse> createRequest(final String idcat, final ProgressDialog pDialog) {

		Uri.Builder builder = new Uri.Builder();
		// For LDD with 20 rows loaded the path is
		// api/v2/tv/idcat/4/idcat2/1/offset/20/cantidad/20/key/ANDROID; idcat2 is fixed at "1"
		// here.
		builder.scheme("http").authority("www.sports-api.example").appendPath("api").appendPath("v2").appendPath("tv")
				.appendPath("idcat").appendPath(idcat).appendPath("idcat2").appendPath("1").appendPath("offset").appendPath(String.valueOf(adapter.getCount())).appendPath("cantidad").appendPath(String.valueOf(20))
				.appendPath("key").appendPath("ANDROID");

		String url = builder.build().toString();
		Timber.d("|||------>>>urlToUse videos: " + url.toString());
		Response.Listener<LNBTVDataResponse> responseListener = new Response.Listener<LNBTVDataResponse>() {
			@Override
			public void onResponse(LNBTVDataResponse response) {

				// A BAD_RESPONSE state shows the alert, appends nothing and lets the next scroll
				// near the end ask again.
				if (response.getEstado().equals(Constants.BAD_RESPONSE)) {
					pDialog.dismiss();
					manageErrorResponse();
					isRequestPending = false;
					scrollListener.loading = false;
				} else {
					// loading stays set and is cleared by onScroll once the row count grows; an
					// empty page leaves the count unchanged, so scrolling then queues nothing
					// more.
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
				// On a network error the list is hidden only when it has no rows, and the next
				// scroll near the end asks for the page again.
				pDialog.dismiss();
				isRequestPending = false;
				scrollListener.loading = false;
				if (adapter.getCount() == 0) {
					listview.setVisibility(View.GONE);
				}
			}
		};

		return new GsonRequest<LNBTVDataResponse>(Request.Method.GET, url, LNBTVDataResponse.class, responseListener, errorListener);
	}

	private void manageErrorResponse() {
		// Returns without a dialog when the fragment is detached, because the builder needs the
		// activity as its context.
		if (getActivity() == null) return;
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AboutDialog);
		builder.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setMessage(getString(R.string.progress_dialog_error_message));
		// Not cancelable, so only the OK button closes it.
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
		// Logs each raw item at debug level before conversion.
		for (int i = 0; i < listaResponse.size(); i++) {
			Timber.d(listaResponse.get(i).toString());
		}
		videos = new ArrayList<Video>(size);
		for (VideoStreaming videoStreaming : listaResponse) {
			Video aux;
			// For "youtube" rows the ID cut from the URL also builds the thumbnail path, so an ID
			// of xyz gives vi/xyz/0.jpg.
			if (videoStreaming.getServicio().equals("youtube")) {
				String videoId = getIdOfVideo(videoStreaming.getUrl());

				aux = new Video(String.valueOf(videoStreaming.getId()), videoStreaming.getTitulo(), videoId, videoStreaming.getUrl(), "http://img.youtube.com/vi/"
						+ videoId + "/0.jpg", 0f, videoStreaming.getFecha(), videoStreaming.getDescripcion(), videoStreaming.getServicio(),
						videoStreaming.getIdpartido());
			} else {

				// Other services keep the full URL in the ID slot and use the image the API sent
				// as the thumbnail.
				aux = new Video(String.valueOf(videoStreaming.getId()), videoStreaming.getTitulo(), videoStreaming.getUrl(), videoStreaming.getUrl(),
						videoStreaming.getImagen(), 0f, videoStreaming.getFecha(), videoStreaming.getDescripcion(), videoStreaming.getServicio(),
						videoStreaming.getIdpartido());
			}
			videos.add(aux);
		}
		// Appending and then notifying keeps earlier pages in place above the new rows.
		setLinks(videos);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Text starting three characters after the first "?" (or after the last "/" when there is no
	 * "?") and ending at the first "&" at an index
	 * above 1, or at the end. For example, "...watch?v=xyz&list=1" gives "xyz".
	 */
	private String getIdOfVideo(String urlVideo) {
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
			// After a page brings the count from 20 to 40 rows, 40 exceeds previousTotal 20, so
			// loading clears, previousTotal becomes 40 and currentPage goes up by one.
			if (loading) {
				if (totalItemCount > previousTotal) {
					loading = false;
					previousTotal = totalItemCount;
					currentPage++;
				}
			}
			// With 40 rows, 10 visible and the first visible at 26, 40 - 10 = 30 is at most 26 + 5
			// = 31, so a page is queued; with the first visible at 24, 30 exceeds 29 and nothing
			// is queued.
			if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && !isRequestPending && Utils.isConnected(getActivity())) {
				loading = true;
				populateScreenWithVideos();
				// Together with loading, set just above, this stops further scroll events from
				// queuing another page until a callback or new rows clear them.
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
