// Stands in for the app's backend: serves the ShipApi base URL over plain HTTP and the web API
// hosts over HTTPS, both on 127.0.0.1 only, with the JDK's own HTTP server.
package se.ixdazo.viktklubb.stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ShipServer {
    /** Password of the PKCS12 keystore backend.p12 (its certificate covers the hosts in the hosts file). */
    public static final String KEYSTORE_PASSWORD = "changeit";

    public record Reply(int status, String body) {}

    private final Backend backend = new Backend();
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "ship-server");
        t.setDaemon(true);
        return t;
    });
    private HttpServer http;
    private HttpsServer https;

    private ShipServer() {}

    /**
     * Starts the plain HTTP server (port 0 picks a free port) and the HTTPS server for the web API
     * hosts (a negative port leaves it out), both bound to 127.0.0.1.
     */
    public static ShipServer start(int httpPort, int httpsPort) throws IOException {
        ShipServer s = new ShipServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        s.http.createContext("/", e -> s.serve(e, "http"));
        s.http.setExecutor(s.pool);
        s.http.start();
        if (httpsPort >= 0) {
            s.https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
            s.https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            s.https.createContext("/", e -> s.serve(e, "https"));
            s.https.setExecutor(s.pool);
            s.https.start();
        }
        return s;
    }

    /** The ShipApi base URL to store in the app's com.oblera.ship_api_url preference. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int httpsPort() {
        return https == null ? -1 : https.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        if (https != null) https.stop(0);
        pool.shutdownNow();
    }

    /** Test-only: gives the account a subscription (accounts start without one). The app never calls this. */
    public void grantSubscription(String userName) {
        synchronized (backend) {
            backend.setSubscription(userName, true);
        }
    }

    public void revokeSubscription(String userName) {
        synchronized (backend) {
            backend.setSubscription(userName, false);
        }
    }

    /**
     * Test-only: one request handled in-process as if sent with the user's sign-in token, e.g.
     * request("anna", "GET", "api/v5/userids", null).
     */
    public Reply request(String userName, String method, String path, String body) {
        String[] parts = path.split("\\?", 2);
        Backend.Resp r = backend.handle(method, parts[0], query(parts.length > 1 ? parts[1] : null), "Bearer local:" + userName, null,
                baseUrl().replaceAll("/$", ""), "application/json", body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8));
        return new Reply(r.status(), new String(r.body(), StandardCharsets.UTF_8));
    }

    private void serve(HttpExchange e, String scheme) throws IOException {
        try (e) {
            byte[] body = e.getRequestBody().readAllBytes();
            String auth = e.getRequestHeaders().getFirst("Authorization");
            if (auth != null) auth = new String(auth.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            Backend.Resp r = backend.handle(e.getRequestMethod(), e.getRequestURI().getRawPath(), query(e.getRequestURI().getRawQuery()), auth,
                    e.getRequestHeaders().getFirst("Cookie"), scheme + "://" + e.getRequestHeaders().getFirst("Host"),
                    e.getRequestHeaders().getFirst("Content-Type"), body);
            if (r.type() != null) e.getResponseHeaders().set("Content-Type", r.type());
            e.getResponseHeaders().set("Cache-Control", "no-store");
            r.headers().forEach(e.getResponseHeaders()::set);
            e.sendResponseHeaders(r.status(), r.body().length == 0 ? -1 : r.body().length);
            if (r.body().length > 0) e.getResponseBody().write(r.body());
        }
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                    .add(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private static SSLContext sslContext() throws IOException {
        try (InputStream in = ShipServer.class.getResourceAsStream("/backend.p12")) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, KEYSTORE_PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, KEYSTORE_PASSWORD.toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Arguments: [httpPort, default 8080] [httpsPort, default 443; -1 for none]. Runs until killed. */
    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int httpsPort = args.length > 1 ? Integer.parseInt(args[1]) : 443;
        ShipServer s = start(httpPort, httpsPort);
        System.out.println("Backend stand-in: ShipApi at " + s.baseUrl() + (httpsPort >= 0 ? ", web API at https://127.0.0.1:" + s.httpsPort() : ""));
        Thread.currentThread().join();
    }
}
