package com.lannofen.wann.xumutangdailishang;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.lannofen.wann.xumutangdailishang.bean.response.CodeLoginResponse;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stand-in backend on the address the app reads from its setting, reset to its seed
 * before each test, and a wait that runs the main looper while a reply is on its way.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The agent's login mobile in the seed. */
    protected static final String AGENT = "13800138000";

    protected static Backend backend;
    private static Closeable running;

    @Before
    public void startBackend() {
        // Each Robolectric sandbox loads these classes again: the server on the port is the one that a sandbox started
        // last, so a sandbox whose server that is not closes it and starts its own.
        Object last = System.getProperties().get("standin.backend");
        if (backend == null || last != running) {
            if (last instanceof Closeable) {
                try {
                    ((Closeable) last).close();
                } catch (IOException ignored) {
                }
            }
            String url = RuntimeEnvironment.getApplication().getString(R.string.base_url);
            backend = Backend.start(Uri.parse(url).getPort());
            running = backend::stop;
            System.getProperties().put("standin.backend", running);
        }
        backend.reset();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Taps v once the app's (static) fast-double-click guard lets it through: an earlier tap may have left it at this time. */
    protected static void tapLater(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DataUtil.isFastDoubleClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
    }

    /** Starts the activity that a tap of this screen asked for, with its Intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Adds root and the views below it that are of this type to out, in order. */
    protected static <T extends View> List<T> views(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            views(((ViewGroup) root).getChildAt(i), type, out);
        }
        return out;
    }

    /** Sets the columns of an option picker's window to these indexes and taps its 确定. */
    protected static void confirmPicker(View picker, int... index) {
        List<NumberPicker> columns = views(picker, NumberPicker.class, new ArrayList<>());
        for (int i = 0; i < index.length; i++) {
            columns.get(i).setValue(index[i]);
        }
        for (Button b : views(picker, Button.class, new ArrayList<>())) {
            if (b.getText().toString().equals("确定")) {
                b.performClick();
            }
        }
    }

    /** Logs the agent in (smsSend, then codelogin with the code sent) and stores the login as LoginingActivity does. */
    protected static void loginAsAgent() {
        post("api/smsSend", new FormBody.Builder().add("mobile", AGENT).build());
        String reply = post("api/codelogin", new FormBody.Builder().add("mobile", AGENT).add("code", backend.smsCode(AGENT)).build());
        LoginingActivity.saveLogin(new Gson().fromJson(reply, CodeLoginResponse.class).getRMap());
    }

    private static String post(String path, FormBody body) {
        String url = RuntimeEnvironment.getApplication().getString(R.string.base_url) + path;
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            return r.body().string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
