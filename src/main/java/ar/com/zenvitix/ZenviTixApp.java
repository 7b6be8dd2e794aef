package ar.com.zenvitix;

import android.app.Application;
import android.content.Context;

import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.storage.util.image.ImageCacheManager;
import ar.com.zenvitix.storage.util.request.RequestManager;
import io.realm.Realm;
import timber.log.Timber;

/**
 * The application: starts what every screen shares (preferences, Realm, logging, the Volley queue
 * and the image loader) and tracks screens and events.
 */
public class ZenviTixApp extends Application {

	public static RequestManager REQUEST_MANAGER;
	public static ImageCacheManager IMAGE_CACHE_MANAGER;

	private static ZenviTixApp sInstance;
	private static Context sAppContext;

	@Override
	public void onCreate() {
		super.onCreate();
		sInstance = this;
		sAppContext = getApplicationContext();
		Timber.plant(new Timber.DebugTree());
		new TinyDB(this);
		Realm.init(this);
		REQUEST_MANAGER = new RequestManager(this);
		IMAGE_CACHE_MANAGER = new ImageCacheManager(REQUEST_MANAGER.getRequestQueue());
	}

	public static ZenviTixApp getInstance() {
		return sInstance;
	}

	public static Context getAppContext() {
		return sAppContext;
	}

	/**
	 * Analytics is an outside service that is not part of this build: screens are logged.
	 */
	public void trackScreenView(String screenName) {
		Timber.d("screen: %s", screenName);
	}

	public void trackEvent(String category, String action, String label) {
		Timber.d("event: %s / %s / %s", category, action, label);
	}
}
