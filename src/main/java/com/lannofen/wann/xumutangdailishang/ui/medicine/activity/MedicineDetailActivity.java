/*
 * Shows one product's detail page and lets the user add a chosen spec of it to a purchase list.
 * init() binds the layout and calls getProductDetail() with the "productId" intent extra. On
 * success, that call fills the shared banner, spec and detail-image lists, sets the text views,
 * and raises the success flag. That flag gates both the buy button and the add-to-list handler.
 * The buy button opens a lazily built SkuPopWindow. A PageChangeEvent of type TIANJIACAIGOUDAN,
 * received over EventBus, closes it and passes its param to addCart(). The EventBus subscription
 * opens in init() and closes in onDestroy().
 */
package com.lannofen.wann.xumutangdailishang.ui.medicine.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseActivity;
import com.lannofen.wann.xumutangdailishang.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangdailishang.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangdailishang.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.ProductDetailResponse;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityMedicineDetailBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClientShopping;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.activity.CaigouManageActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.view.SkuPopWindow;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;
import com.lannofen.wann.xumutangdailishang.ui.medicine.adapter.MedicineDetailImgListAdapter;
import com.lannofen.wann.xumutangdailishang.ui.medicine.fragment.BottomSheetFragment;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens for clicks on the customer-service entry (ll_kefu) and the buy button (tv_goumai); both
 * are routed through onClick.
 */
public class MedicineDetailActivity extends BaseActivity implements View.OnClickListener {
    ActivityMedicineDetailBinding bind;
    /**
     * Filled from the response's main_images. The banner loader indexes this list by position, and
     * the first entry's value is handed to the popup as its image.
     */
    List<ProductDetailResponse.DetailBean.MainImagesBean> bannerInfoList = new ArrayList<>();
    /**
     * Passed to SkuPopWindow by reference. The success callback only appends to it, so it must be
     * cleared before each fetch, as init and onRefresh do.
     */
    List<ProductDetailResponse.DetailBean.ModelListBean> modelListBeans = new ArrayList<>();
    TagAdapter<ProductDetailResponse.DetailBean.ModelListBean> tTagAdapter;
    MedicineDetailImgListAdapter medicineDetailImgListAdapter;
    List<ProductDetailResponse.DetailBean.ContentBean> shoppingDetailImgList = new ArrayList<>();
    BottomSheetFragment bottomSheetFragment;
    private SkuPopWindow popWindow;
    /**
     * Stays "0.0%" unless the response carries a non-empty deduct. Its value at the moment the
     * popup is first built is the one the popup receives.
     */
    private String fencheng = "0.0%";
    private String count = "1";
    /**
     * Becomes true only at the end of a successful detail load. Until then, the buy button and the
     * add-to-list event just show a "please reload" toast.
     */
    private boolean success = false;

    @Override
    protected void init() {
        // Registered before anything else so onMessageEvent can receive events. It is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);//注册
        bind = DataBindingUtil.setContentView(MedicineDetailActivity.this, R.layout.activity_medicine_detail);
        DataUtil.Lkuangaobi(MedicineDetailActivity.this, bind.bannerGoods, 5, 4, 0, 0, 5);
        // Turning off nested scrolling, fixed size and focus lets the detail-image list sit inside
        // the page's outer scrolling without taking focus or scroll gestures itself.
        bind.recycleView.setNestedScrollingEnabled(false);
        bind.recycleView.setHasFixedSize(true);
        bind.recycleView.setFocusable(false);
        // Only pull-to-refresh is used; nothing is paged in.
        bind.refreshLayout.setEnableLoadMore(false);
        medicineDetailImgListAdapter = new MedicineDetailImgListAdapter(MedicineDetailActivity.this, shoppingDetailImgList);
        bind.recycleView.setLayoutManager(new WrapContentLinearLayoutManager(MedicineDetailActivity.this, OrientationHelper.VERTICAL, false));
        bind.recycleView.setAdapter(medicineDetailImgListAdapter);
        // All three lists are cleared before fetching, because the success callback appends to the
        // spec and content lists rather than replacing them. Without network, the error tip is
        // shown instead.
        if (DataUtil.isNetworkAvailable(MedicineDetailActivity.this)) {
            bannerInfoList.clear();
            shoppingDetailImgList.clear();
            modelListBeans.clear();
            getProductDetail();
        } else {
            bind.refreshLayout.finishRefresh();
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            bind.loadedTip.setTips("请检查网络连接");
        }
        // Repeats the initial load logic. After a successful load, refresh is disabled, so this
        // only runs while earlier attempts have failed.
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(MedicineDetailActivity.this)) {
                    bannerInfoList.clear();
                    shoppingDetailImgList.clear();
                    modelListBeans.clear();
                    getProductDetail();
                } else {
                    bind.refreshLayout.finishRefresh();
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            }
        });
    }

    @Override
    protected void setListener() {
        bind.toolbar.setNavigationOnClickListener((view) -> onBackPressed());
        bind.llKefu.setOnClickListener(this);
        bind.tvGoumai.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_kefu) {//客服
            // isFastDoubleClick drops rapid repeat taps so an activity or popup is not opened
            // twice.
            if (!DataUtil.isFastDoubleClick()) {
                Intent intent = new Intent();
                // Only users whose agent_status is exactly 1 may open the purchase-management
                // screen; any other status gets an identity-verification error toast.
                if(UserUtil.getUser().getAgent_status()!=1){
                    BToast.error(MedicineDetailActivity.this).text("完成身份认证才可进行操作！").show();
                }else {
                    intent.setClass(MedicineDetailActivity.this, CaigouManageActivity.class);
                    startActivity(intent);
                }
            }
        } else if (id == R.id.tv_goumai) {//购买
            if (!DataUtil.isFastDoubleClick()) {
                if(success){
                    if (DataUtil.isNetworkAvailable(MedicineDetailActivity.this)) {
                        // The popup is built once and reused. Title, price text, fencheng and the
                        // image are captured at creation. Because refresh is disabled after
                        // success, these values cannot change afterwards.
                        if (popWindow == null) {
                            Log.e("eee", "^^^^^");
                            // Falls back to an empty image value when the product has no banner
                            // images, which avoids get(0) on an empty list.
                            if (bannerInfoList.size() > 0) {
                                popWindow = new SkuPopWindow(MedicineDetailActivity.this, getWindowManager(), fencheng, modelListBeans, bannerInfoList.get(0).getValue(),
                                        bind.shoppingdetailTvTitle.getText().toString(), bind.shoppingdetailTvPrice.getText().toString());
                            } else {
                                popWindow = new SkuPopWindow(MedicineDetailActivity.this, getWindowManager(), fencheng, modelListBeans, "",
                                        bind.shoppingdetailTvTitle.getText().toString(), bind.shoppingdetailTvPrice.getText().toString());
                            }
                        }
                        // Dims the page behind the popup before showing it below the banner.
                        getWindow().getAttributes().alpha = 0.4f;
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        popWindow.showAsDropDown(bind.bannerGoods);
                    } else {
                        BToast.error(MedicineDetailActivity.this).text("请检查网络连接").show();
                    }
                }else {
                    BToast.error(MedicineDetailActivity.this).text("请尝试重新加载").show();
                }

            }
        }
    }

    private void getProductDetail() {
        // The request sends the current user's id and the productId extra. All four callbacks call
        // finishRefresh so the pull-to-refresh spinner always stops.
        ApiClientShopping.getInstance().getProductDetail(UserUtil.getUser().getUserId(), getIntent().getStringExtra("productId"), new ResponseSubscriber<ProductDetailResponse>() {
            @Override
            protected void onRealSuccess(ProductDetailResponse response) {
                Log.d("加载中", "onRealSuccess");
                bind.refreshLayout.finishRefresh();
                // The banner is only replaced when main_images is non-null and non-empty;
                // otherwise any banner already shown stays as it was.
                if (response.getDetail().getMain_images() != null && !response.getDetail().getMain_images().isEmpty()) {
                    bannerInfoList.clear();
                    bannerInfoList.addAll(response.getDetail().getMain_images());
                    bind.bannerGoods.setBannerData(bannerInfoList);
                    initBanner();
                }
                // The price text is chosen from min/max. If both are present, it is "min-max",
                // e.g. min "10" and max "20" give strs("10") + "-" + strs("20"). If only one is
                // present, that one is shown. If neither is, the view keeps its layout text.
                if (!DataUtil.isEmpty(response.getDetail().getMin_price())) {
                    if (!DataUtil.isEmpty(response.getDetail().getMax_price())) {
                        bind.shoppingdetailTvPrice.setText(DataUtil.strs(response.getDetail().getMin_price()) + "-" + DataUtil.strs(response.getDetail().getMax_price()));
                    } else {
                        bind.shoppingdetailTvPrice.setText(DataUtil.strs(response.getDetail().getMin_price()));
                    }
                } else {
                    if (!DataUtil.isEmpty(response.getDetail().getMax_price())) {
                        bind.shoppingdetailTvPrice.setText(DataUtil.strs(response.getDetail().getMax_price()));
                    }
                }
                // Each text field is set only when its value is non-empty, so a missing field
                // leaves the layout's default text.
                if (!DataUtil.isEmpty(response.getDetail().getProduct_name())) {
                    bind.shoppingdetailTvTitle.setText(response.getDetail().getProduct_name());
                }
                if (!DataUtil.isEmpty(response.getDetail().getTitle_one())) {
                    bind.shoppingdetailTvTitleOne.setText(response.getDetail().getTitle_one());
                }
                if (!DataUtil.isEmpty(response.getDetail().getTitle_two())) {
                    bind.shoppingdetailTvTitleTwo.setText(response.getDetail().getTitle_two());
                }
                if (!DataUtil.isEmpty(response.getDetail().getTitle_three())) {
                    bind.shoppingdetailTvTitleThree.setText(response.getDetail().getTitle_three());
                }
                if (!DataUtil.isEmpty(response.getDetail().getSell_num())) {
                    // Appending "" turns the sell count into a String, so setText gets text rather
                    // than a value that could be read as a resource id.
                    bind.shoppingdetailTvSellNum.setText(response.getDetail().getSell_num() + "");
                }
                if (!DataUtil.isEmpty(response.getDetail().getDeduct())) {
                    bind.shoppingdetailTvFencheng.setText(response.getDetail().getDeduct());
                    // The deduct text is kept for the popup, which receives fencheng when it is
                    // first built.
                    fencheng = response.getDetail().getDeduct();
                }

                // Appended without clearing here; this relies on the callers having cleared the
                // list before the fetch.
                if (response.getDetail().getModelList() != null && !response.getDetail().getModelList().isEmpty()) {
                    modelListBeans.addAll(response.getDetail().getModelList());
                }

                // The detail-image list is shown and refreshed only when content exists; otherwise
                // it is hidden entirely.
                if (response.getDetail().getContent() != null && !response.getDetail().getContent().isEmpty()) {
                    bind.recycleView.setVisibility(View.VISIBLE);
                    shoppingDetailImgList.addAll(response.getDetail().getContent());
                    medicineDetailImgListAdapter.notifyDataSetChanged();
                } else {
                    bind.recycleView.setVisibility(View.GONE);
                }

                // Disables refresh so the page loads only once. success is set before the loading
                // tip is finished, which unlocks the buy button.
                bind.refreshLayout.setEnableRefresh(false);
                success=true;
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
            }

            @Override
            protected void onTokenError(ProductDetailResponse response) {
                bind.refreshLayout.finishRefresh();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(MedicineDetailActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(ProductDetailResponse response) {
                bind.refreshLayout.finishRefresh();
                // Shows the server's own message in the loading tip.
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                bind.loadedTip.setTips(response.msg);
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                if (DataUtil.isNetworkAvailable(MedicineDetailActivity.this)) {
                    bind.refreshLayout.finishRefresh();
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips("加载异常，请重试");
                } else {
                    bind.refreshLayout.finishRefresh();
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            }
        });
    }

    /**
     * 初始化banner显示的图片
     */

    private void initBanner() {
        // Uses the default page transition and a no-op item click. The loader reads bannerInfoList
        // by position, so that list must match the data passed to setBannerData.
        bind.bannerGoods.setPageTransformer(Transformer.Default);
        bind.bannerGoods.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

            }
        });
        bind.bannerGoods.loadImage(new XBanner.XBannerAdapter() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each page's view is cast to ImageView and its image URL is loaded with a center
                // crop.
                Glide.with(MedicineDetailActivity.this).load(bannerInfoList.get(position).getValue()).apply(new RequestOptions().centerCrop()).into((ImageView) view);
            }
        });
    }

    private void addCart(String norms_id) {
        // norms_id is the spec id carried in the event param. The user id is turned into a String
        // with + "".
        ApiClientShopping.getInstance().addCart(UserUtil.getUser().getUserId() + "", getIntent().getStringExtra("productId"), norms_id, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                // Every callback begins by closing the "please wait" dialog opened in
                // onMessageEvent, so the dialog never stays up whatever the outcome.
                cancleDialog(MedicineDetailActivity.this);
                BToast.success(MedicineDetailActivity.this).text("加入采购单成功！").show();
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                cancleDialog(MedicineDetailActivity.this);
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                // Same logout path as for the detail request: clear the user data and restart at
                // login with a fresh task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(MedicineDetailActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                cancleDialog(MedicineDetailActivity.this);
                BToast.error(MedicineDetailActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(MedicineDetailActivity.this);
                if (DataUtil.isNetworkAvailable(MedicineDetailActivity.this)) {
                    BToast.error(MedicineDetailActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(MedicineDetailActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    /**
     * Delivered on the main thread because the handler dismisses the popup, shows dialogs and
     * toasts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent msg) {
        // Only add-to-purchase-list events are handled; other page types are ignored.
        if (msg.pageTypeEnum== PageTypeEnum.TIANJIACAIGOUDAN){
            // The popup is dismissed first, even when the request is then refused for lack of
            // network or data.
            if(popWindow!=null){
                popWindow.dismiss();
            }
            if (DataUtil.isNetworkAvailable(MedicineDetailActivity.this)) {
                if(success){
                    // The wait dialog is shown before addCart starts; addCart's callbacks are
                    // responsible for closing it.
                    MedicineDetailActivity.this.showDialog(MedicineDetailActivity.this, "请稍等...");
                    addCart(msg.param);
                }else {
                    BToast.error(MedicineDetailActivity.this).text("请尝试重新加载").show();
                }
            }else {
                BToast.error(MedicineDetailActivity.this).text("请检查网络连接").show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity. The popup is dismissed
        // and dropped so its window does not outlive the activity.
        EventBus.getDefault().unregister(this);
        if (popWindow != null) {
            popWindow.dismiss();
            popWindow = null;
        }
    }

}
