/*
 * Tests the mall tab, a MedicineListFragment inside MainActivity, and MedicineDetailActivity.
 * openMall logs in, selects bottom tab 1 and waits for the fragment's view and its first ten rows;
 * tests then drive category tabs, search, the filter popup, paging and the spec popup, checking
 * the names shown and the cart the backend keeps for user 10001. Each activity built through open
 * is kept in opened and destroyed after the test. Detail screens are built here from the intent a
 * row tap starts, and popup views are reached through the application's latest PopupWindow.
 */
package com.lannofen.wann.xumutangdailishang.medicine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannofen.wann.xumutangdailishang.AppTest;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.ui.MainActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.activity.CaigouManageActivity;
import com.lannofen.wann.xumutangdailishang.ui.medicine.activity.MedicineDetailActivity;
import com.lannofen.wann.xumutangdailishang.ui.medicine.fragment.MedicineListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 2000dp-tall screen keeps every loaded row laid out, so names and getChildAt see all of them,
 * up to the twelve of the paging test.
 */
@Config(qualifiers = "h2000dp")
public class MedicineTest extends AppTest {

    /**
     * Filled by open in build order and emptied of life by closeScreens after each test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private MainActivity main;
    private View mall;

    /** The screens leave the event bus, so a later test's events reach only its own. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    private <T extends android.app.Activity> T open(ActivityController<T> c) {
        opened.add(c);
        return c.setup().get();
    }

    /** Opens the 采购商城 tab of the main screen and waits for the tabs and the first page of 推荐. */
    private void openMall() {
        loginAsAgent();
        main = open(Robolectric.buildActivity(MainActivity.class));
        ((BottomNavigationBar) main.findViewById(R.id.bottomNB)).selectTab(1);
        // The fragment is searched for on each poll because it attaches only after the tab switch
        // is processed; ten is the first page's size.
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MedicineListFragment) {
                    mall = f.getView();
                }
            }
            return mall != null && list().getChildCount() == 10;
        });
    }

    private RecyclerView list() {
        return mall.findViewById(R.id.recyclerView);
    }

    /** The product names shown, joined by ",". */
    private String names() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list().getChildCount(); i++) {
            s.append(i == 0 ? "" : ",").append(text(list().getChildAt(i), R.id.tvName));
        }
        return s.toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Clicks once DataUtil's double-click guard lets a click through (its last click outlives a test's clock). */
    private static void click(View v) {
        while (DataUtil.isFastDoubleClick()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        v.performClick();
    }

    private static View popup() {
        // Fails unless the latest popup is showing, then gives its content.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** Taps the tag with this text in the filter popup. */
    private static void tag(String value) {
        // Child 1 of ll_flow_groups holds the group of tags used here; each tag with the given
        // text is tapped, and a missing value taps nothing.
        ViewGroup tags = (ViewGroup) ((ViewGroup) popup().findViewById(R.id.ll_flow_groups)).getChildAt(1);
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (((TextView) tags.getChildAt(i)).getText().toString().equals(value)) {
                tags.getChildAt(i).performClick();
            }
        }
    }

    /** Opens product row i of the list as a tap does and waits for its detail. */
    private MedicineDetailActivity openDetail(int i) {
        // The tap only records an intent, so the detail screen is built from it and waits until
        // its title is filled.
        list().getChildAt(i).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        MedicineDetailActivity detail = open(Robolectric.buildActivity(MedicineDetailActivity.class, intent));
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.shoppingdetail_tv_title).length() > 0);
        return detail;
    }

    /** Row i of the spec popup, after it has been laid out. */
    private static View spec(int i) {
        RecyclerView rows = popup().findViewById(R.id.rv_sku);
        // Rows appear after the popup's layout pass, so index i is waited for before it is read.
        waitFor(() -> rows.getChildCount() > i);
        return rows.getChildAt(i);
    }

    private static void typeCount(int i, String count) {
        // Tapping the count opens an AlertDialog whose custom area's first child is the EditText;
        // positive applies the count and idle lets it reach the row.
        spec(i).findViewById(R.id.et_item_shopcart_cloth_num).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0)).setText(count);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The count of the agent's cart row for this model (0 if none). */
    private static int cartCount(String modelId) {
        // First row with the model wins; 0 when the model is not in the cart.
        for (JsonElement e : backend.data("purchase").getAsJsonObject("byUser").getAsJsonObject("10001").getAsJsonArray("cart")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("model_id").getAsString().equals(modelId)) {
                return row.get("count").getAsInt();
            }
        }
        return 0;
    }

    @Test
    public void tabsAndPaging() {
        openMall();
        TabLayout tabs = mall.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        assertEquals("推荐", tabs.getTabAt(0).getText().toString());
        assertEquals("禽类", tabs.getTabAt(3).getText().toString());
        assertEquals("阿莫西林可溶性粉", text(list().getChildAt(0), R.id.tvName));
        // A price range from the lowest to the highest spec, and the share as a percent.
        assertEquals("18.50-78.00", text(list().getChildAt(0), R.id.tv_price));
        assertEquals("8%", text(list().getChildAt(0), R.id.tv_fencheng_price));
        SmartRefreshLayout paging = mall.findViewById(R.id.refreshLayout_item);
        // A load-more that fails asks for the same page again next time.
        JsonElement products = backend.data("shop").remove("products");
        // With products removed the load-more fails and some toast shows; after they are back, the
        // retry adds rows 11 and 12.
        paging.autoLoadMore();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        backend.data("shop").add("products", products);
        paging.autoLoadMore();
        waitFor(() -> list().getChildCount() == 12);
        assertEquals("多西环素可溶性粉", text(list().getChildAt(11), R.id.tvName));
        // A further load-more adds nothing, so the list stays at twelve.
        paging.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, list().getChildCount());
        // Tab 1 lists five products, and a refresh on that tab keeps the same five.
        tabs.getTabAt(1).select();
        waitFor(() -> names().equals("阿莫西林可溶性粉,恩诺沙星注射液,氟苯尼考粉,盐酸左旋咪唑片,替米考星预混剂"));
        paging.autoRefresh();
        waitFor(() -> list().getChildCount() == 5);
    }

    @Test
    public void searchKeepsTheTabAndAnEmptyResultClearsTheList() {
        openMall();
        ((TextView) mall.findViewById(R.id.tvSearch)).setText("阿");
        mall.findViewById(R.id.shopping_iv_sousuo).performClick();
        waitFor(() -> names().equals("阿莫西林可溶性粉,阿苯达唑片"));
        ((TabLayout) mall.findViewById(R.id.tabs)).getTabAt(2).select();
        waitFor(() -> names().equals("阿苯达唑片"));
        ((TextView) mall.findViewById(R.id.tvSearch)).setText("青霉素");
        mall.findViewById(R.id.shopping_iv_sousuo).performClick();
        // A word matching nothing empties the list and shows the empty tip.
        waitFor(() -> list().getChildCount() == 0);
        assertEquals(View.VISIBLE, mall.findViewById(R.id.loadedTip_item).getVisibility());
    }

    @Test
    public void filterTakesOneTypePerGroupAndResetClearsIt() {
        openMall();
        mall.findViewById(R.id.shopping_iv_shaixuan).performClick();
        // Nothing chosen: confirm leaves the list as it is.
        popup().findViewById(R.id.tv_flow_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, list().getChildCount());
        mall.findViewById(R.id.shopping_iv_shaixuan).performClick();
        // Two tags of the same group: afterwards the group keeps a single selected tag, as checked
        // below.
        tag("抗菌消炎");
        tag("驱虫");
        popup().findViewById(R.id.tv_flow_confirm).performClick();
        waitFor(() -> names().equals("伊维菌素注射液,阿苯达唑片,盐酸左旋咪唑片"));
        mall.findViewById(R.id.shopping_iv_shaixuan).performClick();
        ViewGroup tags = (ViewGroup) ((ViewGroup) popup().findViewById(R.id.ll_flow_groups)).getChildAt(1);
        assertFalse(tags.getChildAt(0).isSelected());
        assertTrue(tags.getChildAt(1).isSelected());
        // Reset clears the choice and brings back the ten unfiltered rows.
        popup().findViewById(R.id.tv_flow_reset).performClick();
        waitFor(() -> list().getChildCount() == 10);
    }

    @Test
    public void detailShowsTheProductAndOpensThePurchaseListOnlyWhenCertified() {
        openMall();
        MedicineDetailActivity detail = openDetail(1);
        View page = detail.getWindow().getDecorView();
        assertEquals("伊维菌素注射液", text(page, R.id.shoppingdetail_tv_title));
        assertEquals("12.00-22.00", text(page, R.id.shoppingdetail_tv_price));
        assertEquals("驱杀体内外寄生虫", text(page, R.id.shoppingdetail_tv_title_one));
        assertEquals("休药期35日", text(page, R.id.shoppingdetail_tv_title_three));
        assertEquals("856", text(page, R.id.shoppingdetail_tv_sell_num));
        assertEquals("10%", text(page, R.id.shoppingdetail_tv_fencheng));
        waitFor(() -> ((RecyclerView) page.findViewById(R.id.recycleView)).getChildCount() == 2);
        // ll_kefu goes through click because of the double-click guard, and is gated like Home's
        // tiles until a fresh login stores status 1.
        click(page.findViewById(R.id.ll_kefu));
        waitForToast("完成身份认证才可进行操作！");
        backend.user("10001").addProperty("agent_status", 1);
        loginAsAgent();
        click(page.findViewById(R.id.ll_kefu));
        assertEquals(CaigouManageActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chosenSpecsGoToThePurchaseList() {
        openMall();
        MedicineDetailActivity detail = openDetail(1);
        click(detail.findViewById(R.id.tv_goumai));
        // Confirm with no spec chosen only toasts.
        popup().findViewById(R.id.tv_caigou).performClick();
        waitForToast("请选择购买商品！");
        spec(0).findViewById(R.id.iv_item_shopcart_cloth_add).performClick();
        spec(0).findViewById(R.id.iv_item_shopcart_cloth_add).performClick();
        spec(1).findViewById(R.id.iv_item_shopcart_cloth_add).performClick();
        waitFor(() -> text(popup(), R.id.tv_all_num).equals("3"));
        // Consistent with specs priced at the detail's range ends: 2 × 12.00 + 22.00 = 46.00.
        assertEquals("￥46.00", text(popup(), R.id.tv_all_price));
        waitFor(() -> text(spec(0), R.id.et_item_shopcart_cloth_num).equals("2"));
        popup().findViewById(R.id.tv_caigou).performClick();
        waitForToast("加入采购单成功！");
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // Model 2003 ends at 5 after adding 2, so the added count joins the 3 already in its cart
        // row.
        assertEquals(5, cartCount("2003"));
        assertEquals(1, cartCount("2004"));
    }

    @Test
    public void typedCountUpToTheStockIsTaken() {
        openMall();
        MedicineDetailActivity detail = openDetail(1);
        click(detail.findViewById(R.id.tv_goumai));
        // One over the stock of spec 1 is refused and the count stays 0.
        typeCount(1, "151");
        waitForToast("库存不足！");
        assertEquals("0", text(spec(1), R.id.et_item_shopcart_cloth_num));
        // Exactly the stock is taken, and + can't raise it past 150.
        typeCount(1, "150");
        waitFor(() -> text(spec(1), R.id.et_item_shopcart_cloth_num).equals("150"));
        spec(1).findViewById(R.id.iv_item_shopcart_cloth_add).performClick();
        assertEquals("150", text(spec(1), R.id.et_item_shopcart_cloth_num));
        popup().findViewById(R.id.tv_caigou).performClick();
        waitForToast("加入采购单成功！");
        assertEquals(150, cartCount("2004"));
    }
}
