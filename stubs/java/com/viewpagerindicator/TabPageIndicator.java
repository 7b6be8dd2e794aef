/*
 * Stand-in for com.viewpagerindicator.TabPageIndicator (Jake Wharton's ViewPagerIndicator 2.4.1).
 * This is NOT the real library: the real one is only published as an apklib built against the old
 * support-library ViewPager, which does not fit the androidx ViewPager the app hands it. This small
 * replacement keeps the members the app calls and the library's behaviour for them: a horizontally
 * scrollable row of tabs labelled with the pager adapter's page titles; tapping a tab moves the
 * pager, paging selects the matching tab (the selected tab is drawn in the theme's colorPrimary
 * with white text), and, as in the library, setViewPager makes the indicator the pager's
 * OnPageChangeListener and forwards the events to the one given with setOnPageChangeListener.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int DEFAULT_SELECTED_COLOR = 0xFF0D2B5C;
    private static final int UNSELECTED_TEXT_COLOR = 0xFF333333;
    private static final int UNSELECTED_BACKGROUND_COLOR = 0xFFEEEEEE;

    private final LinearLayout mTabLayout;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mSelectedColor = DEFAULT_SELECTED_COLOR;
    private Runnable mTabSelector;

    private final OnClickListener mTabClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            setCurrentItem((Integer) view.getTag());
        }
    };

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Few tabs share the whole width; many tabs scroll.
        setFillViewport(true);
        if (getBackground() == null) {
            setBackgroundColor(UNSELECTED_BACKGROUND_COLOR);
        }
        mTabLayout = new LinearLayout(context);
        mTabLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Binds the pager: the indicator becomes its OnPageChangeListener (replacing one set on the
     * pager before) and the tabs are built from its adapter.
     */
    public void setViewPager(ViewPager view) {
        if (mViewPager == view) {
            return;
        }
        if (mViewPager != null) {
            mViewPager.setOnPageChangeListener(null);
        }
        final PagerAdapter adapter = view.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        mViewPager = view;
        view.setOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the bound pager's adapter.
     */
    private void notifyDataSetChanged() {
        mTabLayout.removeAllViews();
        mSelectedColor = resolveSelectedColor();
        final PagerAdapter adapter = mViewPager.getAdapter();
        final int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title != null ? title : "");
        }
        selectTab(mViewPager.getCurrentItem());
        requestLayout();
    }

    /**
     * Moves the pager to the page and selects its tab.
     */
    private void setCurrentItem(int item) {
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        mViewPager.setCurrentItem(item);
        selectTab(item);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    private void addTab(int index, CharSequence text) {
        final TextView tab = new TextView(getContext());
        final int padH = dp(16);
        final int padV = dp(12);
        tab.setPadding(padH, padV, padH, padV);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTypeface(Typeface.DEFAULT_BOLD);
        tab.setText(text);
        tab.setTag(index);
        tab.setFocusable(true);
        tab.setClickable(true);
        tab.setOnClickListener(mTabClickListener);
        mTabLayout.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
    }

    private void selectTab(int item) {
        final int count = mTabLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            final TextView tab = (TextView) mTabLayout.getChildAt(i);
            final boolean selected = (i == item);
            tab.setSelected(selected);
            tab.setTextColor(selected ? Color.WHITE : UNSELECTED_TEXT_COLOR);
            tab.setBackgroundColor(selected ? mSelectedColor : Color.TRANSPARENT);
            if (selected) {
                animateToTab(i);
            }
        }
    }

    /**
     * Scrolls the row so the selected tab is centred.
     */
    private void animateToTab(final int position) {
        final View tabView = mTabLayout.getChildAt(position);
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
        mTabSelector = new Runnable() {
            @Override
            public void run() {
                final int scrollPos = tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2;
                smoothScrollTo(scrollPos, 0);
                mTabSelector = null;
            }
        };
        post(mTabSelector);
    }

    /**
     * The theme's colorPrimary (the activity may switch theme before binding the pager).
     */
    private int resolveSelectedColor() {
        TypedValue value = new TypedValue();
        if (getContext().getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return DEFAULT_SELECTED_COLOR;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTabSelector != null) {
            post(mTabSelector);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
    }
}
