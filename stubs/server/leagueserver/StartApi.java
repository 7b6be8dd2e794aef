/*
 * Part of the replacement for the league's servers (see LeagueServer): what the app asks for when
 * it starts, the clubs of a league and the TV list.
 */
package leagueserver;

import com.google.gson.JsonObject;

import java.util.List;

final class StartApi {

    private StartApi() {
    }

    static void register(LeagueServer server) {
        // Clubs of a league: cat 1 is LNB, tna is Liga Argentina.
        server.route("/api/v2/clubes/cat/([^/]+)/key/ANDROID", r -> {
            String categoria = "1".equals(r.group(1)) ? "LNB" : "tna".equals(r.group(1)) ? "Liga Argentina" : r.group(1);
            List<JsonObject> clubs = LeagueApi.where(LeagueApi.items(server, "clubes"), "categoria", categoria);
            return LeagueServer.Reply.json(LeagueApi.datos(clubs, 0, clubs.size(), false));
        });
        // The TV list of a category and subcategory, newest first: a page of cantidad from offset.
        server.route("/api/v2/tv/idcat/(\\d+)/idcat2/(\\d+)(?:/offset/(\\d+))?/cantidad/(\\d+)(?:/key/ANDROID)?", r -> {
            List<JsonObject> videos = LeagueApi.where(LeagueApi.items(server, "videos"), "categoria", r.group(1));
            videos = LeagueApi.where(videos, "categoria2", r.group(2));
            LeagueApi.newestFirst(videos, "fecha");
            int offset = r.group(3) == null ? 0 : r.intGroup(3);
            return LeagueServer.Reply.json(LeagueApi.datos(videos, offset, r.intGroup(4), false));
        });
    }
}
