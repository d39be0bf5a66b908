/*
 * Exercises the 用户管理 screen: the area summary in its header, four tabs, paging and refresh, search
 * inside a tab, and tapping a phone number with and without CALL_PHONE. open() logs in, builds the
 * activity, and treats the area label appearing as the signal that the summary has loaded.
 * tab(label) finds the tab's fragment through its "type" argument and waits until that page has
 * either loaded or shows its empty tip. The user data is edited in place through
 * backend.data("user"), and later requests return the edited values. Rows are read as attached
 * children of the list by index.
 */
package com.lannofen.wann.xumutangdailishang.usermanage;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.lannofen.wann.xumutangdailishang.AppTest;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.userManage.activity.UserManageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen qualifier keeps more list rows laid out and attached, which row() relies on
 * because it reads children by index.
 */
@Config(qualifiers = "h2000dp")
public class UserManageTest extends AppTest {

    /**
     * Null until open() runs.
     */
    private UserManageActivity screen;

    /** Logs in and opens 用户管理 as Home's tile does (no extras), waiting for the area figures. */
    private void open() {
        loginAsAgent();
        screen = Robolectric.buildActivity(UserManageActivity.class).setup().get();
        waitFor(() -> text(screen.getWindow().getDecorView(), R.id.order_tv_area).equals("负责地区：河南省南阳市"));
    }

    /** The page of the tab with this label, once its first request has answered. */
    private View tab(String label) {
        // A one-element array lets the lambda hand back the page, since captured locals must be
        // effectively final.
        View[] page = new View[1];
        waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Every fragment in the manager must carry arguments; one without them makes
                // getArguments() null and throws here.
                if (label.equals(f.getArguments().getString("type")) && f.getView() != null) {
                    page[0] = f.getView();
                }
            }
            // && binds tighter than ||. The wait ends either when the page is found and its
            // loading tip is no longer visible, or when the tip shows 暂无数据. tip(null) returns
            // null, so the second branch stays false until a page is found.
            return page[0] != null && page[0].findViewById(R.id.loadedTip).getVisibility() != View.VISIBLE
                    || "暂无数据".equals(tip(page[0]));
        });
        return page[0];
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(View page) {
        return page.findViewById(R.id.recyclerView);
    }

    private static int rows(View page) {
        return list(page).getAdapter().getItemCount();
    }

    private static String row(View page, int i, int id) {
        // Index i counts attached children, not adapter positions. After scrolling the two differ,
        // which is why the last paging check looks up a view holder by adapter position instead.
        return text(list(page).getChildAt(i), id);
    }

    private static String tip(View page) {
        LoadingTip tip = page == null ? null : page.findViewById(R.id.loadedTip);
        // The tip's second child holds its message. Null means the tip is absent or hidden, that
        // is, the page loaded with rows.
        return tip == null || tip.getVisibility() != View.VISIBLE ? null : ((TextView) tip.getChildAt(1)).getText().toString();
    }

    private static void search(View page, String word) {
        ((TextView) page.findViewById(R.id.tvSearch)).setText(word);
        // Setting the text alone does not search; the search starts only on the icon click.
        page.findViewById(R.id.shopping_iv_sousuo).performClick();
    }

    @Test
    public void summaryComesFromTheAreaUsersAndTheirOrders() {
        open();
        View root = screen.getWindow().getDecorView();
        // The figures agree with each other: 23 buyers plus 3 non-buyers make the 26 area users.
        assertEquals("区域用户：26", text(root, R.id.order_tv_all_num));
        assertEquals("区域消费：2935.00", text(root, R.id.order_tv_all_price));
        assertEquals("消费用户：23", text(root, R.id.order_tv_three_ten_num));
        assertEquals("未消费用户：3", text(root, R.id.order_tv_three_ten_price));
        assertEquals("高频用户：0", text(root, R.id.order_tv_today_num));
        assertEquals("30天内消费用户：12", text(root, R.id.order_tv_today_price));
        TabLayout tabs = screen.findViewById(R.id.toolbar_tab);
        assertEquals(4, tabs.getTabCount());
        assertEquals("30天消费用户", tabs.getTabAt(2).getText().toString());
    }

    @Test
    public void eachTabListsItsUsersPaged() {
        open();
        View never = tab("未消费用户");
        assertEquals(3, rows(never));
        // The adapter shows the nickname (first-commit code) and the tab label on every row.
        assertEquals("金花羊场", row(never, 0, R.id.tv_user_name));
        assertEquals("未消费用户", row(never, 0, R.id.tv_user_type));
        assertEquals("0.00", row(never, 0, R.id.tv_user_xiaofei));
        assertEquals("河南省南阳市新野县王庄镇26号", row(never, 0, R.id.tv_user_address));
        assertEquals("电话 ：13937151579", row(never, 0, R.id.tv_user_phone));
        // A user without a real name still shows the nickname, once the row binds again.
        for (JsonElement u : backend.data("user").getAsJsonObject("byUser").getAsJsonObject("10001").getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("nickname").getAsString().equals("金花羊场")) {
                u.getAsJsonObject().addProperty("truename", "");
                u.getAsJsonObject().addProperty("nickname", "金花牧场");
            }
        }
        ((SmartRefreshLayout) never.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> row(never, 0, R.id.tv_user_name).equals("金花牧场"));

        // The 消费用户 tab asks for type "0": the 23 buyers, not all 26 users.
        View bought = tab("消费用户");
        // Pages hold 10 rows. Two load-mores take the 23 buyers from 10 to 20 and then to 23, with
        // the last page holding the remaining 3.
        assertEquals(10, rows(bought));
        assertEquals("128.50", row(bought, 0, R.id.tv_user_xiaofei));
        SmartRefreshLayout refresh = bought.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        waitFor(() -> rows(bought) == 20);
        refresh.autoLoadMore();
        waitFor(() -> rows(bought) == 23);

        View month = tab("30天消费用户");
        // The 12 buyers within 30 days arrive as a page of 10 and then a page of 2.
        assertEquals(10, rows(month));
        ((SmartRefreshLayout) month.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> rows(month) == 12);
        // Position 11 may not be attached on first layout, so the list is scrolled there and the
        // holder is fetched by adapter position.
        list(month).scrollToPosition(11);
        waitFor(() -> list(month).findViewHolderForAdapterPosition(11) != null);
        assertEquals("凤琴羊场", text(list(month).findViewHolderForAdapterPosition(11).itemView, R.id.tv_user_name));
    }

    @Test
    public void searchByNameOrMobileWithinTheTab() {
        open();
        View bought = tab("消费用户");
        search(bought, "张桂兰");
        // Both counts must be 1 so that row(bought, 0) reads the single match rather than a stale
        // child.
        waitFor(() -> rows(bought) == 1 && list(bought).getChildCount() == 1);
        assertEquals("电话 ：13937121373", row(bought, 0, R.id.tv_user_phone));
        // A never-buyer's number finds nobody among the buyers.
        search(bought, "13937152952");
        // A search with no matches shows the empty tip and empties the adapter.
        waitFor(() -> "暂无数据".equals(tip(bought)));
        assertEquals(0, rows(bought));
    }

    @Test
    public void tappingAPhoneCallsWithThePermissionElseLeadsToSettings() {
        open();
        View never = tab("未消费用户");
        // With the permission granted, tapping row 0's phone starts ACTION_CALL with a tel: URI
        // built from that row's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        list(never).getChildAt(0).findViewById(R.id.tv_user_phone).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13937151579", call.getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        list(never).getChildAt(1).findViewById(R.id.tv_user_phone).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请在-应用设置-权限中，允许APP使用电话权限，否则无法拨打电话",
                text(dialog.getWindow().getDecorView(), android.R.id.message));
        // With the permission denied, the tap only shows the dialog; nothing starts until the
        // dialog is confirmed.
        assertNull(shadowOf(screen).getNextStartedActivity());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] settings = new Intent[1];
        // The settings intent may be recorded only after the click is processed, so it is polled
        // for and captured into the array.
        waitFor(() -> (settings[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings[0].getAction());
        assertEquals("package:com.lannofen.wann.xumutangdailishang", settings[0].getDataString());
    }
}
