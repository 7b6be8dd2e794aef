/*
 * Drives the team screens in Robolectric, with TestServer started before every test. A tap on the
 * first row of the LNB list on a phone starts the parallax team screen, and on the TNA list on an
 * xlarge tablet the fixed header one. team() builds a team screen straight from an intent with the
 * same extras. tab() clicks one of its three tabs and waits for that fragment's view. Tests then
 * wait on loaded rows before asserting texts, visibility, scroll offsets or the intents that rows
 * and links start.
 */
package ar.com.zenvitix.teams;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import ar.com.zenvitix.R;
import ar.com.zenvitix.TestServer;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.equipos.DynamicLNBTeamsActivity;
import ar.com.zenvitix.equipos.DynamicTNATeamsActivity;
import ar.com.zenvitix.equipos.detalleequipo.DetalleEquipoActivityChange;
import ar.com.zenvitix.equipos.detalleequipo.DetalleEquipoActivityParallax;
import ar.com.zenvitix.equipos.detalleequipo.InformacionFragment;
import ar.com.zenvitix.equipos.detalleequipo.MediaDayFragment;
import ar.com.zenvitix.equipos.detalleequipo.PlantelFragment;
import ar.com.zenvitix.storage.util.image.DetailImageFullScreenActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeamsTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    /** Opens the team screen of club {@code id} of stubs/data/clubes.json, as the lists do. */
    private static FragmentActivity team(Class<? extends FragmentActivity> screen, int id) {
        // The category is stored before the activity is built, so it is already in TinyDB when the
        // screen starts.
        TinyDB.putString("categoria_configurada", "LNB");
        // The extras mirror what a list row sends: for id 1 the team id is 100 + 1 = 101, the
        // value the LNB list test expects from a real tap.
        Intent intent = new Intent().putExtra("id", id).putExtra("idteam", 100L + id)
                .putExtra("equipo", "Club " + id).putExtra("logo", "logo.png")
                .putExtra("color", "#1E4FA0").putExtra("ciudad", "Córdoba").putExtra("foto", "foto.jpg");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View tab(FragmentActivity activity, Class<? extends Fragment> type) throws Exception {
        // The tab strip is the first child of the indicator, and its children are the tab buttons
        // in pager order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.viewpagerIndicator)).getChildAt(0);
        // PlantelFragment is tab 0 and MediaDayFragment is tab 1; any other type, here
        // InformacionFragment, is tab 2.
        tabs.getChildAt(type == PlantelFragment.class ? 0 : type == MediaDayFragment.class ? 1 : 2).performClick();
        // The fragment is looked up again on every check, because the wait must last until the
        // manager holds a fragment of that type whose view is created.
        TestServer.idleUntil(() -> fragment(activity, type) != null && fragment(activity, type).getView() != null);
        return fragment(activity, type).getView();
    }

    /**
     * Returns the first fragment of the given type that the support manager holds, or null while
     * none is added.
     */
    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    private static Intent tapTeam(Activity list, int teams) throws Exception {
        ListView listView = list.findViewById(R.id.listadoDeEquipos);
        // Waits until the adapter holds exactly the expected number of teams and at least one row
        // is laid out, so getChildAt(0) below is not null.
        TestServer.idleUntil(() -> listView.getAdapter().getCount() == teams && listView.getChildCount() > 0);
        View row = listView.getChildAt(0);
        listView.performItemClick(row, 0, listView.getItemIdAtPosition(0));
        // The activity's shadow returns the intent the click started, or null if nothing was
        // started.
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void lnbListFillsFromTheServerAndOpensTheParallaxScreenOnPhones() throws Exception {
        Activity list = Robolectric.buildActivity(DynamicLNBTeamsActivity.class).setup().get();
        Intent next = tapTeam(list, 4);
        ListView listView = list.findViewById(R.id.listadoDeEquipos);
        TextView first = listView.getChildAt(0).findViewById(R.id.tvTitleClub);
        assertEquals("Club Atlético Norte", first.getText().toString());
        assertEquals(DetalleEquipoActivityParallax.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", -1));
        assertEquals(101L, next.getLongExtra("idteam", -1));

        Activity team = Robolectric.buildActivity(DetalleEquipoActivityParallax.class, next).setup().get();
        assertEquals("Club Atlético Norte", ((TextView) team.findViewById(R.id.nombre_equipo)).getText().toString());
    }

    /**
     * The xlarge qualifier gives a tablet screen, and with it the list opens
     * DetalleEquipoActivityChange instead of the parallax screen.
     */
    @Test
    @Config(qualifiers = "xlarge")
    public void tnaListOpensTheFixedHeaderScreenOnTablets() throws Exception {
        Activity list = Robolectric.buildActivity(DynamicTNATeamsActivity.class).setup().get();
        Intent next = tapTeam(list, 3);
        assertEquals(DetalleEquipoActivityChange.class.getName(), next.getComponent().getClassName());
        assertEquals("Club Estudiantes del Valle", next.getStringExtra("equipo"));
    }

    @Test
    public void parallaxHeaderScrollsAwayAndTheTabsStick() throws Exception {
        // A phone is in touch mode: no list takes the focus (which would scroll to it).
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(true);
        FragmentActivity team = team(DetalleEquipoActivityParallax.class, 1);
        View tabs = team.findViewById(R.id.sticky_tabs);
        View header = team.findViewById(R.id.header_equipo);
        // Waits for layout: the tabs start pushed down by exactly the header height, e.g. a 300 px
        // header gives a translationY of 300.
        TestServer.idleUntil(() -> header.getHeight() > 0 && tabs.getTranslationY() == header.getHeight());
        // Scrolling by the full header height leaves the tabs with no offset, so they stay at the
        // top while the content scrolls under them.
        team.findViewById(R.id.scroll_view).scrollTo(0, header.getHeight());
        assertEquals(0f, tabs.getTranslationY(), 0f);
    }

    @Test
    public void listWithoutConnectionShowsTheErrorDialog() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network stands for no connection, and the list is expected to show the
        // error dialog instead of rows.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity list = Robolectric.buildActivity(DynamicLNBTeamsActivity.class).setup().get();
        TestServer.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(list.getString(R.string.progress_dialog_error_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void plantelTabShowsTheTeamsSquad() throws Exception {
        FragmentActivity team = team(DetalleEquipoActivityParallax.class, 1);
        ListView plantel = tab(team, PlantelFragment.class).findViewById(R.id.informacion_plantel);
        // Club 1 has two players, and the first row is checked field by field.
        TestServer.idleUntil(() -> plantel.getAdapter().getCount() == 2 && plantel.getChildCount() > 0);
        View row = plantel.getChildAt(0);
        assertEquals("Ferreyra, Tomás", ((TextView) row.findViewById(R.id.nombreTextView)).getText().toString());
        assertEquals("Base", ((TextView) row.findViewById(R.id.puestoTextView)).getText().toString());
        assertEquals("Córdoba", ((TextView) row.findViewById(R.id.lugarTextView)).getText().toString());
    }

    @Test
    public void mediaDayPhotoOpensFullScreen() throws Exception {
        FragmentActivity team = team(DetalleEquipoActivityChange.class, 1);
        AdapterView<?> grid = tab(team, MediaDayFragment.class).findViewById(R.id.gridView);
        TestServer.idleUntil(() -> grid.getAdapter().getCount() == 2 && grid.getChildCount() > 0);
        // Clicks the second photo, at position 1 with id 1; the viewer's path carries that photo's
        // file in its src parameter.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent next = shadowOf(team).getNextStartedActivity();
        assertEquals(DetailImageFullScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("mediday", next.getStringExtra("origen"));
        assertTrue(next.getStringExtra("path_imagen").contains("src=/uploadsfotos/mediaday/atletico-norte-2.jpg&"));
        Robolectric.buildActivity(DetailImageFullScreenActivity.class, next).setup();
    }

    @Test
    public void emptyMediaDayShowsNoResults() throws Exception {
        // Club 2 has no media day photos, so the tab must show the no results text and hide the
        // grid.
        FragmentActivity team = team(DetalleEquipoActivityChange.class, 2);
        View page = tab(team, MediaDayFragment.class);
        TextView error = page.findViewById(R.id.texto_error);
        TestServer.idleUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(team.getString(R.string.no_existen_resultados), error.getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.gridView).getVisibility());
    }

    @Test
    public void informacionRowsDialMailAndBrowse() throws Exception {
        FragmentActivity team = team(DetalleEquipoActivityChange.class, 1);
        ListView info = tab(team, InformacionFragment.class).findViewById(R.id.informacion_plantel);
        // A count above zero is enough here, because rows are built through row() from the adapter
        // and not read from the screen.
        TestServer.idleUntil(() -> info.getAdapter().getCount() > 0);
        assertEquals(team.getString(R.string.lbl_team_name) + " Estadio Atlético Norte", row(info, 0).getText().toString());

        assertEquals("tel:0351-401-1000", tap(team, info, R.string.lbl_team_phone, "0351-401-1000").getData().toString());
        // An empty value matches any row that starts with the label and a space, so the mail and
        // website rows are found by their label alone.
        Intent mail = tap(team, info, R.string.lbl_team_email, "");
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getData().toString().startsWith("mailto:info@atletico-norte.example?subject="));
        Intent web = tap(team, info, R.string.lbl_team_website, "");
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.atletico-norte.example", web.getData().toString());
    }

    private static TextView row(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        // getView with a null convert view builds a fresh row for any position, also ones off
        // screen, and the claveText view is taken from it.
        return adapter.getView(position, null, list).findViewById(R.id.claveText);
    }

    /** Taps the link of the first row with the label (and value), returns the intent it starts. */
    private static Intent tap(Activity activity, ListView list, int label, String value) {
        // The prefix is the label text, one space, then the value, the same form the row 0 assert
        // expects.
        String start = activity.getString(label) + " " + value;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView text = row(list, i);
            if (text.getText().toString().startsWith(start)) {
                // The matching row's text must be a Spanned holding at least one ClickableSpan;
                // the first span gets the click.
                Spanned spanned = (Spanned) text.getText();
                spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        // Reached only when no row starts with the prefix, so the test fails and names it.
        throw new AssertionError("no row " + start);
    }
}
