/*
 * Holds in memory the data a rental backend serves. That is the seed lists that Gson reads from a
 * JSON file, plus maps filled while running: login tokens, SMS codes, WeChat states, codes and
 * tokens, pending binds and payments. The constructor copies each seed list, so a missing list
 * becomes empty. It defaults the page size to 10 and fills in any missing order fields: store,
 * order number, fee breakdown and total from quote, contract id, payment id and both addresses
 * from the order's store. A new id is the largest numeric "id" in its list plus one, read by
 * reflection, and all clock times use Asia/Shanghai. A quote bills whole 24-hour blocks, at least
 * one, at the offer or normal daily price plus 50 a day insurance, less any coupon amount, floored
 * at zero: 25 hours at 200 a day gives 2 days, so 400 rent plus 100 insurance, 500 in all. SMS
 * codes are six random digits, valid ten minutes and usable once, and each message is kept in the
 * outbox list, with nothing here delivering it.
 */
package backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory state of the replacement backend (see RentalServer): the seed data read from
 * stubs/backend/seed.json plus everything the requests write (users, tokens, SMS codes, WeChat
 * codes, orders). Not thread safe; RentalServer locks this object around every request.
 */
final class RentalState {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** Default seed file, relative to the working directory (the project root). */
    static final String DEFAULT_SEED = "stubs/backend/seed.json";

    // ---- records; the seed file uses the same field names ----

    static final class Config {
        String wx_app_id;
        String wx_mch_id;
        String zqid;
        String sms_sign;
        int page_size;
    }

    static final class City {
        String id, name;
    }

    static final class Store {
        String id, city_id, name, address;
    }

    static final class Car {
        String id, store_id, title, sub_title, thumb, carbox, volume, carseat, carfuel, tigong_fuwu,
                day_day, is_youhui, youhui_price, platenum;
    }

    static final class Room {
        String id, name, price;
    }

    static final class Hotel {
        String id, city_id, name, desc, address, phone, thumb;
        List<Room> rooms;
    }

    static final class News {
        String id, title, thumb, content, start_date, end_date;
    }

    static final class Coupon {
        String id, user_id, name, amount, threshold, use_end_time, used_order_id;
        boolean used;
    }

    static final class CouponTemplate {
        String name, amount, threshold;
        int valid_days;
    }

    static final class WxProfile {
        String openid, unionid, nickname, headimgurl, province, city, country;
        int sex;
    }

    static final class User {
        String id, mobile, password, nickname, avatar, vip_name, real_name,
                idnum, driverid_verify, studentid_verify, wx_openid, created_at;
    }

    static final class Fee {
        String name, value;

        Fee(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    static final class CarOrder {
        String id, order_sn, user_id, car_id, store_id, begin, end, coupon_id, payment_id,
                total_price, zqsign_contract_id, contract_no, sign_key, doorgive_address,
                doortake_address, created_at;
        int order_state;
        List<Fee> feeinfo;
    }

    static final class Violation {
        String id, order_id, wz_content, wz_pay, wz_score, wz_date, wz_location, status_format;
    }

    static final class HotelOrder {
        String id, order_sn, user_id, hotel_id, room_id, hotel_item_name, begin, end, total_price,
                payment_id, created_at;
        /** 0 unpaid, 1 paid, 2 cancelled. */
        int state;
    }

    /** A payment handed to the client's SDK; nothing here ever marks it paid. */
    static final class Payment {
        String out_trade_no, prepay_id, kind, order_id, amount, status;
    }

    static final class SmsCode {
        String code;
        Instant expires;
        boolean used;
    }

    static final class SmsMessage {
        String phone, code, text, sent_at;
    }

    static final class WxCode {
        String openid;
        Instant expires;
    }

    static final class WxToken {
        String openid;
        Instant expires;
    }

    /** The seed file as a whole. */
    static final class Seed {
        Config config;
        List<City> cities;
        List<Store> stores;
        List<Car> cars;
        List<Hotel> hotels;
        List<News> news;
        List<User> users;
        List<Coupon> coupons;
        List<CouponTemplate> new_user_coupons;
        List<WxProfile> wx_profiles;
        List<CarOrder> orders;
        List<Violation> violations;
        List<HotelOrder> hotel_orders;
    }

    // ---- the state ----

    final SecureRandom random = new SecureRandom();
    final Config config;
    final List<City> cities;
    final List<Store> stores;
    final List<Car> cars;
    final List<Hotel> hotels;
    final List<News> news;
    final List<User> users;
    final List<Coupon> coupons;
    final List<CouponTemplate> newUserCoupons;
    final List<WxProfile> wxProfiles;
    final List<CarOrder> orders;
    final List<Violation> violations;
    final List<HotelOrder> hotelOrders;

    /** login token → user id. */
    final Map<String, String> tokens = new HashMap<>();
    /** mobile → the last code sent to it. */
    final Map<String, SmsCode> smsCodes = new HashMap<>();
    final List<SmsMessage> outbox = new ArrayList<>();
    /** wxlogin_init state → expiry. */
    final Map<String, Instant> wxStates = new HashMap<>();
    /** WeChat auth code → openid. */
    final Map<String, WxCode> wxCodes = new HashMap<>();
    /** WeChat access token → openid. */
    final Map<String, WxToken> wxTokens = new HashMap<>();
    /** wx_param → the WeChat code lookup waiting for a phone to bind. */
    final Map<String, WxCode> pendingBinds = new HashMap<>();
    /** "car:<id>" or "hotel:<id>" → the payment handed out for it. */
    final Map<String, Payment> payments = new HashMap<>();
    /** Per-process signing secrets of the stand-in payment and e-sign parties. */
    final String wxPayKey = hex(16);
    final String signPrivateKey = hex(32);

    RentalState(Seed seed) {
        config = seed.config != null ? seed.config : new Config();
        if (config.page_size <= 0) config.page_size = 10;
        if (config.wx_app_id == null) config.wx_app_id = "YOUR_WX_APP_ID";
        cities = list(seed.cities);
        stores = list(seed.stores);
        cars = list(seed.cars);
        hotels = list(seed.hotels);
        news = list(seed.news);
        users = list(seed.users);
        coupons = list(seed.coupons);
        newUserCoupons = list(seed.new_user_coupons);
        wxProfiles = list(seed.wx_profiles);
        orders = list(seed.orders);
        violations = list(seed.violations);
        hotelOrders = list(seed.hotel_orders);
        for (User u : users) {
            if (u.created_at == null) u.created_at = now().format(SECOND);
        }
        for (CarOrder o : orders) {
            Car car = car(o.car_id);
            if (o.store_id == null) o.store_id = car.store_id;
            if (o.order_sn == null) o.order_sn = orderSn("C", o.id);
            if (o.feeinfo == null) {
                Quote q = quote(car, parseTime(o.begin), parseTime(o.end), null);
                o.feeinfo = q.feeinfo;
                o.total_price = money(q.total);
            }
            if (o.zqsign_contract_id == null) o.zqsign_contract_id = o.order_state == 13 ? "0" : "HT" + o.order_sn;
            if (o.payment_id == null) o.payment_id = "1";
            if (o.created_at == null) o.created_at = o.begin + ":00";
            Store s = store(o.store_id);
            if (o.doorgive_address == null) o.doorgive_address = s.address;
            if (o.doortake_address == null) o.doortake_address = s.address;
        }
    }

    /** Reads the seed from system property jietucar.seed, else stubs/backend/seed.json. */
    static RentalState load() {
        String path = System.getProperty("jietucar.seed", DEFAULT_SEED);
        return load(Paths.get(path));
    }

    static RentalState load(Path path) {
        try (Reader in = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return new RentalState(new Gson().fromJson(in, Seed.class));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + path.toAbsolutePath(), e);
        }
    }

    // ---- ids, randomness, time ----

    /** The next id of a kind: one above the largest in its list. */
    static String newId(List<?> list) {
        int max = 0;
        for (Object o : list) max = Math.max(max, idOf(o));
        return String.valueOf(max + 1);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    static LocalDateTime now() {
        return LocalDateTime.now(ZONE);
    }

    String orderSn(String prefix, String id) {
        return prefix + now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%06d", Integer.parseInt(id));
    }

    /**
     * Parses a time the app sends: yyyy-MM-dd HH:mm, yyyy-MM-dd HH:mm:ss, yyyy-MM-dd, or epoch
     * seconds/milliseconds. Returns null for "" (the caller picks the default window).
     */
    static LocalDateTime parseTime(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        s = s.trim();
        if (s.matches("\\d{13}")) return LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(s)), ZONE);
        if (s.matches("\\d{10}")) return LocalDateTime.ofInstant(Instant.ofEpochSecond(Long.parseLong(s)), ZONE);
        try {
            if (s.length() == 10) return LocalDate.parse(s, DAY).atStartOfDay();
            if (s.length() == 16) return LocalDateTime.parse(s, MINUTE);
            return LocalDateTime.parse(s, SECOND);
        } catch (DateTimeParseException e) {
            throw new Fail("时间格式错误");
        }
    }

    /** [begin, end] from the request, "" meaning now+1h and begin+2d like the app's pickers. */
    static LocalDateTime[] window(String begin, String end) {
        LocalDateTime b = parseTime(begin);
        LocalDateTime e = parseTime(end);
        if (b == null) b = now().plusHours(1).withSecond(0).withNano(0);
        if (e == null) e = b.plusDays(2);
        return new LocalDateTime[]{b, e};
    }

    /** Billed days: whole 24 h blocks, at least one. */
    static long days(LocalDateTime b, LocalDateTime e) {
        long minutes = Duration.between(b, e).toMinutes();
        return Math.max(1, (minutes + 24 * 60 - 1) / (24 * 60));
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal dec(String s) {
        return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    /** Plain number: "20.00" → "20", "19.50" → "19.5". */
    static String plain(BigDecimal v) {
        BigDecimal s = v.stripTrailingZeros();
        return s.scale() < 0 ? s.setScale(0).toPlainString() : s.toPlainString();
    }

    // ---- look-ups ----

    City city(String id) {
        for (City c : cities) if (c.id.equals(id)) return c;
        return null;
    }

    Store store(String id) {
        for (Store s : stores) if (s.id.equals(id)) return s;
        return null;
    }

    Car car(String id) {
        for (Car c : cars) if (c.id.equals(id)) return c;
        return null;
    }

    Hotel hotel(String id) {
        for (Hotel h : hotels) if (h.id.equals(id)) return h;
        return null;
    }

    News news(String id) {
        for (News n : news) if (n.id.equals(id)) return n;
        return null;
    }

    User user(String id) {
        for (User u : users) if (u.id.equals(id)) return u;
        return null;
    }

    User userByMobile(String mobile) {
        for (User u : users) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    User userByOpenid(String openid) {
        for (User u : users) if (openid.equals(u.wx_openid)) return u;
        return null;
    }

    User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String id = tokens.get(token);
        return id == null ? null : user(id);
    }

    CarOrder carOrder(String id) {
        for (CarOrder o : orders) if (o.id.equals(id)) return o;
        return null;
    }

    HotelOrder hotelOrder(String id) {
        for (HotelOrder o : hotelOrders) if (o.id.equals(id)) return o;
        return null;
    }

    Coupon coupon(String id) {
        for (Coupon c : coupons) if (c.id.equals(id)) return c;
        return null;
    }

    /** The WeChat profile of an openid; one is made up (and kept) for an openid never seen. */
    WxProfile wxProfile(String openid) {
        for (WxProfile p : wxProfiles) if (p.openid.equals(openid)) return p;
        WxProfile p = new WxProfile();
        p.openid = openid;
        p.unionid = "un_" + openid;
        String tail = openid.length() > 4 ? openid.substring(openid.length() - 4) : openid;
        p.nickname = "微信用户" + tail;
        p.headimgurl = "/static/avatar_wx.png";
        p.sex = 0;
        p.province = "";
        p.city = "";
        p.country = "CN";
        wxProfiles.add(p);
        return p;
    }

    // ---- users, tokens, sms ----

    String issueToken(User u) {
        String t = hex(16);
        tokens.put(t, u.id);
        return t;
    }

    void setPassword(User u, String password) {
        u.password = password;
    }

    boolean checkPassword(User u, String password) {
        return password.equals(u.password);
    }

    /** A new user for a mobile, with the new-user coupons. */
    User createUser(String mobile) {
        User u = new User();
        u.id = newId(users);
        u.mobile = mobile;
        u.vip_name = "普通会员";
        u.driverid_verify = "未认证";
        u.studentid_verify = "未认证";
        u.created_at = now().format(SECOND);
        users.add(u);
        for (CouponTemplate t : newUserCoupons) {
            Coupon c = new Coupon();
            c.id = newId(coupons);
            c.user_id = u.id;
            c.name = t.name;
            c.amount = t.amount;
            c.threshold = t.threshold;
            c.use_end_time = now().toLocalDate().plusDays(t.valid_days).format(DAY);
            coupons.add(c);
        }
        return u;
    }

    /** Binds a WeChat openid to a user, taking it from any other user. */
    void bindWx(User u, String openid) {
        for (User other : users) if (openid.equals(other.wx_openid)) other.wx_openid = null;
        u.wx_openid = openid;
        if (u.nickname == null) u.nickname = wxProfile(openid).nickname;
    }

    /** Makes and keeps a random 6-digit code for a mobile, and puts the message in the outbox. */
    String sendSms(String mobile) {
        SmsCode c = new SmsCode();
        c.code = digits(6);
        c.expires = Instant.now().plus(Duration.ofMinutes(10));
        smsCodes.put(mobile, c);
        SmsMessage m = new SmsMessage();
        m.phone = mobile;
        m.code = c.code;
        m.text = "【" + (config.sms_sign == null ? "租车" : config.sms_sign) + "】您的验证码是" + c.code
                + "，10分钟内有效，请勿泄露。";
        m.sent_at = now().format(SECOND);
        outbox.add(m);
        return c.code;
    }

    /** Checks and uses up the code sent to a mobile. */
    void useSms(String mobile, String code) {
        SmsCode c = smsCodes.get(mobile);
        if (c == null || c.used) throw new Fail("验证码错误");
        if (Instant.now().isAfter(c.expires)) throw new Fail("验证码已过期");
        if (!c.code.equals(code)) throw new Fail("验证码错误");
        c.used = true;
    }

    // ---- cars: price, availability, quotes ----

    static boolean youhui(Car car) {
        return "1".equals(car.is_youhui) && car.youhui_price != null && !car.youhui_price.isEmpty();
    }

    /** Daily price: the special price for cars on offer, else the normal one. */
    static BigDecimal dailyPrice(Car car) {
        return youhui(car) ? dec(car.youhui_price) : dec(car.day_day);
    }

    /** Orders in 13, 1, 2, 3 hold the car and block the user from another order. */
    static boolean unfinished(CarOrder o) {
        return o.order_state == 13 || o.order_state == 1 || o.order_state == 2 || o.order_state == 3;
    }

    boolean hasUnfinished(User u) {
        if (u == null) return false;
        for (CarOrder o : orders) if (o.user_id.equals(u.id) && unfinished(o)) return true;
        return false;
    }

    boolean booked(Car car, LocalDateTime b, LocalDateTime e) {
        for (CarOrder o : orders) {
            if (o.car_id.equals(car.id) && unfinished(o)
                    && parseTime(o.begin).isBefore(e) && b.isBefore(parseTime(o.end))) return true;
        }
        return false;
    }

    /** Why the user cannot rent the car for [b, e], or "" when they can. */
    String rentalInfo(User u, Car car, LocalDateTime b, LocalDateTime e) {
        if (hasUnfinished(u)) return "你有未完成的订单";
        if (!e.isAfter(b)) return "还车时间须晚于取车时间";
        if (booked(car, b, e)) return "该时段车辆已被预订";
        return "";
    }

    /** Fee breakdown of a rental: rent, insurance and an optional coupon. */
    static final class Quote {
        long days;
        BigDecimal rent, insurance, discount, total;
        List<Fee> feeinfo = new ArrayList<>();
    }

    static final BigDecimal INSURANCE_PER_DAY = new BigDecimal("50");

    Quote quote(Car car, LocalDateTime b, LocalDateTime e, Coupon coupon) {
        Quote q = new Quote();
        q.days = days(b, e);
        q.rent = dailyPrice(car).multiply(BigDecimal.valueOf(q.days));
        q.insurance = INSURANCE_PER_DAY.multiply(BigDecimal.valueOf(q.days));
        q.discount = coupon == null ? BigDecimal.ZERO : dec(coupon.amount);
        q.total = q.rent.add(q.insurance).subtract(q.discount).max(BigDecimal.ZERO);
        q.feeinfo.add(new Fee("车辆租金", "¥" + money(q.rent)));
        q.feeinfo.add(new Fee("基本保障服务费", "¥" + money(q.insurance)));
        if (q.discount.signum() > 0) q.feeinfo.add(new Fee("优惠券", "-¥" + money(q.discount)));
        return q;
    }

    /** A coupon the user may apply to a rent of this amount. */
    boolean usable(Coupon c, User u, BigDecimal rent) {
        return c.user_id.equals(u.id) && !c.used && !expired(c) && rent.compareTo(dec(c.threshold)) >= 0;
    }

    static boolean expired(Coupon c) {
        return LocalDate.parse(c.use_end_time, DAY).isBefore(now().toLocalDate());
    }

    static String couponValue(Coupon c) {
        BigDecimal t = dec(c.threshold);
        return (t.signum() > 0 ? "满" + plain(t) : "无门槛") + "减" + plain(dec(c.amount));
    }

    static String statusFormat(CarOrder o) {
        switch (o.order_state) {
            case 13: return "待签合同";
            case 1: return "待支付";
            case 2: return "已支付";
            case 3: return "租赁中";
            case 4: return "已完成";
            case 5: return "已取消";
            default: return "未知状态";
        }
    }

    static String statusFormat(HotelOrder o) {
        return o.state == 0 ? "待支付" : o.state == 1 ? "已支付" : "已取消";
    }

    static String newsStatus(News n) {
        LocalDate today = now().toLocalDate();
        if (today.isBefore(LocalDate.parse(n.start_date, DAY))) return "未开始";
        if (today.isAfter(LocalDate.parse(n.end_date, DAY))) return "已结束";
        return "进行中";
    }

    static int minPrice(Hotel h) {
        int min = Integer.MAX_VALUE;
        for (Room r : h.rooms) min = Math.min(min, dec(r.price).intValue());
        return h.rooms.isEmpty() ? 0 : min;
    }

    // ---- helpers ----

    private static <T> List<T> list(List<T> l) {
        return l == null ? new ArrayList<>() : new ArrayList<>(l);
    }

    private static int idOf(Object o) {
        try {
            Object id = o.getClass().getDeclaredField("id").get(o);
            return id == null ? 0 : Integer.parseInt(id.toString());
        } catch (ReflectiveOperationException | NumberFormatException e) {
            return 0;
        }
    }

    /** A business error: answered as errorCode (default "1") with errorMessage. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;
        final Map<String, Object> extra = new HashMap<>();

        Fail(String message) {
            this("1", message);
        }

        Fail(String code, String message) {
            super(message, null, false, false);
            this.code = code;
        }

        Fail with(String key, Object value) {
            extra.put(key, value);
            return this;
        }
    }
}
