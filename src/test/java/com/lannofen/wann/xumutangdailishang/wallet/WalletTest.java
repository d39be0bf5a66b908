/*
 * Tests the 钱包 screen and the screens it opens. These cover the balance figures, the toasts that
 * gate withdrawal, 支付宝 binding and the payment password, the forms that set the password and the
 * account, and withdrawal with its amount input and password dialog. They also cover the details
 * screen with four record tabs, each record's detail, and a date-range search. mine() is the
 * backend's wallet record for user 10001; tests seed or edit it and later requests return the
 * changes. The locally stored user from UserUtil supplies the flags the wallet screen checks on
 * each tap. open() waits for the seeded balance "100.10" as its sign of the first load.
 */
package com.lannofen.wann.xumutangdailishang.wallet;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannofen.wann.xumutangdailishang.AppTest;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.bean.entity.UserEntity;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.order.activity.OrderDetailActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.wallet.MingxiDetailActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.wallet.SetTixianPswActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.wallet.SetZhifubaoActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.wallet.TixianActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.wallet.WalletActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.wallet.ZhanghumxActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@Config(qualifiers = "h2000dp")
public class WalletTest extends AppTest {

    /**
     * Null until open() runs.
     */
    private WalletActivity wallet;

    /** Opens 钱包 as Home's tile does. */
    private void open() {
        loginAsAgent();
        wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        waitFor(() -> text(wallet, R.id.tv_ketixian_price).equals("100.10"));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The click runs synchronously and its toast is awaited right after, so each expected toast is
     * tied to this particular tap.
     */
    private static void tap(Activity a, int id, String toast) {
        a.findViewById(id).performClick();
        waitForToast(toast);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps this view and starts the activity it asked for. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        tapLater(from.findViewById(id));
        return next(from, type);
    }

    private static JsonObject mine() {
        // The same user id as backend.user("10001"), so the wallet record and the user record
        // describe one account.
        return backend.data("wallet").getAsJsonObject("byUser").getAsJsonObject("10001");
    }

    @Test
    public void figuresAndButtonsByTheStoredFlags() {
        open();
        assertEquals("9.24 9.24", text(wallet, R.id.tv_today_shouyi) + " " + text(wallet, R.id.tv_shenhe_edu));
        mine().addProperty("wallet_money", "80.00");
        SmartRefreshLayout refresh = wallet.findViewById(R.id.refreshLayout);
        // (onResume's load may come late)
        waitFor(() -> {
            // autoRefresh is called on every poll, so a refresh answered before the balance edit
            // cannot end the wait early.
            refresh.autoRefresh();
            return text(wallet, R.id.tv_ketixian_price).equals("80.00");
        });
        // Order matters: with no 支付宝 account the withdraw tap asks for binding first, and once
        // that flag is set the same tap asks for the password.
        tap(wallet, R.id.wallet_tv_tixian, "请先绑定支付宝");
        UserEntity user = UserUtil.getUser();
        user.setAlipay_account("1");
        // The flags are changed only on the locally saved user. The toasts then change without
        // reopening the screen, so the screen reads the stored user at each tap.
        UserUtil.saveUser(user);
        tap(wallet, R.id.wallet_tv_tixian, "请先设置支付密码");
        tap(wallet, R.id.wallet_tv_zhifubao, "已绑定支付宝，不可再次绑定！");
        user.setDraw_money_pass("1");
        UserUtil.saveUser(user);
        tap(wallet, R.id.wallet_tv_zhifumima, "已设置支付密码，不可再次设置！");
    }

    @Test
    public void withdrawalPasswordChecksThenIsSet() {
        open();
        SetTixianPswActivity psw = open(wallet, R.id.wallet_tv_zhifumima, SetTixianPswActivity.class);
        Button ok = psw.findViewById(R.id.bt_tixian);
        // The button stays disabled while a field is empty; the checks behind it still answer.
        assertFalse(ok.isEnabled());
        // The checks run in a fixed order: empty password, empty confirmation, fewer than 6
        // characters ("12345" has 5), mismatch, and then success.
        tap(psw, R.id.bt_tixian, "请填写您的提现密码");
        type(psw, R.id.et_mima, "12345");
        tap(psw, R.id.bt_tixian, "请再次确认提现密码");
        type(psw, R.id.et_querenmima, "12345");
        assertTrue(ok.isEnabled());
        tap(psw, R.id.bt_tixian, "提现密码至少6位");
        type(psw, R.id.et_mima, "123456");
        tap(psw, R.id.bt_tixian, "两次密码不一致");
        type(psw, R.id.et_querenmima, "123456");
        tap(psw, R.id.bt_tixian, "设置成功");
        assertTrue(psw.isFinishing());
        assertEquals("1", UserUtil.getUser().getDraw_money_pass());
        // On success the local flag becomes "1" and the backend record stores the chosen password.
        assertEquals("123456", mine().get("pwd").getAsString());
    }

    @Test
    public void alipayAccountChecksThenIsBound() {
        open();
        SetZhifubaoActivity zfb = open(wallet, R.id.wallet_tv_zhifubao, SetZhifubaoActivity.class);
        tap(zfb, R.id.bt_tixian, "请填写您的支付宝账号");
        type(zfb, R.id.et_mima, "wang@");
        tap(zfb, R.id.bt_tixian, "请再次确认您的支付宝账号");
        type(zfb, R.id.et_querenmima, "wang@");
        // "wang@" is 5 characters, so the length check fails before the two fields are compared.
        tap(zfb, R.id.bt_tixian, "支付宝账号至少6位");
        type(zfb, R.id.et_mima, "wang@example.com");
        tap(zfb, R.id.bt_tixian, "两次支付宝账号不一致");
        type(zfb, R.id.et_querenmima, "wang@example.com");
        tap(zfb, R.id.bt_tixian, "请填写您的支付宝账号姓名");
        type(zfb, R.id.et_name, "王建国");
        tap(zfb, R.id.bt_tixian, "设置成功");
        assertTrue(zfb.isFinishing());
        assertEquals("1", UserUtil.getUser().getAlipay_account());
        assertEquals("wang@example.com", mine().get("account").getAsString());
        assertEquals("王建国", mine().get("truename").getAsString());
    }

    @Test
    public void withdrawChecksTheAmountAndThePassword() {
        // The flags, the password and the account are all seeded before open(), so the withdraw
        // tap gets past both gates and reaches the withdrawal screen.
        backend.user("10001").addProperty("draw_money_pass", "1");
        backend.user("10001").addProperty("alipay_account", "1");
        mine().addProperty("pwd", "123456");
        mine().addProperty("account", "wangjg@example.com");
        open();
        TixianActivity tx = open(wallet, R.id.wallet_tv_tixian, TixianActivity.class);
        waitFor(() -> text(tx, R.id.tv_money).equals("零钱余额：￥100.10"));
        assertEquals("到账支付宝：wangjg@example.com", text(tx, R.id.tv_zhanghao));
        assertEquals("手   续   费：￥2.00元", text(tx, R.id.tv_shouxufei));
        Button ok = tx.findViewById(R.id.bt_tixian);
        assertFalse(ok.isEnabled());
        // Pairs of typed text and what the field keeps, stepped through two at a time. An 11th
        // integer digit is cut, a third decimal is cut, "05" keeps "0", and ".5" becomes "0.5".
        String[] typedAndKept = {"123456789012", "12345678901", "3.456", "3.45", "05", "0", ".5", "0.5"};
        for (int i = 0; i < typedAndKept.length; i += 2) {
            type(tx, R.id.et_price, typedAndKept[i]);
            assertEquals(typedAndKept[i + 1], text(tx, R.id.et_price));
        }
        type(tx, R.id.et_price, "98.11");
        assertTrue(ok.isEnabled());
        // The balance 100.10 less the 2.00 fee leaves 98.10, so 98.11 is refused even though the
        // button is enabled.
        tap(tx, R.id.bt_tixian, "提现金额不足！");
        // Exactly the balance less the fee is allowed.
        type(tx, R.id.et_price, "98.1");
        // A wrong password is rejected first; the second call taps again and opens a fresh dialog.
        pay(tx, "111111");
        waitForToast("支付密码错误");
        pay(tx, "123456");
        waitForToast("提现成功！");
        assertTrue(tx.isFinishing());
        // 100.10 minus the 98.10 withdrawn and the 2.00 fee leaves 0.00. The new record lands at
        // index 11, after the 11 seeded records that the 全部 tab pages through.
        assertEquals("0.00", mine().get("wallet_money").getAsString());
        assertEquals("0", mine().getAsJsonArray("records").get(11).getAsJsonObject().get("status").getAsString());
    }

    private static void pay(TixianActivity tx, String password) {
        tapLater(tx.findViewById(R.id.bt_tixian));
        // The password field is the first child of the dialog's custom container, and confirming
        // sends it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * tab() indexes fragments by this order, so it must match the order the details screen adds
     * its fragments.
     */
    private static final String[] TABS = {"全部", "收入", "审核中", "提现"};
    private ZhanghumxActivity details;

    private void openDetails() {
        open();
        details = open(wallet, R.id.wallet_tv_mingxi, ZhanghumxActivity.class);
        // The first-page counts per tab serve as the sign that all four tabs have loaded.
        waitFor(() -> rows("全部") == 10 && rows("收入") == 8 && rows("审核中") == 1 && rows("提现") == 2);
    }

    private View tab(String label) {
        return details.getSupportFragmentManager().getFragments().get(Arrays.asList(TABS).indexOf(label)).getView();
    }

    private int rows(String label) {
        return ((RecyclerView) tab(label).findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private View row(String label, int i) {
        return ((RecyclerView) tab(label).findViewById(R.id.recyclerView)).getChildAt(i);
    }

    @Test
    public void tabsShowTheSummaryAndPagedRecords() {
        openDetails();
        View all = tab("全部");
        assertEquals("全部", text(all, R.id.month));
        assertEquals("收益￥91.48        审核中￥20.80        提现￥53.00", text(all, R.id.tv_price));
        assertEquals("+9.24元", text(row("收入", 0), R.id.tv_price));
        assertEquals("-3.00元", text(row("提现", 0), R.id.tv_price));
        ((SmartRefreshLayout) all.findViewById(R.id.refreshLayout)).autoLoadMore();
        // The 11 records come as a page of 10 and then a page of 1.
        waitFor(() -> rows("全部") == 11);
        // A refresh whose first page comes back empty clears the old rows.
        mine().getAsJsonArray("records").remove(10);
        mine().getAsJsonArray("records").remove(9);
        ((SmartRefreshLayout) tab("提现").findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> rows("提现") == 0 && tab("提现").findViewById(R.id.loadedTip).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aRecordOpensItsDetail() {
        openDetails();
        // Row 0 of 全部 is the record still 审核中; its detail page links to the matching order.
        row("全部", 0).performClick();
        MingxiDetailActivity inAudit = next(details, MingxiDetailActivity.class);
        waitFor(() -> text(inAudit, R.id.tv_id).equals("订单ID：2014"));
        assertEquals("+ 20.80", text(inAudit, R.id.tv_price));
        assertEquals("当前状态 ：审核中", text(inAudit, R.id.tv_zhuangtai));
        OrderDetailActivity order = open(inAudit, R.id.btn_detail, OrderDetailActivity.class);
        waitFor(() -> text(order, R.id.orderdetail_tv_tyep_dingdan_id).equals("XS20240114"));

        row("收入", 0).performClick();
        MingxiDetailActivity income = next(details, MingxiDetailActivity.class);
        waitFor(() -> text(income, R.id.tv_zhuangtai).equals("当前状态 ：审核成功"));
        // The date part comes from DataUtil.getTime(), so the expected text matches on whatever
        // day the test runs.
        assertEquals("审核完成时间 ：" + DataUtil.getTime() + " 09:30:00", text(income, R.id.tv_time1));

        row("提现", 1).performClick();
        MingxiDetailActivity withdrawal = next(details, MingxiDetailActivity.class);
        waitFor(() -> text(withdrawal, R.id.tv_price).equals("-50.00"));
        assertEquals("提现状态：成功", text(withdrawal, R.id.tv_zhuangtai));
        // A withdrawal record has no linked order, so its detail hides the order button.
        assertEquals(View.GONE, withdrawal.findViewById(R.id.btn_detail).getVisibility());
    }

    /** Picks today less yearsBack years in this date picker. */
    private void pick(int id, int yearsBack) {
        details.findViewById(id).performClick();
        // The picker: a bar of cancel, title and confirm, then the year, month and day columns.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // Only the year column is changed; the month and day keep today's values.
        NumberPicker year = (NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(0);
        year.setValue(Calendar.getInstance().get(Calendar.YEAR) - yearsBack);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
    }

    @Test
    public void dateRangeIsCheckedAndSearchedInEveryTab() {
        openDetails();
        String today = DataUtil.getTime();
        tap(details, R.id.tv_sousuo, "请选择开始时间");
        // An end a year back followed by a start of today is refused, and the start label stays at
        // its placeholder.
        pick(R.id.tv_end_time, 1);
        pick(R.id.tv_start_time, 0);
        waitForToast("开始时间不能大于结束时间");
        assertEquals("请选择开始时间", text(details, R.id.tv_start_time));
        pick(R.id.tv_end_time, 0);
        pick(R.id.tv_start_time, 0);
        // An end before the start is refused and not kept.
        pick(R.id.tv_end_time, 1);
        waitForToast("结束时间不能小于开始时间");
        assertEquals(today, text(details, R.id.tv_end_time));
        details.findViewById(R.id.tv_sousuo).performClick();
        // After the search every tab reloads for the range. 全部 then holds 1 record, 提现 holds none,
        // and the month label joins the two dates with 至.
        waitFor(() -> rows("全部") == 1 && rows("提现") == 0 && text(tab("全部"), R.id.month).equals(today + "至" + today));
        assertEquals("收益￥9.24        审核中￥0.00        提现￥0.00", text(tab("全部"), R.id.tv_price));
    }
}
