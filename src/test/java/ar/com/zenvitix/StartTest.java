package ar.com.zenvitix;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ar.com.zenvitix.databases.ClubTable;
import ar.com.zenvitix.home.HomeNoticiasActivity;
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

    private int clubs(String categoria) {
        try (Cursor c = context.getContentResolver().query(ClubContentProvider.CONTENT_URI_CLUBES,
                new String[]{ClubTable.COLUMN_ID}, "categoria=?", new String[]{categoria}, null)) {
            return c.getCount();
        }
    }

    @Test
    public void onlineStartReachesTheMainScreenWithTheClubsStored() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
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
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.button_continuar).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeNoticiasActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void sideMenuOpensAndClosesFromTheMainScreen() {
        FIBALiveScoreActivity main = Robolectric.buildActivity(FIBALiveScoreActivity.class).setup().get();
        assertFalse(main.getSlidingMenu().isMenuShowing());
        main.toggle();
        assertTrue(main.getSlidingMenu().isMenuShowing());
        assertNotNull(main.findViewById(R.id.slidingmenu_view));
        main.toggle();
        assertFalse(main.getSlidingMenu().isMenuShowing());
    }
}
