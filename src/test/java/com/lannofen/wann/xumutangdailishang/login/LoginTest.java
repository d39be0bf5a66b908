/*
 * Tests LoginingActivity, opened fresh before each test: text is typed into the phone and code
 * fields, buttons are clicked, and each check waits for a toast or reads the started activity and
 * what UserUtil and Prefs stored. The backend records the SMS code it sent for each number, which
 * the successful login reads back and the rejected number expects to be null.
 */
package com.lannofen.wann.xumutangdailishang.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.a863.core.mvc.sp.Prefs;
import com.lannofen.wann.xumutangdailishang.AppTest;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.WebViewActivity;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.ui.MainActivity;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    private Activity login;

    /** The login screen as the splash opens it after 同意. */
    @Before
    public void openLogin() {
        login = Robolectric.buildActivity(LoginingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginingActivity.class)).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private void tap(int id, String toast) {
        // Every tap waits for its toast, so each call also checks the message the click produced.
        login.findViewById(id).performClick();
        waitForToast(toast);
    }

    @Test
    public void codeLoginStoresUserAndOpensMain() {
        // The ll_pass_login group holds both fields used here and must show without any switch.
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_pass_login).getVisibility());
        type(R.id.et_phone, AGENT);
        tap(R.id.tv_code, "验证码已发送");
        // The code is the one the backend sent for AGENT, so no fixed code is needed.
        type(R.id.et_psw, backend.smsCode(AGENT));
        login.findViewById(R.id.bt_psw_login).performClick();
        // Login replies later; peek waits without consuming the intent, leaving it for the next
        // line.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("10001", UserUtil.getUser().getUserId());
        assertFalse(Prefs.getString("token", "").isEmpty());
    }

    @Test
    public void phoneMustBeGivenAndLegal() {
        tap(R.id.tv_code, "请输入手机号");
        tap(R.id.bt_psw_login, "请输入手机号");
        // An 11-digit number the app refuses as malformed, so no code is sent for it.
        type(R.id.et_phone, "12345678901");
        tap(R.id.tv_code, "请输入正确的手机号");
        assertNull(backend.smsCode("12345678901"));
    }

    @Test
    public void emptyOrWrongCodeIsRefused() {
        type(R.id.et_phone, AGENT);
        tap(R.id.bt_psw_login, "请输入验证码");
        // A code that was never sent: refused, with no user stored and no screen started.
        type(R.id.et_psw, "000000");
        tap(R.id.bt_psw_login, "验证码错误");
        assertFalse(UserUtil.isLogin());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void agreementOpensInWebView() {
        login.findViewById(R.id.tv_xieyi).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        // Robolectric records starts but does not launch them, so the agreement intent is replayed
        // into a WebViewActivity built here.
        Activity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(intent.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }
}
