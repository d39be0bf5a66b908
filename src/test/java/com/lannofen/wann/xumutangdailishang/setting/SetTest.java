/*
 * Drives the settings screen and the about screen it leads to under Robolectric, with each test
 * logged in as an agent before anything is built. It covers the version label and the two web
 * pages opened from the about screen. It covers the version check: either a toast, or an update
 * dialog found under the fragment tag "tag". It covers the logout confirmation dialog and its two
 * buttons. Tests that change the backend's version data do so before open(), so the settings
 * screen already sees the new values when the check runs.
 */
package com.lannofen.wann.xumutangdailishang.setting;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.a863.core.mvc.sp.Prefs;
import com.lannofen.wann.xumutangdailishang.AppTest;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.WebViewActivity;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.setting.AboutActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.setting.SetActivity;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SetTest extends AppTest {

    /**
     * Null until open() runs; every test calls open() before touching it.
     */
    private SetActivity set;

    /** Opens 设置 as Home's tile does. */
    private void open() {
        // Login comes before the activity is built, because the logout tests rely on a stored user
        // and token being present from the start.
        loginAsAgent();
        set = Robolectric.buildActivity(SetActivity.class).setup().get();
    }

    private static String version() {
        // The expected label is "V" followed by the installed version name; for example, a name of
        // "1.0" gives "V1.0". Both screens are compared against this.
        return "V" + DataUtil.getAppVersionName(RuntimeEnvironment.getApplication());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tap(Activity a, int id) {
        tapLater(a.findViewById(id));
    }

    /**
     * Takes the next intent recorded by the shadow and checks its component class. Each call
     * consumes one intent, so two taps that each start a screen need two calls in order. If
     * nothing was started, next is null and the component lookup throws.
     */
    private Intent started(Activity a, Class<?> expected) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private DialogFragment update() {
        // Null when no fragment carries the tag, which the tests read as "no update dialog shown"
        // or "dialog already dismissed".
        return (DialogFragment) set.getFragmentManager().findFragmentByTag("tag");
    }

    @Test
    public void aboutShowsLogoVersionTextAndOpensBothLinks() {
        open();
        assertEquals(version(), text(set, R.id.tv_version));
        tap(set, R.id.tv_my_about);
        Intent intent = started(set, AboutActivity.class);
        // The about screen is built from the very intent the tap produced, so any extras it
        // carried reach the screen.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals(version(), text(about, R.id.tv_version));
        assertTrue(text(about, R.id.tv_content).startsWith("        绿野通是一款"));
        // The logo is set asynchronously, so the test polls for a drawable rather than asserting
        // at once.
        waitFor(() -> ((ImageView) about.findViewById(R.id.iv_img)).getDrawable() != null);

        // Each link tap yields its own intent, and that intent carries a "url" extra and a "title"
        // extra.
        tap(about, R.id.tv_xieyi);
        Intent page = started(about, WebViewActivity.class);
        assertEquals("http://app.farmhelper.example/4.html", page.getStringExtra("url"));
        assertEquals("用户协议", page.getStringExtra("title"));
        tap(about, R.id.tv_yinsixieyi);
        page = started(about, WebViewActivity.class);
        assertEquals("http://app.farmhelper.example/5.html", page.getStringExtra("url"));
        assertEquals("隐私政策", page.getStringExtra("title"));
        tap(about, R.id.iv_back);
        assertTrue(about.isFinishing());
    }

    @Test
    public void checkUpdateWhenTheVersionsAgreeSaysLatest() {
        open();
        // The backend's default version data is left untouched, and it produces only the toast; no
        // dialog fragment is added.
        tap(set, R.id.rl_my_version);
        waitForToast("已是最新版本！");
        assertNull(update());
    }

    @Test
    public void checkUpdateOffersAnOptionalUpdateThatATapDismisses() {
        // The backend values are changed before open() so the version request made after the tap
        // returns them.
        backend.version("2", 1);
        open();
        tap(set, R.id.rl_my_version);
        waitFor(() -> update() != null);
        assertTrue(update().isCancelable());
        // The dialog's children are read by position: 0 is the title, 1 is the change text, and 3
        // is the view whose click dismisses it.
        ViewGroup view = (ViewGroup) update().getView();
        assertEquals("版本更新", ((TextView) view.getChildAt(0)).getText().toString());
        assertEquals("版本更新内容\n1. 修复已知问题\n2. 优化采购流程", ((TextView) view.getChildAt(1)).getText().toString());
        view.getChildAt(3).performClick();
        // Draining the main looper lets the dismissal finish before the fragment lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(update());
        assertFalse(set.isFinishing());
    }

    @Test
    public void checkUpdateForcesAnUpdateBelowTheMinimum() {
        backend.version("3", 2);
        open();
        tap(set, R.id.rl_my_version);
        waitFor(() -> update() != null);
        assertFalse(update().isCancelable());
        // The forced dialog has exactly three children. The optional one has at least four, since
        // index 3 was clicked, so the forced dialog lacks that fourth dismissing child.
        assertEquals(3, ((ViewGroup) update().getView()).getChildCount());
    }

    @Test
    public void logoutConfirmedWipesTheLoginAndOpensLoginAsANewTask() {
        open();
        tap(set, R.id.btn_exit);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(UserUtil.getUser());
        // The default "x" separates a missing key from a stored value. The assertion therefore
        // needs the key to be present and empty.
        assertEquals("", Prefs.getString("token", "x"));
        Intent login = started(set, LoginingActivity.class);
        // The flags are compared for equality, so any extra flag on the intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(set.isFinishing());
    }

    @Test
    public void logoutCancelledKeepsTheLogin() {
        open();
        tap(set, R.id.btn_exit);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要退出吗？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNotNull(UserUtil.getUser());
        assertTrue(UserUtil.isLogin());
        // Cancelling must start no screen at all and must leave the stored user logged in.
        assertNull(shadowOf(set).getNextStartedActivity());
        assertFalse(set.isFinishing());
    }
}
