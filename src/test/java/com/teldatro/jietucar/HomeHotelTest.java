/*
 * Drives the app's home, hotel, order, news and My screens under Robolectric and checks what each
 * shows and which screen or app it starts. Each test builds its activities from the intents the
 * previous screen started, so the flow follows the real navigation instead of opening screens
 * directly. List checks read only the rows currently laid out, so tests scroll or wait until the
 * wanted rows are attached. Pay tests stand in for a hotel page's script: they post the booking
 * form to the server, then feed the pay button's values to the page's bridge. The static field
 * written while a pay request is sent is cleared after every test.
 */
package com.teldatro.jietucar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jietucar.arms.utils.PrefUtils;
import com.teldatro.jietucar.mvp.ui.activity.AboutActivity;
import com.teldatro.jietucar.mvp.ui.activity.HotelRentalActivity;
import com.teldatro.jietucar.mvp.ui.activity.IdentityCardActivity;
import com.teldatro.jietucar.mvp.ui.activity.MainActivity;
import com.teldatro.jietucar.mvp.ui.activity.MyOrderActivity;
import com.teldatro.jietucar.mvp.ui.activity.StudentCertActivity;
import com.teldatro.jietucar.mvp.ui.activity.WebDetailActivity;
import com.teldatro.jietucar.mvp.ui.fragment.HomeFragment;
import com.teldatro.jietucar.mvp.ui.fragment.HotelOrderFragment;
import com.teldatro.jietucar.mvp.ui.fragment.MyFragment;
import com.teldatro.jietucar.mvp.ui.fragment.NewsFragment;
import com.teldatro.jietucar.mvp.ui.fragment.OrderFragment;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The home tab, hotels and their pages, hotel orders, news and the rest of the My tab.
 */
public class HomeHotelTest extends AppTest {

    // ---- the jobs ----

    @Test
    public void homeBannerAdvancesBySwipeAndByItselfWithItsDotsAndFinanceShowsItsMessage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = fragment(main.getSupportFragmentManager(), HomeFragment.class).getView();
        ViewPager banner = home.findViewById(R.id.viewpager);
        ViewGroup dots = home.findViewById(R.id.ll_tag);
        // The banner and its dot row must agree in size: five pages, five dots, and the lit dot
        // starts at the current page.
        assertEquals(5, banner.getAdapter().getCount());
        assertEquals(5, dots.getChildCount());
        assertEquals(banner.getCurrentItem(), litDot(dots));

        // A swipe to the fourth page, then the banner turns by itself, from there and round to the first.
        banner.setCurrentItem(3);
        assertEquals(3, litDot(dots));
        // The banner has to advance on its own, so the test waits for page 4 and then for the wrap
        // to 0 instead of setting them.
        waitUntil(() -> banner.getCurrentItem() == 4);
        assertEquals(4, litDot(dots));
        waitUntil(() -> banner.getCurrentItem() == 0);
        assertEquals(0, litDot(dots));

        home.findViewById(R.id.rl_finance).performClick();
        assertEquals(main.getString(R.string.finance_message), ShadowToast.getTextOfLatestToast());
    }

    /**
     * A tall screen gives room to lay out every hotel row at once; rows() reads only attached
     * children, so a short screen could drop rows from the lists compared below.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void browseHotelsOfTheServerByDatesCityAndPrice() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment(main.getSupportFragmentManager(), HomeFragment.class).getView().findViewById(R.id.rl_hotel).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(HotelRentalActivity.class.getName(), opened.getComponent().getClassName());
        HotelRentalActivity hotels = Robolectric.buildActivity(HotelRentalActivity.class, opened).setup().get();
        RecyclerView list = hotels.findViewById(R.id.recyclerView);
        TextView city = hotels.findViewById(R.id.tv_store);
        // The first list comes from the server asynchronously, so the test waits for three rows
        // before comparing names and prices in row order.
        waitUntil(() -> rows(list, R.id.tv_car_name).size() == 3);
        assertEquals(List.of("北京国贸商务酒店", "北京中关村快捷酒店", "北京朝阳公园精品酒店"), rows(list, R.id.tv_car_name));
        assertEquals("门店：北京", city.getText().toString());
        assertEquals(List.of("¥368", "¥199", "¥468"), rows(list, R.id.tv_day_money));

        // Check-in ten days ahead: check-out follows to the next day, and the list is asked again.
        LocalDate checkIn = LocalDate.now().plusDays(10);
        hotels.findViewById(R.id.rl_star).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based while LocalDate months run 1 to 12, hence the minus
        // one.
        picker.updateDate(checkIn.getYear(), checkIn.getMonthValue() - 1, checkIn.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // LocalDate prints as yyyy-MM-dd, so this matches the ISO dates in the query; check-out is
        // the day after check-in because picking only check-in moves check-out along.
        String stay = "begin=" + checkIn + "&end=" + checkIn.plusDays(1);
        waitUntil(() -> hotelUrl(hotels, 0).contains(stay));
        // The %02d padding turns month 3, day 5 into "03月05日".
        assertEquals(String.format("%02d月%02d日", checkIn.getMonthValue(), checkIn.getDayOfMonth()),
                text(hotels, R.id.tv_lunar_day));

        // The city picker lists the cities of hotel/init; picking 上海 shows its hotels.
        hotels.findViewById(R.id.tv_store).performClick();
        // The city list is fetched before its dialog appears, and DatePickerDialog is an
        // AlertDialog too, so the wait is for a dialog other than the date picker.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != picker);
        ShadowAlertDialog cities = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(2, cities.getItems().length);
        assertEquals("上海", cities.getItems()[1].toString());
        cities.clickOnItem(1);
        waitUntil(() -> "门店：上海".equals(city.getText().toString()));
        // Both the count and the 上海 prefix are checked, because the three old 北京 rows alone would
        // already pass a count of three.
        waitUntil(() -> rows(list, R.id.tv_car_name).size() == 3 && rows(list, R.id.tv_car_name).get(0).startsWith("上海"));
        // Changing the city keeps the chosen stay dates in the hotel page address.
        assertTrue(hotelUrl(hotels, 0).contains(stay));

        // The dearer-first button: the dearest of 上海 first.
        idle();
        hotels.findViewById(R.id.tv_price_asc).performClick();
        waitUntil(() -> List.of("¥528", "¥399", "¥299").equals(rows(list, R.id.tv_day_money)));
        assertEquals(List.of("上海外滩江景酒店", "上海静安精选酒店", "上海虹桥机场酒店"), rows(list, R.id.tv_car_name));
    }

    @Test
    public void hotelListLoadsItsNextPageInThePriceOrder() throws Exception {
        // Eight more 北京 hotels priced 200, 210 up to 270 are seeded; the asserted counts fit these
        // plus the earlier three, eleven in all, so a page of ten leaves one row for the second
        // page.
        reseed("hotels", rows(8, i -> "{id:'" + (10 + i) + "',city_id:'1',name:'北京酒店" + i + "',desc:'',address:'',"
                + "thumb:'',rooms:[{id:'1',name:'标准间',price:'" + (200 + 10 * i) + "'}]}"));
        HotelRentalActivity hotels = Robolectric.buildActivity(HotelRentalActivity.class).setup().get();
        RecyclerView list = hotels.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        idle();
        hotels.findViewById(R.id.tv_price_asc).performClick();
        // Dearest first puts ¥468 on top; waiting on it shows the re-sorted first page has
        // arrived.
        waitUntil(() -> text(row(list, 0), R.id.tv_day_money).equals("¥468"));
        // Scrolling far past the end reaches the last row, which is what asks for the next page.
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() > 10);
        assertEquals(11, list.getAdapter().getItemCount());
        list.scrollToPosition(10);
        // The eleventh and cheapest row, ¥199, must come last, so the second page keeps the same
        // order.
        assertEquals("¥199", text(row(list, 10), R.id.tv_day_money));
    }

    @Test
    public void hotelPageShowsItsPayBarWhenThePageSaysSoAndPaysWithWeChatOrAlipay() throws Exception {
        // book() reads login_token from preferences, so a logged-in user is needed for the form to
        // carry a token.
        logIn("13800000000");
        HotelRentalActivity hotels = Robolectric.buildActivity(HotelRentalActivity.class).setup().get();
        RecyclerView list = hotels.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() > 0);
        // Taken before the row is clicked below, because hotelUrl itself clicks the row and
        // consumes the started intent.
        String url = hotelUrl(hotels, 0);
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(hotels).getNextStartedActivity();
        assertEquals(WebDetailActivity.class.getName(), opened.getComponent().getClassName());
        WebDetailActivity page = Robolectric.buildActivity(WebDetailActivity.class, opened).setup().get();
        assertEquals("酒店详情", text(page, R.id.toolbar_title));
        WebView web = page.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        View payBar = page.findViewById(R.id.rl_pay);
        // The pay bar stays hidden until the page reports a pay button through the bridge.
        assertFalse(payBar.isShown());

        // The user books a room in the page (payment 1 = 微信支付); the order page it leads to
        // reports its pay button through the bridge.
        reportPayButton(web, book(url, "1"));
        assertTrue(payBar.isShown());
        assertEquals("立即支付", text(page, R.id.btn_pay));
        installWeChat();
        page.findViewById(R.id.btn_pay).performClick();
        // The pay request is prepared asynchronously, so the test waits for the started activity
        // rather than reading it at once.
        waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent toWeChat = shadowOf(page).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("1900000109", toWeChat.getStringExtra("_wxapi_payreq_partnerid"));
        assertTrue(toWeChat.getStringExtra("_wxapi_payreq_prepayid").startsWith("wx"));

        // An order to be paid with Alipay (payment 2) goes to the billing stand-in, which answers unpaid.
        reportPayButton(web, book(url, "2"));
        // Lets the second report update the pay button before it is tapped.
        idle();
        page.findViewById(R.id.btn_pay).performClick();
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // An unpaid answer only shows a toast; nothing is started.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void myHotelOrdersListInTheOrderTabAndFromTheMyTabAndOpenTheirPageWithPay() throws Exception {
        logIn("13800000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OrderFragment orders = fragment(main.getSupportFragmentManager(), OrderFragment.class);
        RecyclerView tab = fragment(orders.getChildFragmentManager(), HotelOrderFragment.class).getView()
                .findViewById(R.id.recyclerView);
        // The order tab is a child fragment of OrderFragment, and its single order arrives
        // asynchronously.
        waitUntil(() -> rows(tab, R.id.tv_order_sn).size() == 1);
        assertEquals("订单号：H20240220007001", rows(tab, R.id.tv_order_sn).get(0));
        assertEquals("北京国贸商务酒店 标准间", rows(tab, R.id.tv_car_info).get(0));

        fragment(main.getSupportFragmentManager(), MyFragment.class).getView()
                .findViewById(R.id.mv_my_hotel_order).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), opened.getComponent().getClassName());
        // Recreated (as on a rotation), the screen keeps one list.
        MyOrderActivity mine = Robolectric.buildActivity(MyOrderActivity.class, opened).setup().recreate().get();
        assertEquals(1, mine.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HotelOrderFragment).count());
        assertEquals(main.getString(R.string.my_hotel_order), text(mine, R.id.title));
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(list, R.id.tv_order_sn).size() == 1);
        // Money shows with a space after ¥ and two decimals.
        assertEquals("¥ 736.00", rows(list, R.id.tv_money).get(0));
        list.getChildAt(0).performClick();
        Intent page = shadowOf(mine).getNextStartedActivity();
        assertEquals(WebDetailActivity.class.getName(), page.getComponent().getClassName());
        // Order pages open with the pay extra set, unlike the hotel page opened from the hotel
        // list.
        assertTrue(page.getBooleanExtra("pay", false));
        assertTrue(page.getStringExtra("url").contains("/mapi/web/hotel_order.php?id=7001"));
        WebDetailActivity order = Robolectric.buildActivity(WebDetailActivity.class, page).setup().get();
        assertEquals("订单详情", text(order, R.id.toolbar_title));
        WebView web = order.findViewById(R.id.webview);
        assertEquals(page.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());

        // The page's script waits on its alert until the dialog is answered; 订单取消成功 then closes the page.
        boolean[] answered = new boolean[1];
        // onJsAlert returns true when the app shows the alert itself; the JsResult callback
        // records that the page's script was released.
        assertTrue(shadowOf(web).getWebChromeClient().onJsAlert(web, page.getStringExtra("url"), "订单取消成功",
                new JsResult(result -> answered[0] = true)));
        // Tapping yes on the app's own dialog must answer the JsResult and, for this message,
        // finish the page.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_yes).performClick();
        idle();
        assertTrue(answered[0]);
        assertTrue(order.isFinishing());
    }

    @Test
    public void newsTabListsPagedNewsAndOpensOneInTheDetailPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewsFragment news = fragment(main.getSupportFragmentManager(), NewsFragment.class);
        RecyclerView list = news.getView().findViewById(R.id.recyclerView);
        // The first page holds at least ten items; scrolling to its last item loads the rest,
        // twelve in all.
        waitUntil(() -> list.getAdapter().getItemCount() >= 10);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        // Item 12 is checked at the end of the list before scrolling back, so the later page is
        // shown to contain it.
        waitUntil(() -> rows(list, R.id.tv_new_title).contains("新用户首租立减50元"));
        list.scrollToPosition(0);
        waitUntil(() -> rows(list, R.id.tv_new_title).contains("新能源车型限时特价"));
        assertEquals("新能源车型限时特价", rows(list, R.id.tv_new_title).get(0));
        assertEquals("进行中", rows(list, R.id.tv_status).get(0));
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(WebDetailActivity.class.getName(), opened.getComponent().getClassName());
        WebDetailActivity page = Robolectric.buildActivity(WebDetailActivity.class, opened).setup().get();
        assertEquals("资讯详情", text(page, R.id.toolbar_title));
        WebView web = page.findViewById(R.id.webview);
        assertEquals(opened.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        assertTrue(opened.getStringExtra("url").contains("/mapi/web/youhui.php?id=12"));

        // A link of the site opens in the page, with the bridge; one to another site opens outside the app.
        String sameSite = new URL(new URL(opened.getStringExtra("url")), "/mapi/web/youhui.php?id=11").toString();
        // true is returned for both links: the same-site one is loaded by the app into this
        // WebView, the other is handed to an outside app.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, sameSite));
        assertEquals(sameSite, shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://elsewhere.example/page"));
        // The foreign link leaves the WebView's last loaded address unchanged.
        assertEquals(sameSite, shadowOf(web).getLastLoadedUrl());
        Intent outside = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(Uri.parse("http://elsewhere.example/page"), outside.getData());
    }

    @Test
    public void myTabShowsTheProfileAndSendsAnUnverifiedUserToVerify() throws Exception {
        logIn("13900000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View my = fragment(main.getSupportFragmentManager(), MyFragment.class).getView();
        TextView name = my.findViewById(R.id.tv_user_name);
        // The profile is fetched after the tab appears, so the name is empty until it arrives.
        waitUntil(() -> name.length() > 0);
        assertEquals("小李", name.getText().toString());
        assertEquals("13900000000", text(my, R.id.tv_mobile));
        assertEquals("普通会员", text(my, R.id.tv_vip_name));
        // For this unverified user the tab opens its own prompt without any tap.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals("请前往认证", ((TextView) ask.findViewById(R.id.tv_dialog_message)).getText().toString());
        ask.findViewById(R.id.tv_dialog_yes).performClick();
        // Yes both closes the prompt and starts identity verification.
        assertFalse(ask.isShowing());
        Intent verify = shadowOf(main).getNextStartedActivity();
        assertEquals(IdentityCardActivity.class.getName(), verify.getComponent().getClassName());
        Robolectric.buildActivity(IdentityCardActivity.class, verify).setup();
    }

    @Test
    public void myTabCallsCustomerServiceOpensAboutAndTellsQuotaAndCreditAreNotOpen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Nobody is logged in: the profile request is refused first ("请先登录").
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        View my = fragment(main.getSupportFragmentManager(), MyFragment.class).getView();
        my.findViewById(R.id.mv_my_customer_service).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("000-0000000", ((TextView) call.findViewById(R.id.tv_dialog_message)).getText().toString());
        call.findViewById(R.id.tv_dialog_yes).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:000-0000000"), dial.getData());
        // The dial intent is started and the dialog closed by the same tap.
        assertFalse(call.isShowing());

        idle();
        my.findViewById(R.id.mv_my_about).performClick();
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("关于我们", ((TextView) Robolectric.buildActivity(AboutActivity.class, about).setup().get()
                .findViewById(R.id.toolbar_title)).getText().toString());

        String notOpen = main.getString(R.string.look_forward_to_the_opening_of_the_function);
        idle();
        // Each click's toast is read after idle() and a reset, so a toast left from earlier cannot
        // match by accident.
        ShadowToast.reset();
        my.findViewById(R.id.mv_my_quota).performClick();
        assertEquals(notOpen, ShadowToast.getTextOfLatestToast());
        idle();
        ShadowToast.reset();
        my.findViewById(R.id.mv_my_credit).performClick();
        assertEquals(notOpen, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void studentCardPhotosArePickedAndBothPreviewsShow() throws Exception {
        StudentCertActivity cert = Robolectric.buildActivity(StudentCertActivity.class).setup().get();
        ImageView front = cert.findViewById(R.id.tv_student_zheng);
        ImageView back = cert.findViewById(R.id.tv_student_fan);
        pickPhoto(cert, front, "front.png");
        waitUntil(() -> front.getDrawable() instanceof BitmapDrawable);
        // A pick fills only the tapped slot; the back preview must still be empty.
        assertFalse(back.getDrawable() instanceof BitmapDrawable);
        // Lets the first pick finish before the second slot is tapped.
        idle();
        pickPhoto(cert, back, "back.png");
        waitUntil(() -> back.getDrawable() instanceof BitmapDrawable);
    }

    // ---- helpers ----

    /** The WeChat SDK keeps the pay entry it found in a static field: forget the one of installWeChat. */
    @After
    public void forgetWeChat() {
        // Cleared after each test so a later test does not find the pay entry that installWeChat
        // made the SDK record.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10"), "wxappPayEntryClassname", null);
    }

    /** The index of the dot drawn as the current one, or -1. */
    private static int litDot(ViewGroup dots) {
        // -1 stays when no dot uses the lit drawable; a second lit dot fails the assertion, so at
        // most one dot may be lit.
        int lit = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            if (shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId() == R.drawable.vp_tag_on) {
                assertEquals(-1, lit);
                lit = i;
            }
        }
        return lit;
    }

    /** The texts the list's rows show in the view of the given id. */
    private static List<String> rows(RecyclerView list, int id) {
        // Children without a view of this id are skipped, so the list can be shorter than the row
        // count, and rows not laid out are never seen.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** The address a hotel row opens. */
    private static String hotelUrl(HotelRentalActivity hotels, int row) {
        RecyclerView list = hotels.findViewById(R.id.recyclerView);
        // Returns an empty string when the row is not laid out yet, which lets waitUntil keep
        // polling instead of failing.
        if (list.getChildCount() <= row) {
            return "";
        }
        // The click starts the page and getNextStartedActivity removes that intent from the queue,
        // so callers cannot read it again.
        list.getChildAt(row).performClick();
        Intent opened = shadowOf(hotels).getNextStartedActivity();
        return opened == null ? "" : opened.getStringExtra("url");
    }

    /** Submits the booking form of a hotel page as the page does; returns the order page it leads to. */
    private String book(String hotelPage, String paymentId) throws Exception {
        String token = PrefUtils.getString(RuntimeEnvironment.getApplication(), "login_token");
        // Check-in is tomorrow and check-out two days later, for example the 5th to the 7th, so
        // the stay is two nights.
        LocalDate day = LocalDate.now().plusDays(1);
        String form = "hotel_id=1&room_id=1&begin=" + day + "&end=" + day.plusDays(2)
                + "&payment_id=" + paymentId + "&login_token=" + token;
        // Resolving the path against the hotel page address posts to the same server that served
        // the page.
        HttpURLConnection post = (HttpURLConnection) new URL(new URL(hotelPage), "/mapi/web/hotel_book.php").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = post.getInputStream()) {
            // The reply is the order page's HTML, which reportPayButton searches for pay_btn.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Does what the page's script does after a load: hands pay_btn's rel and oid to the bridge,
     * which the WebView calls on its own thread.
     */
    private static void reportPayButton(WebView web, String html) throws Exception {
        // rel must be one digit and oid any run of digits, possibly none; rel="1" oid="42" gives
        // the bridge the string "1,42".
        Matcher payButton = Pattern.compile("id=\"pay_btn\" rel=\"(\\d)\" oid=\"(\\d*)\"").matcher(html);
        assertTrue(payButton.find());
        Object bridge = shadowOf(web).getJavascriptInterface("java_obj");
        Method getSource = bridge.getClass().getDeclaredMethod("getSource", String.class);
        // The annotation is required because a WebView only exposes annotated methods to scripts.
        assertNotNull(getSource.getAnnotation(JavascriptInterface.class));
        // The bridge class or method may not be public, so reflection must be allowed to call it.
        getSource.setAccessible(true);
        Throwable[] failure = new Throwable[1];
        // A separate thread mirrors the WebView calling the bridge off the main thread; the bridge
        // must post any UI work itself.
        Thread javaBridge = new Thread(() -> {
            try {
                getSource.invoke(bridge, payButton.group(1) + "," + payButton.group(2));
            } catch (Throwable t) {
                failure[0] = t;
            }
        }, "JavaBridge");
        javaBridge.start();
        // join() makes the call complete before the failure is checked and the main looper is run.
        javaBridge.join();
        if (failure[0] != null) {
            throw new AssertionError("the bridge call failed", failure[0]);
        }
        // Runs the UI work the bridge posted, such as showing the pay bar.
        idle();
    }

    /** A WeChat app that takes pay requests, as the SDK looks for one. */
    private static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.applicationInfo.metaData = new Bundle();
        // The SDK reads this metadata key for the pay entry activity it starts; without it no pay
        // intent would go out.
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        // Registering the package with the shadow package manager makes the app look installed to
        // the SDK.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** Taps a photo slot and answers the picker it opens with a picture file. */
    private static void pickPhoto(Activity activity, ImageView slot, String name) throws Exception {
        slot.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The file goes in the app's cache dir, which the activity can read back through a file
        // Uri.
        File photo = new File(activity.getCacheDir(), name);
        try (OutputStream out = Files.newOutputStream(photo.toPath())) {
            // Any valid image works; a 40 by 30 PNG is enough to decode into a BitmapDrawable.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the exact picker intent that was started, so the result reaches the request code
        // the activity used for that slot.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }
}
