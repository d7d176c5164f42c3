/*
 * Replacement for the app's backend (the real one cannot be had), for runs and tests on this
 * machine. It answers the app's calls: GET /mapi/index.php?ctl=..&act=.. with the
 * errorCode/errorMessage/info envelope, the WeChat OAuth endpoints /sns/oauth2/access_token and
 * /sns/userinfo on the same host, the contract-signing notify_url, the hotel and news pages the
 * app's WebView loads, and generated /static/*.png images. It listens on 127.0.0.1 only and keeps
 * its state in memory, seeded from stubs/backend/seed.json (or the file named by system property
 * jietucar.seed); every answer is computed from that state and the request.
 *
 * No SMS is sent: codes are random and kept in an outbox (lastSmsCode, GET /outbox?phone=..).
 * No WeChat app exists: issueWxCode(openid) makes an auth code, and a code "wx-<openid>" is taken
 * as is. No payment party exists: order_pay hands out signed WeChat-Pay parameters and a plain
 * Alipay order string, and nothing marks an order paid.
 *
 * Run: java -cp <classes>:gson-2.8.5.jar backend.RentalServer [port]  (from the project root)
 */
package backend;

import backend.RentalActions.Req;
import backend.RentalState.Fail;
import backend.RentalState.Hotel;
import backend.RentalState.HotelOrder;
import backend.RentalState.News;
import backend.RentalState.Room;
import backend.RentalState.SmsCode;
import backend.RentalState.SmsMessage;
import backend.RentalState.User;
import backend.RentalState.WxCode;
import backend.RentalState.WxProfile;
import backend.RentalState.WxToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The replacement backend server: start(port) / stop() for tests, main(port) for a person.
 */
public final class RentalServer {

    private final RentalState state;
    private final RentalActions actions;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private HttpServer server;
    private ExecutorService executor;
    private boolean verbose;
    private final AtomicInteger requests = new AtomicInteger();

    /** A server with fresh state from the seed file (system property jietucar.seed, else stubs/backend/seed.json). */
    public RentalServer() {
        state = RentalState.load();
        actions = new RentalActions(state);
    }

    public static void main(String[] args) throws IOException {
        RentalServer s = new RentalServer();
        s.verbose = true;
        int port = s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("rental backend on http://127.0.0.1:" + port + "/  (SMS outbox: /outbox?phone=...)");
    }

    /** Starts listening on 127.0.0.1:port (0 = any free port) and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "rental-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** The bound port, or -1 when not started. */
    public synchronized int getPort() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** How many requests the server has received. */
    public int requestCount() {
        return requests.get();
    }

    /** The last SMS code sent to a phone, or null when none was sent. */
    public String lastSmsCode(String phone) {
        synchronized (state) {
            SmsCode c = state.smsCodes.get(phone);
            return c == null ? null : c.code;
        }
    }

    /** What the WeChat app would hand back after the user agrees: a single-use auth code for the openid. */
    public String issueWxCode(String openid) {
        synchronized (state) {
            String code = "wxc_" + state.hex(12);
            WxCode c = new WxCode();
            c.openid = openid;
            c.expires = Instant.now().plus(Duration.ofMinutes(5));
            state.wxCodes.put(code, c);
            return code;
        }
    }

    // ---- transport ----

    private void serve(HttpExchange ex) throws IOException {
        requests.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = parseForm(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                parseForm(body).forEach(params::putIfAbsent);
            }
            String base = base(ex);
            if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI());
            synchronized (state) {
                if (path.equals("/mapi/index.php")) {
                    sendJson(ex, mapi(new Req(params, base, params.getOrDefault("login_token", ""))));
                } else if (path.equals("/sns/oauth2/access_token")) {
                    sendJson(ex, wxAccessToken(params));
                } else if (path.equals("/sns/userinfo")) {
                    sendJson(ex, wxUserInfo(params, base));
                } else if (path.equals("/outbox")) {
                    sendJson(ex, outbox(params.get("phone")));
                } else if (path.startsWith("/static/") && path.endsWith(".png")) {
                    send(ex, 200, "image/png", png(path));
                } else if (path.startsWith("/mapi/web/")) {
                    webPage(ex, path.substring("/mapi/web/".length()), new Req(params, base, params.getOrDefault("login_token", "")));
                } else {
                    send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The envelope around an action: errorCode "0" and empty errorMessage/info, or the failure. */
    private Map<String, Object> mapi(Req r) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("errorCode", "0");
        body.put("errorMessage", "");
        body.put("info", "");
        try {
            body.putAll(actions.handle(r));
        } catch (Fail f) {
            body.put("errorCode", f.code);
            body.put("errorMessage", f.getMessage());
            body.putAll(f.extra);
        }
        return body;
    }

    /** http://host:port as the client addressed this server. */
    private String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || !host.matches("[A-Za-z0-9.\\-\\[\\]:]+")) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        return "http://" + host;
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            m.putIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return m;
    }

    private void sendJson(HttpExchange ex, Object body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- SMS outbox, WeChat OAuth ----

    private Map<String, Object> outbox(String phone) {
        List<SmsMessage> list = new ArrayList<>();
        for (SmsMessage m : state.outbox) if (phone == null || phone.isEmpty() || m.phone.equals(phone)) list.add(m);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("messages", list);
        return m;
    }

    private Map<String, Object> wxAccessToken(Map<String, String> params) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Only the code parameter is read here. WeChat's real endpoint also requires appid, secret
        // and grant_type, but this stub ignores them, so any request with a code that openidOfCode
        // accepts gets a token.
        String openid = actions.openidOfCode(params.getOrDefault("code", ""));
        if (openid == null) {
            m.put("errcode", 40029);
            m.put("errmsg", "invalid code");
            return m;
        }
        WxToken t = new WxToken();
        t.openid = openid;
        t.expires = Instant.now().plus(Duration.ofSeconds(7200));
        String token = state.hex(24);
        state.wxTokens.put(token, t);
        m.put("access_token", token);
        m.put("expires_in", 7200);
        m.put("refresh_token", state.hex(24));
        m.put("openid", openid);
        m.put("scope", "snsapi_userinfo");
        m.put("unionid", state.wxProfile(openid).unionid);
        return m;
    }

    private Map<String, Object> wxUserInfo(Map<String, String> params, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        WxToken t = state.wxTokens.get(params.getOrDefault("access_token", ""));
        if (t == null || Instant.now().isAfter(t.expires) || !t.openid.equals(params.get("openid"))) {
            m.put("errcode", 40001);
            m.put("errmsg", "invalid credential");
            return m;
        }
        WxProfile p = state.wxProfile(t.openid);
        m.put("openid", p.openid);
        m.put("nickname", p.nickname);
        m.put("sex", p.sex);
        m.put("province", p.province);
        m.put("city", p.city);
        m.put("country", p.country);
        m.put("headimgurl", p.headimgurl.startsWith("http") ? p.headimgurl : base + p.headimgurl);
        m.put("privilege", new ArrayList<>());
        m.put("unionid", p.unionid);
        return m;
    }

    // ---- pages the app's WebView loads: hotel list, booking, order, cancel, news ----

    private void webPage(HttpExchange ex, String page, Req r) throws IOException {
        String html;
        try {
            switch (page) {
                case "hotel.php": html = hotelPage(r); break;
                case "hotel_book.php":
                    HotelOrder o = actions.bookHotel(pageUser(r), r.get("hotel_id"), r.get("room_id"),
                            r.get("begin"), r.get("end"), r.get("payment_id"));
                    ex.getResponseHeaders().set("Location", "/mapi/web/hotel_order.php?id=" + o.id
                            + RentalActions.tokenParam(r.token));
                    send(ex, 302, "text/html; charset=utf-8", new byte[0]);
                    return;
                case "hotel_order.php": html = hotelOrderPage(r, ""); break;
                case "hotel_cancel.php": html = hotelCancel(r); break;
                case "youhui.php": html = newsPage(r); break;
                default:
                    send(ex, 404, "text/plain; charset=utf-8", ("not found: " + page).getBytes(StandardCharsets.UTF_8));
                    return;
            }
        } catch (Fail f) {
            html = html("提示", "<p class=\"err\">" + esc(f.getMessage()) + "</p>"
                    + "<p><a href=\"javascript:history.back()\">返回</a></p>", "0", "");
        }
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private User pageUser(Req r) {
        User u = state.userByToken(r.token);
        if (u == null) throw new Fail("请先登录");
        return u;
    }

    private String hotelPage(Req r) {
        Hotel h = state.hotel(r.get("id"));
        if (h == null) throw new Fail("酒店不存在");
        StringBuilder b = new StringBuilder();
        b.append("<img class=\"thumb\" src=\"").append(esc(RentalActions.url(r, h.thumb))).append("\">");
        b.append("<h2>").append(esc(h.name)).append("</h2>");
        b.append("<p>地址：").append(esc(h.address)).append("</p>");
        b.append("<p>").append(esc(h.desc)).append("</p>");
        b.append(phoneLink(h));
        b.append("<h3>房型</h3><table>");
        for (Room room : h.rooms) {
            b.append("<tr><td>").append(esc(room.name)).append("</td><td>¥").append(esc(room.price)).append("/晚</td></tr>");
        }
        b.append("</table>");
        if (state.userByToken(r.token) == null) {
            b.append("<p class=\"err\">登录后可预订</p>");
        } else {
            LocalDate today = RentalState.now().toLocalDate();
            String begin = r.get("begin").isEmpty() ? today.format(RentalState.DAY) : r.get("begin");
            String end = r.get("end").isEmpty() ? today.plusDays(1).format(RentalState.DAY) : r.get("end");
            b.append("<h3>预订</h3><form method=\"post\" action=\"/mapi/web/hotel_book.php\">");
            b.append("<input type=\"hidden\" name=\"hotel_id\" value=\"").append(esc(h.id)).append("\">");
            b.append("<input type=\"hidden\" name=\"login_token\" value=\"").append(esc(r.token)).append("\">");
            b.append("<p>房型 <select name=\"room_id\">");
            for (Room room : h.rooms) {
                b.append("<option value=\"").append(esc(room.id)).append("\">").append(esc(room.name))
                        .append(" ¥").append(esc(room.price)).append("</option>");
            }
            b.append("</select></p>");
            b.append("<p>入住 <input type=\"date\" name=\"begin\" value=\"").append(esc(begin)).append("\"></p>");
            b.append("<p>离店 <input type=\"date\" name=\"end\" value=\"").append(esc(end)).append("\"></p>");
            b.append("<p><label><input type=\"radio\" name=\"payment_id\" value=\"1\" checked>微信支付</label> ");
            b.append("<label><input type=\"radio\" name=\"payment_id\" value=\"2\">支付宝</label></p>");
            b.append("<p><button type=\"submit\">提交订单</button></p></form>");
        }
        return html(h.name, b.toString(), "0", "");
    }

    private String hotelOrderPage(Req r, String script) {
        User u = pageUser(r);
        HotelOrder o = state.hotelOrder(r.get("id"));
        if (o == null || !o.user_id.equals(u.id)) throw new Fail("订单不存在");
        Hotel h = state.hotel(o.hotel_id);
        long nights = ChronoUnit.DAYS.between(LocalDate.parse(o.begin, RentalState.DAY), LocalDate.parse(o.end, RentalState.DAY));
        StringBuilder b = new StringBuilder();
        b.append("<h2>").append(esc(o.hotel_item_name)).append("</h2><table>");
        row(b, "订单号", o.order_sn);
        row(b, "入住", o.begin);
        row(b, "离店", o.end + "（共" + nights + "晚）");
        row(b, "支付方式", "2".equals(o.payment_id) ? "支付宝" : "微信支付");
        row(b, "订单金额", "¥" + o.total_price);
        row(b, "状态", RentalState.statusFormat(o));
        b.append("</table>");
        b.append(phoneLink(h));
        if (o.state == 0) {
            b.append("<p>请点击下方支付按钮完成支付</p>");
            b.append("<form method=\"post\" action=\"/mapi/web/hotel_cancel.php\">");
            b.append("<input type=\"hidden\" name=\"id\" value=\"").append(esc(o.id)).append("\">");
            b.append("<input type=\"hidden\" name=\"login_token\" value=\"").append(esc(r.token)).append("\">");
            b.append("<button type=\"submit\">取消订单</button></form>");
        }
        return html("订单详情", b.toString() + script, o.state == 0 ? "1" : "0", o.state == 0 ? o.id : "");
    }

    private String hotelCancel(Req r) {
        User u = pageUser(r);
        HotelOrder o = state.hotelOrder(r.get("id"));
        if (o == null || !o.user_id.equals(u.id)) throw new Fail("订单不存在");
        if (o.state != 0) throw new Fail("当前订单状态不可取消");
        o.state = 2;
        return hotelOrderPage(r, "<script>alert(\"订单取消成功\");</script>");
    }

    private String newsPage(Req r) {
        News n = state.news(r.get("id"));
        if (n == null) throw new Fail("资讯不存在");
        StringBuilder b = new StringBuilder();
        b.append("<img class=\"thumb\" src=\"").append(esc(RentalActions.url(r, n.thumb))).append("\">");
        b.append("<h2>").append(esc(n.title)).append("</h2>");
        b.append("<p class=\"note\">").append(esc(RentalState.newsStatus(n))).append(" · ")
                .append(esc(n.start_date)).append(" 至 ").append(esc(n.end_date)).append("</p>");
        for (String para : n.content.split("\n")) b.append("<p>").append(esc(para)).append("</p>");
        return html(n.title, b.toString(), "0", "");
    }

    private static String phoneLink(Hotel h) {
        if (h.phone == null || h.phone.isEmpty()) return "";
        // The app turns an alert "tel<number>" into a dial prompt.
        return "<p><a href=\"javascript:alert('tel" + esc(h.phone) + "')\">联系酒店：" + esc(h.phone) + "</a></p>";
    }

    private static void row(StringBuilder b, String name, String value) {
        b.append("<tr><td>").append(esc(name)).append("</td><td>").append(esc(value)).append("</td></tr>");
    }

    /** A page with the pay_btn element the app reads after every load (rel "1" shows its pay bar). */
    private static String html(String title, String body, String rel, String oid) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(title) + "</title><style>"
                + "body{font-family:sans-serif;margin:12px;color:#333}.thumb{width:100%;border-radius:4px}"
                + "table{width:100%;border-collapse:collapse}td{padding:6px;border-bottom:1px solid #eee}"
                + ".err{color:#c33}.note{color:#999}button{padding:8px 20px}"
                + "</style></head><body>" + body
                + "<a id=\"pay_btn\" rel=\"" + esc(rel) + "\" oid=\"" + esc(oid) + "\"></a>"
                + "</body></html>";
    }

    private static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    // ---- images ----

    /** A 160x100 PNG in a colour taken from the path, with a lighter band, for any /static/*.png. */
    static byte[] png(String path) {
        int w = 160, h = 100;
        int hash = path.hashCode();
        int r = 80 + (hash & 0x7f), g = 80 + ((hash >> 8) & 0x7f), bl = 80 + ((hash >> 16) & 0x7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            boolean band = y > h / 3 && y < 2 * h / 3;
            for (int x = 0; x < w; x++) {
                raw.write(band ? (r + 255) / 2 : r);
                raw.write(band ? (g + 255) / 2 : g);
                raw.write(band ? (bl + 255) / 2 : bl);
            }
        }
        try {
            ByteArrayOutputStream idat = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
                raw.writeTo(z);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            byte[] ihdr = {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0};
            chunk(out, "IHDR", ihdr);
            chunk(out, "IDAT", idat.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
