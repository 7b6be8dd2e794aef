/*
 * Runs the video screen in the Spanish locale against the LeagueServer from TestServer, whose
 * request log lets tests count how often a URL was asked for. open() stores the category and
 * builds the screen, and the category decides which tabs it shows. partidos() finds the Partidos
 * tab's list and waits for its rows. Tests check the tabs and first titles per category, paging in
 * pages of 20 with a failed page in between, and the intents to the player, live stream and share
 * chooser. They also check that tab and pager selection follow each other and that a failed
 * request hides the list.
 */
package ar.com.zenvitix.videos;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import ar.com.zenvitix.R;
import ar.com.zenvitix.TestServer;
import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.videos.detallelnbtv.LaLigaContenidosActivity;
import ar.com.zenvitix.videos.detallelnbtv.LaLigaContenidosPartidosFragment;
import leagueserver.LeagueServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es")
public class VideosTest {

    /**
     * The request as the server logs it for an LNB Partidos page; %d is the offset, and each page
     * asks for 20.
     */
    private static final String PARTIDOS_LNB = "www.sports-api.example /api/v2/tv/idcat/1/idcat2/1/offset/%d/cantidad/20/key/ANDROID";
    /**
     * The logged request for the first video's thumbnail; its count shows that the list has
     * started loading images.
     */
    private static final String THUMB_1 = "img.youtube.com /vi/vid0001/0.jpg";

    /**
     * Kept from setUp so tests can change its data and read its request log.
     */
    private LeagueServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    /** Answers still on their way (other tabs, thumbnails) must not reach the next test's looper. */
    @After
    public void tearDown() {
        // cancelAll with a filter that accepts every request drops all pending ones, and only then
        // does stop() shut the queue down.
        ZenviTixApp.REQUEST_MANAGER.getRequestQueue().cancelAll(request -> true);
        ZenviTixApp.REQUEST_MANAGER.getRequestQueue().stop();
    }

    private static LaLigaContenidosActivity open(String categoria) {
        TinyDB.putString("categoria_configurada", categoria);
        return Robolectric.buildActivity(LaLigaContenidosActivity.class).setup().get();
    }

    /** The Partidos tab's list, once its rows are on screen. */
    private static ListView partidos(LaLigaContenidosActivity screen) throws InterruptedException {
        ListView list = null;
        // The loop has no break, so the last Partidos fragment found wins; with none, list stays
        // null and the wait below fails on it.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof LaLigaContenidosPartidosFragment) {
                list = f.getView().findViewById(R.id.listadoDeVideos);
            }
        }
        // The lambda needs an effectively final variable, hence the copy.
        ListView shown = list;
        TestServer.idleUntil(() -> shown.getChildCount() > 0);
        return shown;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Collects TextViews depth first in child order, so tab titles come out in the order they are
     * laid out; a TextView is returned on its own.
     */
    private static List<TextView> textViews(View view) {
        if (view instanceof TextView) {
            return Collections.singletonList((TextView) view);
        }
        List<TextView> found = new ArrayList<>();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(textViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private static List<String> tabs(LaLigaContenidosActivity screen) {
        List<String> titles = new ArrayList<>();
        for (TextView tab : textViews(screen.findViewById(R.id.viewpagerIndicator))) {
            titles.add(tab.getText().toString());
        }
        return titles;
    }

    private static TextView tab(LaLigaContenidosActivity screen, String title) {
        // Indexes the same traversal that tabs() uses; a title that is not shown gives -1, and
        // get() then throws.
        return textViews(screen.findViewById(R.id.viewpagerIndicator)).get(tabs(screen).indexOf(title));
    }

    private int requests(String request) {
        // Counts exact entries in the server's log, so tests compare against a count taken earlier
        // rather than against zero.
        return Collections.frequency(server.requests(), request);
    }

    @Test
    public void eachLeagueShowsItsTabsAndItsMatches() throws Exception {
        LaLigaContenidosActivity lnb = open("LNB");
        // LNB has five tabs, Liga Argentina has three, and LDD has only Partidos.
        assertEquals(Arrays.asList("PARTIDOS", "JUGADAS DESTACADAS", "RESUMENES", "ESPECIALES", "LA LIGA DEBATE"), tabs(lnb));
        assertEquals("Resumen del partido 1", text(partidos(lnb).getChildAt(0), R.id.titleVideo));

        LaLigaContenidosActivity ligaArgentina = open("Liga Argentina");
        assertEquals(Arrays.asList("PARTIDOS", "ESPECIALES", "LA LIGA DEBATE"), tabs(ligaArgentina));
        assertEquals("En vivo: Deportivo Colinas vs Racing del Puerto", text(partidos(ligaArgentina).getChildAt(0), R.id.titleVideo));

        LaLigaContenidosActivity ldd = open("LDD");
        assertEquals(Collections.singletonList("PARTIDOS"), tabs(ldd));
        assertEquals("Liga de Desarrollo: Club Norte vs Club Sur", text(partidos(ldd).getChildAt(0), R.id.titleVideo));
    }

    @Test
    public void tabListsTheVideosAndBringsTheNextOnScroll() throws Exception {
        // Nine older videos more than the 12 of the data set: a first page of 20 and one after it.
        JsonArray videos = server.data("videos").getAsJsonArray();
        List<JsonObject> older = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            // deepCopy keeps each added item apart from video 0, so changing its title and date
            // leaves the first row as it was.
            JsonObject video = videos.get(0).getAsJsonObject().deepCopy();
            video.addProperty("titulo", "Archivo " + i);
            video.addProperty("fecha", "today-" + (30 + i));
            older.add(video);
            videos.add(video);
        }
        try {
            // Baselines, since the first page and the first thumbnail may already be in the log.
            int before = requests(String.format(PARTIDOS_LNB, 0));
            int thumbs = requests(THUMB_1);
            ListView list = partidos(open("LNB"));
            // 12 + 9 = 21 videos, but the first page holds only 20.
            assertEquals(20, list.getCount());
            View first = list.getChildAt(0);
            assertEquals("Resumen del partido 1", text(first, R.id.titleVideo));
            assertEquals(new SimpleDateFormat("dd·MM·yyyy", Locale.US).format(new Date()), text(first, R.id.fecha));
            // Waiting for the thumbnail request lets the first page settle before the page request
            // is counted exactly once.
            TestServer.idleUntil(() -> requests(THUMB_1) > thumbs);
            assertEquals(before + 1, requests(String.format(PARTIDOS_LNB, 0)));

            // A page that fails keeps the rows shown, and the next scroll near the end asks again.
            String proxyPort = System.getProperty("http.proxyPort");
            // Binding port 0 gets a free port, and closing it at once leaves a port that nothing
            // listens on, so requests sent through the proxy setting fail to connect.
            try (ServerSocket closed = new ServerSocket(0)) {
                System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
            }
            // Selecting the last row is a scroll near the end and asks for the next page, which
            // fails.
            list.setSelection(list.getCount() - 1);
            TestServer.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            // Restores the proxy before the next page is asked for.
            System.setProperty("http.proxyPort", proxyPort);
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals(20, list.getCount());
            // Back to the top, so that selecting the last row again is a new scroll near the end.
            list.setSelection(0);

            // Near the end the tab asks for the 20 after the rows it shows, and appends them.
            int after = requests(String.format(PARTIDOS_LNB, 20));
            list.setSelection(list.getCount() - 1);
            // The page at offset 20 holds the one remaining video: 20 + 1 = 21.
            TestServer.idleUntil(() -> list.getCount() == 21);
            assertEquals(after + 1, requests(String.format(PARTIDOS_LNB, 20)));
            Set<String> titles = new HashSet<>();
            for (int i = 0; i < list.getCount(); i++) {
                titles.add(text(list.getAdapter().getView(i, null, list), R.id.titleVideo));
            }
            // 21 distinct titles show the page was appended once, with no rows repeated.
            assertEquals(21, titles.size());
            assertTrue(titles.contains("Archivo 9"));
        } finally {
            older.forEach(videos::remove);
        }
    }

    @Test
    public void tapOpensThePlayerWithTheVideo() throws Exception {
        LaLigaContenidosActivity screen = open("LNB");
        ListView list = partidos(screen);
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowYouTubeVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://www.youtube.com/watch?v=vid0001&t=1", next.getStringExtra("url"));
        assertEquals("Resumen del partido 1", next.getStringExtra("title"));
        assertEquals("1", next.getStringExtra("id"));
        assertEquals("Lo mejor del partido 1 de la fecha.", next.getStringExtra("descripcion"));
        // The player gets the date with slashes, while the list row shows it with middle dots.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()), next.getStringExtra("fecha_video"));

        ShowYouTubeVideoActivity player = Robolectric.buildActivity(ShowYouTubeVideoActivity.class, next).setup().get();
        assertEquals("Resumen del partido 1", ((TextView) player.findViewById(R.id.video_title)).getText().toString());
        assertEquals(next.getStringExtra("url"), shadowOf((WebView) player.findViewById(R.id.video_web_view)).getLastLoadedUrl());
    }

    @Test
    public void streamingVideoOpensTheLiveStream() throws Exception {
        LaLigaContenidosActivity screen = open("LNB");
        ListView list = partidos(screen);
        // Row 1 is a live entry, and its tap goes to the stream screen, not the player.
        assertEquals("En vivo: Atlético Norte vs Sportivo Sur", text(list.getChildAt(1), R.id.titleVideo));
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PartidosStreaming.class.getName(), next.getComponent().getClassName());
        assertEquals("http://stream.league.example/live/1001.m3u8", next.getStringExtra("url"));
        PartidosStreaming stream = Robolectric.buildActivity(PartidosStreaming.class, next).setup().get();
        assertEquals(next.getStringExtra("url"), shadowOf((WebView) stream.findViewById(R.id.streaming_web_view)).getLastLoadedUrl());
    }

    @Test
    public void headerButtonSharesTheVideo() {
        TinyDB.putString("categoria_configurada", "LNB");
        Intent intent = new Intent().putExtra("url", "http://www.youtube.com/watch?v=vid0008")
                .putExtra("title", "Jugada de la semana").putExtra("id", "8");
        ShowYouTubeVideoActivity player = Robolectric.buildActivity(ShowYouTubeVideoActivity.class, intent).setup().get();
        // A resolver entry for plain text sends is registered, so the package manager finds a
        // share target for the button's intent.
        ResolveInfo whatsapp = new ResolveInfo();
        whatsapp.activityInfo = new ActivityInfo();
        whatsapp.activityInfo.packageName = "com.whatsapp";
        whatsapp.activityInfo.name = "com.whatsapp.Share";
        shadowOf(player.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), whatsapp);

        // The share button sits in the action bar's custom view under the id liveScoreButton.
        player.getSupportActionBar().getCustomView().findViewById(R.id.liveScoreButton).performClick();

        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share intent targets the registered package, and its text carries the link with
        // https although the url extra used http.
        assertEquals("com.whatsapp", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://www.youtube.com/watch?v=vid0008"));
    }

    @Test
    public void tappingATabMovesThePagerAndPagingMovesTheTab() {
        LaLigaContenidosActivity screen = open("LNB");
        ViewPager pager = screen.findViewById(R.id.pager);
        TextView resumenes = tab(screen, "RESUMENES");
        resumenes.performClick();
        // RESUMENES is the third LNB tab, so its click moves the pager to item 2.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(resumenes.isSelected());

        // Item 4 is LA LIGA DEBATE, so the selection moves away from the tab clicked before.
        pager.setCurrentItem(4);
        assertTrue(tab(screen, "LA LIGA DEBATE").isSelected());
        assertFalse(resumenes.isSelected());
    }

    @Test
    public void failedRequestHidesTheList() throws Exception {
        String proxyPort = System.getProperty("http.proxyPort");
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        try {
            LaLigaContenidosActivity screen = open("LDD");
            // The list is read from the activity directly, since partidos() would wait for rows
            // that never come.
            ListView list = screen.findViewById(R.id.listadoDeVideos);
            TestServer.idleUntil(() -> list.getVisibility() == View.GONE);
            assertEquals(0, list.getCount());
        } finally {
            // Restored in finally, so a failing assert still leaves the proxy as it was for later
            // tests.
            System.setProperty("http.proxyPort", proxyPort);
        }
    }
}
