/*
 * Robolectric tests of the news list and article screens against the test server. setUp keeps the
 * server handle so tests can read its recorded requests and edit the data it serves. home builds
 * the list for a league given as an extra, and storedArticle inserts a row through the content
 * provider and opens it by id. Asynchronous loads are awaited with TestServer.idleUntil. Offline
 * phones are simulated with the connectivity shadow, and failed requests by pointing the proxy
 * port properties at a closed or idle local port.
 */
package ar.com.zenvitix.news;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ar.com.zenvitix.R;
import ar.com.zenvitix.TestServer;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.home.HomeNoticiasActivity;
import ar.com.zenvitix.home.noticias.DetalleNoticiaActivity;
import ar.com.zenvitix.storage.provider.NoticiaContentProvider;
import ar.com.zenvitix.storage.util.image.DetailImageFullScreenActivity;
import ar.com.zenvitix.utils.TouchImageView;
import leagueserver.LeagueServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news: each league's list from the server, the article, its photo, Super8's refresh. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * requests() lists each recorded request as a host and path string, and data() returns the
     * JSON the server answers from, which tests may change.
     */
    private LeagueServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        context = RuntimeEnvironment.getApplication();
    }

    private HomeNoticiasActivity home(String categoria) {
        // The extra selects the league, and setup runs the activity through create, start and
        // resume.
        Intent intent = new Intent(context, HomeNoticiasActivity.class).putExtra("categoria_configurada", categoria);
        return Robolectric.buildActivity(HomeNoticiasActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The stored LNB item 7, opened as a list row tap does. */
    private DetalleNoticiaActivity storedArticle() {
        // The keys are the news table columns, and _id 7 is the id that the detail intent carries
        // below.
        ContentValues values = new ContentValues();
        values.put("_id", 7L);
        values.put("categoria", "LNB");
        values.put("fecha", "01/03/2025");
        values.put("titulo", "Triunfo en el cierre");
        values.put("autor", "Redacción");
        values.put("resumen", "<b>Resumen</b> guardado");
        values.put("texto", "<p>Texto guardado</p>");
        values.put("imagen", "/uploadsfotos/noticias/lnb7.jpg");
        values.put("tags", "lnb");
        context.getContentResolver().insert(NoticiaContentProvider.CONTENT_URI_NOTICIAS, values);
        // The stored league matches the row's category.
        TinyDB.putString("categoria_configurada", "LNB");
        Intent intent = new Intent(context, DetalleNoticiaActivity.class).putExtra("id", 7L);
        return Robolectric.buildActivity(DetalleNoticiaActivity.class, intent).setup().get();
    }

    @Test
    public void leagueListFillsFromTheServerAndPagesOnScroll() throws Exception {
        ListView list = home("LNB").findViewById(R.id.lstFeed);
        // The first page holds 20 rows.
        TestServer.idleUntil(() -> list.getCount() == 20);
        assertEquals("LNB 22: Vuelta a la titularidad", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        // This is the request for the second page: offset 20 and 20 items, directly after the
        // first page.
        String page = "www.hoopsfeed.example /api/v2/noticias/idcat/1/offset/20/cantidad/20/key/ANDROID";

        // Neither a scroll while offline nor a page that fails stops the next scroll from asking
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is kept so it can be restored after the offline scroll.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Selecting the last row counts as reaching the end, which would ask for the next page.
        // Offline it must not.
        list.setSelection(19);
        ShadowLooper.idleMainLooper();
        shadowOf(cm).setActiveNetworkInfo(network);
        // Scrolling back to the top lets the next selection of row 19 count as reaching the end
        // again.
        list.setSelection(0);
        String proxyPort = System.getProperty("http.proxyPort");
        // Port 0 binds a free port, and leaving the try closes it again. Requests routed to that
        // proxy port are then refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        list.setSelection(19);
        // ProgressDialog is itself an AlertDialog, so the wait skips the loading dialog and stops
        // at the error dialog.
        TestServer.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        System.setProperty("http.proxyPort", proxyPort);
        // The failed page added no rows and never reached the server.
        assertEquals(20, list.getCount());
        assertFalse(server.requests().contains(page));
        list.setSelection(0);

        list.setSelection(19);
        // The second page brings two more rows, for 22 in all.
        TestServer.idleUntil(() -> list.getCount() == 22);
        assertTrue(server.requests().contains(page));
    }

    @Test
    public void tnaRowsGetTheLigaArgentinaLabelAndATapOpensTheArticle() throws Exception {
        HomeNoticiasActivity home = home("Liga Argentina");
        ListView list = home.findViewById(R.id.lstFeed);
        // The Liga Argentina list has three rows.
        TestServer.idleUntil(() -> list.getCount() == 3);
        assertEquals(context.getString(R.string.txt_share_noticia_title_tna),
                ((TextView) list.getChildAt(0).findViewById(R.id.categoria)).getText().toString());

        // The click passes the row's adapter id, and the started intent must carry that item's id,
        // 33.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DetalleNoticiaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(33L, next.getLongExtra("id", 0));
    }

    @Test
    public void articleScreenShowsAStoredItemAndShares() {
        DetalleNoticiaActivity article = storedArticle();
        assertEquals("Triunfo en el cierre", text(article, R.id.titulo_noticia));
        assertEquals("Resumen guardado", text(article, R.id.subtitulo_noticia));
        assertEquals("01/03/2025", text(article, R.id.tv_fecha_noticia));
        assertEquals("Texto guardado", text(article, R.id.texto).trim());
        assertEquals(article.getString(R.string.txt_share_noticia_title), text(article, R.id.titulo_categoria));

        // A handler for plain-text sends is registered so the share button finds one and starts a
        // chooser.
        ResolveInfo whatsapp = new ResolveInfo();
        whatsapp.activityInfo = new ActivityInfo();
        whatsapp.activityInfo.packageName = "com.whatsapp";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), whatsapp);
        article.getSupportActionBar().getCustomView().findViewById(R.id.liveScoreButton).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(article).getNextStartedActivity().getAction());
    }

    @Test
    public void notificationFetchesTheArticleById() throws Exception {
        // The notification flag with an id that has no stored row makes the screen fetch the
        // article from the server.
        Intent intent = new Intent(context, DetalleNoticiaActivity.class).putExtra("id", 42L).putExtra("noticia_diaria", true);
        DetalleNoticiaActivity article = Robolectric.buildActivity(DetalleNoticiaActivity.class, intent).setup().get();
        TestServer.idleUntil(() -> text(article, R.id.titulo_noticia).equals("LDD: Jóvenes promesas"));
        assertEquals(article.getString(R.string.txt_share_noticia_title_ldd), text(article, R.id.titulo_categoria));
        assertTrue(server.requests().contains("www.news-api.example /api/v1/noticias/id/42/key/ANDROID"));
    }

    @Test
    public void photoOpensFullScreenAndCloses() throws Exception {
        DetalleNoticiaActivity article = storedArticle();
        article.findViewById(R.id.imageViewNoticia).performClick();
        Intent next = shadowOf(article).getNextStartedActivity();
        assertEquals(DetailImageFullScreenActivity.class.getName(), next.getComponent().getClassName());

        Activity photo = Robolectric.buildActivity(DetailImageFullScreenActivity.class, next).setup().get();
        // The cast checks that the full-screen view is a TouchImageView.
        ImageView image = (TouchImageView) photo.findViewById(R.id.imageView);
        // Volley's ImageLoader hands the picture over 100 ms later; the server's is 16 px wide
        TestServer.idleUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The poll repeats until the decoded bitmap reports the expected width.
            return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 16;
        });
        photo.findViewById(R.id.btnClose).performClick();
        assertTrue(photo.isFinishing());
    }

    @Test
    public void super8ListComesOverHttpsAndTheAlarmBringsNewArticles() throws Exception {
        HomeNoticiasActivity home = home("Super8");
        ListView list = home.findViewById(R.id.lstFeed);
        // The Super8 list shows eight rows. The refresh request asks from offset 8, that is, after
        // the rows already shown.
        TestServer.idleUntil(() -> list.getCount() == 8);
        String refresh = "www.noticias-server.example /api/v2/noticias/idcat/8/offset/8/cantidad/20";
        assertFalse(server.requests().contains(refresh));

        // An article published after the list is shown
        JsonArray noticias = server.data("noticias").getAsJsonArray();
        JsonObject published = null;
        // The last item in category 8 is deep-copied so that editing it leaves the served original
        // unchanged.
        for (JsonElement noticia : noticias) {
            if ("8".equals(noticia.getAsJsonObject().get("idcat").getAsString())) {
                published = noticia.getAsJsonObject().deepCopy();
            }
        }
        // The copy gets a new id and title and is appended, so the next refresh returns it as the
        // ninth item.
        published.addProperty("id", "99");
        published.addProperty("titulo", "Super 8: Campeón");
        published.addProperty("fecha", "today");
        noticias.add(published);
        try {
            AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // Firing the pending intent of the next scheduled alarm triggers the app's refresh,
            // and the list must grow to nine.
            shadowOf(alarms).getNextScheduledAlarm().operation.send();
            TestServer.idleUntil(() -> list.getCount() == 9);
            assertTrue(server.requests().contains(refresh));
            // The ninth row is built through the adapter directly, since it may lie below the
            // visible rows.
            assertEquals("Super 8: Campeón", ((TextView) list.getAdapter().getView(8, null, list).findViewById(R.id.tvTitle)).getText().toString());
        } finally {
            // The appended item is removed even on failure, so the served data is left as it was.
            noticias.remove(noticias.size() - 1);
        }
    }

    @Test
    public void errorReplyShowsTheDialog() throws Exception {
        // LDD stored under a category id the server has no news for: it answers estado BAD
        ContentValues ldd = new ContentValues();
        // This row maps LDD to category id 99.
        ldd.put("_id", 99);
        ldd.put("categoria", "LDD");
        context.getContentResolver().insert(NoticiaContentProvider.CONTENT_URI_CATEGORIAS, ldd);
        // opened as the news notification does
        Intent intent = new Intent(context, HomeNoticiasActivity.class).putExtra("categoria", "LDD").putExtra("desde_noticia", true);
        Robolectric.buildActivity(HomeNoticiasActivity.class, intent).setup();
        TestServer.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.progress_dialog_error_message), shadowOf(dialog).getMessage().toString());
        // The neutral button must dismiss the dialog.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aPageThatFailsAfterTheScreenClosedIsDropped() throws Exception {
        // Both proxy ports are saved so they can be restored after each league.
        String[] proxyPorts = {System.getProperty("http.proxyPort"), System.getProperty("https.proxyPort")};
        for (String categoria : new String[] {"LNB", "Liga Argentina", "LDD", "Super8"}) {
            ProgressDialog loading;
            // The held socket is bound but only accepts later. The app's request therefore waits
            // until the screen is destroyed, and then accept and close make it fail.
            try (ServerSocket held = new ServerSocket(0)) {
                System.setProperty("http.proxyPort", String.valueOf(held.getLocalPort()));
                System.setProperty("https.proxyPort", String.valueOf(held.getLocalPort()));
                Intent intent = new Intent(context, HomeNoticiasActivity.class).putExtra("categoria_configurada", categoria);
                ActivityController<HomeNoticiasActivity> home = Robolectric.buildActivity(HomeNoticiasActivity.class, intent).setup();
                // The loading dialog shown during setup is kept to check how it ends.
                loading = (ProgressDialog) ShadowAlertDialog.getLatestAlertDialog();
                home.pause().stop().destroy();
                // The accept gives up after 10 seconds if the app's connection never arrives.
                held.setSoTimeout(10_000);
                held.accept().close();
            } finally {
                System.setProperty("http.proxyPort", proxyPorts[0]);
                System.setProperty("https.proxyPort", proxyPorts[1]);
            }
            // After the late failure on a destroyed screen, the test waits until the loading
            // dialog is no longer showing.
            TestServer.idleUntil(() -> !loading.isShowing());
        }
    }
}
