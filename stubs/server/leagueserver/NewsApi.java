/*
 * Part of the replacement for the league's servers (see LeagueServer): the news of each league
 * (stubs/data/noticias.json), a page at a time, and one news item by id. The four news hosts
 * (Super8's over https) share these paths.
 */
package leagueserver;

import com.google.gson.JsonObject;

import java.util.List;

final class NewsApi {

    private NewsApi() {
    }

    static void register(LeagueServer server) {
        // A league's news (idcat: 1 LNB, 4 Liga Argentina, 6 LDD, 8 Super8), newest first, Super8
        // oldest first (its list adds what comes after the rows it has): a page of cantidad from
        // offset. A category with no news at all is refused with estado BAD.
        server.route("/api/v2/noticias/idcat/(\\d+)/offset/(\\d+)/cantidad/(\\d+)(?:/key/ANDROID)?", r -> {
            List<JsonObject> noticias = LeagueApi.where(LeagueApi.items(server, "noticias"), "idcat", r.group(1));
            if (noticias.isEmpty()) {
                return LeagueServer.Reply.json(LeagueApi.answer("BAD", new JsonObject()));
            }
            if ("8".equals(r.group(1))) {
                LeagueApi.oldestFirst(noticias, "fecha");
            } else {
                LeagueApi.newestFirst(noticias, "fecha");
            }
            return LeagueServer.Reply.json(LeagueApi.datos(noticias, r.intGroup(2), r.intGroup(3), true));
        });
        // One news item by id, whatever its league (none when the id is unknown).
        server.route("/api/v1/noticias/id/(\\d+)/key/ANDROID", r -> {
            List<JsonObject> noticia = LeagueApi.where(LeagueApi.items(server, "noticias"), "id", r.group(1));
            return LeagueServer.Reply.json(LeagueApi.datos(noticia, 0, noticia.size(), true));
        });
    }
}
