/*
 * Shows one purchase order identified by the "orderId" intent extra. init wires a goods list and a
 * parcel list to their adapters and starts the first load; getOrderDetail then refills both lists
 * in place and sets the header, status and address views. Pull-to-refresh reruns that fetch.
 * Tapping a parcel row calls kuaidiInfo with orderNumber, which only a successful detail load
 * sets. The receive button asks for confirmation and then calls affirmtaket. Every request's
 * token-error branch clears the stored user and token and starts LoginingActivity in a fresh task.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseActivity;
import com.lannofen.wann.xumutangdailishang.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangdailishang.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangdailishang.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.KuaidiInfoResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.OrderDetailResponse;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityCaigouOrderDetailBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClientShopping;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.adapter.CaigouOrderDetailAdapter;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.adapter.TrackingListAdapter;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;
import com.lannofen.wann.xumutangdailishang.view.AlertDialog;
import com.lannofen.wann.xumutangdailishang.view.dialog.JIezhenyeDialog;
import com.lannofen.wann.xumutangdailishang.view.dialog.KuaidiDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情
 */
public class CaigouOrderDetailActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Assigned by setContentView in init; setListener and every callback reach views through it,
     * so setListener would throw if it ran while this is still null.
     */
    ActivityCaigouOrderDetailBinding bind;
    /**
     * Goods rows handed to orderDetailAdapter in init; getOrderDetail refills this same object
     * with clear/addAll and then calls notifyDataSetChanged, instead of assigning a new list.
     */
    List<OrderDetailResponse.RMapBean.DetailListBean> orderDetailList = new ArrayList<>();
    CaigouOrderDetailAdapter orderDetailAdapter;
    TrackingListAdapter trackingListAdapter;
    /**
     * Stays empty until a detail response carries a non-empty order number, so a parcel tap before
     * that sends an empty string as the order number.
     */
    private String orderNumber="";
    /**
     * Parcel rows rebuilt from each detail response; onSimpleItemChildClick uses the tapped row
     * position as an index into this list.
     */
    List<OrderDetailResponse.RMapBean.TrackingListBean> trackingListBeans = new ArrayList<>();

    @Override
    protected void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_caigou_order_detail);
        // Both recycler views get the same setup: nested scrolling off, fixed size and no focus,
        // each with a vertical WrapContentLinearLayoutManager.
        bind.recyclerViewKuaidi.setNestedScrollingEnabled(false);
        bind.recyclerViewKuaidi.setHasFixedSize(true);
        bind.recyclerViewKuaidi.setFocusable(false);
        trackingListAdapter = new TrackingListAdapter(this,trackingListBeans);
        bind.recyclerViewKuaidi.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bind.recyclerViewKuaidi.setAdapter(trackingListAdapter);

        // Only pull-to-refresh reloads; the order has no further pages, so load-more is switched
        // off.
        bind.refreshLayout.setEnableLoadMore(false);
        bind.recyclerView.setNestedScrollingEnabled(false);
        bind.recyclerView.setHasFixedSize(true);
        bind.recyclerView.setFocusable(false);
        orderDetailAdapter = new CaigouOrderDetailAdapter(this,orderDetailList);
        bind.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bind.recyclerView.setAdapter(orderDetailAdapter);

        // When offline at start, no request is made: the bottom bar is hidden and the error tip is
        // shown, and a later pull-to-refresh is the way to retry.
        if (DataUtil.isNetworkAvailable(this)){
            getOrderDetail();
        }else {
            bind.refreshLayout.finishRefresh();
            bind.llBottom.setVisibility(View.GONE);
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            bind.loadedTip.setTips("请检查网络连接");}
    }

    @Override
    protected void setListener() {
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(CaigouOrderDetailActivity.this)) {
                    getOrderDetail();
                }else {
                    bind.refreshLayout.finishRefresh();
                    // If goods are already on screen they are kept and only a toast appears; with
                    // nothing loaded yet the full-page error state is shown instead.
                    if (orderDetailList.size()>0){
                        BToast.error(CaigouOrderDetailActivity.this).text("请检查网络连接").show();
                    }else {
                        bind.llBottom.setVisibility(View.GONE);
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
            }
        });
        // One listener serves the whole parcel list and reacts only to the rl_kuaidixinxi child
        // view, which must be registered as a clickable child in the adapter for this to fire.
        bind.recyclerViewKuaidi.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.rl_kuaidixinxi){
                    // A second tap arriving too soon after the first is dropped, so one tap opens
                    // at most one tracking request.
                    if (DataUtil.isFastDoubleClick()){
                        return;
                    }
                    // Accepts only positions from 0 to size-1; with two parcels, positions 0 and 1
                    // query tracking and any other position is ignored.
                    if (trackingListBeans.size()-1>=position){
                        kuaidiInfo(orderNumber,trackingListBeans.get(position).getTrackingNum(),trackingListBeans.get(position).getTrackingCompany());

                    }

                }
            }
        });
        bind.ivBack.setOnClickListener(this);
        bind.orderItemBtnShouhuo.setOnClickListener(this);
        bind.orderdetailRlKuaidixinxi.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.order_item_btn_shouhuo://收货
                // Same double-tap guard as the parcel rows, so only one confirm dialog opens per
                // tap burst.
                if (DataUtil.isFastDoubleClick()){
                    return;
                }else {
                    AlertDialog tipsDialog = new AlertDialog(this).builder()
                            .setMsg("确定要收货吗？")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The loading dialog opened here is closed by cancleDialog in
                                    // each of affirmtaket's four callbacks.
                                    showDialog(CaigouOrderDetailActivity.this,"请稍等...");
                                    // Reads the same "orderId" extra that getOrderDetail uses, so
                                    // the receipt applies to the order on screen.
                                    affirmtaket(getIntent().getStringExtra("orderId"));
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                    tipsDialog.show();
                }
                break;

        }
    }

    /**
     * 订单详情
     */
    private void getOrderDetail(){
        // Every load, whether the first or a refresh, queries by the "orderId" intent extra; each
        // callback below ends the refresh spinner.
        ApiClientShopping.getInstance().agentOrderDetails(getIntent().getStringExtra("orderId"),new ResponseSubscriber<OrderDetailResponse>() {
            @Override
            protected void onRealSuccess(OrderDetailResponse response) {
                Log.d("加载中","onRealSuccess");
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                // The bottom bar may have been hidden by an offline attempt.
                bind.llBottom.setVisibility(View.VISIBLE);
                // A non-empty list replaces all goods; an empty one leaves any previous rows in
                // place and only switches the tip to the empty state.
                if (!response.getRMap().getDetailList().isEmpty()){
                    orderDetailList.clear();
                    orderDetailList.addAll(response.getRMap().getDetailList());
                    orderDetailAdapter.notifyDataSetChanged();
                }else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                }
                // Codes 1 to 4 all show the same pending label and the daifahuo button, 5 shows
                // the receive button, 6 the received button, and 7 hides all three. An empty or
                // unknown status leaves these views as they were, and the tracking panel set GONE
                // for 1 to 4 is reconsidered below.
                if (!DataUtil.isEmpty(response.getRMap().getStatus())&&response.getRMap().getStatus().equals("1")){
                    bind.orderdetailTvOrderType.setText("待发货");
                    bind.orderItemBtnDaifahuo.setVisibility(View.VISIBLE);
                    bind.orderItemBtnShouhuo.setVisibility(View.GONE);
                    bind.orderItemBtnYishouhuo.setVisibility(View.GONE);
                    bind.orderdetailRlKuaidixinxi.setVisibility(View.GONE);
                }else if (!DataUtil.isEmpty(response.getRMap().getStatus())&&response.getRMap().getStatus().equals("2")){
                    bind.orderdetailTvOrderType.setText("待发货");
                    bind.orderItemBtnDaifahuo.setVisibility(View.VISIBLE);
                    bind.orderItemBtnShouhuo.setVisibility(View.GONE);
                    bind.orderItemBtnYishouhuo.setVisibility(View.GONE);
                    bind.orderdetailRlKuaidixinxi.setVisibility(View.GONE);
                }else if (!DataUtil.isEmpty(response.getRMap().getStatus())&&response.getRMap().getStatus().equals("3")){
                    bind.orderdetailTvOrderType.setText("待发货");
                    bind.orderItemBtnDaifahuo.setVisibility(View.VISIBLE);
                    bind.orderItemBtnShouhuo.setVisibility(View.GONE);
                    bind.orderItemBtnYishouhuo.setVisibility(View.GONE);
                    bind.orderdetailRlKuaidixinxi.setVisibility(View.GONE);
                }else if (!DataUtil.isEmpty(response.getRMap().getStatus())&&response.getRMap().getStatus().equals("4")){
                    bind.orderdetailTvOrderType.setText("待发货");
                    bind.orderItemBtnDaifahuo.setVisibility(View.VISIBLE);
                    bind.orderItemBtnShouhuo.setVisibility(View.GONE);
                    bind.orderItemBtnYishouhuo.setVisibility(View.GONE);
                    bind.orderdetailRlKuaidixinxi.setVisibility(View.GONE);
                }else if (!DataUtil.isEmpty(response.getRMap().getStatus())&&response.getRMap().getStatus().equals("5")){//已发货
                    bind.orderdetailTvOrderType.setText("已发货");
                    bind.orderItemBtnDaifahuo.setVisibility(View.GONE);
                    bind.orderItemBtnShouhuo.setVisibility(View.VISIBLE);
                    bind.orderItemBtnYishouhuo.setVisibility(View.GONE);
                }else if (!DataUtil.isEmpty(response.getRMap().getStatus())&&response.getRMap().getStatus().equals("6")){//已完成
                    bind.orderdetailTvOrderType.setText("已完成");
                    bind.orderItemBtnDaifahuo.setVisibility(View.GONE);
                    bind.orderItemBtnShouhuo.setVisibility(View.GONE);
                    bind.orderItemBtnYishouhuo.setVisibility(View.VISIBLE);
                }else if (!DataUtil.isEmpty(response.getRMap().getStatus())&&response.getRMap().getStatus().equals("7")){//订单驳回
                    bind.orderdetailTvOrderType.setText("订单驳回");
                    bind.orderItemBtnDaifahuo.setVisibility(View.GONE);
                    bind.orderItemBtnShouhuo.setVisibility(View.GONE);
                    bind.orderItemBtnYishouhuo.setVisibility(View.GONE);
                }

                // Besides labelling the view, this stores the number that kuaidiInfo later sends
                // with each parcel query.
                if (!DataUtil.isEmpty(response.getRMap().getOrder_num())){//订单编号
                    bind.orderdetailTvOrderId.setText("进货单ID："+response.getRMap().getOrder_num());
                    orderNumber=response.getRMap().getOrder_num();
                }
                // Name and phone are joined by spaces when both exist; either one alone is shown
                // by itself, and with neither the view keeps its previous text.
                if (!DataUtil.isEmpty(response.getRMap().getLinkman())){//联系人
                    if (!DataUtil.isEmpty(response.getRMap().getMobile())){//联系电话
                        bind.orderdetailTvAddressName.setText(response.getRMap().getLinkman()+"       "+response.getRMap().getMobile());
                    }else {
                        bind.orderdetailTvAddressName.setText(response.getRMap().getLinkman());
                    }
                }else {
                    if (!DataUtil.isEmpty(response.getRMap().getMobile())){//联系电话
                        bind.orderdetailTvAddressName.setText(response.getRMap().getMobile());
                    }
                }

                //省名
                String province_name = "";
                if (!DataUtil.isEmpty(response.getRMap().getProvince_name())){
                    province_name = response.getRMap().getProvince_name();
                }

                //城市名
                String city_name = "";
                if (!DataUtil.isEmpty(response.getRMap().getCity_name())){
                    city_name = response.getRMap().getCity_name();
                }

                //地区名
                String area_name = "";
                if (!DataUtil.isEmpty(response.getRMap().getArea_name())){
                    area_name = response.getRMap().getArea_name();
                }

                //地址
                String address = "";
                if (!DataUtil.isEmpty(response.getRMap().getAddress())){
                    address = response.getRMap().getAddress();
                }

                // Parts are concatenated with no separator; a response with only a province and a
                // street address shows just those two strings run together.
                bind.orderdetailTvAddress.setText(province_name+city_name+area_name+address);

                /**
                 * 快递列表
                 */
                if (!DataUtil.isEmpty(response.getRMap().getTrackingList())){
                    // Runs after the status chain, so its VISIBLE here overrides the GONE set for
                    // statuses 1 to 4. Each row is a new bean carrying only the label, company and
                    // number; labels count from one, so three parcels become 包裹1, 包裹2 and 包裹3.
                    trackingListBeans.clear();
                    for (int i = 0; i < response.getRMap().getTrackingList().size(); i++) {
                        OrderDetailResponse.RMapBean.TrackingListBean trackingListBean = new OrderDetailResponse.RMapBean.TrackingListBean();
                        trackingListBean.setPosition("包裹"+(i+1));
                        trackingListBean.setTrackingCompany(response.getRMap().getTrackingList().get(i).getTrackingCompany());
                        trackingListBean.setTrackingNum(response.getRMap().getTrackingList().get(i).getTrackingNum());
                        trackingListBeans.add(trackingListBean);
                    }
                    trackingListAdapter.notifyDataSetChanged();
                    bind.orderdetailRlKuaidixinxi.setVisibility(View.VISIBLE);
                }else {
                    // The panel is hidden, but trackingListBeans is not cleared here, so rows from
                    // an earlier load stay in the list behind the hidden panel.
                    bind.orderdetailRlKuaidixinxi.setVisibility(View.GONE);
                }
                if (!DataUtil.isEmpty(response.getRMap().getCreate_time())){//创建时间
                    bind.orderdetailTvCreatTime.setText(response.getRMap().getCreate_time());
                }
                if (!DataUtil.isEmpty(response.getRMap().getPrice())){//总价
                    // Price goes through DataUtil.strs before display, while the count string is
                    // shown as received.
                    bind.orderItemTvPrice.setText(DataUtil.strs(response.getRMap().getPrice()));
                }
                if (!DataUtil.isEmpty(response.getRMap().getCount())){//总数量
                    bind.tvNum.setText(response.getRMap().getCount());
                }

            }

            @Override
            protected void onTokenError(OrderDetailResponse response) {
                // The login screen is started with NEW_TASK and CLEAR_TASK so the user cannot go
                // back to a screen that needs the cleared token.
                bind.refreshLayout.finishRefresh();
                UserUtil.clearUserInfo();
                Prefs.putString("token","");
                Intent intent=new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(CaigouOrderDetailActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(OrderDetailResponse response) {
                bind.refreshLayout.finishRefresh();
                // Shows the server's own message in the tip; goods already loaded remain in the
                // list.
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                bind.loadedTip.setTips(response.msg);
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                // The connection is checked again to choose between a retry message (online but
                // the request failed) and the connection message.
                if (DataUtil.isNetworkAvailable(CaigouOrderDetailActivity.this)){
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips("加载异常，请重试");
                }else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            }
        });
    }

    /**
     * 收货
     */
    private void affirmtaket(String orderId){
        ApiClientShopping.getInstance().affirmtaket(UserUtil.getUser().getUserId(),orderId, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                // After a successful receipt the views are updated locally to the completed state
                // with no reload, and the tracking panel is forced visible even when the order has
                // no parcels.
                cancleDialog(CaigouOrderDetailActivity.this);
                bind.orderdetailTvOrderType.setText("已完成");
                bind.orderItemBtnDaifahuo.setVisibility(View.GONE);
                bind.orderItemBtnShouhuo.setVisibility(View.GONE);
                bind.orderItemBtnYishouhuo.setVisibility(View.VISIBLE);
                bind.orderdetailRlKuaidixinxi.setVisibility(View.VISIBLE);
                new JIezhenyeDialog(CaigouOrderDetailActivity.this).builder()
                        .setTitle("收货成功", "恭喜您收货成功。", "返回").setPositiveButton("返回", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
                // The UPDATACAIGOUDINGDAN event is posted through the default EventBus so that
                // subscribers elsewhere can react to the changed order state.
                PageChangeEvent pageChangeEvent = new PageChangeEvent();
                pageChangeEvent.pageTypeEnum = PageTypeEnum.UPDATACAIGOUDINGDAN;
                EventBus.getDefault().post(pageChangeEvent);
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                cancleDialog(CaigouOrderDetailActivity.this);
                UserUtil.clearUserInfo();
                Prefs.putString("token","");
                Intent intent=new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(CaigouOrderDetailActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                cancleDialog(CaigouOrderDetailActivity.this);
                // On a server-side failure the status views stay unchanged and only the server's
                // message is shown, so the user can try again.
                BToast.error(CaigouOrderDetailActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(CaigouOrderDetailActivity.this);
                // Only the offline case gets a toast; when still online the loading dialog just
                // closes with no message.
                if (!DataUtil.isNetworkAvailable(CaigouOrderDetailActivity.this)){
                    BToast.error(CaigouOrderDetailActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }
    /**
     * 快递进度
     */
    private void kuaidiInfo(String ordernum,String number,String company){
        // Queries tracking by order number plus the tapped parcel's number and company; the
        // returned company name, number and progress list go into the KuaidiDialog.
        ApiClientShopping.getInstance().kuaidiInfo(ordernum,number,company, new ResponseSubscriber<KuaidiInfoResponse>() {
            @Override
            protected void onRealSuccess(KuaidiInfoResponse response) {
                new KuaidiDialog(CaigouOrderDetailActivity.this).builder()
                        .setPositiveButton("", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) { }
                        })
                        .setTitle("快递进程", response.getRMap().getResult().getExpName()+"",
                                response.getRMap().getResult().getNumber()+"",response.getRMap().getResult().getList())
                        .show();
            }

            @Override
            protected void onTokenError(KuaidiInfoResponse response) {
                // Same token-expiry path as the detail load; it also ends any refresh that might
                // still be running.
                bind.refreshLayout.finishRefresh();
                UserUtil.clearUserInfo();
                Prefs.putString("token","");
                Intent intent=new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(CaigouOrderDetailActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(KuaidiInfoResponse response) {
                // Failures here are toasts only, since the order details underneath are already
                // shown and need no error tip.
                BToast.error(CaigouOrderDetailActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                // Same online/offline split as the detail load, but reported as toasts.
                if (DataUtil.isNetworkAvailable(CaigouOrderDetailActivity.this)){
                    BToast.error(CaigouOrderDetailActivity.this).text("加载异常，请重试").show();
                }else {
                    BToast.error(CaigouOrderDetailActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }
}
