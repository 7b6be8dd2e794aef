/*
 * Shows the tutorial screen as a portrait activity with no title bar, using the activity_tutorial
 * layout and the LNBsActionBarTransparent theme. It also holds a private routine that builds a
 * league-list URL and queues a GET request through the app-wide REQUEST_MANAGER. The listener from
 * createRequest checks the response status and, unless it reports failure, walks each league's
 * name and logo URL.
 */
package ar.com.zenvitix.tutorial;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.storage.model.fiba.FIBADataLeague;
import ar.com.zenvitix.storage.model.fiba.FIBAGameCenterResponse;
import ar.com.zenvitix.storage.model.fiba.ImagesFIBA;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.request.GsonRequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class TutorialActivity extends FragmentActivity {

	private static final String LOG_TAG = "FIBA";

	/**
	 * The number of tutorial pages.
	 */
	private static final int NUM_PAGES = 2;

	/**
	 * The pager widget.
	 */
	private ViewPager mPager;

	/**
	 * The pager adapter, which provides the pages to the view pager widget.
	 */
	private PagerAdapter mPagerAdapter;

	/**
	 * Set to 0 in onCreate. No other line in this class reads or changes it.
	 */
	private int pageSelected;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Remove title
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The preceding requestWindowFeature must run before setContentView; Android throws if a
		// window feature is requested after content is added.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		super.onCreate(savedInstanceState);
		
		// The theme is set before setContentView, so the layout is inflated with it.
		setTheme(R.style.LNBsActionBarTransparent);
		
		setContentView(R.layout.activity_tutorial);
		
		pageSelected = 0;
	}

	/**
	 * Builds the league-list URL with the query parameters format and ak, then queues the request
	 * under the tag "ZenviTixApp".
	 */
	private void doRequestInformationLeague() {

		Uri.Builder builder = new Uri.Builder();
		builder.scheme("http").authority("api.wh.sportingpulseinternational.com").appendPath("v1")
				.appendPath("basketball").appendPath("leagues")
				.appendQueryParameter("format", "1")
				.appendQueryParameter("ak", "YOUR_FIBA_API_KEY");

		Request<FIBAGameCenterResponse> request = createRequest(builder.build()
				.toString());
		// This tag equals RequestManager's default TAG, so cancelling that tag also cancels
		// requests added without one.
		ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request,
				"ZenviTixApp");

	}

	private Request<FIBAGameCenterResponse> createRequest(String url) {
		Class<FIBAGameCenterResponse> clazz = FIBAGameCenterResponse.class;
		Response.Listener<FIBAGameCenterResponse> listener = new Response.Listener<FIBAGameCenterResponse>() {

			@Override
			public void onResponse(final FIBAGameCenterResponse response) {

				// A status containing FAILURE_RESPONSE makes the listener do nothing. Any other
				// status walks the league list.
				if (response.getResponse().getMeta().getStatus()
						.contains(Constants.FAILURE_RESPONSE))
					;

else {
					for (FIBADataLeague game : response.getResponse()
							.getData()) {
						String gameName = game.getLeagueName();
						if (gameName != null && gameName.length() > 0) {
							int tamanioNombreCompetencia = gameName.length();
						}

						final ImagesFIBA im = game.getImages();
						// Only the image set and its logo are null-checked before reading the url
						// of getS1().
						if (im != null && im.getLogo() != null) {
							String url = im.getLogo().getS1().url;
							if (url != null && url.length() > 0) {
								int tamanio = url.length();
							}
							
						}
					}

				}
			}
		};

		// Network or parse errors reach this listener and are ignored.
		Response.ErrorListener errorListener = new Response.ErrorListener() {

			@Override
			public void onErrorResponse(final VolleyError error) {

			}
		};
		// The request uses the GET method with the URL, the target response class and both
		// listeners.
		return new GsonRequest<FIBAGameCenterResponse>(Request.Method.GET, url, clazz,
				listener, errorListener);

	}

}
