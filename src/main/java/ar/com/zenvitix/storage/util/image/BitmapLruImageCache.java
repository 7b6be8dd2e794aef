/*
 * Keeps decoded bitmaps in memory for Volley's ImageLoader, keyed by URL: getBitmap and putBitmap
 * go straight to the LRU get and put, and sizeOf weighs each entry in KiB, so the constructor's
 * capacity is a KiB budget.
 */
package ar.com.zenvitix.storage.util.image;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapLruImageCache extends LruCache<String, Bitmap> implements
        ImageLoader.ImageCache {

    private static final String TAG = "BitmapLruImageCache";

    /**
     * One eighth of the maximum heap, in KiB; a 256 MiB heap gives 262144 KiB, so the cache gets
     * 32768 KiB.
     */
    public static int getDefaultLruCacheSize() {
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        return maxMemory / 8;
    }

    public BitmapLruImageCache() {
        this(getDefaultLruCacheSize());
    }

    public BitmapLruImageCache(int sizeInKiloBytes) {
        super(sizeInKiloBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Bitmap size in KiB. For example, a 100x100 ARGB_8888 bitmap is 400 * 100 / 1024 = 39.
        return value.getRowBytes() * value.getHeight() / 1024;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
