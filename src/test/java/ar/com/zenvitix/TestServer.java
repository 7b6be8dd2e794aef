package ar.com.zenvitix;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.function.BooleanSupplier;

import leagueserver.LeagueServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the replacement league server once and points the app's HTTP and https at it through the
 * JVM proxy settings (https trusting the server's certificate through the JVM trust store), as the
 * start command does; and waits for the app's answers on the main looper.
 */
public final class TestServer {

    private static LeagueServer server;

    private TestServer() {
    }

    public static synchronized LeagueServer start() throws Exception {
        if (server == null) {
            server = new LeagueServer(new File("stubs/data"));
            int port = server.start(0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(port));
            int tunnel = server.startHttps();
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(tunnel));
            System.setProperty("javax.net.ssl.trustStore", server.trustStore().getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", LeagueServer.STORE_PASSWORD);
        }
        return server;
    }

    /** The row of the server's data file whose key has this value, to change for a test. */
    public static JsonObject row(String file, String key, String value) throws Exception {
        for (JsonElement row : start().data(file).getAsJsonArray()) {
            if (value.equals(row.getAsJsonObject().get(key).getAsString())) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError("no " + key + " " + value + " in " + file);
    }

    /** Runs the main looper until the condition holds (Volley answers there), for at most 10 s. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for the app");
    }
}
