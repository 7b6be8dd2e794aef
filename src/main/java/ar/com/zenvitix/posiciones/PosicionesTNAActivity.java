/*
 * Shows a swipeable standings screen with one tab per pool, built by the pager adapter for
 * tournament "2". onCreate wires the pager, its tab indicator and the action bar, hides the
 * live-score button and turns on the sliding menu. Back closes an open sliding menu before
 * leaving, while the home item leaves directly; both play the right-slide transition. The
 * live-scores item closes the menu and opens the live score screen.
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

import timber.log.Timber;

public class PosicionesTNAActivity extends BaseActivity {

    private ViewPager mViewPager;
    ViewPagerPosicionesLNBAdapter pagerAdapter;
    TabPageIndicator mIndicator;
    private ActionBar mActionBar;

    /**
     * num is not read; this constructor differs from the no-argument one only in the title
     * resource it passes to BaseActivity.
     */
    public PosicionesTNAActivity(int num){
        super(R.string.title_section5);
    }

    public PosicionesTNAActivity(){
        super(R.string.header_equipos_title_lnb);
    }

    /**
     * Moves the action bar's selected navigation item to the page the user swipes to, so both show
     * the same position.
     */
    private ViewPager.SimpleOnPageChangeListener mOnPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            mActionBar.setSelectedNavigationItem(position);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);

        slidingMenu = getSlidingMenu();
        slidingMenu.setMode(0);
        setContentView(R.layout.lnb_posiciones_complete_layout);

        this.mViewPager = (ViewPager) findViewById(R.id.pager);
        this.mViewPager.setOnPageChangeListener(mOnPageChangeListener);

        // "2" is not the adapter's special single-pool tournament id, so the tabs come from the
        // pools stored for tournament 2; an empty pool list gives a pager with no pages.
        ViewPagerPosicionesLNBAdapter adapterLNB = new ViewPagerPosicionesLNBAdapter(getSupportFragmentManager(), "2");
        mViewPager.setAdapter(adapterLNB);
        this.pagerAdapter = adapterLNB;
        this.mIndicator = (TabPageIndicator) findViewById(R.id.viewpagerIndicator);
        this.mIndicator.setViewPager(mViewPager);

        // onPageSelected reads this field, so it has to be set before any swipe can reach the
        // listener.
        mActionBar = getSupportActionBar();
        customizarActionBar("Liga Argentina");

        //hide live scores button
        ImageView liveScoreButton = (ImageView) getSupportActionBar().getCustomView().findViewById(R.id.liveScoreButton);
        liveScoreButton.setVisibility(View.GONE);

        mActionBar.setDisplayHomeAsUpEnabled(false);

        setSlidingActionBarEnabled(true);
        slidingMenu.setSlidingEnabled(true);
        slidingMenu.setTouchModeAbove(0);

        Timber.d("=== oncreate de Posiciones TNA ======");
    }

	/* (non-Javadoc)
 * @see android.app.Activity#onBackPressed()
	 */
    @Override
    public void onBackPressed() {
        // When the sliding menu is open, back only closes it and the activity stays; the activity
        // is left only when the menu is already closed. The transition below runs in both cases.
        if (getSlidingMenu().isMenuShowing()) {
            getSlidingMenu().toggle();
        } else {
            super.onBackPressed();
        }
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }


    /* (non-Javadoc)
     * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Nothing is inflated here, and returning true still lets the menu be shown.
        return true;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Goes straight to the base back handling, so unlike onBackPressed it does not
                // close an open sliding menu first.
                super.onBackPressed();
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
                return true;
            case R.id.liveScores:
                if (getSlidingMenu().isMenuShowing()){
                    getSlidingMenu().toggle();
                }
                final Intent intent = new Intent().setClass(this, FIBALiveScoreActivity.class);
                // If a live score activity is already in the task, the activities above it are
                // finished and it comes to the top instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
