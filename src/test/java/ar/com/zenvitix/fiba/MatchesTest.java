/*
 * Covers the league's game screens against a local stub server: the main live-score list, the game
 * detail tabs, the pre-game screen, the day-by-day results screen and the home match-center panel.
 * setUp loads the clubs from a JSON stub into the content provider and configures the LNB
 * category. Each test pins Joda's clock with at(), because the time of day decides which feed the
 * refresh calls and which screen a tapped game opens. Tests wait on TestServer.idleUntil for
 * asynchronous answers, and several end with answered() so that a late reply cannot land in the
 * next test's looper.
 */
package ar.com.zenvitix.fiba;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileReader;
import java.util.List;
import java.util.Map;

import ar.com.zenvitix.R;
import ar.com.zenvitix.TestServer;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.fibastats.LaLigaLiveScoreActivity;
import ar.com.zenvitix.fibastats.fibadetallepartido.DetallesFragment;
import ar.com.zenvitix.fibastats.fibadetallepartido.EstadisticasFragment;
import ar.com.zenvitix.fibastats.fibadetallepartido.FibaPartidoActivity;
import ar.com.zenvitix.fibastats.fibadetallepartido.FibaPartidoNoComenzado;
import ar.com.zenvitix.fibastats.fibadetallepartido.PlayByPlayFragment;
import ar.com.zenvitix.home.HomeNoticiasActivity;
import ar.com.zenvitix.main.FIBALiveScoreActivity;
import ar.com.zenvitix.posiciones.StandingController;
import ar.com.zenvitix.sandbox.StatsLinearLayout;
import ar.com.zenvitix.splash.SplashActivity;
import ar.com.zenvitix.storage.model.fiba.GameStats.FIBADataGame;
import ar.com.zenvitix.storage.provider.ClubContentProvider;
import ar.com.zenvitix.utils.DateUtils;
import ar.com.zenvitix.videos.PartidosStreaming;
import ar.com.zenvitix.videos.Video;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MatchesTest {

    @Before
    public void setUp() throws Exception {
        // Every test makes requests to the stub server, so it is started before any screen is
        // built.
        TestServer.start();
        try (FileReader clubes = new FileReader("stubs/data/clubes.json")) {
            for (JsonElement club : JsonParser.parseReader(clubes).getAsJsonArray()) {
                ContentValues values = new ContentValues();
                for (Map.Entry<String, JsonElement> e : club.getAsJsonObject().entrySet()) {
                    // Each key of the club's JSON is copied as a string, except "id", which goes
                    // in as the provider's "_id" column.
                    values.put("id".equals(e.getKey()) ? "_id" : e.getKey(), e.getValue().getAsString());
                }
                RuntimeEnvironment.getApplication().getContentResolver().insert(ClubContentProvider.CONTENT_URI_CLUBES, values);
            }
        }
        // Tests that need another category override this value after setUp.
        TinyDB.putString("categoria_configurada", "LNB");
        TinyDB.putBoolean("skip_tutorial", true);
    }

    @After
    public void tearDown() {
        // Clears the fixed clock set by at(), so later tests and code see real time again.
        DateTimeUtils.setCurrentMillisSystem();
    }

    private static void at(int month, int day, int hour) {
        // Uses the default time zone with minute zero. The year is fixed, so only month, day and
        // hour vary between tests.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2020, month, day, hour, 0).getMillis());
    }

    /** The main screen with the day's games loaded by its refresh handler. */
    private static ListView refreshedMainScreen() throws Exception {
        FIBALiveScoreActivity main = Robolectric.buildActivity(FIBALiveScoreActivity.class).setup().get();
        // Builds the activity, then calls the refresh handler directly instead of swiping to
        // refresh.
        main.onRefresh();
        ListView list = main.findViewById(R.id.listResultados);
        // The list counts as loaded only once it is visible and has an adapter. Checking the
        // adapter alone could pass before the screen shows the results.
        TestServer.idleUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null);
        return list;
    }

    private static List<String> requestsSince(int seen) throws Exception {
        // start() is used here to reach the server and read its request log. Each entry is the
        // host and path joined by a space.
        List<String> requests = TestServer.start().requests();
        return requests.subList(seen, requests.size());
    }

    /** Waits for the loading dialogs to close, so no answer reaches the next test's looper. */
    private static void answered() throws Exception {
        TestServer.idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the game's row and gives the screen it opens. */
    private static Intent tap(ListView list, String matchId) {
        ListAdapter games = list.getAdapter();
        // Clicks every row whose match id matches, with no break. The caller then receives the
        // first activity that any of those clicks started.
        for (int i = 0; i < games.getCount(); i++) {
            if (matchId.equals(((FIBADataGame) games.getItem(i)).getMatchId())) {
                list.performItemClick(games.getView(i, null, list), i, games.getItemId(i));
            }
        }
        // Reads the started activity from the application's shadow rather than an activity's,
        // because the list may belong to any screen.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void refreshListsTheDayFromTheFibaFeedInTheEvening() throws Exception {
        at(11, 21, 21);
        // The request log is shared across tests, so its size is noted first and only later
        // entries are checked.
        int seen = TestServer.start().requests().size();
        ListView list = refreshedMainScreen();
        assertEquals(View.GONE, list.getRootView().findViewById(R.id.imageNoResults).getVisibility());
        ListAdapter games = list.getAdapter();
        assertEquals(2, games.getCount());
        View first = games.getView(0, null, null);
        assertEquals("Atlético Norte", text(first, R.id.txtEquipoLocal));
        assertEquals("84", text(first, R.id.txtPuntosLocal));
        // In the evening the refresh asks the FIBA competition feed. The afternoon test below
        // expects the league's own feed instead, dated the fixed day.
        assertTrue(requestsSince(seen).contains("api.wh.sportingpulseinternational.com /v1/basketball/competitions/26601/matches"));
    }

    @Test
    public void refreshUsesTheLeagueFeedDuringTheDay() throws Exception {
        at(11, 28, 15);
        int seen = TestServer.start().requests().size();
        ListAdapter games = refreshedMainScreen().getAdapter();
        assertEquals(2, games.getCount());
        assertTrue(requestsSince(seen).contains("www.league.example /api/v2/partidos/cat/lnb/fecha/2020-11-28/key/ANDROID"));
    }

    @Test
    public void failureStatusShowsTheEmptyState() throws Exception {
        at(11, 21, 21);
        // This category makes the refresh end in failure, so the header text is awaited rather
        // than the list.
        TinyDB.putString("categoria_configurada", "LDD");
        FIBALiveScoreActivity main = Robolectric.buildActivity(FIBALiveScoreActivity.class).setup().get();
        main.onRefresh();
        TextView header = main.findViewById(R.id.header_seleccione_jornada_por_calendario);
        String empty = main.getString(R.string.sin_partidos_en_vivo);
        TestServer.idleUntil(() -> empty.equals(header.getText().toString()));
        assertEquals(View.GONE, main.findViewById(R.id.listResultados).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.imageNoResults).getVisibility());
    }

    @Test
    public void tappingAFinishedGameOpensItsDetail() throws Exception {
        at(11, 21, 21);
        Intent detail = tap(refreshedMainScreen(), "1002");
        assertEquals(FibaPartidoActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the match id as a long and the away score as a string.
        assertEquals(1002L, detail.getLongExtra("id", 0));
        assertEquals("78", detail.getStringExtra("visitantePts"));
    }

    @Test
    public void tappingAScheduledGameOpensThePreGame() throws Exception {
        at(11, 28, 21);
        Intent previa = tap(refreshedMainScreen(), "1003");
        assertEquals(FibaPartidoNoComenzado.class.getName(), previa.getComponent().getClassName());
        assertEquals(1003L, previa.getLongExtra("id", 0));
    }

    @Test
    public void tappingAGameInProgressOpensItsStream() throws Exception {
        String url = "http://stream.league.example/live/1001.m3u8";
        // Stores a streaming video whose last field is the match id 1001. That link makes tapping
        // this in-progress game open the stream with the video's URL.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealm(
                new Video("7", "En vivo", "", url, "", 0, "", "", "streaming", "1001")));
        at(11, 21, 21);
        Intent stream = tap(refreshedMainScreen(), "1001");
        assertEquals(PartidosStreaming.class.getName(), stream.getComponent().getClassName());
        assertEquals(url, stream.getStringExtra("url"));
    }

    /** The list of a tab of the detail, once it holds the rows. */
    private static ListView tab(FibaPartidoActivity detail, int position, Class<? extends Fragment> type, int listId,
                                int rows) throws Exception {
        ((ViewPager) detail.findViewById(R.id.pager)).setCurrentItem(position);
        // A one-element array, because the lambda can only write to an effectively final variable.
        ListView[] list = new ListView[1];
        TestServer.idleUntil(() -> {
            for (Fragment tab : detail.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(tab) && tab.getView() != null) {
                    list[0] = tab.getView().findViewById(listId);
                }
            }
            // Waits until the fragment's list holds exactly the expected number of rows. If
            // several fragments of the type have views, the last one found wins.
            return list[0] != null && list[0].getAdapter().getCount() == rows;
        });
        return list[0];
    }

    @Test
    public void finishedGameTabsShowTotalsPlayersAndPlays() throws Exception {
        at(11, 21, 21);
        Intent intent = tap(refreshedMainScreen(), "1002");
        FibaPartidoActivity detail = Robolectric.buildActivity(FibaPartidoActivity.class, intent).setup().get();
        assertEquals("Sportivo Sur", text(detail.getWindow().getDecorView(), R.id.txtEquipoVisitante));

        ListView totals = tab(detail, 0, DetallesFragment.class, R.id.listViewEstadisticasEquipos, 16);
        View points = totals.getAdapter().getView(0, null, totals);
        assertEquals("84", text(points, R.id.SecondText));
        assertEquals("78", text(points, R.id.ThirdText));
        assertEquals("22 | 19 | 23 | 20", text(detail.getWindow().getDecorView(), R.id.tv_parciales_local));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_parciales_local).getVisibility());

        ListView players = tab(detail, 1, EstadisticasFragment.class, R.id.listViewEstadisticas, 12);
        View quiroga = players.getAdapter().getView(1, null, players);
        assertEquals("Martín Quiroga (*)", text(quiroga, R.id.jugador_columna));
        assertEquals("21", text(quiroga, R.id.pts_columna));
        assertEquals("34:30", text(quiroga, R.id.tj_columna));
        View benitez = players.getAdapter().getView(4, null, players);
        assertEquals("Nicolás Benítez (*)", text(benitez, R.id.jugador_columna));
        assertEquals("3/4 - 75%", text(benitez, R.id.libres_columna));

        ListView plays = tab(detail, 2, PlayByPlayFragment.class, R.id.listView, 18);
        View last = plays.getAdapter().getView(0, null, plays);
        assertEquals(detail.getString(R.string.pbp_cuarto_lbl) + " " + detail.getString(R.string.pbp_end), text(last, R.id.FifthText));
        assertEquals("6-2", text(last, R.id.SixthText));
    }

    @Test
    public void overtimeKeepsEachTeamsPartialsAndALongGamesPlaysStayInOrder() throws Exception {
        // TestServer.row gives the stored game row, and this test changes it in place. The deep
        // copy keeps the original periods and actions to put back afterwards.
        JsonObject game = TestServer.row("fiba_partidos", "matchId", "1002");
        JsonObject saved = game.deepCopy();
        // Adding a fifth period to each side stands for overtime. The partials lines must then
        // show five values each.
        game.getAsJsonObject("periods").getAsJsonArray("home").add(9);
        game.getAsJsonObject("periods").getAsJsonArray("away").add(7);
        // 500 plays more than the 20 stored, so the feed gives them in two pages; the later page,
        // heavier, comes last
        JsonArray actions = game.getAsJsonArray("actions");
        JsonObject last = actions.get(actions.size() - 1).getAsJsonObject();
        // Each copy of the last play gets a home score equal to its index, 0 through 499, so the
        // order shown can be read from the score column.
        for (int i = 0; i < 500; i++) {
            JsonObject play = last.deepCopy();
            play.addProperty("score1", String.valueOf(i));
            play.addProperty("score2", "0");
            // The check reads the growing array, so only copies added after it reaches 500 entries
            // get the 50,000-character name.
            if (actions.size() >= 500) {
                play.addProperty("familyName", new String(new char[50_000]).replace('\0', 'x'));
            }
            actions.add(play);
        }
        try {
            at(11, 21, 21);
            Intent intent = tap(refreshedMainScreen(), "1002");
            FibaPartidoActivity detail = Robolectric.buildActivity(FibaPartidoActivity.class, intent).setup().get();
            tab(detail, 0, DetallesFragment.class, R.id.listViewEstadisticasEquipos, 16);
            assertEquals("22 | 19 | 23 | 20 | 9", text(detail.getWindow().getDecorView(), R.id.tv_parciales_local));
            assertEquals("18 | 21 | 17 | 22 | 7", text(detail.getWindow().getDecorView(), R.id.tv_parciales_visitante));

            // The plays tab held 18 rows before; here it must grow by exactly the 500 added plays
            // to 518.
            ListView plays = tab(detail, 2, PlayByPlayFragment.class, R.id.listView, 518);
            // The newest play comes first. Row 0 shows 499-0 and row 20 shows 479-0, that is 499
            // minus 20, which proves both pages were merged in order.
            assertEquals("499-0", text(plays.getAdapter().getView(0, null, plays), R.id.SixthText));
            assertEquals("479-0", text(plays.getAdapter().getView(20, null, plays), R.id.SixthText));
        } finally {
            // Restored in finally so the changed row does not outlast this test, even when an
            // assertion fails.
            game.add("periods", saved.get("periods"));
            game.add("actions", saved.get("actions"));
        }
    }

    @Test
    public void shareSharesTheFinalResult() throws Exception {
        ResolveInfo whatsapp = new ResolveInfo();
        whatsapp.activityInfo = new ActivityInfo();
        whatsapp.activityInfo.packageName = "com.whatsapp";
        whatsapp.activityInfo.name = "Share";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), whatsapp);
        at(11, 21, 21);
        Intent intent = tap(refreshedMainScreen(), "1002");
        FibaPartidoActivity detail = Robolectric.buildActivity(FibaPartidoActivity.class, intent).setup().get();

        detail.getSupportActionBar().getCustomView().findViewById(R.id.liveScoreButton).performClick();
        // The share button starts a chooser, and the text to share is read from the ACTION_SEND
        // intent it wraps.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("#LaLiga FINALIZADO #Atlético Norte 84 #Sportivo Sur 78"));
    }

    @Test
    public void preGameShowsUmpiresSeasonStatsAndRecordsEachTimeItOpens() throws Exception {
        at(11, 28, 21);
        // Synced today already, yet with no standings stored the splash still asks for them.
        TinyDB.putString("LastSync", DateUtils.DATE_FORMAT_FIBA_STATS.print(DateTime.now()));
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits until standings for both competition ids are stored, because the pre-game screen
        // and the team records rely on them.
        TestServer.idleUntil(() -> StandingController.exitsStandings("26601") && StandingController.exitsStandings("26036"));
        ListView day = refreshedMainScreen();
        Intent intent = tap(day, "1003");
        // The order of the two games is not fixed, so the row of game 1003 is located before its
        // records are read.
        int position = "1003".equals(((FIBADataGame) day.getAdapter().getItem(0)).getMatchId()) ? 0 : 1;
        View row = day.getAdapter().getView(position, null, day);
        assertEquals("0-1", text(row, R.id.txtRecordsLocal));
        assertEquals("0-1", text(row, R.id.txtRecordsVisitante));

        // Opens the pre-game screen twice with the same intent, so both the first opening and a
        // repeat must load the stats and umpires.
        for (int opening = 0; opening < 2; opening++) {
            FibaPartidoNoComenzado previa = Robolectric.buildActivity(FibaPartidoNoComenzado.class, intent).setup().get();
            StatsLinearLayout stats = previa.findViewById(R.id.estadisticas_temporada_equipos);
            // Season stats arrive asynchronously, and the layout counts as complete once it has 16
            // children.
            TestServer.idleUntil(() -> stats.getChildCount() == 16);
            assertEquals("78", text(stats.getChildAt(0), R.id.SecondText));
            assertEquals("75", text(stats.getChildAt(0), R.id.ThirdText));
            View window = previa.getWindow().getDecorView();
            TestServer.idleUntil(() -> "Raúl Domínguez".equals(text(window, R.id.tv_arbitros1)));
            assertEquals("Julieta Sosa", text(window, R.id.tv_arbitros3));
            assertEquals("Sportivo Sur: P", text(window, R.id.resumen_local));
            // Waits for the loading dialogs of this opening to close before the next one starts.
            answered();
        }
    }

    @Test
    public void leagueResultsMoveADayAndStopAtTheSeasonsFirstDay() throws Exception {
        at(10, 25, 15);
        LaLigaLiveScoreActivity results = Robolectric.buildActivity(LaLigaLiveScoreActivity.class).setup().get();
        TextView date = results.findViewById(R.id.tvDisplayDate);
        ListView list = results.findViewById(R.id.listResultados);
        assertTrue(date.getText().toString().endsWith("25/10/2020"));
        // The pinned day has no games, so the list is expected to be hidden.
        TestServer.idleUntil(() -> list.getVisibility() == View.GONE);

        results.findViewById(R.id.previous_day).performClick();
        TestServer.idleUntil(() -> list.getAdapter() != null && list.getVisibility() == View.VISIBLE);
        assertTrue(date.getText().toString().endsWith("24/10/2020"));
        assertEquals("Deportivo Centro", text(list.getAdapter().getView(0, null, list), R.id.txtEquipoVisitante));
        assertEquals(View.GONE, results.findViewById(R.id.imageNoResults).getVisibility());

        // One day back is the season's first day, so stepping back again leaves the date
        // unchanged, and next_day then moves one day forward.
        results.findViewById(R.id.previous_day).performClick();
        assertTrue(date.getText().toString().endsWith("24/10/2020"));
        results.findViewById(R.id.next_day).performClick();
        assertTrue(date.getText().toString().endsWith("25/10/2020"));
        answered();
    }

    /** The home screen's match-center panel, opened, with the day's games loaded. */
    private static ListView matchCenter() throws Exception {
        HomeNoticiasActivity home = Robolectric.buildActivity(HomeNoticiasActivity.class).setup().get();
        home.getSupportActionBar().getCustomView().findViewById(R.id.liveScoreButton).performClick();
        // The live-score button opens the home screen's secondary sliding menu, which holds the
        // match-center list.
        assertTrue(home.getSlidingMenu().isSecondaryMenuShowing());
        ListView games = home.findViewById(R.id.listPartidos);
        TestServer.idleUntil(() -> games.getAdapter() != null);
        return games;
    }

    @Test
    public void matchCenterPanelListsTheDaysGames() throws Exception {
        at(11, 21, 21);
        ListView games = matchCenter();
        assertEquals(2, games.getAdapter().getCount());
        // The assertion matches the app's own sync label text exactly as spelled.
        assertTrue(text(games.getRootView(), R.id.tituloSync).startsWith("Ultima Actulizacion"));
        assertEquals("Unión del Puerto", text(games.getAdapter().getView(1, null, games), R.id.txtLocal));
    }

    @Test
    public void matchCenterOpensAScheduledGamesPreGame() throws Exception {
        at(11, 28, 21);
        Intent intent = tap(matchCenter(), "1003");
        assertEquals(FibaPartidoNoComenzado.class.getName(), intent.getComponent().getClassName());
        FibaPartidoNoComenzado previa = Robolectric.buildActivity(FibaPartidoNoComenzado.class, intent).setup().get();
        assertEquals("Sportivo Sur", text(previa.getWindow().getDecorView(), R.id.txtEquipoLocal));
        answered();
    }
}
