/*
 * Requests arrive as Req objects, which split the path into decoded segments, parse the query and
 * an optional Bearer token, and parse a JSON or multipart body only when a handler asks for it.
 * The constructor fills one ordered route list, and dispatch runs the first route whose segments
 * and method both match. Segments written as {name} become path values, and the token is turned
 * into a user through the Store's token map; a path that matches only under another method answers
 * 405, an unknown path 404, and a route marked auth with no known user 401. Handlers read and
 * change the Store's records in place and return JSON-ready objects, lists or Raw bytes, and they
 * report failures by throwing ApiError with an HTTP status and a message. Canteen orders and fee
 * payments stay unpaid until paid() gets the payment notice, and unpaid orders older than
 * PAY_WINDOW are expired only when orders are listed or looked up.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Store.b;
import static stubserver.Store.copy;
import static stubserver.Store.format;
import static stubserver.Store.has;
import static stubserver.Store.i;
import static stubserver.Store.json;
import static stubserver.Store.l;
import static stubserver.Store.list;
import static stubserver.Store.now;
import static stubserver.Store.obj;
import static stubserver.Store.s;
import static stubserver.Store.sorted;

/**
 * The router of the stand-in API server: every method and path of the app's api interfaces,
 * each computed from the Store. Money is in fen (1/100 yuan), times in epoch milliseconds, as the
 * app's entities hold them.
 */
final class Api {

    static final long PAY_WINDOW = 30 * 60 * 1000L;
    static final long SMS_VALID = 10 * 60 * 1000L;
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    interface Handler {
        Object run(Req r);
    }

    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A non-JSON answer: images, files, the update package. */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final class Part {
        String name, filename, type;
        byte[] bytes;
    }

    /** One request: method, decoded path segments, query, body and (once matched) path values. */
    static final class Req {
        final String method, token, contentType;
        final String[] segs;
        final Map<String, String> query;
        final byte[] raw;
        Map<String, String> path = new HashMap<>();
        JsonObject user;
        private JsonObject body;

        Req(String method, String rawPath, String rawQuery, String auth, String contentType, byte[] raw) {
            this.method = method.toUpperCase();
            List<String> parts = new ArrayList<>();
            for (String seg : rawPath.split("/")) {
                if (!seg.isEmpty()) {
                    parts.add(decode(seg.replace("+", "%2B")));
                }
            }
            this.segs = parts.toArray(new String[0]);
            this.query = form(rawQuery);
            String t = auth == null ? "" : auth.trim();
            if (t.regionMatches(true, 0, "Bearer ", 0, 7)) {
                t = t.substring(7).trim();
            }
            this.token = t.isEmpty() ? null : t;
            this.contentType = contentType == null ? "" : contentType;
            this.raw = raw == null ? new byte[0] : raw;
        }

        String q(String k) {
            String v = query.get(k);
            return v == null || v.isEmpty() ? null : v;
        }

        Long qLong(String k) {
            try {
                return q(k) == null ? null : Long.valueOf(q(k));
            } catch (NumberFormatException e) {
                throw bad("参数" + k + "格式不正确");
            }
        }

        Integer qInt(String k) {
            Long v = qLong(k);
            return v == null ? null : v.intValue();
        }

        Double qDouble(String k) {
            try {
                return q(k) == null ? null : Double.valueOf(q(k));
            } catch (NumberFormatException e) {
                throw bad("参数" + k + "格式不正确");
            }
        }

        Boolean qBool(String k) {
            String v = q(k);
            if (v != null && !v.equals("true") && !v.equals("false")) {
                throw bad("参数" + k + "格式不正确");
            }
            return v == null ? null : Boolean.valueOf(v);
        }

        long pLong(String k) {
            try {
                return Long.parseLong(path.get(k));
            } catch (NumberFormatException e) {
                throw bad("参数" + k + "格式不正确");
            }
        }

        JsonObject body() {
            if (body == null) {
                try {
                    JsonElement e = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
                    if (!e.isJsonObject()) {
                        throw bad("请求内容格式不正确");
                    }
                    body = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw e instanceof ApiError ? e : bad("请求内容格式不正确");
                }
            }
            return body;
        }

        /** The parts of a multipart/form-data body. */
        List<Part> parts() {
            List<Part> out = new ArrayList<>();
            int at = contentType.indexOf("boundary=");
            if (!contentType.startsWith("multipart/") || at < 0) {
                return out;
            }
            String boundary = contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            for (String chunk : all.split(Pattern.quote("--" + boundary))) {
                int head = chunk.indexOf("\r\n\r\n");
                if (head < 0) {
                    continue;
                }
                String headers = chunk.substring(0, head);
                String data = chunk.substring(head + 4);
                if (data.endsWith("\r\n")) {
                    data = data.substring(0, data.length() - 2);
                }
                Part p = new Part();
                p.name = header(headers, ";\\s*name=\"([^\"]*)\"");
                p.filename = header(headers, ";\\s*filename=\"([^\"]*)\"");
                p.type = header(headers, "(?i)content-type:\\s*([^\\r\\n]+)");
                p.bytes = data.getBytes(StandardCharsets.ISO_8859_1);
                out.add(p);
            }
            return out;
        }

        private static String header(String headers, String regex) {
            Matcher m = Pattern.compile(regex).matcher(headers);
            return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
        }
    }

    private static final class Route {
        final String method;
        final String[] segs;
        final boolean auth;
        final Handler h;

        Route(String method, String path, boolean auth, Handler h) {
            this.method = method;
            this.segs = path.replaceFirst("^/", "").split("/");
            this.auth = auth;
            this.h = h;
        }
    }

    private final Store db;
    private final String base;
    private final List<Route> routes = new ArrayList<>();
    private final Random random = new Random();

    Api(Store db, String base) {
        this.db = db;
        this.base = base;
        userRoutes();
        lifeRoutes();
        orderRoutes();
        buildRoutes();
        parkRoutes();
        fileRoutes();
    }

    static ApiError bad(String message) {
        return new ApiError(400, message);
    }

    static ApiError notFound(String message) {
        return new ApiError(404, message);
    }

    private void add(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, path, auth, h));
    }

    Object dispatch(Req r) {
        boolean pathKnown = false;
        for (Route rt : routes) {
            Map<String, String> vars = match(rt.segs, r.segs);
            if (vars == null) {
                continue;
            }
            pathKnown = true;
            if (!rt.method.equals(r.method)) {
                continue;
            }
            r.path = vars;
            Long uid = r.token == null ? null : db.tokens.get(r.token);
            r.user = uid == null ? null : db.get("users", uid);
            if (rt.auth && r.user == null) {
                throw new ApiError(401, "请先登录");
            }
            return rt.h.run(r);
        }
        throw pathKnown ? new ApiError(405, "不支持的请求方法") : notFound("接口不存在");
    }

    private static Map<String, String> match(String[] pattern, String[] segs) {
        if (pattern.length != segs.length) {
            return null;
        }
        Map<String, String> vars = new HashMap<>();
        for (int n = 0; n < segs.length; n++) {
            if (pattern[n].startsWith("{")) {
                vars.put(pattern[n].substring(1, pattern[n].length() - 1), segs[n]);
            } else if (!pattern[n].equals(segs[n])) {
                return null;
            }
        }
        return vars;
    }

    // ---- users: log-in, registration, SMS codes, profile, messages

    private void userRoutes() {
        add("POST", "/requestMobilePhoneVerify", false, r -> {
            String phone = phone(s(r.body(), "phone"));
            String code = String.format("%06d", random.nextInt(1000000));
            db.smsCodes.put(phone, new String[]{code, String.valueOf(now())});
            return new JsonObject();
        });
        add("POST", "/login", false, r -> {
            JsonObject q = r.body();
            String phone = phone(s(q, "phone"));
            JsonObject u = db.first("users", o -> phone.equals(s(o, "phone")));
            if (u == null || !need(s(q, "password"), "请输入密码").equals(s(u, "password"))) {
                throw bad("手机号或密码错误");
            }
            if (b(u, "isLock")) {
                throw bad("账号已被锁定");
            }
            client(u, q);
            return session(u);
        });
        add("POST", "/register", false, r -> {
            JsonObject q = r.body();
            String phone = phone(s(q, "phone"));
            String password = password(s(q, "password"));
            checkCode(phone, s(q, "verify"));
            if (db.first("users", o -> phone.equals(s(o, "phone"))) != null) {
                throw bad("该手机号已注册");
            }
            String now = format("yyyy-MM-dd HH:mm:ss", now());
            JsonObject u = db.insert("users", obj("phone", phone, "password", password,
                    "userName", "用户" + phone.substring(7), "point", 0, "grade", "A", "userStatus", "A",
                    "isLock", false, "createdAt", now, "updatedAt", now));
            client(u, q);
            db.smsCodes.remove(phone);
            message(l(u, "id"), "注册成功", "欢迎加入，选择您所在的园区即可使用园区服务。");
            return session(u);
        });
        add("PUT", "/resetPassword", false, r -> {
            JsonObject q = r.body();
            String phone = phone(s(q, "phone"));
            String password = password(s(q, "password"));
            checkCode(phone, s(q, "verify"));
            JsonObject u = db.first("users", o -> phone.equals(s(o, "phone")));
            if (u == null) {
                throw notFound("该手机号未注册");
            }
            u.addProperty("password", password);
            db.smsCodes.remove(phone);
            db.tokens.values().removeIf(id -> id == l(u, "id"));
            return new JsonObject();
        });
        add("GET", "/users/me", true, r -> userView(r.user));
        add("GET", "/logout", true, r -> {
            db.tokens.remove(r.token);
            return new JsonObject();
        });
        add("GET", "/users/info", true, r -> {
            long now = now();
            int coupons = db.where("userCoupons", c -> l(c, "userId") == uid(r) && !b(c, "isUsed") && l(c, "endTime") >= now).size();
            int points = i(r.user, "point");
            return obj("userCoupons", coupons, "points", points,
                    "rank", "V" + Math.min(points / 100, 10));
        });
        add("PUT", "/users/{id}/parkName", true, r -> {
            self(r).addProperty("parkName", need(s(r.body(), "parkName"), "请选择园区"));
            return touched(r.user);
        });
        add("PUT", "/users/{id}/userName", true, r -> {
            String name = need(s(r.body(), "userName"), "请输入昵称");
            if (name.length() > 20) {
                throw bad("昵称不能超过20个字");
            }
            self(r).addProperty("userName", name);
            return touched(r.user);
        });
        add("PUT", "/users/{id}/companyId", true, r -> {
            JsonObject u = self(r);
            long id;
            try {
                id = Long.parseLong(need(s(r.body(), "companyId"), "请选择企业"));
            } catch (NumberFormatException e) {
                throw bad("企业编号不正确");
            }
            JsonObject c = db.get("companies", id);
            if (c == null) {
                throw notFound("企业不存在");
            }
            u.addProperty("companyId", id);
            u.addProperty("companyName", s(c, "name"));
            return touched(u);
        });
        add("POST", "/users/{id}/head", true, r -> {
            self(r).addProperty("head", upload(r));
            return touched(r.user);
        });
        add("POST", "/upload", true, r -> obj("url", upload(r)));
        add("POST", "/feedbacks", true, r -> {
            JsonObject q = r.body();
            long now = now();
            return db.insert("feedbacks", obj("userId", uid(r), "subject", need(s(q, "subject"), "请填写反馈内容"),
                    "imgUrl", s(q, "imgUrl"), "reply", null, "createdAt", now, "updatedAt", now));
        });
        add("GET", "/messages", true, r -> page(r, sorted(db.where("messages",
                m -> String.valueOf(uid(r)).equals(s(m, "toUserId"))), "createdAt", true)));
    }

    private static long uid(Req r) {
        return l(r.user, "id");
    }

    private JsonObject session(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        db.tokens.put(token, l(u, "id"));
        JsonObject v = userView(u);
        v.addProperty("token", token);
        return v;
    }

    private static void client(JsonObject u, JsonObject q) {
        u.addProperty("clientUuid", s(q, "clientUuid"));
        u.addProperty("clientPlatform", s(q, "clientPlatform"));
    }

    private static JsonObject userView(JsonObject u) {
        JsonObject v = copy(u);
        v.remove("password");
        return v;
    }

    private static JsonObject touched(JsonObject u) {
        u.addProperty("updatedAt", format("yyyy-MM-dd HH:mm:ss", now()));
        return userView(u);
    }

    /** The session's own user, when the path names it. */
    private static JsonObject self(Req r) {
        if (r.pLong("id") != uid(r)) {
            throw new ApiError(403, "不能修改其他用户的资料");
        }
        return r.user;
    }

    private void checkCode(String phone, String code) {
        String[] issued = db.smsCodes.get(phone);
        if (issued == null || !issued[0].equals(code) || now() - Long.parseLong(issued[1]) > SMS_VALID) {
            throw bad("验证码错误或已过期");
        }
    }

    private String upload(Req r) {
        for (Part p : r.parts()) {
            if (p.filename != null) {
                String ext = p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')) : "";
                String name = "f" + (db.files.size() + 1) + ext.replaceAll("[^.A-Za-z0-9]", "");
                db.files.put(name, p.bytes);
                db.fileTypes.put(name, p.type == null || p.type.startsWith("multipart") ? "application/octet-stream" : p.type);
                return Store.HOST + "files/" + name;
            }
        }
        throw bad("请选择要上传的文件");
    }

    private void message(long userId, String title, String content) {
        long now = now();
        db.insert("messages", obj("toUserId", String.valueOf(userId), "fromUserId", "0", "title", title,
                "intro", content.length() > 30 ? content.substring(0, 30) : content, "content", content,
                "isRead", false, "isSms", false, "isSend", true, "sendData", now, "createdAt", now, "updatedAt", now));
    }

    // ---- cities, parks, canteens, foods, coupons, comments, addresses, collections, viewings

    private void lifeRoutes() {
        add("GET", "/citys/isOpen", false, r -> sorted(db.where("cities", c -> b(c, "isOpen")), "cityFirst", false));
        add("GET", "/parks", false, r -> {
            String name = r.q("name"), address = r.q("address");
            Long region = r.qLong("regionId");
            Double lng = r.qDouble("longitude"), lat = r.qDouble("latitude");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : db.t("parks")) {
                if (contains(s(p, "name"), name) && contains(s(p, "address"), address)
                        && (region == null || inRegion(l(p, "regionId"), region))) {
                    JsonObject v = copy(p);
                    v.add("canteens", json(db.where("canteens", c -> l(c, "parkId") == l(p, "id"))));
                    out.add(v);
                }
            }
            if (lng != null && lat != null) {
                out.sort((a, c) -> Double.compare(distance(a, lat, lng), distance(c, lat, lng)));
            }
            return out;
        });
        add("GET", "/parks/{parkId}/phones", false, r -> db.where("hotlines", h -> l(h, "parkId") == l(park(r, "parkId"), "id")));
        add("GET", "/parks/{parkId}/canteens", false, r -> db.where("canteens", c -> l(c, "parkId") == l(park(r, "parkId"), "id")));
        add("GET", "/canteens/{id}", false, r -> canteen(r.pLong("id")));
        add("GET", "/canteens/{id}/foods", false, r -> {
            long id = l(canteen(r.pLong("id")), "id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject type : sorted(db.where("foodTypes", t -> l(t, "canteenId") == id), "sortOrder", false)) {
                List<JsonObject> foods = new ArrayList<>();
                for (JsonObject f : sorted(db.where("foods", f -> l(f, "foodTypeId") == l(type, "id") && !"B".equals(s(f, "status"))), "sortOrder", false)) {
                    JsonObject v = copy(f);
                    v.addProperty("foodTypeName", s(type, "name"));
                    foods.add(v);
                }
                if (!foods.isEmpty()) {
                    out.add(obj("id", l(type, "id"), "name", s(type, "name"), "foods", foods));
                }
            }
            return out;
        });
        add("GET", "/canteens/{id}/sale", false, r -> {
            long id = l(canteen(r.pLong("id")), "id");
            int sale = 0, stars = 0;
            for (JsonObject f : db.where("foods", f -> l(f, "canteenId") == id)) {
                sale += i(f, "saleMonth");
            }
            List<JsonObject> comments = db.where("comments", c -> l(c, "canteenId") == id);
            for (JsonObject c : comments) {
                stars += i(c, "star");
            }
            return obj("canteenId", id, "sale", sale, "star", comments.isEmpty() ? 0 : Math.round(stars / (float) comments.size()));
        });
        add("GET", "/canteens/{canteenId}/activity", false, r -> {
            long id = l(canteen(r.pLong("canteenId")), "id");
            return obj("coupons", validCoupons(id), "discounts", db.where("discounts", d -> l(d, "canteenId") == id));
        });
        add("PUT", "/canteens/{canteenId}/coupons", true, r -> {
            int added = 0;
            for (JsonObject c : validCoupons(l(canteen(r.pLong("canteenId")), "id"))) {
                if (db.first("userCoupons", u -> l(u, "userId") == uid(r) && l(u, "couponId") == l(c, "id")) == null) {
                    db.insert("userCoupons", obj("userId", uid(r), "couponId", l(c, "id"), "canteenId", l(c, "canteenId"),
                            "title", s(c, "title"), "denomination", i(c, "denomination"), "manPrice", i(c, "manPrice"),
                            "startTime", l(c, "startTime"), "endTime", l(c, "endTime"), "isUsed", false, "createdAt", now()));
                    added++;
                }
            }
            return obj("row", added);
        });
        add("GET", "/userCoupons", true, r -> {
            Integer money = r.qInt("manPrice");
            Boolean used = r.qBool("isUsed");
            long now = now();
            return page(r, sorted(db.where("userCoupons", c -> l(c, "userId") == uid(r)
                    && (money == null || i(c, "manPrice") <= money)
                    && (used == null || used == (b(c, "isUsed") || l(c, "endTime") < now))), "endTime", false));
        });
        add("GET", "/comments/search", false, r -> {
            Long canteen = r.qLong("canteenId");
            Boolean content = r.qBool("isContent"), star = r.qBool("isStar");
            if (canteen == null) {
                throw bad("请选择食堂");
            }
            return page(r, sorted(db.where("comments", c -> l(c, "canteenId") == canteen
                    && (content == null || content == !isEmpty(s(c, "content")))
                    && (star == null || star == (i(c, "star") > 35))), "createdAt", true));
        });
        add("POST", "/comments", true, r -> {
            JsonObject q = r.body();
            int star = i(q, "star");
            if (star < 1 || star > 50) {
                throw bad("请选择评分");
            }
            if (l(q, "tradesn") == 0) {
                throw bad("请选择要评价的订单");
            }
            JsonObject o = order(r, l(q, "tradesn"));
            if (!"R".equals(s(o, "status")) && !"K".equals(s(o, "status"))) {
                throw bad("订单完成后才能评价");
            }
            JsonObject c = db.insert("comments", obj("canteenId", l(o, "canteenId"), "tradesn", l(o, "tradesn"),
                    "userId", uid(r), "userName", s(r.user, "userName"), "userHead", s(r.user, "head"), "star", star,
                    "content", s(q, "content") == null ? "" : s(q, "content").trim(), "reply", null, "isReply", false,
                    "createdAt", now()));
            status(o, "W");
            r.user.addProperty("point", i(r.user, "point") + 10);
            return c;
        });
        add("GET", "/addresses", true, r -> mine("addresses", r));
        add("POST", "/addresses", true, r -> db.insert("addresses", address(obj("userId", uid(r)), r.body())));
        add("PUT", "/addresses/{addressId}", true, r -> address(owned("addresses", r.pLong("addressId"), r, "地址不存在"), r.body()));
        add("DELETE", "/addresses/{addressId}", true, r -> {
            db.t("addresses").remove(owned("addresses", r.pLong("addressId"), r, "地址不存在"));
            return new JsonObject();
        });
        add("GET", "/collects", true, r -> page(r, mine("collections", r)));
        add("GET", "/collects/houseId/{id}", true, r -> {
            JsonObject c = db.first("collections", o -> l(o, "userId") == uid(r) && l(o, "houseId") == r.pLong("id"));
            if (c == null) {
                throw notFound("未收藏该房源");
            }
            return c;
        });
        add("POST", "/collects", true, r -> {
            long houseId = l(r.body(), "houseId");
            JsonObject h = house(houseId);
            JsonObject old = db.first("collections", o -> l(o, "userId") == uid(r) && l(o, "houseId") == houseId);
            if (old != null) {
                return old;
            }
            JsonObject build = db.get("builds", l(h, "buildId"));
            return db.insert("collections", obj("userId", uid(r), "houseId", houseId, "buildId", l(h, "buildId"),
                    "buildName", s(build, "name"), "image", firstImage(has(h, "images") ? s(h, "images") : s(build, "images")),
                    "beautiful", s(h, "beautiful"), "area", i(h, "area"), "fee", i(h, "fee"), "totalFee", i(h, "totalFee"),
                    "createdAt", now()));
        });
        add("DELETE", "/collects/{id}", true, r -> {
            JsonObject c = owned("collections", r.pLong("id"), r, "收藏不存在");
            db.t("collections").remove(c);
            return c;
        });
        add("GET", "/lookHouses", true, r -> page(r, map(mine("lookHouses", r), Api::lookView)));
        add("POST", "/lookHouses", true, r -> {
            JsonObject q = r.body();
            JsonObject h = house(l(q, "houseId"));
            long time = l(q, "lookTime");
            if (time <= 0) {
                throw bad("请选择看房时间");
            }
            if (time < now() - 24 * 3600 * 1000L) {
                throw bad("看房时间已过，请重新选择");
            }
            JsonObject build = db.get("builds", l(h, "buildId"));
            return lookView(db.insert("lookHouses", obj("userId", uid(r), "userName", s(r.user, "userName"),
                    "userPhone", s(r.user, "phone"), "houseId", l(h, "id"), "buildId", l(h, "buildId"),
                    "buildName", s(build, "name"), "buildImage", firstImage(s(build, "images")), "lookTime", time,
                    "remark", s(q, "remark"), "createdAt", now())));
        });
    }

    private JsonObject park(Req r, String var) {
        JsonObject p = db.get("parks", r.pLong(var));
        if (p == null) {
            throw notFound("园区不存在");
        }
        return p;
    }

    private JsonObject canteen(long id) {
        JsonObject c = db.get("canteens", id);
        if (c == null) {
            throw notFound("食堂不存在");
        }
        return c;
    }

    private JsonObject house(long id) {
        JsonObject h = db.get("buildHouses", id);
        if (h == null || b(h, "isDelete")) {
            throw notFound("房源不存在");
        }
        return h;
    }

    private List<JsonObject> validCoupons(long canteenId) {
        long now = now();
        return db.where("coupons", c -> l(c, "canteenId") == canteenId && l(c, "startTime") <= now && l(c, "endTime") >= now);
    }

    private List<JsonObject> mine(String table, Req r) {
        return sorted(db.where(table, o -> l(o, "userId") == uid(r)), "id", true);
    }

    private JsonObject owned(String table, long id, Req r, String missing) {
        JsonObject o = db.get(table, id);
        if (o == null || l(o, "userId") != uid(r)) {
            throw notFound(missing);
        }
        return o;
    }

    private static JsonObject address(JsonObject a, JsonObject q) {
        a.addProperty("contact", need(s(q, "contact"), "请填写联系人"));
        a.addProperty("phone", phone(s(q, "phone")));
        a.addProperty("address", need(s(q, "address"), "请填写详细地址"));
        for (String k : new String[]{"addressName", "region", "latitude", "longitude"}) {
            a.add(k, json(has(q, k) ? q.get(k) : null));
        }
        return a;
    }

    private static JsonObject lookView(JsonObject o) {
        JsonObject v = copy(o);
        v.addProperty("isOver", l(o, "lookTime") < now());
        return v;
    }

    // ---- canteen orders: stock, coupon and totals; states B unpaid, D cancelled/expired unpaid,
    // F paid, H cancelled by the user, I paid then cancelled, O/P with the canteen, R received,
    // W reviewed

    private void orderRoutes() {
        add("GET", "/userOrders", true, r -> {
            expireOrders();
            return page(r, sorted(db.where("orders", o -> l(o, "userId") == uid(r)), "createdAt", true));
        });
        add("POST", "/userOrders", true, r -> {
            JsonObject q = r.body();
            return newOrder(r.user, canteen(l(q, "canteenId")), list(q, "orderFoods"));
        });
        add("POST", "/userOrders/again/{tradesn}", true, r -> {
            JsonObject old = order(r, r.pLong("tradesn"));
            return newOrder(r.user, canteen(l(old, "canteenId")), list(old, "orderFoods"));
        });
        add("POST", "/userOrders/{tradesn}", true, r -> {
            JsonObject o = order(r, r.pLong("tradesn"));
            JsonObject q = r.body();
            if (!"B".equals(s(o, "status"))) {
                throw bad("订单已支付或已取消，不能修改");
            }
            boolean send = b(q, "isSend");
            if (send) {
                if (!b(canteen(l(o, "canteenId")), "isSend")) {
                    throw bad("该食堂暂不支持配送");
                }
                JsonObject a = db.get("addresses", l(q, "userAddressId"));
                if (a == null || l(a, "userId") != uid(r)) {
                    throw bad("请选择地址");
                }
                o.addProperty("userAddressId", l(a, "id"));
                for (String k : new String[]{"address", "region", "contact", "phone"}) {
                    o.add(k, json(has(a, k) ? a.get(k) : null));
                }
            }
            o.addProperty("isSend", send);
            o.add("sendTime", json(s(q, "sendTime")));
            o.add("userNote", json(s(q, "userNote")));
            if (l(q, "userCouponId") != l(o, "userCouponId")) {
                releaseCoupon(o);
                if (l(q, "userCouponId") > 0) {
                    useCoupon(o, l(q, "userCouponId"));
                }
            }
            total(o);
            return o;
        });
        add("PUT", "/userOrders/{tradesn}", true, r -> {
            JsonObject o = order(r, r.pLong("tradesn"));
            JsonObject q = r.body();
            String now = s(o, "status"), want = s(q, "status");
            if (has(q, "userNote")) {
                o.add("userNote", q.get("userNote"));
            }
            if (want == null || want.equals(now)) {
                return o;
            }
            if ("H".equals(want) && "B".equals(now)) {
                release(o);
                status(o, "H");
            } else if ("H".equals(want) && "F".equals(now)) {
                release(o);
                status(o, "I");
                message(uid(r), "订单已取消", "订单 " + l(o, "tradesn") + " 已取消，" + money(i(o, "totalPrice")) + "元将原路退回。");
            } else if ("R".equals(want) && ("O".equals(now) || "P".equals(now))) {
                status(o, "R");
            } else {
                throw bad("订单当前状态不能进行此操作");
            }
            return o;
        });
        add("DELETE", "/userOrders/{tradesn}", true, r -> {
            // The app deletes only finished orders (cancelled, expired, refunded, done, reviewed)
            // from its list; unpaid ones are cancelled with PUT status H.
            JsonObject o = order(r, r.pLong("tradesn"));
            if (!"DHIJKW".contains(s(o, "status"))) {
                throw bad("当前状态不可删除");
            }
            db.t("orders").remove(o);
            return new JsonObject();
        });
        add("PUT", "/userOrders/{tradesn}/payment", true, r -> {
            JsonObject o = order(r, r.pLong("tradesn"));
            if (!"B".equals(s(o, "status"))) {
                throw bad("D".equals(s(o, "status")) ? "订单已超时，请重新下单" : "订单当前状态不能支付");
            }
            o.addProperty("payment", payment(r.q("payment")));
            return obj("payString", payString(String.valueOf(l(o, "tradesn")), i(o, "totalPrice"), s(o, "title")));
        });
    }

    private JsonObject order(Req r, long tradesn) {
        expireOrders();
        JsonObject o = db.first("orders", x -> l(x, "tradesn") == tradesn && l(x, "userId") == uid(r));
        if (o == null) {
            throw notFound("订单不存在");
        }
        return o;
    }

    private void expireOrders() {
        for (JsonObject o : db.where("orders", x -> "B".equals(s(x, "status")) && l(x, "createdAt") + PAY_WINDOW < now())) {
            release(o);
            status(o, "D");
        }
    }

    /**
     * Prices come from the specs in the store. A sold-out item refuses the order; an item short of
     * stock is answered with the quantity left and the order is not kept (the app then tells the
     * user "只剩N份"); otherwise the stock is held until the order is paid, cancelled or expires.
     */
    private JsonObject newOrder(JsonObject user, JsonObject canteen, List<JsonObject> wanted) {
        if (wanted.isEmpty()) {
            throw bad("请选择菜品");
        }
        List<JsonObject> items = new ArrayList<>();
        boolean short_ = false;
        int price = 0;
        for (JsonObject w : wanted) {
            JsonObject food = db.get("foods", l(w, "foodId"));
            if (food == null || l(food, "canteenId") != l(canteen, "id") || "B".equals(s(food, "status"))) {
                throw bad((has(w, "foodName") ? s(w, "foodName") : "菜品") + " 已下架");
            }
            JsonObject spec = spec(food, l(w, "foodSpecialId"));
            int qty = i(w, "quantity");
            if (qty < 1) {
                throw bad("菜品数量不正确");
            }
            int remain = remain(spec);
            if (remain < 1) {
                throw bad(s(food, "name") + "(" + s(spec, "specialName") + ") 已售罄");
            }
            short_ |= qty > remain;
            qty = Math.min(qty, remain);
            items.add(obj("id", items.size() + 1, "foodId", l(food, "id"), "foodName", s(food, "name"),
                    "foodSpecialId", l(spec, "id"), "specialName", s(spec, "specialName"),
                    "specialType", s(spec, "specialType"), "foodConvention", s(w, "foodConvention"),
                    "foodImgUrl", s(food, "imgUrl"), "price", i(spec, "price"), "quantity", qty, "stock", i(spec, "stock")));
            price += i(spec, "price") * qty;
        }
        long now = now();
        JsonObject o = obj("tradesn", 0, "userId", l(user, "id"), "canteenId", l(canteen, "id"), "status", "B",
                "title", s(canteen, "canteenName"), "isSend", false, "price", price, "packPrice", i(canteen, "packPrice"),
                "sendPrice", i(canteen, "sendPrice"), "couponMoney", 0, "userCouponId", 0, "discountMoney", 0,
                "contact", s(user, "userName"), "phone", s(user, "phone"), "createdAt", now, "updatedAt", now, "orderFoods", items);
        total(o);
        if (short_) {
            return o;
        }
        long tradesn = db.newTradesn();
        o.addProperty("tradesn", tradesn);
        for (JsonObject it : items) {
            it.addProperty("tradesn", tradesn);
            JsonObject spec = spec(db.get("foods", l(it, "foodId")), l(it, "foodSpecialId"));
            if (i(spec, "stock") >= 0) {
                spec.addProperty("sale", i(spec, "sale") + i(it, "quantity"));
            }
        }
        db.t("orders").add(o);
        return o;
    }

    private static JsonObject spec(JsonObject food, long specId) {
        for (JsonObject sp : list(food, "specials")) {
            if (l(sp, "id") == specId) {
                return sp;
            }
        }
        throw bad(s(food, "name") + " 的规格已下架");
    }

    /** Stock minus sold and held; a negative stock means unlimited. */
    private static int remain(JsonObject spec) {
        return i(spec, "stock") < 0 ? 1000 : i(spec, "stock") - i(spec, "sale");
    }

    private static void total(JsonObject o) {
        int total = i(o, "price") - i(o, "couponMoney") - i(o, "discountMoney")
                + (b(o, "isSend") ? i(o, "sendPrice") + i(o, "packPrice") : 0);
        o.addProperty("totalPrice", Math.max(0, total));
        o.addProperty("updatedAt", now());
    }

    private static void status(JsonObject o, String status) {
        o.addProperty("status", status);
        o.addProperty("updatedAt", now());
    }

    /** Gives back the held stock and coupon of an order that will not be paid. */
    private void release(JsonObject o) {
        for (JsonObject it : list(o, "orderFoods")) {
            JsonObject food = db.get("foods", l(it, "foodId"));
            if (food == null) {
                continue;
            }
            for (JsonObject sp : list(food, "specials")) {
                if (l(sp, "id") == l(it, "foodSpecialId") && i(sp, "stock") >= 0) {
                    sp.addProperty("sale", Math.max(0, i(sp, "sale") - i(it, "quantity")));
                }
            }
        }
        releaseCoupon(o);
    }

    private void releaseCoupon(JsonObject o) {
        JsonObject uc = db.get("userCoupons", l(o, "userCouponId"));
        if (uc != null && l(uc, "tradesn") == l(o, "tradesn")) {
            uc.addProperty("isUsed", false);
            uc.remove("tradesn");
        }
        o.addProperty("userCouponId", 0);
        o.addProperty("couponMoney", 0);
        o.remove("coupomTitle");
    }

    private void useCoupon(JsonObject o, long id) {
        JsonObject uc = db.get("userCoupons", id);
        if (uc == null || l(uc, "userId") != l(o, "userId")) {
            throw bad("优惠券不存在");
        }
        if (b(uc, "isUsed")) {
            throw bad("优惠券已使用");
        }
        if (l(uc, "startTime") > now() || l(uc, "endTime") < now()) {
            throw bad("优惠券不在有效期内");
        }
        if (l(uc, "canteenId") != 0 && l(uc, "canteenId") != l(o, "canteenId")) {
            throw bad("该优惠券不适用于此食堂");
        }
        if (i(uc, "manPrice") > i(o, "price")) {
            throw bad("订单未满" + money(i(uc, "manPrice")) + "元，不能使用该优惠券");
        }
        uc.addProperty("isUsed", true);
        uc.addProperty("tradesn", l(o, "tradesn"));
        o.addProperty("userCouponId", id);
        o.addProperty("couponMoney", i(uc, "denomination"));
        o.addProperty("coupomTitle", s(uc, "title"));
    }

    /**
     * The payment provider's notice that a payment went through (Alipay's asynchronous notify):
     * an unpaid order becomes F, an unpaid fee payment becomes paid and settles its fee or parking
     * space. Answers false when nothing was waiting for that serial number.
     */
    boolean paid(String tradesn) {
        expireOrders();
        JsonObject o = db.first("orders", x -> String.valueOf(l(x, "tradesn")).equals(tradesn));
        if (o != null) {
            if (!"B".equals(s(o, "status"))) {
                return false;
            }
            status(o, "F");
            o.addProperty("paytime", format("yyyy-MM-dd HH:mm:ss", now()));
            if (!has(o, "payment")) {
                o.addProperty("payment", "alipay");
            }
            for (JsonObject it : list(o, "orderFoods")) {
                JsonObject food = db.get("foods", l(it, "foodId"));
                if (food != null) {
                    food.addProperty("saleMonth", i(food, "saleMonth") + i(it, "quantity"));
                }
            }
            JsonObject user = db.get("users", l(o, "userId"));
            user.addProperty("point", i(user, "point") + i(o, "totalPrice") / 100);
            message(l(user, "id"), "订单支付成功", "订单 " + tradesn + " 已支付" + money(i(o, "totalPrice")) + "元，等待食堂确认。");
            return true;
        }
        JsonObject e = db.first("expenditures", x -> tradesn.equals(s(x, "tradesn")));
        if (e == null || !"A".equals(s(e, "status"))) {
            return false;
        }
        e.addProperty("status", "B");
        e.addProperty("paytime", now());
        e.addProperty("updatedAt", now());
        if ("A".equals(s(e, "type"))) {
            db.get("carSeats", l(e, "expenditureId")).addProperty("endDate", s(e, "endDate"));
        } else {
            db.get("fees", l(e, "expenditureId")).addProperty("payDate", format("yyyy-MM-dd", now()));
        }
        message(l(e, "userId"), s(e, "title") + "缴纳成功", s(e, "title") + "已缴纳" + money(i(e, "totalPrice")) + "元。");
        return true;
    }

    /** The canteen's side of an order (confirm O, ready P, done K), for tests. */
    boolean canteenSets(long tradesn, String status) {
        JsonObject o = db.first("orders", x -> l(x, "tradesn") == tradesn);
        if (o == null) {
            return false;
        }
        status(o, status);
        return true;
    }

    /**
     * An Alipay order string of quoted key="value" pairs (mobile.securitypay.pay), the form whose
     * out_trade_no pair the fee payment screen reads; the app hands it to the Alipay SDK as it is.
     */
    private String payString(String tradesn, int total, String subject) {
        // Alipay's mobile.securitypay.pay order string carries an RSA signature over the other
        // pairs, and Alipay checks it before it takes the payment. Here sign is a fixed value and
        // partner and seller_id are fixed too, so the string serves only to carry the serial
        // number, subject and total that the app reads back.
        return "partner=\"2088000000000000\"&seller_id=\"pay@service.example\"&out_trade_no=\"" + tradesn
                + "\"&subject=\"" + subject + "\"&body=\"" + subject + "\"&total_fee=\"" + money(total)
                + "\"&notify_url=\"" + enc(base + "alipay/notify") + "\"&service=\"mobile.securitypay.pay\""
                + "&payment_type=\"1\"&_input_charset=\"utf-8\"&it_b_pay=\"30m\"&sign=\"stub\"&sign_type=\"RSA\"";
    }

    private static String payment(String p) {
        if (!"alipay".equals(p) && !"wx".equals(p)) {
            throw bad("请选择支付方式");
        }
        return p;
    }

    // ---- buildings, houses, markets, keywords, help articles, pictures

    private void buildRoutes() {
        add("GET", "/builds", false, r -> page(r, map(db.where("builds", buildFilter(r)), b -> buildView(b, false))));
        add("GET", "/builds/map", false, r -> {
            int zoom = r.qInt("zoom") == null ? 2 : r.qInt("zoom");
            List<JsonObject> builds = db.where("builds", buildFilter(r));
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject b : builds) {
                long region = l(b, "regionId"), city = cityOf(region), market = l(b, "marketId");
                JsonObject m = db.get("markets", market);
                JsonObject g;
                String key;
                if (zoom >= 4) {
                    key = "b" + l(b, "id");
                    g = obj("id", l(b, "id"), "name", s(b, "name"), "marketId", market, "regionId", region);
                } else if (zoom == 3) {
                    key = "m" + market;
                    g = obj("name", m == null ? s(b, "name") : s(m, "name"), "marketId", market, "regionId", region);
                } else if (zoom == 2) {
                    key = "r" + region;
                    g = obj("name", placeName(region), "regionId", region);
                } else {
                    key = "c" + city;
                    g = obj("name", placeName(city), "regionId", city);
                }
                JsonObject acc = groups.get(key);
                if (acc == null) {
                    groups.put(key, acc = g);
                }
                int n = i(acc, "n");
                acc.addProperty("houseNum", i(acc, "houseNum") + houses(l(b, "id")).size());
                acc.addProperty("latitude", (Store.d(acc, "latitude") * n + Store.d(b, "latitude")) / (n + 1));
                acc.addProperty("longitude", (Store.d(acc, "longitude") * n + Store.d(b, "longitude")) / (n + 1));
                acc.addProperty("n", n + 1);
            }
            for (JsonObject g : groups.values()) {
                g.remove("n");
            }
            return obj("total", builds.size(), "zoom", zoom, "list", new ArrayList<>(groups.values()));
        });
        add("GET", "/builds/keywords", false, r -> {
            String kw = r.q("keyword");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : kw == null ? new ArrayList<JsonObject>() : db.t("builds")) {
                if (contains(s(b, "name"), kw)) {
                    out.add(obj("id", l(b, "id"), "keyword", s(b, "name"), "region", regionName(l(b, "regionId")), "isBuild", true));
                }
            }
            for (JsonObject m : kw == null ? new ArrayList<JsonObject>() : db.t("markets")) {
                if (contains(s(m, "name"), kw)) {
                    out.add(obj("id", l(m, "id"), "keyword", s(m, "name"), "region", regionName(l(m, "regionId")), "isBuild", false));
                }
            }
            return out.size() > 10 ? new ArrayList<>(out.subList(0, 10)) : out;
        });
        add("GET", "/builds/recommends", false, r -> {
            long region = need(r.qLong("regionId"));
            return map(db.where("builds", b -> "Y".equals(s(b, "isRecommend")) && inRegion(l(b, "regionId"), region)), b -> buildView(b, false));
        });
        add("GET", "/builds/scopes", false, r -> {
            JsonObject build = db.get("builds", need(r.qLong("buildId")));
            if (build == null) {
                throw notFound("楼盘不存在");
            }
            List<JsonObject> near = db.where("builds", b -> l(b, "id") != l(build, "id") && l(b, "marketId") == l(build, "marketId"));
            if (near.isEmpty()) {
                near = db.where("builds", b -> l(b, "id") != l(build, "id") && cityOf(l(b, "regionId")) == cityOf(l(build, "regionId")));
            }
            return map(near, b -> buildView(b, false));
        });
        add("GET", "/builds/{id}", false, r -> {
            JsonObject build = db.get("builds", r.pLong("id"));
            if (build == null) {
                throw notFound("楼盘不存在");
            }
            return buildView(build, true);
        });
        add("GET", "/markets", false, r -> {
            Integer region = r.qInt("regionId");
            Boolean recommend = r.qBool("isRecommend");
            JsonObject out = new JsonObject();
            for (JsonObject m : db.t("markets")) {
                if ((region == null || inRegion(l(m, "regionId"), region))
                        && (recommend == null || recommend == "Y".equals(s(m, "isRecommend")))) {
                    String key = String.valueOf(l(m, "regionId"));
                    if (!out.has(key)) {
                        out.add(key, json(new ArrayList<>()));
                    }
                    out.getAsJsonArray(key).add(marketView(m));
                }
            }
            return out;
        });
        add("GET", "/markets/recommends", false, r -> {
            long region = need(r.qLong("regionId"));
            return map(db.where("markets", m -> "Y".equals(s(m, "isRecommend")) && inRegion(l(m, "regionId"), region)), this::marketView);
        });
        add("GET", "/helpers", false, r -> {
            String title = r.q("title"), type = r.q("type");
            return page(r, db.where("helpers", h -> contains(s(h, "title"), title) && (type == null || type.equals(s(h, "type")))));
        });
        add("GET", "/pictures", false, r -> {
            String type = r.q("type");
            return sorted(db.where("pictures", p -> !b(p, "isHide") && (type == null || type.equals(s(p, "type")))), "sortOrder", false);
        });
    }

    /** The filters of GET /builds and /builds/map; fee is yuan per m² and day, area m², both on the units. */
    private Predicate<JsonObject> buildFilter(Req r) {
        Integer region = r.qInt("regionId"), fee = r.qInt("fee"), feeHigh = r.qInt("feeHigh"),
                area = r.qInt("area"), areaHigh = r.qInt("areaHigh");
        Long market = r.qLong("marketId");
        Boolean isBuild = r.qBool("isBuild");
        String name = r.q("name"), type = r.q("type"), beautiful = r.q("beautiful");
        boolean byHouse = beautiful != null || fee != null || feeHigh != null || area != null || areaHigh != null;
        return b -> {
            if ((region != null && !inRegion(l(b, "regionId"), region)) || (market != null && l(b, "marketId") != market)
                    || (type != null && !type.equals(s(b, "type")))) {
                return false;
            }
            if (name != null) {
                JsonObject m = db.get("markets", l(b, "marketId"));
                boolean inBuild = contains(s(b, "name"), name), inMarket = m != null && contains(s(m, "name"), name);
                if (isBuild == null ? !(inBuild || inMarket || contains(s(b, "address"), name)) : isBuild ? !inBuild : !inMarket) {
                    return false;
                }
            }
            if (!byHouse) {
                return true;
            }
            for (JsonObject h : houses(l(b, "id"))) {
                double f = i(h, "fee") / 100.0;
                int a = i(h, "area");
                if ((beautiful == null || beautiful.equals(s(h, "beautiful"))) && (fee == null || f >= fee)
                        && (feeHigh == null || f <= feeHigh) && (area == null || a >= area) && (areaHigh == null || a <= areaHigh)) {
                    return true;
                }
            }
            return false;
        };
    }

    private List<JsonObject> houses(long buildId) {
        JsonObject build = db.get("builds", buildId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : db.where("buildHouses", h -> l(h, "buildId") == buildId && !b(h, "isDelete"))) {
            JsonObject v = copy(h);
            v.addProperty("buildName", s(build, "name"));
            out.add(v);
        }
        return out;
    }

    private JsonObject buildView(JsonObject b, boolean withHouses) {
        JsonObject v = copy(b);
        List<JsonObject> houses = houses(l(b, "id"));
        int low = 0, free = 0;
        for (JsonObject h : houses) {
            low = low == 0 ? i(h, "fee") : Math.min(low, i(h, "fee"));
            free += b(h, "isNot") ? 0 : 1;
        }
        JsonObject m = db.get("markets", l(b, "marketId"));
        v.addProperty("houseNum", houses.size());
        v.addProperty("inHousesNum", free);
        v.addProperty("floorPrice", low);
        v.addProperty("fee", low);
        v.add("marketName", json(m == null ? null : s(m, "name")));
        v.addProperty("region", regionName(l(b, "regionId")));
        if (withHouses) {
            // by area, smallest first: the app's area tabs read the units in that order
            v.add("houses", json(sorted(houses, "area", false)));
        }
        return v;
    }

    private JsonObject marketView(JsonObject m) {
        JsonObject v = copy(m);
        v.addProperty("region", regionName(l(m, "regionId")));
        return v;
    }

    /** A district's city, or the id itself when it names a city. */
    private long cityOf(long regionId) {
        JsonObject district = db.get("regions", regionId);
        return district == null ? regionId : l(district, "cityId");
    }

    private boolean inRegion(long regionId, long wanted) {
        return regionId == wanted || cityOf(regionId) == wanted;
    }

    private JsonObject city(long cityId) {
        return db.first("cities", c -> l(c, "cityId") == cityId);
    }

    /** "浙江省 杭州市 西湖区", as the app splits region strings on spaces. */
    private String regionName(long regionId) {
        JsonObject district = db.get("regions", regionId), city = city(cityOf(regionId));
        String name = city == null ? "" : s(city, "province") + " " + s(city, "city");
        return district == null ? name : name + " " + s(district, "name");
    }

    private String placeName(long regionId) {
        JsonObject district = db.get("regions", regionId), city = city(regionId);
        return district != null ? s(district, "name") : city != null ? s(city, "city") : "";
    }

    // ---- park services: notices, companies, meeting rooms, fees, parking, repairs, agency work

    private void parkRoutes() {
        add("GET", "/parks/{id}/notices", false, r -> page(r, notices(park(r, "id"))));
        add("GET", "/parks/{id}/notices/isTop", false, r -> {
            for (JsonObject n : notices(park(r, "id"))) {
                if (b(n, "isTop")) {
                    return n;
                }
            }
            throw notFound("暂无置顶通知");
        });
        add("GET", "/parks/{parkId}/companys/names", false, r -> {
            long park = l(park(r, "parkId"), "id");
            return sorted(db.where("companies", c -> l(c, "parkId") == park), "nameFirst", false);
        });
        add("GET", "/parks/{parkId}/companys", false, r -> {
            long park = l(park(r, "parkId"), "id");
            String name = r.q("name");
            return page(r, db.where("companies", c -> l(c, "parkId") == park && contains(s(c, "name"), name)));
        });
        add("GET", "/parks/{parkId}/companys/{id}", false, r -> inPark("companies", r, "企业不存在"));
        add("GET", "/parks/{parkId}/houses", false, r -> {
            long park = l(park(r, "parkId"), "id");
            return page(r, db.where("parkHouses", h -> l(h, "parkId") == park));
        });
        add("GET", "/parks/{parkId}/houses/{id}", false, r -> inPark("parkHouses", r, "房源不存在"));
        add("POST", "/parks/{parkId}/joinParks", true, r -> {
            JsonObject q = r.body();
            return db.insert("joinParks", obj("parkId", l(park(r, "parkId"), "id"), "userId", uid(r),
                    "name", need(s(q, "name"), "请填写姓名"), "phone", phone(s(q, "phone")), "remark", s(q, "remark"),
                    "isRead", false, "createdAt", now()));
        });
        add("POST", "/applyParks", false, r -> {
            JsonObject q = r.body();
            JsonObject a = db.insert("applyParks", obj("userId", r.user == null ? 0 : uid(r),
                    "name", need(s(q, "name"), "请填写姓名"), "phone", phone(s(q, "phone")),
                    "parkName", need(s(q, "parkName"), "请填写园区名称"), "remark", s(q, "remark"), "createdAt", now()));
            return obj("id", l(a, "id"), "name", s(a, "parkName"), "phone", s(a, "phone"), "introduce", s(a, "remark"),
                    "createdAt", l(a, "createdAt"));
        });
        add("GET", "/parks/{parkId}/complains", true, r -> {
            long park = l(park(r, "parkId"), "id");
            return page(r, sorted(db.where("complains", c -> l(c, "parkId") == park && l(c, "userId") == uid(r)), "createdAt", true));
        });
        add("POST", "/parks/{parkId}/complains", true, r -> {
            long now = now();
            return db.insert("complains", obj("parkId", l(park(r, "parkId"), "id"), "userId", uid(r),
                    "userName", s(r.user, "userName"), "userPhone", s(r.user, "phone"),
                    "content", need(s(r.body(), "content"), "请填写投诉建议内容"), "reply", null, "isRead", false,
                    "adminId", 0, "createdAt", now, "updatedAt", now));
        });
        add("POST", "/parks/{parkId}/parkMalfunctions", true, r -> {
            JsonObject q = r.body();
            long now = now();
            JsonObject repair = db.insert("repairs", obj("parkId", l(park(r, "parkId"), "id"), "userId", uid(r),
                    "site", need(s(q, "site"), "请填写办公地点"), "contact", need(s(q, "contact"), "请填写联系人"),
                    "phone", phone(s(q, "phone")), "malfunction", need(s(q, "malfunction"), "请描述问题"),
                    "images", s(q, "images"), "isRead", false, "createdAt", now, "updatedAt", now));
            message(uid(r), "报修已提交", "您在" + s(repair, "site") + "的报修已提交，物业会尽快联系您。");
            return repair;
        });
        add("GET", "/parks/{parkId}/councils", false, r -> {
            long park = l(park(r, "parkId"), "id");
            String status = r.q("councilStatus");
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonObject c : db.where("councils", c -> l(c, "parkId") == park)) {
                JsonObject v = councilView(c);
                if (status == null || status.equals(s(v, "councilStatus"))) {
                    rooms.add(v);
                }
            }
            return page(r, rooms);
        });
        add("GET", "/parks/{parkId}/councils/{id}", false, r -> councilView(inPark("councils", r, "会议室不存在")));
        add("POST", "/councils/{councilId}/records", true, r -> {
            JsonObject c = db.get("councils", r.pLong("councilId"));
            if (c == null) {
                throw notFound("会议室不存在");
            }
            JsonObject q = r.body();
            long begin = l(q, "beginTime"), end = l(q, "endTime");
            if ("B".equals(s(c, "councilStatus"))) {
                throw bad("会议室暂停使用");
            }
            if (begin <= 0 || end <= begin) {
                throw bad("请选择正确的开始和结束时间");
            }
            if (end <= now()) {
                throw bad("所选时间已过");
            }
            if (i(q, "seatNum") < 1 || i(q, "seatNum") > i(c, "seatNum")) {
                throw bad(String.format("该会议室最大容纳人数为%d", i(c, "seatNum")));
            }
            if (db.first("councilRecords", x -> l(x, "councilId") == l(c, "id") && begin < l(x, "endTime") && l(x, "beginTime") < end) != null) {
                throw bad("该时段已被预订");
            }
            int hours = (int) Math.ceil((end - begin) / 3600000.0);
            JsonObject rec = db.insert("councilRecords", obj("councilId", l(c, "id"), "parkId", l(c, "parkId"), "userId", uid(r),
                    "beginTime", begin, "endTime", end, "contact", need(s(q, "contact"), "请填写联系人"),
                    "phone", phone(s(q, "phone")), "seatNum", i(q, "seatNum"), "totalPrice", hours * i(c, "price"), "createdAt", now()));
            message(uid(r), "会议室预订成功", s(c, "subject") + " " + format("yyyy-MM-dd HH:mm", begin) + " 至 "
                    + format("HH:mm", end) + "，费用" + money(i(rec, "totalPrice")) + "元。");
            return rec;
        });
        add("GET", "/parks/{parkId}/expenditures/type/{expenditureType}", true, r -> {
            long park = l(park(r, "parkId"), "id");
            String type = r.path.get("expenditureType");
            long company = l(r.user, "companyId");
            if (company == 0) {
                throw bad("请先绑定企业");
            }
            JsonObject fee = db.first("fees", f -> l(f, "parkId") == park && l(f, "companyId") == company
                    && type.equals(s(f, "type")) && !has(f, "payDate"));
            if (fee == null) {
                throw notFound("暂无待缴费用");
            }
            return fee;
        });
        add("GET", "/parks/{parkId}/cars/carNumbers/{carNumber}", false, r -> {
            long park = l(park(r, "parkId"), "id");
            String car = r.path.get("carNumber");
            JsonObject seat = db.first("carSeats", c -> l(c, "parkId") == park && car.equalsIgnoreCase(s(c, "carNumber")));
            if (seat == null) {
                throw notFound("未找到该车辆的车位");
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : sorted(db.where("carFees", f -> l(f, "carSeatId") == l(seat, "id")), "unit", false)) {
                out.add(obj("carSeatId", l(seat, "id"), "unit", i(f, "unit"), "price", i(f, "price"),
                        "carNumber", s(seat, "carNumber"), "endDate", s(seat, "endDate")));
            }
            return out;
        });
        add("POST", "/expenditureOrders", true, r -> expenditure(r, r.body()));
        add("GET", "/expenditureOrders", true, r -> {
            String type = r.q("expenditureType");
            // The records are payments: paid orders (B) only.
            return page(r, sorted(db.where("expenditures", e -> l(e, "userId") == uid(r) && "B".equals(s(e, "status"))
                    && (type == null || type.equals(s(e, "type")))), "createdAt", true));
        });
        add("GET", "/entrusts", true, r -> page(r, mine("entrusts", r)));
        add("POST", "/entrusts", true, r -> db.insert("entrusts", entrust(obj("userId", uid(r), "createdAt", now()), r.body())));
        add("PUT", "/entrusts/{id}", true, r -> entrust(owned("entrusts", r.pLong("id"), r, "委托不存在"), r.body()));
        add("DELETE", "/entrusts/{id}", true, r -> {
            JsonObject e = owned("entrusts", r.pLong("id"), r, "委托不存在");
            db.t("entrusts").remove(e);
            return e;
        });
        add("POST", "/putHouses", true, r -> db.insert("putHouses",
                entrust(obj("userId", uid(r), "status", "A", "createdAt", now(), "images", s(r.body(), "images")), r.body())));
        add("GET", "/mediators", true, r -> page(r, mine("mediators", r)));
        add("POST", "/mediators", true, r -> {
            JsonObject q = r.body();
            boolean company = b(q, "isCompany");
            return db.insert("mediators", obj("userId", uid(r), "userName", s(r.user, "userName"), "userPhone", s(r.user, "phone"),
                    "name", need(s(q, "name"), "请填写姓名"), "phone", phone(s(q, "phone")), "isCompany", company,
                    "companyName", company ? need(s(q, "companyName"), "请填写公司名称") : s(q, "companyName"),
                    "remark", s(q, "remark"), "createdAt", now()));
        });
    }

    private List<JsonObject> notices(JsonObject park) {
        return sorted(db.where("notices", n -> l(n, "parkId") == l(park, "id")), "createdAt", true);
    }

    private JsonObject inPark(String table, Req r, String missing) {
        long park = l(park(r, "parkId"), "id");
        JsonObject o = db.get(table, r.pLong("id"));
        if (o == null || l(o, "parkId") != park) {
            throw notFound(missing);
        }
        return o;
    }

    /** A: in use now (a booking covers this moment), B: closed (kept in the store), C: free. */
    private JsonObject councilView(JsonObject c) {
        JsonObject v = copy(c);
        if (!"B".equals(s(c, "councilStatus"))) {
            long now = now();
            boolean busy = db.first("councilRecords", x -> l(x, "councilId") == l(c, "id") && l(x, "beginTime") <= now && now < l(x, "endTime")) != null;
            v.addProperty("councilStatus", busy ? "A" : "C");
        }
        return v;
    }

    /**
     * A fee payment: type A pays a parking space for `unit` months at the price of that option;
     * B/C/D pay the company's open property, electricity or water fee. Answers the pay string;
     * the payment stays unpaid (status A) until the provider's notice.
     */
    private JsonObject expenditure(Req r, JsonObject q) {
        String type = need(s(q, "type"), "缴费类型不能为空");
        String payment = payment(s(q, "payment"));
        long id = l(q, "expenditureId"), now = now();
        JsonObject e = obj("tradesn", String.valueOf(db.newTradesn()), "expenditureId", id, "type", type,
                "payment", payment, "status", "A", "remark", s(q, "remark"), "userId", uid(r),
                "userName", s(r.user, "userName"), "paytime", 0, "createdAt", now, "updatedAt", now);
        JsonObject park;
        if ("A".equals(type)) {
            JsonObject seat = db.get("carSeats", id);
            if (seat == null) {
                throw notFound("车位不存在");
            }
            int unit = i(q, "unit");
            JsonObject option = db.first("carFees", f -> l(f, "carSeatId") == id && i(f, "unit") == unit);
            if (option == null) {
                throw bad("请选择缴费月数");
            }
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(Math.max(now, date(s(seat, "endDate"))));
            end.add(Calendar.MONTH, unit);
            park = db.get("parks", l(seat, "parkId"));
            e = merge(e, obj("title", "停车费", "totalPrice", i(option, "price"), "unit", unit,
                    "generate", s(seat, "carNumber"), "endDate", format("yyyy-MM-dd", end.getTimeInMillis())));
        } else {
            JsonObject fee = db.get("fees", id);
            if (fee == null || !type.equals(s(fee, "type"))) {
                throw notFound("费用不存在");
            }
            if (l(fee, "companyId") != l(r.user, "companyId")) {
                throw bad("只能缴纳本企业的费用");
            }
            if (has(fee, "payDate")) {
                throw bad("该费用已缴纳");
            }
            park = db.get("parks", l(fee, "parkId"));
            e = merge(e, obj("title", "B".equals(type) ? "物业费" : "C".equals(type) ? "电费" : "水费",
                    "totalPrice", i(fee, "money") + (b(fee, "isPenalty") ? i(fee, "penalty") : 0), "unit", i(fee, "money"),
                    "generate", s(fee, "houseNum"), "endDate", s(fee, "endDate"), "companyName", s(fee, "compaynName"),
                    "propertyId", l(fee, "propertyId"), "propertyName", s(fee, "propertyName")));
        }
        e.addProperty("parkId", l(park, "id"));
        e.addProperty("parkName", s(park, "name"));
        db.insert("expenditures", e);
        return obj("payString", payString(s(e, "tradesn"), i(e, "totalPrice"), s(e, "title")));
    }

    private JsonObject entrust(JsonObject e, JsonObject q) {
        if (i(q, "area") <= 0) {
            throw bad("请填写面积");
        }
        if (i(q, "fee") < 0) {
            throw bad("请填写正确的预算");
        }
        long region = l(q, "regionId"), market = l(q, "marketId");
        if (region == 0 || (db.get("regions", region) == null && city(region) == null)) {
            throw bad("请选择区域");
        }
        JsonObject m = db.get("markets", market);
        if (market != 0 && m == null) {
            throw bad("商圈不存在");
        }
        return merge(e, obj("area", i(q, "area"), "fee", i(q, "fee"), "houseName", s(q, "houseName"),
                "regionId", region, "regionName", placeName(region), "marketId", market,
                "marketName", m == null ? null : s(m, "name"), "remark", s(q, "remark"), "updatedAt", now()));
    }

    // ---- the update notice, its package, images and uploaded files, the payment notice

    private void fileRoutes() {
        String apk = s(db.appUpdate, "url").substring(s(db.appUpdate, "url").lastIndexOf('/') + 1);
        add("GET", "/upload/android-up.txt", false, r -> db.appUpdate);
        add("GET", "/upload/{name}", false, r -> {
            if (!apk.equals(r.path.get("name"))) {
                throw notFound("文件不存在");
            }
            return new Raw("application/vnd.android.package-archive", db.apk);
        });
        add("GET", "/img/{name}", false, r -> new Raw("image/png", PNG));
        add("GET", "/files/{name}", false, r -> {
            byte[] f = db.files.get(r.path.get("name"));
            if (f == null) {
                throw notFound("文件不存在");
            }
            return new Raw(db.fileTypes.get(r.path.get("name")), f);
        });
        // Alipay's asynchronous notice also carries sign and sign_type parameters, and the
        // receiving server checks them against Alipay's key. This handler reads only trade_status
        // and out_trade_no and checks no signature. As Alipay expects, it answers the plain text
        // success when the notice was used, which stops Alipay from sending it again, and fail
        // otherwise.
        add("POST", "/alipay/notify", false, r -> {
            Map<String, String> f = form(new String(r.raw, StandardCharsets.UTF_8));
            String status = f.get("trade_status");
            boolean ok = ("TRADE_SUCCESS".equals(status) || "TRADE_FINISHED".equals(status))
                    && f.get("out_trade_no") != null && paid(f.get("out_trade_no"));
            return new Raw("text/plain", (ok ? "success" : "fail").getBytes(StandardCharsets.UTF_8));
        });
    }

    // ---- small helpers

    private static JsonObject page(Req r, List<JsonObject> rows) {
        Integer n = r.qInt("pageNum"), size = r.qInt("pageSize");
        int pageNum = n == null ? 1 : n, pageSize = size == null ? 10 : size;
        if (pageNum < 1 || pageSize < 1) {
            throw bad("分页参数不正确");
        }
        int total = rows.size(), from = (int) Math.min(total, (long) (pageNum - 1) * pageSize);
        return obj("pageNum", pageNum, "pageSize", pageSize, "total", total, "pages", (total + pageSize - 1) / pageSize,
                "list", new ArrayList<>(rows.subList(from, Math.min(total, from + pageSize))));
    }

    private static List<JsonObject> map(List<JsonObject> rows, Function<JsonObject, JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            out.add(f.apply(o));
        }
        return out;
    }

    private static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            into.add(e.getKey(), e.getValue());
        }
        return into;
    }

    private static String need(String v, String message) {
        if (v == null || v.trim().isEmpty()) {
            throw bad(message);
        }
        return v.trim();
    }

    private static long need(Long v) {
        if (v == null) {
            throw bad("缺少参数");
        }
        return v;
    }

    private static String phone(String v) {
        if (v == null || !v.trim().matches("1\\d{10}")) {
            throw bad("请输入正确的手机号");
        }
        return v.trim();
    }

    private static String password(String v) {
        if (v == null || v.length() < 6 || v.length() > 20) {
            throw bad("密码长度为6-20位");
        }
        return v;
    }

    private static boolean isEmpty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static boolean contains(String value, String part) {
        return part == null || part.isEmpty() || (value != null && value.contains(part));
    }

    private static String firstImage(String images) {
        return images == null ? null : images.split(",")[0];
    }

    private static double distance(JsonObject p, double lat, double lng) {
        double dy = Store.d(p, "latitude") - lat, dx = (Store.d(p, "longitude") - lng) * Math.cos(Math.toRadians(lat));
        return dx * dx + dy * dy;
    }

    private static long date(String yyyyMMdd) {
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
            f.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
            return yyyyMMdd == null ? 0 : f.parse(yyyyMMdd).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    static String money(int fen) {
        return String.format("%d.%02d", fen / 100, Math.abs(fen % 100));
    }

    static Map<String, String> form(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (!pair.isEmpty()) {
                    out.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }
        return out;
    }

    static String decode(String v) {
        try {
            return URLDecoder.decode(v, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return v;
        }
    }

    static String enc(String v) {
        try {
            return URLEncoder.encode(v, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
