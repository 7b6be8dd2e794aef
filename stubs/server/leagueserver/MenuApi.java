/*
 * Part of the replacement for the league's servers (see LeagueServer): the routes of one part of
 * the app, the side menu: the league's web pages "Sobre la Liga" and "Asociación de Clubes", which
 * sandbox.WebViewActivity shows, as plain HTML from stubs/data/menu.json.
 */
package leagueserver;

import com.google.gson.JsonObject;

import java.util.List;

final class MenuApi {

    private MenuApi() {
    }

    static void register(LeagueServer server) {
        // A page of the league's site, picked by its name in the path.
        server.route("/(sobre-la-liga|asociacion-de-clubes)/?", r -> {
            List<JsonObject> pages = LeagueApi.where(LeagueApi.items(server, "menu"), "pagina", r.group(1));
            return pages.isEmpty() ? LeagueServer.Reply.notFound() : LeagueServer.Reply.html(page(pages.get(0)));
        });
    }

    private static String page(JsonObject item) {
        String titulo = item.get("titulo").getAsString();
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + titulo + "</title></head>"
                + "<body><h1>" + titulo + "</h1><p>" + item.get("texto").getAsString() + "</p></body></html>";
    }
}
