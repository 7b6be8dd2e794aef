/*
 * Standings screen for the LNB category. It builds the same tabbed ViewPager layout as the LDD
 * screen but passes "1" to the pager adapter. It first stores "LNB" as the configured category in
 * TinyDB. Back closes an open sliding menu before leaving, and the live-scores action opens
 * FIBALiveScoreActivity.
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
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.main.FIBALiveScoreActivity;

import com.viewpagerindicator.TabPageIndicator;

public class PosicionesLNBActivity extends BaseActivity {



    /**
     * The argument is ignored here, and the title is always title_section5.
     */
    public PosicionesLNBActivity(int titleRes) {
        super(R.string.title_section5);
    }
    public PosicionesLNBActivity() {
        super(R.string.header_equipos_title_lnb);
    }

    private ViewPager viewPager;
    private ActionBar actionBar;

    ViewPagerPosicionesLNBAdapter pagerAdapter;
    TabPageIndicator mIndicator;

    /**
     * Mirrors the pager position into the action bar. This needs actionBar, which is set near the
     * end of onCreate.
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

        // Written before the pager adapter is built, so any code that reads the configured
        // category while building pages sees LNB.
        TinyDB.putString("categoria_configurada", "LNB");
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setOnPageChangeListener(onPageChangeListener);

        ViewPagerPosicionesLNBAdapter adapter = new ViewPagerPosicionesLNBAdapter(getSupportFragmentManager(), "1");

        viewPager.setAdapter(adapter);
        pagerAdapter = adapter;

        mIndicator = (TabPageIndicator)findViewById(R.id.viewpagerIndicator);
        mIndicator.setViewPager(viewPager);
        actionBar = getSupportActionBar();



        // Styles the action bar for LNB by literal name, which matches the value just stored.
        customizarActionBar("LNB");
        final ImageView liveScoreButton = (ImageView)getSupportActionBar().getCustomView().findViewById(R.id.liveScoreButton);
        liveScoreButton.setVisibility(View.GONE);

        actionBar.setDisplayHomeAsUpEnabled(false);

        setSlidingActionBarEnabled(true);
        slidingMenu.setSlidingEnabled(true);
        slidingMenu.setTouchModeAbove(0);
    }


    @Override
    public void onBackPressed() {
        // With the menu open, back only closes it. The right-side transition plays either way.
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
            // Home bypasses this class's back handling, so an open sliding menu is not closed
            // first.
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
                // CLEAR_TOP reuses a FIBALiveScoreActivity already in the task and finishes the
                // activities above it.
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
        // Returns true with nothing inflated, so the options menu has no items.
        return true;
    }
}
