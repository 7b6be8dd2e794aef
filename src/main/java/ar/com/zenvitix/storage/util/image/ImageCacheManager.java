package ar.com.zenvitix.storage.util.image;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

/**
 * The app's image loader, over the Volley queue and an in-memory bitmap cache.
 */
public class ImageCacheManager {

    private final ImageLoader mImageLoader;

    public ImageCacheManager(RequestQueue queue) {
        mImageLoader = new ImageLoader(queue, new BitmapLruImageCache());
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }
}
