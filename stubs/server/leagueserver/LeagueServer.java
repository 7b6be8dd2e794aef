/*
 * Replacement for the league's servers (news, clubs, fixtures, standings, videos, FIBA stats,
 * accounts), which can't be reached from here: one small HTTP server on 127.0.0.1. The app's HTTP
 * goes to it through the JVM proxy setting (http.proxyHost/http.proxyPort), so every placeholder
 * host the code names reaches it unchanged. It answers from the data set in stubs/data, computing
 * each answer from the request's path parameters.
 *
 * The app's https goes the same way (https.proxyHost/https.proxyPort): a small tunnel answers each
 * CONNECT and relays the bytes to an https server with the same routes, whose certificate for the
 * placeholder https host is made at start with the JDK's keytool; the JVM trusts it through
 * javax.net.ssl.trustStore/trustStorePassword (see trustStore()).
 */
package leagueserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class LeagueServer {

    /** Answers one route. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    /** A request: its host, path, the route's captured groups, query and body. */
    public static class Request {
        public final String host;
        public final String path;
        public final Map<String, String> query;
        public final String body;
        Matcher match;

        Request(String host, String path, Map<String, String> query, String body) {
            this.host = host;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public String group(int i) {
            return match.group(i);
        }

        public int intGroup(int i) {
            return Integer.parseInt(match.group(i));
        }
    }

    /** An answer. */
    public static class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(Object value) {
            String text = value instanceof String ? (String) value : GSON.toJson(value);
            return new Reply(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply html(String page) {
            return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply notFound() {
            return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static class Route {
        final Pattern pattern;
        final Handler handler;

        Route(Pattern pattern, Handler handler) {
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern IMAGE = Pattern.compile(
            ".*(/uploadsfotos/.*|/timthumb\\.php|\\.(png|jpe?g|gif)$)", Pattern.CASE_INSENSITIVE);
    /** The app's only https host: the certificate is made for it. */
    private static final String HTTPS_HOST = "www.noticias-server.example";
    /** Password of the key store made at start (also the trust store of the JVMs that use it). */
    public static final String STORE_PASSWORD = "leagueserver";

    private final File dataDir;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, JsonElement> data = new HashMap<>();
    private final List<String> log = new ArrayList<>();
    private HttpServer server;
    private HttpsServer httpsServer;
    private ServerSocket tunnel;
    private File store;

    public LeagueServer(File dataDir) {
        this.dataDir = dataDir;
        LeagueApi.register(this);
    }

    /** Answers the requests whose path matches the regular expression (whole path). */
    public void route(String pathRegex, Handler handler) {
        routes.add(new Route(Pattern.compile(pathRegex), handler));
    }

    /** A file of the data set (stubs/data/NAME.json), read once. */
    public synchronized JsonElement data(String name) {
        JsonElement element = data.get(name);
        if (element == null) {
            try (Reader reader = Files.newBufferedReader(new File(dataDir, name + ".json").toPath(), StandardCharsets.UTF_8)) {
                element = JsonParser.parseReader(reader);
            } catch (IOException e) {
                throw new IllegalStateException("no data set " + name, e);
            }
            data.put(name, element);
        }
        return element;
    }

    /** The requests answered so far, as "host path". */
    public synchronized List<String> requests() {
        return new ArrayList<>(log);
    }

    /** Starts on 127.0.0.1 at the port (0: any free one) and gives the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::answer);
        server.start();
        return server.getAddress().getPort();
    }

    /**
     * Starts the https side on 127.0.0.1 and gives the port of its CONNECT tunnel, for
     * https.proxyHost/https.proxyPort. Makes the certificate first (see trustStore()).
     */
    public int startHttps() throws Exception {
        store = makeStore();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, STORE_PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        httpsServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        httpsServer.setHttpsConfigurator(new HttpsConfigurator(tls));
        httpsServer.createContext("/", this::answer);
        httpsServer.start();

        tunnel = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!tunnel.isClosed()) {
                try {
                    Socket client = tunnel.accept();
                    daemon(() -> connect(client));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "league-tunnel");
        accept.setDaemon(true);
        accept.start();
        return tunnel.getLocalPort();
    }

    /**
     * The PKCS12 store, made by startHttps(), holding the key and self-signed certificate of
     * HTTPS_HOST; password STORE_PASSWORD. A client trusts the server with
     * -Djavax.net.ssl.trustStore=THIS -Djavax.net.ssl.trustStorePassword=STORE_PASSWORD.
     */
    public File trustStore() {
        return store;
    }

    private static File makeStore() throws Exception {
        File dir = Files.createTempDirectory("leagueserver").toFile();
        File file = new File(dir, "league.p12");
        // deleted at exit in the reverse order: the file, then its folder
        dir.deleteOnExit();
        file.deleteOnExit();
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "league", "-keyalg", "EC",
                "-dname", "CN=" + HTTPS_HOST, "-ext", "SAN=dns:" + HTTPS_HOST, "-validity", "3650",
                "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", STORE_PASSWORD)
                .redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
        return file;
    }

    /** One tunnel: reads "CONNECT host:port ...", answers 200 and relays to the https server. */
    private void connect(Socket client) {
        try (Socket c = client; Socket https = new Socket("127.0.0.1", httpsServer.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head.write(b);
            }
            OutputStream out = c.getOutputStream();
            if (!head.toString(StandardCharsets.ISO_8859_1).startsWith("CONNECT ")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            Thread up = daemon(() -> relay(in, https));
            relay(https.getInputStream(), c);
            up.join();
        } catch (Exception e) {
            // the client or the https server closed the connection
        }
    }

    private static void relay(InputStream from, Socket to) {
        try {
            from.transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException e) {
            // the other side closed
        }
    }

    private static Thread daemon(Runnable run) {
        Thread t = new Thread(run, "league-tunnel");
        t.setDaemon(true);
        t.start();
        return t;
    }

    public void stop() {
        server.stop(0);
        if (httpsServer != null) {
            httpsServer.stop(0);
            try {
                tunnel.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Request request = new Request(host, uri.getPath(), query(uri.getRawQuery()), body);
        synchronized (this) {
            log.add(host + " " + uri.getPath());
        }
        Reply reply;
        try {
            reply = dispatch(request, uri);
        } catch (Exception e) {
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(Request request, URI uri) throws Exception {
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(request.path);
            if (m.matches()) {
                request.match = m;
                return route.handler.handle(request);
            }
        }
        if (IMAGE.matcher(request.path).matches() || "img.youtube.com".equals(request.host)) {
            return image(request.path + "?" + uri.getRawQuery());
        }
        return Reply.notFound();
    }

    /** A plain placeholder picture: a 16x10 PNG of one solid colour, chosen by the path. */
    static Reply image(String key) throws IOException {
        int color = java.awt.Color.HSBtoRGB((key.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int y = 0; y < 10; y++) {
            rows.write(0);
            for (int x = 0; x < 16; x++) {
                rows.write(color >> 16);
                rows.write(color >> 8);
                rows.write(color);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(16).putInt(10).put((byte) 8).put((byte) 2).array());
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(packed)) {
            z.write(rows.toByteArray());
        }
        chunk(png, "IDAT", packed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return new Reply(200, "image/png", png.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /** Runs the server alone: java leagueserver.LeagueServer PORT [DATA_DIR]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File dir = new File(args.length > 1 ? args[1] : "stubs/data");
        LeagueServer league = new LeagueServer(dir);
        System.out.println("league server on 127.0.0.1:" + league.start(port));
        int tunnelPort = league.startHttps();
        System.out.println("https: -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + tunnelPort
                + " -Djavax.net.ssl.trustStore=" + league.trustStore()
                + " -Djavax.net.ssl.trustStorePassword=" + STORE_PASSWORD);
    }
}
