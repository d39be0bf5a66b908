/*
 * Lets an applicant pick an agency area in three steps: provincelist fills provinces, a province
 * pick fetches its cities through citylist, and a city pick calls showCity and then arealist for
 * that city's counties. shijiList holds at most the one chosen city and areaList its counties; the
 * two item listeners keep a single selection across both lists, and btNext turns that selection
 * into areaId. Each request saves provinceId or cityId when it starts, so a late reply for an
 * older choice is dropped. The activity registers with EventBus in init, unregisters in onDestroy,
 * and closes when certification succeeds.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.renzheng.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.a863.core.mvc.retrofit.CommonResponse;
import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bravin.btoast.BToast;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseActivity;
import com.lannofen.wann.xumutangdailishang.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangdailishang.bean.enums.SpEnum;
import com.lannofen.wann.xumutangdailishang.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangdailishang.bean.response.AreaListsResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.CitylistResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.ProvincelistResponse;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityDailiAreaBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClientYijianLogin;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.tools.WrapContentGridLayoutManager;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.renzheng.adapter.DailiAreaListAdapter;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.renzheng.adapter.ShijiDailiAreaListAdapter;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The agent's own area: a province and a city from the pickers, then either the city itself
 * (市级代理, areaId "") or one of its counties (县级代理, areaId = the county). Forwards every extra of
 * TianxieInfoActivity plus provinceId, cityId and areaId to ShenfenzhengActivity.
 */
public class DailiAreaActivity extends BaseActivity {

    ActivityDailiAreaBinding binding;

    /**
     * Replaced whole by provincelist's reply; the province picker reads it each time it opens.
     */
    private List<ProvincelistResponse.ProvinceListBean> provinces = new ArrayList<>();
    /**
     * Emptied when a new province is picked, so the city picker never offers another province's
     * cities; citylist refills it.
     */
    private List<CitylistResponse.CityListBean> cities = new ArrayList<>();
    // The chosen city, offered as the city-level choice.
    private List<CitylistResponse.CityListBean> shijiList = new ArrayList<>();
    /**
     * Counties of the current city, held by areaAdapter, so it is always changed in place.
     */
    private List<AreaListsResponse.AreaListBean> areaList = new ArrayList<>();
    private ShijiDailiAreaListAdapter shijiAdapter;
    private DailiAreaListAdapter areaAdapter;
    /**
     * The empty string means no province is chosen; the city tap and btNext both test for it.
     */
    private String provinceId = "";
    /**
     * Set only by showCity; the empty string means no city is chosen.
     */
    private String cityId = "";

    @Override
    protected void init() {
        // Registered before anything else and unregistered in onDestroy; the two calls must stay
        // paired.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daili_area);
        // The refresh layout only holds the loading tip here, so both pull gestures are off.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        shijiAdapter = new ShijiDailiAreaListAdapter(this, shijiList);
        binding.recyclerViewShiji.setLayoutManager(new WrapContentGridLayoutManager(this, 3));
        binding.recyclerViewShiji.setAdapter(shijiAdapter);
        areaAdapter = new DailiAreaListAdapter(this, areaList);
        binding.recyclerViewLingyu.setLayoutManager(new WrapContentGridLayoutManager(this, 3));
        binding.recyclerViewLingyu.setAdapter(areaAdapter);
        // Starts with no city: cityId is empty and both choice sections are hidden.
        showCity(null);
        // Provinces load at once so the first province tap can open the picker; if this load
        // fails, that tap asks again.
        provincelist();
    }

    @Override
    protected void setListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No provinces yet, because the first load failed or is still running, so a new
                // request goes out instead of an empty picker.
                if (provinces.isEmpty()) {
                    provincelist();
                    return;
                }
                showPicker("选择省份", provinces, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 indexes the list handed to showPicker, which is provinces as it
                        // was when the picker opened.
                        provinceId = provinces.get(options1).getId();
                        binding.tvProvince.setText(provinces.get(options1).getName());
                        // A new province discards the old city, its counties and any selection
                        // before citylist fetches the new cities.
                        cities.clear();
                        showCity(null);
                        citylist();
                    }
                });
            }
        });
        binding.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: without a province there is nothing to fetch, and with
                // a province but no cities yet (reply pending or failed) the tap fetches again.
                if (provinceId.equals("")) {
                    BToast.error(DailiAreaActivity.this).text("请先选择省份").show();
                } else if (cities.isEmpty()) {
                    citylist();
                } else {
                    showPicker("选择城市", cities, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // showCity resets the selection and hides the counties before arealist
                            // asks for the new city's counties.
                            showCity(cities.get(options1));
                            arealist();
                        }
                    });
                }
            }
        });
        // One choice in all: the city, or a single county; tapping the chosen one again clears it.
        binding.recyclerViewShiji.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Read before clearChoice resets it; for example, tapping an already selected city
                // gives select false, so nothing stays chosen.
                boolean select = !shijiList.get(position).isSelect();
                clearChoice();
                shijiList.get(position).setSelect(select);
                shijiAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
            }
        });
        binding.recyclerViewLingyu.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The same toggle as for the city: choosing a county also unselects the city and
                // every other county.
                boolean select = !areaList.get(position).isSelect();
                clearChoice();
                areaList.get(position).setSelect(select);
                shijiAdapter.notifyDataSetChanged();
                areaAdapter.notifyDataSetChanged();
            }
        });
        binding.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // null means nothing is chosen; the loop keeps the last selected county, and the
                // listeners allow at most one.
                String areaId = null;
                for (AreaListsResponse.AreaListBean area : areaList) {
                    if (area.isSelect()) {
                        areaId = area.getId();
                    }
                }
                // The city choice wins over any county and is sent as the empty string, which
                // btNext tells apart from null.
                if (!shijiList.isEmpty() && shijiList.get(0).isSelect()) {
                    areaId = "";
                }
                // Checked from the widest choice down, so the user is told about the first missing
                // step.
                if (provinceId.equals("")) {
                    BToast.error(DailiAreaActivity.this).text("请选择代理省份").show();
                } else if (cityId.equals("")) {
                    BToast.error(DailiAreaActivity.this).text("请选择代理城市").show();
                } else if (areaId == null) {
                    BToast.error(DailiAreaActivity.this).text("请选择市级代理或县级代理区域").show();
                } else {
                    // areaId "" (city level) makes MendianActivity send level 1, a county's id level 2.
                    Intent intent = new Intent(DailiAreaActivity.this, ShenfenzhengActivity.class);
                    // Carries over every extra this activity was started with, then adds the three
                    // ids.
                    intent.putExtras(getIntent());
                    intent.putExtra("provinceId", provinceId);
                    intent.putExtra("cityId", cityId);
                    intent.putExtra("areaId", areaId);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Unselects every entry in both lists; callers then notify both adapters themselves.
     */
    private void clearChoice() {
        for (CitylistResponse.CityListBean city : shijiList) {
            city.setSelect(false);
        }
        for (AreaListsResponse.AreaListBean area : areaList) {
            area.setSelect(false);
        }
    }

    // Shows this city as the city-level choice (its counties follow from arealist); null hides both choices.
    private void showCity(CitylistResponse.CityListBean city) {
        cityId = city == null ? "" : city.getId();
        binding.tvCity.setText(city == null ? "" : city.getName());
        shijiList.clear();
        areaList.clear();
        if (city != null) {
            // Unselected so a city chosen earlier does not come back already selected.
            city.setSelect(false);
            shijiList.add(city);
        }
        shijiAdapter.notifyDataSetChanged();
        areaAdapter.notifyDataSetChanged();
        binding.llShijidaili.setVisibility(city == null ? View.GONE : View.VISIBLE);
        // The counties section stays hidden until arealist's reply arrives, and stays hidden for a
        // city with no counties.
        binding.llXianjidaili.setVisibility(View.GONE);
    }

    /**
     * Opens a one-column picker; the second and third columns are null, so the listener's options2
     * and options3 carry no choice.
     */
    @SuppressWarnings("unchecked")
    private void showPicker(String title, List<?> items, OnOptionsSelectListener listener) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, listener).setTitleText(title).build();
        pvOptions.setPicker(items, null, null);
        pvOptions.show();
    }

    private void provincelist() {
        ApiClientYijianLogin.getInstance().provincelist(new AreaSubscriber<ProvincelistResponse>() {
            @Override
            protected void onRealSuccess(ProvincelistResponse data) {
                // Clears the loading tip; provinces is replaced only when the request succeeds.
                binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                provinces = data.getProvinceList();
            }
        });
    }

    private void citylist() {
        // The province is saved when the request starts, and a reply that arrives after another
        // province was picked fails the check below and is ignored.
        final String id = provinceId;
        ApiClientYijianLogin.getInstance().citylist(id, new AreaSubscriber<CitylistResponse>() {
            @Override
            protected void onRealSuccess(CitylistResponse data) {
                if (id.equals(provinceId)) {
                    cities = data.getCityList();
                }
            }
        });
    }

    private void arealist() {
        // Same guard as in citylist: choose city A and then B quickly, A's reply carries id A
        // while cityId is B, so A's counties never appear under B.
        final String id = cityId;
        ApiClientYijianLogin.getInstance().arealist(id, new AreaSubscriber<AreaListsResponse>() {
            @Override
            protected void onRealSuccess(AreaListsResponse data) {
                if (id.equals(cityId)) {
                    areaList.clear();
                    areaList.addAll(data.getAreaList());
                    areaAdapter.notifyDataSetChanged();
                    // Shows the counties section only when the city has at least one county.
                    binding.llXianjidaili.setVisibility(areaList.isEmpty() ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    // The error handling the three area requests share.
    private abstract class AreaSubscriber<T extends CommonResponse> extends ResponseSubscriber<T> {
        /**
         * A rejected token wipes the stored user and token and opens login in a new task, which
         * ends this whole flow.
         */
        @Override
        protected void onTokenError(T data) {
            UserUtil.clearUserInfo();
            Prefs.putString(SpEnum.TOKEN.getType(), "");
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setClass(DailiAreaActivity.this, LoginingActivity.class);
            startActivity(intent);
        }

        @Override
        protected void onOtherError(T data) {
            failed(data.msg);
        }

        @Override
        protected void onWifiError() {
            // A transport failure is split by connectivity, as on the stock page, and both
            // messages go through failed.
            failed(DataUtil.isNetworkAvailable(DailiAreaActivity.this) ? "加载异常，请重试" : "请检查网络连接");
        }

        // The page stays usable: tapping 省 or 市 again asks again.
        private void failed(String msg) {
            binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
            BToast.error(DailiAreaActivity.this).text(msg).show();
        }
    }

    /**
     * Delivered on the main thread, so finish runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent event) {
        // The certification went in from MendianActivity: this step closes too.
        if (event.pageTypeEnum == PageTypeEnum.RENZHENGSUCCESS) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
