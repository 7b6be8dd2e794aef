package ar.com.zenvitix.storage.util.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Custom {@link android.widget.ImageView} that keeps the aspect ratio when scaled
 *
 */
public class FitWidthImageView extends ImageView {

	/**
	 * The image aspect ratio
	 */
	private float aspectRatio = 1.0f;

	public FitWidthImageView(Context context) {
		super(context);
	}

	public FitWidthImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public FitWidthImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Height is forced to width * aspectRatio. Since the ratio is always 1.0, a width of 720 gives
	 * 720, a square view. A width spec of size 0 gives height 0.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Get the width that we should be.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// Get the height we should be using the ratio.
		int height = (int) (width * aspectRatio);
		// Make our size
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
	}
}
