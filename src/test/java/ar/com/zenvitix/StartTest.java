/*
 * Tests the app's start and its side menus. Online, the splash has to store clubs of both the
 * "LNB" and "Liga Argentina" categories through the clubs content provider and then open
 * FIBALiveScoreActivity, whose textNoResults shows R.string.final_temporada_pandemia. Offline, the
 * continue button has to lead to HomeNoticiasActivity. On both screens, swipes dispatched through
 * the activity have to open the primary menu from the left edge and the secondary one from the
 * right edge. setUp starts TestServer's shared server before each test.
 */
package ar.com.zenvitix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ar.com.zenvitix.databases.ClubTable;
import ar.com.zenvitix.home.HomeNoticiasActivity;
import ar.com.zenvitix.libmenu.SlidingMenu;
import ar.com.zenvitix.main.FIBALiveScoreActivity;
import ar.com.zenvitix.splash.SplashActivity;
import ar.com.zenvitix.storage.provider.ClubContentProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Counts the clubs rows of one categoria; only the id column is fetched because only the count
     * is used. The try block closes the cursor.
     */
    private int clubs(String categoria) {
        try (Cursor c = context.getContentResolver().query(ClubContentProvider.CONTENT_URI_CLUBES,
                new String[]{ClubTable.COLUMN_ID}, "categoria=?", new String[]{categoria}, null)) {
            return c.getCount();
        }
    }

    @Test
    public void onlineStartReachesTheMainScreenWithTheClubsStored() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two separate waits: first for clubs of both categories, then for the splash's next
        // screen. Each wait fails after 10 s.
        TestServer.idleUntil(() -> clubs("LNB") > 0 && clubs("Liga Argentina") > 0);
        TestServer.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(FIBALiveScoreActivity.class.getName(), next.getComponent().getClassName());

        FIBALiveScoreActivity main = Robolectric.buildActivity(FIBALiveScoreActivity.class, next).setup().get();
        TextView message = main.findViewById(R.id.textNoResults);
        assertEquals(main.getString(R.string.final_temporada_pandemia), message.getText().toString());
    }

    @Test
    public void offlineStartGoesToTheNews() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes getActiveNetworkInfo() return null, which is how
        // Utils.isConnected reports no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.button_continuar).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeNoticiasActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Swipes across the screen from x0 to x1 at the height of the middle of the view. */
    private static void swipe(Activity activity, View over, float x0, float x1) {
        // The view's top-left corner in window coordinates. y is its vertical middle, so the swipe
        // runs across it.
        int[] at = new int[2];
        over.getLocationInWindow(at);
        float y = at[1] + over.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Example: x0 = 2 and x1 = 540 give a down at 2, moves at 271 and 540, and an up at 540.
        float[] xs = {x0, (x0 + x1) / 2, x1, x1};
        for (int i = 0; i < actions.length; i++) {
            // All events share downTime t and lie 10 ms apart. Sending them through the activity
            // lets the sliding menu see them as whole-window touches.
            activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], xs[i], y, 0));
        }
    }

    @Test
    public void sideMenuOpensFromTheScreenEdgeAndCloses() {
        FIBALiveScoreActivity main = Robolectric.buildActivity(FIBALiveScoreActivity.class).setup().get();
        SlidingMenu menu = main.getSlidingMenu();
        View message = main.findViewById(R.id.textNoResults);
        // The menu's width stands for the screen width in the swipe positions.
        float width = menu.getWidth();
        // A swipe that starts mid-screen must leave the menu closed, while one starting at x = 2
        // must open the primary menu.
        swipe(main, message, width / 2, width - 1);
        assertFalse(menu.isMenuShowing());
        swipe(main, message, 2, width / 2);
        assertTrue(menu.isMenuShowing());
        assertFalse(menu.isSecondaryMenuShowing());
        assertNotNull(main.findViewById(R.id.slidingmenu_view));
        // toggle() closes the open menu without a swipe.
        main.toggle();
        assertFalse(menu.isMenuShowing());

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        HomeNoticiasActivity home = Robolectric.buildActivity(HomeNoticiasActivity.class).setup().get();
        // On the news screen a swipe from two pixels short of the right edge toward the middle
        // opens the secondary menu.
        swipe(home, home.findViewById(R.id.home_noticias_container), width - 2, width / 2);
        assertTrue(home.getSlidingMenu().isSecondaryMenuShowing());
    }
}
