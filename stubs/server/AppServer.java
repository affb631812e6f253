/*
 * Stands in for the app's own server, which can't be had: a small working replacement on 127.0.0.1
 * (JDK com.sun.net.httpserver) for the paths that RequestBuilder, HttpRequest and UrlFilter's
 * executor call. Its answers are computed from each request and from its own data (data.json beside
 * this class): paging by pn/ps, search by keyword, follow and like toggles, check-in, missions and
 * coins that add up. Pay endpoints create orders but never report one as paid. /media/ serves the call
 * shows' videos (silent AAC in MP4, built with isoparser).
 * Every answer has the envelope {status, msg, model, ext} that the app's beans read (BaseResponse,
 * UserInfoResponse); ext is the signed-in user. A refusal is status 1 with its msg; an unknown path is
 * HTTP 404. The CDP content API that the players and the CDP home call (cdp/serverapi/: compilation_info, dramas,
 * compilations) answers here too, in that API's envelope {code, msg, data}; /media/episode-ID-N.mp4 are its episodes'
 * videos. /h5/welfare is the page of the config's web tab.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.googlecode.mp4parser.MemoryDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.channels.Channels;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class AppServer {

    /** The answer to a request that the server refuses: status 1 with this message. */
    static final class Refusal extends Exception {
        Refusal(String message) {
            super(message);
        }
    }

    private interface Handler {
        Object handle(Map<String, String> p) throws Refusal;
    }

    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();

    private final Map<String, Object> data;
    private final Map<String, Object> user;
    private final List<Map<String, Object>> dramas;
    private final List<Map<String, Object>> shows;
    private final Set<String> follows = new HashSet<>();
    private final Set<Integer> likes = new HashSet<>();
    private final Set<String> syncedSources = new HashSet<>();
    private final List<LocalDate> checkins = new ArrayList<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final List<Map<String, Object>> withdrawals = new ArrayList<>();
    private final List<String> adReports = new ArrayList<>();
    private boolean signedIn;

    // daily state, reset when the day changes
    private LocalDate day;
    private int playsToday;
    private int videosToday;
    private int coinsToday;
    private boolean yuanbaoAwarded;
    private final Set<Integer> claimedMissions = new HashSet<>();
    private final Map<Integer, Integer> withdrawUsed = new HashMap<>();

    private AppServer(int port) throws IOException {
        try (InputStream in = AppServer.class.getResourceAsStream("data.json")) {
            data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {
            }.getType());
        }
        user = map(data.get("user"));
        dramas = new ArrayList<>(list(data.get("dramas")));
        shows = list(data.get("shows"));
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.createContext("/media/", this::media);
        http.createContext("/h5/", this::page);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static AppServer start(int port) throws IOException {
        return new AppServer(port);
    }

    /** The base URL that the app's setting (manifest meta-data SERVER_BASE_URL) should hold. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("app server at " + server.baseUrl());
    }

    // ---- HTTP ----

    /**
     * The call shows' videos, /media/show-ID.mp4: an MP4 of the show's length in silent AAC frames (one a second);
     * the ringtones, /media/ring-NAME.aac: the ring's seconds of the same frames.
     */
    private void media(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/media/".length());
        byte[] body = null;
        if (name.matches("show-\\d+\\.mp4")) {
            int id = Integer.parseInt(name.substring(5, name.length() - 4));
            synchronized (this) {
                if (!filter(shows, s -> num(s.get("id")) == id).isEmpty()) {
                    body = silentMp4(10 + id % 5);
                }
            }
        } else if (name.matches("episode-\\d+-\\d+\\.mp4")) {
            String[] parts = name.substring(8, name.length() - 4).split("-");
            synchronized (this) {
                Map<String, Object> d = dramaMap(parts[0]);
                if (d != null && Integer.parseInt(parts[1]) >= 1 && Integer.parseInt(parts[1]) <= num(d.get("totalOfEpisodes"))) {
                    body = silentMp4(5);
                }
            }
        } else if (name.matches("ring-\\w+\\.aac")) {
            String ring = name.substring(5, name.length() - 4);
            synchronized (this) {
                for (Map<String, Object> r : filter(list(data.get("rings")), x -> ring.equals(x.get("name")))) {
                    body = silentAac(num(r.get("seconds")));
                }
            }
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    /** The web tab's page, /h5/welfare: a reward video and a way to the drama home, through the app's JS bridge. */
    private void page(HttpExchange exchange) throws IOException {
        byte[] body = "/h5/welfare".equals(exchange.getRequestURI().getPath()) ? WELFARE.getBytes(StandardCharsets.UTF_8) : null;
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    private static final String WELFARE = """
            <!DOCTYPE html>
            <html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width"><title>福利</title></head>
            <body>
            <p id="tip">看完视频可领取奖励</p>
            <button onclick="DRQFQ.showVideoAdWithType(4, 'reward_video', '')">看视频领奖励</button>
            <button onclick="DRQFQ.switchTab('DRAMA_HOME_V4')">去看剧</button>
            <script>
            var QFQ = {onVideoAdClose: function (code, done) {
                document.getElementById('tip').textContent = done ? '奖励已到账' : '视频未看完，没有奖励';
            }};
            </script>
            </body></html>
            """;

    private static byte[] silentMp4(int seconds) throws IOException {
        Movie movie = new Movie();
        movie.addTrack(new AACTrackImpl(new MemoryDataSourceImpl(silentAac(seconds))));
        ByteArrayOutputStream mp4 = new ByteArrayOutputStream();
        new DefaultMp4Builder().build(movie).writeContainer(Channels.newChannel(mp4));
        return mp4.toByteArray();
    }

    private static byte[] silentAac(int seconds) throws IOException {
        // ADTS frames (AAC LC, 44.1 kHz, mono) around a silent raw block
        byte[] raw = {0x21, 0x10, 0x04, 0x60, (byte) 0x8C, 0x1C};
        int length = 7 + raw.length;
        ByteArrayOutputStream adts = new ByteArrayOutputStream();
        for (int i = 0; i < seconds * 44100 / 1024; i++) {
            adts.write(new byte[]{(byte) 0xFF, (byte) 0xF1, 0x50, (byte) (0x40 | (length >> 11) & 3), (byte) (length >> 3), (byte) ((length & 7) << 5 | 0x1F), (byte) 0xFC});
            adts.write(raw);
        }
        return adts.toByteArray();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (path.startsWith(CDP)) {
            cdp(exchange, path.substring(CDP.length()));
            return;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        int httpStatus = 200;
        synchronized (this) {
            rollDay();
            Handler handler = routes.get(path);
            if (handler == null) {
                httpStatus = 404;
                envelope.put("status", 404);
                envelope.put("msg", "no such path: /" + path);
            } else {
                try {
                    Object model = handler.handle(params(exchange));
                    envelope.put("status", 0);
                    envelope.put("msg", "success");
                    envelope.put("model", model);
                } catch (Refusal refusal) {
                    envelope.put("status", 1);
                    envelope.put("msg", refusal.getMessage());
                } catch (NumberFormatException e) {
                    envelope.put("status", 1);
                    envelope.put("msg", "bad parameter: " + e.getMessage());
                }
                envelope.put("ext", ext());
            }
        }
        reply(exchange, httpStatus, envelope);
    }

    private static void reply(HttpExchange exchange, int httpStatus, Map<String, Object> envelope) throws IOException {
        byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query parameters and, for a body, its JSON object's members. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                p.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        return p;
    }

    private void rollDay() {
        LocalDate today = LocalDate.now();
        if (!today.equals(day)) {
            day = today;
            playsToday = 0;
            videosToday = 0;
            coinsToday = 0;
            yuanbaoAwarded = false;
            claimedMissions.clear();
            withdrawUsed.clear();
        }
    }

    private Map<String, Object> ext() {
        int coin = coin();
        long now = System.currentTimeMillis();
        Map<String, Object> ext = new LinkedHashMap<>();
        ext.put("uid", user.get("uid"));
        ext.put("token", user.get("token"));
        ext.put("ltype", num(user.get("ltype")));
        ext.put("sc", user.get("sc"));
        ext.put("coin", coin);
        ext.put("cash", coin / (double) num(data.get("coinsPerYuan")));
        ext.put("bonusCash", coin / (double) num(data.get("coinsPerYuan")));
        ext.put("today", coinsToday);
        ext.put("systime", String.valueOf(now));
        ext.put("ts", String.valueOf(now / 1000));
        return ext;
    }

    private int coin() {
        return num(user.get("coin"));
    }

    private void addCoins(int coins) {
        user.put("coin", coin() + coins);
        coinsToday += Math.max(coins, 0);
    }

    // ---- routes ----

    private void routes() {
        // dramas
        routes.put("ellatia/choiceness", this::choiceness);
        routes.put("ellatia2/choiceness", this::choiceness);
        routes.put("ellatia/top-search", p -> page(sorted(source(p), "viewCount"), p));
        routes.put("ellatia/to-search", p -> {
            String title = p.getOrDefault("title", "").toLowerCase(Locale.ROOT);
            return page(filter(source(p), d -> str(d.get("title")).toLowerCase(Locale.ROOT).contains(title)), p);
        });
        routes.put("ellatia/random-ellatia-query", p -> {
            List<Map<String, Object>> all = new ArrayList<>(source(p));
            Collections.shuffle(all);
            return listModel(all.subList(0, Math.min(intParam(p, "ps", 10), all.size())), false);
        });
        routes.put("ellatia2/recommend-list", p -> listModel(top(filter(source(p), d -> !follows.contains(id(d))), 6), false));
        routes.put("ellatia2/promotion-list", p -> listModel(filter(source(p), d -> Boolean.TRUE.equals(d.get("promoted"))), false));
        routes.put("ellatia/ellatia-query", p -> {
            List<String> ids = Arrays.asList(p.getOrDefault("compilationsIds", "").split(","));
            return listModel(withFollow(filter(dramas, d -> ids.contains(id(d)))), false);
        });
        routes.put("ellatia2/custom-classify-list", p -> Collections.singletonMap("list", data.get("classifies")));
        routes.put("ellatia/binge-watch", p -> {
            String id = drama(p.get("compilationsId"));
            if ("1".equals(p.get("isfocus"))) {
                follows.add(id);
            } else {
                follows.remove(id);
            }
            return message();
        });
        routes.put("ellatia/binge-watch-list", p -> page(filter(source(p), d -> follows.contains(id(d))), p));
        routes.put("ellatia/number-of-plays-acc", p -> {
            Map<String, Object> d = dramaMap(drama(p.get("compilationsId")));
            d.put("viewCount", num(d.get("viewCount")) + 1);
            playsToday++;
            return message();
        });
        // the drama store that the app uploads from the content SDKs
        routes.put("ellatia2/to-get-source-update-status", p -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isUpdate", syncedSources.contains(p.get("source")));
            m.put("source", p.get("source"));
            return m;
        });
        routes.put("ellatia2/to-update-ellatia-store-list", p -> {
            syncedSources.add(p.get("source"));
            return store(p.get("ellatiaStoreJson"), p.get("source"));
        });
        routes.put("ellatia/in-storage", p -> store(p.get("ellatiaStoreJson"), p.get("source")));
        routes.put("ellatia/ellatia-delete", p -> {
            List<String> ids = Arrays.asList(p.getOrDefault("compilationsIds", "").split(","));
            int before = dramas.size();
            dramas.removeIf(d -> ids.contains(id(d)));
            return Collections.singletonMap("count", before - dramas.size());
        });
        // membership and pay: orders are created and never paid here
        routes.put("ellatia/member-info", p -> {
            boolean vip = orders.stream().anyMatch(o -> Boolean.TRUE.equals(o.get("paid")));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("vip", vip);
            m.put("durationSeconds", 0);
            return m;
        });
        routes.put("ellatia/recharge-index", p -> {
            List<Map<String, Object>> options = list(data.get("recharge"));
            if (p.containsKey("optionType")) {
                options = filter(options, o -> num(o.get("optionType")) == intParam(p, "optionType", 0));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("packages", options);
            m.put("options", options);
            m.put("list", options);
            return m;
        });
        routes.put("pay/pay-record", p -> {
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("id", "ORD" + (orders.size() + 1));
            order.put("name", p.getOrDefault("paysource", "app"));
            order.put("amount", p.get("amount"));
            order.put("channel", p.get("channel"));
            order.put("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            order.put("status", "unpaid");
            order.put("paid", false);
            orders.add(order);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", order.get("id"));
            m.put("addPayRecordResult", Collections.singletonMap("data", order));
            return m;
        });
        routes.put("pay/pay-callback", p -> {
            for (Map<String, Object> order : orders) {
                if (order.get("id").equals(p.get("in_trade_no"))) {
                    return order;
                }
            }
            throw new Refusal("no such order");
        });
        routes.put("pay/pay-records", p -> {
            // the page number's parameter name is hidden in the app: it is the one parameter sent
            String pn = p.containsKey("pn") ? p.get("pn") : p.values().stream().findFirst().orElse("1");
            Map<String, String> paging = new HashMap<>(p);
            paging.put("pn", pn);
            List<Map<String, Object>> newestFirst = new ArrayList<>(orders);
            Collections.reverse(newestFirst);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", pageOf(newestFirst, paging));
            m.put("hasMore", intParam(paging, "pn", 1) * 10 < orders.size());
            return m;
        });
        // coins
        routes.put("application/checkin-list", p -> {
            int index = checkinIndex();
            boolean today = checkins.contains(day);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                list.add(Collections.singletonMap("ischeckin", i < index || (i == index && today)));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("todayindex", index);
            m.put("checkinList", list);
            return m;
        });
        routes.put("application/checkin", p -> {
            if (checkins.contains(day)) {
                throw new Refusal("already checked in today");
            }
            List<?> coinsByDay = (List<?>) data.get("checkinCoins");
            int coins = num(coinsByDay.get(checkinIndex() % coinsByDay.size()));
            checkins.add(day);
            addCoins(coins);
            return award(coins);
        });
        routes.put("application/mission-list", p -> {
            List<Map<String, Object>> missions = new ArrayList<>();
            for (Map<String, Object> m : list(data.get("missions"))) {
                Map<String, Object> mission = new LinkedHashMap<>(m);
                mission.put("completionCount", progress(m));
                mission.put("status", claimedMissions.contains(num(m.get("missionId"))) ? 2 : 0);
                missions.add(mission);
            }
            return Collections.singletonMap("list", missions);
        });
        routes.put("application/mission-complte", p -> {
            Map<String, Object> mission = mission(p);
            if (progress(mission) < num(mission.get("needTheNumber"))) {
                throw new Refusal("mission not complete");
            }
            return claim(mission);
        });
        routes.put("video/video-award", p -> {
            Map<String, Object> mission = mission(p);
            videosToday++;
            return progress(mission) < num(mission.get("needTheNumber")) ? award(0) : claim(mission);
        });
        routes.put("question/unlock-has-yuan-bao-award", p -> {
            int yuanbao = yuanbaoAwarded ? 0 : num(data.get("yuanbaoAward"));
            yuanbaoAwarded = true;
            user.put("yuanbao", num(user.get("yuanbao")) + yuanbao);
            return Collections.singletonMap("yuanbao", yuanbao);
        });
        routes.put("Withdraw/WithdrawList2", p -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> item : list(data.get("withdraw"))) {
                Map<String, Object> copy = new LinkedHashMap<>(item);
                int coinCount = num(item.get("coinCount"));
                copy.put("remaining", num(item.get("remaining")) - withdrawUsed.getOrDefault(coinCount, 0));
                items.add(copy);
            }
            return Collections.singletonMap("items", items);
        });
        routes.put("Withdraw/Withdraw2", p -> {
            int coinCount = intParam(p, "coin", 0);
            Map<String, Object> item = null;
            for (Map<String, Object> i : list(data.get("withdraw"))) {
                if (num(i.get("coinCount")) == coinCount) {
                    item = i;
                }
            }
            if (item == null) {
                throw new Refusal("no such withdrawal amount");
            }
            if (num(item.get("remaining")) - withdrawUsed.getOrDefault(coinCount, 0) <= 0) {
                throw new Refusal("no withdrawals of this amount left today");
            }
            if (coin() < coinCount) {
                throw new Refusal("not enough coins");
            }
            addCoins(-coinCount);
            withdrawUsed.merge(coinCount, 1, Integer::sum);
            Map<String, Object> w = new LinkedHashMap<>(p);
            w.put("status", "pending");
            withdrawals.add(w);
            return "pending";
        });
        // call shows
        routes.put("show/index", p -> {
            int label = intParam(p, "labelid", 0);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isOpenDetail", false);
            m.put("label", data.get("labels"));
            m.put("show", pageOf(filter(shows, s -> label <= 0 || num(s.get("labelId")) == label), p).stream().map(this::show).collect(Collectors.toList()));
            return m;
        });
        routes.put("show/label-group", p -> {
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> label : list(data.get("labels"))) {
                groups.add(group(label, filter(shows, s -> num(s.get("labelId")) == num(label.get("id")))));
            }
            return Collections.singletonMap("list", groups);
        });
        routes.put("show/like-toggle", p -> {
            int id = intParam(p, "showid", 0);
            if (filter(shows, s -> num(s.get("id")) == id).isEmpty()) {
                throw new Refusal("no such show");
            }
            if (!likes.remove(id)) {
                likes.add(id);
            }
            return show(filter(shows, s -> num(s.get("id")) == id).get(0)).get("star");
        });
        routes.put("show/show-list-search", p -> {
            String key = p.getOrDefault("key", "").toLowerCase(Locale.ROOT);
            List<Map<String, Object>> found = filter(shows, s -> str(s.get("title")).toLowerCase(Locale.ROOT).contains(key)
                    || str(s.get("nickname")).toLowerCase(Locale.ROOT).contains(key));
            List<Map<String, Object>> pageList = pageOf(found, p);
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> label : list(data.get("labels"))) {
                List<Map<String, Object>> inLabel = filter(pageList, s -> num(s.get("labelId")) == num(label.get("id")));
                if (!inLabel.isEmpty()) {
                    groups.add(group(label, inLabel));
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("nextPage", intParam(p, "pn", 1) * 10 < found.size());
            m.put("searchkeys", found.stream().map(s -> str(s.get("title"))).collect(Collectors.toList()));
            m.put("show", pageList.stream().map(this::show).collect(Collectors.toList()));
            m.put("labellist", groups);
            return m;
        });
        // the executor's requests: sign-in, configuration, ad reports, phone verification
        routes.put("user/login", p -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", user.get("uid"));
            m.put("time", user.get("registerTime"));
            m.put("isNewMember", !signedIn);
            signedIn = true;
            return m;
        });
        // web pages: the app update check; this server knows no version newer than the app's
        routes.put("application/version", p -> new LinkedHashMap<>());
        routes.put("application/config", p -> {
            Map<String, Object> m = new LinkedHashMap<>(map(data.get("config")));
            Map<String, Object> tabs = new LinkedHashMap<>(map(m.get("bottomNavigationList")));
            tabs.put("list", list(tabs.get("list")).stream().map(this::tab).collect(Collectors.toList()));
            m.put("bottomNavigationList", tabs);
            m.put("time", System.currentTimeMillis());
            return m;
        });
        // the ad configuration: the platforms and the ad positions
        routes.put("ad/config", p -> data.get("adConfig"));
        routes.put("ad/report", p -> {
            adReports.add(GSON.toJson(p));
            return Collections.singletonMap("count", adReports.size());
        });
        routes.put("user/verify-result", p -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("sessionId", p.get("sessionId"));
            m.put("verified", false);
            return m;
        });
        // the maker SDK's settings (qfq.QfqSdk asks for them): the content SDK's settings are in their custom config
        routes.put("sdk/settings", p -> data.get("sdkSettings"));
    }

    // ---- dramas ----

    private Object choiceness(Map<String, String> p) {
        String classify = p.getOrDefault("classifyId", "-1");
        List<Map<String, Object>> all = source(p);
        if ("-1".equals(classify)) {
            all = sorted(all, "viewCount");
        } else if ("-2".equals(classify)) {
            all = sorted(all, "onLineTime");
        } else {
            all = filter(all, d -> classify.equals(str(d.get("classifyId"))));
        }
        return page(all, p);
    }

    /** The dramas of the requested sources ("source": one type or a comma list; none or non-numeric: all). */
    private List<Map<String, Object>> source(Map<String, String> p) {
        List<Integer> types = new ArrayList<>();
        for (String s : p.getOrDefault("source", "").split(",")) {
            try {
                types.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException notAType) {
                return withFollow(dramas);
            }
        }
        return withFollow(filter(dramas, d -> types.contains(num(d.get("source")))));
    }

    private List<Map<String, Object>> withFollow(List<Map<String, Object>> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : list) {
            Map<String, Object> copy = new LinkedHashMap<>(d);
            copy.put("isBingeWatch", follows.contains(id(d)));
            copy.put("bingeWatchCounts", follows.contains(id(d)) ? 1 : 0);
            out.add(copy);
        }
        return out;
    }

    private Map<String, Object> page(List<Map<String, Object>> all, Map<String, String> p) {
        List<Map<String, Object>> page = pageOf(all, p);
        return listModel(page, intParam(p, "pn", 1) * intParam(p, "ps", 10) < all.size());
    }

    private static List<Map<String, Object>> pageOf(List<Map<String, Object>> all, Map<String, String> p) {
        int pn = Math.max(1, intParam(p, "pn", 1));
        int ps = Math.max(1, intParam(p, "ps", 10));
        int from = Math.min((pn - 1) * ps, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + ps, all.size())));
    }

    /** A list answer: the app's drama-list beans read it as dramas, list, items or compilations. */
    private static Map<String, Object> listModel(List<Map<String, Object>> page, boolean hasMore) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dramas", page);
        m.put("list", page);
        m.put("items", page);
        m.put("compilations", page);
        m.put("hasMore", hasMore);
        return m;
    }

    /** Highest first: numbers by value, other values (dates) as text. */
    private static List<Map<String, Object>> sorted(List<Map<String, Object>> list, String key) {
        List<Map<String, Object>> out = new ArrayList<>(list);
        out.sort(Comparator.comparing((Map<String, Object> d) -> d.get(key) instanceof Number ? num(d.get(key)) : 0)
                .thenComparing(d -> str(d.get(key))).reversed());
        return out;
    }

    private static List<Map<String, Object>> top(List<Map<String, Object>> list, int n) {
        List<Map<String, Object>> out = sorted(list, "viewCount");
        return new ArrayList<>(out.subList(0, Math.min(n, out.size())));
    }

    private String drama(String id) throws Refusal {
        if (dramaMap(id) == null) {
            throw new Refusal("no such drama");
        }
        return id;
    }

    private Map<String, Object> dramaMap(String id) {
        for (Map<String, Object> d : dramas) {
            if (id(d).equals(id)) {
                return d;
            }
        }
        return null;
    }

    /**
     * Adds or replaces the dramas of an uploaded store list (a JSON array). A category sent by its name becomes the
     * classify of that name; a replaced drama keeps the server's own counts (plays, promotion).
     */
    private Object store(String json, String source) throws Refusal {
        if (json == null || !json.trim().startsWith("[")) {
            throw new Refusal("no drama list");
        }
        int count = 0;
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            Map<String, Object> d = map(GSON.fromJson(e, new TypeToken<Map<String, Object>>() {
            }.getType()));
            if (d.get("compilationsId") == null) {
                continue;
            }
            d.put("compilationsId", str(d.get("compilationsId")));
            d.putIfAbsent("source", source == null ? 0 : Integer.parseInt(source));
            for (Map<String, Object> classify : list(data.get("classifies"))) {
                if (str(classify.get("name")).equals(str(d.get("classifyId")))) {
                    d.put("classifyId", String.valueOf(num(classify.get("customClassifyId"))));
                }
            }
            Map<String, Object> old = dramaMap(id(d));
            if (old != null) {
                d.putIfAbsent("viewCount", old.get("viewCount"));
                d.putIfAbsent("promoted", old.get("promoted"));
                dramas.remove(old);
            }
            dramas.add(d);
            count++;
        }
        return Collections.singletonMap("count", count);
    }

    // ---- the CDP content API ----

    private static final String CDP = "cdp/serverapi/";

    /** compilation_info (a drama by compilationsId) and dramas (its episodes, pageNum/pageSize, size 0 = all). */
    private void cdp(HttpExchange exchange, String name) throws IOException {
        Map<String, String> p = params(exchange);
        Map<String, Object> envelope = new LinkedHashMap<>();
        synchronized (this) {
            Map<String, Object> d = dramaMap(p.getOrDefault("compilationsId", ""));
            if ("compilations".equals(name)) {
                envelope.put("code", 0);
                envelope.put("msg", "success");
                envelope.put("data", compilations(p));
                reply(exchange, 200, envelope);
                return;
            }
            if (!"compilation_info".equals(name) && !"dramas".equals(name)) {
                envelope.put("code", 404);
                envelope.put("msg", "no such path: /" + CDP + name);
                reply(exchange, 404, envelope);
                return;
            }
            envelope.put("code", d == null ? 1 : 0);
            envelope.put("msg", d == null ? "no such drama" : "success");
            if (d != null) {
                envelope.put("data", "dramas".equals(name) ? episodes(d, p) : cdpDrama(d));
            }
        }
        reply(exchange, 200, envelope);
    }

    /** The CDP dramas (source 1) of a CDP category (categoryId, a drama's cdpType; none or negative: all), pageNum/pageSize (size 0 = all). */
    private Map<String, Object> compilations(Map<String, String> p) {
        String category = p.getOrDefault("categoryId", "-1");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> d : filter(dramas, d -> num(d.get("source")) == 1 && (category.startsWith("-") || category.equals(str(d.get("cdpType")))))) {
            Map<String, Object> m = cdpDrama(d);
            m.put("sequence", all.size() + 1);
            all.add(m);
        }
        int size = intParam(p, "pageSize", 0);
        int from = size <= 0 ? 0 : Math.min((Math.max(1, intParam(p, "pageNum", 1)) - 1) * size, all.size());
        int to = size <= 0 ? all.size() : Math.min(from + size, all.size());
        return Collections.singletonMap("dramas", new ArrayList<>(all.subList(from, to)));
    }

    private static Map<String, Object> cdpDrama(Map<String, Object> d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id(d));
        m.put("groupId", id(d));
        m.put("dramaId", id(d));
        m.put("compilationId", id(d));
        m.put("title", d.get("title"));
        m.put("subtitle", d.get("introduce"));
        m.put("coverUrl", d.get("coverImgUrl"));
        m.put("type", num(d.get("cdpType")));
        m.put("episodeCount", num(d.get("totalOfEpisodes")));
        m.put("count", num(d.get("totalOfEpisodes")));
        m.put("sourceType", num(d.get("source")));
        m.put("sourceFrom", "cdp");
        return m;
    }

    /** A drama's episodes; the CDP players and the episode cache read an episode's video URL as playUrl. */
    private Map<String, Object> episodes(Map<String, Object> d, Map<String, String> p) {
        int size = intParam(p, "pageSize", 0);
        int page = Math.max(1, intParam(p, "pageNum", 1));
        int total = num(d.get("totalOfEpisodes"));
        int from = size <= 0 ? 0 : Math.min((page - 1) * size, total);
        int to = size <= 0 ? total : Math.min(from + size, total);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int n = from + 1; n <= to; n++) {
            String url = baseUrl() + "media/episode-" + id(d) + "-" + n + ".mp4";
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("episodeId", id(d) + "-" + n);
            e.put("videoId", id(d) + "-" + n);
            e.put("episodeIndex", n);
            e.put("episodeTitle", d.get("title") + " " + n);
            e.put("episodeName", "第" + n + "集");
            e.put("episodeUrl", url);
            e.put("playUrl", url);
            e.put("imageUrl", d.get("coverImgUrl"));
            e.put("coverUrl", d.get("coverImgUrl"));
            list.add(e);
        }
        return Collections.singletonMap("episodes", list);
    }

    /** A bottom tab of the config; a page of this server (a relative url) is given under the server's base URL. */
    private Map<String, Object> tab(Map<String, Object> t) {
        Map<String, Object> tab = new LinkedHashMap<>(t);
        if (t.containsKey("url") && !str(t.get("url")).contains("://")) {
            tab.put("url", baseUrl() + t.get("url"));
        }
        return tab;
    }

    // ---- check-in and missions ----

    /** Today's place in the 7-day check-in cycle: the days checked in a row before today. */
    private int checkinIndex() {
        int streak = 0;
        while (checkins.contains(day.minusDays(streak + 1))) {
            streak++;
        }
        return streak % 7;
    }

    private Map<String, Object> mission(Map<String, String> p) throws Refusal {
        int id = intParam(p, "missionId", 0);
        for (Map<String, Object> m : list(data.get("missions"))) {
            if (num(m.get("missionId")) == id) {
                if (claimedMissions.contains(id)) {
                    throw new Refusal("already claimed today");
                }
                return m;
            }
        }
        throw new Refusal("no such mission");
    }

    /** Progress of a mission today: plays for watch-drama missions (type 24), reward videos for the others. */
    private int progress(Map<String, Object> mission) {
        return Math.min(num(mission.get("type")) == 24 ? playsToday : videosToday, num(mission.get("needTheNumber")));
    }

    private Object claim(Map<String, Object> mission) {
        claimedMissions.add(num(mission.get("missionId")));
        addCoins(num(mission.get("coin")));
        return award(num(mission.get("coin")));
    }

    private static Map<String, Object> award(int coins) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", coins > 0);
        m.put("coin", coins);
        return m;
    }

    private static Map<String, Object> message() {
        return Collections.singletonMap("message", "success");
    }

    // ---- call shows ----

    private Map<String, Object> show(Map<String, Object> s) {
        Map<String, Object> show = new LinkedHashMap<>(s);
        int id = num(s.get("id"));
        show.remove("likes");
        if (str(show.get("video")).isEmpty()) {
            show.put("video", baseUrl() + "media/show-" + id + ".mp4");
        }
        Map<String, Object> star = new LinkedHashMap<>();
        star.put("islike", likes.contains(id));
        star.put("count", num(s.get("likes")) + (likes.contains(id) ? 1 : 0));
        show.put("star", star);
        return show;
    }

    private Map<String, Object> group(Map<String, Object> label, List<Map<String, Object>> inLabel) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("label", label.get("text"));
        g.put("labelId", num(label.get("id")));
        g.put("list", inLabel.stream().map(this::show).collect(Collectors.toList()));
        return g;
    }

    // ---- helpers ----

    private static int intParam(Map<String, String> p, String key, int fallback) {
        String v = p.get(key);
        return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
    }

    private static String id(Map<String, Object> d) {
        return str(d.get("compilationsId"));
    }

    private static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    private static int num(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : o == null || o.toString().isEmpty() ? 0 : (int) Double.parseDouble(o.toString());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object o) {
        return (List<Map<String, Object>>) o;
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> list, Predicate<Map<String, Object>> keep) {
        return list.stream().filter(keep).collect(Collectors.toList());
    }
}
