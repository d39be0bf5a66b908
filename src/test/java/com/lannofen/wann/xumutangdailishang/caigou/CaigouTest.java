/*
 * Robolectric tests for the purchase screen: its cart and orders fragments, and the order detail
 * screen. open() logs in, builds CaigouManageActivity, keeps each fragment's root view, then waits
 * until both lists have loaded. Assertions read views, the cart footer through its data binding,
 * and the backend's purchase data for user 10001, which tests also change to alter later replies.
 * Dialog helpers return null or an empty string when no app dialog is showing, so wait conditions
 * stay false instead of throwing. later() moves the main looper clock forward so a second tap gets
 * past the app's double-tap guard.
 */
package com.lannofen.wann.xumutangdailishang.caigou;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lannofen.wann.xumutangdailishang.AppTest;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentShangpinCaigouBinding;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.activity.CaigouManageActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.activity.CaigouOrderDetailActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.fragment.CaigoudingdanFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tall screen keeps all cart and order rows laid out, so getChildAt(i) reaches each one.
 */
@Config(qualifiers = "h2000dp")
public class CaigouTest extends AppTest {

    /**
     * Set by open() and used by the detail test to read the intent it starts.
     */
    private CaigouManageActivity caigou;
    private View cart;
    private View orders;

    /** Opens 采购管理 as Home's tile does and waits for the cart (3 rows, 801 selected) and the 4 purchase orders. */
    private void open() {
        loginAsAgent();
        caigou = Robolectric.buildActivity(CaigouManageActivity.class).setup().get();
        // Every fragment other than CaigoudingdanFragment is taken as the cart; with more
        // fragments, the last such one would win.
        for (Fragment f : caigou.getSupportFragmentManager().getFragments()) {
            if (f instanceof CaigoudingdanFragment) {
                orders = f.getView();
            } else {
                cart = f.getView();
            }
        }
        // The seeded data gives 3 cart rows and 4 orders; both fragments load on their own, so the
        // test waits for both.
        waitFor(() -> list(cart, R.id.rlv_shopcart).getChildCount() == 3 && list(orders, R.id.recyclerView).getChildCount() == 4);
    }

    private static RecyclerView list(View page, int id) {
        return page.findViewById(id);
    }

    private static View row(View page, int list, int i, int id) {
        // i is a laid-out child index, valid only while every row fits on screen.
        return list(page, list).getChildAt(i).findViewById(id);
    }

    private View cartRow(int i, int id) {
        return row(cart, R.id.rlv_shopcart, i, id);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Kinds, pieces and price of the selection, as the cart's footer shows them (rows have views of those ids too). */
    private String totals() {
        // The footer is read through its binding because the rows have views with the same ids,
        // and findViewById could return a row's view first.
        FragmentShangpinCaigouBinding b = DataBindingUtil.getBinding(cart);
        // Joined as kinds/pieces/price; for example, 1/2/37.00 means one row selected with two
        // pieces costing 37.00.
        return b.tvNumZhonglei.getText() + "/" + b.tvNumJian.getText() + "/" + b.tvShopcartTotalprice.getText();
    }

    private JsonObject mine() {
        return backend.data("purchase").getAsJsonObject("byUser").getAsJsonObject("10001");
    }

    private String checked() {
        // Builds one digit per cart item in backend order; for example, 110 means the first two
        // items are checked.
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < mine().getAsJsonArray("cart").size(); i++) {
            s.append(mine().getAsJsonArray("cart").get(i).getAsJsonObject().get("is_checked").getAsInt());
        }
        return s.toString();
    }

    private int count(int i) {
        return mine().getAsJsonArray("cart").get(i).getAsJsonObject().get("count").getAsInt();
    }

    private JsonObject order(int i) {
        return mine().getAsJsonArray("orders").get(i).getAsJsonObject();
    }

    /** The latest dialog if it is one of the app's (not the wait dialog), else null. */
    private static AlertDialog dialog() {
        return ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    private static String message() {
        // An empty string, instead of an exception, lets waitFor poll before the dialog appears.
        return dialog() == null ? "" : ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Changes the status of the shadowed active network, which is what the app's connectivity
        // check reads.
        shadowOf(info).setConnectionStatus(online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void cartShowsCreditAddressGroupsAndTotals() {
        open();
        assertEquals("总信用值：50000.00", text(cart, R.id.tv_xinyuzhi));
        assertEquals("收货人：王建国      13800138000", text(cart, R.id.confirm_tv_address_name));
        assertEquals("地 址：山东省济南市历下区", text(cart, R.id.confirm_tv_address));
        assertEquals(View.VISIBLE, cartRow(0, R.id.ll_shopcart_header).getVisibility());
        // Rows 0 and 1 share a product, so only the first row of the group shows the header, and
        // the last row shows the group's end.
        assertEquals(View.GONE, cartRow(1, R.id.ll_shopcart_header).getVisibility());
        assertEquals("阿莫西林可溶性粉", ((TextView) cartRow(0, R.id.tv_item_shopcart_shopname)).getText().toString());
        assertEquals("100g/袋", ((TextView) cartRow(0, R.id.tv_item_shopcart_clothname)).getText().toString());
        assertEquals(View.VISIBLE, cartRow(1, R.id.rl_end).getVisibility());
        // Only row 0 is selected, at count 2, so one piece costs 37.00 / 2 = 18.50.
        assertEquals("1/2/37.00", totals());
    }

    @Test
    public void selectOneRowOneProductAndAll() {
        open();
        cartRow(1, R.id.tv_item_shopcart_clothselect).performClick();
        // Selecting row 1's spec adds one kind and one piece costing 115.00 − 37.00 = 78.00.
        waitFor(() -> totals().equals("2/3/115.00"));
        assertEquals("110", checked());
        cartRow(2, R.id.iv_item_shopcart_shopselect).performClick();
        // Selecting row 2's product adds three pieces costing 151.00 − 115.00 = 36.00.
        waitFor(() -> totals().equals("3/6/151.00"));
        assertEquals("111", checked());
        cart.findViewById(R.id.tv_shopcart_addselect).performClick();
        // Select-all with every row already checked clears them all; a second tap checks them all
        // again.
        waitFor(() -> totals().equals("0/0/0.00"));
        assertEquals("000", checked());
        cart.findViewById(R.id.tv_shopcart_addselect).performClick();
        waitFor(() -> checked().equals("111"));
    }

    /** Types this count for the first row in its count dialog; returns the count the dialog showed. */
    private String typeCount(String typed) {
        cartRow(0, R.id.tv_item_shopcart_cloth_num).performClick();
        // The count's EditText is the first child of the AlertDialog's custom frame.
        EditText input = (EditText) ((ViewGroup) dialog().findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0);
        String shown = input.getText().toString();
        input.setText(typed);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return shown;
    }

    @Test
    public void plusMinusTypedCountAndDelete() throws InterruptedException {
        open();
        cartRow(0, R.id.iv_item_shopcart_cloth_add).performClick();
        // Plus raises the count to 3, giving 3 × 18.50 = 55.50; the backend count and the footer
        // both have to agree.
        waitFor(() -> count(0) == 3 && totals().equals("1/3/55.50"));
        cartRow(0, R.id.iv_item_shopcart_cloth_minus).performClick();
        waitFor(() -> count(0) == 2 && totals().equals("1/2/37.00"));
        assertEquals("2", typeCount("5"));
        // The dialog showed the current count 2; typing 5 gives 5 × 18.50 = 92.50.
        waitFor(() -> count(0) == 5 && totals().equals("1/5/92.50"));
        // More than the stock is refused with the server's message.
        typeCount("9999");
        waitForToast("库存不足！");
        // The refused count leaves the stored count at 5.
        assertEquals(5, count(0));
        // Two deletes tapped before either reply is handled each remove their own row.
        String last = ((TextView) cartRow(2, R.id.tv_item_shopcart_clothname)).getText().toString();
        cartRow(0, R.id.iv_delete).performClick();
        // Polls for up to ten seconds until the first delete has reached the backend, so the
        // second tap comes before the screen has handled that reply.
        long end = System.currentTimeMillis() + 10000;
        while (mine().getAsJsonArray("cart").size() == 3 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // On the still-unchanged screen, row 1 is the second original row, so both deletes must
        // remove their own rows and leave the original row 2.
        cartRow(1, R.id.iv_delete).performClick();
        waitFor(() -> list(cart, R.id.rlv_shopcart).getChildCount() == 1 && mine().getAsJsonArray("cart").size() == 1);
        assertEquals(last, ((TextView) cartRow(0, R.id.tv_item_shopcart_clothname)).getText().toString());
    }

    @Test
    public void submitRefusesNoAddressAndAnEmptySelection() {
        loginAsAgent();
        // With no stored addresses, the cart shows the new-address prompt instead of a recipient.
        backend.data("address").getAsJsonObject("byUser").getAsJsonObject("10001").add("rows", new JsonArray());
        open();
        assertEquals("新建收货地址，保证商品顺利送达！", text(cart, R.id.confirm_tv_address_name));
        cart.findViewById(R.id.tv_shopcart_submit).performClick();
        waitForToast("请填写收货地址！");
        cart.findViewById(R.id.tv_shopcart_addselect).performClick();
        waitFor(() -> totals().equals("3/6/151.00"));
        cart.findViewById(R.id.tv_shopcart_addselect).performClick();
        waitFor(() -> totals().equals("0/0/0.00"));
        cart.findViewById(R.id.tv_shopcart_submit).performClick();
        // Both refusals happen before any order is created, so the order count stays 4.
        waitForToast("请选择需要购买的商品！");
        assertEquals(4, mine().getAsJsonArray("orders").size());
    }

    @Test
    public void submitOrdersTheSelectionAndReloadsCartAndOrders() {
        open();
        // The address went away on the server: the outcome dialog shows its refusal.
        JsonObject address = backend.data("address").getAsJsonObject("byUser").getAsJsonObject("10001")
                .getAsJsonArray("rows").get(0).getAsJsonObject();
        // Changing the stored id makes the server refuse the order; restoring 501 afterwards lets
        // the next submit pass.
        address.addProperty("address_id", "999");
        cart.findViewById(R.id.tv_shopcart_submit).performClick();
        waitFor(() -> message().equals("收货地址不存在"));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        address.addProperty("address_id", "501");
        cart.findViewById(R.id.tv_shopcart_submit).performClick();
        waitFor(() -> message().equals("恭喜您采购申请成功！如有疑问\n请联系相关客服人员。"));
        // After success, the ordered row leaves the cart (3 to 2 rows) and the order list grows to
        // 5.
        waitFor(() -> list(cart, R.id.rlv_shopcart).getChildCount() == 2 && list(orders, R.id.recyclerView).getChildCount() == 5);
        // The new order is appended at index 4 in the backend, but the list shows it first, as row
        // 0.
        JsonObject ordered = order(4);
        assertEquals("1", ordered.get("status").getAsString());
        assertEquals("王建国", ordered.get("linkman").getAsString());
        assertEquals(1, ordered.getAsJsonArray("lines").size());
        assertEquals("待发货", ((TextView) row(orders, R.id.recyclerView, 0, R.id.order_item_tv_status)).getText().toString());
        // The new order's 37.00 matches the selection total that open() started with.
        assertEquals("37.00", ((TextView) row(orders, R.id.recyclerView, 0, R.id.order_item_tv_price)).getText().toString());
    }

    @Test
    public void ordersByStatusAndReceiptFromTheList() {
        open();
        // The four seeded orders appear in this status order.
        String[] labels = {"待发货", "已发货", "已完成", "订单驳回"};
        for (int i = 0; i < 4; i++) {
            assertEquals(labels[i], ((TextView) row(orders, R.id.recyclerView, i, R.id.order_item_tv_status)).getText().toString());
        }
        assertEquals(View.VISIBLE, row(orders, R.id.recyclerView, 0, R.id.order_item_btn_daifahuo).getVisibility());
        assertEquals(View.VISIBLE, row(orders, R.id.recyclerView, 2, R.id.order_item_btn_yishouhuo).getVisibility());
        // List row 1 is the shipped order, stored as backend order 0.
        row(orders, R.id.recyclerView, 1, R.id.order_item_btn_shouhuo).performClick();
        assertEquals("确定要收货吗？", message());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A confirmed receipt moves the stored status to 6 and shows the success dialog.
        waitFor(() -> "6".equals(order(0).get("status").getAsString()) && message().equals("恭喜您收货成功。"));
        waitFor(() -> list(orders, R.id.recyclerView).getChildCount() > 1
                && ((TextView) row(orders, R.id.recyclerView, 1, R.id.order_item_tv_status)).getText().toString().equals("已完成"));
    }

    @Test
    public void detailTrackingAndReceiptOnlyWhenShipped() {
        open();
        list(orders, R.id.recyclerView).getChildAt(1).performClick();
        Intent intent = shadowOf(caigou).getNextStartedActivity();
        // The detail screen is opened with the tapped order's id, 701.
        assertEquals("701", intent.getStringExtra("orderId"));
        CaigouOrderDetailActivity detail = Robolectric.buildActivity(CaigouOrderDetailActivity.class, intent).setup().get();
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.orderdetail_tv_order_id).equals("进货单ID：CG20240001"));
        View page = detail.getWindow().getDecorView();
        assertEquals("已发货", text(page, R.id.orderdetail_tv_order_type));
        assertEquals("王建国       13800138000", text(page, R.id.orderdetail_tv_address_name));
        assertEquals("295.00", text(page, R.id.order_item_tv_price));
        assertEquals("15", text(page, R.id.tv_num));
        // The order has two product lines, together 15 pieces for 295.00.
        assertEquals(2, list(page, R.id.recyclerView).getAdapter().getItemCount());
        // A product row bound again for a line that has lost its spec shows no spec.
        waitFor(() -> !((TextView) row(page, R.id.recyclerView, 0, R.id.tv_item_guige)).getText().toString().isEmpty());
        order(0).getAsJsonArray("lines").get(0).getAsJsonObject().addProperty("model_name", "");
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> ((TextView) row(page, R.id.recyclerView, 0, R.id.tv_item_guige)).getText().toString().isEmpty());
        // The order has two packages, each in its own row.
        waitFor(() -> list(page, R.id.recyclerView_kuaidi).getChildCount() == 2);
        assertEquals("包裹2", ((TextView) row(page, R.id.recyclerView_kuaidi, 1, R.id.confirm_tv_address_name)).getText().toString());

        // The clock is moved forward before each tap that could follow another tap inside the
        // guard window.
        later();
        row(page, R.id.recyclerView_kuaidi, 0, R.id.rl_kuaidixinxi).performClick();
        // Waits for the tracking dialog's own layout, since a wait dialog may show first.
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.tv_kuaidi_company) != null);
        assertEquals("快递单号：SF1000000001", ((TextView) dialog().findViewById(R.id.tv_kuaidi_number)).getText().toString());
        RecyclerView events = dialog().findViewById(R.id.rv_kuaidi);
        // The first package has three tracking events.
        assertEquals(3, events.getAdapter().getItemCount());

        // Shipped on screen, but no longer on the server: the receipt is refused.
        order(0).addProperty("status", "4");
        // Status 4 on the server is refused even though the screen still shows the order as
        // shipped.
        later();
        page.findViewById(R.id.order_item_btn_shouhuo).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("订单不是已发货状态，不能确认收货");
        // Status 5 is the state the server accepts a receipt from.
        order(0).addProperty("status", "5");
        later();
        page.findViewById(R.id.order_item_btn_shouhuo).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(page, R.id.orderdetail_tv_order_type).equals("已完成") && message().equals("恭喜您收货成功。"));
        // After receipt, the confirm button gives way to the received button.
        assertEquals(View.VISIBLE, page.findViewById(R.id.order_item_btn_yishouhuo).getVisibility());
        // The list under it heard of the receipt and reloaded.
        waitFor(() -> list(orders, R.id.recyclerView).getChildCount() > 1
                && ((TextView) row(orders, R.id.recyclerView, 1, R.id.order_item_tv_status)).getText().toString().equals("已完成"));
    }

    @Test
    public void detailOpenedOfflineShowsItsBottomBarOnceLoaded() {
        loginAsAgent();
        setOnline(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaigouOrderDetailActivity.class).putExtra("orderId", "702");
        CaigouOrderDetailActivity detail = Robolectric.buildActivity(CaigouOrderDetailActivity.class, intent).setup().get();
        View page = detail.getWindow().getDecorView();
        // Offline, the load fails, and the bottom bar stays hidden.
        assertEquals(View.GONE, page.findViewById(R.id.ll_bottom).getVisibility());
        setOnline(true);
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> text(page, R.id.orderdetail_tv_order_type).equals("已完成"));
        // The bar only appears after a refresh has loaded order 702.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_bottom).getVisibility());
    }

    /** Lets the clock pass the app's double-tap guard. */
    private static void later() {
        // Idles the main looper while moving its clock forward one second, so delayed tasks also
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
