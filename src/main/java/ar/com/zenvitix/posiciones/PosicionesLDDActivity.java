/*
 * Standings screen for the LDD category: a tabbed ViewPager whose pager adapter is built with "3",
 * with a tab indicator and a sliding menu. The action bar is styled for LDD by passing the name
 * directly. This screen does not write the configured category to TinyDB. Back closes an open
 * sliding menu first. The live-scores action opens FIBALiveScoreActivity.
 */
package ar.com.zenvitix.posiciones;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import ar.com.zenvitix.BaseActivity;
import ar.com.zenvitix.R;
import ar.com.zenvitix.main.FIBALiveScoreActivity;

import com.viewpagerindicator.TabPageIndicator;

public class PosicionesLDDActivity extends BaseActivity {

    /**
     * The argument is not used. This constructor always passes title_section5, and the no-argument
     * one passes header_equipos_title_lnb.
     */
    public PosicionesLDDActivity(int titleRes) {
        super(R.string.title_section5);
    }

    public PosicionesLDDActivity() {
        super(R.string.header_equipos_title_lnb);
    }

    private ViewPager viewPager;
    private ActionBar actionBar;
    private static final String LOG_TAG = "posiciones";

    ViewPagerPosicionesLNBAdapter pagerAdapter;
    TabPageIndicator mIndicator;

    /**
     * Keeps the action bar's selected navigation item in step with the pager page. It needs
     * actionBar, which is assigned later in onCreate.
     */
    private ViewPager.SimpleOnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener()
    {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            actionBar.setSelectedNavigationItem(position);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        slidingMenu = getSlidingMenu();
        slidingMenu.setMode(0);

        setContentView(R.layout.lnb_posiciones_complete_layout);

        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setOnPageChangeListener(onPageChangeListener);

        // The LNB screen passes "1" here. This screen passes "3".
        ViewPagerPosicionesLNBAdapter adapter = new ViewPagerPosicionesLNBAdapter(getSupportFragmentManager(),"3");
        viewPager.setAdapter(adapter);
        pagerAdapter = adapter;
        mIndicator = (TabPageIndicator)findViewById(R.id.viewpagerIndicator);
        mIndicator.setViewPager(viewPager);
        actionBar = getSupportActionBar();


        // The category name is passed as a literal here and is not read from TinyDB.
        customizarActionBar("LDD");
        final ImageView liveScoreButton = (ImageView)getSupportActionBar().getCustomView().findViewById(R.id.liveScoreButton);
        liveScoreButton.setVisibility(View.GONE);

        actionBar.setDisplayHomeAsUpEnabled(false);

        setSlidingActionBarEnabled(true);
        slidingMenu.setSlidingEnabled(true);
        slidingMenu.setTouchModeAbove(0);
    }

    @Override
    public void onBackPressed() {
        // When the menu is open, back only closes it. The reverse transition is applied in both
        // branches.
        if (getSlidingMenu().isMenuShowing()) {
            getSlidingMenu().toggle();
        } else {
            super.onBackPressed();
        }
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    /**
     * Called when an item in the action bar is selected. This method is part of
     * Android's API and needs to be overriden like this
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Get item selected and deal with it
        switch (item.getItemId()) {
            // Home goes straight to the superclass back handling and skips the sliding-menu check
            // above.
            case android.R.id.home: {
                super.onBackPressed();
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
                return true;
            } case R.id.liveScores: {
                // check if the menu is shown and close it
                if (getSlidingMenu().isMenuShowing()) {
                    getSlidingMenu().toggle();
                }
                Intent intent = new Intent().setClass(this,
                        FIBALiveScoreActivity.class);
                // CLEAR_TOP brings an existing FIBALiveScoreActivity in the task to the front and
                // finishes the activities above it, instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            } default: {
                return super.onOptionsItemSelected(item);
            }

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so no items appear.
        return true;
    }
}
