package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TimeZone;
import java.util.function.Predicate;

/**
 * In-memory data of the stand-in API server: the tables read from seed.json (every top-level
 * array is a table of JSON objects with the field names the app's entities use), the sessions,
 * the SMS codes issued and the uploaded files. Image and file addresses are kept as "$HOST/..."
 * and get the server's own address when an answer is written.
 */
final class Store {

    static final String HOST = "$HOST/";

    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    /** phone -> {code, issued at millis} */
    final Map<String, String[]> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final JsonObject appUpdate;
    final byte[] apk;
    private long lastTradesn;

    Store(InputStream seed) {
        JsonObject root = new JsonParser().parse(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Entry<String, JsonElement> e : root.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                continue;
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
            tables.put(e.getKey(), rows);
        }
        appUpdate = root.getAsJsonObject("appUpdate");
        apk = s(appUpdate, "payload").getBytes(StandardCharsets.UTF_8);
        appUpdate.remove("payload");
    }

    List<JsonObject> t(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    JsonObject get(String table, long id) {
        for (JsonObject o : t(table)) {
            if (l(o, "id") == id) {
                return o;
            }
        }
        return null;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : t(table)) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject first(String table, Predicate<JsonObject> p) {
        for (JsonObject o : t(table)) {
            if (p.test(o)) {
                return o;
            }
        }
        return null;
    }

    /** Adds a row under the next free id. */
    JsonObject insert(String table, JsonObject o) {
        long max = 0;
        for (JsonObject row : t(table)) {
            max = Math.max(max, l(row, "id"));
        }
        o.addProperty("id", max + 1);
        t(table).add(o);
        return o;
    }

    /** Serial numbers of orders and payments: yyyyMMddHHmmss plus three digits, always rising. */
    long newTradesn() {
        long t = Long.parseLong(format("yyyyMMddHHmmss", now())) * 1000;
        lastTradesn = Math.max(t, lastTradesn + 1);
        return lastTradesn;
    }

    // ---- JSON helpers

    static long now() {
        return System.currentTimeMillis();
    }

    static String format(String pattern, long millis) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(new Date(millis));
    }

    static boolean has(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull();
    }

    static String s(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsString() : null;
    }

    static long l(JsonObject o, String k) {
        if (!has(o, k) || o.get(k).getAsString().isEmpty()) {
            return 0;
        }
        return o.get(k).getAsLong();
    }

    static int i(JsonObject o, String k) {
        return (int) l(o, k);
    }

    static double d(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsDouble() : 0;
    }

    static boolean b(JsonObject o, String k) {
        return has(o, k) && o.get(k).getAsBoolean();
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object o : (List<?>) v) {
                a.add(json(o));
            }
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** obj("a", 1, "b", "x") builds {"a":1,"b":"x"}. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) {
            o.add((String) kv[n], json(kv[n + 1]));
        }
        return o;
    }

    static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }

    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        if (has(o, k)) {
            for (JsonElement e : o.getAsJsonArray(k)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static List<JsonObject> sorted(List<JsonObject> rows, final String key, boolean desc) {
        List<JsonObject> out = new ArrayList<>(rows);
        Comparator<JsonObject> c = (a, b) -> compare(a.get(key), b.get(key));
        out.sort(desc ? c.reversed() : c);
        return out;
    }

    private static int compare(JsonElement a, JsonElement b) {
        boolean an = a == null || a.isJsonNull(), bn = b == null || b.isJsonNull();
        if (an || bn) {
            return an == bn ? 0 : an ? -1 : 1;
        }
        JsonPrimitive x = a.getAsJsonPrimitive(), y = b.getAsJsonPrimitive();
        if (x.isNumber() && y.isNumber()) {
            return Double.compare(x.getAsDouble(), y.getAsDouble());
        }
        return x.getAsString().compareTo(y.getAsString());
    }
}
