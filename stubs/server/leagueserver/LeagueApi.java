/*
 * Part of the replacement for the league's servers (see LeagueServer): the routes of each part of
 * the app, and the "estado"/"datos" answer shape that the league's API uses.
 */
package leagueserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class LeagueApi {

    private LeagueApi() {
    }

    static void register(LeagueServer server) {
        StartApi.register(server);
        NewsApi.register(server);
        MatchesApi.register(server);
        FixturesApi.register(server);
        TeamsApi.register(server);
        VideosApi.register(server);
        AccountsApi.register(server);
        MenuApi.register(server);
    }

    /** {"estado":"OK","datos":{"cantidad","total"[,"offset"],"0":{...},...}} for a page of items. */
    static JsonObject datos(List<JsonObject> items, int offset, int count, boolean withOffset) {
        JsonObject datos = new JsonObject();
        int end = Math.min(items.size(), offset + count);
        int n = 0;
        for (int i = offset; i < end; i++) {
            datos.add(String.valueOf(n++), items.get(i));
        }
        datos.addProperty("cantidad", String.valueOf(n));
        datos.addProperty("total", String.valueOf(items.size()));
        if (withOffset) {
            datos.addProperty("offset", String.valueOf(offset));
        }
        return answer("OK", datos);
    }

    static JsonObject answer(String estado, JsonElement datos) {
        JsonObject answer = new JsonObject();
        answer.addProperty("estado", estado);
        answer.add("datos", datos);
        return answer;
    }

    /** The items of a data file (a JSON array of objects), each a copy with its dates resolved. */
    static List<JsonObject> items(LeagueServer server, String file) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : server.data(file).getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            for (String key : new ArrayList<>(item.keySet())) {
                JsonElement value = item.get(key);
                if (value.isJsonPrimitive() && value.getAsString().startsWith("today")) {
                    item.addProperty(key, day(value.getAsString()));
                }
            }
            items.add(item);
        }
        return items;
    }

    /**
     * The data set gives the days of recent items relative to today: "today", "today-3" or, with a
     * time, "today-1 21:00:00" (dd/MM/yyyy; a time gives yyyy-MM-dd HH:mm:ss).
     */
    static String day(String relative) {
        String[] parts = relative.split(" ", 2);
        Calendar c = Calendar.getInstance();
        String offset = parts[0].substring("today".length());
        if (!offset.isEmpty()) {
            c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(offset));
        }
        if (parts.length == 1) {
            return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(c.getTime());
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime()) + " " + parts[1];
    }

    static List<JsonObject> where(List<JsonObject> items, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            if (item.has(key) && value.equalsIgnoreCase(item.get(key).getAsString())) {
                found.add(item);
            }
        }
        return found;
    }

    /** Newest first, by a dd/MM/yyyy field. */
    static void newestFirst(List<JsonObject> items, String key) {
        Collections.sort(items, (a, b) -> sortable(b.get(key).getAsString()).compareTo(sortable(a.get(key).getAsString())));
    }

    /** Oldest first, by a dd/MM/yyyy field, then by id (a later id was published later). */
    static void oldestFirst(List<JsonObject> items, String key) {
        items.sort(Comparator.comparing((JsonObject item) -> sortable(item.get(key).getAsString()))
                .thenComparingInt(item -> item.get("id").getAsInt()));
    }

    private static String sortable(String ddMMyyyy) {
        String[] p = ddMMyyyy.split("/");
        return p.length == 3 ? p[2] + p[1] + p[0] : ddMMyyyy;
    }
}
