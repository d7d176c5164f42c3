/*
 * Robolectric tests that drive the car rental screens against the replacement backend set up by
 * AppTest, one job per test: browsing and paging cars, picking a period, sorting and store, the
 * price calendar, submitting, signing and paying orders, and the order, coupon and violation
 * lists. A test that needs extra rows calls reseed first, then logIn, then builds its activities,
 * because reseed restarts the backend on a new port. Screens reached by a tap are built by start
 * from the intent the previous screen recorded, so their extras arrive. Requests come back on IO
 * threads, so each check polls with waitUntil, row or settle until the view has the data. The
 * private helpers at the end answer pickers, dialogs, the e-sign screen and permission requests,
 * and read fee rows and calendar cells.
 */
package com.teldatro.jietucar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.teldatro.jietucar.mvp.ui.activity.CarDetailActivity;
import com.teldatro.jietucar.mvp.ui.activity.CarRentalActivity;
import com.teldatro.jietucar.mvp.ui.activity.CarSubmitActivity;
import com.teldatro.jietucar.mvp.ui.activity.CouponActivity;
import com.teldatro.jietucar.mvp.ui.activity.LllegalActivity;
import com.teldatro.jietucar.mvp.ui.activity.MainActivity;
import com.teldatro.jietucar.mvp.ui.activity.MyOrderActivity;
import com.teldatro.jietucar.mvp.ui.activity.OrderDetailActivity;
import com.teldatro.jietucar.mvp.ui.fragment.CarRentalOrderFragment;
import com.teldatro.jietucar.mvp.ui.fragment.OrderFragment;
import com.teldatro.jietucar.mvp.ui.widget.CustomDialog;
import com.teldatro.jietucar.mvp.ui.widget.PayDialog;
import com.zqsign.zqsignlibrary.ui.SignLibraryActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class CarRentalTest extends AppTest {
    /**
     * Indexed by getDayOfWeek().getValue() % 7, which maps Sunday (7) to 0 and so to "日", and
     * Monday (1) to "一".
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    @Test
    public void browseCarsFromTheHomeTilesRefreshAndPageOnScrolling() throws Exception {
        // No logIn here: the car list and its pages load without a token.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_car_rental).performClick();
        // start checks that the recorded intent names this activity before building it with that
        // intent.
        CarRentalActivity cars = start(CarRentalActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView list = cars.findViewById(R.id.recyclerView);
        // The first page holds 10 cars; the count is polled because the request answers on another
        // thread.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("租车", text(cars, R.id.toolbar_title));
        assertEquals("门店：朝阳门店", text(cars, R.id.tv_store));
        assertEquals("大众朗逸", text(row(list, 0), R.id.tv_car_name));
        assertEquals("¥180/天", text(row(list, 0), R.id.tv_day_money));

        // Scrolling far past the end reaches the last row and triggers load-more; page 2 adds 3
        // rows, for 13 in all.
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == 13);
        list.scrollBy(0, 100000);
        // A second scroll to the end must not add rows, so there is no wait condition; settle
        // gives any stray request time to land before the count is checked.
        settle();
        assertEquals(13, list.getAdapter().getItemCount());

        // Scrolls back to the top before refreshing; the refresh then replaces the 13 rows with
        // the 10 of page 1.
        list.scrollBy(0, -100000);
        cars.onRefresh();
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // A refresh that fails keeps the rows, and load-more still asks for page 2.
        refreshWhileDown(cars::onRefresh);
        // After the failed refresh, the still-growing count must stop at 13, which shows page 2
        // was asked for and not page 3.
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() > 10);
        assertEquals(13, list.getAdapter().getItemCount());

        // Idling lets the debounce of the previous click pass, as AppTest's click does, since
        // these clicks call performClick directly.
        idle();
        main.findViewById(R.id.rl_special_price).performClick();
        CarRentalActivity offers = start(CarRentalActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView offerList = offers.findViewById(R.id.recyclerView);
        // The offers tile opens the same activity with a 4-row list and its own title.
        waitUntil(() -> offerList.getAdapter().getItemCount() == 4);
        assertEquals("优惠车辆", text(offers, R.id.toolbar_title));
        TextView original = row(offerList, 0).findViewById(R.id.tv_money);
        assertEquals("¥180/天", original.getText().toString());
        // The original price is struck through, and the discounted day price sits in the other
        // view.
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("¥150/天", text(row(offerList, 0), R.id.tv_day_money));
    }

    @Test
    public void choosePeriodSortByPriceAndPickAStoreAsksTheListAgain() throws Exception {
        // Another customer holds car 101 (the first of the default store) on day D+11.
        String booked = LocalDate.now().plusDays(11).toString();
        // user_id 2 is another customer, so car 101 is taken from 09:00 to 18:00 on D+11.
        reseed("orders", "{id:'6001',user_id:'2',car_id:'101',begin:'" + booked + " 09:00',end:'" + booked + " 18:00',order_state:1}");
        CarRentalActivity cars = Robolectric.buildActivity(CarRentalActivity.class).setup().get();
        RecyclerView list = cars.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("¥180/天", text(row(list, 0), R.id.tv_day_money));

        // Start D+10 10:00: the end moves to D+12 10:00 and car 101 is taken in that period.
        cars.findViewById(R.id.rl_star).performClick();
        pickDateTime(LocalDate.now().plusDays(10), 10, 0);
        // The row keeps its price and gains the 不可出租 suffix once the list is fetched again for the
        // new period.
        waitUntil(() -> text(row(list, 0), R.id.tv_day_money).equals("¥180/天，不可出租"));
        // Picking only the start moves the end two days later (D+12), shown as MM月dd日.
        assertEquals(LocalDate.now().plusDays(12).format(DateTimeFormatter.ofPattern("MM月dd日")), text(cars, R.id.tv_lunar_day_end));
        assertEquals("租期2天", text(cars, R.id.tv_lease_term));
        // End D+10 18:00, before the booking: car 101 is free again.
        cars.findViewById(R.id.rl_end).performClick();
        pickDateTime(LocalDate.now().plusDays(10), 18, 0);
        waitUntil(() -> text(row(list, 0), R.id.tv_day_money).equals("¥180/天"));
        // 8 hours is shown as hours on the lease line but billed as one whole day.
        assertEquals("租期8小时", text(cars, R.id.tv_lease_term));
        assertEquals("租金按1天计算", text(cars, R.id.tv_rent));

        cars.findViewById(R.id.tv_price_asc).performClick();
        waitUntil(() -> text(row(list, 0), R.id.tv_car_name).equals("宝马3系"));
        // 价格最高 sorts by the daily price the rows show, and the next page keeps the sort.
        list.scrollToPosition(2);
        assertEquals("别克GL8", text(row(list, 2), R.id.tv_car_name));
        list.scrollBy(0, 100000);
        // The page fetched after sorting still gives 13 rows, and row 10, the first of page 2,
        // follows the same order.
        waitUntil(() -> list.getAdapter().getItemCount() == 13);
        list.scrollToPosition(10);
        assertEquals("别克英朗", text(row(list, 10), R.id.tv_car_name));
        list.scrollToPosition(0);
        idle();
        // Idling first, so the click is not dropped by the debounce of the previous sort tap.
        cars.findViewById(R.id.tv_price_desc).performClick();
        waitUntil(() -> text(row(list, 0), R.id.tv_car_name).equals("吉利帝豪"));
        idle();

        // The latest dialog before the store tap is kept so the wait below ends only when a new
        // dialog shows; otherwise it would return at once on the old time dialog.
        Dialog timeDialog = ShadowDialog.getLatestDialog();
        cars.findViewById(R.id.tv_store).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != timeDialog);
        // The store choice takes two alert dialogs in a row: item 1 of the first, then item 0 of
        // the next, with an idle so the second can appear.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitUntil(() -> text(cars, R.id.tv_store).equals("门店：浦东门店"));
        // The chosen store's list has only 3 cars, so no page fills.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("荣威i5", text(row(list, 0), R.id.tv_car_name));
    }

    @Test
    public void carDetailShowsThePriceCalendarAsksAgainOnNewDatesAndClosesWhenTheCarIsTaken() throws Exception {
        // The default period starts in an hour.
        LocalDate begin = LocalDateTime.now().plusHours(1).toLocalDate();
        // The booking falls 20 days after begin, inside the span the last step of this test asks
        // for.
        String booked = begin.plusDays(20).toString();
        reseed("orders", "{id:'6001',user_id:'2',car_id:'101',begin:'" + booked + " 09:00',end:'" + booked + " 18:00',order_state:1}");
        CarRentalActivity cars = Robolectric.buildActivity(CarRentalActivity.class).setup().get();
        RecyclerView list = cars.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        row(list, 0).performClick();
        CarDetailActivity detail = start(CarDetailActivity.class, shadowOf(cars).getNextStartedActivity());
        RecyclerView calendar = detail.findViewById(R.id.rv_date);
        // The default period costs 300 here, which matches two days at the ¥150 shown in the first
        // calendar cell.
        waitUntil(() -> text(detail, R.id.tv_rentalPrice).equals("租车费用 ¥300.00"));
        assertEquals("大众朗逸", text(detail, R.id.tv_car_name));
        assertEquals("5座", text(detail, R.id.tv_carseat));
        // The price calendar has 28 day cells, starting on the period's first day.
        assertEquals(28, calendar.getAdapter().getItemCount());
        assertEquals(begin.toString(), text(row(calendar, 0), R.id.tv_date));
        assertEquals("¥150", text(row(calendar, 0), R.id.tv_price));
        assertEquals(WEEK[begin.getDayOfWeek().getValue() % 7], text(detail, R.id.tv_week_1));
        // Under the default period the first three cells are highlighted and the fourth is not.
        assertEquals(Arrays.asList(true, true, true, false), highlighted(calendar, 4));
        // A cell recycled from a chosen day to a later one loses the chosen look.
        RecyclerView.Adapter cells = calendar.getAdapter();
        // A holder is created and bound by hand, first to a chosen day (0) and then to a later one
        // (3), the way the RecyclerView would rebind a recycled cell.
        RecyclerView.ViewHolder cell = cells.createViewHolder(calendar, 0);
        cells.bindViewHolder(cell, 0);
        cells.bindViewHolder(cell, 3);
        assertNull(cell.itemView.getBackground());
        // Rebinding must also reset the date text colour, not only the background.
        assertEquals(0xFF2B2B2B, ((TextView) cell.itemView.findViewById(R.id.tv_date)).getCurrentTextColor());

        // From day 1 10:00 to day 2 09:00: 23 hours, billed as one day.
        detail.findViewById(R.id.rl_star).performClick();
        pickDateTime(begin.plusDays(1), 10, 0);
        detail.findViewById(R.id.rl_end).performClick();
        pickDateTime(begin.plusDays(2), 9, 0);
        // 23 hours is billed as one day at ¥150.
        waitUntil(() -> text(detail, R.id.tv_rentalPrice).equals("租车费用 ¥150.00"));
        assertEquals("租期23小时", text(detail, R.id.tv_lease_term));
        assertEquals("租金按1天计算", text(detail, R.id.tv_rent));
        // The calendar now starts on the new first day, and only two cells are highlighted.
        assertEquals(begin.plusDays(1).toString(), text(row(calendar, 0), R.id.tv_date));
        assertEquals(Arrays.asList(true, true, false, false), highlighted(calendar, 4));

        // Until day 21 the car is taken by another customer: the server's message, then the screen closes.
        detail.findViewById(R.id.rl_end).performClick();
        pickDateTime(begin.plusDays(21), 10, 0);
        // The server's refusal comes back as a CustomDialog; its yes button closes the detail
        // screen.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertEquals("该时段车辆已被预订", ((TextView) refusal.findViewById(R.id.tv_dialog_message)).getText().toString());
        refusal.findViewById(R.id.tv_dialog_yes).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void submitAnOrderWithACouponAndAlipayOpensItsDetail() throws Exception {
        // Submitting needs a logged-in user.
        logIn("13800000000");
        CarDetailActivity detail = firstCarDetail();
        detail.findViewById(R.id.tv_submit).performClick();
        CarSubmitActivity submit = start(CarSubmitActivity.class, shadowOf(detail).getNextStartedActivity());
        // The submit screen's total is 400: the 300 rent plus a 100 base protection fee, as the
        // fee rows below show.
        waitUntil(() -> text(submit, R.id.tv_rentalPrice).equals("租车费用 ¥400.00"));
        assertEquals("大众朗逸", text(submit, R.id.tv_car_name));
        assertEquals(text(detail, R.id.tv_lunar_day), text(submit, R.id.tv_lunar_day));
        assertEquals(text(detail, R.id.tv_lunar_day_end), text(submit, R.id.tv_lunar_day_end));
        assertEquals("微信支付", text(submit, R.id.tv_pay_type));
        assertEquals("不使用优惠券", text(submit, R.id.tv_coupon));
        assertEquals(Arrays.asList("车辆租金 ¥300.00", "基本保障服务费 ¥100.00"), fees(submit));

        submit.findViewById(R.id.rl_coupon).performClick();
        // Index 2 picks 满300减50, so the total drops from 400 to 350 and a third fee row shows
        // -¥50.00.
        assertEquals(Arrays.asList("不使用优惠券", "满100减20", "满300减50"), choose(2));
        waitUntil(() -> text(submit, R.id.tv_rentalPrice).equals("租车费用 ¥350.00"));
        assertEquals("满300减50", text(submit, R.id.tv_coupon));
        assertEquals("优惠券 -¥50.00", fees(submit).get(2));
        // Idling lets the debounce of the coupon dialog's confirm click pass before the pay row is
        // tapped.
        idle();
        submit.findViewById(R.id.rl_pay).performClick();
        assertEquals(Arrays.asList("微信支付", "支付宝"), choose(1));
        assertEquals("支付宝", text(submit, R.id.tv_pay_type));

        // The agreement starts ticked, so the first tap unticks it and submit is refused with a
        // toast; the second tap ticks it again.
        submit.findViewById(R.id.iv_check_agreement).performClick();
        submit.findViewById(R.id.tv_submit).performClick();
        assertEquals("请同意《捷途租车用户协议》", ShadowToast.getTextOfLatestToast());
        submit.findViewById(R.id.iv_check_agreement).performClick();
        submit.findViewById(R.id.tv_submit).performClick();
        // peekNextStartedActivity leaves the intent in place so start can take it with
        // getNextStartedActivity.
        waitUntil(() -> shadowOf(submit).peekNextStartedActivity() != null);
        OrderDetailActivity order = start(OrderDetailActivity.class, shadowOf(submit).getNextStartedActivity());
        assertEquals("下单成功，请签署租车合同", ShadowToast.getTextOfLatestToast());
        // The new order's detail loads with the same total and fee rows as the submit screen.
        waitUntil(() -> text(order, R.id.tv_order_money).equals("订单金额 ¥350.00"));
        assertEquals(Arrays.asList("车辆租金 ¥300.00", "基本保障服务费 ¥100.00", "优惠券 -¥50.00"), fees(order));
    }

    @Test
    public void orderDetailShowsStateCarPeriodAndFeesAndRefreshesOnPull() throws Exception {
        // order_state 13 with a sign key and contract number makes an order of user 1 awaiting its
        // contract.
        reseed("orders", "{id:'6001',user_id:'1',car_id:'103',begin:'" + day(3) + " 10:00',end:'" + day(5) + " 12:00',"
                + "order_state:13,sign_key:'k6001',contract_no:'HT6001'}");
        logIn("13800000000");
        OrderDetailActivity order = openOrder("6001");
        // The layout's button already reads 待签合同, so the wait is on the loaded car.
        waitUntil(() -> text(order, R.id.tv_car_name).equals("本田思域 2020款 220TURBO 劲动版"));
        assertEquals("待签合同", text(order, R.id.btn_commit));
        assertEquals("不提供送车上门服务和上门取车服务", text(order, R.id.tv_take_car));
        assertEquals(LocalDate.now().plusDays(3).format(DateTimeFormatter.ofPattern("MM月dd日")), text(order, R.id.tv_lunar_day));
        // From day 3 10:00 to day 5 12:00 is 2 days 2 hours, billed as 3 days; 597 is 3 × 199, the
        // fee 150 is 3 × 50, and 597 + 150 = 747.
        assertEquals("租期2天2小时", text(order, R.id.tv_lease_term));
        assertEquals("租金按3天计算", text(order, R.id.tv_rent));
        assertEquals(Arrays.asList("车辆租金 ¥597.00", "基本保障服务费 ¥150.00"), fees(order));
        assertEquals("订单金额 ¥747.00", text(order, R.id.tv_order_money));

        // The e-sign service reports the contract signed; a pull shows the order awaiting payment.
        post("/mapi/index.php?ctl=uc_order&act=sign_notify&id=6001&sign_key=k6001");
        order.onRefresh();
        waitUntil(() -> text(order, R.id.btn_commit).equals("立即支付"));
        assertEquals("合同已签署", text(order, R.id.btn_pay));
        // The pull must end with the refresh indicator off.
        assertFalse(((SwipeRefreshLayout) order.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
    }

    @Test
    public void signTheContractOfAnOrderAwaitingSignature() throws Exception {
        // A contract is awaited, but no sign key or contract number is given for this order.
        reseed("orders", "{id:'6001',order_sn:'C6001',user_id:'1',car_id:'101',begin:'" + day(3) + " 10:00',end:'" + day(5) + " 10:00',order_state:13}");
        logIn("13800000000");
        OrderDetailActivity order = openOrder("6001");
        waitUntil(() -> !text(order, R.id.tv_car_name).isEmpty());
        assertEquals("待签合同", text(order, R.id.btn_commit));
        // Unticked, the agreement stops signing before anything is sent. The car's image is
        // fetched first, so its request is not counted.
        settle();
        // The request count is taken only after settle, once the image request has landed.
        int requests = server.requestCount();
        order.findViewById(R.id.iv_check_agreement).performClick();
        order.findViewById(R.id.btn_commit).performClick();
        assertEquals("请同意《捷途租车用户协议》", ShadowToast.getTextOfLatestToast());
        settle();
        // An unchanged count shows the refused sign tap sent nothing.
        assertEquals(requests, server.requestCount());
        order.findViewById(R.id.iv_check_agreement).performClick();

        // With the agreement ticked again, the same button starts the e-sign screen for a result.
        order.findViewById(R.id.btn_commit).performClick();
        Intent sign = signScreen(order);
        assertEquals("ZQ2019000001", sign.getStringExtra("zqid"));
        assertEquals("U1", sign.getStringExtra("user_code"));
        // The contract number the sign screen receives, HTC6001, is built from the order_sn C6001.
        assertEquals("HTC6001", sign.getStringExtra("no"));
        assertEquals(1, sign.getIntExtra("signType", 0));
        assertFalse(sign.getStringExtra("privatekey").isEmpty());
        // Cancelling on the sign screen gives a failure toast, and a refresh still shows the order
        // awaiting its contract.
        answer(order, sign, "取消");
        assertEquals("签署失败", ShadowToast.getTextOfLatestToast());
        order.onRefresh();
        settle();
        assertEquals("待签合同", text(order, R.id.btn_commit));

        // The second button also opens the sign screen; signing there moves the order on to 立即支付.
        order.findViewById(R.id.btn_pay).performClick();
        answer(order, signScreen(order), "签署");
        assertEquals("签署成功", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> text(order, R.id.btn_commit).equals("立即支付"));
    }

    @Test
    public void payAnOrderAwaitingPaymentThroughWeChatOrAlipay() throws Exception {
        // Two orders of user 1 awaiting payment, one with payment_id 1 and one with payment_id 2.
        reseed("orders",
                "{id:'6001',user_id:'1',car_id:'101',begin:'" + day(3) + " 10:00',end:'" + day(5) + " 10:00',order_state:1,payment_id:'1'}",
                "{id:'6002',user_id:'1',car_id:'102',begin:'" + day(3) + " 10:00',end:'" + day(5) + " 10:00',order_state:1,payment_id:'2'}");
        logIn("13800000000");
        OrderDetailActivity wechat = openOrder("6001");
        waitUntil(() -> text(wechat, R.id.btn_commit).equals("立即支付"));
        wechat.findViewById(R.id.btn_commit).performClick();
        // Paying waits on a storage permission request, so the grant has to be given before
        // anything reaches the SDK.
        grantStorage(wechat);
        // The pay request (type 5) reaches the SDK, which finds no WeChat app to hand it to.
        waitUntil(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("sendReq, req type = 5")));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("pay fail")));

        OrderDetailActivity alipay = openOrder("6002");
        waitUntil(() -> text(alipay, R.id.btn_commit).equals("立即支付"));
        // On the second order the other button starts payment, and the Alipay path ends in the
        // 支付失败 toast.
        alipay.findViewById(R.id.btn_pay).performClick();
        grantStorage(alipay);
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed payment a refresh still shows the order awaiting payment.
        alipay.onRefresh();
        settle();
        assertEquals("立即支付", text(alipay, R.id.btn_commit));
    }

    @Test
    public void myCarOrdersOnTheOrderTabAndFromMyTabArePagedAndOpenTheirDetail() throws Exception {
        // Eleven finished orders (state 4); for i = 11 the order is C6011, from 2024-04-21 to
        // 2024-04-23, and it shows first.
        reseed("orders", rows(11, i -> "{id:'" + (6000 + i) + "',order_sn:'C" + (6000 + i) + "',user_id:'1',car_id:'102',"
                + "begin:'2024-04-" + (10 + i) + " 10:00',end:'2024-04-" + (12 + i) + " 10:00',order_state:4}"));
        logIn("13800000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 2 holds the order tab, whose child fragment manager holds the car order list.
        tab(main, 2);
        Fragment orderTab = fragment(main.getSupportFragmentManager(), OrderFragment.class);
        Fragment carOrders = fragment(orderTab.getChildFragmentManager(), CarRentalOrderFragment.class);
        RecyclerView tabList = carOrders.getView().findViewById(R.id.recyclerView);
        waitUntil(() -> tabList.getAdapter().getItemCount() == 10);
        assertEquals("订单号：C6011", text(row(tabList, 0), R.id.tv_order_sn));
        assertEquals("已完成", text(row(tabList, 0), R.id.tv_status_format));
        assertEquals("2024-04-21 10:00 - 2024-04-23 10:00", text(row(tabList, 0), R.id.tv_car_date));

        tab(main, 3);
        main.findViewById(R.id.mv_car_rental_order).performClick();
        MyOrderActivity mine = start(MyOrderActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(mine.getString(R.string.my_car_rental_order), text(mine, R.id.title));
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000);
        // Page 2 brings the count to 12: the 11 reseeded orders plus the seed's own order
        // C20240228005001 as the last row.
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        list.scrollBy(0, 100000);
        settle();
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("订单号：C20240228005001", text(row(list, 11), R.id.tv_order_sn));
        row(list, 11).performClick();
        OrderDetailActivity order = start(OrderDetailActivity.class, shadowOf(mine).getNextStartedActivity());
        // The finished order's detail shows 已完成 on its second button.
        waitUntil(() -> text(order, R.id.btn_pay).equals("已完成"));
        assertEquals("大众朗逸 2019款 1.5L 自动舒适版", text(order, R.id.tv_car_name));
    }

    @Test
    public void myCouponsFromMyTabArePaged() throws Exception {
        // Eleven coupons of user 1 with threshold 0; the first row is still the seed's 周末租车券.
        reseed("coupons", rows(11, i -> "{id:'" + (100 + i) + "',user_id:'1',name:'满减券" + i + "',amount:'10',threshold:'0',use_end_time:'2031-01-01'}"));
        logIn("13800000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, 3);
        main.findViewById(R.id.mv_my_coupon).performClick();
        CouponActivity coupons = start(CouponActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView list = coupons.findViewById(R.id.rv_coupon);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("周末租车券", text(row(list, 0), R.id.tv_coupon_title));
        assertEquals("有效期至2030-06-30", text(row(list, 0), R.id.tv_coupon_time));
        assertEquals("¥50", text(row(list, 0), R.id.tv_price));
        assertEquals("满300元可用", text(row(list, 0), R.id.tv_tip));
        assertEquals(View.GONE, coupons.findViewById(R.id.rl_default_page).getVisibility());
        // A refresh that fails keeps the rows, and load-more still asks for page 2.
        refreshWhileDown(coupons::onRefresh);
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() > 10);
        // Page 2 makes 13 rows, so the seed holds two coupons of user 1 besides the 11 added.
        assertEquals(13, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        // row idles until the last row is laid out; its threshold-free text matches the reseeded
        // threshold '0'.
        assertEquals("无门槛使用", text(row(list, 12), R.id.tv_tip));
    }

    @Test
    public void trafficViolationsFromMyTabArePagedAndEmptyForADriverWithoutAny() throws Exception {
        // Ten violations; the hour is i % 10, so i = 10 gives "00:00".
        reseed("violations", rows(10, i -> "{id:'" + (100 + i) + "',order_id:'5001',wz_content:'超速',wz_pay:'100',"
                + "wz_score:'3',wz_date:'2024-03-01 0" + (i % 10) + ":00',wz_location:'北京',status_format:'未处理'}"));
        logIn("13800000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, 3);
        main.findViewById(R.id.mv_violation_inquiry).performClick();
        LllegalActivity violations = start(LllegalActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView list = violations.findViewById(R.id.rv_lllega);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // The seed's own violation shows first, and page 2 brings the total to 12.
        assertEquals("京A10101", text(row(list, 0), R.id.tv_coupon_title));
        assertEquals("违章内容：机动车违反规定停放", text(row(list, 0), R.id.tv_content));
        assertEquals("罚款金额：200", text(row(list, 0), R.id.tv_pay));
        assertEquals(View.GONE, violations.findViewById(R.id.rl_default_page).getVisibility());
        list.scrollBy(0, 100000);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);

        // Logging in as a second user replaces the stored token, so the next screen asks for that
        // user's violations.
        logIn("13900000000");
        LllegalActivity none = Robolectric.buildActivity(LllegalActivity.class).setup().get();
        // A user without violations gets no rows and the default page with its text.
        waitUntil(() -> none.findViewById(R.id.rl_default_page).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.rv_lllega)).getAdapter().getItemCount());
        assertEquals(none.getString(R.string.lllegal_default_page), text(none, R.id.tv_default));
    }

    // ---- rules and error paths the jobs rest on ----

    @Test
    public void everyStartedDayIsBilledOnScreenAsByTheServer() throws Exception {
        logIn("13800000000");
        CarDetailActivity detail = firstCarDetail();
        detail.findViewById(R.id.rl_star).performClick();
        pickDateTime(LocalDate.now().plusDays(3), 10, 0);
        detail.findViewById(R.id.rl_end).performClick();
        // Ending a minute past two whole days starts a third day.
        pickDateTime(LocalDate.now().plusDays(5), 10, 1);
        // Two days and a minute: shown as two days, billed as three.
        waitUntil(() -> text(detail, R.id.tv_rentalPrice).equals("租车费用 ¥450.00"));
        assertEquals("租期2天", text(detail, R.id.tv_lease_term));
        assertEquals("租金按3天计算", text(detail, R.id.tv_rent));
        detail.findViewById(R.id.tv_submit).performClick();
        CarSubmitActivity submit = start(CarSubmitActivity.class, shadowOf(detail).getNextStartedActivity());
        // The submit screen bills the same 3 days: 450 rent plus a 150 fee is 600.
        waitUntil(() -> text(submit, R.id.tv_rentalPrice).equals("租车费用 ¥600.00"));
        assertEquals("租金按3天计算", text(submit, R.id.tv_rent));
        assertEquals(Arrays.asList("车辆租金 ¥450.00", "基本保障服务费 ¥150.00"), fees(submit));
    }

    @Test
    public void aCustomerWithAnUnfinishedOrderSeesPricesButIsRefusedAnotherCar() throws Exception {
        // Own order (user 1) still awaiting its contract, which counts as unfinished.
        reseed("orders", "{id:'6001',user_id:'1',car_id:'102',begin:'" + day(3) + " 10:00',end:'" + day(5) + " 10:00',order_state:13}");
        logIn("13800000000");
        CarRentalActivity cars = Robolectric.buildActivity(CarRentalActivity.class).setup().get();
        RecyclerView list = cars.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        TextView price = row(list, 0).findViewById(R.id.tv_day_money);
        assertEquals("¥180/天", price.getText().toString());
        // The price still shows in the list for this user; only opening the detail is refused.
        assertEquals(0xFFFFC100, price.getCurrentTextColor());
        row(list, 0).performClick();
        CarDetailActivity detail = start(CarDetailActivity.class, shadowOf(cars).getNextStartedActivity());
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertEquals("你有未完成的订单", ((TextView) refusal.findViewById(R.id.tv_dialog_message)).getText().toString());
        refusal.findViewById(R.id.tv_dialog_yes).performClick();
        // Confirming the refusal closes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void myCarOrdersWithoutLoginShowTheServersPromptAndNoRows() throws Exception {
        MyOrderActivity mine = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // With no token the server's 请先登录 prompt arrives as a toast.
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        // After the failed load the list stays empty and the refresh indicator is off.
        assertEquals(0, ((RecyclerView) mine.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertFalse(((SwipeRefreshLayout) mine.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
    }

    /** Clicks a tab of the main screen's tab bar (the second view of the screen). */
    private static void tab(MainActivity main, int position) {
        // The screen root is the first child of the content view; its second child's first child
        // holds the tabs, indexed by position.
        ViewGroup screen = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) ((ViewGroup) screen.getChildAt(1)).getChildAt(0)).getChildAt(position).performClick();
        // Idling lets the tab's fragment change run before any fragment is looked up.
        idle();
    }

    /** The order's detail screen, as opened for an order id. */
    private static OrderDetailActivity openOrder(String id) {
        // The order id travels as the "id" extra, as when another screen opens the order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    /** The e-sign screen the order screen starts for its result. */
    private static Intent signScreen(OrderDetailActivity order) throws Exception {
        // Other starts (the login's, the unanswered storage permission request) are passed over.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> {
            // getNextStartedActivityForResult removes each entry it returns, so polling drops the
            // other starts until the sign screen's one comes up.
            started[0] = shadowOf(order).getNextStartedActivityForResult();
            return started[0] != null && started[0].intent.getComponent() != null
                    && started[0].intent.getComponent().getClassName().equals(SignLibraryActivity.class.getName());
        });
        // The order screen starts the sign screen with request code 1.
        assertEquals(1, started[0].requestCode);
        return started[0].intent;
    }

    /** Taps a button of the e-sign screen and hands its result back to the order screen. */
    private static void answer(OrderDetailActivity order, Intent sign, String button) {
        // The sign screen is built from the same intent, so it gets the extras checked above.
        SignLibraryActivity screen = Robolectric.buildActivity(SignLibraryActivity.class, sign).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            // Every Button whose text equals the given label is clicked; the screen must finish
            // after the click.
            if (root.getChildAt(i) instanceof Button && button.equals(((Button) root.getChildAt(i)).getText().toString())) {
                root.getChildAt(i).performClick();
            }
        }
        assertTrue(screen.isFinishing());
        // receiveResult hands the sign screen's result code and data back to the order screen with
        // the original intent.
        shadowOf(order).receiveResult(sign, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Answers the storage permission request of the screen with a grant. */
    private static void grantStorage(Activity activity) throws Exception {
        waitUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission is granted.
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }

    /** A request of an outside party (not the app) to the backend. */
    private void post(String path) throws Exception {
        // Goes straight to the backend's port without the app's stored token, and expects HTTP
        // 200.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + path).openConnection();
        connection.setRequestMethod("POST");
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }

    /** The date days from today, as the seed writes it. */
    private static String day(int days) {
        // ISO yyyy-MM-dd, the form the seed rows use before their times.
        return LocalDate.now().plusDays(days).toString();
    }

    /** The car list, then the detail of its first car (大众朗逸) for the default period. */
    private static CarDetailActivity firstCarDetail() throws Exception {
        // No period is picked, so the detail opens for the default period.
        CarRentalActivity cars = Robolectric.buildActivity(CarRentalActivity.class).setup().get();
        RecyclerView list = cars.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        row(list, 0).performClick();
        CarDetailActivity detail = start(CarDetailActivity.class, shadowOf(cars).getNextStartedActivity());
        // Only the prefix is awaited, since the amount depends on the period.
        waitUntil(() -> text(detail, R.id.tv_rentalPrice).startsWith("租车费用 ¥"));
        return detail;
    }

    /** Waits for the PayDialog, picks a row and confirms; returns the rows it offered. */
    private static List<String> choose(int position) throws Exception {
        // Waits until the PayDialog is showing, not only created.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PayDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.rv_dialog_list);
        // Idling lets the dialog's list lay out before its rows are read.
        idle();
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Each offered row's label is read from its tv_date view.
            offered.add(text(row(rows, i), R.id.tv_date));
        }
        row(rows, position).performClick();
        // The choice takes effect only after the dialog's yes button.
        dialog.findViewById(R.id.tv_dialog_yes).performClick();
        idle();
        return offered;
    }

    /** The fee rows of a screen, "name value". */
    private static List<String> fees(Activity activity) {
        ViewGroup layout = activity.findViewById(R.id.layout);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            // Each child of the fee layout has a name view and an amount view, joined with one
            // space.
            rows.add(text(layout.getChildAt(i), R.id.tv_insurance) + " " + text(layout.getChildAt(i), R.id.tv_insurance_money));
        }
        return rows;
    }

    /** Whether each of the first cells of the price calendar shows the chosen-period colour. */
    private static List<Boolean> highlighted(RecyclerView calendar, int cells) {
        List<Boolean> result = new ArrayList<>();
        for (int i = 0; i < cells; i++) {
            // row waits for the cell's layout if it is not yet shown.
            Drawable background = row(calendar, i).getBackground();
            result.add(background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == 0xFFFFC100);
        }
        return result;
    }

    /** Answers the date dialog and then the time dialog of a period picker. */
    private static void pickDateTime(LocalDate date, int hour, int minute) {
        // Idling lets the picker's date dialog show before it is read as the latest dialog.
        idle();
        DatePickerDialog dateDialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so April (4) is passed as 3.
        dateDialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dateDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date opens the time dialog, which then becomes the latest dialog.
        idle();
        TimePickerDialog timeDialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timeDialog.updateTime(hour, minute);
        timeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Fails if the recorded intent names another activity than the expected one.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Refreshes while the server is down, until the app tells of the failure; then the server is back. */
    private void refreshWhileDown(Runnable refresh) throws Exception {
        // The same port is reused on restart so the API address the app already holds stays valid.
        int port = server.getPort();
        server.stop();
        // Resetting toasts keeps an earlier 网络不可用 from ending the wait at once.
        ShadowToast.reset();
        refresh.run();
        waitUntil(() -> "网络不可用".equals(ShadowToast.getTextOfLatestToast()));
        server.start(port);
    }

    /** Lets any request the screen may have started come back. */
    private static void settle() throws InterruptedException {
        // Fifteen rounds of idle and a 20 ms sleep, about 300 ms, with no condition to end early.
        for (int i = 0; i < 15; i++) {
            idle();
            Thread.sleep(20);
        }
    }
}
