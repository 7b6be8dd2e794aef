/*
 * Lays out three full-size frames, two menu frames under a content frame, and shows a menu by
 * making its frame visible and shifting the content sideways by 80% of the view's width.
 * onInterceptTouchEvent claims a tap on the visible content while a menu is open, or a horizontal
 * move past the touch slop that began where opening is allowed. onTouchEvent then closes the menu
 * or opens the side that matches the move's direction. mDownX and mDragging carry one gesture
 * between the two handlers.
 */
package ar.com.zenvitix.libmenu;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A sliding menu: the content lies above, the menu behind it on the left and an optional
 * secondary menu behind it on the right. Showing a menu slides the content aside.
 */
public class SlidingMenu extends FrameLayout {

	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	public static final int LEFT_RIGHT = 2;

	public static final int TOUCHMODE_MARGIN = 0;
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int TOUCHMODE_NONE = 2;

	/**
	 * Share of the width the content moves aside: at 1000 px wide it shifts by 800, leaving 200 px
	 * of content in sight.
	 */
	private static final float BEHIND_WIDTH = 0.8f;
	/**
	 * Edge strip in dp where a drag may start in margin mode; at density 2 it is 96 px.
	 */
	private static final int MARGIN_DP = 48;

	private final FrameLayout mBehind;
	private final FrameLayout mSecondary;
	private final FrameLayout mAbove;

	private int mMode = LEFT;
	private int mTouchModeAbove = TOUCHMODE_MARGIN;
	private boolean mSlidingEnabled = true;
	private float mDownX;
	private boolean mDragging;

	public SlidingMenu(Context context) {
		super(context);
		mBehind = new FrameLayout(context);
		mSecondary = new FrameLayout(context);
		mAbove = new FrameLayout(context);
		mBehind.setVisibility(View.GONE);
		mSecondary.setVisibility(View.GONE);
		// The content frame is added last, so it draws on top; both menu frames start GONE.
		addView(mBehind, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		addView(mSecondary, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		addView(mAbove, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setContent(View view) {
		mAbove.removeAllViews();
		mAbove.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setMenu(View view) {
		mBehind.removeAllViews();
		mBehind.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setSecondaryMenu(int res) {
		setSecondaryMenu(inflate(getContext(), res, null));
	}

	public void setSecondaryMenu(View view) {
		mSecondary.removeAllViews();
		mSecondary.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setMode(int mode) {
		if (mode != LEFT && mode != RIGHT && mode != LEFT_RIGHT) {
			throw new IllegalStateException("SlidingMenu mode must be LEFT, RIGHT, or LEFT_RIGHT");
		}
		mMode = mode;
	}

	/**
	 * Not checked: any value other than TOUCHMODE_NONE and TOUCHMODE_FULLSCREEN acts like
	 * TOUCHMODE_MARGIN.
	 */
	public void setTouchModeAbove(int mode) {
		mTouchModeAbove = mode;
	}

	public void setSlidingEnabled(boolean enabled) {
		mSlidingEnabled = enabled;
	}

	public boolean isMenuShowing() {
		return mBehind.getVisibility() == View.VISIBLE || mSecondary.getVisibility() == View.VISIBLE;
	}

	public boolean isSecondaryMenuShowing() {
		return mSecondary.getVisibility() == View.VISIBLE;
	}

	public void toggle() {
		if (isMenuShowing()) {
			showContent();
		} else {
			showMenu();
		}
	}

	public void showMenu() {
		// Only one menu frame is visible at a time, which isSecondaryMenuShowing relies on; the
		// offset comes from the current width, so it is 0 before layout.
		mSecondary.setVisibility(View.GONE);
		mBehind.setVisibility(View.VISIBLE);
		mAbove.setTranslationX(getWidth() * BEHIND_WIDTH);
	}

	public void showSecondaryMenu() {
		mBehind.setVisibility(View.GONE);
		mSecondary.setVisibility(View.VISIBLE);
		mAbove.setTranslationX(-getWidth() * BEHIND_WIDTH);
	}

	public void showContent() {
		mAbove.setTranslationX(0);
		mBehind.setVisibility(View.GONE);
		mSecondary.setVisibility(View.GONE);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!mSlidingEnabled || mTouchModeAbove == TOUCHMODE_NONE) {
			return false;
		}
		if (isMenuShowing()) {
			// A tap on the content that is still in sight closes the menu.
			float left = mAbove.getTranslationX();
			// With width 1000 and the left menu open the content spans 800 to 1800, so a tap at
			// 850 is claimed and one at 500 reaches the menu; with the right menu open it spans
			// -800 to 200.
			return ev.getAction() == MotionEvent.ACTION_DOWN && ev.getX() >= left && ev.getX() <= left + getWidth();
		}
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mDownX = ev.getX();
				mDragging = false;
				return false;
			case MotionEvent.ACTION_MOVE:
				mDragging = canOpenFrom(mDownX) && Math.abs(ev.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
				return mDragging;
			default:
				return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (isMenuShowing() && ev.getAction() == MotionEvent.ACTION_DOWN) {
			showContent();
			return true;
		}
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			// No view below took the touch: the menu takes it where it may be opened from.
			mDownX = ev.getX();
			mDragging = false;
			// Taking the down only from an allowed start keeps the rest of the gesture coming
			// here.
			return mSlidingEnabled && mTouchModeAbove != TOUCHMODE_NONE && canOpenFrom(mDownX);
		}
		if (!mDragging && ev.getAction() == MotionEvent.ACTION_MOVE) {
			mDragging = Math.abs(ev.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
		}
		if (mDragging && ev.getAction() == MotionEvent.ACTION_MOVE) {
			float dx = ev.getX() - mDownX;
			// A rightward move opens the left menu unless the mode is RIGHT, a leftward one the
			// secondary unless it is LEFT; resetting mDragging makes one gesture open at most
			// once.
			if (dx > 0 && mMode != RIGHT) {
				showMenu();
			} else if (dx < 0 && mMode != LEFT) {
				showSecondaryMenu();
			}
			mDragging = false;
			return true;
		}
		return mDragging;
	}

	private boolean canOpenFrom(float x) {
		if (mTouchModeAbove == TOUCHMODE_FULLSCREEN) {
			return true;
		}
		float margin = MARGIN_DP * getResources().getDisplayMetrics().density;
		// LEFT allows only the left strip, RIGHT only the right strip, LEFT_RIGHT both.
		return (mMode != RIGHT && x <= margin) || (mMode != LEFT && x >= getWidth() - margin);
	}
}
