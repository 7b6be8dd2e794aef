package ar.com.zenvitix.fibastats;

import org.joda.time.DateTime;

import java.util.Locale;

import ar.com.zenvitix.utils.DateUtils;

/**
 * Clase singleton que arma las URL de los servicios de estadisticas FIBA y de los partidos del dia
 * de la liga. Every FIBA address is a GET on the stats host with the query parameters format and
 * ak, like the leagues list TutorialActivity builds; the answer is
 * {"response":{"meta":{...},"data":...}}.
 */
public class URLFIBAServerSingleton {

    private static final String FIBA_BASE = "http://api.wh.sportingpulseinternational.com/v1/basketball";
    private static final String FIBA_KEY = "format=1&ak=YOUR_FIBA_API_KEY";

    /**
     * The league's own API, answering {"estado": "...", "datos": {...}}.
     */
    private static final String LIGA_BASE = "http://www.league.example/api/v2";
    private static final String LIGA_KEY = "/key/ANDROID";

    private static URLFIBAServerSingleton instance = null;

    private URLFIBAServerSingleton() {
    }

    public static URLFIBAServerSingleton getInstance() {
        if (instance == null) {
            instance = new URLFIBAServerSingleton();
        }
        return instance;
    }

    /**
     * Games of a competition played from the day of from to the day of to, both included.
     */
    public String getMatchesLiveByDate(String competitionId, DateTime from, DateTime to) {
        return FIBA_BASE + "/competitions/" + competitionId + "/matches?fromDate=" + from.toString(DateUtils.DATE_FORMAT_FIBA_STATS)
                + "&toDate=" + to.toString(DateUtils.DATE_FORMAT_FIBA_STATS) + "&" + FIBA_KEY;
    }

    /**
     * Team totals of a game, one row per team and period; period 0 holds the whole game.
     */
    public String getStatisticsTeamMatchForPartidoID(int matchId) {
        return FIBA_BASE + "/matches/" + matchId + "/statistics/teams?" + FIBA_KEY;
    }

    /**
     * Stats of every player of both teams in a game.
     */
    public String getPlayersStatsByTeamInMatch(String matchId) {
        return FIBA_BASE + "/matches/" + matchId + "/statistics/persons?" + FIBA_KEY;
    }

    /**
     * One page of a game's play-by-play, limit actions from offset on, in playing order.
     */
    public String getActionsInMatch(String matchId, String offset, String limit) {
        return FIBA_BASE + "/matches/" + matchId + "/actions?offset=" + offset + "&limit=" + limit + "&" + FIBA_KEY;
    }

    /**
     * Officials and coaches of a game.
     */
    public String getStaffOfMatch(String matchId) {
        return FIBA_BASE + "/matches/" + matchId + "/staff?" + FIBA_KEY;
    }

    /**
     * A team's season statistics in a competition.
     */
    public String getStatsOfTeam(String competitionId, String teamId) {
        return FIBA_BASE + "/competitions/" + competitionId + "/teams/" + teamId + "/statistics?" + FIBA_KEY;
    }

    /**
     * Players of a team, at most limit of them.
     */
    public String getPlayersOfTeamInCompetition(String teamId, String limit) {
        return FIBA_BASE + "/teams/" + teamId + "/persons?limit=" + limit + "&" + FIBA_KEY;
    }

    /**
     * Standings of one pool of a competition.
     */
    public String getUrlStandings(String pool, String competitionId) {
        return FIBA_BASE + "/competitions/" + competitionId + "/standings?poolNumber=" + pool + "&" + FIBA_KEY;
    }

    /**
     * The league's games of one day. liga is the category code, in lower case on the wire ("lnb",
     * "tna", "ldd", "super20"), whichever case the caller passes.
     */
    public String getLiveScoresByDateLaLiga(String liga, DateTime day) {
        return LIGA_BASE + "/partidos/cat/" + liga.toLowerCase(Locale.ROOT) + "/fecha/" + day.toString(DateUtils.DATE_FORMAT_FIBA_STATS) + LIGA_KEY;
    }
}
