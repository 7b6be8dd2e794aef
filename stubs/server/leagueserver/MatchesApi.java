/*
 * Part of the replacement for the league's servers (see LeagueServer): the matches. The FIBA stats
 * API (/v1/basketball/..., answering {"response":{"meta":{"status","count"},"data":...}}): a
 * competition's games between two days, a game's team totals, its players' stats, its
 * play-by-play by offset/limit and its staff, a team's season stats, a pool's standings and a
 * team's players; and the league's games of a day (/api/v2/partidos/cat/CAT/fecha/yyyy-MM-dd,
 * answering {"estado","datos"}). Every answer is computed from the data set:
 * stubs/data/fiba_partidos.json (the games: FIBA team ids "home"/"away", points per period, team
 * totals and, for some, the box score, the play-by-play and the staff), fiba_equipos.json (each
 * team's competition and pool) and clubes.json (the club whose idteam is the team). Season stats
 * and standings add up the finished games.
 */
package leagueserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MatchesApi {

    private static final String FIBA = "/v1/basketball";

    /** The league feed's category codes and the FIBA competitions the app maps them to. */
    private static final Map<String, String> COMPETITIONS = new HashMap<>();

    static {
        COMPETITIONS.put("lnb", "26601");
        COMPETITIONS.put("tna", "26036");
        COMPETITIONS.put("ldd", "26726");
        COMPETITIONS.put("super20", "25786");
    }

    /** The totals kept per team and game in the data set, added up for the season. */
    private static final String[] COUNTS = {"sTwoPointersMade", "sTwoPointersAttempted", "sThreePointersMade",
            "sThreePointersAttempted", "sFreeThrowsMade", "sFreeThrowsAttempted", "sReboundsOffensive",
            "sReboundsDefensive", "sAssists", "sBlocks", "sSteals", "sTurnovers", "sFoulsTotal", "sPointsInThePaint",
            "sPointsSecondChance", "sPointsFromTurnovers"};

    private MatchesApi() {
    }

    static void register(LeagueServer server) {
        server.route(FIBA + "/competitions/(\\d+)/matches", r -> {
            if (!competitionKnown(server, r.group(1))) {
                return failure("Competition not found");
            }
            String from = r.query.get("fromDate");
            String to = r.query.get("toDate");
            if (from == null || to == null || !from.matches("\\d{4}-\\d{2}-\\d{2}") || !to.matches("\\d{4}-\\d{2}-\\d{2}")) {
                return failure("fromDate and toDate must be yyyy-MM-dd");
            }
            JsonArray data = new JsonArray();
            for (JsonObject game : games(server, r.group(1))) {
                String day = day(game);
                if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                    data.add(fibaGame(server, game));
                }
            }
            return fiba(data, data.size());
        });
        server.route(FIBA + "/matches/(\\d+)/statistics/teams", r -> {
            JsonObject game = game(server, r.group(1));
            if (game == null) {
                return failure("Match not found");
            }
            JsonArray data = new JsonArray();
            if (game.has("totals")) {
                for (String side : new String[]{"home", "away"}) {
                    data.add(teamTotals(server, game, side));
                    int[] periods = periods(game, side);
                    for (int p = 0; p < Math.max(4, periods.length); p++) {
                        JsonObject row = teamRow(server, game, side, p + 1);
                        row.addProperty("sPoints", p < periods.length ? periods[p] : 0);
                        data.add(row);
                    }
                }
            }
            return fiba(data, data.size());
        });
        server.route(FIBA + "/matches/(\\d+)/statistics/persons", r -> {
            JsonObject game = game(server, r.group(1));
            if (game == null) {
                return failure("Match not found");
            }
            JsonArray data = new JsonArray();
            for (JsonObject person : list(game, "persons")) {
                data.add(playerStats(server, game, person));
            }
            return fiba(data, data.size());
        });
        server.route(FIBA + "/matches/(\\d+)/actions", r -> {
            JsonObject game = game(server, r.group(1));
            if (game == null) {
                return failure("Match not found");
            }
            List<JsonObject> actions = list(game, "actions");
            int offset = number(r.query.get("offset"), 0);
            int limit = number(r.query.get("limit"), actions.size());
            JsonArray data = new JsonArray();
            for (int i = offset; i < Math.min(actions.size(), offset + limit); i++) {
                data.add(withTeamName(server, game, actions.get(i)));
            }
            return fiba(data, data.size());
        });
        server.route(FIBA + "/matches/(\\d+)/staff", r -> {
            JsonObject game = game(server, r.group(1));
            if (game == null) {
                return failure("Match not found");
            }
            JsonArray data = new JsonArray();
            for (JsonObject staff : list(game, "staff")) {
                data.add(withTeamName(server, game, staff));
            }
            return fiba(data, data.size());
        });
        server.route(FIBA + "/competitions/(\\d+)/teams/(\\d+)/statistics", r -> {
            JsonObject team = team(server, r.group(2));
            if (team == null || !r.group(1).equals(team.get("competitionId").getAsString())) {
                return failure("Team not found in competition");
            }
            return seasonStats(server, r.group(1), r.group(2));
        });
        server.route(FIBA + "/competitions/(\\d+)/standings", r -> {
            if (!competitionKnown(server, r.group(1))) {
                return failure("Competition not found");
            }
            JsonArray data = standings(server, r.group(1), r.query.get("poolNumber"));
            return fiba(data, data.size());
        });
        server.route(FIBA + "/teams/(\\d+)/persons", r -> {
            if (team(server, r.group(1)) == null) {
                return failure("Team not found");
            }
            JsonArray data = roster(server, r.group(1), number(r.query.get("limit"), Integer.MAX_VALUE));
            return fiba(data, data.size());
        });
        // The league's games of a day, in its own format.
        server.route("/api/v2/partidos/cat/([^/]+)/fecha/(\\d{4}-\\d{2}-\\d{2})/key/ANDROID", r -> {
            String competition = COMPETITIONS.get(r.group(1).toLowerCase());
            if (competition == null) {
                return LeagueServer.Reply.json(LeagueApi.answer("BAD_REQUEST", new JsonObject()));
            }
            List<JsonObject> partidos = new ArrayList<>();
            for (JsonObject game : games(server, competition)) {
                if (day(game).equals(r.group(2))) {
                    partidos.add(partidoCompleto(server, game));
                }
            }
            return LeagueServer.Reply.json(LeagueApi.datos(partidos, 0, partidos.size(), false));
        });
    }

    private static LeagueServer.Reply fiba(JsonElement data, int count) {
        JsonObject meta = new JsonObject();
        meta.addProperty("status", "success");
        meta.addProperty("count", count);
        JsonObject response = new JsonObject();
        response.add("meta", meta);
        response.add("data", data);
        JsonObject answer = new JsonObject();
        answer.add("response", response);
        return LeagueServer.Reply.json(answer);
    }

    private static LeagueServer.Reply failure(String message) {
        JsonObject meta = new JsonObject();
        meta.addProperty("status", "failure");
        meta.addProperty("count", 0);
        meta.addProperty("message", message);
        JsonObject response = new JsonObject();
        response.add("meta", meta);
        JsonObject answer = new JsonObject();
        answer.add("response", response);
        return LeagueServer.Reply.json(answer);
    }

    // ---- the data set

    private static List<JsonObject> games(LeagueServer server, String competition) {
        return LeagueApi.where(LeagueApi.items(server, "fiba_partidos"), "competitionId", competition);
    }

    private static JsonObject game(LeagueServer server, String matchId) {
        List<JsonObject> found = LeagueApi.where(LeagueApi.items(server, "fiba_partidos"), "matchId", matchId);
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject team(LeagueServer server, String teamId) {
        List<JsonObject> found = LeagueApi.where(LeagueApi.items(server, "fiba_equipos"), "teamId", teamId);
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean competitionKnown(LeagueServer server, String competition) {
        return !LeagueApi.where(LeagueApi.items(server, "fiba_equipos"), "competitionId", competition).isEmpty();
    }

    /** The club whose idteam is the FIBA team. */
    private static JsonObject club(LeagueServer server, String teamId) {
        List<JsonObject> found = LeagueApi.where(LeagueApi.items(server, "clubes"), "idteam", teamId);
        return found.isEmpty() ? new JsonObject() : found.get(0);
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    private static List<JsonObject> list(JsonObject object, String key) {
        List<JsonObject> items = new ArrayList<>();
        if (object.has(key)) {
            for (JsonElement e : object.getAsJsonArray(key)) {
                items.add(e.getAsJsonObject());
            }
        }
        return items;
    }

    private static int number(String value, int fallback) {
        return value == null || !value.matches("\\d+") ? fallback : Integer.parseInt(value);
    }

    private static String day(JsonObject game) {
        return text(game, "matchTime").substring(0, 10);
    }

    private static String teamId(JsonObject game, String side) {
        return text(game, side);
    }

    private static int[] periods(JsonObject game, String side) {
        if (!game.has("periods")) {
            return new int[0];
        }
        JsonArray points = game.getAsJsonObject("periods").getAsJsonArray(side);
        int[] periods = new int[points.size()];
        for (int i = 0; i < periods.length; i++) {
            periods[i] = points.get(i).getAsInt();
        }
        return periods;
    }

    private static int score(JsonObject game, String side) {
        int score = 0;
        for (int points : periods(game, side)) {
            score += points;
        }
        return score;
    }

    private static boolean finished(JsonObject game) {
        return "COMPLETE".equals(text(game, "matchStatus"));
    }

    /** A fraction with four decimals, as the FIBA feed gives percentages; 0 when nothing was tried. */
    private static double fraction(int made, int attempted) {
        return attempted == 0 ? 0 : Math.round(made * 10000.0 / attempted) / 10000.0;
    }

    // ---- FIBA shapes

    private static JsonObject fibaGame(LeagueServer server, JsonObject game) {
        JsonObject out = new JsonObject();
        out.addProperty("matchId", text(game, "matchId"));
        out.addProperty("competitionId", text(game, "competitionId"));
        out.addProperty("matchTime", text(game, "matchTime"));
        out.addProperty("matchStatus", text(game, "matchStatus"));
        out.addProperty("liveStream", text(game, "tv"));
        JsonArray competitors = new JsonArray();
        competitors.add(competitor(server, game, "home"));
        competitors.add(competitor(server, game, "away"));
        out.add("competitors", competitors);
        String status = text(game, "matchStatus");
        if (!"SCHEDULED".equals(status)) {
            JsonObject live = new JsonObject();
            JsonObject liveData = game.has("live") ? game.getAsJsonObject("live") : new JsonObject();
            live.addProperty("status", finished(game) ? "finished" : "inprogress");
            live.addProperty("clock", liveData.has("clock") ? text(liveData, "clock") : "00:00:00");
            live.addProperty("period", liveData.has("period") ? liveData.get("period").getAsInt() : 4);
            JsonObject scores = new JsonObject();
            scores.addProperty("local", score(game, "home"));
            scores.addProperty("visitante", score(game, "away"));
            live.add("scores", scores);
            out.add("live", live);
        }
        return out;
    }

    private static JsonObject competitor(LeagueServer server, JsonObject game, String side) {
        String teamId = teamId(game, side);
        JsonObject club = club(server, teamId);
        String other = "home".equals(side) ? "away" : "home";
        JsonObject competitor = new JsonObject();
        competitor.addProperty("teamId", teamId);
        competitor.addProperty("clubId", text(club, "id"));
        competitor.addProperty("teamName", text(club, "titulo"));
        competitor.addProperty("clubName", text(club, "titulo"));
        competitor.addProperty("competitorType", "TEAM");
        competitor.addProperty("isHomeCompetitor", "home".equals(side) ? "1" : "0");
        boolean scheduled = "SCHEDULED".equals(text(game, "matchStatus"));
        competitor.addProperty("scoreString", scheduled ? "" : String.valueOf(score(game, side)));
        String placing = "0";
        if (finished(game)) {
            placing = score(game, side) > score(game, other) ? "1" : "2";
        }
        competitor.addProperty("resultPlacing", placing);
        return competitor;
    }

    private static JsonObject teamRow(LeagueServer server, JsonObject game, String side, int period) {
        String teamId = teamId(game, side);
        JsonObject row = new JsonObject();
        row.addProperty("matchId", text(game, "matchId"));
        row.addProperty("competitionId", text(game, "competitionId"));
        row.addProperty("teamId", teamId);
        row.addProperty("teamName", text(club(server, teamId), "titulo"));
        row.addProperty("periodNumber", period);
        row.addProperty("periodType", period == 0 ? "" : "REGULAR");
        return row;
    }

    /** The period 0 row: the team's totals of the game, with the counts the feed derives. */
    private static JsonObject teamTotals(LeagueServer server, JsonObject game, String side) {
        JsonObject row = teamRow(server, game, side, 0);
        JsonObject totals = game.getAsJsonObject("totals").getAsJsonObject(side);
        for (String key : COUNTS) {
            row.addProperty(key, totals.get(key).getAsInt());
        }
        row.addProperty("sPoints", score(game, side));
        addShooting(row, totals);
        return row;
    }

    /** Field goals, rebound totals and the four percentages from the made/attempted counts. */
    private static void addShooting(JsonObject row, JsonObject counts) {
        int twoMade = counts.get("sTwoPointersMade").getAsInt();
        int twoTried = counts.get("sTwoPointersAttempted").getAsInt();
        int threeMade = counts.get("sThreePointersMade").getAsInt();
        int threeTried = counts.get("sThreePointersAttempted").getAsInt();
        int ftMade = counts.get("sFreeThrowsMade").getAsInt();
        int ftTried = counts.get("sFreeThrowsAttempted").getAsInt();
        row.addProperty("sFieldGoalsMade", twoMade + threeMade);
        row.addProperty("sFieldGoalsAttempted", twoTried + threeTried);
        row.addProperty("sFieldGoalsPercentage", fraction(twoMade + threeMade, twoTried + threeTried));
        row.addProperty("sTwoPointersPercentage", fraction(twoMade, twoTried));
        row.addProperty("sThreePointersPercentage", fraction(threeMade, threeTried));
        row.addProperty("sFreeThrowsPercentage", fraction(ftMade, ftTried));
        row.addProperty("sReboundsTotal", counts.get("sReboundsOffensive").getAsInt() + counts.get("sReboundsDefensive").getAsInt());
    }

    private static JsonObject playerStats(LeagueServer server, JsonObject game, JsonObject person) {
        String teamId = teamId(game, text(person, "team"));
        JsonObject row = new JsonObject();
        row.addProperty("matchId", text(game, "matchId"));
        row.addProperty("competitionId", text(game, "competitionId"));
        row.addProperty("teamId", teamId);
        row.addProperty("teamName", text(club(server, teamId), "titulo"));
        row.addProperty("periodNumber", 0);
        row.addProperty("isPlayer", 1);
        row.addProperty("personName", text(person, "firstName") + " " + text(person, "familyName"));
        for (String key : person.keySet()) {
            if (!"team".equals(key) && !"dob".equals(key) && !"height".equals(key)) {
                row.add(key, person.get(key));
            }
        }
        addShooting(row, person);
        int twoMade = person.get("sTwoPointersMade").getAsInt();
        int threeMade = person.get("sThreePointersMade").getAsInt();
        int points = 2 * twoMade + 3 * threeMade + person.get("sFreeThrowsMade").getAsInt();
        int fieldTried = row.get("sFieldGoalsAttempted").getAsInt();
        row.addProperty("sPoints", points);
        row.addProperty("sFieldGoalsEffectivePercentage",
                fieldTried == 0 ? 0 : Math.round((twoMade + 1.5 * threeMade) * 10000.0 / fieldTried) / 10000.0);
        // The FIBA efficiency: points, rebounds, assists, steals and blocks less misses and turnovers.
        int efficiency = points + row.get("sReboundsTotal").getAsInt() + person.get("sAssists").getAsInt()
                + person.get("sSteals").getAsInt() + person.get("sBlocks").getAsInt()
                - (fieldTried - row.get("sFieldGoalsMade").getAsInt())
                - (person.get("sFreeThrowsAttempted").getAsInt() - person.get("sFreeThrowsMade").getAsInt())
                - person.get("sTurnovers").getAsInt();
        row.addProperty("sEfficiency", efficiency);
        return row;
    }

    /** An action or staff entry with its side ("team": home, away or none) named by the club. */
    private static JsonObject withTeamName(LeagueServer server, JsonObject game, JsonObject entry) {
        JsonObject out = entry.deepCopy();
        String side = text(entry, "team");
        out.remove("team");
        out.addProperty("teamName", side.isEmpty() ? "" : text(club(server, teamId(game, side)), "titulo"));
        if (!side.isEmpty()) {
            out.addProperty("teamId", teamId(game, side));
        }
        out.addProperty("matchId", text(game, "matchId"));
        return out;
    }

    /** A team's season: its totals of the finished games of the competition, added up. */
    private static LeagueServer.Reply seasonStats(LeagueServer server, String competition, String teamId) {
        Map<String, Integer> sums = new LinkedHashMap<>();
        for (String key : COUNTS) {
            sums.put(key, 0);
        }
        int points = 0;
        int played = 0;
        for (JsonObject game : games(server, competition)) {
            for (String side : new String[]{"home", "away"}) {
                if (finished(game) && teamId.equals(teamId(game, side))) {
                    JsonObject totals = game.getAsJsonObject("totals").getAsJsonObject(side);
                    for (String key : COUNTS) {
                        sums.put(key, sums.get(key) + totals.get(key).getAsInt());
                    }
                    points += score(game, side);
                    played++;
                }
            }
        }
        if (played == 0) {
            return fiba(null, 0);
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("teamId", teamId);
        stats.addProperty("competitionId", competition);
        stats.addProperty("sPoints", points);
        for (String key : COUNTS) {
            stats.addProperty(key, sums.get(key));
        }
        addShooting(stats, stats);
        // The season feed gives every value as text.
        JsonObject data = new JsonObject();
        for (String key : stats.keySet()) {
            data.addProperty(key, stats.get(key).getAsString());
        }
        return fiba(data, 1);
    }

    /** A pool's standings from the finished games: won, lost, the last five (oldest first), position. */
    private static JsonArray standings(LeagueServer server, String competition, String pool) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> games = games(server, competition);
        games.sort(Comparator.comparing(g -> text(g, "matchTime")));
        for (JsonObject team : LeagueApi.where(LeagueApi.items(server, "fiba_equipos"), "competitionId", competition)) {
            if (pool != null && !pool.equals(text(team, "poolNumber"))) {
                continue;
            }
            String teamId = text(team, "teamId");
            int won = 0;
            int lost = 0;
            int scoredFor = 0;
            int scoredAgainst = 0;
            StringBuilder results = new StringBuilder();
            for (JsonObject game : games) {
                for (String side : new String[]{"home", "away"}) {
                    if (finished(game) && teamId.equals(teamId(game, side))) {
                        int mine = score(game, side);
                        int theirs = score(game, "home".equals(side) ? "away" : "home");
                        scoredFor += mine;
                        scoredAgainst += theirs;
                        if (mine > theirs) {
                            won++;
                            results.append('W');
                        } else {
                            lost++;
                            results.append('L');
                        }
                    }
                }
            }
            JsonObject club = club(server, teamId);
            JsonObject row = new JsonObject();
            row.addProperty("competitionId", competition);
            row.addProperty("poolNumber", text(team, "poolNumber"));
            row.addProperty("teamId", teamId);
            row.addProperty("competitorId", teamId);
            row.addProperty("teamName", text(club, "titulo"));
            row.addProperty("clubName", text(club, "titulolargo"));
            row.addProperty("played", String.valueOf(won + lost));
            row.addProperty("won", String.valueOf(won));
            row.addProperty("lost", String.valueOf(lost));
            row.addProperty("scoredFor", String.valueOf(scoredFor));
            row.addProperty("scoredAgainst", String.valueOf(scoredAgainst));
            row.addProperty("percentageWon", String.valueOf(fraction(won, won + lost)));
            row.addProperty("last5", results.substring(Math.max(0, results.length() - 5)));
            rows.add(row);
        }
        rows.sort(Comparator.<JsonObject>comparingInt(r -> -Integer.parseInt(text(r, "won")))
                .thenComparingInt(r -> Integer.parseInt(text(r, "lost")))
                .thenComparingInt(r -> Integer.parseInt(text(r, "scoredAgainst")) - Integer.parseInt(text(r, "scoredFor"))));
        JsonArray data = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("position", String.valueOf(i + 1));
            data.add(rows.get(i));
        }
        return data;
    }

    /** A team's players: everyone in its box scores, once, at most limit of them. */
    private static JsonArray roster(LeagueServer server, String teamId, int limit) {
        Map<String, JsonObject> players = new LinkedHashMap<>();
        for (JsonObject game : LeagueApi.items(server, "fiba_partidos")) {
            for (JsonObject person : list(game, "persons")) {
                String name = text(person, "firstName") + " " + text(person, "familyName");
                if (teamId.equals(teamId(game, text(person, "team"))) && !players.containsKey(name)
                        && players.size() < limit) {
                    JsonObject player = new JsonObject();
                    player.addProperty("teamId", teamId);
                    player.addProperty("firstName", text(person, "firstName"));
                    player.addProperty("familyName", text(person, "familyName"));
                    player.addProperty("shirtNumber", text(person, "shirtNumber"));
                    player.addProperty("defaultPlayingPosition", text(person, "playingPosition"));
                    player.addProperty("height", text(person, "height"));
                    player.addProperty("dob", text(person, "dob"));
                    player.addProperty("nationality", text(person, "nationality"));
                    players.put(name, player);
                }
            }
        }
        JsonArray data = new JsonArray();
        players.values().forEach(data::add);
        return data;
    }

    // ---- the league's shape

    private static JsonObject partidoCompleto(LeagueServer server, JsonObject game) {
        JsonObject local = club(server, teamId(game, "home"));
        JsonObject visitante = club(server, teamId(game, "away"));
        boolean scheduled = "SCHEDULED".equals(text(game, "matchStatus"));
        JsonObject partido = new JsonObject();
        partido.addProperty("id", text(game, "matchId"));
        partido.addProperty("zona", "");
        partido.addProperty("local", text(local, "titulo"));
        partido.addProperty("idlocal", text(local, "id"));
        partido.addProperty("scorelocal", scheduled ? "0" : String.valueOf(score(game, "home")));
        partido.addProperty("logolocal", text(local, "logo"));
        partido.addProperty("colorlocal", text(local, "color"));
        partido.addProperty("visitante", text(visitante, "titulo"));
        partido.addProperty("idvisitante", text(visitante, "id"));
        partido.addProperty("scorevisitante", scheduled ? "0" : String.valueOf(score(game, "away")));
        partido.addProperty("logovisitante", text(visitante, "logo"));
        partido.addProperty("colorvisitante", text(visitante, "color"));
        partido.addProperty("fecha", text(game, "matchTime"));
        partido.addProperty("estadio", text(local, "estadionombre"));
        partido.addProperty("televisado", text(game, "tv"));
        partido.addProperty("boxscore", game.has("totals") ? "1" : "0");
        partido.addProperty("estado", text(game, "matchStatus"));
        partido.addProperty("logoviejolocal", text(local, "logo"));
        partido.addProperty("logoviejovisitante", text(visitante, "logo"));
        return partido;
    }
}
