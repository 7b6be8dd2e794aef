/*
 * Robolectric tests of the tutorial screen and of when the main screen opens it. setUp starts the
 * test server and then builds the tutorial. Each test clicks a view and checks the started intent
 * and whether the activity is finishing.
 */
package ar.com.zenvitix.menu;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ar.com.zenvitix.R;
import ar.com.zenvitix.TestServer;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.main.FIBALiveScoreActivity;
import ar.com.zenvitix.perfilUsuario.AlertsLoggedActivity;
import ar.com.zenvitix.tutorial.TutorialActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    private TutorialActivity tutorial;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
    }

    @Test
    public void configurarAlertasOpensTheAlertsAndClosesTheTutorial() {
        // The tutorial is locked to portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, tutorial.getRequestedOrientation());
        tutorial.findViewById(R.id.textViewConfigAlertas).performClick();
        Intent alerts = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(AlertsLoggedActivity.class.getName(), alerts.getComponent().getClassName());
        // The alerts screen is started with CLEAR_TOP, like the side menu's entries.
        assertTrue((alerts.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Starting the alerts also finishes the tutorial.
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void theImageClosesTheTutorial() {
        assertFalse(tutorial.isFinishing());
        tutorial.findViewById(R.id.tutorial_image).performClick();
        assertTrue(tutorial.isFinishing());
        // Closing through the image starts no other screen.
        assertNull(shadowOf(tutorial).getNextStartedActivity());
    }

    @Test
    public void theMainScreenOpensTheTutorialOnlyOnItsFirstStart() {
        FIBALiveScoreActivity first = Robolectric.buildActivity(FIBALiveScoreActivity.class).setup().get();
        Intent intent = shadowOf(first).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), intent.getComponent().getClassName());
        // The first start stores skip_tutorial as true, and the second build in this same test
        // reads that flag and opens nothing.
        assertTrue(TinyDB.getBoolean("skip_tutorial"));

        FIBALiveScoreActivity again = Robolectric.buildActivity(FIBALiveScoreActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
