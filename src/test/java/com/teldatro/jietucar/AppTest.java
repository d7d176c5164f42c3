package com.teldatro.jietucar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.RentalServer;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldatro.jietucar.app.JietuApplication;
import com.teldatro.jietucar.mvp.ui.activity.LoginActivity;
import com.teldatro.jietucar.mvp.ui.activity.MainActivity;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.IntFunction;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.util.ReflectionHelpers;

/**
 * Base of the app's tests: each test gets a fresh replacement backend on a free loopback port, and
 * the app (created lazily, after the API setting points at that port) talks to it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public abstract class AppTest {
    protected RentalServer server;

    @Before
    public void startServer() throws Exception {
        // ButterKnife drops clicks until a posted task re-arms it; one left from a previous test never runs.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        server = new RentalServer();
        System.setProperty(JietuApplication.API_PROPERTY, "http://127.0.0.1:" + server.start(0) + "/mapi/index.php");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in through the login screen with the seed password; the app stores the token it sends from then on. */
    protected static void logIn(String phone) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_login);
        waitUntil(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** Restarts the backend with these rows added to a list of its seed; call before the app starts. */
    protected void reseed(String list, String... rows) throws Exception {
        JsonObject seed;
        try (Reader in = Files.newBufferedReader(Paths.get("stubs/backend/seed.json"), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(in).getAsJsonObject();
        }
        for (String row : rows) {
            seed.getAsJsonArray(list).add(new JsonParser().parse(row));
        }
        Path file = Files.createTempFile("seed", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        System.setProperty("jietucar.seed", file.toString());
        try {
            server = new RentalServer();
        } finally {
            System.clearProperty("jietucar.seed");
        }
        System.setProperty(JietuApplication.API_PROPERTY, "http://127.0.0.1:" + server.start(0) + "/mapi/index.php");
    }

    /** count seed rows made from 1 to count. */
    protected static String[] rows(int count, IntFunction<String> row) {
        return IntStream.rangeClosed(1, count).mapToObj(row).toArray(String[]::new);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while requests run on their IO threads. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            Thread.sleep(20);
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks after idling, so ButterKnife's debounce of the previous click has passed. */
    protected static void click(Activity activity, int id) {
        idle();
        activity.findViewById(id).performClick();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The shown row at an adapter position, after the list's next layout if need be. */
    protected static View row(RecyclerView list, int position) {
        for (int frame = 0; frame < 10 && list.findViewHolderForAdapterPosition(position) == null; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The fragment of the type among the manager's fragments. */
    protected static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
