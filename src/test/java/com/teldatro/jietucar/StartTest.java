/*
 * Robolectric tests of two start-up behaviors. The launcher must be the login screen, which
 * answers a login with an empty phone by toasting a prompt and sending nothing, as the server
 * field from AppTest shows by its request count. The main screen must show four tabs titled from
 * string resources. It must exit only on a back press that comes within two seconds of the
 * previous one.
 */
package com.teldatro.jietucar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldatro.jietucar.mvp.ui.activity.LoginActivity;
import com.teldatro.jietucar.mvp.ui.activity.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTest {

    @Test
    public void startsOnLoginAndRefusesAnEmptyPhone() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.teldatro.jietucar");
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The phone field is left empty, so the click must be refused on the client side.
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals(activity.getString(R.string.prompt_phone), ShadowToast.getTextOfLatestToast());
        // Zero requests proves the check ran before any call to the backend.
        assertEquals(0, server.requestCount());
    }

    @Test
    public void mainShowsFourTabsAndLeavesOnASecondBackWithinTwoSeconds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The order tab holds a tab bar of the same id: the main one is the second view of the screen.
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The screen's child 1 is the main tab container, and its child 0 is the strip of tab
        // views, each holding a tv_tab label.
        ViewGroup strip = (ViewGroup) ((ViewGroup) screen.getChildAt(1)).getChildAt(0);
        assertEquals(4, strip.getChildCount());
        String[] titles = {"home_page", "news", "order", "my"};
        for (int i = 0; i < 4; i++) {
            TextView text = strip.getChildAt(i).findViewById(R.id.tv_tab);
            // Titles are looked up by resource name, so tab i must read the string named
            // titles[i]; for example, tab 2 shows the text of R.string.order.
            assertEquals(activity.getString(activity.getResources().getIdentifier(titles[i], "string",
                    activity.getPackageName())), text.getText().toString());
        }
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // Advancing the main looper by 2.1 s lets the first press's two-second window expire, so
        // the next press counts as a first press again and only toasts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // Clearing recorded toasts means the next assertion proves a new toast was shown, not the
        // earlier one.
        ShadowToast.reset();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Only 0.5 s after the previous press, the third press falls inside the window and
        // finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
