package ar.com.zenvitix.storage.util.image;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;

/**
 * ImageView that loads its picture from a URL through a Volley {@link ImageLoader}, like Volley's
 * NetworkImageView, and tells a {@link ResponseObserver} whether the load worked. The default
 * image shows while loading, the error image when the load fails.
 */
public class FeedImageView extends ImageView {

    /**
     * Callbacks for the result of a load started by {@link #setImageUrl}.
     */
    public interface ResponseObserver {
        void onError();

        void onSuccess();
    }

    private ResponseObserver mObserver;

    private String mUrl;
    private int mDefaultImageId;
    private int mErrorImageId;
    private ImageLoader mImageLoader;
    private ImageContainer mImageContainer;

    public FeedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResponseObserver(ResponseObserver observer) {
        mObserver = observer;
    }

    /**
     * Starts loading url (main thread only). Setting the URL already shown does nothing; a
     * different one cancels the load still running.
     */
    public void setImageUrl(String url, ImageLoader imageLoader) {
        mUrl = url;
        mImageLoader = imageLoader;
        loadImageIfNecessary(false);
    }

    public void setDefaultImageResId(int defaultImage) {
        mDefaultImageId = defaultImage;
    }

    public void setErrorImageResId(int errorImage) {
        mErrorImageId = errorImage;
    }

    private void loadImageIfNecessary(final boolean isInLayoutPass) {
        if (mImageLoader == null) {
            return;
        }
        if (TextUtils.isEmpty(mUrl)) {
            cancelRequest();
            setDefaultImageOrNull();
            return;
        }

        if (mImageContainer != null && mImageContainer.getRequestUrl() != null) {
            if (mImageContainer.getRequestUrl().equals(mUrl)) {
                // Same URL: the running or finished load stands.
                return;
            } else {
                mImageContainer.cancelRequest();
                setDefaultImageOrNull();
            }
        }

        mImageContainer = mImageLoader.get(mUrl, new ImageListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (mErrorImageId != 0) {
                    setImageResource(mErrorImageId);
                }
                if (mObserver != null) {
                    mObserver.onError();
                }
            }

            @Override
            public void onResponse(final ImageContainer response, boolean isImmediate) {
                // An immediate answer during layout cannot call requestLayout, so it is posted.
                if (isImmediate && isInLayoutPass) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            onResponse(response, false);
                        }
                    });
                    return;
                }

                if (response.getBitmap() != null) {
                    setImageBitmap(response.getBitmap());
                    if (mObserver != null) {
                        mObserver.onSuccess();
                    }
                } else if (mDefaultImageId != 0) {
                    // Still loading: the default image shows until the bitmap arrives.
                    setImageResource(mDefaultImageId);
                }
            }
        });
    }

    private void setDefaultImageOrNull() {
        if (mDefaultImageId != 0) {
            setImageResource(mDefaultImageId);
        } else {
            setImageBitmap(null);
        }
    }

    private void cancelRequest() {
        if (mImageContainer != null) {
            mImageContainer.cancelRequest();
            mImageContainer = null;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        loadImageIfNecessary(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mImageContainer != null) {
            // The load is dropped with the view; a later attach loads it again.
            mImageContainer.cancelRequest();
            setImageBitmap(null);
            mImageContainer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }
}
