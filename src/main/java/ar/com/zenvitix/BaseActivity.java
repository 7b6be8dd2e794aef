package ar.com.zenvitix;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.libmenu.SlidingMenu;
import ar.com.zenvitix.libmenu.app.SlidingActivityBase;
import ar.com.zenvitix.login.LoginActivity;
import ar.com.zenvitix.slidemenu.SlidingMenuFragment;
import ar.com.zenvitix.utils.Utils;

/**
 * Base of the app's screens: the title, the league's header on the action bar and the side menu
 * (SlidingMenuFragment) behind the content.
 */
public class BaseActivity extends AppCompatActivity implements SlidingActivityBase {

	private final int mTitleRes;
	private SlidingMenu mSlidingMenu;

	protected SlidingMenu slidingMenu;
	protected String categoria;
	protected boolean doubleBackToExitPressedOnce = false;

	public BaseActivity(int titleRes) {
		mTitleRes = titleRes;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(mTitleRes);

		mSlidingMenu = new SlidingMenu(this);
		super.setContentView(mSlidingMenu);
		slidingMenu = mSlidingMenu;

		setBehindContentView(R.layout.menu_frame);
		SlidingMenuFragment menuFragment = new SlidingMenuFragment();
		menuFragment.setSlidingMenu(mSlidingMenu);
		getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, menuFragment).commit();

		categoria = TinyDB.getString("categoria_configurada");
		configHeaderLogo();
	}

	@Override
	public void setContentView(int layoutResID) {
		setContentView(getLayoutInflater().inflate(layoutResID, mSlidingMenu, false));
	}

	@Override
	public void setContentView(View view) {
		mSlidingMenu.setContent(view);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		view.setLayoutParams(params);
		mSlidingMenu.setContent(view);
	}

	@Override
	public void setBehindContentView(int id) {
		setBehindContentView(getLayoutInflater().inflate(id, mSlidingMenu, false));
	}

	@Override
	public void setBehindContentView(View v) {
		mSlidingMenu.setMenu(v);
	}

	@Override
	public void setBehindContentView(View v, ViewGroup.LayoutParams params) {
		v.setLayoutParams(params);
		mSlidingMenu.setMenu(v);
	}

	@Override
	public SlidingMenu getSlidingMenu() {
		return mSlidingMenu;
	}

	@Override
	public void toggle() {
		mSlidingMenu.toggle();
	}

	@Override
	public void showMenu() {
		mSlidingMenu.showMenu();
	}

	@Override
	public void showSecondaryMenu() {
		mSlidingMenu.showSecondaryMenu();
	}

	@Override
	public void showContent() {
		mSlidingMenu.showContent();
	}

	/**
	 * The menu lies under the action bar, inside the content area, so the action bar stays in
	 * place whatever the screens ask.
	 */
	@Override
	public void setSlidingActionBarEnabled(boolean slidingActionBarEnabled) {
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			toggle();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		if (mSlidingMenu.isMenuShowing()) {
			showContent();
			return;
		}
		super.onBackPressed();
	}

	/**
	 * Puts the league's header on the action bar: its colours and logo, and the header buttons.
	 */
	public void customizarActionBar(String categoria) {
		this.categoria = categoria;
		configHeaderLogo();
	}

	/**
	 * Installs the header of the league held in the field categoria: its colours and the header
	 * buttons (liveScoreButton, backButton), which the screens show and set as they need.
	 */
	public void configHeaderLogo() {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar == null) {
			return;
		}
		setupActionBar();
		if (actionBar.getCustomView() == null) {
			View header = getLayoutInflater().inflate(R.layout.header_actionbar, null);
			actionBar.setCustomView(header, new ActionBar.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
					Gravity.END | Gravity.CENTER_VERTICAL));
		}
	}

	/**
	 * Colours the action bar for the league in the field categoria and lets it hold the header.
	 */
	public void setupActionBar() {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar == null) {
			return;
		}
		int color = R.color.primary;
		if ("Liga Argentina".equals(categoria)) {
			color = R.color.tna_titulo_noticia;
		} else if ("LDD".equals(categoria)) {
			color = R.color.ldd_titulo_noticia;
		}
		actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, color)));
		actionBar.setDisplayShowCustomEnabled(true);
	}

	public void closeKeyboard() {
		View view = getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	public void showSnackbar(View anchor, String text) {
		Snackbar.make(anchor, text, Snackbar.LENGTH_LONG).show();
	}

	public boolean isOnline() {
		return Utils.isConnected(this);
	}

	public boolean isAirplaneModeOn(Context context) {
		return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
	}

	public void mostrarAccesoLogin() {
		Intent intent = new Intent(this, LoginActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
}
