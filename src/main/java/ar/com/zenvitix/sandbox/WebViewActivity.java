/*
 * Builds a screen made of the shared sliding side menu, a styled action bar with its live-score
 * button hidden, and a WebView that loads one of two fixed pages. onCreate stores the category
 * extra in a field. onResume reads it to report the matching screen name to analytics.
 * onBackPressed first closes the menu, then steps back through the page history, and only then
 * leaves.
 */
package ar.com.zenvitix.sandbox;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import ar.com.zenvitix.BaseActivity;
import ar.com.zenvitix.R;
import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.libmenu.SlidingMenu;
import ar.com.zenvitix.storage.util.Constants;

/**
 * Shows one of the league's web pages, picked by the extra Constants.CATEGORIA_URL:
 * Constants.SOBRE_LA_LIGA or Constants.ASOCIACION_DE_CLUBES. The extra "categoria_configurada"
 * styles the action bar. Started from the side menu.
 */
public class WebViewActivity extends BaseActivity {

    private static final String URL_SOBRE_LA_LIGA = "http://www.league.example/sobre-la-liga";
    private static final String URL_ASOCIACION_DE_CLUBES = "http://www.league.example/asociacion-de-clubes";

    private WebView webView;
    private String categoriaUrl;

    public WebViewActivity() {
        super(R.string.app_name);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Entry slides in with left_in/left_out; leaving in onBackPressed plays the opposite
        // right_in/right_out pair.
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        // slidingMenu is an inherited field and must be assigned before setMode and the menu calls
        // further down.
        slidingMenu = getSlidingMenu();
        slidingMenu.setMode(SlidingMenu.LEFT);
        setContentView(R.layout.activity_web_view);

        categoriaUrl = getIntent().getStringExtra(Constants.CATEGORIA_URL);
        String categoria = getIntent().getStringExtra(Constants.CATEGORIA);
        // Without the "categoria" extra, the action bar is styled as "LNB".
        customizarActionBar(categoria != null ? categoria : "LNB");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The live-score button lives in the custom action bar view, so this lookup must come
        // after customizarActionBar.
        ImageView liveScoreButton = (ImageView) getSupportActionBar()
                .getCustomView().findViewById(R.id.liveScoreButton);
        liveScoreButton.setVisibility(View.GONE);

        setSlidingActionBarEnabled(true);
        slidingMenu.setSlidingEnabled(true);
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);

        webView = (WebView) findViewById(R.id.web_engine);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links inside the page open in this WebView, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getUrl(categoriaUrl));
    }

    /**
     * Address of the page for the given category; anything but ASOCIACION_DE_CLUBES shows
     * "Sobre la Liga".
     */
    private static String getUrl(String categoriaUrl) {
        // equals is called on the constant, so a missing (null) extra falls through to Sobre la
        // Liga instead of throwing.
        if (Constants.ASOCIACION_DE_CLUBES.equals(categoriaUrl)) {
            return URL_ASOCIACION_DE_CLUBES;
        }
        return URL_SOBRE_LA_LIGA;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same test as getUrl, so the tracked screen name always matches the page that
        // was loaded.
        if (Constants.ASOCIACION_DE_CLUBES.equals(categoriaUrl)) {
            ZenviTixApp.getInstance().trackScreenView("Asociacion de Clubes Screen");
        } else {
            ZenviTixApp.getInstance().trackScreenView("Sobre la Liga Screen");
        }
    }

    @Override
    public void onBackPressed() {
        // An open menu is closed without touching the page history or finishing the activity.
        if (getSlidingMenu().isMenuShowing()) {
            getSlidingMenu().toggle();
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
        }
    }
}
