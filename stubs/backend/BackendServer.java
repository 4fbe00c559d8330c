/*
 * Stand-in for the app's backend server, which can't be had here. A small in-memory HTTP server
 * (JDK com.sun.net.httpserver + Gson) serving every ApiService path under /119_api/index.php/ on
 * 127.0.0.1. State (config, tasks, gift cards, notifications, more apps) is seeded from
 * stubs/backend/seed.json (relative to the working directory); users, credits and redeem history
 * are kept in memory. Every answer is HTTP 200 with a JSON body whose "status" is "ok" or "error".
 * auth_key is ignored. "Today" is LocalDate.now().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class BackendServer {

    public static final String CONTEXT = "/119_api/index.php/";
    public static final String SEED = "stubs/backend/seed.json";
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A registered account. Tests may create one and put it in {@link #users} directly. */
    public static class User {
        public String id, phone, password, referralCode, referredBy = "", deviceId = "", imei = "";
        public String status = "1";                                   // "0" = deactivated
        public String createDate = LocalDateTime.now().format(STAMP); // yyyy-MM-dd HH:mm:ss
        public int points;                                            // total balance
        /** Task names credited, per day. */
        public final Map<LocalDate, Set<String>> tasksDone = new HashMap<>();
        /** more_apps packages credited (once ever). */
        public final Set<String> appsCredited = new HashSet<>();
        /** Redeem history items (GiftCardHistoryItem keys, plus "date" = yyyy-MM-dd), oldest first. */
        public final List<JsonObject> history = new ArrayList<>();

        public User(String id, String phone, String password, String referralCode) {
            this.id = id; this.phone = phone; this.password = password; this.referralCode = referralCode;
        }

        Set<String> doneToday() { return tasksDone.computeIfAbsent(LocalDate.now(), d -> new HashSet<>()); }

        boolean redeemedToday() {
            String today = LocalDate.now().toString();
            for (JsonObject h : history) if (h.has("date") && today.equals(h.get("date").getAsString())) return true;
            return false;
        }
    }

    // In-memory state, public so tests can change it before the app asks.
    /** AppConfig keys (app_version_code, is_app_stop, ad ids, social links...), sent as is. */
    public JsonObject config;
    /** TaskItem objects in Home's order: task_name, task_limit, is_impression, points (server-only int). */
    public JsonArray tasks;
    /** GiftCardItem objects (plus server-only gift_card_type). */
    public JsonArray giftCards;
    /** NotificationItem objects. */
    public JsonArray notifications;
    /** AppItem objects; app_install_count is bumped on each credit. */
    public JsonArray moreApps;
    /** Users by id (decimal string). */
    public final Map<String, User> users = new LinkedHashMap<>();

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private HttpServer http;

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        try (Reader r = Files.newBufferedReader(Paths.get(SEED), StandardCharsets.UTF_8)) {
            JsonObject seed = s.gson.fromJson(r, JsonObject.class);
            s.config = seed.getAsJsonObject("config");
            s.tasks = seed.getAsJsonArray("tasks");
            s.giftCards = seed.getAsJsonArray("gift_cards");
            s.notifications = seed.getAsJsonArray("notifications");
            s.moreApps = seed.getAsJsonArray("more_apps");
        }
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext(CONTEXT, s::handle);
        s.http.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + CONTEXT;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening at " + s.url());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        JsonObject out;
        try {
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            try (InputStream in = ex.getRequestBody()) {
                parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), p);
            }
            String path = ex.getRequestURI().getPath().substring(CONTEXT.length()).replaceAll("^/+|/+$", "");
            synchronized (this) {
                out = route(path, p);
            }
        } catch (RuntimeException e) {
            out = error("server error: " + e);
        }
        byte[] body = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private JsonObject route(String path, Map<String, String> p) {
        switch (path) {
            case "account/api/register": return register(p);
            case "account/api/login": return login(p);
            case "gift_cards/api/gift_card_list": return ok("more_data", giftCards);
            case "common/api/notification": return ok("data", notifications);
        }
        User u = users.get(p.getOrDefault("user_id", ""));
        boolean known = u != null && !"0".equals(u.status);
        switch (path) {
            case "advertisement/api/check_points_details": return known ? details(u) : error("unknown or deactivated user");
            case "advertisement/api/earn_points": return known ? earn(u, p.get("earn_type")) : error("unknown or deactivated user");
            case "advertisement/api/click_package": return known ? clickPackage(u, p.get("package_name")) : error("unknown or deactivated user");
            case "common/api/more_apps": return known ? ok("more_data", moreApps) : error("unknown or deactivated user");
            case "common/api/more_apps_click": return known ? moreAppsClick(u, p.get("package_name")) : error("unknown or deactivated user");
            case "gift_cards/api/redeem": return known ? redeem(u, p) : error("unknown or deactivated user");
            case "gift_cards/api/redeem_history": return known ? history(u) : error("unknown or deactivated user");
            default: return error("unknown path " + path);
        }
    }

    private JsonObject register(Map<String, String> p) {
        String phone = p.getOrDefault("user_phone_number", "");
        if (phone.isEmpty()) return error("phone required");
        if (byPhone(phone) != null) return error("phone already registered");
        int next = 1;
        for (String id : users.keySet()) next = Math.max(next, Integer.parseInt(id) + 1);
        String code;
        do {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) b.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            code = b.toString();
        } while (byReferral(code) != null);
        User u = new User(String.valueOf(next), phone, p.getOrDefault("user_password", ""), code);
        User referrer = byReferral(p.getOrDefault("user_referral_code", ""));
        if (referrer != null) u.referredBy = referrer.id;
        u.deviceId = p.getOrDefault("user_device_id", "");
        u.imei = p.getOrDefault("user_imei_number", "");
        users.put(u.id, u);
        return ok("data", userData(u));
    }

    private JsonObject login(Map<String, String> p) {
        User u = byPhone(p.getOrDefault("user_phone_number", ""));
        if (u == null || !u.password.equals(p.getOrDefault("user_password", ""))) return error("wrong phone or password");
        return ok("data", userData(u)); // a deactivated user too: the app shows its message
    }

    private JsonObject details(User u) {
        JsonObject o = config.deepCopy();
        o.addProperty("status", "ok");
        o.addProperty("total_points", String.valueOf(u.points));
        o.addProperty("is_redeem_today", u.redeemedToday() ? 1 : 0);
        LocalDate created = LocalDate.parse(u.createDate.substring(0, 10));
        o.addProperty("day_count", (int) ChronoUnit.DAYS.between(created, LocalDate.now()) + 1);
        JsonArray list = new JsonArray();
        Set<String> done = u.doneToday();
        for (JsonElement e : tasks) {
            JsonObject t = e.getAsJsonObject(), item = new JsonObject();
            String name = t.get("task_name").getAsString();
            item.addProperty("task_name", name);
            item.addProperty("task_limit", t.get("task_limit").getAsString());
            item.addProperty("is_impression", t.get("is_impression").getAsString());
            item.addProperty("is_task_complete", done.contains(name) ? 1 : 0);
            list.add(item);
        }
        o.add("tasks", list);
        return o;
    }

    private JsonObject earn(User u, String earnType) {
        JsonObject task = null;
        for (JsonElement e : tasks)
            if (e.getAsJsonObject().get("task_name").getAsString().equals(earnType)) task = e.getAsJsonObject();
        if (task == null) return error("unknown earn_type");
        return credit(u, task);
    }

    private JsonObject clickPackage(User u, String pkg) {
        if (pkg == null || pkg.isEmpty()) return error("package_name required");
        for (JsonElement e : tasks) {
            JsonObject t = e.getAsJsonObject();
            if ("0".equals(t.get("is_impression").getAsString())) return credit(u, t);
        }
        return error("no install task");
    }

    private JsonObject credit(User u, JsonObject task) {
        if (!u.doneToday().add(task.get("task_name").getAsString())) return error("task already done today");
        u.points += task.get("points").getAsInt();
        return points(u);
    }

    private JsonObject moreAppsClick(User u, String pkg) {
        for (JsonElement e : moreApps) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("app_package_name").getAsString().equals(pkg)) continue;
            if (!u.appsCredited.add(pkg)) return error("app already credited");
            u.points += Integer.parseInt(a.get("points").getAsString());
            a.addProperty("app_install_count", String.valueOf(Integer.parseInt(a.get("app_install_count").getAsString()) + 1));
            return points(u);
        }
        return error("unknown package");
    }

    private JsonObject redeem(User u, Map<String, String> p) {
        JsonObject card = null;
        for (JsonElement e : giftCards)
            if (e.getAsJsonObject().get("gift_card_id").getAsString().equals(p.get("gift_card_id"))) card = e.getAsJsonObject();
        if (card == null) return error("unknown gift card");
        if (u.redeemedToday()) return error("already redeemed today");
        int cost = Integer.parseInt(card.get("gift_card_points").getAsString());
        if (u.points < cost) return error("not enough points");
        u.points -= cost;
        JsonObject h = new JsonObject();
        h.addProperty("gift_card_logo", card.get("gift_card_logo").getAsString());
        h.addProperty("user_detail", p.getOrDefault("user_detail", ""));
        h.addProperty("status", "Pending");
        h.addProperty("gift_card_points", card.get("gift_card_points").getAsString());
        h.addProperty("gift_card_type", card.has("gift_card_type") ? card.get("gift_card_type").getAsString() : "");
        h.addProperty("gift_card_amount", card.get("gift_card_amount").getAsString());
        h.addProperty("reason", "");
        h.addProperty("date", LocalDate.now().toString());
        u.history.add(h);
        return points(u);
    }

    private JsonObject history(User u) {
        JsonArray list = new JsonArray();
        for (int i = u.history.size() - 1; i >= 0; i--) list.add(u.history.get(i)); // newest first
        return ok("data", list);
    }

    // ---------------------------------------------------------------------------------------

    private User byPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    private User byReferral(String code) {
        if (code == null || code.isEmpty()) return null;
        for (User u : users.values()) if (u.referralCode.equalsIgnoreCase(code)) return u;
        return null;
    }

    private static JsonObject userData(User u) {
        JsonObject d = new JsonObject();
        d.addProperty("user_id", u.id);
        d.addProperty("user_status", u.status);
        d.addProperty("user_referral_code", u.referralCode);
        d.addProperty("user_imei_number", u.imei);
        d.addProperty("user_device_id", u.deviceId);
        d.addProperty("user_create_date", u.createDate);
        d.addProperty("user_phone_number", u.phone);
        return d;
    }

    private static JsonObject points(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        o.addProperty("user_earned_points", String.valueOf(u.points));
        return o;
    }

    private static JsonObject ok(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        o.add(key, value);
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("message", message);
        return o;
    }
}
