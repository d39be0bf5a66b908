/*
 * Robolectric tests for the four-step agent certification flow, in this order: TianxieInfoActivity
 * (personal data and head photo), DailiAreaActivity (agent area), ShenfenzhengActivity (ID card
 * photos) and MendianActivity (shop photos and submit). Before each test the agent logs in,
 * storage reading is granted, and one PNG is written to external storage so the image picker has
 * something to choose. Each step helper taps 下一步 through every validation toast in turn, fills the
 * field that toast asks for, then proceeds and checks the extras passed to the next screen.
 * Results are read from the backend: "uploads" keys for photos, and the "applications" entry and
 * agent_status of user 10001 for the submission.
 */
package com.lannofen.wann.xumutangdailishang.renzheng;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannofen.wann.xumutangdailishang.AppTest;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.WebViewActivity;
import com.lannofen.wann.xumutangdailishang.tools.imgSelect.ImgSelActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.renzheng.activity.DailiAreaActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.renzheng.activity.MendianActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.renzheng.activity.ShenfenzhengActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.renzheng.activity.TianxieInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall window lets every chip, photo slot and drawee on a screen lay out at once.
 */
@Config(qualifiers = "h2000dp")
public class RenzhengTest extends AppTest {

    /** What TianxieInfoActivity forwards for the seed's first area (山东省济南市历下区), besides the head photo. */
    private static final String[][] PERSONAL = {{"truename", "王建国"},
            {"idcard", "370102198001011234"}, {"serviceProvinceId", "370000"}, {"serviceCityId", "370100"},
            {"serviceAreaId", "370102"}, {"address", "经十路100号"}, {"yearsNum", "12"}};

    /**
     * Runs before each test, so every screen and picker starts with a logged-in agent and at least
     * one image in storage.
     */
    @Before
    public void storageWithImages() throws IOException {
        loginAsAgent();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        image("DCIM/Camera/a.png");
    }

    private static File image(String name) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // Camera folders do not exist in a fresh external storage directory, so the parent is
        // created before the write.
        file.getParentFile().mkdirs();
        // A 40x30 RGB image that has never been drawn on, written as PNG; its content does not
        // matter, only that it exists.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** PERSONAL's extras, a head photo and these further names and values. */
    private static Intent extras(String... more) {
        // The head photo extra points at an upload path on the test backend, as an earlier upload
        // would.
        Intent intent = new Intent().putExtra("headImgUrl", backend.url("files/upload/1"));
        for (String[] v : PERSONAL) {
            intent.putExtra(v[0], v[1]);
        }
        // Reads further extras as name/value pairs, for example extras("areaId", "") adds areaId
        // with an empty value. An odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < more.length; i += 2) {
            intent.putExtra(more[i], more[i + 1]);
        }
        return intent;
    }

    private static Set<String> uploads() {
        JsonElement u = backend.data("agent").get("uploads");
        // Returns a new set of the upload keys, or an empty set before any upload, so a snapshot
        // taken earlier can be compared with a later one.
        return u == null ? new HashSet<>() : new HashSet<>(u.getAsJsonObject().keySet());
    }

    /** Taps until this toast shows (an upload's reply may still be on its way). */
    private static void tapAndToast(Activity a, int id, String toast) {
        waitFor(() -> {
            // The tap is repeated on every poll until the expected toast is the latest one.
            // String.valueOf turns a missing toast into "null" rather than null, so equals never
            // fails on it.
            a.findViewById(id).performClick();
            return toast.equals(String.valueOf(ShadowToast.getTextOfLatestToast()));
        });
    }

    /** Taps 下一步 until the next screen starts, and starts it. */
    private static <T extends Activity> T proceed(Activity a, Class<T> type) {
        waitFor(() -> {
            a.findViewById(R.id.bt_next).performClick();
            // Peeking leaves the started intent in the queue for next to use.
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        return next(a, type);
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps the photo view, picks the newest image in the picker it opens, and waits for the upload to be stored. */
    private static void pick(Activity screen, int id) {
        // Snapshot of the uploads, compared after the pick to detect the new upload.
        Set<String> before = uploads();
        screen.findViewById(id).performClick();
        // Peeked and kept so the picker's result can be delivered back against this same request.
        Intent request = shadowOf(screen).peekNextStartedActivity();
        ImgSelActivity picker = next(screen, ImgSelActivity.class);
        GridView grid = picker.findViewById(R.id.gv_images);
        // The camera cell comes first, then the storage's images.
        waitFor(() -> grid.getAdapter().getCount() >= 2);
        // Position 1 is the first stored image; position 0 is the camera cell.
        grid.performItemClick(null, 1, 1);
        assertTrue(picker.isFinishing());
        // Hands the picker's result code and intent back to the screen, as the system would when
        // the picker finishes.
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The upload is asynchronous, so the wait ends only when the set of upload keys has
        // changed.
        waitFor(() -> !uploads().equals(before));
    }

    /** Taps the trigger until its picker opens with its items loaded, chooses these indexes and confirms. */
    private static void choose(View trigger, int... index) {
        waitFor(() -> {
            Dialog before = ShadowDialog.getLatestDialog();
            trigger.performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            // No new dialog appeared (the tap did nothing yet), so this attempt is retried.
            if (picker == before) {
                return false;
            }
            View window = picker.getWindow().getDecorView();
            // A hidden first column means the items have not loaded yet; the picker is dismissed
            // and opened again on the next attempt.
            if (views(window, NumberPicker.class, new ArrayList<>()).get(0).getVisibility() != View.VISIBLE) {
                picker.dismiss();
                return false;
            }
            // The indexes are given one per column, for example 0, 0, 0 picks the first province,
            // city and district.
            confirmPicker(window, index);
            return true;
        });
    }

    private static TextView chip(Activity a, int list, int i) {
        RecyclerView rv = a.findViewById(list);
        // Chips are bound after their list loads, so the wait is for child i to exist.
        waitFor(() -> rv.getChildCount() > i);
        return rv.getChildAt(i).findViewById(R.id.tv_name);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // ---- the steps -------------------------------------------------------------------------------------------------

    private TianxieInfoActivity info;

    /** Personal data: each check in its order, the head photo replaced (the old upload deleted), the extras it puts. */
    private DailiAreaActivity tianxieInfo() {
        // Also stored in info, because the whole-flow test later checks that this first screen was
        // closed.
        info = start(TianxieInfoActivity.class, new Intent());
        tapAndToast(info, R.id.bt_next, "请上传您的免冠照片");
        pick(info, R.id.iv_img);
        // Picking a second time replaces the head photo; afterwards only one upload remains,
        // showing that the first was deleted.
        pick(info, R.id.iv_img);
        waitFor(() -> uploads().size() == 1);
        tapAndToast(info, R.id.bt_next, "请填写真实姓名");
        type(info, R.id.et_name, "王建国");
        tapAndToast(info, R.id.bt_next, "请填写您的身份证号");
        type(info, R.id.et_zhicheng, "370102198001011234");
        tapAndToast(info, R.id.bt_next, "请选择省市区");
        // The first entry in every column gives 山东省济南市历下区, the area PERSONAL expects.
        choose(info.findViewById(R.id.tv_address), 0, 0, 0);
        assertEquals("山东省济南市历下区", text(info, R.id.tv_address));
        tapAndToast(info, R.id.bt_next, "请填写详细地址，方便用户查看服务站");
        type(info, R.id.et_address, "经十路100号");
        tapAndToast(info, R.id.bt_next, "请填写您的畜牧行业年限");
        type(info, R.id.et_nianxian, "12");
        DailiAreaActivity area = proceed(info, DailiAreaActivity.class);
        for (String[] v : PERSONAL) {
            // The extra's name is the assertion message, so a failure names the field.
            assertEquals(v[0], v[1], area.getIntent().getStringExtra(v[0]));
        }
        String head = area.getIntent().getStringExtra("headImgUrl");
        // The key in uploads is the URL with the backend's base URL removed.
        assertTrue(backend.data("agent").getAsJsonObject("uploads").has(head.replace(backend.url(""), "")));
        return area;
    }

    /** Agent area: 河南省郑州市, then the city (level 1: areaId "") or 金水区 (level 2). */
    private ShenfenzhengActivity dailiArea(DailiAreaActivity area, boolean city) {
        tapAndToast(area, R.id.bt_next, "请选择代理省份");
        // The city picker refuses to open before a province is chosen.
        tapAndToast(area, R.id.tv_city, "请先选择省份");
        // Index 1 in the province column is 河南省.
        choose(area.findViewById(R.id.tv_province), 1);
        assertEquals("河南省", text(area, R.id.tv_province));
        tapAndToast(area, R.id.bt_next, "请选择代理城市");
        choose(area.findViewById(R.id.tv_city), 0);
        assertEquals("郑州市", text(area, R.id.tv_city));
        assertEquals("郑州市", chip(area, R.id.recyclerView_shiji, 0).getText().toString());
        assertEquals("金水区", chip(area, R.id.recyclerView_lingyu, 1).getText().toString());
        // No city-level or county-level choice has been made yet, so 下一步 still refuses.
        tapAndToast(area, R.id.bt_next, "请选择市级代理或县级代理区域");
        // One choice in all: the county, then the city instead (and back again for a county agent).
        chip(area, R.id.recyclerView_lingyu, 1).performClick();
        // Choosing the city after the county replaces the county choice; a county agent then picks
        // the county again.
        chip(area, R.id.recyclerView_shiji, 0).performClick();
        if (!city) {
            chip(area, R.id.recyclerView_lingyu, 1).performClick();
        }
        ShenfenzhengActivity id = proceed(area, ShenfenzhengActivity.class);
        for (String[] v : PERSONAL) {
            assertEquals(v[0], area.getIntent().getStringExtra(v[0]), id.getIntent().getStringExtra(v[0]));
        }
        assertEquals("410000", id.getIntent().getStringExtra("provinceId"));
        assertEquals("410100", id.getIntent().getStringExtra("cityId"));
        // A city agent forwards an empty areaId; a county agent forwards 金水区's code.
        assertEquals(city ? "" : "410105", id.getIntent().getStringExtra("areaId"));
        return id;
    }

    /** ID card: front, then back, each required. */
    private MendianActivity shenfenzheng(ShenfenzhengActivity id) {
        tapAndToast(id, R.id.bt_next, "请上传身份证正面照");
        pick(id, R.id.iv_zhengmian);
        tapAndToast(id, R.id.bt_next, "请上传身份证背面照");
        pick(id, R.id.iv_fanmian);
        MendianActivity shop = proceed(id, MendianActivity.class);
        assertEquals(id.getIntent().getStringExtra("areaId"), shop.getIntent().getStringExtra("areaId"));
        // Front and back are separate uploads, so their URLs differ.
        assertNotEquals(shop.getIntent().getStringExtra("idcardFrontImgUrl"), shop.getIntent().getStringExtra("idcardReverseImgUrl"));
        return shop;
    }

    /** Shop photos: door head, then inside, each required; then 提交. */
    private void mendian(MendianActivity shop) {
        tapAndToast(shop, R.id.bt_next, "请上传店面门头照片");
        pick(shop, R.id.iv_mentou);
        tapAndToast(shop, R.id.bt_next, "请上传店面内部照片");
        pick(shop, R.id.iv_diannei);
        // Submission is under way once a ProgressDialog is showing; the tap is repeated while
        // photo replies are still pending.
        waitFor(() -> {
            shop.findViewById(R.id.bt_next).performClick();
            return ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing();
        });
    }

    private static JsonObject application() {
        // The application the backend stored for user 10001.
        return backend.data("agent").getAsJsonObject("applications").getAsJsonObject("10001");
    }

    private static int agentStatus() {
        return backend.user("10001").get("agent_status").getAsInt();
    }

    @Test
    public void dailiAreaForwardsTheCityLevelAsAnEmptyAreaId() {
        dailiArea(start(DailiAreaActivity.class, extras()), true);
    }

    @Test
    public void mendianShowsTheAgreementAndSubmitsACityLevelAgent() {
        // Starts at the last step with the extras the earlier steps would pass, for a city-level
        // agent with an empty areaId.
        MendianActivity shop = start(MendianActivity.class, extras("provinceId", "410000", "cityId", "410100", "areaId", "",
                "idcardFrontImgUrl", backend.url("files/upload/2"), "idcardReverseImgUrl", backend.url("files/upload/3")));
        shop.findViewById(R.id.tv_yinsixieyi).performClick();
        Intent agreement = shadowOf(shop).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("代理商协议", agreement.getStringExtra("title"));
        mendian(shop);
        // agent_status becomes 3 once the backend has accepted the application.
        waitFor(() -> backend.user("10001").get("agent_status").getAsInt() == 3);
        assertEquals("1", application().get("level").getAsString());
        assertEquals("", application().get("areaId").getAsString());
    }

    @Test
    public void wholeFlowSubmitsACountyAgentAndClosesEveryStep() {
        DailiAreaActivity area = tianxieInfo();
        ShenfenzhengActivity id = dailiArea(area, false);
        MendianActivity shop = shenfenzheng(id);
        mendian(shop);
        // The success notice is an AlertDialog; once it is showing, the submission has finished.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, agentStatus());
        JsonObject a = application();
        // The stored application holds 18 properties.
        assertEquals(17, a.size() - 1);
        assertEquals("2", a.get("level").getAsString());
        assertEquals("410105", a.get("areaId").getAsString());
        assertEquals("370102", a.get("serviceAreaId").getAsString());
        assertEquals("王建国", a.get("truename").getAsString());
        assertEquals(area.getIntent().getStringExtra("headImgUrl"), a.get("headImgUrl").getAsString());
        // RENZHENGSUCCESS closed the earlier steps; the notice's button closes this one.
        assertTrue(info.isFinishing());
        // Earlier steps finish when the flow succeeds, while the last step stays open until its
        // notice is confirmed.
        assertTrue(area.isFinishing());
        assertTrue(id.isFinishing());
        assertFalse(shop.isFinishing());
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(shop::isFinishing);
    }

    /** The res:// numbers of the three screens name their images: each sample and upload slot shows one. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void certificationScreensShowTheirImages() {
        // The ID and shop screens get the same extras the flow would pass them; the first screen
        // needs none.
        Activity[] screens = {start(TianxieInfoActivity.class, new Intent()), start(ShenfenzhengActivity.class, extras()),
                start(MendianActivity.class, extras())};
        for (Activity screen : screens) {
            // Shown as the device's window manager shows a window: Fresco fetches only for a visible view.
            screen.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
            for (SimpleDraweeView image : views(screen.getWindow().getDecorView(), SimpleDraweeView.class, new ArrayList<>())) {
                // Each drawee on the screen must end up with an image, whether it is a sample or
                // an upload slot.
                waitFor(() -> image.getHierarchy().hasImage());
            }
        }
    }
}
