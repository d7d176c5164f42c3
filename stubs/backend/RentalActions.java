package backend;

import backend.RentalState.Car;
import backend.RentalState.CarOrder;
import backend.RentalState.City;
import backend.RentalState.Coupon;
import backend.RentalState.Fail;
import backend.RentalState.Hotel;
import backend.RentalState.HotelOrder;
import backend.RentalState.News;
import backend.RentalState.Payment;
import backend.RentalState.Quote;
import backend.RentalState.Room;
import backend.RentalState.Store;
import backend.RentalState.User;
import backend.RentalState.Violation;
import backend.RentalState.WxCode;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

/**
 * The ctl/act actions of /mapi/index.php that the app calls, on the replacement backend, computed
 * from RentalState and the request. Each returns the action's fields; RentalServer wraps them in
 * the envelope (errorCode/errorMessage/info). A Fail becomes a failure envelope.
 */
final class RentalActions {

    /** The request as the actions see it. */
    static final class Req {
        final Map<String, String> params;
        /** http://host:port of this server as the client addressed it. */
        final String base;
        /** The login token the client sent, or "". */
        final String token;

        Req(Map<String, String> params, String base, String token) {
            this.params = params;
            this.base = base;
            this.token = token;
        }

        /** The parameter, trimmed, "" when absent. */
        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }
    }

    private final RentalState st;
    private final Gson gson = new Gson();

    RentalActions(RentalState state) {
        this.st = state;
    }

    /** Runs the action named by ctl/act. */
    Map<String, Object> handle(Req r) {
        String action = r.get("ctl") + "/" + r.get("act");
        switch (action) {
            case "user/dologin": return doLogin(r);
            case "user/wxlogin_init": return wxLoginInit();
            case "user/dowxlogin": return doWxLogin(r);
            case "user/dophlogin": return doPhLogin(r);
            case "user/dophregister": return doPhRegister(r);
            case "user/phmodifypassword": return phModifyPassword(r);
            case "user/loginout": return loginOut(r);
            case "sms/send_sms_code": return sendSmsCode(r);
            case "uc_center/index": return ucCenter(auth(r), r);
            case "uc_center/do_fast_verify": return fastVerify(auth(r), r);
            case "car/get_store_time": return storeTime(r);
            case "car/index": return carIndex(r);
            case "car/view": return carView(r);
            case "car/count_rent": return countRent(r);
            case "order/make_order": return makeOrder(auth(r), r);
            case "order/count_rental_total": return countRentalTotal(auth(r), r);
            case "order/make_order_done": return makeOrderDone(auth(r), r);
            case "uc_order/index": return orderIndex(auth(r), r);
            case "uc_order/view": return orderView(auth(r), r);
            case "uc_order/sign_contract": return signContract(auth(r), r);
            case "uc_order/sign_notify": return signNotify(r);
            case "uc_order/order_pay": return orderPay(auth(r), r);
            case "uc_order/weizhang_index": return violations(auth(r), r);
            case "uc_coupon/index": return couponIndex(auth(r), r);
            case "youhui/index": return youhuiIndex(r);
            case "hotel/init": return hotelInit(r);
            case "hotel/index": return hotelIndex(r);
            case "uc_hotel_order/index": return hotelOrderIndex(auth(r), r);
            case "uc_hotel_order/order_pay": return hotelOrderPay(auth(r), r);
            default: throw new Fail("未知接口");
        }
    }

    private User auth(Req r) {
        User u = st.userByToken(r.token);
        if (u == null) throw new Fail("1001", "请先登录");
        return u;
    }

    private static Map<String, Object> map() {
        return new LinkedHashMap<>();
    }

    private static void checkMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw new Fail("手机号码格式错误");
    }

    // ---- user ----

    private Map<String, Object> doLogin(Req r) {
        User u = st.userByMobile(r.get("user_key"));
        if (u == null || !st.checkPassword(u, r.get("user_pwd"))) throw new Fail("手机号或密码错误");
        Map<String, Object> m = map();
        m.put("login_token", st.issueToken(u));
        m.put("info", "登录成功");
        return m;
    }

    private Map<String, Object> wxLoginInit() {
        String state = "st_" + st.hex(12);
        st.wxStates.put(state, Instant.now().plus(Duration.ofMinutes(10)));
        Map<String, Object> m = map();
        m.put("state", state);
        m.put("scope", "snsapi_userinfo");
        return m;
    }

    /** The openid behind a WeChat auth code: an issued one (single use) or "wx-<openid>". */
    String openidOfCode(String code) {
        WxCode c = st.wxCodes.remove(code);
        if (c != null) return Instant.now().isAfter(c.expires) ? null : c.openid;
        // Accepting a "wx-" prefixed code as the openid itself skips the code-for-token exchange
        // with WeChat's OAuth API that a real server makes before it learns an openid.
        if (code.startsWith("wx-") && code.substring(3).matches("[A-Za-z0-9_-]{1,64}")) return code.substring(3);
        return null;
    }

    private Map<String, Object> doWxLogin(Req r) {
        Instant expires = st.wxStates.remove(r.get("wx_status"));
        if (expires == null || Instant.now().isAfter(expires)) throw new Fail("授权状态无效");
        String openid = openidOfCode(r.get("wx_code"));
        if (openid == null) throw new Fail("微信授权失败");
        User u = st.userByOpenid(openid);
        if (u == null) {
            String key = "wxb_" + st.hex(16);
            WxCode pending = new WxCode();
            pending.openid = openid;
            pending.expires = Instant.now().plus(Duration.ofMinutes(30));
            st.pendingBinds.put(key, pending);
            throw new Fail("微信用户不存在").with("wx_param", key);
        }
        Map<String, Object> m = map();
        m.put("login_token", st.issueToken(u));
        return m;
    }

    /** The openid a wx_param stands for; null for "", a Fail when it is unknown or old. */
    private String pendingOpenid(String wxParam) {
        if (wxParam.isEmpty()) return null;
        WxCode p = st.pendingBinds.get(wxParam);
        if (p == null || Instant.now().isAfter(p.expires)) throw new Fail("微信授权已过期");
        return p.openid;
    }

    private Map<String, Object> doPhLogin(Req r) {
        String mobile = r.get("mobile");
        checkMobile(mobile);
        String openid = pendingOpenid(r.get("wx_param"));
        st.useSms(mobile, r.get("sms_verify"));
        User u = st.userByMobile(mobile);
        if (u == null) u = st.createUser(mobile);
        if (openid != null) {
            st.bindWx(u, openid);
            st.pendingBinds.remove(r.get("wx_param"));
        }
        Map<String, Object> m = map();
        m.put("login_token", st.issueToken(u));
        m.put("info", openid != null ? "微信绑定成功" : "登录成功");
        return m;
    }

    private Map<String, Object> doPhRegister(Req r) {
        String mobile = r.get("user_mobile");
        checkMobile(mobile);
        String pwd = r.get("user_pwd");
        if (pwd.length() < 6) throw new Fail("密码长度不能少于6位");
        if (st.userByMobile(mobile) != null) throw new Fail("该手机号已注册");
        String openid = pendingOpenid(r.get("wx_param"));
        st.useSms(mobile, r.get("sms_verify"));
        User u = st.createUser(mobile);
        st.setPassword(u, pwd);
        if (openid != null) {
            st.bindWx(u, openid);
            st.pendingBinds.remove(r.get("wx_param"));
        }
        Map<String, Object> m = map();
        m.put("login_token", st.issueToken(u));
        m.put("info", "注册成功");
        return m;
    }

    private Map<String, Object> phModifyPassword(Req r) {
        String mobile = r.get("mobile");
        checkMobile(mobile);
        String pwd = r.get("new_pwd");
        if (pwd.length() < 4) throw new Fail("密码长度不能少于4位");
        st.useSms(mobile, r.get("sms_verify"));
        User u = st.userByMobile(mobile);
        if (u == null) u = st.createUser(mobile);
        st.setPassword(u, pwd);
        Map<String, Object> m = map();
        m.put("info", "密码设置成功");
        return m;
    }

    private Map<String, Object> loginOut(Req r) {
        st.tokens.remove(r.token);
        Map<String, Object> m = map();
        m.put("info", "已退出登录");
        return m;
    }

    private Map<String, Object> sendSmsCode(Req r) {
        String mobile = r.get("mobile");
        checkMobile(mobile);
        st.sendSms(mobile);
        Map<String, Object> m = map();
        m.put("info", "验证码已发送");
        m.put("mobile_exist", st.userByMobile(mobile) != null ? "1" : "0");
        return m;
    }

    // ---- uc_center ----

    private Map<String, Object> ucCenter(User u, Req r) {
        Map<String, Object> m = map();
        String avatar = u.avatar;
        if (avatar == null && u.wx_openid != null) avatar = st.wxProfile(u.wx_openid).headimgurl;
        if (avatar == null) avatar = "/static/avatar.png";
        String nickname = u.nickname;
        if (nickname == null && u.wx_openid != null) nickname = st.wxProfile(u.wx_openid).nickname;
        if (nickname == null) nickname = "用户" + u.mobile.substring(u.mobile.length() - 4);
        m.put("user_avatar", url(r, avatar));
        m.put("nickname", nickname);
        m.put("mobile", u.mobile);
        m.put("vip_name", u.vip_name == null ? "普通会员" : u.vip_name);
        boolean verified = u.idnum != null;
        m.put("fast_verify", verified ? "0" : "1");
        m.put("driverid_verify", u.driverid_verify == null ? "未认证" : u.driverid_verify);
        m.put("idnum_verify", verified ? "认证通过" : "未认证");
        m.put("studentid_verify", u.studentid_verify == null ? "未认证" : u.studentid_verify);
        return m;
    }

    private Map<String, Object> fastVerify(User u, Req r) {
        String name = r.get("real_name");
        String idnum = r.get("idnum").toUpperCase();
        if (name.isEmpty()) throw new Fail("请填写真实姓名");
        if (!idnum.matches("\\d{17}[\\dX]")) throw new Fail("身份证号码格式错误");
        u.real_name = name;
        u.idnum = idnum;
        Map<String, Object> m = map();
        m.put("info", "认证成功");
        return m;
    }

    // ---- car ----

    private Map<String, Object> storeTime(Req r) {
        RentalState.window(r.get("begin_time"), r.get("end_time"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (City c : st.cities) {
            List<Map<String, Object>> childs = new ArrayList<>();
            for (Store s : st.stores) {
                if (!s.city_id.equals(c.id)) continue;
                Map<String, Object> child = map();
                child.put("id", s.id);
                child.put("value", s.name);
                childs.add(child);
            }
            if (childs.isEmpty()) continue;
            Map<String, Object> city = map();
            city.put("id", c.id);
            city.put("value", c.name);
            city.put("childs", childs);
            list.add(city);
        }
        Map<String, Object> m = map();
        m.put("city_store_select_json", gson.toJson(list));
        return m;
    }

    /** The store a car list is for: the given one, or the first store of the first city. */
    private Store listStore(String storeId) {
        if (!storeId.isEmpty()) {
            Store s = st.store(storeId);
            if (s == null) throw new Fail("门店不存在");
            return s;
        }
        for (City c : st.cities) for (Store s : st.stores) if (s.city_id.equals(c.id)) return s;
        throw new Fail("门店不存在");
    }

    private Map<String, Object> carIndex(Req r) {
        Store store = listStore(r.get("store_id"));
        LocalDateTime[] w = RentalState.window(r.get("begin_time"), r.get("end_time"));
        User u = st.userByToken(r.token);
        boolean special = "1".equals(r.get("youhui_car"));
        List<Car> list = new ArrayList<>();
        for (Car c : st.cars) {
            if (!c.store_id.equals(store.id)) continue;
            if (special && !"1".equals(c.is_youhui)) continue;
            list.add(c);
        }
        Comparator<Car> byId = Comparator.comparingInt(c -> Integer.parseInt(c.id));
        // Each list sorts by the price its rows show: day_day, or the special price on the special-offer list.
        Comparator<Car> byPrice = Comparator.comparing(c -> special ? RentalState.dailyPrice(c) : RentalState.dec(c.day_day));
        String sort = r.get("order_sort");
        if (sort.equals("price_asc")) list.sort(byPrice.thenComparing(byId));
        else if (sort.equals("price_desc")) list.sort(byPrice.reversed().thenComparing(byId));
        else list.sort(byId);
        Map<String, Object> m = paged(list, r, c -> {
            Map<String, Object> row = carFields(c, store, r);
            String info = st.rentalInfo(u, c, w[0], w[1]);
            row.put("day_day", c.day_day);
            row.put("is_youhui", "1".equals(c.is_youhui) ? "1" : "0");
            row.put("youhui_price", RentalState.youhui(c) ? c.youhui_price : c.day_day);
            row.put("allow_rental", info.isEmpty() ? "1" : "0");
            row.put("rental_info", info);
            return row;
        });
        m.put("store_id", store.id);
        m.put("store_name", store.name);
        return m;
    }

    /** The ten CarDetailEntity fields. */
    private Map<String, Object> carFields(Car c, Store s, Req r) {
        Map<String, Object> row = map();
        row.put("id", c.id);
        row.put("tigong_fuwu", c.tigong_fuwu);
        row.put("thumb", url(r, c.thumb));
        row.put("title", c.title);
        row.put("sub_title", c.sub_title);
        row.put("carbox", c.carbox);
        row.put("volume", c.volume);
        row.put("carseat", c.carseat);
        row.put("carfuel", c.carfuel);
        row.put("store_address", s.address);
        return row;
    }

    /** The car of a detail or order request, which must be at the given store. */
    private Car requestCar(Req r) {
        Car c = st.car(r.get("id"));
        String storeId = r.get("store_id");
        if (c == null || (!storeId.isEmpty() && !storeId.equals(c.store_id))) throw new Fail("车辆不存在");
        return c;
    }

    private Map<String, Object> carView(Req r) {
        Car c = requestCar(r);
        Map<String, Object> m = map();
        m.put("result", carFields(c, st.store(c.store_id), r));
        return m;
    }

    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};

    private Map<String, Object> countRent(Req r) {
        Car c = requestCar(r);
        LocalDateTime[] w = RentalState.window(r.get("begin_time"), r.get("end_time"));
        String info = st.rentalInfo(st.userByToken(r.token), c, w[0], w[1]);
        Quote q = st.quote(c, w[0], w[1], null);
        LocalDate first = w[0].toLocalDate();
        List<Map<String, Object>> prices = new ArrayList<>();
        for (int i = 0; i < 28; i++) {
            LocalDate d = first.plusDays(i);
            Map<String, Object> p = map();
            p.put("date", d.format(RentalState.DAY));
            p.put("price", RentalState.plain(RentalState.dailyPrice(c)));
            p.put("is_rental", st.booked(c, d.atStartOfDay(), d.plusDays(1).atStartOfDay()) ? "1" : "0");
            prices.add(p);
        }
        List<Map<String, Object>> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Map<String, Object> day = map();
            day.put("week_chinese", WEEK[(first.getDayOfWeek().getValue() - 1 + i) % 7]);
            week.add(day);
        }
        Map<String, Object> m = map();
        m.put("allow_rental", info.isEmpty() ? "1" : "0");
        m.put("rental_info", info);
        m.put("rental_price", RentalState.money(q.rent));
        m.put("days", String.valueOf(q.days));
        m.put("week_list", week);
        m.put("price_list", prices);
        return m;
    }

    // ---- order (car) ----

    /** A car and window the user may rent now; else the reason as the failure. */
    private Object[] rentable(User u, Req r) {
        Car c = requestCar(r);
        LocalDateTime[] w = RentalState.window(r.get("begin_time"), r.get("end_time"));
        String info = st.rentalInfo(u, c, w[0], w[1]);
        if (!info.isEmpty()) throw new Fail(info);
        return new Object[]{c, w[0], w[1]};
    }

    private Map<String, Object> makeOrder(User u, Req r) {
        Object[] cw = rentable(u, r);
        Car c = (Car) cw[0];
        Quote q = st.quote(c, (LocalDateTime) cw[1], (LocalDateTime) cw[2], null);
        List<Map<String, Object>> couponList = new ArrayList<>();
        couponList.add(idValue("0", "不使用优惠券"));
        for (Coupon cp : st.coupons) {
            if (st.usable(cp, u, q.rent)) couponList.add(idValue(cp.id, RentalState.couponValue(cp)));
        }
        Map<String, Object> m = map();
        m.put("pay_list", payList());
        m.put("coupon_list", couponList);
        return m;
    }

    private static List<Map<String, Object>> payList() {
        List<Map<String, Object>> l = new ArrayList<>();
        l.add(idValue("1", "微信支付"));
        l.add(idValue("2", "支付宝"));
        return l;
    }

    private static Map<String, Object> idValue(String id, String value) {
        Map<String, Object> m = map();
        m.put("id", id);
        m.put("value", value);
        return m;
    }

    /** The coupon chosen ("" and "0" mean none), checked against the user and the rent. */
    private Coupon chosenCoupon(User u, Car c, LocalDateTime b, LocalDateTime e, String id) {
        if (id.isEmpty() || id.equals("0")) return null;
        Coupon cp = st.coupon(id);
        if (cp == null || !st.usable(cp, u, st.quote(c, b, e, null).rent)) throw new Fail("优惠券不可用");
        return cp;
    }

    private static String paymentId(String id) {
        if (id.isEmpty()) return "1";
        if (!id.equals("1") && !id.equals("2")) throw new Fail("支付方式不存在");
        return id;
    }

    private Map<String, Object> countRentalTotal(User u, Req r) {
        Object[] cw = rentable(u, r);
        Car c = (Car) cw[0];
        LocalDateTime b = (LocalDateTime) cw[1], e = (LocalDateTime) cw[2];
        paymentId(r.get("payment_id"));
        Quote q = st.quote(c, b, e, chosenCoupon(u, c, b, e, r.get("coupon_id")));
        Map<String, Object> m = map();
        m.put("feeinfo", q.feeinfo);
        m.put("pay_price", RentalState.money(q.total));
        return m;
    }

    private Map<String, Object> makeOrderDone(User u, Req r) {
        Object[] cw = rentable(u, r);
        Car c = (Car) cw[0];
        LocalDateTime b = (LocalDateTime) cw[1], e = (LocalDateTime) cw[2];
        String payment = paymentId(r.get("payment_id"));
        Coupon cp = chosenCoupon(u, c, b, e, r.get("coupon_id"));
        Quote q = st.quote(c, b, e, cp);
        Store s = st.store(c.store_id);
        CarOrder o = new CarOrder();
        o.id = RentalState.newId(st.orders);
        o.order_sn = st.orderSn("C", o.id);
        o.user_id = u.id;
        o.car_id = c.id;
        o.store_id = c.store_id;
        o.begin = b.format(RentalState.MINUTE);
        o.end = e.format(RentalState.MINUTE);
        o.coupon_id = cp == null ? "0" : cp.id;
        o.payment_id = payment;
        o.feeinfo = q.feeinfo;
        o.total_price = RentalState.money(q.total);
        o.order_state = 13;
        o.zqsign_contract_id = "0";
        o.doorgive_address = s.address;
        o.doortake_address = s.address;
        o.created_at = RentalState.now().format(RentalState.SECOND);
        st.orders.add(o);
        if (cp != null) {
            cp.used = true;
            cp.used_order_id = o.id;
        }
        Map<String, Object> m = map();
        m.put("order_id", o.id);
        m.put("info", "下单成功，请签署租车合同");
        return m;
    }

    // ---- uc_order ----

    private CarOrder ownOrder(User u, Req r) {
        CarOrder o = st.carOrder(r.get("id"));
        if (o == null || !o.user_id.equals(u.id)) throw new Fail("订单不存在");
        return o;
    }

    /** The order fields shared by the list rows and the detail. */
    private Map<String, Object> orderFields(CarOrder o, Req r) {
        Car c = st.car(o.car_id);
        Map<String, Object> m = map();
        m.put("id", o.id);
        m.put("order_sn", o.order_sn);
        m.put("total_price", o.total_price);
        m.put("insur_sn", "");
        m.put("status_format", RentalState.statusFormat(o));
        m.put("begin_time_format", o.begin);
        m.put("end_time_format", o.end);
        m.put("car_thumb", url(r, c.thumb));
        m.put("car_info", c.title + " " + c.sub_title);
        m.put("carbox", c.carbox);
        m.put("volume", c.volume);
        m.put("carseat", c.carseat);
        m.put("carfuel", c.carfuel);
        return m;
    }

    private Map<String, Object> orderIndex(User u, Req r) {
        List<CarOrder> list = new ArrayList<>();
        for (CarOrder o : st.orders) if (o.user_id.equals(u.id)) list.add(o);
        list.sort(Comparator.comparing((CarOrder o) -> o.created_at).thenComparing(o -> Integer.parseInt(o.id)).reversed());
        return paged(list, r, o -> orderFields(o, r));
    }

    private Map<String, Object> orderView(User u, Req r) {
        CarOrder o = ownOrder(u, r);
        Store s = st.store(o.store_id);
        Map<String, Object> res = orderFields(o, r);
        res.put("tigong_fuwu", st.car(o.car_id).tigong_fuwu);
        res.put("store_name", s.name);
        res.put("store_address", s.address);
        res.put("doorgive_address", o.doorgive_address);
        res.put("doortake_address", o.doortake_address);
        res.put("state_view_tip", "");
        res.put("order_state", o.order_state);
        res.put("zqsign_contract_id", o.zqsign_contract_id);
        Map<String, Object> m = map();
        m.put("result", res);
        m.put("feeinfo", o.feeinfo);
        return m;
    }

    private Map<String, Object> signContract(User u, Req r) {
        CarOrder o = ownOrder(u, r);
        if (o.order_state != 13) throw new Fail("当前订单状态不可签署");
        if (o.sign_key == null) {
            o.sign_key = st.hex(16);
            o.contract_no = "HT" + o.order_sn;
        }
        Map<String, Object> sign = map();
        sign.put("notify_url", r.base + "/mapi/index.php?ctl=uc_order&act=sign_notify&id=" + o.id
                + "&sign_key=" + o.sign_key);
        sign.put("privateKey", st.signPrivateKey);
        sign.put("zqid", st.config.zqid == null ? "ZQ0000000001" : st.config.zqid);
        sign.put("user_code", "U" + u.id);
        sign.put("no", o.contract_no);
        sign.put("sign_type", "1");
        Map<String, Object> m = map();
        m.put("sign_code", sign);
        return m;
    }

    /** The e-sign SDK's callback (no token): the order's sign_key proves it. */
    private Map<String, Object> signNotify(Req r) {
        CarOrder o = st.carOrder(r.get("id"));
        if (o == null || o.sign_key == null || !MessageDigest.isEqual(
                o.sign_key.getBytes(StandardCharsets.UTF_8), r.get("sign_key").getBytes(StandardCharsets.UTF_8))) {
            throw new Fail("签名校验失败");
        }
        if (o.order_state == 13) {
            o.order_state = 1;
            o.zqsign_contract_id = o.contract_no;
        }
        Map<String, Object> m = map();
        m.put("info", "合同已签署");
        return m;
    }

    private Map<String, Object> orderPay(User u, Req r) {
        CarOrder o = ownOrder(u, r);
        if (o.order_state != 1) throw new Fail("当前订单状态不可支付");
        Car c = st.car(o.car_id);
        Map<String, Object> m = map();
        m.put("payment_code", paymentCode("car", o.id, o.order_sn, o.total_price, o.payment_id, "租车-" + c.title));
        return m;
    }

    private Map<String, Object> violations(User u, Req r) {
        List<Violation> list = new ArrayList<>();
        for (Violation v : st.violations) {
            CarOrder o = st.carOrder(v.order_id);
            if (o != null && o.user_id.equals(u.id)) list.add(v);
        }
        list.sort(Comparator.comparing((Violation v) -> v.wz_date).reversed());
        return paged(list, r, v -> {
            Map<String, Object> row = map();
            row.put("id", v.id);
            row.put("platenum", st.car(st.carOrder(v.order_id).car_id).platenum);
            row.put("wz_content", v.wz_content);
            row.put("wz_pay", v.wz_pay);
            row.put("status_format", v.status_format);
            row.put("wz_date", v.wz_date);
            row.put("wz_location", v.wz_location);
            row.put("wz_score", v.wz_score);
            return row;
        });
    }

    // ---- coupons, news ----

    private Map<String, Object> couponIndex(User u, Req r) {
        List<Coupon> list = new ArrayList<>();
        for (Coupon c : st.coupons) if (c.user_id.equals(u.id) && !c.used) list.add(c);
        // usable ones first, the soonest to expire first
        list.sort(Comparator.comparing(RentalState::expired).thenComparing(c -> c.use_end_time)
                .thenComparing(c -> Integer.parseInt(c.id)));
        return paged(list, r, c -> {
            BigDecimal t = RentalState.dec(c.threshold);
            Map<String, Object> row = map();
            row.put("id", c.id);
            row.put("name", c.name);
            row.put("use_end_time", "有效期至" + c.use_end_time);
            row.put("price_desc", "¥" + RentalState.plain(RentalState.dec(c.amount)));
            row.put("use_tip", RentalState.expired(c) ? "已过期"
                    : t.signum() > 0 ? "满" + RentalState.plain(t) + "元可用" : "无门槛使用");
            return row;
        });
    }

    private Map<String, Object> youhuiIndex(Req r) {
        List<News> list = new ArrayList<>(st.news);
        list.sort(Comparator.comparing((News n) -> n.start_date).thenComparing(n -> Integer.parseInt(n.id)).reversed());
        return paged(list, r, n -> {
            Map<String, Object> row = map();
            row.put("id", n.id);
            row.put("title", n.title);
            row.put("thumb", url(r, n.thumb));
            row.put("status_format", RentalState.newsStatus(n));
            row.put("url", r.base + "/mapi/web/youhui.php?id=" + n.id + tokenParam(r.token));
            return row;
        });
    }

    // ---- hotel ----

    private Map<String, Object> hotelInit(Req r) {
        RentalState.window(r.get("begin_time"), r.get("end_time"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (City c : st.cities) {
            boolean has = false;
            for (Hotel h : st.hotels) has |= h.city_id.equals(c.id);
            if (has) list.add(idValue(c.id, c.name));
        }
        Map<String, Object> m = map();
        m.put("city_select_json", gson.toJson(list));
        return m;
    }

    private Map<String, Object> hotelIndex(Req r) {
        City city = null;
        String cityId = r.get("city_id");
        if (cityId.isEmpty()) {
            for (City c : st.cities) {
                for (Hotel h : st.hotels) if (city == null && h.city_id.equals(c.id)) city = c;
            }
        } else {
            city = st.city(cityId);
        }
        if (city == null) throw new Fail("城市不存在");
        LocalDateTime[] w = RentalState.window(r.get("begin_time"), r.get("end_time"));
        LocalDate begin = w[0].toLocalDate();
        LocalDate end = w[1].toLocalDate().isAfter(begin) ? w[1].toLocalDate() : begin.plusDays(1);
        List<Hotel> list = new ArrayList<>();
        for (Hotel h : st.hotels) if (h.city_id.equals(city.id)) list.add(h);
        Comparator<Hotel> byId = Comparator.comparingInt(h -> Integer.parseInt(h.id));
        Comparator<Hotel> byPrice = Comparator.comparingInt(RentalState::minPrice);
        String sort = r.get("order_sort");
        if (sort.equals("price_asc")) list.sort(byPrice.thenComparing(byId));
        else if (sort.equals("price_desc")) list.sort(byPrice.reversed().thenComparing(byId));
        else list.sort(byId);
        Map<String, Object> m = paged(list, r, h -> {
            Map<String, Object> row = map();
            row.put("id", h.id);
            row.put("name", h.name);
            row.put("desc", h.desc);
            row.put("address", h.address);
            row.put("min_price", String.valueOf(RentalState.minPrice(h)));
            row.put("thumb", url(r, h.thumb));
            row.put("url", r.base + "/mapi/web/hotel.php?id=" + h.id + "&begin=" + begin.format(RentalState.DAY)
                    + "&end=" + end.format(RentalState.DAY) + tokenParam(r.token));
            return row;
        });
        m.put("city_id", city.id);
        m.put("city_name", city.name);
        return m;
    }

    /** Books a room (from the hotel page's form) for [begin, end) as dates. */
    HotelOrder bookHotel(User u, String hotelId, String roomId, String begin, String end, String paymentId) {
        Hotel h = st.hotel(hotelId);
        if (h == null) throw new Fail("酒店不存在");
        Room room = null;
        for (Room x : h.rooms) if (x.id.equals(roomId)) room = x;
        if (room == null) throw new Fail("请选择房型");
        LocalDate b, e;
        try {
            b = LocalDate.parse(begin, RentalState.DAY);
            e = LocalDate.parse(end, RentalState.DAY);
        } catch (RuntimeException ex) {
            throw new Fail("日期格式错误");
        }
        if (b.isBefore(RentalState.now().toLocalDate())) throw new Fail("入住日期不能早于今天");
        if (!e.isAfter(b)) throw new Fail("离店日期须晚于入住日期");
        long nights = ChronoUnit.DAYS.between(b, e);
        HotelOrder o = new HotelOrder();
        o.id = RentalState.newId(st.hotelOrders);
        o.order_sn = st.orderSn("H", o.id);
        o.user_id = u.id;
        o.hotel_id = h.id;
        o.room_id = room.id;
        o.hotel_item_name = h.name + " " + room.name;
        o.begin = b.format(RentalState.DAY);
        o.end = e.format(RentalState.DAY);
        o.total_price = RentalState.money(RentalState.dec(room.price).multiply(BigDecimal.valueOf(nights)));
        o.payment_id = paymentId(paymentId == null ? "" : paymentId);
        o.state = 0;
        o.created_at = RentalState.now().format(RentalState.SECOND);
        st.hotelOrders.add(o);
        return o;
    }

    private Map<String, Object> hotelOrderIndex(User u, Req r) {
        List<HotelOrder> list = new ArrayList<>();
        for (HotelOrder o : st.hotelOrders) if (o.user_id.equals(u.id)) list.add(o);
        list.sort(Comparator.comparing((HotelOrder o) -> o.created_at).thenComparing(o -> Integer.parseInt(o.id)).reversed());
        return paged(list, r, o -> {
            Map<String, Object> row = map();
            row.put("id", o.id);
            row.put("order_sn", o.order_sn);
            row.put("total_price", o.total_price);
            row.put("status_format", RentalState.statusFormat(o));
            row.put("hotel_item_name", o.hotel_item_name);
            row.put("begin_time_format", o.begin);
            row.put("end_time_format", o.end);
            row.put("hotel_thumb", url(r, st.hotel(o.hotel_id).thumb));
            row.put("url", r.base + "/mapi/web/hotel_order.php?id=" + o.id + tokenParam(r.token));
            return row;
        });
    }

    private Map<String, Object> hotelOrderPay(User u, Req r) {
        HotelOrder o = st.hotelOrder(r.get("id"));
        if (o == null || !o.user_id.equals(u.id)) throw new Fail("订单不存在");
        if (o.state != 0) throw new Fail("当前订单状态不可支付");
        Map<String, Object> m = map();
        m.put("payment_code", paymentCode("hotel", o.id, o.order_sn, o.total_price, o.payment_id, "酒店-" + o.hotel_item_name));
        return m;
    }

    // ---- payment parameters ----

    /**
     * WeChat app-pay parameters or an Alipay order string for an order, kept as a pending
     * payment. There is no payment notification here, so it never becomes paid.
     */
    private Map<String, Object> paymentCode(String kind, String orderId, String orderSn, String amount,
                                            String paymentId, String subject) {
        Payment p = st.payments.get(kind + ":" + orderId);
        if (p == null || !p.amount.equals(amount)) {
            p = new Payment();
            p.kind = kind;
            p.order_id = orderId;
            p.out_trade_no = orderSn;
            // The prepay id is made up here from the time and random hex, while a real server
            // obtains it from WeChat Pay's unified-order API, so WeChat's payment service has no
            // order behind it.
            p.prepay_id = "wx" + RentalState.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + st.hex(8);
            p.amount = amount;
            p.status = "pending";
            st.payments.put(kind + ":" + orderId, p);
        }
        Map<String, Object> config = map();
        Map<String, Object> code = map();
        if ("2".equals(paymentId)) {
            code.put("payment_name", "支付宝");
            config.put("ios", null);
            config.put("order_spec", alipayOrder(p, subject));
        } else {
            code.put("payment_name", "微信支付");
            TreeMap<String, String> ios = new TreeMap<>();
            ios.put("appid", st.config.wx_app_id);
            ios.put("partnerid", st.config.wx_mch_id == null ? "1900000000" : st.config.wx_mch_id);
            ios.put("prepayid", p.prepay_id);
            ios.put("package", "Sign=WXPay");
            ios.put("noncestr", st.hex(16));
            ios.put("timestamp", String.valueOf(Instant.now().getEpochSecond()));
            StringBuilder s = new StringBuilder();
            for (Map.Entry<String, String> e : ios.entrySet()) s.append(e.getKey()).append('=').append(e.getValue()).append('&');
            s.append("key=").append(st.wxPayKey);
            ios.put("sign", md5(s.toString()).toUpperCase());
            config.put("ios", ios);
            config.put("order_spec", "");
        }
        code.put("config", config);
        return code;
    }

    /** A plain Alipay order string: out_trade_no, total_amount and subject, URL-encoded. */
    private static String alipayOrder(Payment p, String subject) {
        // Unlike an order string built with Alipay's server SDK, this one carries no app_id,
        // method, timestamp or sign fields and is not signed.
        return "out_trade_no=" + p.out_trade_no + "&total_amount=" + p.amount
                + "&subject=" + URLEncoder.encode(subject, StandardCharsets.UTF_8);
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- paging, urls ----

    /** The page bean (page, page_size, page_total) and the rows (item) of the requested page. */
    private <T> Map<String, Object> paged(List<T> all, Req r, Function<T, Map<String, Object>> row) {
        int size = st.config.page_size;
        int page;
        try {
            page = Math.max(1, Integer.parseInt(r.get("page")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        Map<String, Object> bean = map();
        bean.put("page", String.valueOf(page));
        bean.put("page_size", String.valueOf(size));
        bean.put("page_total", String.valueOf((all.size() + size - 1) / size));
        List<Map<String, Object>> rows = new ArrayList<>();
        int from = Math.min(all.size(), (page - 1) * size);
        for (T t : all.subList(from, Math.min(all.size(), from + size))) rows.add(row.apply(t));
        Map<String, Object> m = map();
        m.put("page", bean);
        m.put("item", rows);
        return m;
    }

    /** A seed path like /static/x.png made absolute on this server. */
    static String url(Req r, String path) {
        if (path == null || path.isEmpty()) path = "/static/none.png";
        return path.startsWith("http") ? path : r.base + path;
    }

    static String tokenParam(String token) {
        return token == null || token.isEmpty() ? "" : "&login_token=" + URLEncoder.encode(token, StandardCharsets.UTF_8);
    }
}
