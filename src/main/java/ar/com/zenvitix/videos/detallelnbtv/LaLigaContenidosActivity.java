/*
 * Hosts the league content screen: a ViewPager with a tab indicator whose pages come from an
 * adapter chosen by the category stored in TinyDB under "categoria_configurada". onCreate sets the
 * content view before looking up the pager and indicator, and customizes the action bar before
 * hiding its live score button. The inherited sliding menu is enabled, and back navigation closes
 * that menu before leaving; page swipes are mirrored into the action bar's selected navigation
 * item. The options handler returns home or opens the live score screen.
 */
package ar.com.zenvitix.videos.detallelnbtv;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ar.com.zenvitix.BaseActivity;
import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.main.FIBALiveScoreActivity;

import com.viewpagerindicator.TabPageIndicator;

public class LaLigaContenidosActivity extends BaseActivity {

	private static final String LOG_TAG = "LaLigaContenidosActivity";
	private ViewPager viewPager;
	private FragmentStatePagerAdapter pagerAdapter;
	private TabPageIndicator mIndicator;
	private ActionBar actionBar;

	public LaLigaContenidosActivity(int arg0) {
		super(R.string.title_section5);
	}

	/**
	 * Activities are created by the system through a public no-argument constructor; it passes the
	 * section title resource to the base class.
	 */
	public LaLigaContenidosActivity() {
		super(R.string.title_section5);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.left_in, R.anim.left_out);
		slidingMenu = getSlidingMenu();
		// menu deslizable a la izquierda
		slidingMenu.setMode(0);
		setContentView(R.layout.lnb_tv_complete_layout);

		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setOnPageChangeListener(onPageChangeListener);

		String categoria = TinyDB.getString("categoria_configurada");

		// LNB and super20 share the LNB TV adapter; Liga Argentina and LDD each apply their own
		// theme before their adapter is built; any other value leaves the pager with a null
		// adapter. Each adapter receives the category string.
		if (categoria.equals("LNB")) {
			pagerAdapter = new ViewPagerDetalleLNBTVAdapter(getSupportFragmentManager(), categoria);
		} else if (categoria.equals("Liga Argentina")) {
			setTheme(R.style.Theme_VPI_TNA);
			pagerAdapter = new ViewPagerDetalleTNAAdapter(getSupportFragmentManager(), categoria);
		} else if (categoria.equals("LDD")) {
			setTheme(R.style.Theme_VPI_POSICIONES_LDD);
			pagerAdapter = new ViewPagerDetalleLDDAdapter(getSupportFragmentManager(), categoria);
		} else if (categoria.equals("super20")) {
			pagerAdapter = new ViewPagerDetalleLNBTVAdapter(getSupportFragmentManager(), categoria);
		} else {
			pagerAdapter = null;
		}

		viewPager.setAdapter(pagerAdapter);
		mIndicator = (TabPageIndicator) findViewById(R.id.viewpagerIndicator);
		mIndicator.setViewPager(viewPager);

		// Kept in a field because onPageSelected uses it.
		actionBar = getSupportActionBar();
		customizarActionBar(categoria);

		// Looked up on the action bar's custom view after customizarActionBar runs; on this screen
		// the live score button is hidden.
		ImageView menuItem = (ImageView) getSupportActionBar().getCustomView().findViewById(R.id.liveScoreButton);
		menuItem.setVisibility(View.GONE);

		actionBar.setDisplayHomeAsUpEnabled(false);
		this.setSlidingActionBarEnabled(true);
		slidingMenu.setSlidingEnabled(true);
		// se abre arrastrando desde el margen
		slidingMenu.setTouchModeAbove(0);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public void onBackPressed() {
		// A first back press only closes an open sliding menu; the exit animation is applied in
		// both cases and mirrors the left-in/left-out entry.
		if (getSlidingMenu().isMenuShowing()) {
			getSlidingMenu().toggle();
		} else {
			super.onBackPressed();
		}
		overridePendingTransition(R.anim.right_in, R.anim.right_out);
	}

	/**
	 * Keeps the action bar's selected navigation item at the same index as the page the user
	 * swiped to.
	 */
	private ViewPager.SimpleOnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
		@Override
		public void onPageSelected(final int position) {
			super.onPageSelected(position);

			actionBar.setSelectedNavigationItem(position);
		}
	};

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		Intent intent;

		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			// Calls the base back handling directly, skipping this class's onBackPressed, so an
			// open sliding menu is not closed first.
			super.onBackPressed();
			overridePendingTransition(R.anim.right_in, R.anim.right_out);
			return true;

		case R.id.liveScores:
			if (getSlidingMenu().isMenuShowing()) {
				getSlidingMenu().toggle();
			}
			// FLAG_ACTIVITY_CLEAR_TOP makes an existing live score screen in the task come
			// forward, with the activities above it finished, instead of stacking a new copy.
			intent = new Intent().setClass(this, FIBALiveScoreActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			return true;

		}
		return super.onOptionsItemSelected(item);

	}

	@Override
	public void onResume() {
		super.onResume();
		ZenviTixApp.getInstance().trackScreenView(categoria + " Contenidos Screen");

	}
}
