/*
 * Robolectric tests that drive the order list (OrderActivity) and the order detail
 * (OrderDetailActivity) against the test backend. open logs in and waits for the first ten
 * untreated orders. Small helpers read TextViews from an activity, from its RecyclerView rows or
 * from the latest dialog. order maps an id such as "2003" to the seeded JSON object, so a test can
 * change backend data before a refresh or an action. The tests cover the summary figures, paging
 * through the footer button, the two tabs, keyword and date search, the detail with its masked
 * commission, shipping behind a confirm dialog, and the tracking dialog.
 */
package com.lannofen.wann.xumutangdailishang.order;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannofen.wann.xumutangdailishang.AppTest;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.order.activity.OrderActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.order.activity.OrderDetailActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall window lets all ten rows of a page lay out, so row(i) can reach any row of the page.
 */
@Config(qualifiers = "h2000dp")
public class OrderTest extends AppTest {

    /**
     * Set by open; the list helpers read it, so tests that never call open use only the static
     * detail helpers.
     */
    private OrderActivity orders;

    /** Opens 订单信息 as Home's tile does and waits for the first page of untreated orders. */
    private void open() {
        loginAsAgent();
        orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // A page holds ten orders.
        waitFor(() -> count(orders) == 10);
    }

    private void click(int id) {
        orders.findViewById(id).performClick();
    }

    private void search(String word) {
        ((TextView) orders.findViewById(R.id.tvSearch)).setText(word);
        click(R.id.shopping_iv_sousuo);
    }

    /**
     * Clicks one button of whatever AlertDialog showed last; BUTTON_NEGATIVE dismisses without
     * acting and BUTTON_POSITIVE accepts.
     */
    private static void confirm(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    private static int count(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String row(Activity a, int i, int id) {
        return text(((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(i), id);
    }

    private void waitForRows(int n, String firstOrderNum) {
        // When n is 0 there is no row 0 to read, so only the count is checked.
        waitFor(() -> count(orders) == n && (n == 0 || row(orders, 0, R.id.tv_order_id).equals("订单ID ：" + firstOrderNum)));
    }

    /** Opens an order's detail as a row of the list does. */
    private static OrderDetailActivity detail(String orderId) {
        Intent intent = new Intent().putExtra("orderId", orderId);
        // Built directly from an intent like the one a list row starts, because Robolectric
        // records a started activity but does not launch it.
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The status text stays empty until the detail request has been answered.
        waitFor(() -> !text(d, R.id.orderdetail_tv_type).isEmpty());
        return d;
    }

    /** The backend's order 2001, 2002, ... (seeded in that order). */
    private static JsonObject order(String id) {
        // The index is the id minus 2001: "2001" gives element 0 and "2014" gives element 13. An
        // id that is not a number throws NumberFormatException.
        return backend.data("order").getAsJsonArray("orders").get(Integer.parseInt(id) - 2001).getAsJsonObject();
    }

    /** Confirms today in the date picker (a bar of cancel, title, confirm; columns). */
    private void pickToday() {
        click(R.id.tv_province);
        // The picker's layout is the first child of the dialog's content frame. Its child 0 is the
        // top bar, and child 2 of that bar is the confirm button.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
    }

    @Test
    public void summaryAndUntreatedOrdersPageByPageToTheEnd() {
        open();
        // The summary figures arrive in their own response, so the wait is on their text rather
        // than on the rows.
        waitFor(() -> text(orders, R.id.order_tv_all_num).equals("区域总订单：23"));
        assertEquals("区域总订单价值：2935.00 30天内订单：12 30天内订单价值：1524.50 今日订单：2 今日订单价值：194.50",
                text(orders, R.id.order_tv_all_price) + " " + text(orders, R.id.order_tv_three_ten_num) + " " + text(orders, R.id.order_tv_three_ten_price)
                        + " " + text(orders, R.id.order_tv_today_num) + " " + text(orders, R.id.order_tv_today_price));
        assertEquals("订单ID ：XS20240101", row(orders, 0, R.id.tv_order_id));
        assertEquals("订单状态：待处理", row(orders, 0, R.id.tv_order_status));
        assertEquals("收货地址：河南省南阳市宛城区汉冶街道3号", row(orders, 0, R.id.tv_order_address));
        // The row bound again for an order without a province shows no address.
        order("2001").addProperty("province_name", "");
        ((SmartRefreshLayout) orders.findViewById(R.id.refreshLayout)).autoRefresh();
        // After the refresh, row 0 is bound again from data with an empty province_name, so only
        // the label remains.
        waitFor(() -> row(orders, 0, R.id.tv_order_address).equals("收货地址："));
        assertEquals("订单状态：缺货", row(orders, 4, R.id.tv_order_status));
        assertEquals("查看更多>>", text(orders, R.id.btn_foot));
        // The first page showed ten rows; the footer loads the remaining two of the twelve
        // untreated orders, after which it reads 已到底！ and is disabled.
        click(R.id.btn_foot);
        waitFor(() -> count(orders) == 12);
        assertEquals("订单ID ：XS20240112", row(orders, 11, R.id.tv_order_id));
        assertEquals("已到底！", text(orders, R.id.btn_foot));
        assertFalse(orders.findViewById(R.id.btn_foot).isEnabled());
    }

    @Test
    public void tabsSwitchBetweenUntreatedAndTreatedOrders() {
        open();
        click(R.id.order_btn_chuli);
        // Treated orders start at XS20240113, after the twelve untreated ones; the first two rows
        // show two different treated statuses.
        waitForRows(10, "XS20240113");
        assertEquals("订单状态：已处理", row(orders, 0, R.id.tv_order_status));
        assertEquals("订单状态：审核中", row(orders, 1, R.id.tv_order_status));
        click(R.id.order_btn_weichuli);
        waitForRows(10, "XS20240101");
    }

    @Test
    public void keywordSearchClearsTheDate() {
        open();
        ((TextView) orders.findViewById(R.id.tv_province)).setText("2020-01-01");
        // A date was set beforehand, and the keyword search is expected to clear it (checked
        // below).
        search("张桂兰");
        waitForRows(1, "XS20240102");
        assertEquals("", text(orders, R.id.tv_province));
        search("无此人");
        // A search with no match shows the empty tip item rather than leaving old rows.
        waitFor(() -> count(orders) == 0 && orders.findViewById(R.id.loadedTip_item).getVisibility() == View.VISIBLE);
    }

    @Test
    public void dateSearchNeedsADateAndFiltersByIt() {
        open();
        click(R.id.order_tv_sousuo);
        // Tapping date search with no date chosen only toasts and sends nothing.
        waitForToast("请选择查询时间！");
        pickToday();
        // DataUtil.getTime() is today's date in the same format the picker writes.
        assertEquals(DataUtil.getTime(), text(orders, R.id.tv_province));
        click(R.id.order_tv_sousuo);
        // Today's two orders, matching 今日订单：2 in the summary.
        waitForRows(2, "XS20240101");
        assertEquals("订单ID ：XS20240102", row(orders, 1, R.id.tv_order_id));
    }

    @Test
    public void aRowOpensItsDetailWithTheCommissionMasked() {
        open();
        ((RecyclerView) orders.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // Only the intent is checked here; the detail itself is built separately with the same id.
        assertEquals("2001", shadowOf(orders).getNextStartedActivity().getStringExtra("orderId"));
        OrderDetailActivity d = detail("2001");
        assertEquals("待发货", text(d, R.id.orderdetail_tv_type));
        assertEquals("XS20240101", text(d, R.id.orderdetail_tv_tyep_dingdan_id));
        // The seeded order is dated today, so the expected time joins DataUtil.getTime() with a
        // fixed clock time.
        assertEquals("李春生 河南省南阳市宛城区汉冶街道3号 下单时间：" + DataUtil.getTime() + " 10:12:30", text(d, R.id.orderdetail_tv_address_name)
                + " " + text(d, R.id.orderdetail_tv_address) + " " + text(d, R.id.orderdetail_tv_creat_time));
        assertEquals("128.50", text(d, R.id.orderdetail_tv_allprice));
        waitFor(() -> count(d) == 2);
        assertEquals("阿莫西林可溶性粉", row(d, 1, R.id.tv_item_name));
        TextView commission = d.findViewById(R.id.orderdetail_tv_shouyi);
        assertEquals("￥10.28", commission.getText().toString());
        // The commission starts masked by PasswordTransformationMethod; tapping the eye icon
        // removes the mask.
        assertTrue(commission.getTransformationMethod() instanceof PasswordTransformationMethod);
        d.findViewById(R.id.orderdetail_iv_shouyi).performClick();
        assertFalse(commission.getTransformationMethod() instanceof PasswordTransformationMethod);
        // An order not yet shipped has no tracking section but does have the ship button.
        assertEquals(View.GONE, d.findViewById(R.id.orderdetail_rl_kuaidixinxi).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.orderdetail_btn_queren).getVisibility());
    }

    @Test
    public void shipAsksFirstThenShipsAndTheListReloads() {
        open();
        OrderDetailActivity d = detail("2001");
        d.findViewById(R.id.orderdetail_btn_queren).performClick();
        confirm(DialogInterface.BUTTON_NEGATIVE);
        // Cancelling the dialog leaves the backend status at 1.
        assertEquals(1, order("2001").get("status").getAsInt());
        d.findViewById(R.id.orderdetail_btn_queren).performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        waitForToast("发货成功");
        waitFor(() -> text(d, R.id.orderdetail_tv_type).equals("待用户确认收货"));
        // Once shipped, the order waits for the user, and the ship button disappears.
        assertEquals("剩余7天自动确认收货", text(d, R.id.orderdetail_tv_tyep_time));
        assertEquals(View.GONE, d.findViewById(R.id.orderdetail_btn_queren).getVisibility());
        assertEquals(2, order("2001").get("status").getAsInt());
        // The open list hears UPDATAORDERINFO and reloads without the shipped order.
        waitForRows(10, "XS20240102");
    }

    @Test
    public void shipOnlyWhenItMay() {
        loginAsAgent();
        // Orders 2005 and 2013 are seeded in states that cannot be shipped, so no button is shown.
        assertEquals(View.GONE, detail("2005").findViewById(R.id.orderdetail_btn_queren).getVisibility());
        assertEquals(View.GONE, detail("2013").findViewById(R.id.orderdetail_btn_queren).getVisibility());
        OrderDetailActivity d = detail("2003");
        // The status changes on the server after the screen loaded, so the button is still shown
        // but the backend refuses the request.
        order("2003").addProperty("status", 2);
        d.findViewById(R.id.orderdetail_btn_queren).performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        waitForToast("该订单不可发货");
    }

    @Test
    public void aPackageShowsItsTracking() {
        loginAsAgent();
        OrderDetailActivity d = detail("2014");
        // Order 2014 is under review and has two packages.
        assertEquals("剩余3天审核完成", text(d, R.id.orderdetail_tv_tyep_time));
        RecyclerView packages = d.findViewById(R.id.recyclerView_kuaidi);
        waitFor(() -> packages.getChildCount() == 2);
        assertEquals("包裹2", text(packages.getChildAt(1), R.id.confirm_tv_address_name));
        // Kept so that the wait below can tell the tracking dialog apart from any dialog opened
        // earlier.
        AlertDialog before = (AlertDialog) ShadowDialog.getLatestDialog();
        tapLater(packages.getChildAt(1).findViewById(R.id.rl_kuaidixinxi));
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("快递公司：圆通速递", text(dialog, R.id.tv_kuaidi_company));
        assertEquals("快递单号：YT8852311262", text(dialog, R.id.tv_kuaidi_number));
        RecyclerView events = dialog.findViewById(R.id.rv_kuaidi);
        assertEquals(3, events.getAdapter().getItemCount());
        // An unknown package gets the server's message.
        order("2014").getAsJsonArray("trackingList").get(0).getAsJsonObject().addProperty("trackingNum", "X1");
        tapLater(packages.getChildAt(0).findViewById(R.id.rl_kuaidixinxi));
        waitForToast("暂无该快递的物流信息");
    }
}
