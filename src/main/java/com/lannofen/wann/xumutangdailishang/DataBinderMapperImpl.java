/*
 * Maps Android layout resource ids and layout tag strings to the binding classes of this module,
 * for the data binding runtime to call. A layout id is first turned into a small local number
 * through a static table, then a switch on that number checks the root view's tag and builds the
 * matching binding object. A second table maps tag strings back to layout ids, and a third maps
 * binding variable ids to names. All three tables are filled in static initializers and only read
 * afterwards. To add a layout, it needs a constant, an entry in both tables and a case in the
 * switch, kept consistent.
 */
package com.lannofen.wann.xumutangdailishang;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.lannofen.wann.xumutangdailishang.databinding.ActivityAboutBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityBigImagePagerBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityCaigouManageBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityCaigouOrderDetailBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityDailiAreaBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityEditAddressBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityHelpDetailBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityLabelBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityLoginingBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityMainBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityManageAddressBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityMedicineDetailBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityMendianBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityMingxiDetailBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityOrderBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityOrderDetailBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityRenzhengBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivitySetBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivitySetTixianPswBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivitySetZhifubaoBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityShenfenzhengBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityShishikucunBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivitySplasBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityTianxieInfoBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityTixianBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityUserManageBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityWalletBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityWebViewBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityZhanghumxBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentCaigoudingdanBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentHelpBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentHelpItemBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentHomeBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentMedicineBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentMedicineItemFramentBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentMedicineListBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentMessageBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentMessageItemFramentBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentShangpinCaigouBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentUserManageFramentBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentZhanghumingxiBindingImpl;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentZhanghumxFramentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same. Every lookup reads the
 * shared static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 42 with no gaps. Zero is never used, because the lookup
   * table reports an unknown layout id as 0 and getDataBinder treats only values above 0 as known.
   * A new constant must therefore be positive and distinct from the others.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBIGIMAGEPAGER = 2;

  private static final int LAYOUT_ACTIVITYCAIGOUMANAGE = 3;

  private static final int LAYOUT_ACTIVITYCAIGOUORDERDETAIL = 4;

  private static final int LAYOUT_ACTIVITYDAILIAREA = 5;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 6;

  private static final int LAYOUT_ACTIVITYHELPDETAIL = 7;

  private static final int LAYOUT_ACTIVITYLABEL = 8;

  private static final int LAYOUT_ACTIVITYLOGINING = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMANAGEADDRESS = 11;

  private static final int LAYOUT_ACTIVITYMEDICINEDETAIL = 12;

  private static final int LAYOUT_ACTIVITYMENDIAN = 13;

  private static final int LAYOUT_ACTIVITYMINGXIDETAIL = 14;

  private static final int LAYOUT_ACTIVITYORDER = 15;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 16;

  private static final int LAYOUT_ACTIVITYRENZHENG = 17;

  private static final int LAYOUT_ACTIVITYSET = 18;

  private static final int LAYOUT_ACTIVITYSETTIXIANPSW = 19;

  private static final int LAYOUT_ACTIVITYSETZHIFUBAO = 20;

  private static final int LAYOUT_ACTIVITYSHENFENZHENG = 21;

  private static final int LAYOUT_ACTIVITYSHISHIKUCUN = 22;

  private static final int LAYOUT_ACTIVITYSPLAS = 23;

  private static final int LAYOUT_ACTIVITYTIANXIEINFO = 24;

  private static final int LAYOUT_ACTIVITYTIXIAN = 25;

  private static final int LAYOUT_ACTIVITYUSERMANAGE = 26;

  private static final int LAYOUT_ACTIVITYWALLET = 27;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 28;

  private static final int LAYOUT_ACTIVITYZHANGHUMX = 29;

  /**
   * The fragment layouts continue the same numbering after the activity layouts, starting at 30
   * where the activity block ended at 29.
   */
  private static final int LAYOUT_FRAGMENTCAIGOUDINGDAN = 30;

  private static final int LAYOUT_FRAGMENTHELP = 31;

  private static final int LAYOUT_FRAGMENTHELPITEM = 32;

  private static final int LAYOUT_FRAGMENTHOME = 33;

  private static final int LAYOUT_FRAGMENTMEDICINE = 34;

  private static final int LAYOUT_FRAGMENTMEDICINEITEMFRAMENT = 35;

  private static final int LAYOUT_FRAGMENTMEDICINELIST = 36;

  private static final int LAYOUT_FRAGMENTMESSAGE = 37;

  private static final int LAYOUT_FRAGMENTMESSAGEITEMFRAMENT = 38;

  private static final int LAYOUT_FRAGMENTSHANGPINCAIGOU = 39;

  private static final int LAYOUT_FRAGMENTUSERMANAGEFRAMENT = 40;

  private static final int LAYOUT_FRAGMENTZHANGHUMINGXI = 41;

  /**
   * This is the highest local number, 42, which matches the initial capacity given to both lookup
   * tables.
   */
  private static final int LAYOUT_FRAGMENTZHANGHUMXFRAMENT = 42;

  /**
   * Maps each R.layout id to its local number. An initial capacity of 42 holds every entry without
   * growing. SparseIntArray.get returns 0 for a key that was never put, and that 0 is what marks a
   * layout as not belonging to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each put pairs one layout resource with one constant. A second put with the same R.layout
    // key would overwrite the first, so each layout must appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_image_pager, LAYOUT_ACTIVITYBIGIMAGEPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_caigou_manage, LAYOUT_ACTIVITYCAIGOUMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_caigou_order_detail, LAYOUT_ACTIVITYCAIGOUORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daili_area, LAYOUT_ACTIVITYDAILIAREA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_detail, LAYOUT_ACTIVITYHELPDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label, LAYOUT_ACTIVITYLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logining, LAYOUT_ACTIVITYLOGINING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_address, LAYOUT_ACTIVITYMANAGEADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medicine_detail, LAYOUT_ACTIVITYMEDICINEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mendian, LAYOUT_ACTIVITYMENDIAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mingxi_detail, LAYOUT_ACTIVITYMINGXIDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renzheng, LAYOUT_ACTIVITYRENZHENG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_tixian_psw, LAYOUT_ACTIVITYSETTIXIANPSW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_zhifubao, LAYOUT_ACTIVITYSETZHIFUBAO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shenfenzheng, LAYOUT_ACTIVITYSHENFENZHENG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shishikucun, LAYOUT_ACTIVITYSHISHIKUCUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splas, LAYOUT_ACTIVITYSPLAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tianxie_info, LAYOUT_ACTIVITYTIANXIEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tixian, LAYOUT_ACTIVITYTIXIAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_manage, LAYOUT_ACTIVITYUSERMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhanghumx, LAYOUT_ACTIVITYZHANGHUMX);
        // Fragment layouts are registered the same way and rely on the same key uniqueness as the
        // activity block above.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_caigoudingdan, LAYOUT_FRAGMENTCAIGOUDINGDAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_item, LAYOUT_FRAGMENTHELPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medicine, LAYOUT_FRAGMENTMEDICINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medicine_item_frament, LAYOUT_FRAGMENTMEDICINEITEMFRAMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medicine_list, LAYOUT_FRAGMENTMEDICINELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_item_frament, LAYOUT_FRAGMENTMESSAGEITEMFRAMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shangpin_caigou, LAYOUT_FRAGMENTSHANGPINCAIGOU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_manage_frament, LAYOUT_FRAGMENTUSERMANAGEFRAMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhanghumingxi, LAYOUT_FRAGMENTZHANGHUMINGXI);
        // This is the last entry, bringing the table to 42 pairs, one for each switch case in
        // getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhanghumx_frament, LAYOUT_FRAGMENTZHANGHUMXFRAMENT);
  }

  /**
   * Builds the binding for a single root view. It first checks that the layout is one of this
   * module's, then that the view carries a tag, then that the tag matches exactly the string
   * expected for that layout. For example, R.layout.activity_main looks up to 10, which selects
   * LAYOUT_ACTIVITYMAIN; the tag "layout/activity_main_0" then yields a new
   * ActivityMainBindingImpl. An unknown layout id returns null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module, get returns 0 and the whole method falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of other modules' layouts are
      // never required to have one.
      final Object tag = view.getTag();
      // A missing tag is reported separately from a wrong one. Without this check, a null tag
      // would reach the equals tests below and be reported as an invalid tag with the value null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so no case falls through into the next. The braces
      // keep each case's code in its own block.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Calling equals on the string constant means a tag that is not a String, or a different
          // string, simply compares false rather than failing. That case then reaches the throw
          // below.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // A tag that belongs to some other layout, for example "layout/activity_set_0" arriving
          // here, is rejected with the received value in the message. This keeps a view from being
          // bound with the wrong binding class.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIGIMAGEPAGER: {
          if ("layout/activity_big_image_pager_0".equals(tag)) {
            return new ActivityBigImagePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_big_image_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAIGOUMANAGE: {
          if ("layout/activity_caigou_manage_0".equals(tag)) {
            return new ActivityCaigouManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_caigou_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAIGOUORDERDETAIL: {
          if ("layout/activity_caigou_order_detail_0".equals(tag)) {
            return new ActivityCaigouOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_caigou_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILIAREA: {
          if ("layout/activity_daili_area_0".equals(tag)) {
            return new ActivityDailiAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daili_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITADDRESS: {
          if ("layout/activity_edit_address_0".equals(tag)) {
            return new ActivityEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPDETAIL: {
          if ("layout/activity_help_detail_0".equals(tag)) {
            return new ActivityHelpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABEL: {
          if ("layout/activity_label_0".equals(tag)) {
            return new ActivityLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINING: {
          if ("layout/activity_logining_0".equals(tag)) {
            return new ActivityLoginingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logining is invalid. Received: " + tag);
        }
        // Works through the same tag check as every other case; this layout's local number is 10.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEADDRESS: {
          if ("layout/activity_manage_address_0".equals(tag)) {
            return new ActivityManageAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICINEDETAIL: {
          if ("layout/activity_medicine_detail_0".equals(tag)) {
            return new ActivityMedicineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENDIAN: {
          if ("layout/activity_mendian_0".equals(tag)) {
            return new ActivityMendianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mendian is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINGXIDETAIL: {
          if ("layout/activity_mingxi_detail_0".equals(tag)) {
            return new ActivityMingxiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mingxi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENZHENG: {
          if ("layout/activity_renzheng_0".equals(tag)) {
            return new ActivityRenzhengBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_renzheng is invalid. Received: " + tag);
        }
        // The tag for activity_set is compared in full, so it is not confused with
        // activity_set_tixian_psw or activity_set_zhifubao, which share its prefix.
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTIXIANPSW: {
          if ("layout/activity_set_tixian_psw_0".equals(tag)) {
            return new ActivitySetTixianPswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_tixian_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETZHIFUBAO: {
          if ("layout/activity_set_zhifubao_0".equals(tag)) {
            return new ActivitySetZhifubaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_zhifubao is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHENFENZHENG: {
          if ("layout/activity_shenfenzheng_0".equals(tag)) {
            return new ActivityShenfenzhengBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shenfenzheng is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHISHIKUCUN: {
          if ("layout/activity_shishikucun_0".equals(tag)) {
            return new ActivityShishikucunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shishikucun is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLAS: {
          if ("layout/activity_splas_0".equals(tag)) {
            return new ActivitySplasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splas is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIANXIEINFO: {
          if ("layout/activity_tianxie_info_0".equals(tag)) {
            return new ActivityTianxieInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tianxie_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIXIAN: {
          if ("layout/activity_tixian_0".equals(tag)) {
            return new ActivityTixianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tixian is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERMANAGE: {
          if ("layout/activity_user_manage_0".equals(tag)) {
            return new ActivityUserManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZHANGHUMX: {
          if ("layout/activity_zhanghumx_0".equals(tag)) {
            return new ActivityZhanghumxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zhanghumx is invalid. Received: " + tag);
        }
        // This is the first fragment case, local number 30. It follows the same
        // check-then-construct pattern as the activity cases.
        case  LAYOUT_FRAGMENTCAIGOUDINGDAN: {
          if ("layout/fragment_caigoudingdan_0".equals(tag)) {
            return new FragmentCaigoudingdanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_caigoudingdan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPITEM: {
          if ("layout/fragment_help_item_0".equals(tag)) {
            return new FragmentHelpItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICINE: {
          if ("layout/fragment_medicine_0".equals(tag)) {
            return new FragmentMedicineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medicine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICINEITEMFRAMENT: {
          if ("layout/fragment_medicine_item_frament_0".equals(tag)) {
            return new FragmentMedicineItemFramentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medicine_item_frament is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICINELIST: {
          if ("layout/fragment_medicine_list_0".equals(tag)) {
            return new FragmentMedicineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medicine_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEITEMFRAMENT: {
          if ("layout/fragment_message_item_frament_0".equals(tag)) {
            return new FragmentMessageItemFramentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_item_frament is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHANGPINCAIGOU: {
          if ("layout/fragment_shangpin_caigou_0".equals(tag)) {
            return new FragmentShangpinCaigouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shangpin_caigou is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERMANAGEFRAMENT: {
          if ("layout/fragment_user_manage_frament_0".equals(tag)) {
            return new FragmentUserManageFramentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_manage_frament is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZHANGHUMINGXI: {
          if ("layout/fragment_zhanghumingxi_0".equals(tag)) {
            return new FragmentZhanghumingxiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zhanghumingxi is invalid. Received: " + tag);
        }
        // This is the final case, local number 42. If a layout were present in the lookup table
        // but had no case here, the switch would end without a match and the method would return
        // null.
        case  LAYOUT_FRAGMENTZHANGHUMXFRAMENT: {
          if ("layout/fragment_zhanghumx_frament_0".equals(tag)) {
            return new FragmentZhanghumxFramentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zhanghumx_frament is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, because every known local number has a case that
    // returns or throws.
    return null;
  }

  /**
   * This overload takes several root views. A null or empty array returns null at once. For a
   * known layout, it requires only the first view to carry a tag and throws if it does not. After
   * that check the method returns null for every layout, since no switch follows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload, where 0 means the layout id is not one of this
    // module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is inspected here; the tags of the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a tag string back to a layout resource id. Both a null tag and an unknown tag give 0.
   * For example, "layout/fragment_home_0" gives R.layout.fragment_home, while
   * "layout/fragment_home_1" is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, so this early return is what makes a null tag give 0 rather
    // than a lookup result.
    if (tag == null) {
      return 0;
    }
    // The value is boxed in the map, so a missing key comes back as null. It is mapped to 0 here
    // rather than unboxed, which would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Only id 0 has an entry,
   * giving "_all". Any other id returns null, because SparseArray.get returns null for absent
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on. The data binding runtime can then
   * resolve their layouts and variable ids as well as this module's. A fresh list with two new
   * mapper instances is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper class in com.a863.core is named with its full package because it has the same
    // simple name as this class.
    result.add(new com.a863.core.DataBinderMapperImpl());
    // The base adapters mapper comes from the data binding library itself, and it too needs its
    // full package name to avoid the clash.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so it is built only when convertBrIdToString first touches
   * it, not when this mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 2 leaves room beyond the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the only variable id this module maps to a name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Kept in its own nested class so that the 42 string keys are created only on the first
   * getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a requested capacity of 42 up to 64, giving a resize threshold of 48 at the
     * default load factor of 0.75. All 42 entries therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key is exactly the tag string that getDataBinder compares against for the same
      // layout. Changing one without the other makes getLayoutId and getDataBinder disagree.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_big_image_pager_0", R.layout.activity_big_image_pager);
      sKeys.put("layout/activity_caigou_manage_0", R.layout.activity_caigou_manage);
      sKeys.put("layout/activity_caigou_order_detail_0", R.layout.activity_caigou_order_detail);
      sKeys.put("layout/activity_daili_area_0", R.layout.activity_daili_area);
      sKeys.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      sKeys.put("layout/activity_help_detail_0", R.layout.activity_help_detail);
      sKeys.put("layout/activity_label_0", R.layout.activity_label);
      sKeys.put("layout/activity_logining_0", R.layout.activity_logining);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_manage_address_0", R.layout.activity_manage_address);
      sKeys.put("layout/activity_medicine_detail_0", R.layout.activity_medicine_detail);
      sKeys.put("layout/activity_mendian_0", R.layout.activity_mendian);
      sKeys.put("layout/activity_mingxi_detail_0", R.layout.activity_mingxi_detail);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_renzheng_0", R.layout.activity_renzheng);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_set_tixian_psw_0", R.layout.activity_set_tixian_psw);
      sKeys.put("layout/activity_set_zhifubao_0", R.layout.activity_set_zhifubao);
      sKeys.put("layout/activity_shenfenzheng_0", R.layout.activity_shenfenzheng);
      sKeys.put("layout/activity_shishikucun_0", R.layout.activity_shishikucun);
      sKeys.put("layout/activity_splas_0", R.layout.activity_splas);
      sKeys.put("layout/activity_tianxie_info_0", R.layout.activity_tianxie_info);
      sKeys.put("layout/activity_tixian_0", R.layout.activity_tixian);
      sKeys.put("layout/activity_user_manage_0", R.layout.activity_user_manage);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_zhanghumx_0", R.layout.activity_zhanghumx);
      // The fragment tags follow the same "layout/" prefix and "_0" suffix form as the activity
      // tags above.
      sKeys.put("layout/fragment_caigoudingdan_0", R.layout.fragment_caigoudingdan);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_help_item_0", R.layout.fragment_help_item);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_medicine_0", R.layout.fragment_medicine);
      sKeys.put("layout/fragment_medicine_item_frament_0", R.layout.fragment_medicine_item_frament);
      sKeys.put("layout/fragment_medicine_list_0", R.layout.fragment_medicine_list);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_message_item_frament_0", R.layout.fragment_message_item_frament);
      sKeys.put("layout/fragment_shangpin_caigou_0", R.layout.fragment_shangpin_caigou);
      sKeys.put("layout/fragment_user_manage_frament_0", R.layout.fragment_user_manage_frament);
      sKeys.put("layout/fragment_zhanghumingxi_0", R.layout.fragment_zhanghumingxi);
      // This is the last of the 42 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, so
      // the two tables cover the same set of layouts.
      sKeys.put("layout/fragment_zhanghumx_frament_0", R.layout.fragment_zhanghumx_frament);
    }
  }
}
