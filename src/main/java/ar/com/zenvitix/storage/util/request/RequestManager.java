package ar.com.zenvitix.storage.util.request;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds one Volley RequestQueue per instance. Queued requests carry a tag, so
 * cancelPendingRequests can drop them as a group.
 */
public class RequestManager {

	private static final String TAG = "ZenviTixApp";

	private RequestQueue mRequestQueue;

	public RequestManager(Context context) {
		mRequestQueue = Volley.newRequestQueue(context);
	}
	
	public <T> void addToRequestQueue(Request<T> request, String tag) {
	     request.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
	     mRequestQueue.add(request);
	  }


	public <T> void addToRequestQueue(Request<T> request) {
		request.setTag(TAG);
		mRequestQueue.add(request);
	}

	/**
	 * Cancels every queued request whose tag equals the given one. Requests added through this
	 * class without a tag are tagged TAG.
	 */
	public void cancelPendingRequests(Object tag) {
		if (mRequestQueue != null) {
			mRequestQueue.cancelAll(tag);
		}
	}
	
	public RequestQueue getRequestQueue(){
		return this.mRequestQueue;
	}
}
