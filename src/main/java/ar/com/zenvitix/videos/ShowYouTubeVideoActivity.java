/*
 * Reads one video's extras, passes them to the VideoFragment declared in its layout, and turns the
 * header's liveScoreButton into a share button. Sharing sends the id that getYouTubeId parses out
 * of the url, together with the title, or the description when no title extra was given. Each
 * resume records a screen view.
 */
package ar.com.zenvitix.videos;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import ar.com.zenvitix.BaseActivity;
import ar.com.zenvitix.R;
import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.utils.Social;

/**
 * Plays one video (extras "url", "title", "id", "descripcion", "fecha_video") in its
 * VideoFragment. The header's button shares the video.
 */
public class ShowYouTubeVideoActivity extends BaseActivity {

    /**
     * Kept as fields because the share click listener reads them after onCreate has returned.
     */
    private String url;
    private String title;
    private String descripcion;

    public ShowYouTubeVideoActivity() {
        super(R.string.title_section5);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        setContentView(R.layout.activity_show_youtube_video);

        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        // "id" is the server's id of the video, not the YouTube id.
        String id = intent.getStringExtra("id");
        descripcion = intent.getStringExtra("descripcion");
        String fecha = intent.getStringExtra("fecha_video");

        customizarActionBar(TinyDB.getString("categoria_configurada"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        slidingMenu.setSlidingEnabled(true);
        slidingMenu.setTouchModeAbove(0);

        // The header's liveScoreButton becomes the share button.
        ImageView btnShare = (ImageView) getSupportActionBar().getCustomView().findViewById(R.id.liveScoreButton);
        // The icon is replaced and the button shown, since the same header button is hidden on
        // other screens.
        btnShare.setImageResource(R.drawable.ic_action_share);
        btnShare.setVisibility(View.VISIBLE);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is parsed on each click. A null title falls back to descripcion, which
                // can itself be null.
                Social.shareVideo(getYouTubeId(url), title != null ? title : descripcion, ShowYouTubeVideoActivity.this);
            }
        });

        // The fragment comes from the layout inflated by setContentView, so the lookup has to
        // follow it. With no fragment under that id, updateContent would throw on null.
        VideoFragment videoFragment = (VideoFragment) getSupportFragmentManager().findFragmentById(R.id.video_fragment);
        videoFragment.updateContent(url, id, title, descripcion, fecha);
    }

    /**
     * The "v" parameter of a ".../watch?v=ID" url, else its last path segment (".../embed/ID").
     */
    private static String getYouTubeId(String videoUrl) {
        // A null url still yields a string, "", for the share.
        if (videoUrl == null) {
            return "";
        }
        Uri uri = Uri.parse(videoUrl);
        String videoId = uri.getQueryParameter("v");
        if (videoId == null) {
            videoId = uri.getLastPathSegment();
        }
        return videoId != null ? videoId : "";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        ZenviTixApp.getInstance().trackScreenView("Video Screen");
    }
}
