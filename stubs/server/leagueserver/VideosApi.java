/*
 * Part of the replacement for the league's servers (see LeagueServer): the routes of the videos
 * part. The TV list itself (by idcat, idcat2, offset and cantidad, from stubs/data/videos.json) is
 * answered by StartApi; this adds the video pages the player opens (http://www.youtube.com/watch?v=ID
 * in the data set): a plain page with the video's title, date and description. Thumbnails are
 * LeagueServer's placeholder images.
 */
package leagueserver;

import com.google.gson.JsonObject;

final class VideosApi {

    private VideosApi() {
    }

    static void register(LeagueServer server) {
        server.route("/watch", r -> {
            JsonObject video = video(server, r.query.get("v"));
            if (video == null) {
                return LeagueServer.Reply.notFound();
            }
            return LeagueServer.Reply.html("<html><head><meta charset=\"utf-8\"><title>" + text(video, "titulo")
                    + "</title></head><body><h1>" + text(video, "titulo") + "</h1><p>" + text(video, "fecha")
                    + "</p><p>" + text(video, "descripcion") + "</p></body></html>");
        });
    }

    /** The video of the data set whose page has this "v" parameter. */
    private static JsonObject video(LeagueServer server, String v) {
        if (v == null) {
            return null;
        }
        for (JsonObject video : LeagueApi.items(server, "videos")) {
            String url = video.get("url").getAsString();
            if (url.contains("/watch?v=" + v + "&") || url.endsWith("/watch?v=" + v)) {
                return video;
            }
        }
        return null;
    }

    private static String text(JsonObject video, String key) {
        return video.get(key).getAsString().replace("&", "&amp;").replace("<", "&lt;");
    }
}
