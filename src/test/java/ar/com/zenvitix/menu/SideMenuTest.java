/*
 * Robolectric tests that drive the side menu of the web page screen. setUp starts the test server,
 * builds the host, opens its menu and drains the main looper so the list rows exist. The tap
 * helper finds a child row by its adapter id and clicks it, and next reads the intent the host
 * started. Each test then checks the target screen, the extra, the stored league, the flags or the
 * toast. Offline and mail-less phones are simulated through Robolectric shadows of the
 * connectivity manager and of activity resolution.
 */
package ar.com.zenvitix.menu;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import ar.com.zenvitix.R;
import ar.com.zenvitix.TestServer;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.equipos.DynamicLNBTeamsActivity;
import ar.com.zenvitix.equipos.DynamicTNATeamsActivity;
import ar.com.zenvitix.home.HomeNoticiasActivity;
import ar.com.zenvitix.login.data.preferences.UserPrefs;
import ar.com.zenvitix.main.FIBALiveScoreActivity;
import ar.com.zenvitix.perfilUsuario.AlertsActivity;
import ar.com.zenvitix.perfilUsuario.AlertsLoggedActivity;
import ar.com.zenvitix.posiciones.PosicionesLDDActivity;
import ar.com.zenvitix.posiciones.PosicionesLNBActivity;
import ar.com.zenvitix.posiciones.PosicionesTNAActivity;
import ar.com.zenvitix.sandbox.WebViewActivity;
import ar.com.zenvitix.slidemenu.MenuLateralValores;
import ar.com.zenvitix.tutorial.TutorialActivity;
import ar.com.zenvitix.utils.RobotoTextView;
import ar.com.zenvitix.videos.detallelnbtv.LaLigaContenidosActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The side menu, hosted by a BaseActivity (here the web page screen): each entry reaches its screen. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {

    /**
     * A fresh host is built for every test in setUp, and every helper reads its views from it.
     */
    private WebViewActivity host;

    @Before
    public void setUp() throws Exception {
        // The server is started before the activity is built so that it is already running while
        // the host sets up.
        TestServer.start();
        host = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        host.showMenu();
        // Running the posted work lets the menu open and its list lay out before any test looks
        // for rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of the entry with this MenuLateralValores value. */
    private void tap(long entry) {
        ExpandableListView list = host.findViewById(R.id.slidingmenu_view);
        // getCount counts flattened rows: group headers plus the children of expanded groups. A
        // child of a collapsed group is never reached and ends in the error below.
        for (int flat = 0; flat < list.getCount(); flat++) {
            // The flat index becomes a packed long that encodes the row type, its group and its
            // child index.
            long pos = list.getExpandableListPosition(flat);
            // Only child rows can match, so a group header whose id happens to equal the entry is
            // skipped.
            if (ExpandableListView.getPackedPositionType(pos) == ExpandableListView.PACKED_POSITION_TYPE_CHILD
                    && list.getExpandableListAdapter().getChildId(ExpandableListView.getPackedPositionGroup(pos),
                    ExpandableListView.getPackedPositionChild(pos)) == entry) {
                // Scrolling the row into view and letting layout run ensures getChildAt below
                // returns a view for it.
                list.setSelection(flat);
                shadowOf(Looper.getMainLooper()).idle();
                // getChildAt indexes visible children only, so the first visible position is
                // subtracted. For example, flat row 12 with row 10 at the top is child 2. The
                // entry value is passed as the click id.
                list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat, entry);
                return;
            }
        }
        // An absent entry fails the test instead of passing without a click.
        throw new AssertionError("no entry " + entry);
    }

    private Intent next() {
        // Each call consumes one recorded started intent in order and returns null when none is
        // left.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void eachKindOfEntryOpensItsScreen() {
        // entry, screen, extra categoria_configurada, league stored ("": none)
        Object[][] entries = {
                {MenuLateralValores.PARTIDOS_LIGA_ARGENTINA, FIBALiveScoreActivity.class, "Liga Argentina", "Liga Argentina"},
                {MenuLateralValores.NOTICIAS_LDD, HomeNoticiasActivity.class, "LDD", "LDD"},
                {MenuLateralValores.POSICIONES_LA_LIGA, PosicionesLNBActivity.class, null, "LNB"},
                {MenuLateralValores.POSICIONES_LIGA_ARGENTINA, PosicionesTNAActivity.class, null, "Liga Argentina"},
                {MenuLateralValores.POSICIONES_LDD, PosicionesLDDActivity.class, null, "LDD"},
                {MenuLateralValores.EQUIPOS_LA_LIGA, DynamicLNBTeamsActivity.class, null, ""},
                {MenuLateralValores.EQUIPOS_LIGA_ARGENTINA, DynamicTNATeamsActivity.class, null, "Liga Argentina"},
                {MenuLateralValores.ALERTAS, AlertsActivity.class, null, ""},
                {MenuLateralValores.SOBRE_LA_LIGA, WebViewActivity.class, "LNB", ""},
                {MenuLateralValores.AYUDA_APP, TutorialActivity.class, null, ""},
        };
        // The stored league is cleared before each tap, so the fourth column shows what that entry
        // writes. The menu is reopened because every tap is expected to close it.
        for (Object[] entry : entries) {
            TinyDB.putString("categoria_configurada", "");
            host.showMenu();
            // The table holds boxed Integer values, which are unboxed and widened to long for tap.
            tap((Integer) entry[0]);
            Intent intent = next();
            assertEquals(((Class<?>) entry[1]).getName(), intent.getComponent().getClassName());
            // A null expectation means the intent carries no such extra.
            assertEquals(entry[2], intent.getStringExtra("categoria_configurada"));
            assertEquals(entry[3], TinyDB.getString("categoria_configurada"));
            assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertFalse(host.getSlidingMenu().isMenuShowing());
        }

        // Once the user is logged in, the same alerts entry must lead to the logged-in alerts
        // screen.
        UserPrefs.getInstance(host).setLoginStatus(true);
        tap(MenuLateralValores.ALERTAS);
        assertEquals(AlertsLoggedActivity.class.getName(), next().getComponent().getClassName());

        // This entry is a plain button rather than a list row, so it is clicked directly. It must
        // also store the Liga Argentina league.
        host.findViewById(R.id.slide_menu_button21).performClick();
        assertEquals(LaLigaContenidosActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("Liga Argentina", TinyDB.getString("categoria_configurada"));
    }

    @Test
    public void offlineTheEntriesThatNeedTheNetworkShowAToast() {
        ConnectivityManager cm = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app sees no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(MenuLateralValores.PARTIDOS_LA_LIGA);
        assertEquals(host.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        host.findViewById(R.id.slide_menu_button22).performClick();
        assertEquals(host.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        tap(MenuLateralValores.POSICIONES_LDD);
        // This entry's message is compared with a literal string, not with the no_internet
        // resource.
        assertEquals("Sin Conexion a Internet.", ShadowToast.getTextOfLatestToast());
        // None of the three offline taps may start a screen.
        assertNull(next());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void theRowsAreInTheRobotoFace() {
        ExpandableListView list = host.findViewById(R.id.slidingmenu_view);
        // The second visible row of the list is read here.
        TextView label = list.getChildAt(1).findViewById(R.id.slidingmenu_sectionitem_label);
        assertTrue(label instanceof RobotoTextView);
        assertEquals("LIGA NACIONAL DE BASQUETBOL", label.getText().toString());
        // Legacy graphics mode is what lets the typeface shadow report the font file it was loaded
        // from.
        assertEquals("fonts/Roboto-Regular.ttf", shadowOf(label.getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void theWebEntriesLoadTheLeaguePagesFromTheServer() throws Exception {
        long[] entries = {MenuLateralValores.SOBRE_LA_LIGA, MenuLateralValores.ASOCIACION_DE_CLUBES};
        String[] titles = {"Sobre la Liga", "Asociación de Clubes"};
        for (int i = 0; i < entries.length; i++) {
            tap(entries[i]);
            // The started intent is replayed into a new page screen so that its WebView load can
            // be inspected.
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next()).setup().get();
            WebView webView = page.findViewById(R.id.web_engine);
            // The shadow WebView only records the URL, so the test fetches that URL itself below.
            String url = shadowOf(webView).getLastLoadedUrl();
            assertEquals("www.league.example", Uri.parse(url).getHost());

            // The page is requested directly to confirm that the server answers 200 with the
            // matching title in an h1.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(200, connection.getResponseCode());
            try (InputStream in = connection.getInputStream()) {
                String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // The page is passed as the assertion message so a failure shows what was served.
                assertTrue(html, html.contains("<h1>" + titles[i] + "</h1>"));
            }
        }
    }

    @Test
    public void contactOpensTheMailApp() {
        tap(MenuLateralValores.CONTACTO);
        Intent mail = next();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The expected mailto URI is built from the address and subject resources, joined by a
        // subject query.
        assertEquals("mailto:" + host.getString(R.string.contact_email) + "?subject="
                + host.getString(R.string.contact_email_subject), mail.getDataString());
    }

    @Test
    public void contactWithoutAMailAppShowsAToast() {
        // With activity checking on, starting an intent that no activity handles throws. Since no
        // mail app is registered, the menu's failure path runs instead.
        shadowOf(host.getApplication()).checkActivities(true);
        tap(MenuLateralValores.CONTACTO);
        assertNull(next());
        assertEquals(host.getString(R.string.toast_contact_no_email), ShadowToast.getTextOfLatestToast());
    }
}
