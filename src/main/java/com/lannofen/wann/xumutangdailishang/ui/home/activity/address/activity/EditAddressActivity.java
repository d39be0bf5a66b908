/*
 * Lets the user add a new shipping address or edit an existing one, picking province, city and
 * area from a three-column picker filled from a server area list. init reads the intent's "bundle"
 * extra. Its "type" of "add" or "edit" sets the title, and in edit mode it prefills the fields and
 * the three region ids. init then requests the area list, which initJsonData turns into three
 * parallel picker lists and uses to find the prefilled ids' positions. Text watchers and the
 * picker callback each decide whether the save button is enabled. Saving checks the phone, shows a
 * dialog and calls the add or update endpoint; on success it posts an address-list refresh event
 * and closes the screen.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.address.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.util.Util;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bravin.btoast.BToast;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseActivity;
import com.lannofen.wann.xumutangdailishang.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangdailishang.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangdailishang.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.AreaListResponse;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityEditAddressBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClientShopping;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClientYijianLogin;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 方法说明：添加编辑收货地址
 */
public class EditAddressActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in init; setListener, onClick and every callback reach the views through it.
     */
    ActivityEditAddressBinding bind;
    /**
     * Province beans from the area response, forming the picker's first column; initJsonData
     * replaces the whole list on each successful load.
     */
    private List<AreaListResponse.MapBean.ProvinceBean> options1Items = new ArrayList<>();
    /**
     * City names per province, where entry i lists the cities of options1Items entry i in the same
     * order as that bean's getCity().
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
    /**
     * Area names per city per province, so options3Items.get(i).get(c) lists the areas of city c
     * in province i, in getArea() order.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();
    /**
     * True once this screen's own area list has arrived; until then a tap requests it again.
     */
    private boolean isLoaded = false;
    /**
     * Holds 1 or 0, is sent unchanged as the isDefault field, and the turn_on/turn_off icon
     * mirrors it.
     */
    private int status = 0;//是否是默认地址
    /**
     * Selected index in each picker column; initJsonData sets them from the prefilled ids, the
     * picker callback sets them from the user's choice, and showPickerView reopens the picker at
     * them.
     */
    int position1 = 0;
    int position2 = 0;
    int position3 = 0;
    /**
     * Sent with the save request; empty in add mode until a region is picked, copied from the
     * bundle in edit mode.
     */
    String provinceId = ""; // 省 id
    String cityId = ""; //市 id
    String areaId = "";  //区xian id

    /**
     * In add mode every field starts empty, so the save button starts disabled; in edit mode the
     * fields are prefilled, so it starts enabled with the active style.
     */
    @Override
    protected void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_edit_address);
        Bundle bundleExtra = getIntent().getBundleExtra("bundle");
        if (bundleExtra.getString("type").equals("add")) {
            bind.tvTitle.setText("添加收货地址");
            bind.btPswLogin.setEnabled(false);
        } else if (bundleExtra.getString("type").equals("edit")) {
            bind.tvTitle.setText("编辑收货地址");
            bind.btPswLogin.setEnabled(true);
            bind.btPswLogin.setBackgroundResource(R.drawable.shapebutton);
            bind.btPswLogin.setTextColor(getResources().getColor(R.color.bg_white));

            bind.etName.setText(bundleExtra.getString("linkman"));
            bind.etPhone.setText(bundleExtra.getString("mobile"));
            bind.etDetailAddress.setText(bundleExtra.getString("address"));
            bind.tvProvince.setText(bundleExtra.getString("province"));
            bind.tvCity.setText(bundleExtra.getString("city"));
            bind.tvArea.setText(bundleExtra.getString("area"));
            // Copied before getAreaList runs so initJsonData can match them against the response
            // and preselect the picker.
            provinceId = bundleExtra.getString("provinceId");
            cityId = bundleExtra.getString("cityId");
            areaId = bundleExtra.getString("areaId");

            // An address that is already the default gets status 1 and a disabled switch, so this
            // screen cannot turn it off; otherwise the switch starts off and stays tappable.
            if (bundleExtra.getString("isDefault").equals("1")) {
                bind.ivSystemNotice.setEnabled(false);
                status = 1;
                bind.ivSystemNotice.setBackground(getResources().getDrawable(R.mipmap.turn_on));
            } else {
                bind.ivSystemNotice.setEnabled(true);
                status = 0;
                bind.ivSystemNotice.setBackground(getResources().getDrawable(R.mipmap.turn_off));
            }
        }
        // Requested in both modes; the picker cannot open until this response sets isLoaded.
        getAreaList();
    }

    @Override
    protected void setListener() {
        bind.ivBack.setOnClickListener(this);
        bind.tvProvince.setOnClickListener(this);
        bind.tvCity.setOnClickListener(this);
        bind.tvArea.setOnClickListener(this);
        bind.ivSystemNotice.setOnClickListener(this);
        bind.btPswLogin.setOnClickListener(this);
        bind.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The changed field is read from s and the other fields from their views, so
                // whichever field changes, all four conditions are rechecked.
                if (s.toString().equals("") || bind.etPhone.getText().toString().equals("")
                        || bind.etDetailAddress.getText().toString().equals("") || bind.tvProvince.getText().equals("请选择")
                        ) {
                    bind.btPswLogin.setEnabled(false);
                    bind.btPswLogin.setBackgroundResource(R.drawable.shapebutton_null);
                    bind.btPswLogin.setTextColor(getResources().getColor(R.color.btlogin_null));
                } else {
                    bind.btPswLogin.setEnabled(true);
                    bind.btPswLogin.setBackgroundResource(R.drawable.shapebutton);
                    bind.btPswLogin.setTextColor(getResources().getColor(R.color.bg_white));
                }
            }
        });


        bind.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("") || bind.etName.getText().toString().equals("")
                        || bind.etDetailAddress.getText().toString().equals("") || bind.tvProvince.getText().equals("请选择")
                        ) {
                    bind.btPswLogin.setEnabled(false);
                    bind.btPswLogin.setBackgroundResource(R.drawable.shapebutton_null);
                    bind.btPswLogin.setTextColor(getResources().getColor(R.color.btlogin_null));
                } else {
                    bind.btPswLogin.setEnabled(true);
                    bind.btPswLogin.setBackgroundResource(R.drawable.shapebutton);
                    bind.btPswLogin.setTextColor(getResources().getColor(R.color.bg_white));
                }
            }
        });


        bind.etDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows a warning on each change once the text exceeds 29 characters; the watcher
                // itself does not shorten the text.
                if (s.length() > 29) {
                    BToast.error(EditAddressActivity.this).text("上限了，亲").show();
                }
                if (s.toString().equals("") || bind.etName.getText().toString().equals("")
                        || bind.etPhone.getText().toString().equals("") || bind.tvProvince.getText().equals("请选择")
                        ) {
                    bind.btPswLogin.setEnabled(false);
                    bind.btPswLogin.setBackgroundResource(R.drawable.shapebutton_null);
                    bind.btPswLogin.setTextColor(getResources().getColor(R.color.btlogin_null));
                } else {
                    bind.btPswLogin.setEnabled(true);
                    bind.btPswLogin.setBackgroundResource(R.drawable.shapebutton);
                    bind.btPswLogin.setTextColor(getResources().getColor(R.color.bg_white));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_psw_login:
                // Only the phone format is checked here, since the disabled button already keeps
                // the other fields from being empty.
                if (!DataUtil.isChinaPhoneLegal(bind.etPhone.getText().toString())) {
                    BToast.error(this).text("请输入正确的手机号").show();
                } else {
                    // Each save callback closes this dialog with cancleDialog, whether it succeeds
                    // or fails.
                    showDialog(this, "");
                    // The mode is read again from the intent; any type other than "add" takes the
                    // update path.
                    Bundle bundleExtra = getIntent().getBundleExtra("bundle");
                    if (bundleExtra.getString("type").equals("add")) {
                        addAddress();
                    } else {
                        updateAddress();
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_system_notice:
                // Switches status between 1 and 0 and swaps the icon to match.
                if (status == 1) {
                    status = 0;
                    bind.ivSystemNotice.setBackground(getResources().getDrawable(R.mipmap.turn_off));
                } else {
                    status = 1;
                    bind.ivSystemNotice.setBackground(getResources().getDrawable(R.mipmap.turn_on));
                }
                break;
            // All three region labels open the same picker. If the area list has not arrived yet,
            // a tap only requests it again, and the user must tap once more after it loads.
            case R.id.tv_area:
                Util.hideIM(this, view);
                if (isLoaded) {
                    showPickerView();
                } else {
                    getAreaList();
                }
                break;
            case R.id.tv_city:
                Util.hideIM(this, view);
                if (isLoaded) {
                    showPickerView();
                } else {
                    getAreaList();
                }

                break;
            case R.id.tv_province:
                Util.hideIM(this, view);
                if (isLoaded) {
                    showPickerView();
                } else {
                    getAreaList();
                }


                break;
        }
    }

    /**
     * Builds a new picker on every call from the three parallel lists and opens it at
     * position1..position3.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                // Names come from the string lists and ids from the beans at the same indices. For
                // example, choosing 2, 0, 3 takes provinceId from options1Items.get(2), cityId
                // from its city 0, and areaId from that city's area 3, with labels from
                // options2Items.get(2).get(0) and options3Items.get(2).get(0).get(3).
                position1 = options1;
                provinceId = "" + options1Items.get(position1).getId();

                // Empty when the chosen province has no cities, which clears the city label.
                String tx1 = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(options2)
                        : "";
                position2 = options2;
                // A province without cities, or a city without areas, leaves that id empty.
                cityId = options2Items.get(options1).size() > 0 ? "" + options1Items.get(position1).getCity().get(position2).getId() : "";

                // Empty when the chosen city has no areas, which clears the area label.
                String tx2 = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? options3Items.get(options1).get(options2).get(options3)
                        : "";
                position3 = options3;

                areaId = options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0
                        ? options1Items.get(position1).getCity().get(position2).getArea().get(position3).getId() : "";
                // Once a province name is set the label no longer shows the placeholder, so the
                // check below leaves the province out.
                bind.tvProvince.setText(tx);
                bind.tvCity.setText(tx1);
                bind.tvArea.setText(tx2);

                // Applies the same button rule as the text watchers, now that a region has been
                // chosen.
                if (bind.etDetailAddress.getText().toString().equals("") || bind.etName.getText().toString().equals("")
                        || bind.etPhone.getText().toString().equals("")
                        ) {
                    bind.btPswLogin.setEnabled(false);
                    bind.btPswLogin.setBackgroundResource(R.drawable.shapebutton_null);
                    bind.btPswLogin.setTextColor(getResources().getColor(R.color.btlogin_null));
                } else {
                    bind.btPswLogin.setEnabled(true);
                    bind.btPswLogin.setBackgroundResource(R.drawable.shapebutton);
                    bind.btPswLogin.setTextColor(getResources().getColor(R.color.bg_white));
                }
            }
        })
                .setTitleText("城市选择")
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#62D96D"))
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // The second and third columns are indexed by the first column's selection, which is why
        // the three lists must stay aligned.
        pvOptions.setPicker(options1Items, options2Items, options3Items);


        // Reopens the picker at the last chosen positions, or at the prefilled ones found by
        // initJsonData.
        pvOptions.setSelectOptions(position1, position2, position3);
        pvOptions.show();
    }

    /**
     * Only a successful response reaches initJsonData. Any other outcome leaves isLoaded false, so
     * the next tap on a region label tries again.
     */
    private void getAreaList() {
        ApiClientYijianLogin.getInstance().getAreaList(new ResponseSubscriber<AreaListResponse>() {
            @Override
            protected void onRealSuccess(AreaListResponse areaListResponse) {
                initJsonData(areaListResponse);
            }

            @Override
            protected void onTokenError(AreaListResponse areaListResponse) {
                // A token error clears the task and opens the login screen, so this screen cannot
                // be reached again with Back.
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(EditAddressActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AreaListResponse areaListResponse) {
                BToast.error(EditAddressActivity.this).text(areaListResponse.msg).show();
            }

            @Override
            protected void onWifiError() {
                // The message depends on whether a connection exists: with one it asks the user to
                // retry, without one it asks them to check the network.
                if (DataUtil.isNetworkAvailable(EditAddressActivity.this)) {
                    BToast.error(EditAddressActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(EditAddressActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }


    /**
     * Builds the request from the current fields and ids; isDefault is sent as the int status, and
     * the region ids are sent as strings.
     */
    private void addAddress() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("linkman", bind.etName.getText().toString());
        hashMap.put("mobile", bind.etPhone.getText().toString());
        hashMap.put("provinceId", "" + provinceId);
        hashMap.put("cityId", cityId);
        hashMap.put("areaId", "" + areaId);
        hashMap.put("address", bind.etDetailAddress.getText().toString());
        hashMap.put("isDefault", status);
        ApiClientShopping.getInstance().addAddress(hashMap, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse addAddressResponse) {
                cancleDialog(EditAddressActivity.this);
                BToast.success(EditAddressActivity.this).text("保存成功").show();
                // Tells any listening screen to reload its address list before this screen
                // finishes.
                PageChangeEvent pageChangeEvent = new PageChangeEvent();
                pageChangeEvent.pageTypeEnum = PageTypeEnum.UPDATAADDRESSLIST;
                EventBus.getDefault().post(pageChangeEvent);
                finish();
            }

            @Override
            protected void onTokenError(AddAddressResponse addAddressResponse) {
                cancleDialog(EditAddressActivity.this);
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(EditAddressActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse addAddressResponse) {
                cancleDialog(EditAddressActivity.this);
                BToast.error(EditAddressActivity.this).text(addAddressResponse.msg).show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(EditAddressActivity.this);
                if (DataUtil.isNetworkAvailable(EditAddressActivity.this)) {
                    BToast.error(EditAddressActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(EditAddressActivity.this).text("请检查网络连接").show();
                }
            }
        });

    }

    /**
     * Uses the same fields as addAddress plus addressId taken from the launching bundle, with
     * identical callback handling.
     */
    private void updateAddress() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("addressId", getIntent().getBundleExtra("bundle").getString("addressId"));
        hashMap.put("linkman", bind.etName.getText().toString());
        hashMap.put("mobile", bind.etPhone.getText().toString());
        hashMap.put("provinceId", "" + provinceId);
        hashMap.put("cityId", cityId);
        hashMap.put("areaId", "" + areaId);
        hashMap.put("address", bind.etDetailAddress.getText().toString());
        hashMap.put("isDefault", status);
        ApiClientShopping.getInstance().updateAddress(hashMap, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse addAddressResponse) {
                cancleDialog(EditAddressActivity.this);
                BToast.success(EditAddressActivity.this).text("保存成功").show();
                PageChangeEvent pageChangeEvent = new PageChangeEvent();
                pageChangeEvent.pageTypeEnum = PageTypeEnum.UPDATAADDRESSLIST;
                EventBus.getDefault().post(pageChangeEvent);
                finish();
            }

            @Override
            protected void onTokenError(AddAddressResponse addAddressResponse) {
                cancleDialog(EditAddressActivity.this);
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(EditAddressActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse addAddressResponse) {
                cancleDialog(EditAddressActivity.this);
                BToast.error(EditAddressActivity.this).text(addAddressResponse.msg).show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(EditAddressActivity.this);
                if (DataUtil.isNetworkAvailable(EditAddressActivity.this)) {
                    BToast.error(EditAddressActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(EditAddressActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    /**
     * Walks every province, city and area once, building the name lists in bean order and
     * recording where the stored ids match. Each position is overwritten on every match across all
     * provinces, so the last match found wins. With empty ids in add mode, no id matches and the
     * positions stay 0.
     */
    private void initJsonData(AreaListResponse areaListResponse) {//解析接口返回的地区数据

        // The cast requires the response's province list to be an ArrayList, and options1Items
        // then shares that same list.
        ArrayList<AreaListResponse.MapBean.ProvinceBean> jsonBean = (ArrayList<AreaListResponse.MapBean.ProvinceBean>) areaListResponse.getMap().getProvince();

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            if (provinceId.equals(jsonBean.get(i).getId())) {
                position1 = i;
            }
            // City index c here matches getCity().get(c), so a picker position leads straight back
            // to the bean in the selection callback.
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                if (cityId.equals(jsonBean.get(i).getCity().get(c).getId())) {
                    position2 = c;
                }
                String CityName = jsonBean.get(i).getCity().get(c).getName();
                CityList.add(CityName);//添加城市

                // A city with no areas still adds an empty list, which keeps the third-level
                // indices aligned with the cities.
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                for (int d = 0; d < jsonBean.get(i).getCity().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                    if (areaId.equals(jsonBean.get(i).getCity().get(c).getArea().get(d).getId())) {
                        position3 = d;
                    }
                    String AreaName = jsonBean.get(i).getCity().get(c).getArea().get(d).getName();
                    City_AreaList.add(AreaName);//添加该城市所有地区数据
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // Set only after all three lists are built, so a tap before this point requests the data
        // again instead of showing a partial picker.
        isLoaded = true;
    }
}
