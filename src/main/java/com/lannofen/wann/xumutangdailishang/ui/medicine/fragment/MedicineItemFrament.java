/*
 * Shows a two-column grid of shop products for one kind, taken from the fragment arguments and
 * fetched page by page from the shopping API. init builds the list and adapter, makes the first
 * request, and wires pull-to-refresh (back to page 0) and load-more (next page). All of these go
 * through getShopList, which reads the shared pageNum, productName and fitKind. A result either
 * replaces the list on page 0 or is appended to it, and each error callback rolls pageNum back to
 * begin, the last page that loaded. Search events on the event bus restart paging with a new
 * product name.
 */
package com.lannofen.wann.xumutangdailishang.ui.medicine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseFragment;
import com.lannofen.wann.xumutangdailishang.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangdailishang.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangdailishang.bean.response.ShopListResponse;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentMedicineItemFramentBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClientShopping;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.tools.WrapContentGridLayoutManager;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;
import com.lannofen.wann.xumutangdailishang.ui.medicine.adapter.MedicineListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicineItemFrament extends BaseFragment implements View.OnClickListener {

    protected Activity mActivity;
    /**
     * Set in getContentViewResId; every other method reaches the views through it.
     */
    private FragmentMedicineItemFramentBinding bind;
    /**
     * Sent as productName in each request; empty until a matching search event sets it, after
     * which refresh and load-more keep using it.
     */
    private String productName="";
    /**
     * Zero-based page index; getShopList turns it into an offset of pageNum * 10.
     */
    private int pageNum=0;
    MedicineListAdapter medicineListAdapter;
    /**
     * The adapter is built on this same list object, so edits here followed by
     * notifyDataSetChanged redraw the grid.
     */
    List<ShopListResponse.ProductListBean> medicineListBeans =new ArrayList<>();
    //当请求的页码不对时，用来还原原来的页码
    private int begin=0;

    /**
     * Kind id from the "dataId" argument, sent as fitKind in every request.
     */
    private String fitKind="";
    /**
     * Kind name from the "DictName" argument; search events are matched against this, not against
     * fitKind.
     */
    private String fitKindName = "";

    private String isRecommend = "";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept as the context for inflating the layout, building the adapter, showing toasts and
        // starting the login screen.
        this.mActivity = activity;



    }

    @Override
    protected View getContentViewResId() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_medicine_item_frament, null);
        bind= DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void init() {
        // Unregistered in onDestroy; without this registration onMessageEvent never receives
        // search events.
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            Log.d("getArguments==",getArguments().getString("dataId"));

            fitKind=""+getArguments().getString("dataId");
            fitKindName=getArguments().getString("DictName")+"";
        }

        bind.recyclerView.setNestedScrollingEnabled(false);
        bind.recyclerView.setHasFixedSize(true);
        bind.recyclerView.setFocusable(false);
        bind.refreshLayout.setEnableLoadMore(true);
        medicineListAdapter=new MedicineListAdapter(mActivity,medicineListBeans);
        // Two items per row.
        WrapContentGridLayoutManager gridLayout=new WrapContentGridLayoutManager(mActivity,2);
        bind.recyclerView.setLayoutManager(gridLayout);
        bind.recyclerView.setAdapter(medicineListAdapter);

        // First load: when offline no request is made and the full-screen error tip is shown
        // instead.
        if (DataUtil.isNetworkAvailable(mActivity)){
            pageNum=0;
            begin = 0;
            productName = "";
            getShopList();
        }else {
            bind.refreshLayout.finishRefresh();
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            bind.loadedTip.setTips("请检查网络连接");

        }

        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                if (DataUtil.isNetworkAvailable(mActivity)){
                    // Only the page index is reset, so a product name from an earlier search stays
                    // in effect on refresh.
                    pageNum=0;
                    getShopList();
                }else {
                    bind.refreshLayout.finishRefresh();
                    // With items already on screen a toast keeps them visible; with none, the
                    // error tip fills the empty grid.
                    if (medicineListBeans.size() > 0){
                        BToast.error(mActivity).text("请检查网络连接").show();
                    }else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }

                }
            }
        });

        bind.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                if (DataUtil.isNetworkAvailable(mActivity)){
                    // The page is advanced before the request; if it fails, the error callbacks
                    // set pageNum back to begin so the next attempt retries that page.
                    pageNum += 1;
                    getShopList();
                }else {
                    bind.refreshLayout.finishLoadMore();
                    BToast.error(mActivity).text("请检查网络连接").show();

                }
            }
        });

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View view) {
    }



    private void getShopList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserUtil.getUser().getUserId());
        map.put("productName", productName);
        // For example pageNum 2 sends begin "20", the offset of the third block of ten.
        map.put("begin", pageNum * 10 + "");
        map.put("fitKind", fitKind);
        // An empty fitKind (the 推荐 tab's empty dataId) asks for the recommended list; any kind
        // asks for non-recommended products.
        if (fitKind.equals("")) {
            map.put("isRecommend", "1");
        } else {
            map.put("isRecommend", "0");

        }

        ApiClientShopping.getInstance().getShopList(map, new ResponseSubscriber<ShopListResponse>() {
            @Override
            protected void onRealSuccess(ShopListResponse response) {
                Log.d("加载中","onRealSuccess");
                // Both finish calls run because the same callback serves refresh and load-more,
                // and only one of them is active.
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                if (!response.getProductList().isEmpty()){
                    // Page 0 replaces the old results; later pages append to them.
                    if (pageNum==0){
                        medicineListBeans.clear();
                    }

                    // getTotal is compared as a page count: with total 3, pageNum 2 gives 3 <= 3
                    // and disables load-more, while pageNum 1 keeps it enabled.
                    if (response.getPage().getTotal() <= pageNum+1){
                        bind.refreshLayout.setEnableLoadMore(false);
                    }else {
                        bind.refreshLayout.setEnableLoadMore(true);
                    }
                    medicineListBeans.addAll(response.getProductList());
                    medicineListAdapter.notifyDataSetChanged();
                }else {
                    // An empty page ends paging. On page 0 it clears the list and shows the empty
                    // tip; on later pages it shows a toast so the loaded items stay visible.
                    bind.refreshLayout.setEnableLoadMore(false);

                    if (pageNum ==0){
                        medicineListBeans.clear();
                        medicineListAdapter.notifyDataSetChanged();
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                    }else {
                        BToast.error(mActivity).text("没有更多数据").show();
                    }

                }
                // Records the last page that succeeded, the value onOtherError and onWifiError
                // restore.
                begin=pageNum;

            }

            @Override
            protected void onTokenError(ShopListResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                // Clears the stored user and token before sending the user to login.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");

                Intent intent=new Intent();
                // NEW_TASK with CLEAR_TASK removes the current screens, so Back cannot return to
                // this list.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(mActivity, LoginingActivity.class);
                startActivity(intent);

            }

            @Override
            protected void onOtherError(ShopListResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                // Undoes the increment made in onLoadMore so the failed page is requested again
                // next time.
                pageNum=begin;
                if (medicineListBeans.size() > 0){
                    BToast.error(mActivity).text(response.msg).show();
                }else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips(response.msg);
                }

            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                pageNum=begin;
                // Checks connectivity again to tell an offline device apart from a request that
                // failed for another reason.
                if (!DataUtil.isNetworkAvailable(mActivity)){
                    if (medicineListBeans.size() > 0){
                        BToast.error(mActivity).text("请检查网络连接").show();
                    }else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }

                }else {
                    if (medicineListBeans.size() > 0){
                        BToast.error(mActivity).text("加载异常，请重试").show();
                    }else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                        bind.loadedTip.setTips("加载异常，请重试");
                    }

                }

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent event) {
        // Reacts only to search events, and only in the tab whose kind name equals event.fitKind.
        if (event.pageTypeEnum== PageTypeEnum.GOODSSOUSUO){
            if (event.fitKind.equals(fitKindName)){
                if (DataUtil.isNetworkAvailable(mActivity)){
                    pageNum=0;
                    begin = 0;
                    // Old results are cleared before the search request so they do not stay mixed
                    // with the new ones.
                    medicineListBeans.clear();
                    medicineListAdapter.notifyDataSetChanged();
                    // Stored in the field so later refreshes and load-more pages keep the same
                    // filter.
                    productName = event.productName;
                    getShopList();
                }else {
                    bind.refreshLayout.finishRefresh();
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");

                }

            }



        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
