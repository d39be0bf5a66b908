/*
 * Tests the SplasActivity launch flow: an optional update dialog, a DialogFragment tagged "tag",
 * then a non-cancelable privacy AlertDialog whose buttons open login or finish, or a direct jump
 * to main when a login is stored. backend.version sets what the version check answers before
 * launch, and launch waits until a dialog shows or the splash finishes. Update buttons are found
 * by child index, and after leaving the update dialog the looper is moved on 2 s so the delayed
 * privacy step runs.
 */
package com.lannofen.wann.xumutangdailishang.login;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannofen.wann.xumutangdailishang.AppTest;
import com.lannofen.wann.xumutangdailishang.ui.MainActivity;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;
import com.lannofen.wann.xumutangdailishang.ui.login.SplasActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartupTest extends AppTest {

    private Activity splash;

    /** Launches the app as the launcher does and waits for the update dialog or the privacy dialog. */
    private void launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplasActivity.class);
        splash = Robolectric.buildActivity(SplasActivity.class, intent).setup().get();
        waitFor(() -> update() != null || ShadowDialog.getLatestDialog() != null || splash.isFinishing());
    }

    private DialogFragment update() {
        // Platform FragmentManager and DialogFragment, not the support ones; null when no update
        // was offered.
        return (DialogFragment) splash.getFragmentManager().findFragmentByTag("tag");
    }

    private AlertDialog privacy() {
        // Whatever dialog opened last, cast to the support AlertDialog; valid only once the
        // privacy dialog is the newest.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps a button of the update dialog; the splash moves on 2 s later. */
    private void tapUpdate(int index) {
        ((ViewGroup) update().getView()).getChildAt(index).performClick();
        // Moves the looper clock 2 s ahead so the delayed step runs without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private Class<?> started() {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : classOf(next);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void forcedUpdateCannotBeDismissedAndLeadsOn() {
        // This answer gives a forced update: not cancelable, three children, child 1 the notes and
        // child 2 the button tapped.
        backend.version("3", 2);
        launch();
        ViewGroup view = (ViewGroup) update().getView();
        assertFalse(update().isCancelable());
        assertEquals(3, view.getChildCount());
        assertEquals("版本更新内容\n1. 修复已知问题\n2. 优化采购流程", ((TextView) view.getChildAt(1)).getText().toString());
        tapUpdate(2);
        assertTrue(privacy().isShowing());
    }

    @Test
    public void optionalUpdateCanBeSkipped() {
        // This answer gives an optional update with a fourth child, the skip button at index 3.
        backend.version("2", 1);
        launch();
        assertTrue(update().isCancelable());
        assertEquals("以后再说", ((TextView) ((ViewGroup) update().getView()).getChildAt(3)).getText().toString());
        tapUpdate(3);
        assertTrue(privacy().isShowing());
    }

    @Test
    public void backOnTheOptionalUpdateLeadsOn() {
        backend.version("2", 1);
        launch();
        // Back goes through the dialog's own onBackPressed, which only a cancelable dialog
        // accepts.
        update().getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(privacy().isShowing());
    }

    @Test
    public void noUpdateShowsPrivacyAndAgreeOpensLogin() {
        launch();
        assertNull(update());
        Dialog dialog = privacy();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // Agree starts login through a posted step, hence the idle before reading it.
        privacy().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginingActivity.class, started());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void declineClosesTheApp() {
        launch();
        // Decline finishes the splash without starting anything.
        privacy().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(started());
    }

    @Test
    public void backBeforeTheCheckRepliesOpensNothing() {
        loginAsAgent();
        // The stand-in answers one request at a time: holding it keeps the check's reply back until after Back.
        synchronized (backend) {
            ActivityController<SplasActivity> c = Robolectric.buildActivity(SplasActivity.class).setup();
            splash = c.get();
            splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            // The splash is destroyed inside the lock, so the check's reply can only arrive after
            // it is gone.
            c.pause().stop().destroy();
        }
        // 1.5 s of real time lets the held reply be delivered; the destroyed splash must not start
        // anything.
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertNull(started());
    }

    @Test
    public void storedLoginGoesStraightToMain() {
        loginAsAgent();
        launch();
        // A stored login skips both dialogs.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class, started());
    }
}
