/*
 * Tests the ShishikucunActivity stock screen: open logs in, builds it and waits until every
 * adapter row is laid out, then tests read the header totals, per-row texts and bar widths. Other
 * tests change the stock or shop data the backend holds and call refresh to reload. The h2000dp
 * qualifier gives the list room for all eight rows, since row reads children by position.
 */
package com.lannofen.wann.xumutangdailishang.kucun;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannofen.wann.xumutangdailishang.AppTest;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.kucun.activity.ShishikucunActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@Config(qualifiers = "h2000dp")
public class ShishikucunTest extends AppTest {

    private ShishikucunActivity screen;

    /** Logs in and opens 实时库存 as Home's tile does, waiting for the totals. */
    private void open() {
        loginAsAgent();
        screen = Robolectric.buildActivity(ShishikucunActivity.class).setup().get();
        // Both parts are needed: the adapter count rises as soon as data arrives, while child
        // views appear only after layout.
        waitFor(() -> rows() > 0 && list().getChildCount() == rows());
    }

    private RecyclerView list() {
        return screen.findViewById(R.id.recyclerView);
    }

    private int rows() {
        return list().getAdapter().getItemCount();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private View row(int i, int id) {
        // getChildAt indexes laid-out children, which matches the data position only while every
        // row is on screen and the list is not scrolled.
        return list().getChildAt(i).findViewById(id);
    }

    private String totals() {
        // Joins the three header figures with "/" so one assertion covers all of them, e.g.
        // "7/3/351".
        return text(R.id.tv_zhonglei) + "/" + text(R.id.tv_yujing) + "/" + text(R.id.tv_zongshu);
    }

    private void refresh() {
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoRefresh();
    }

    private static JsonArray stock() {
        // The array is the one the backend holds, so changes made to it are served on the next
        // reload.
        return backend.data("stock").getAsJsonObject("byUser").getAsJsonObject("10001").getAsJsonArray("models");
    }

    @Test
    public void totalsNamesCountsAndBars() {
        open();
        assertEquals("7/3/351", totals());
        assertEquals(8, rows());
        // Product name and spec are joined by a newline in a single text view.
        assertEquals("阿莫西林可溶性粉\n100g/袋", ((TextView) row(0, R.id.tv_name)).getText().toString());
        assertEquals("120", ((TextView) row(0, R.id.tv_num)).getText().toString());
        // Bars: 120 of 200 in stock, warning line 40 of 200, as parts of the bar's track; laid out once, not again.
        int width = row(0, R.id.rl_kuncun).getWidth();
        View count = row(0, R.id.tv_count_zhanbi);
        // The casts truncate: a 333 px track gives 0.6 × 333 = 199.8 → 199 for the count and 0.2 ×
        // 333 = 66.6 → 66 for the warning line.
        waitFor(() -> count.getWidth() == (int) (0.6 * width));
        assertEquals((int) (0.2 * width), row(0, R.id.tv_warning_zhanbi).getWidth());
        assertFalse(count.isLayoutRequested());
        assertEquals(View.GONE, screen.findViewById(R.id.loadedTip).getVisibility());
    }

    @Test
    public void aModelTheShopNoLongerNamesShowsItsModelNameOnly() {
        open();
        // Drops the shop's name for product 1014, whose model fills the last of the eight rows.
        for (JsonElement p : backend.data("shop").getAsJsonArray("products")) {
            if (p.getAsJsonObject().get("id").getAsString().equals("1014")) {
                p.getAsJsonObject().remove("name");
            }
        }
        refresh();
        waitFor(() -> "100ml/瓶".equals(((TextView) row(7, R.id.tv_name)).getText().toString()));
    }

    @Test
    public void anEmptyStockClearsTheRows() {
        open();
        // Removes each element from the held array rather than replacing it, so the backend serves
        // an empty list.
        while (stock().size() > 0) {
            stock().remove(0);
        }
        refresh();
        waitFor(() -> totals().equals("0/0/0") && rows() == 0);
        LoadingTip tip = screen.findViewById(R.id.loadedTip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        // Child 1 of the LoadingTip is its text view.
        assertEquals("暂无数据", ((TextView) tip.getChildAt(1)).getText().toString());
    }
}
