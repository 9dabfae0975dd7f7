package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for every outside server the app talks to: the app's own API server (and its
 * mirrors), the Douban movie and frodo hosts, the two Xunlei playlist hosts, the update-file
 * host, the plugin sites, the BT search sites and plain web pages, help pages and resource URLs.
 * One small HTTP server on 127.0.0.1; every answer is computed from the data file beside it
 * (stubs/server/data.json, or the path in system property "stub.data"). The route table is in
 * notes/server-routes.md.
 */
public class StubServer {

    private final HttpServer server;
    private final ExecutorService executor;
    final Store store;
    private final AppApi appApi;
    private final DoubanApi doubanApi;
    private final XunleiApi xunleiApi;
    private final Sites sites;

    private StubServer(int port, Store store) throws IOException {
        this.store = store;
        this.appApi = new AppApi(store);
        this.doubanApi = new DoubanApi(store);
        this.xunleiApi = new XunleiApi(store);
        this.sites = new Sites(store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newFixedThreadPool(8);
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                dispatch(exchange);
            }
        });
    }

    /**
     * Starts a server on 127.0.0.1:port (0 = any free port) over the default data file.
     */
    public static StubServer start(int port) {
        if (System.getProperty("java.awt.headless") == null) {
            // Posters are drawn with java.awt images; no display is needed.
            System.setProperty("java.awt.headless", "true");
        }
        try {
            StubServer stub = new StubServer(port, Store.load(Store.dataPath()));
            stub.server.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * For tests: a new ordinary user, as /api/v3/register makes one.
     */
    public void addUser(String username, String password) {
        store.register(username, password, null);
    }

    /**
     * For tests only (nothing the app calls upgrades a user): sets a user's member type and
     * expiry ("yyyy-MM-dd HH:mm:ss" or "").
     */
    public void setUserType(String username, String type, String expiryTime) {
        Store.User u = store.userByName(username);
        u.type = type;
        u.expiryTime = expiryTime;
    }

    /**
     * Every request as "METHOD /path {query}[ body]", oldest first: what the app sent, for tests.
     */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private void dispatch(HttpExchange exchange) throws IOException {
        Http.Request req = new Http.Request(exchange);
        requests.add(req.method + " " + req.path + " " + req.query + (req.body.isEmpty() ? "" : " " + req.body));
        Http.Response res;
        try {
            res = route(req);
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = Http.text(500, "server error: " + e);
        }
        if (res == null) {
            res = Http.html(404, Sites.page("404", "<p>Not found: " + Http.esc(req.path) + "</p>"));
        }
        Http.send(exchange, req, res);
    }

    /**
     * Every host's paths live side by side; none of them clash.
     */
    private Http.Response route(Http.Request req) {
        String p = req.path;
        if (p.equals("/heartbeat") || p.startsWith("/group/app/api/") || p.startsWith("/api/v3/")) {
            return appApi.handle(req);
        }
        if (p.equals("/j/search_subjects") || p.startsWith("/api/v2/")) {
            return doubanApi.handle(req);
        }
        if (p.startsWith("/xlppc.") || p.startsWith("/sl/xlppc.")) {
            return xunleiApi.handle(req);
        }
        if (p.matches("/new_.+_update\\.json")) {
            return appApi.updateFile(req, p.substring(5, p.length() - 12));
        }
        Http.Response res = appApi.handlePluginFile(req);
        if (res != null) {
            return res;
        }
        return sites.handle(req);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer stub = start(port);
        System.out.println(stub.baseUrl());
    }
}
