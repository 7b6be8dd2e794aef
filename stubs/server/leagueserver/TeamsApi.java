/*
 * Part of the replacement for the league's servers (see LeagueServer): the teams part of the app,
 * a club by id (club information), a club's squad (plantel.json) and its media-day photos
 * (mediaday.json), each computed from the club id in the path. Photos and crests are answered by
 * LeagueServer's placeholder image.
 */
package leagueserver;

import com.google.gson.JsonObject;

import java.util.List;

final class TeamsApi {

    private TeamsApi() {
    }

    static void register(LeagueServer server) {
        // A club by its id, on every host that asks for it (team information, match previews).
        server.route("/api/v2/clubes/id/(\\d+)/key/ANDROID", r -> {
            List<JsonObject> clubs = LeagueApi.where(LeagueApi.items(server, "clubes"), "id", r.group(1));
            return LeagueServer.Reply.json(LeagueApi.datos(clubs, 0, clubs.size(), false));
        });
        // The squad of a club, with the club's name as "equipo".
        server.route("/api/v2/plantel/id/(\\d+)/key/ANDROID", r -> {
            List<JsonObject> players = ofClub(server, "plantel", r.group(1));
            JsonObject answer = LeagueApi.datos(players, 0, players.size(), false);
            List<JsonObject> clubs = LeagueApi.where(LeagueApi.items(server, "clubes"), "id", r.group(1));
            answer.getAsJsonObject("datos").addProperty("equipo",
                    clubs.isEmpty() ? "" : clubs.get(0).get("titulo").getAsString());
            return LeagueServer.Reply.json(answer);
        });
        // The media-day photos of a club.
        server.route("/api/v2/mediaday/id/(\\d+)/key/ANDROID", r -> {
            List<JsonObject> photos = ofClub(server, "mediaday", r.group(1));
            return LeagueServer.Reply.json(LeagueApi.datos(photos, 0, photos.size(), false));
        });
    }

    /** The items of a data file whose "club" is the given club id, without that key. */
    private static List<JsonObject> ofClub(LeagueServer server, String file, String club) {
        List<JsonObject> items = LeagueApi.where(LeagueApi.items(server, file), "club", club);
        for (JsonObject item : items) {
            item.remove("club");
        }
        return items;
    }
}
