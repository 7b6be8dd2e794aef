package ar.com.zenvitix.videos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ar.com.zenvitix.R;

/**
 * Shows one video: its page plays in a WebView, with the title, date and description below.
 * Hosted by ShowYouTubeVideoActivity under the id video_fragment; the video lists look for that id
 * in their own screen first, and start ShowYouTubeVideoActivity when it isn't there.
 */
public class VideoFragment extends Fragment {

    private WebView webView;
    private TextView titleView;
    private TextView dateView;
    private TextView descriptionView;

    private String url;
    private String title;
    private String description;
    private String dateUploaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_video, container, false);

        webView = (WebView) v.findViewById(R.id.video_web_view);
        titleView = (TextView) v.findViewById(R.id.video_title);
        dateView = (TextView) v.findViewById(R.id.video_date);
        descriptionView = (TextView) v.findViewById(R.id.video_description);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Links of the video page stay inside the WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());

        showContent();
        return v;
    }

    /**
     * Shows another video. Before the view exists the values are kept and shown when it is
     * created.
     */
    public void updateContent(String url, String id, String title, String description, String dateUploaded) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.dateUploaded = dateUploaded;
        showContent();
    }

    private void showContent() {
        if (webView == null || url == null) {
            return;
        }
        titleView.setText(title);
        dateView.setText(dateUploaded);
        descriptionView.setText(description);
        webView.loadUrl(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
