/*
 * Opens the stream page named by the intent's "url" extra in a WebView that allows JavaScript, DOM
 * storage and media that starts without a tap, under the app's header and side menu. The WebView
 * follows the activity's lifecycle: it is resumed and paused with it, and stopped and destroyed
 * before the activity itself. Each resume also records a screen view.
 */
package ar.com.zenvitix.videos;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import ar.com.zenvitix.BaseActivity;
import ar.com.zenvitix.R;
import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.databases.TinyDB;

/**
 * Plays a match's live stream: the "url" extra opens in a WebView.
 */
public class PartidosStreaming extends BaseActivity {

    private WebView webView;

    public PartidosStreaming() {
        super(R.string.title_section7);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        setContentView(R.layout.activity_partidos_streaming);

        customizarActionBar(TinyDB.getString("categoria_configurada"));
        // getCustomView() must return the header view by this point; if it returned null this line
        // would throw. The button is hidden on this screen.
        ImageView liveScoreButton = (ImageView) getSupportActionBar().getCustomView().findViewById(R.id.liveScoreButton);
        liveScoreButton.setVisibility(View.GONE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        slidingMenu.setSlidingEnabled(true);
        slidingMenu.setTouchModeAbove(0);

        webView = (WebView) findViewById(R.id.streaming_web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Without this, the stream's video or audio would wait for a tap before playing. The
        // setter exists from API 17.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // The stream page and its links stay inside the WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());

        // With no "url" extra nothing is loaded and the WebView stays blank rather than being
        // handed null.
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super so the reverse pair replaces the default exit animation, mirroring the
        // left_in/left_out pair used on opening.
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        ZenviTixApp.getInstance().trackScreenView("Partido Streaming Screen");
    }

    @Override
    public void onPause() {
        // Paused before super.onPause so the page's animations and media stop as the screen
        // leaves.
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Loading stops before destroy(); the WebView must not be used after this call.
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
    }
}
