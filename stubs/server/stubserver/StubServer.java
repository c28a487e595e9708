package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's own HTTP API server (the api and www hosts ServiceFactory names), which
 * can't be had. It serves every path of the app's api interfaces on 127.0.0.1 at a free port,
 * computing each answer from an in-memory store loaded from /seed.json at start.
 * <p>
 * Sessions: POST /login and /register answer the user (UserEntity fields, without the password)
 * plus a "token" field; later calls carry it as "Authorization: Bearer &lt;token&gt;". A call
 * that needs a session and has none gets 401. Errors answer {"message": "..."} with a 4xx status.
 */
public final class StubServer {

    private final HttpServer http;
    private final ExecutorService pool;
    private volatile Store store;
    private volatile Api api;
    private final String url;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private StubServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
        this.url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        this.api = new Api(store, url);
    }

    /** Binds 127.0.0.1 at a free port and starts serving. */
    public static StubServer start() {
        try {
            Store store = loadSeed();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            StubServer server = new StubServer(http, pool, store);
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start", e);
        }
    }

    private static Store loadSeed() throws IOException {
        try (InputStream seed = StubServer.class.getResourceAsStream("/seed.json")) {
            if (seed == null) {
                throw new IllegalStateException("seed.json is not on the class path");
            }
            return new Store(seed);
        }
    }

    /** Loads the seed again: every change, session and upload since the start is forgotten. */
    public void reset() {
        try {
            Store fresh = loadSeed();
            api = new Api(fresh, url);
            store = fresh;
        } catch (IOException e) {
            throw new IllegalStateException("seed.json could not be read", e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code POST /requestMobilePhoneVerify issued for this phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            String[] code = store.smsCodes.get(phone);
            return code == null ? null : code[0];
        }
    }

    /** Logs in as POST /login does and answers the session token (null when refused). */
    public String login(String phone, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("password", password);
        synchronized (store) {
            try {
                Object user = api.dispatch(new Api.Req("POST", "/login", null, null, "application/json",
                        body.toString().getBytes(StandardCharsets.UTF_8)));
                return ((JsonObject) user).get("token").getAsString();
            } catch (Api.ApiError e) {
                return null;
            }
        }
    }

    /**
     * The payment provider's notice (Alipay's asynchronous notify) for an order's or a fee
     * payment's serial number: the order moves from B to F, the fee payment to paid. The same is
     * served as POST /alipay/notify (out_trade_no, trade_status=TRADE_SUCCESS).
     */
    public boolean notifyPaid(String tradesn) {
        synchronized (store) {
            return api.paid(tradesn);
        }
    }

    /** The canteen's side of an order, e.g. "O" confirmed, "P" ready, "K" done. */
    public boolean setOrderStatus(long tradesn, String status) {
        synchronized (store) {
            return api.canteenSets(tradesn, status);
        }
    }

    /** The rows of one store table as JSON (e.g. "orders", "users", "expenditures"). */
    public String table(String name) {
        synchronized (store) {
            return gson.toJson(Store.json(new ArrayList<>(store.t(name))));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=UTF-8";
        byte[] out;
        try {
            Api.Req req = new Api.Req(ex.getRequestMethod(), ex.getRequestURI().getRawPath(),
                    ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Authorization"),
                    ex.getRequestHeaders().getFirst("Content-Type"), readAll(ex.getRequestBody()));
            Object result;
            String json;
            synchronized (store) {
                result = api.dispatch(req);
                json = result instanceof Api.Raw ? null : gson.toJson(Store.json(result));
            }
            if (result instanceof Api.Raw) {
                type = ((Api.Raw) result).type;
                out = ((Api.Raw) result).bytes;
            } else {
                out = json.replace(Store.HOST, url).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Api.ApiError e) {
            status = e.status;
            out = error(e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = error("服务器内部错误");
        }
        if (System.getProperty("stubserver.log") != null) {
            System.err.println("stub-server " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    private byte[] error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start();
        System.out.println(server.url());
        Thread.currentThread().join();
    }
}
