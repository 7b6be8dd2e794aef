/*
 * Tests the alert settings screens against TestServer's server and two LNB clubs that setUp
 * inserts through the clubs content provider: Halcones with idteam 101 and Pumas with idteam 102.
 * The tests expect saving, or leaving with back, to write the switches and the favourite idteam
 * list to TinyDB, and to set OneSignal tags named "lnb-" plus idteam to "1" for checked teams.
 * Unchecked teams must have their tag removed. Other tests cover a hidden version dialog, the
 * logged-out screen's login button and the team picker's back button. Rows are found by their
 * tvTitleClub text, and buttons by their label.
 */
package ar.com.zenvitix.alerts;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import ar.com.zenvitix.R;
import ar.com.zenvitix.TestServer;
import ar.com.zenvitix.databases.ClubTable;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.fibastats.DataClubesSingleton;
import ar.com.zenvitix.login.LoginActivity;
import ar.com.zenvitix.perfilUsuario.AlertsActivity;
import ar.com.zenvitix.perfilUsuario.AlertsLoggedActivity;
import ar.com.zenvitix.perfilUsuario.notifications.SeleccionarEquipoActivity;
import ar.com.zenvitix.storage.provider.ClubContentProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlertsTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        club(1, 101, "Halcones");
        club(2, 102, "Pumas");
        // Initialised after both inserts, so the singleton is set up with the two clubs already
        // stored.
        DataClubesSingleton.getInstance().init();
    }

    /**
     * Each club gets a fixed id, its idteam, an LDD team id of 0 and the LNB category. The logo
     * name comes from the lowercased title, so "Halcones" gives "halcones.png".
     */
    private static void club(long id, long idteam, String titulo) {
        ContentValues values = new ContentValues();
        values.put(ClubTable.COLUMN_ID, id);
        values.put(ClubTable.COLUMN_ID_TEAM, idteam);
        values.put(ClubTable.COLUMN_ID_TEAM_LDD, 0);
        values.put(ClubTable.COLUMN_CATEGORIA, "LNB");
        values.put(ClubTable.COLUMN_TITULO, titulo);
        values.put(ClubTable.COLUMN_TITULOLARGO, "Club " + titulo);
        values.put(ClubTable.COLUMN_CIUDAD, "Villa Norte");
        values.put(ClubTable.COLUMN_LOGO, titulo.toLowerCase() + ".png");
        RuntimeEnvironment.getApplication().getContentResolver().insert(ClubContentProvider.CONTENT_URI_CLUBES, values);
    }

    /** The favourite-team checkbox in the row of the club with this title. */
    private static CheckBox team(Activity activity, String titulo) {
        // Only rows the RecyclerView has laid out are its children. A club scrolled out of view is
        // not found, and the call ends in an AssertionError.
        RecyclerView list = activity.findViewById(R.id.equipos_listado);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Matches the exact short title, not the "Club ..." long title.
            if (titulo.equals(((TextView) row.findViewById(R.id.tvTitleClub)).getText().toString())) {
                return row.findViewById(R.id.scb);
            }
        }
        throw new AssertionError("no row for " + titulo);
    }

    private static Button button(Activity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        // The first view showing the string resource's text is taken and cast to Button. When
        // nothing matches, get(0) throws.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return (Button) found.get(0);
    }

    @Test
    public void savingStoresTheSwitchesAndFavouritesAndSendsTheTags() {
        AlertsLoggedActivity alerts = Robolectric.buildActivity(AlertsLoggedActivity.class).setup().get();
        // One click each on the news and videos switches and on Halcones' checkbox; the assertions
        // below give the stored state after saving.
        alerts.findViewById(R.id.noticia_cbview).performClick();
        alerts.findViewById(R.id.videos_checkview).performClick();
        team(alerts, "Halcones").performClick();

        button(alerts, R.string.menu_alerts_guardar).performClick();

        assertTrue(TinyDB.getBoolean("noticia_diaria"));
        assertFalse(TinyDB.getBoolean("ALERTA_PARTIDOS"));
        assertFalse(TinyDB.getBoolean("ALERTA_TELEVISADOS"));
        assertTrue(TinyDB.getBoolean("ALERTA_VIDEOS"));
        // Only Halcones is a favourite, stored as its idteam string "101".
        assertEquals(Arrays.asList("101"), TinyDB.getList("ALERTA_EQUIPOS_FAVORITOS"));
        Map<String, String> tags = OneSignal.getTags();
        // Halcones' tag is "lnb-101" with value "1". Pumas, never checked, must have no tag.
        assertEquals("1", tags.get("lnb-101"));
        assertFalse(tags.containsKey("lnb-102"));
        assertEquals(alerts.getString(R.string.alert_dialog_success), ShadowToast.getTextOfLatestToast());
    }

    /** Pumas' row lies below the visible part of the list: a favourite still counts unbound. */
    @Test
    public void theTagsOfUncheckedTeamsGo() throws Exception {
        // Both teams start as favourites, with both tags already sent.
        TinyDB.putList("ALERTA_EQUIPOS_FAVORITOS", new ArrayList<>(Arrays.asList("101", "102")));
        OneSignal.sendTags(new JSONObject().put("lnb-101", "1").put("lnb-102", "1"));
        AlertsLoggedActivity alerts = Robolectric.buildActivity(AlertsLoggedActivity.class).setup().get();
        assertTrue(team(alerts, "Halcones").isChecked());
        // Opening the screen removes no tag: leaving it without saving keeps the team alerts.
        assertEquals("1", OneSignal.getTags().get("lnb-101"));

        // Unchecking Halcones and pressing back must save. The list shrinks to ["102"] and lnb-101
        // is removed. lnb-102 stays even though Pumas' row is not bound, and the screen finishes.
        team(alerts, "Halcones").performClick();
        alerts.onBackPressed();

        assertEquals(Arrays.asList("102"), TinyDB.getList("ALERTA_EQUIPOS_FAVORITOS"));
        assertFalse(OneSignal.getTags().containsKey("lnb-101"));
        assertEquals("1", OneSignal.getTags().get("lnb-102"));
        assertTrue(alerts.isFinishing());
    }

    @Test
    public void theSixthTapOnTheTitleShowsTheVersion() {
        AlertsLoggedActivity alerts = Robolectric.buildActivity(AlertsLoggedActivity.class).setup().get();
        View title = alerts.findViewById(R.id.title_container);
        // Five taps must open no dialog.
        for (int i = 0; i < 5; i++) {
            title.performClick();
        }
        assertNull(ShadowDialog.getLatestDialog());

        title.performClick();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The message is R.string.lbl_version formatted with "1.0".
        assertEquals(alerts.getString(R.string.lbl_version, "1.0"),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theAlertsScreenOpensByIntentSavesItsFiveSwitchesAndLeadsToLogin() {
        // Set true first, so a single click on the news switch must store false.
        TinyDB.putBoolean("noticia_diaria", true);
        AlertsActivity alerts = Robolectric.buildActivity(AlertsActivity.class, new Intent()).setup().get();
        assertEquals(View.VISIBLE, alerts.findViewById(R.id.videos_checkview).getVisibility());
        alerts.findViewById(R.id.noticia_cbview).performClick();
        // One click each on the news, posiciones and videos switches. After saving, news is false
        // and posiciones and videos are true, while partidos and televisados are false.
        alerts.findViewById(R.id.posiciones_checkview).performClick();
        alerts.findViewById(R.id.videos_checkview).performClick();

        button(alerts, R.string.menu_alerts_guardar).performClick();

        assertFalse(TinyDB.getBoolean("noticia_diaria"));
        assertFalse(TinyDB.getBoolean("ALERTA_PARTIDOS"));
        assertTrue(TinyDB.getBoolean("ALERTA_POSICIONES"));
        assertFalse(TinyDB.getBoolean("ALERTA_TELEVISADOS"));
        assertTrue(TinyDB.getBoolean("ALERTA_VIDEOS"));
        // The login button must start LoginActivity and finish this screen.
        button(alerts, R.string.menu_alerts_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(alerts).getNextStartedActivity().getComponent().getClassName());
        assertTrue(alerts.isFinishing());
    }

    @Test
    public void theTeamPickerListsTheTeamsAndItsBackButtonCloses() {
        // Started with an empty intent, with no extras.
        SeleccionarEquipoActivity picker = Robolectric.buildActivity(SeleccionarEquipoActivity.class, new Intent()).setup().get();
        // The LNB teams are listed and can be checked
        team(picker, "Pumas").performClick();
        assertTrue(team(picker, "Pumas").isChecked());

        // The back button sits in the header's custom view, and tapping it must finish the picker.
        picker.getSupportActionBar().getCustomView().findViewById(R.id.backButton).performClick();

        assertTrue(picker.isFinishing());
    }
}
