/*
 * Robolectric tests for the address list and edit screens. They tap real views, then check both
 * the screens and the backend's stored address rows for user 10001, which some tests also change
 * to alter later replies. Replies come back off the main thread, so every step that needs a reply
 * waits with waitFor or waitForToast instead of asserting at once. Some tests hold the backend's
 * monitor in a synchronized block to delay a reply and look at the screen in between. The last
 * test follows the result path, from the cart to the list and back.
 */
package com.lannofen.wann.xumutangdailishang.address;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lannofen.wann.xumutangdailishang.AppTest;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.address.activity.EditAddressActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.address.activity.ManageAddressActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.activity.CaigouManageActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tall screen lets every row fit and be laid out as a child, which row(i, id) and the child
 * counts depend on.
 */
@Config(qualifiers = "h2000dp")
public class AddressTest extends AppTest {

    /**
     * Set by openList or by next() in the cart test; list() and row() read it, so they only work
     * after one of those.
     */
    private ManageAddressActivity manage;

    /** Opens the address list as Home's 地址管理 tile does (no extras) and waits for the agent's two addresses. */
    private void openList() {
        loginAsAgent();
        manage = Robolectric.buildActivity(ManageAddressActivity.class).setup().get();
        // The list loads asynchronously, and the seeded data holds two addresses for this user, so
        // two laid-out children mean the load has finished.
        waitFor(() -> list().getChildCount() == 2);
    }

    private RecyclerView list() {
        return manage.findViewById(R.id.recyclerView);
    }

    private View row(int i, int id) {
        // Child index i is a laid-out position, so it matches the data index only while the whole
        // list is on screen.
        return list().getChildAt(i).findViewById(id);
    }

    private JsonArray rows() {
        // Returns the backend's live array, not a copy taken when the screen loaded, so assertions
        // see what the server stored.
        return backend.data("address").getAsJsonObject("byUser").getAsJsonObject("10001").getAsJsonArray("rows");
    }

    private int icon(int i) {
        // Compares the resource id that the shadow records for the drawable, because the drawables
        // themselves cannot be compared for equality.
        return shadowOf(((ImageView) row(i, R.id.iv_set_default)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Assumes the latest dialog is the support AlertDialog; button is one of the
     * DialogInterface.BUTTON_* constants.
     */
    private static void click(int button) {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    /** Taps 省 until this screen's own areas have come and the picker opens, picks the three indexes and confirms. */
    private static void pickArea(EditAddressActivity edit, int province, int city, int area) {
        // The dialog shown before the taps is remembered, so a new picker can be told apart from
        // an older dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        waitFor(() -> {
            // The tap is repeated on each wait pass because the picker only opens once this
            // screen's own areas have loaded, and earlier taps open nothing.
            edit.findViewById(R.id.tv_province).performClick();
            return ShadowDialog.getLatestDialog() != before;
        });
        confirmPicker(ShadowDialog.getLatestDialog().getWindow().getDecorView(), province, city, area);
    }

    @Test
    public void listShowsTheAddressesAndTheEmptyViewAfterDeletingThemAll() {
        openList();
        assertEquals("王建国", text(row(0, R.id.tv_name)));
        assertEquals("山东省济南市历下区经十路100号牧安兽药店", text(row(0, R.id.tv_address)));
        row(1, R.id.tv_delete).performClick();
        // Cancelling the confirm dialog must leave both stored rows in place.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, rows().size());
        row(0, R.id.tv_delete).performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        waitForToast("删除成功！");
        // The adapter count drops as soon as the toast shows, but the child count only drops after
        // a layout pass, so the test waits for it next.
        assertEquals(1, list().getAdapter().getItemCount());
        waitFor(() -> list().getChildCount() == 1);
        row(0, R.id.tv_delete).performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        // Deleting the last row swaps the list for the rlNull empty view.
        waitFor(() -> manage.findViewById(R.id.rlNull).getVisibility() == View.VISIBLE);
        assertEquals(0, rows().size());
    }

    @Test
    public void setDefaultReloadsTheList() {
        openList();
        row(1, R.id.ll_set_default).performClick();
        waitForToast("操作成功！");
        // Making row 1 the default clears the flag on row 0, so only one address is the default.
        assertEquals(0, rows().get(0).getAsJsonObject().get("is_default").getAsInt());
        assertEquals(1, rows().get(1).getAsJsonObject().get("is_default").getAsInt());
        // The checked and unchecked icons only swap after the list reloads from the server.
        waitFor(() -> list().getChildCount() == 2 && icon(1) == R.mipmap.shopcart_selected && icon(0) == R.mipmap.shopcart_unselected);
        // A wrong id is refused with the server's message.
        rows().get(1).getAsJsonObject().addProperty("address_id", "999");
        row(1, R.id.ll_set_default).performClick();
        waitForToast("收货地址不存在");
    }

    @Test
    public void aRefreshEmptiesTheListAtOnce() {
        openList();
        // The stand-in answers one request at a time: holding it keeps the reply back.
        synchronized (backend) {
            ((SmartRefreshLayout) manage.findViewById(R.id.refreshLayout)).autoRefresh();
            // While the reply is held, the list is already empty, so a refresh clears the rows
            // before any data comes back.
            waitFor(() -> list().getChildCount() == 0);
        }
        // Releasing the monitor lets the reply through, and both rows return.
        waitFor(() -> list().getChildCount() == 2);
    }

    @Test
    public void addWithTheAreaPickerAndTheRulesOfTheSaveButton() {
        openList();
        manage.findViewById(R.id.button_add).performClick();
        EditAddressActivity edit = next(manage, EditAddressActivity.class);
        Button save = edit.findViewById(R.id.bt_psw_login);
        ((TextView) edit.findViewById(R.id.et_name)).setText("张伟");
        ((TextView) edit.findViewById(R.id.et_phone)).setText("1380013");
        ((TextView) edit.findViewById(R.id.et_detail_address)).setText("花园路8号");
        // Name, phone and detail are filled, but save stays disabled until an area is picked.
        assertFalse(save.isEnabled());
        // Indexes 1, 0, 1 pick the second province, its first city and that city's second area,
        // which shows 河南省 and 金水区.
        pickArea(edit, 1, 0, 1);
        assertEquals("河南省", text(edit.findViewById(R.id.tv_province)));
        assertEquals("金水区", text(edit.findViewById(R.id.tv_area)));
        assertTrue(save.isEnabled());
        ((TextView) edit.findViewById(R.id.et_name)).setText("");
        // Clearing any one field disables save again, so the button tracks every required field
        // together.
        assertFalse(save.isEnabled());
        ((TextView) edit.findViewById(R.id.et_name)).setText("张伟");
        save.performClick();
        // The seven-digit phone 1380013 is refused with a toast, and the stored rows stay at two.
        waitForToast("请输入正确的手机号");
        assertEquals(2, rows().size());

        ((TextView) edit.findViewById(R.id.et_phone)).setText("13700137000");
        // This toggle asks for the new address to become the default, which the is_default checks
        // below confirm.
        edit.findViewById(R.id.iv_system_notice).performClick();
        save.performClick();
        waitForToast("保存成功");
        assertTrue(edit.isFinishing());
        // The edit screen finishes, and the list reloads to three rows; the new one is appended at
        // index 2 in the backend.
        waitFor(() -> list().getChildCount() == 3);
        JsonObject added = rows().get(2).getAsJsonObject();
        assertEquals("河南省郑州市金水区花园路8号", added.get("province_name").getAsString() + added.get("city_name").getAsString()
                + added.get("area_name").getAsString() + added.get("address").getAsString());
        assertEquals(1, added.get("is_default").getAsInt());
        assertEquals(0, rows().get(0).getAsJsonObject().get("is_default").getAsInt());
    }

    @Test
    public void aProvinceWithoutCitiesCanBePicked() {
        // Appends a fourth province with an empty city array, so index 3 in the picker is this
        // province.
        backend.data("address").getAsJsonArray("province").add(Backend.obj("id", "99", "name", "台湾省", "city", new JsonArray()));
        openList();
        manage.findViewById(R.id.button_add).performClick();
        EditAddressActivity edit = next(manage, EditAddressActivity.class);
        pickArea(edit, 3, 0, 0);
        assertEquals("台湾省", text(edit.findViewById(R.id.tv_province)));
        // Without cities the city field stays empty instead of failing.
        assertEquals("", text(edit.findViewById(R.id.tv_city)));
    }

    @Test
    public void editStartsFilledAndSaves() {
        openList();
        row(1, R.id.tv_edit).performClick();
        EditAddressActivity edit = next(manage, EditAddressActivity.class);
        assertEquals("李明", text(edit.findViewById(R.id.et_name)));
        // The edit screen opens filled from the tapped row (row 1).
        assertEquals("金水区", text(edit.findViewById(R.id.tv_area)));
        ((TextView) edit.findViewById(R.id.et_detail_address)).setText("农业路1号");
        pickArea(edit, 2, 0, 1);
        edit.findViewById(R.id.bt_psw_login).performClick();
        waitForToast("保存成功");
        // Editing updates row 1 in place instead of adding a row.
        JsonObject changed = rows().get(1).getAsJsonObject();
        assertEquals("桥西区", changed.get("area_name").getAsString());
        assertEquals("农业路1号", changed.get("address").getAsString());
        waitFor(() -> list().getChildCount() == 2 && text(row(1, R.id.tv_address)).equals("河北省石家庄市桥西区农业路1号"));
    }

    @Test
    public void aSecondOpeningOpensNoPickerBeforeItsOwnAreasCome() {
        openList();
        manage.findViewById(R.id.button_add).performClick();
        // The first opening loads its areas and proves the picker works once.
        pickArea(next(manage, EditAddressActivity.class), 0, 0, 0);
        Dialog before = ShadowDialog.getLatestDialog();
        EditAddressActivity second;
        // Holding the backend keeps this opening's area list from arriving.
        synchronized (backend) {
            manage.findViewById(R.id.button_add).performClick();
            second = next(manage, EditAddressActivity.class);
            second.findViewById(R.id.tv_province).performClick();
            // The second screen's tap opens no picker while its own areas are held back, even
            // though the first screen already loaded areas.
            assertSame(before, ShadowDialog.getLatestDialog());
        }
        pickArea(second, 0, 1, 1);
        assertNotSame(before, ShadowDialog.getLatestDialog());
        // Indexes 0, 1, 1 resolve to 黄岛区 once this screen's areas arrive.
        assertEquals("黄岛区", text(second.findViewById(R.id.tv_area)));
    }

    @Test
    public void aRowTappedFromTheCartBecomesItsAddress() {
        loginAsAgent();
        CaigouManageActivity caigou = Robolectric.buildActivity(CaigouManageActivity.class).setup().get();
        TextView name = caigou.findViewById(R.id.confirm_tv_address_name);
        // The cart first shows the default address, 王建国.
        waitFor(() -> text(name).startsWith("收货人：王建国"));
        caigou.findViewById(R.id.confirm_rl_address).performClick();
        Intent request = shadowOf(caigou).peekNextStartedActivityForResult().intent;
        // The cart opens the list for a result and marks the request with come=confirmOrder, which
        // makes a row tap return instead of edit.
        assertEquals("confirmOrder", request.getStringExtra("come"));
        manage = next(caigou, ManageAddressActivity.class);
        waitFor(() -> list().getChildCount() == 2);
        row(1, R.id.ll_item).performClick();
        assertTrue(manage.isFinishing());
        // A tapped row finishes the list with result code 2.
        assertEquals(2, shadowOf(manage).getResultCode());
        // The cart's onActivityResult is fed the list's result intent by hand, since Robolectric
        // does not pass results between activities on its own.
        shadowOf(caigou).receiveResult(request, 2, shadowOf(manage).getResultIntent());
        assertEquals("收货人：李明      13900139000", text(name));
        assertEquals("地 址：河南省郑州市金水区", text(caigou.findViewById(R.id.confirm_tv_address)));
    }
}
