/*
 * Robolectric tests for the help tab of MainActivity and for HelpDetailActivity, using the
 * backend's help data. Each help type becomes a tab with a child list fragment found by its type
 * argument, and a row opens the detail screen by helpId. openHelpTab must run first, because
 * page() and every test read the help field it sets. Empty lists and server refusals show as text
 * in a LoadingTip, and tip() reads that text or returns null when the tip is hidden.
 */
package com.lannofen.wann.xumutangdailishang.help;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lannofen.wann.xumutangdailishang.AppTest;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.ui.MainActivity;
import com.lannofen.wann.xumutangdailishang.ui.help.activity.HelpDetailActivity;
import com.lannofen.wann.xumutangdailishang.ui.help.fragment.HelpFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cn.jzvd.JZVideoPlayerStandard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "h1000dp")
public class HelpTest extends AppTest {

    private MainActivity main;
    private HelpFragment help;

    /** Logs in, opens the main screen and taps its 帮助 tab; waits for the help types. */
    private void openHelpTab() {
        loginAsAgent();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottomNB)).selectTab(3);
        waitFor(() -> {
            // The fragment only exists after the tab switch, so it is looked up again on each wait
            // pass until its tabs are filled.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HelpFragment) {
                    help = (HelpFragment) f;
                }
            }
            return help != null && ((TabLayout) help.getView().findViewById(R.id.tabs)).getTabCount() > 0;
        });
    }

    /** The list page of a help type. */
    private View page(String type) {
        for (Fragment f : help.getChildFragmentManager().getFragments()) {
            // Each page fragment carries its help type in the type argument; if no page matches,
            // the lookup fails the test.
            if (type.equals(f.getArguments().getString("type"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    private static RecyclerView list(View page) {
        return page.findViewById(R.id.recyclerView);
    }

    private static String tip(View root) {
        LoadingTip tip = root.findViewById(R.id.loadedTip);
        // Child 1 of the tip holds its message; a hidden tip means neither an error nor an empty
        // state is shown.
        return tip.getVisibility() == View.VISIBLE ? ((TextView) tip.getChildAt(1)).getText().toString() : null;
    }

    private JsonArray articles(String type) {
        // Returns the backend's live article array, so a test can remove entries before a refresh.
        for (JsonElement t : backend.data("help").getAsJsonArray("types")) {
            if (t.getAsJsonObject().get("type").getAsString().equals(type)) {
                return t.getAsJsonObject().getAsJsonArray("articles");
            }
        }
        throw new AssertionError(type);
    }

    @Test
    public void typesAsTabsAndTheServersVideo() {
        openHelpTab();
        TabLayout tabs = help.getView().findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("账号认证", tabs.getTabAt(0).getText());
        assertEquals("钱包提现", tabs.getTabAt(2).getText());
        JZVideoPlayerStandard video = help.getView().findViewById(R.id.video_player);
        assertEquals(View.VISIBLE, video.getVisibility());
        // The video url comes from the server, as a file url on the backend.
        assertEquals(backend.url("files/help/guide.mp4"), video.getCurrentUrl());
        // Passes once the thumbnail has loaded and no error tip is showing.
        waitFor(() -> video.thumbImageView.getDrawable() != null && tip(help.getView()) == null);
    }

    @Test
    public void aRowOpensItsDetail() {
        openHelpTab();
        View page = page("账号认证");
        waitFor(() -> list(page).getChildCount() == 3);
        // Row 1 of the 账号认证 page is the article whose helpId is 102.
        assertEquals("认证审核需要多久？", ((TextView) list(page).getChildAt(1)).getText());
        list(page).getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("102", intent.getStringExtra("helpId"));

        HelpDetailActivity detail = Robolectric.buildActivity(HelpDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tvTitle);
        waitFor(() -> "认证审核需要多久？".equals(title.getText().toString()));
        // The article body reaches the WebView through loadDataWithBaseURL, which the shadow
        // records.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.help_webview))
                .getLastLoadDataWithBaseURL().data.contains("1-3 个工作日"));
        assertEquals(null, tip(detail.getWindow().getDecorView()));
    }

    @Test
    public void hotlineCallsWithThePermissionAndOtherwiseAsksForIt() {
        openHelpTab();
        help.getView().findViewById(R.id.hydt_iv_img).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Without CALL_PHONE, tapping the hotline shows a dialog instead of calling.
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs work the app posted after the button tap, before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The positive button opens this app's details page in system settings.
        assertEquals("package:" + main.getPackageName(), settings.getDataString());

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        help.getView().findViewById(R.id.hydt_iv_img).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // With the permission granted, the same tap calls the hotline directly.
        assertEquals("tel:400-000-0000", call.getDataString());
    }

    @Test
    public void emptyListAndServerErrors() {
        openHelpTab();
        View page = page("采购订单");
        waitFor(() -> list(page).getChildCount() == 2);
        // Removing index 1 first keeps index 0 valid for the second removal.
        articles("采购订单").remove(1);
        articles("采购订单").remove(0);
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> "暂无数据".equals(tip(page)));
        assertEquals(0, list(page).getAdapter().getItemCount());
        // With no articles, the adapter is emptied at once, and the children go away after layout.
        waitFor(() -> list(page).getChildCount() == 0);

        backend.data("help").getAsJsonArray("types").remove(1);
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh();
        // Once a help type is removed on the server, this page's refresh is refused, and the tip
        // shows the server's message.
        waitFor(() -> "帮助类型不存在".equals(tip(page)));

        // An unknown helpId, 999, makes the detail load fail into the tip.
        HelpDetailActivity detail = Robolectric.buildActivity(HelpDetailActivity.class,
                new Intent(main, HelpDetailActivity.class).putExtra("helpId", "999")).setup().get();
        waitFor(() -> "帮助内容不存在".equals(tip(detail.getWindow().getDecorView())));
    }
}
