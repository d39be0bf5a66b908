/*
 * Drives MainActivity's home tab under Robolectric against the backend object from AppTest. Each
 * test seeds the server's record for user 10001, logs in, builds the screen through a controller,
 * then waits on or pokes its views. Server values are changed between pulls to check that the
 * screen reads them again rather than keeping old ones. The controller and main fields are set by
 * start and released by close after each test, so open or start must run before any helper that
 * reads main.
 */
package com.lannofen.wann.xumutangdailishang.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a863.core.mvc.sp.Prefs;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lannofen.wann.xumutangdailishang.AppTest;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.ui.MainActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.address.activity.ManageAddressActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.activity.CaigouManageActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.kucun.activity.ShishikucunActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.order.activity.OrderActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.renzheng.activity.TianxieInfoActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.setting.SetActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.userManage.activity.UserManageActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.wallet.WalletActivity;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    /**
     * Toast each home tile shows while the agent is not certified; every gated tile is checked
     * against it.
     */
    private static final String GATE = "完成身份认证才可进行操作！";

    /**
     * Stays null in a test that never reaches start, hence the null check in close.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** The main screen leaves the event bus, so a later test's events reach only its own. */
    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Logs in with this agent status on the server and opens the main screen on its 首页 tab, as the app does after login. */
    private void open(int status) {
        // Written before loginAsAgent so that login picks it up; tests that need the stored status
        // and the server's to differ write it again after logging in.
        backend.user("10001").addProperty("agent_status", status);
        loginAsAgent();
        start();
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class);
        // setup runs the screen up to resumed and visible before main is assigned; replies arrive
        // later, which is why the tests wait on views instead of reading them at once.
        main = controller.setup().get();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return main.findViewById(id).getVisibility();
    }

    /** Drags Home down in steps of 20 px, as a finger does. */
    private void pull() {
        // Touches go to the refresh layout itself, not the window, so nothing else has to hit-test
        // them.
        View home = main.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        home.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // Event times reuse y as a millisecond offset so each move is later than the last; the ten
        // moves at y = 120, 140 … 300 make a 200 px drag before the up releases it.
        for (int y = 120; y <= 300; y += 20) {
            home.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        home.dispatchTouchEvent(MotionEvent.obtain(t, t + 320, MotionEvent.ACTION_UP, 100, 300, 0));
    }

    private void setWalletMoney(String money) {
        // Edits the wallet data the backend serves in place; the screen only shows it after its
        // next load, where "88.5" comes back as "88.50".
        backend.data("wallet").getAsJsonObject("byUser").getAsJsonObject("10001").addProperty("wallet_money", money);
    }

    private void tap(int id) {
        tapLater(main.findViewById(id));
    }

    private Class<?> started() {
        // getNextStartedActivity consumes the intent, so a second call returns the next one or
        // null; the banner check relies on this to prove only one screen started.
        Intent next = shadowOf(main).getNextStartedActivity();
        try {
            return next == null ? null : Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep() {
        try {
            // Lets real time pass, which idleFor does not; it only moves the looper's clock.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Changes the state of the shadowed active network info, so code that asks the
        // ConnectivityManager sees the chosen state; this needs an active network to exist.
        shadowOf(cm.getActiveNetworkInfo()).setConnectionStatus(online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void figuresAndUnreadBadgeLoadAndPullRefreshesThem() {
        open(2);
        // Waits on the figure and the badge together, since either may arrive last; the other two
        // figures are then read once.
        waitFor(() -> text(R.id.tv_ketixian_price).equals("100.10") && visibility(R.id.t_message_num) == View.VISIBLE);
        assertEquals("9.24", text(R.id.tv_today_shouyi));
        assertEquals("9.24", text(R.id.tv_shenhe_edu));

        // Only a pull reads the new money, and the badge stays because no message has been opened
        // yet.
        setWalletMoney("88.5");
        pull();
        waitFor(() -> text(R.id.tv_ketixian_price).equals("88.50"));
        assertEquals(View.VISIBLE, visibility(R.id.t_message_num));

        // The messages once opened are read: the badge goes at the next refresh.
        BottomNavigationBar tabs = main.findViewById(R.id.bottomNB);
        tabs.selectTab(2);
        // The title view exists only once the message tab is shown, so the wait proves it opened
        // before going back.
        waitFor(() -> main.findViewById(R.id.tv_message_title) != null);
        tabs.selectTab(0);
        pull();
        waitFor(() -> visibility(R.id.t_message_num) == View.GONE);
    }

    @Test
    public void bannerFollowsTheAgentStatusTheServerReports() {
        // Status 2 at login and 0 afterwards, so the first load must take the server's 0 over the
        // stored 2.
        backend.user("10001").addProperty("agent_status", 2);
        loginAsAgent();
        backend.user("10001").addProperty("agent_status", 0);
        start();
        // The server's status is shown and stored.
        waitFor(() -> text(R.id.home_bt_renzheng).equals("认证失败，重新认证"));
        // The failed state keeps the button enabled so the agent can apply again; in progress (3)
        // disables it below.
        assertTrue(main.findViewById(R.id.home_bt_renzheng).isEnabled());
        assertEquals(0, UserUtil.getUser().getAgent_status());

        backend.user("10001").addProperty("agent_status", 3);
        pull();
        waitFor(() -> text(R.id.home_bt_renzheng).equals("认证中"));
        assertFalse(main.findViewById(R.id.home_bt_renzheng).isEnabled());
        assertEquals(View.VISIBLE, visibility(R.id.home_rl_renzheng));

        backend.user("10001").addProperty("agent_status", 1);
        pull();
        waitFor(() -> visibility(R.id.home_rl_renzheng) == View.GONE);
        assertEquals(1, UserUtil.getUser().getAgent_status());

        // Once certified a pull no longer asks; coming back to the screen does.
        backend.user("10001").addProperty("agent_status", 2);
        setWalletMoney("50");
        pull();
        waitFor(() -> text(R.id.tv_ketixian_price).equals("50.00"));
        // Half a second of real time after the wallet reply lets any late status reply land; the
        // banner must still be gone.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(View.GONE, visibility(R.id.home_rl_renzheng));
        // Pausing and resuming runs the resume path, which asks again and shows status 2's label
        // with the button enabled.
        controller.pause().resume();
        waitFor(() -> visibility(R.id.home_rl_renzheng) == View.VISIBLE && text(R.id.home_bt_renzheng).equals("去认证"));
        assertTrue(main.findViewById(R.id.home_bt_renzheng).isEnabled());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void noticesScrollAcrossInTheirListColours() {
        // The third notice's content is blanked before the screen loads, so it must never appear
        // as a bubble.
        backend.data("home").getAsJsonArray("notices").get(2).getAsJsonObject().addProperty("content", "");
        open(2);
        ViewGroup barrages = main.findViewById(R.id.barrageView);
        List<View> seen = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        List<Integer> colours = new ArrayList<>();
        // The view moves its notices on the clock: let it run while the reply comes.
        for (int n = 0; n < 1000 && seen.size() < 5; n++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            for (int i = 0; i < barrages.getChildCount(); i++) {
                TextView t = (TextView) barrages.getChildAt(i);
                // A bubble comes into its row only behind the row's earlier ones.
                for (int j = 0; j < i; j++) {
                    View before = barrages.getChildAt(j);
                    // Bubbles in one row share a top, so equal tops mean the same row.
                    if (before.getTop() == t.getTop()) {
                        assertTrue(t.getTranslationX() >= before.getTranslationX() + before.getWidth());
                    }
                }
                // seen holds view objects, so each bubble view is recorded once, with its text and
                // colour as first seen.
                if (!seen.contains(t) && seen.size() < 5) {
                    seen.add(t);
                    texts.add(t.getText().toString());
                    // Assumes every bubble's background is a GradientDrawable and reads its colour
                    // list's default.
                    colours.add(((GradientDrawable) t.getBackground()).getColor().getDefaultColor());
                    assertEquals(Color.WHITE, t.getCurrentTextColor());
                }
            }
            sleep();
        }
        assertEquals(Arrays.asList("河南代理商张先生刚刚采购了 20 箱兽用青霉素", "山东代理商李女士本月收益突破 5000 元",
                "河北代理商王先生完成了身份认证", "采购满 1000 元包邮，活动进行中", "四川代理商赵先生刚刚提现 800 元"), texts);
        // The empty third notice is left out but keeps its colour's place.
        assertEquals(Arrays.asList(Color.parseColor("#FFB687"), Color.parseColor("#A0D7FF"), Color.parseColor("#FF9B9C"),
                Color.parseColor("#FFC669"), Color.parseColor("#FFB687")), colours);
    }

    @Test
    public void tilesWaitForCertificationButSettingsAndTheBannerOpen() {
        // Status 2 is uncertified here, so every business tile below must be gated.
        open(2);
        for (int tile : new int[]{R.id.home_ll_caigouguanli, R.id.home_ll_qianbao, R.id.home_ll_caigoushangcheng,
                R.id.home_ll_shishikucun, R.id.home_ll_yonghuguanli, R.id.home_ll_dingdanxinxi, R.id.home_ll_address}) {
            // Cleared before each tap so the toast awaited comes from this tile, not the previous
            // one.
            ShadowToast.reset();
            tap(tile);
            waitForToast(GATE);
            assertNull(started());
        }
        // The mall tile was gated as well, so the bottom bar is still on its first tab.
        assertEquals(0, ((BottomNavigationBar) main.findViewById(R.id.bottomNB)).getCurrentSelectedPosition());
        tap(R.id.home_ll_set);
        assertEquals(SetActivity.class, started());
        ShadowToast.reset();
        tap(R.id.home_bt_renzheng);
        // Runs anything the banner tap posted before the started screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TianxieInfoActivity.class, started());
        assertNull(started());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void certifiedTilesOpenTheirScreensAndTheMallTileSwitchesTabs() {
        // Status 1 is certified, so no tile is gated.
        open(1);
        int[] tiles = {R.id.home_ll_caigouguanli, R.id.home_ll_qianbao, R.id.home_ll_shishikucun,
                R.id.home_ll_yonghuguanli, R.id.home_ll_dingdanxinxi, R.id.home_ll_address};
        Class<?>[] screens = {CaigouManageActivity.class, WalletActivity.class, ShishikucunActivity.class,
                UserManageActivity.class, OrderActivity.class, ManageAddressActivity.class};
        // started consumes each intent, so one tile's screen can't be mistaken for the next
        // tile's.
        for (int i = 0; i < tiles.length; i++) {
            tap(tiles[i]);
            assertEquals(screens[i], started());
        }
        // This tile switches the bottom bar to tab 1 instead of starting a screen.
        tap(R.id.home_ll_caigoushangcheng);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((BottomNavigationBar) main.findViewById(R.id.bottomNB)).getCurrentSelectedPosition());
        assertNull(started());
    }

    @Test
    public void offlineShowsTheStoredStatusSaysSoAndStillShowsNotices() {
        backend.user("10001").addProperty("agent_status", 0);
        loginAsAgent();
        // Going offline after login and before start means the banner's status can only come from
        // what login stored.
        setOnline(false);
        start();
        waitForToast("请检查网络连接");
        assertEquals("认证失败，重新认证", text(R.id.home_bt_renzheng));
        // Notices still appear offline; up to 500 rounds of looper time wait for the first bubble.
        for (int n = 0; n < 500 && ((ViewGroup) main.findViewById(R.id.barrageView)).getChildCount() == 0; n++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
            sleep();
        }
        assertTrue(((ViewGroup) main.findViewById(R.id.barrageView)).getChildCount() > 0);
        // With no reply the figure stays at 0.00, and a pull made while still offline toasts again
        // and changes nothing.
        assertEquals("0.00", text(R.id.tv_ketixian_price));
        ShadowToast.reset();
        pull();
        waitForToast("请检查网络连接");
        assertEquals("0.00", text(R.id.tv_ketixian_price));
        setOnline(true);
        // Back online, one pull is enough to load the server's figure.
        pull();
        waitFor(() -> text(R.id.tv_ketixian_price).equals("100.10"));
    }

    @Test
    public void rejectedTokenOrNoStoredUserLeadsToLogin() {
        loginAsAgent();
        // A token the server refuses: the screen must clear the user and send the agent to login.
        Prefs.putString("token", "expired");
        start();
        waitFor(() -> UserUtil.getUser() == null);
        // The token is overwritten with an empty string, not removed; a missing key would return
        // the default "x".
        assertEquals("", Prefs.getString("token", "x"));
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginingActivity.class.getName(), login.getComponent().getClassName());
        // Compared exactly, so login must open in a fresh task that clears main away.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        // Closed here so the next start gets a new controller; the @After close then releases that
        // second one.
        close();

        // Coming back with nobody stored goes straight to login.
        start();
        assertEquals(LoginingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
