/*
 * Robolectric tests that drive the message screen against the test backend and check what its 系统消息
 * page shows. Each test calls openMessages, which logs in, builds MainActivity, selects bottom tab
 * 2 and waits for that page's first ten rows. That call fills the message and page fields, which
 * every helper reads, so it has to come first in each test. The tests then pull to refresh or load
 * more through the page's SmartRefreshLayout, or edit the backend's message list or the stored
 * user id between pulls. They assert row counts, row texts, unread marks, toasts and the loading
 * tip.
 */
package com.lannofen.wann.xumutangdailishang.message;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.gson.JsonArray;
import com.lannofen.wann.xumutangdailishang.AppTest;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.bean.entity.UserEntity;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.ui.MainActivity;
import com.lannofen.wann.xumutangdailishang.ui.message.fragment.MessageFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * A 2000dp tall window leaves room to lay out all ten rows of a page as child views, which the
 * getChildAt checks depend on.
 */
@Config(qualifiers = "h2000dp")
public class MessageTest extends AppTest {

    /**
     * Set inside openMessages' first wait; it stays null until the main activity has attached its
     * MessageFragment.
     */
    private MessageFragment message;
    /**
     * Root view of the child fragment whose "type" argument is 系统消息; every row, refresh and tip
     * lookup searches under it.
     */
    private View page;

    /** Logs in, opens the main screen, taps its 消息 tab and waits for the first page of the 系统消息 tab. */
    private void openMessages() {
        loginAsAgent();
        // setup() carries the activity through create, start and resume, so its views and
        // fragments exist before the tab is selected.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationBar) main.findViewById(R.id.bottomNB)).selectTab(2);
        // The loop keeps the last MessageFragment it meets. The wait also needs two child
        // fragments, one per tab, before page can be looked up.
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MessageFragment) {
                    message = (MessageFragment) f;
                }
            }
            return message != null && message.getChildFragmentManager().getFragments().size() == 2;
        });
        for (Fragment f : message.getChildFragmentManager().getFragments()) {
            // The two child pages are told apart only by their "type" argument, not by tab
            // position.
            if ("系统消息".equals(f.getArguments().getString("type"))) {
                page = f.getView();
            }
        }
        // Ten adapter items is one full first page.
        waitFor(() -> rows() == 10);
    }

    private int rows() {
        // Counts adapter items, including rows not laid out, whereas getChildCount counts only
        // laid-out views.
        return list().getAdapter().getItemCount();
    }

    private RecyclerView list() {
        return page.findViewById(R.id.recyclerView);
    }

    private SmartRefreshLayout refresh() {
        return page.findViewById(R.id.refreshLayout);
    }

    private String tip() {
        LoadingTip tip = page.findViewById(R.id.loadedTip);
        // Returns null while the tip is hidden. Otherwise it returns the text of the tip's second
        // child, the message it is showing.
        return tip.getVisibility() == View.VISIBLE ? ((TextView) tip.getChildAt(1)).getText().toString() : null;
    }

    private String text(int row, int id) {
        // The row index is a laid-out child index, so it works only for rows currently on screen.
        return ((TextView) list().getChildAt(row).findViewById(id)).getText().toString();
    }

    private JsonArray messages() {
        // The backend's live seed array; removing or editing entries here changes what the next
        // request returns.
        return backend.data("message").getAsJsonArray("messages");
    }

    /**
     * Requests carry the stored user's id, so switching it between pulls changes whose messages
     * the backend serves; in these tests 10002 gets a permission error.
     */
    private static void setUserId(String userId) {
        UserEntity user = UserUtil.getUser();
        user.setUserId(userId);
        UserUtil.saveUser(user);
    }

    @Test
    public void firstPageWithIconTabsAndUnreadMarks() {
        openMessages();
        TabLayout tabs = message.getView().findViewById(R.id.tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("客服消息", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.choose_icon_tab_tv)).getText());
        waitFor(() -> list().getChildCount() == 10);
        assertEquals("订单已发货", text(0, R.id.tv_message_title));
        assertEquals("您的采购订单 CG20240001 已发货，请注意查收。", text(0, R.id.tv_message_content));
        assertEquals("2024-06-28 09:00:00", text(0, R.id.tv_message_time));
        // Row 2 is seeded unread, so its count badge shows; row 3 is read, so its badge is gone.
        assertEquals(View.VISIBLE, list().getChildAt(2).findViewById(R.id.tv_message_num).getVisibility());
        assertEquals(View.GONE, list().getChildAt(3).findViewById(R.id.tv_message_num).getVisibility());
        assertNull(tip());
    }

    @Test
    public void loadMoreAppendsToTheLastPage() {
        openMessages();
        // 25 seeded messages at ten a page: page 2 brings the count to 20, page 3 to 25.
        refresh().autoLoadMore();
        waitFor(() -> rows() == 20);
        refresh().autoLoadMore();
        waitFor(() -> rows() == 25);
        // Page 3 of 3: load-more is off, so a pull up sends nothing.
        refresh().autoLoadMore();
        // Waits a fixed half second so that a stray request, if one were sent, would have time to
        // arrive.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(25, rows());
        assertNull(ShadowToast.getTextOfLatestToast());

        // The list shrank on the server: the next page comes back empty.
        refresh().autoRefresh();
        waitFor(() -> rows() == 10);
        // Truncates the backend to ten messages after the refresh, so page 2 then has nothing to
        // return.
        while (messages().size() > 10) {
            messages().remove(10);
        }
        refresh().autoLoadMore();
        waitForToast("没有更多数据");
        assertEquals(10, rows());
    }

    @Test
    public void refreshReloadsPageOneAsRead() {
        openMessages();
        refresh().autoLoadMore();
        waitFor(() -> rows() == 20);
        // Retitles the first message on the server so the refreshed row can be told apart from the
        // old one.
        messages().get(0).getAsJsonObject().addProperty("msg_title", "已读通知");
        refresh().autoRefresh();
        // All three conditions are needed: the count drops to 10 before the rows are laid out and
        // rebound.
        waitFor(() -> rows() == 10 && list().getChildCount() == 10 && "已读通知".equals(text(0, R.id.tv_message_title)));
        assertEquals(View.GONE, list().getChildAt(0).findViewById(R.id.tv_message_num).getVisibility());
    }

    @Test
    public void serverErrorsAndAnEmptyList() {
        openMessages();
        // A failed load-more keeps the rows, toasts, and asks for the same page again next time.
        setUserId("10002");
        // Requests page 2 as user 10002, which the backend refuses.
        refresh().autoLoadMore();
        waitForToast("无权查看该用户的消息");
        assertEquals(10, rows());
        assertNull(tip());
        setUserId("10001");
        refresh().autoLoadMore();
        waitFor(() -> rows() == 20); // rows 11-20, not 21-25

        // A failed first page shows the server's message.
        setUserId("10002");
        refresh().autoRefresh();
        waitFor(() -> "无权查看该用户的消息".equals(tip()));

        // A refresh that finds nothing clears the old rows.
        setUserId("10001");
        // Empties the server list, so the next refresh returns zero messages.
        while (messages().size() > 0) {
            messages().remove(0);
        }
        refresh().autoRefresh();
        waitFor(() -> "暂无数据".equals(tip()));
        assertEquals(0, rows());
    }
}
