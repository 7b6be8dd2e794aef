/*
 * Part of the replacement for the league's servers (see LeagueServer): the routes of one part of
 * the app, fixtures and standings. The games of each league (stubs/data/fixtures_partidos.json)
 * give its rounds, a match by id and the games still to play (habilitados); the pools
 * (fixtures_pools.json) group the clubs and give their carry-over points (arrastre, 0 where a
 * pool gives none), and the standings of a pool or zone are counted from the finished games; the playoff results come from fixtures_playoffs.json. Names, logos, colours
 * and stadiums come from the clubs (clubes.json).
 */
package leagueserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class FixturesApi {

    /** idcat of the rounds, match and habilitados paths. */
    private static final Map<String, String> BY_IDCAT = Map.of("1", "LNB", "2", "Liga Argentina");
    /** cat of the standings paths; a path without cat is LNB. */
    private static final Map<String, String> BY_CAT = Map.of(
            "lnb", "LNB", "tna", "Liga Argentina", "ldd", "LDD", "super20", "super20");

    private FixturesApi() {
    }

    static void register(LeagueServer server) {
        // The rounds of a league in order, each with its games; the round's day is its first game's.
        server.route("/api/v2/jornadas/idcat/(\\d+)/key/ANDROID", r -> {
            String categoria = BY_IDCAT.get(r.group(1));
            Map<String, JsonObject> clubs = clubs(server);
            Map<Integer, JsonObject> jornadas = new TreeMap<>();
            for (JsonObject game : games(server, categoria)) {
                JsonObject jornada = jornadas.computeIfAbsent(game.get("jornada").getAsInt(), n -> {
                    JsonObject j = new JsonObject();
                    j.addProperty("jornada", String.valueOf(n));
                    j.addProperty("categoria", categoria);
                    j.addProperty("fecha", game.get("fecha").getAsString());
                    j.add("partidos", new JsonArray());
                    return j;
                });
                jornada.getAsJsonArray("partidos").add(resumen(game, clubs));
            }
            List<JsonObject> items = new ArrayList<>(jornadas.values());
            return LeagueServer.Reply.json(LeagueApi.datos(items, 0, items.size(), false));
        });
        // One match of a league by id; BAD when the league has no such match.
        server.route("/api/v2/partido/idcat/(\\d+)/key/ANDROID/id/(\\d+)/key/ANDROID", r -> {
            List<JsonObject> game = LeagueApi.where(games(server, BY_IDCAT.get(r.group(1))), "id", r.group(2));
            if (game.isEmpty()) {
                return bad();
            }
            List<JsonObject> items = List.of(completo(game.get(0), clubs(server)));
            return LeagueServer.Reply.json(LeagueApi.datos(items, 0, 1, false));
        });
        // The games of a league still to play, with the channel that shows them.
        server.route("/api/v2/habilitados/idcat/(\\d+)/key/ANDROID", r -> {
            Map<String, JsonObject> clubs = clubs(server);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject game : LeagueApi.where(games(server, BY_IDCAT.get(r.group(1))), "estado", "No Comenzado")) {
                JsonObject partido = completo(game, clubs);
                partido.addProperty("id", game.get("id").getAsInt());
                partido.addProperty("televisado", game.get("canal").getAsString());
                items.add(partido);
            }
            return LeagueServer.Reply.json(LeagueApi.datos(items, 0, items.size(), false));
        });
        // The pools of a tournament (1 LNB, 2 Liga Argentina, 3 LDD).
        server.route("/api/v2/pools/idtorneo/(\\d+)/key/ANDROID", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject pool : LeagueApi.where(LeagueApi.items(server, "fixtures_pools"), "torneo", r.group(1))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", pool.get("id").getAsString());
                item.addProperty("pool", pool.get("pool").getAsString());
                items.add(item);
            }
            return LeagueServer.Reply.json(LeagueApi.datos(items, 0, items.size(), false));
        });
        // The standings of a league's pool (idpool) or zone (zona), in the pool's club order with
        // each club's position; BAD when the league has no such pool or zone. The entries are keyed
        // from "1".
        server.route("/api/v2/posiciones(?:/idpool/\\d+)?(?:/cat/([a-z0-9]+))?(?:/idpool/(\\d+)|/zona/([a-z]+))/key/ANDROID", r -> {
            String categoria = BY_CAT.get(r.group(1) == null ? "lnb" : r.group(1));
            List<JsonObject> pools = LeagueApi.where(LeagueApi.items(server, "fixtures_pools"), "categoria", String.valueOf(categoria));
            pools = r.group(2) != null ? LeagueApi.where(pools, "id", r.group(2)) : LeagueApi.where(pools, "zona", r.group(3));
            if (pools.isEmpty()) {
                return bad();
            }
            List<JsonObject> posiciones = posiciones(server, categoria, pools.get(0));
            JsonObject datos = new JsonObject();
            datos.addProperty("cantidad", String.valueOf(posiciones.size()));
            datos.addProperty("total", String.valueOf(posiciones.size()));
            for (int i = 0; i < posiciones.size(); i++) {
                datos.add(String.valueOf(i + 1), posiciones.get(i));
            }
            return LeagueServer.Reply.json(LeagueApi.answer("OK", datos));
        });
        // Every playoff result.
        server.route("/api/v2/playoffs/key/ANDROID", r -> {
            List<JsonObject> items = LeagueApi.items(server, "fixtures_playoffs");
            return LeagueServer.Reply.json(LeagueApi.datos(items, 0, items.size(), false));
        });
    }

    /** estado BAD, with counters of zero (the app's parsers need them). */
    private static LeagueServer.Reply bad() {
        return LeagueServer.Reply.json(LeagueApi.answer("BAD", LeagueApi.datos(List.of(), 0, 0, false).get("datos")));
    }

    private static List<JsonObject> games(LeagueServer server, String categoria) {
        return LeagueApi.where(LeagueApi.items(server, "fixtures_partidos"), "categoria", String.valueOf(categoria));
    }

    private static Map<String, JsonObject> clubs(LeagueServer server) {
        Map<String, JsonObject> clubs = new HashMap<>();
        for (JsonObject club : LeagueApi.items(server, "clubes")) {
            clubs.put(club.get("id").getAsString(), club);
        }
        return clubs;
    }

    private static String text(JsonObject item, String key) {
        return item.get(key).getAsString();
    }

    /** A game as a round lists it (dd/MM/yyyy day). */
    private static JsonObject resumen(JsonObject game, Map<String, JsonObject> clubs) {
        JsonObject local = clubs.get(text(game, "idlocal"));
        JsonObject visita = clubs.get(text(game, "idvisitante"));
        JsonObject partido = new JsonObject();
        partido.addProperty("id", text(game, "id"));
        partido.addProperty("local", text(local, "titulo"));
        partido.addProperty("visita", text(visita, "titulo"));
        partido.addProperty("lugar", text(local, "estadionombre"));
        partido.addProperty("fecha", text(game, "fecha"));
        partido.addProperty("hora", text(game, "hora"));
        partido.addProperty("fotoestadio", text(local, "fotoestadio"));
        partido.addProperty("logo_local", text(local, "logo"));
        partido.addProperty("logo_visita", text(visita, "logo"));
        partido.addProperty("arbitros", text(game, "arbitros"));
        partido.addProperty("estado", text(game, "estado"));
        partido.addProperty("pts_local", text(game, "scorelocal"));
        partido.addProperty("pts_visitante", text(game, "scorevisitante"));
        partido.addProperty("habilitado", "No Comenzado".equals(text(game, "estado")) ? 1 : 0);
        partido.addProperty("vivo", "En Juego".equals(text(game, "estado")) ? 1 : 0);
        partido.addProperty("urlvideovivo", text(game, "video"));
        partido.addProperty("serviciovideovivo", text(game, "video").isEmpty() ? "" : "iframe");
        return partido;
    }

    /** A match in full (yyyy-MM-dd HH:mm:ss kick-off); televisado is its video's link, if any. */
    private static JsonObject completo(JsonObject game, Map<String, JsonObject> clubs) {
        JsonObject local = clubs.get(text(game, "idlocal"));
        JsonObject visitante = clubs.get(text(game, "idvisitante"));
        String[] day = text(game, "fecha").split("/");
        JsonObject partido = new JsonObject();
        partido.addProperty("id", text(game, "id"));
        partido.addProperty("zona", "");
        partido.addProperty("local", text(local, "titulo"));
        partido.addProperty("idlocal", text(local, "id"));
        partido.addProperty("scorelocal", text(game, "scorelocal"));
        partido.addProperty("logolocal", text(local, "logo"));
        partido.addProperty("logoviejolocal", text(local, "logo"));
        partido.addProperty("colorlocal", text(local, "color"));
        partido.addProperty("visitante", text(visitante, "titulo"));
        partido.addProperty("idvisitante", text(visitante, "id"));
        partido.addProperty("scorevisitante", text(game, "scorevisitante"));
        partido.addProperty("logovisitante", text(visitante, "logo"));
        partido.addProperty("logoviejovisitante", text(visitante, "logo"));
        partido.addProperty("colorvisitante", text(visitante, "color"));
        partido.addProperty("fecha", day[2] + "-" + day[1] + "-" + day[0] + " " + text(game, "hora") + ":00");
        partido.addProperty("estadio", text(local, "estadionombre"));
        partido.addProperty("televisado", text(game, "video"));
        partido.addProperty("boxscore", "");
        partido.addProperty("estado", text(game, "estado"));
        return partido;
    }

    /**
     * A pool's standings from the league's finished games: 2 points a win, 1 a loss; the position
     * goes by points, then won percentage, then points difference. Listed in the pool's order.
     */
    private static List<JsonObject> posiciones(LeagueServer server, String categoria, JsonObject pool) {
        Map<String, JsonObject> clubs = clubs(server);
        List<JsonObject> finished = LeagueApi.where(games(server, categoria), "estado", "Finalizado");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : pool.getAsJsonArray("clubes")) {
            int pg = 0;
            int pp = 0;
            int gf = 0;
            int gc = 0;
            for (JsonObject game : finished) {
                boolean local = id.getAsString().equals(text(game, "idlocal"));
                if (local || id.getAsString().equals(text(game, "idvisitante"))) {
                    int own = Integer.parseInt(text(game, local ? "scorelocal" : "scorevisitante"));
                    int other = Integer.parseInt(text(game, local ? "scorevisitante" : "scorelocal"));
                    pg += own > other ? 1 : 0;
                    pp += own > other ? 0 : 1;
                    gf += own;
                    gc += other;
                }
            }
            JsonObject club = clubs.get(id.getAsString());
            JsonObject row = new JsonObject();
            row.addProperty("id", Integer.parseInt(id.getAsString()));
            row.addProperty("club", text(club, "titulo"));
            row.addProperty("idclub", id.getAsString());
            row.addProperty("color", text(club, "color"));
            row.addProperty("logo", text(club, "logo"));
            row.addProperty("logoviejo", text(club, "logo"));
            row.addProperty("pj", String.valueOf(pg + pp));
            row.addProperty("pg", String.valueOf(pg));
            row.addProperty("pp", String.valueOf(pp));
            row.addProperty("gf", String.valueOf(gf));
            row.addProperty("gc", String.valueOf(gc));
            row.addProperty("puntos", String.valueOf(2 * pg + pp));
            row.addProperty("ppg", pg + pp == 0 ? "0" : String.format(Locale.US, "%.1f", 100.0 * pg / (pg + pp)));
            JsonObject arrastre = pool.getAsJsonObject("arrastre");
            row.addProperty("arrastre", arrastre != null && arrastre.has(id.getAsString()) ? text(arrastre, id.getAsString()) : "0");
            rows.add(row);
        }
        List<JsonObject> ranked = new ArrayList<>(rows);
        ranked.sort(Comparator.comparingInt((JsonObject row) -> -row.get("puntos").getAsInt())
                .thenComparingDouble(row -> -row.get("ppg").getAsDouble())
                .thenComparingInt(row -> row.get("gc").getAsInt() - row.get("gf").getAsInt()));
        for (JsonObject row : rows) {
            row.addProperty("posicion", String.valueOf(ranked.indexOf(row) + 1));
        }
        return rows;
    }
}
