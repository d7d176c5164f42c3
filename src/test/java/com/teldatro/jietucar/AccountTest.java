/*
 * End-to-end Robolectric tests of the account screens, run against the test server that the tests
 * reach through `server`. Each test builds an activity, types into its fields and clicks, then
 * follows the intent it started by building the next activity from that intent, so one journey
 * crosses several screens. `waitUntil` polls for results that arrive asynchronously, such as
 * toasts, server answers and started activities. The tests share the login token stored under
 * "login_token", read by `token()`. `wechatLogin` wraps LoginActivity's `api` field to record the
 * auth request, then sends WXEntryActivity an answer built as WeChat would build it.
 */
package com.teldatro.jietucar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jietucar.arms.utils.PrefUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.teldatro.jietucar.mvp.ui.activity.CarDetailActivity;
import com.teldatro.jietucar.mvp.ui.activity.CarSubmitActivity;
import com.teldatro.jietucar.mvp.ui.activity.ForgetPasswroActivity;
import com.teldatro.jietucar.mvp.ui.activity.IdentityCardActivity;
import com.teldatro.jietucar.mvp.ui.activity.LoginActivity;
import com.teldatro.jietucar.mvp.ui.activity.MainActivity;
import com.teldatro.jietucar.mvp.ui.activity.OrderDetailActivity;
import com.teldatro.jietucar.mvp.ui.activity.QuickLoginActivity;
import com.teldatro.jietucar.mvp.ui.activity.RegisterActivity;
import com.teldatro.jietucar.mvp.ui.activity.UserInformationActivity;
import com.teldatro.jietucar.mvp.ui.activity.WebActivity;
import com.teldatro.jietucar.mvp.ui.widget.BaseWebView;
import com.teldatro.jietucar.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account jobs: password, SMS and WeChat login, registration, password reset, profile and
 * logout, identity verification, and the agreements.
 */
public class AccountTest extends AppTest {

    @Test
    public void logsInWithPhoneAndPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // "1380000" has only seven digits. The local check rejects it, and a request count of zero
        // shows the rejection happened before any call to the server.
        type(login, R.id.et_phone, "1380000");
        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_login);
        assertEquals(login.getString(R.string.prompt_phone_correct), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requestCount());

        // A number of valid length with a wrong password does reach the server. The answer is
        // asynchronous, so the test waits for its toast and then checks that no screen started and
        // no token was stored.
        type(login, R.id.et_phone, "13800000000");
        type(login, R.id.et_password, "654321");
        click(login, R.id.btn_login);
        waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", token());

        // The phone field still holds the valid number, so only the password is retyped. Success
        // must open MainActivity, store a token and finish the login screen.
        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertFalse(token().isEmpty());
        assertTrue(login.isFinishing());
    }

    @Test
    public void logsInWithAnSmsCodeAndANewPhoneSetsAPassword() throws Exception {
        QuickLoginActivity quick = Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
        type(quick, R.id.et_phone, "13900000000");
        click(quick, R.id.tv_verification_code);
        TextView sendCode = quick.findViewById(R.id.tv_verification_code);
        // The button's text becomes a number of seconds followed by the resend suffix, and the
        // button stays disabled while that countdown runs.
        waitUntil(() -> sendCode.getText().toString().matches("\\d+秒后重发"));
        assertFalse(sendCode.isEnabled());
        // The code is taken from what the server issued for this number, so the test never depends
        // on a fixed code.
        waitUntil(() -> server.lastSmsCode("13900000000") != null);
        type(quick, R.id.et_verification_code, server.lastSmsCode("13900000000"));
        click(quick, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), nextStarted(quick).getComponent().getClassName());
        // This token is kept so the later login with a new number can be shown to produce a
        // different account.
        String existingUserToken = token();
        assertFalse(existingUserToken.isEmpty());

        QuickLoginActivity newPhone = Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
        type(newPhone, R.id.et_phone, "13700000001");
        // The password row starts hidden. It appears only after a code is requested for a number
        // the server does not know.
        assertEquals(View.GONE, newPhone.findViewById(R.id.rl_password).getVisibility());
        click(newPhone, R.id.tv_verification_code);
        waitUntil(() -> newPhone.findViewById(R.id.rl_password).getVisibility() == View.VISIBLE);
        type(newPhone, R.id.et_verification_code, server.lastSmsCode("13700000001"));
        type(newPhone, R.id.et_password, "abcd12");
        click(newPhone, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), nextStarted(newPhone).getComponent().getClassName());
        assertNotEquals(existingUserToken, token());
    }

    @Test
    public void registersOnlyWithTheAgreementTicked() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_register);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, nextStarted(login)).setup().get();
        assertEquals("注册", text(register, R.id.toolbar_title));
        type(register, R.id.et_phone, "13700000002");
        click(register, R.id.tv_verification_code);
        waitUntil(() -> server.lastSmsCode("13700000002") != null);
        type(register, R.id.et_verification_code, server.lastSmsCode("13700000002"));
        type(register, R.id.et_password, "abc123");
        ImageView tick = register.findViewById(R.id.iv_check_agreement);
        // The tick's state is read from the drawable resource it was created from: the unchecked
        // mipmap before the tap, the checked one after it.
        assertEquals(R.mipmap.ic_check_nor, shadowOf(tick.getDrawable()).getCreatedFromResId());
        // The count is taken just before the click. An unchanged count then proves the missing
        // tick blocked the submit locally.
        int requests = server.requestCount();
        click(register, R.id.btn_login);
        assertEquals("请同意《安行租车用户注册协议》", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, server.requestCount());

        tick.performClick();
        assertEquals(R.mipmap.ic_check, shadowOf(tick.getDrawable()).getCreatedFromResId());
        click(register, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), nextStarted(register).getComponent().getClassName());
        assertFalse(token().isEmpty());
        // Registering also finishes the LoginActivity that opened the register screen.
        assertTrue(login.isFinishing());
    }

    @Test
    public void logsInWithWechatAndBindsAPhoneForANewWechatUser() throws Exception {
        ActivityController<LoginActivity> first = Robolectric.buildActivity(LoginActivity.class).setup();
        wechatLogin(first.get(), "oWx_li_13900");
        assertEquals(MainActivity.class.getName(), nextStarted(first.get()).getComponent().getClassName());
        assertFalse(token().isEmpty());
        // Destroying the first screen ends its lifecycle, so only the second LoginActivity is
        // alive when the next code is delivered.
        first.pause().stop().destroy();

        ActivityController<LoginActivity> second = Robolectric.buildActivity(LoginActivity.class).setup();
        wechatLogin(second.get(), "oWx_new_7788");
        Intent bind = nextStarted(second.get());
        // An openid the server has not bound leads to RegisterActivity rather than MainActivity.
        // That screen then runs in its bind mode, with a different title and the password row
        // hidden.
        assertEquals(RegisterActivity.class.getName(), bind.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, bind).setup().get();
        assertEquals("绑定手机号", text(register, R.id.toolbar_title));
        assertEquals(View.GONE, register.findViewById(R.id.rl_password).getVisibility());
        // The token is read before binding, because binding must replace it with a new one.
        String firstToken = token();
        type(register, R.id.et_phone, "13700000003");
        click(register, R.id.tv_verification_code);
        waitUntil(() -> server.lastSmsCode("13700000003") != null);
        type(register, R.id.et_verification_code, server.lastSmsCode("13700000003"));
        click(register, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), nextStarted(register).getComponent().getClassName());
        assertNotEquals(firstToken, token());
        second.pause().stop().destroy();

        // The WeChat account is now bound: it logs in directly.
        LoginActivity third = Robolectric.buildActivity(LoginActivity.class).setup().get();
        wechatLogin(third, "oWx_new_7788");
        assertEquals(MainActivity.class.getName(), nextStarted(third).getComponent().getClassName());
    }

    @Test
    public void resetsAForgottenPasswordAndLogsInWithIt() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget_passwrod);
        ForgetPasswroActivity forget = Robolectric.buildActivity(ForgetPasswroActivity.class, nextStarted(login)).setup().get();
        assertEquals("忘记密码", text(forget, R.id.toolbar_title));
        type(forget, R.id.et_phone, "13800000000");
        click(forget, R.id.tv_verification_code);
        waitUntil(() -> server.lastSmsCode("13800000000") != null);
        type(forget, R.id.et_verification_code, server.lastSmsCode("13800000000"));
        type(forget, R.id.et_password, "new2468");
        click(forget, R.id.btn_submit);
        waitUntil(() -> "密码设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Going back closes only the reset screen. The earlier LoginActivity is still live and is
        // reused to log in with the new password.
        click(forget, R.id.toolbar_back);
        assertTrue(forget.isFinishing());

        type(login, R.id.et_phone, "13800000000");
        type(login, R.id.et_password, "new2468");
        click(login, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void showsProfileDetailsAndLogsOut() throws Exception {
        logIn("13800000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The content root's second child is the tab bar. Tab index 3 is the one whose page holds
        // `rl_user`.
        ViewGroup screen = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        ((SmartTabLayout) screen.getChildAt(1)).getTabAt(3).performClick();
        click(main, R.id.rl_user);
        UserInformationActivity profile = Robolectric.buildActivity(UserInformationActivity.class, nextStarted(main)).setup().get();
        // The profile loads asynchronously, so each field is compared only after the name has
        // arrived.
        waitUntil(() -> text(profile, R.id.tv_name).length() > 0);
        assertEquals("张先生", text(profile, R.id.tv_name));
        assertEquals("13800000000", text(profile, R.id.tv_phone));
        assertEquals("认证通过", text(profile, R.id.tv_driving_license));
        assertEquals("未认证", text(profile, R.id.tv_student_certification));
        assertEquals("认证通过", text(profile, R.id.tv_id_card));

        click(profile, R.id.btn_login_out);
        // `tv_dialog_yes` is the confirm button of the dialog the logout shows. Logging out must
        // clear the token to an empty string and finish both the main and the profile screens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_yes).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
        assertEquals("", token());
        assertTrue(main.isFinishing());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void verifiesIdentityFromTheProfile() throws Exception {
        // This number starts without identity verification, so the profile first shows the
        // unverified status.
        logIn("13900000000");
        UserInformationActivity profile = Robolectric.buildActivity(UserInformationActivity.class).setup().get();
        waitUntil(() -> text(profile, R.id.tv_id_card).equals("未认证"));
        click(profile, R.id.ll_id_card);
        IdentityCardActivity identity = Robolectric.buildActivity(IdentityCardActivity.class, nextStarted(profile)).setup().get();
        type(identity, R.id.et_real_name, "李四");
        type(identity, R.id.et_id_card, "11010119900307123X");
        click(identity, R.id.btn_submit);
        waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh profile screen has to read the new status back from the server once the submit
        // has succeeded.
        UserInformationActivity again = Robolectric.buildActivity(UserInformationActivity.class).setup().get();
        waitUntil(() -> text(again, R.id.tv_id_card).equals("认证通过"));
    }

    @Test
    public void agreementLinksOpenTheirAgreementPages() throws Exception {
        String base = "http://www.agreement-host.example/index.php/Weixin/Car/public_showHeTong";
        // The rental starts one day ahead, 24 × 3,600,000 = 86,400,000 ms, and ends two days after
        // that.
        long begin = System.currentTimeMillis() + 24 * 3600_000L;
        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class)
                .putExtra("id", "101").putExtra("storeId", "11")
                .putExtra("beginTime", begin).putExtra("endTime", begin + 2 * 24 * 3600_000L);
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, detailIntent).setup().get();
        // The first agreement uses the bare address. The other three append /id/2, /id/3 and
        // /id/4.
        assertAgreement(detail, R.id.tv_agreement, "捷途租车用户协议", base);
        assertAgreement(detail, R.id.tv_agreement_2, "捷途租车服务规则", base + "/id/2");
        assertAgreement(detail, R.id.tv_agreement_3, "汽车维修费用明细", base + "/id/3");
        assertAgreement(detail, R.id.tv_agreement_4, "捷途租车车辆内物品单", base + "/id/4");

        // The submit button is tapped only after the car's details have loaded.
        waitUntil(() -> text(detail, R.id.tv_car_name).length() > 0);
        click(detail, R.id.tv_submit);
        CarSubmitActivity submit = Robolectric.buildActivity(CarSubmitActivity.class, nextStarted(detail)).setup().get();
        assertAgreement(submit, R.id.tv_agreement, "捷途租车用户协议", base);

        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("id", "5001")).setup().get();
        assertAgreement(order, R.id.tv_agreement, "捷途租车用户协议", base);

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        assertAgreement(register, R.id.tv_agreement, "安行租车用户注册协议", base);
    }

    @Test
    public void aRefusedIdentityCheckShowsTheServerMessageAndNotSuccess() throws Exception {
        logIn("13900000000");
        IdentityCardActivity identity = Robolectric.buildActivity(IdentityCardActivity.class).setup().get();
        type(identity, R.id.et_real_name, "李四");
        // "1101011990" has ten digits, so the server refuses it and its message becomes the toast.
        type(identity, R.id.et_id_card, "1101011990");
        click(identity, R.id.btn_submit);
        waitUntil(() -> "身份证号码格式错误".equals(ShadowToast.getTextOfLatestToast()));
        // `idle` runs the tasks still queued, so the check that the success toast never appeared
        // covers anything posted late.
        idle();
        assertFalse(ShadowToast.showedToast("提交成功"));
    }

    // ---- journey steps ----

    /**
     * Taps the WeChat icon, checks the auth request the screen hands the SDK carries the server's
     * scope and state, and answers it as WeChat would for the openid: a SendAuth.Resp delivered to
     * WXEntryActivity inside WeChat's message envelope (token, sender package and checksum, which
     * IWXAPI.handleIntent checks).
     */
    private void wechatLogin(LoginActivity login, String openid) throws Exception {
        // Recording has to be in place before the click, or the request would go straight to the
        // SDK unseen.
        List<BaseReq> handed = recordWxRequests(login);
        click(login, R.id.iv_wx);
        waitUntil(() -> !handed.isEmpty());
        SendAuth.Req req = (SendAuth.Req) handed.get(0);
        assertEquals("snsapi_userinfo", req.scope);
        // The state must carry the "st_" prefix, and the answer below echoes it back.
        assertTrue(req.state.startsWith("st_"));

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = server.issueWxCode(openid);
        resp.state = req.state;
        // WXEntryActivity chooses the EventBus tag from the transaction and posts nothing for an
        // unknown one. Copying the request's transaction is what routes the code back to this
        // login screen.
        resp.transaction = req.transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The bundle needs both the serialized response and the message token key before
        // handleIntent will accept it as an answer.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.launchMode = 0;
        args.bundle = bundle;
        // Under Robolectric, `send` only records the activity it starts. The intent is read back
        // from the application's shadow and must target WXEntryActivity.
        assertTrue(MMessageActV2.send(app, args));
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // `setup` runs WXEntryActivity's onCreate. That call handles the intent, posts the code
        // and finishes the activity.
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
    }

    /** Lets the screen's IWXAPI record the requests it is handed, and still pass them on. */
    private static List<BaseReq> recordWxRequests(LoginActivity login) throws Exception {
        // The private `api` field is swapped for a dynamic proxy that implements IWXAPI.
        Field field = LoginActivity.class.getDeclaredField("api");
        field.setAccessible(true);
        IWXAPI sdk = (IWXAPI) field.get(login);
        List<BaseReq> handed = new ArrayList<>();
        field.set(login, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, methodArgs) -> {
                    // Every call is forwarded to the original SDK object. `sendReq` first has its
                    // request added to the list, so the screen behaves as it did before.
                    if (method.getName().equals("sendReq")) handed.add((BaseReq) methodArgs[0]);
                    return method.invoke(sdk, methodArgs);
                }));
        return handed;
    }

    /** Clicks the link, and checks WebActivity shows the title and loads the address. */
    private void assertAgreement(Activity screen, int link, String title, String url) {
        click(screen, link);
        // `getNextStartedActivity` removes the intent it returns. Each later link clicked on the
        // same screen therefore sees its own intent.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(title, text(web, R.id.toolbar_title));
        // The address is read from the shadow of the WebView inside BaseWebView, which shows what
        // was actually loaded.
        assertEquals(url, shadowOf(((BaseWebView) web.findViewById(R.id.webview)).getWebView()).getLastLoadedUrl());
    }

    // ---- small helpers ----

    /** Waits until the activity has started another one and returns its intent. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // `peek` leaves the intent in place so the wait can poll it. `get` then removes it, so the
        // next call sees only a newer start.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String token() {
        // The tests treat an empty string here as logged out and a non-empty one as logged in.
        return PrefUtils.getString(RuntimeEnvironment.getApplication(), "login_token");
    }
}
