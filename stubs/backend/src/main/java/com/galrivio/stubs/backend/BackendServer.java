// A stand-in for the app's backend, not the real one. One JDK HttpServer on 127.0.0.1 answers
// every path of the app's ApiService (FC.WebApi, the file API, UserIdentity_v1 sign-in, NHPCoreAPI
// payments) from in-memory state; the app points each of its base URLs at http://127.0.0.1:<port>.
package com.galrivio.stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    interface Handler { Object handle(Req r) throws Exception; }

    private record Route(Handler handler, boolean open) {}

    private final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final List<Map.Entry<String, Route>> prefixRoutes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService pool;
    private volatile boolean log;

    private BackendServer() {
        SignInApi.register(this, store);
        FamilyApi.register(this, store);
        MessageApi.register(this, store);
        SettingApi.register(this, store);
        PayApi.register(this, store);
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with one account holding one family. */
    public static BackendServer start(int port, String account, String password) throws IOException {
        BackendServer b = new BackendServer();
        b.store.addAccount(account, password, 1);
        b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.pool = Executors.newFixedThreadPool(8);
        b.server.setExecutor(b.pool);
        b.server.createContext("/", b::handle);
        b.server.start();
        return b;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The base URL to give the app for every one of its base URLs (no trailing "/", as the app's own). */
    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort(); }

    // ------------------------------------------------------------------ for tests

    /** Adds an account with the given number of families (each one owned by it); returns their group ids. */
    public List<String> addAccount(String account, String password, int families) {
        synchronized (store) {
            Store.Account a = store.addAccount(account, password, families);
            return familyIds(a.login);
        }
    }

    /** Group ids of the families the account belongs to. */
    public List<String> familyIds(String account) {
        synchronized (store) {
            List<String> ids = new ArrayList<>();
            Store.Account a = store.accountByLogin(account);
            if (a != null) for (Store.Group g : store.familiesOf(a)) ids.add(g.id);
            return ids;
        }
    }

    /** An SMS from outside arriving at the family's number; returns its message id. */
    public long deliverSms(String groupId, String countryCode, String number, String text) {
        synchronized (store) { return MessageApi.incoming(store, groupId, countryCode, number, "1", text, null, 0).id; }
    }

    /** A voice mail left on the family's number (audio/wav bytes); returns its message id. */
    public long deliverVoiceMail(String groupId, String countryCode, String number, byte[] wav, int seconds) {
        synchronized (store) { return MessageApi.incoming(store, groupId, countryCode, number, "2", null, wav, seconds).id; }
    }

    /** The last sign-in code "sent by SMS" to the phone (what a user would read on the phone). */
    public String verificationCode(String phone) {
        synchronized (store) {
            Store.Account a = store.accountByLogin(phone);
            return a == null ? null : a.smsCode;
        }
    }

    /** The user clicked the link of the verification e-mail. */
    public void confirmEmail(String account) {
        synchronized (store) {
            Store.Account a = store.accountByLogin(account);
            if (a != null) a.emailValid = true;
        }
    }

    /** Blocks (e.g. for arrears) or unblocks the account; Common/AccountStatus reports it. */
    public void setAccountBlocked(String account, boolean blocked) {
        synchronized (store) {
            Store.Account a = store.accountByLogin(account);
            if (a != null) a.blocked = blocked;
        }
    }

    /** Gives (or takes back) the account the permission to choose the wallet environment (wallet_environment_switch). */
    public void setWalletEnvironmentSwitch(String account, boolean allowed) {
        synchronized (store) {
            Store.Account a = store.accountByLogin(account);
            if (a != null) a.walletEnvSwitch = allowed;
        }
    }

    /**
     * Hands the account's first family a CN virtual number (the same one on later calls) and sets its
     * real-name verification status and the reason given for a refusal (status null: the number has
     * no verification record). Group/MultiListfcGroup lists it; returns the number.
     */
    public String setCnNumberVerification(String account, Integer status, String reason) {
        synchronized (store) {
            Store.Group g = store.familiesOf(store.accountByLogin(account)).get(0);
            if (g.cnDid == null) g.cnDid = "1380000" + g.id;
            g.cnAuthStatus = status;
            g.cnAuthReason = reason == null ? "" : reason;
            return g.cnDid;
        }
    }

    /** Sets whether the account's first family records its members' positions (is_record_position). */
    public void setRecordPosition(String account, boolean on) {
        synchronized (store) { store.familiesOf(store.accountByLogin(account)).get(0).recordPosition = on; }
    }

    // ------------------------------------------------------------------ routing

    void route(String path, Handler h) { routes.put(key(path), new Route(h, false)); }

    void open(String path, Handler h) { routes.put(key(path), new Route(h, true)); }

    void openPrefix(String prefix, Handler h) { prefixRoutes.add(Map.entry(key(prefix), new Route(h, true))); }

    void routePrefix(String prefix, Handler h) { prefixRoutes.add(Map.entry(key(prefix), new Route(h, false))); }

    private static String key(String path) {
        String k = path.toLowerCase(Locale.ROOT);
        if (!k.startsWith("/")) k = "/" + k;
        while (k.length() > 1 && k.endsWith("/")) k = k.substring(0, k.length() - 1);
        return k;
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req(ex, ex.getRequestBody().readAllBytes());
            synchronized (store) { reply = dispatch(r); }
        } catch (Throwable t) {
            t.printStackTrace();
            reply = Reply.json(500, Http.fail(53999, "stand-in error: " + t));
        }
        if (log) System.err.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(reply.body); }
    }

    private Reply dispatch(Req r) {
        String k = key(r.path);
        Route rt = routes.get(k);
        if (rt == null) for (Map.Entry<String, Route> e : prefixRoutes) if (k.startsWith(e.getKey() + "/")) rt = e.getValue();
        if (rt == null) return Reply.json(404, Http.fail(404, "no such endpoint in the stand-in: " + r.path));
        Reply denied = authenticate(r);
        if (denied != null && !rt.open()) return denied;
        try {
            Object o = rt.handler().handle(r);
            return o instanceof Reply ? (Reply) o : Reply.json(200, Http.ok(o));
        } catch (ApiError e) {
            return Reply.json(200, Http.fail(e.code, e.getMessage()));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Sets r.account from "Authorization: Bearer <token>"; returns the app's 53985 refusal otherwise. */
    private Reply authenticate(Req r) {
        String h = r.header("Authorization");
        String token = h == null ? "" : h.trim().substring(h.trim().lastIndexOf(' ') + 1);
        Store.Session s = store.tokens.get(token);
        if (s == null || s.account.deleted) return Reply.json(200, Http.fail(53985, "authorization failed"));
        if (s.superseded) {
            Map<String, Object> m = Http.fail(53985, "the account signed in on another device");
            m.put("data", Http.obj("latestDevice", s.byDevice, "latestLoginTime", s.byTime));
            return Reply.json(200, m);
        }
        r.account = s.account;
        r.session = s;
        return null;
    }

    /** java -cp ... com.galrivio.stubs.backend.BackendServer 8099 user@example.com secret */
    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("usage: BackendServer <port> <account> <password>");
            System.exit(2);
        }
        BackendServer b = start(Integer.parseInt(args[0]), args[1], args[2]);
        b.log = true;
        System.out.println("backend stand-in listening on " + b.baseUrl() + " (account " + args[1] + ")");
        Thread.currentThread().join();
    }
}
