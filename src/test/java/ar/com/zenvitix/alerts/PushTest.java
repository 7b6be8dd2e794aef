/*
 * Drives the app's push handling end to end in Robolectric. Each test sends a payload whose "open"
 * key selects the alert kind, then inspects the posted notifications: the screen that a tap opens,
 * its extras, and the text shared through the Compartir action. Notification ids observed here are
 * 1 for games, 2 for news, 3 for standings, 4 for televised games and 5 for videos. setUp turns
 * every alert switch on and registers a text/plain share target, so tests that need a suppressed
 * alert turn one switch off themselves.
 */
package ar.com.zenvitix.alerts;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.fibastats.LaLigaLiveScoreActivity;
import ar.com.zenvitix.home.HomeNoticiasActivity;
import ar.com.zenvitix.posiciones.PosicionesLNBActivity;
import ar.com.zenvitix.videos.detallelnbtv.LaLigaContenidosActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Two games: the first has a TV channel and the second has an empty "televisado". The
     * televised alert must therefore count and list only one game.
     */
    private static final String PARTIDOS = "[{\"local\":\"Halcones\",\"visitante\":\"Pumas\",\"fecha\":\"2030-03-14 21:00:00\",\"televisado\":\"Canal 9\"},"
            + "{\"local\":\"Lobos\",\"visitante\":\"Toros\",\"fecha\":\"2030-03-14 21:30:00\",\"televisado\":\"\"}]";

    private Context context;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        // All five switches start on, so a test that expects no notification has to turn its own
        // switch off first.
        for (String key : new String[]{"ALERTA_PARTIDOS", "ALERTA_TELEVISADOS", "ALERTA_POSICIONES", "noticia_diaria", "ALERTA_VIDEOS"}) {
            TinyDB.putBoolean(key, true);
        }
        // A messaging app to share with, so the notifications get their Compartir action.
        ResolveInfo share = new ResolveInfo();
        share.activityInfo = new ActivityInfo();
        share.activityInfo.packageName = "com.whatsapp";
        share.activityInfo.name = "com.whatsapp.ContactPicker";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), share);
    }

    /** Sends the push service's background broadcast, as the service does, to the declared receiver. */
    private void push(String open) {
        Bundle data = new Bundle();
        // The payload is nested under "custom" and then "a"; "open" picks the alert kind, and the
        // same game list is sent for every kind.
        data.putString("custom", "{\"a\":{\"open\":\"" + open + "\",\"android_group\":\"lnb\",\"partidos\":" + PARTIDOS + "}}");
        // Restricting the intent to the app's own package sends it only to the receiver that the
        // app declares, not to every app listening for that action.
        context.sendBroadcast(new Intent("com.onesignal.BackgroundBroadcast.RECEIVE")
                .setPackage(context.getPackageName()).putExtra("data", data));
        // The receiver runs on the main looper, so the looper is idled to have the notifications
        // posted before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the notification's tap opens; checks the Compartir action on the way. */
    private Intent tap(int id) {
        Notification notification = notifications.getNotification(id);
        // Every notification must carry Compartir as its first action, and that action wraps a
        // chooser, so any notification tapped here also checks its share action.
        assertEquals("Compartir", notification.actions[0].title.toString());
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(notification.actions[0].actionIntent).getSavedIntent().getAction());
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /** The text that the notification's Compartir action shares. */
    private String shared(int id) {
        Intent chooser = shadowOf(notifications.getNotification(id).actions[0].actionIntent).getSavedIntent();
        // The chooser holds the real ACTION_SEND intent as its EXTRA_INTENT, and the shared text
        // is read from that inner intent.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void resultsPostTheGamesAndTheTelevisedGames() {
        push("results");

        Intent games = tap(1);
        assertEquals(LaLigaLiveScoreActivity.class.getName(), games.getComponent().getClassName());
        assertTrue(games.getBooleanExtra("desde_partidos_del_dia", false));
        assertFalse(games.hasExtra("desde_partidos_televisados"));
        // The shared text is passed as the assertion message, so a failure prints what was
        // actually shared.
        assertTrue(shared(1), shared(1).contains("Nueva fecha"));
        assertTrue(shared(4), shared(4).contains("1 partido televisado hoy"));
        Intent televised = tap(4);
        assertEquals(LaLigaLiveScoreActivity.class.getName(), televised.getComponent().getClassName());
        assertTrue(televised.getBooleanExtra("desde_partidos_televisados", false));
        String listed = notifications.getNotification(4).extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString();
        // One line per televised game, in the form channel, day and time, then home team vs away
        // team. The surrounding blank lines are part of the expected text, and the untelevised
        // game does not appear.
        assertEquals("\nCanal 9 - 14/03/2030   21:00 hs - Halcones vs Pumas\n\n", listed);
        // A "results" push posts exactly the games and televised alerts, and nothing for news,
        // standings or videos.
        assertEquals(2, notifications.size());
    }

    @Test
    public void gamesPostTheGamesOnlyWithTheirSwitchOn() {
        TinyDB.putBoolean("ALERTA_PARTIDOS", false);
        push("games");
        // With ALERTA_PARTIDOS off, the games push posts nothing at all.
        assertEquals(0, notifications.size());

        TinyDB.putBoolean("ALERTA_PARTIDOS", true);
        push("games");
        Intent games = tap(1);
        assertEquals(LaLigaLiveScoreActivity.class.getName(), games.getComponent().getClassName());
        assertEquals("LNB", games.getStringExtra("categoria"));
    }

    @Test
    public void standingsOpenTheStandings() {
        push("standings");

        assertEquals(PosicionesLNBActivity.class.getName(), tap(3).getComponent().getClassName());
    }

    @Test
    public void newsOpenTheNews() {
        push("news");

        Intent news = tap(2);
        assertEquals(HomeNoticiasActivity.class.getName(), news.getComponent().getClassName());
        assertTrue(news.getBooleanExtra("desde_noticia", false));
    }

    @Test
    public void videosOpenTheContents() {
        push("videos");

        assertEquals(LaLigaContenidosActivity.class.getName(), tap(5).getComponent().getClassName());
    }

    @Test
    public void aSwitchTurnedOffSuppressesItsNotification() {
        TinyDB.putBoolean("ALERTA_PARTIDOS", false);
        push("results");

        assertNull(notifications.getNotification(1));
        // The televised alert still posts under its own switch, so the count drops from two to
        // one.
        assertEquals(1, notifications.size());
    }
}
