/*
 * Shows one order, looked up by the "orderId" intent extra, and lets the agent mark it as shipped
 * and open tracking progress for each package. init sets up two lists and loads the order, and
 * pull-to-refresh reloads it; orderDetails fills the status header, consignee, prices and the item
 * and package lists from one response. The two list fields back the adapters and are cleared and
 * refilled in place, and orderNumber is saved on a successful load for later tracking queries. A
 * successful deliver reloads the order and posts a page-change event. A token error in any request
 * clears the stored user and token and restarts the login screen in a new task.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.order.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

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
import com.lannofen.wann.xumutangdailishang.bean.response.ExpressCompanyListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.KuaidiInfoResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.OrderDetailResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.OrderDetailsResponse;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityOrderDetailBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClientShopping;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.adapter.TrackingListAdapter;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.order.adapter.OrderDetailAdapter;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;
import com.lannofen.wann.xumutangdailishang.view.AlertDialog;
import com.lannofen.wann.xumutangdailishang.view.dialog.KuaidiDialog;
import com.lannofen.wann.xumutangdailishang.view.dialog.LijifahuoDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Data-binding handle for activity_order_detail; it is assigned in init and used by every
     * later method, so init must run before setListener.
     */
    ActivityOrderDetailBinding bind;
    OrderDetailAdapter orderDetailAdapter;
    TrackingListAdapter trackingListAdapter;
    /**
     * Item rows shown by orderDetailAdapter. The adapter is built with this list object, so loads
     * clear and refill it rather than assign a new list.
     */
    List<OrderDetailsResponse.RMapBean.DetailListBean> orderDetailList = new ArrayList<>();
    private String tracking_num = "";
    /**
     * Order number from the last successful load. It stays "" until then, or if the response has
     * no order number, and is passed to the express query when a package row is tapped.
     */
    private String orderNumber = "";
    /**
     * Package rows shown by trackingListAdapter, rebuilt on each load that returns tracking
     * entries; row taps index into this list by adapter position.
     */
    List<OrderDetailResponse.RMapBean.TrackingListBean> trackingListBeans = new ArrayList<>();


    /**
     * Sets the status-bar style, wires both RecyclerViews to their adapters and starts the first
     * load, or shows an offline error tip when there is no network.
     */
    @Override
    protected void init() {

        try {
            // On API 21+ the status bar is tinted and the layout may draw behind it; on API 19–20
            // only the translucent-status window flag is added.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                View decorView = window.getDecorView();
                window.setStatusBarColor(Color.parseColor("#64DB71"));
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | params.flags;
            }
        } catch (Exception e) {

        }
        // Runs after the block above, so on API 23+ this call replaces the visibility flags set
        // there: the result is light status-bar icons with fullscreen layout, without
        // LAYOUT_STABLE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        bind = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);

        // Both lists sit inside the refresh layout with nested scrolling off, so the outer view
        // scrolls them together; the wrap-content layout manager sizes each list to its rows.
        bind.recyclerViewKuaidi.setNestedScrollingEnabled(false);
        bind.recyclerViewKuaidi.setHasFixedSize(true);
        bind.recyclerViewKuaidi.setFocusable(false);
        trackingListAdapter = new TrackingListAdapter(this, trackingListBeans);
        bind.recyclerViewKuaidi.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bind.recyclerViewKuaidi.setAdapter(trackingListAdapter);

        // Only pull-to-refresh is used; the order has no further pages to load.
        bind.refreshLayout.setEnableLoadMore(false);
        bind.recyclerView.setNestedScrollingEnabled(false);
        bind.recyclerView.setHasFixedSize(true);
        bind.recyclerView.setFocusable(false);
        orderDetailAdapter = new OrderDetailAdapter(this, orderDetailList);
        bind.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bind.recyclerView.setAdapter(orderDetailAdapter);

        if (DataUtil.isNetworkAvailable(OrderDetailActivity.this)) {
            orderDetails();
        } else {
            bind.refreshLayout.finishRefresh();
            // At init orderDetailList is still empty, so the error tip is what shows here; the
            // toast branch matters in the refresh handler below, where shown data should stay
            // visible.
            if (orderDetailList.size() > 0) {
                BToast.error(OrderDetailActivity.this)
                        .text("请检查网络连接")
                        .show();
            } else {
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                bind.loadedTip.setTips("请检查网络连接");
            }
        }
    }

    /**
     * Registers refresh, package-row and button listeners; it depends on bind from init.
     */
    @Override
    protected void setListener() {
        // Same network check as init: with items already shown a toast is used, otherwise the
        // error tip.
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (DataUtil.isNetworkAvailable(OrderDetailActivity.this)) {
                    orderDetails();
                } else {
                    bind.refreshLayout.finishRefresh();
                    if (orderDetailList.size() > 0) {
                        BToast.error(OrderDetailActivity.this)
                                .text("请检查网络连接")
                                .show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
            }
        });
        bind.recyclerViewKuaidi.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the rl_kuaidixinxi child view reacts, and fast double taps are dropped by
                // isFastDoubleClick.
                if (view.getId() == R.id.rl_kuaidixinxi) {
                    if (!DataUtil.isFastDoubleClick()) {
                        // Guards against a stale position: with 2 packages, size - 1 is 1, so
                        // position 2 is ignored instead of throwing.
                        if (trackingListBeans.size() - 1 >= position) {
                            if (DataUtil.isNetworkAvailable(OrderDetailActivity.this)) {
                                // Sends the saved order number with the tapped package's tracking
                                // number and company.
                                agentExpresscheck(orderNumber, trackingListBeans.get(position).getTrackingNum(), trackingListBeans.get(position).getTrackingCompany());
                            } else {
                                BToast.error(OrderDetailActivity.this).text("请检查网络连接").show();
                            }
                        }
                    }
                }
            }
        });
        bind.ivBack.setOnClickListener(this);
        bind.orderdetailIvShouyi.setOnClickListener(this);
        bind.orderdetailBtnQueren.setOnClickListener(this);
        bind.orderdetailRlKuaidixinxi.setOnClickListener(this);
    }

    /**
     * Handles back, the earnings mask toggle and the ship button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.orderdetail_iv_shouyi:
                // The earnings text is masked like a password and unmasked while the toggle is
                // checked.
                if (bind.orderdetailIvShouyi.isChecked()) {
                    bind.orderdetailTvShouyi.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                } else {
                    bind.orderdetailTvShouyi.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                }

                break;
            case R.id.orderdetail_btn_queren:
                // Asks for confirmation before shipping; the cancel button only closes the dialog.
                new AlertDialog(OrderDetailActivity.this).builder()
                        .setMsg("确定要发货吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (DataUtil.isNetworkAvailable(OrderDetailActivity.this)) {
                                    // The loading dialog opened here is closed by cancleDialog in
                                    // each deliver callback.
                                    showDialog(OrderDetailActivity.this, "请稍等...");
                                    deliver("", "");
                                } else {
                                    BToast.error(OrderDetailActivity.this).text("请检查网络连接").show();
                                }
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                        .show();
                break;
        }
    }

    /**
     * Loads the order for the current user and the "orderId" extra, then fills every section of
     * the page. Each callback ends the refresh animation, so the pull spinner never stays open.
     */
    private void orderDetails() {
        ApiClientShopping.getInstance().orderDetails(UserUtil.getUser().getUserId(), getIntent().getStringExtra("orderId"), new ResponseSubscriber<OrderDetailsResponse>() {
            @Override
            protected void onRealSuccess(OrderDetailsResponse response) {
                Log.d("加载中", "onRealSuccess");
                bind.refreshLayout.finishRefresh();
                // The loading tip is marked finished before the fields are filled; it is set to
                // empty later only when there are no item rows.
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                //0 用户待付款 1 待发货 2 待用户确认收货 3 审核中或已完成 4-8 失败
                if ("0".equals(response.getRMap().getStatus())) {
                    //待付款
                    bind.orderdetailTvTyepTime.setVisibility(View.GONE);
                    bind.orderdetailTvType.setText("用户待付款");
                } else if ("1".equals(response.getRMap().getStatus())) {
                    //待发货
                    bind.orderdetailTvTyepTime.setVisibility(View.GONE);
                    bind.orderdetailTvType.setText("待发货");
                } else if ("2".equals(response.getRMap().getStatus())) {
                    //待用户确认收货
                    bind.orderdetailTvTyepTime.setVisibility(View.VISIBLE);
                    bind.orderdetailTvTyepTime.setText("剩余" + response.getRMap().getSurplus_time() + "自动确认收货");
                    bind.orderdetailTvType.setText("待用户确认收货");
                } else if ("3".equals(response.getRMap().getStatus())) {
                    // For status "3", audit_status "0" means under review: for example a non-empty
                    // surplus_time of "2天" gives "剩余2天审核完成", while an empty one hides the time
                    // line. Any other audit_status shows completed.
                    if ("0".equals(response.getRMap().getAudit_status())) {
                        bind.orderdetailTvType.setText("审核中");
                        bind.orderdetailTvTyepTime.setVisibility(View.VISIBLE);
                        if (!DataUtil.isEmpty(response.getRMap().getSurplus_time())) {
                            bind.orderdetailTvTyepTime.setText("剩余" + response.getRMap().getSurplus_time() + "审核完成");
                        } else {
                            bind.orderdetailTvTyepTime.setVisibility(View.GONE);
                        }
                    } else {
                        bind.orderdetailTvTyepTime.setVisibility(View.GONE);
                        bind.orderdetailTvType.setText("已完成");
                    }

                } else if ("4".equals(response.getRMap().getStatus())||"5".equals(response.getRMap().getStatus())||"6".equals(response.getRMap().getStatus())||"7".equals(response.getRMap().getStatus())||"8".equals(response.getRMap().getStatus())) {
                    //失败
                    bind.orderdetailTvTyepTime.setVisibility(View.GONE);
                    bind.orderdetailTvType.setText("失败");
                }
                if (!DataUtil.isEmpty(response.getRMap().getOrder_num())) {
                    bind.orderdetailTvTyepDingdanId.setText(response.getRMap().getOrder_num());//订单单号
                    orderNumber = response.getRMap().getOrder_num();
                } else {
                    bind.orderdetailTvTyepDingdanId.setText(":");//订单单号
                }
                //出库方式为1时不显示发货按钮

                if (response.getRMap().getOutbound_way() == 1) {
                    bind.orderdetailBtnQueren.setVisibility(View.GONE);
                } else if ("1".equals(response.getRMap().getStatus())) {
                    //待发货
                    bind.orderdetailBtnQueren.setVisibility(View.VISIBLE);
                } else {
                    bind.orderdetailBtnQueren.setVisibility(View.GONE);
                }

                // The server list is copied into new beans labelled by index, so two entries
                // become "包裹1" and "包裹2". When the list is empty the whole tracking section is
                // hidden.
                if (!DataUtil.isEmpty(response.getRMap().getTrackingList()) && response.getRMap().getTrackingList().size() > 0) {
                    trackingListBeans.clear();
                    for (int i = 0; i < response.getRMap().getTrackingList().size(); i++) {
                        OrderDetailResponse.RMapBean.TrackingListBean trackingListBean = new OrderDetailResponse.RMapBean.TrackingListBean();
                        trackingListBean.setPosition("包裹" + (i + 1));
                        trackingListBean.setTrackingCompany(response.getRMap().getTrackingList().get(i).getTrackingCompany());
                        trackingListBean.setTrackingNum(response.getRMap().getTrackingList().get(i).getTrackingNum());
                        trackingListBeans.add(trackingListBean);
                    }
                    trackingListAdapter.notifyDataSetChanged();
                    bind.orderdetailRlKuaidixinxi.setVisibility(View.VISIBLE);
                } else {
                    bind.orderdetailRlKuaidixinxi.setVisibility(View.GONE);
                }
                //收货人的信息
                if (!DataUtil.isEmpty(response.getRMap().getLinkman())) {
                    bind.orderdetailTvAddressName.setText(response.getRMap().getLinkman());//名称
                }
                if (!DataUtil.isEmpty(response.getRMap().getMobile())) {
                    bind.orderdetailTvAddressPhone.setText(response.getRMap().getMobile());//电话
                }
                // Address parts are joined with no separator, and a missing part adds "": province
                // "A", empty city, area "C", address "D" gives "ACD".
                String province = "";
                String city = "";
                String area = "";
                String address = "";
                if (!DataUtil.isEmpty(response.getRMap().getProvince_name())) {
                    province = response.getRMap().getProvince_name();
                }
                if (!DataUtil.isEmpty(response.getRMap().getCity_name())) {
                    city = response.getRMap().getCity_name();
                }
                if (!DataUtil.isEmpty(response.getRMap().getArea_name())) {
                    area = response.getRMap().getArea_name();
                }
                if (!DataUtil.isEmpty(response.getRMap().getAddress())) {
                    address = response.getRMap().getAddress();
                }
                bind.orderdetailTvAddress.setText(province + city + area + address);//地址
                if (!DataUtil.isEmpty(response.getRMap().getPay_time())) {
                    bind.orderdetailTvCreatTime.setText("下单时间：" + response.getRMap().getPay_time());//下单时间
                } else {
                    bind.orderdetailTvCreatTime.setText("下单时间：");//下单时间
                }

                // A missing price or deduct shows a plain "0"; only a present deduct gets the "￥"
                // prefix.
                if (!DataUtil.isEmpty(response.getRMap().getPrice())) {
                    bind.orderdetailTvAllprice.setText(DataUtil.strs(response.getRMap().getPrice()));//总价格
                } else {
                    bind.orderdetailTvAllprice.setText("0");//总价格
                }
                if (!DataUtil.isEmpty(response.getRMap().getDeduct())) {
                    bind.orderdetailTvShouyi.setText("￥" + DataUtil.strs(response.getRMap().getDeduct()));//总收益
                } else {
                    bind.orderdetailTvShouyi.setText("0");//总收益
                }
                // The earnings are masked again on every load, whatever state the toggle is in.
                bind.orderdetailTvShouyi.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                // An empty detail list switches the tip to its empty state; otherwise the rows are
                // replaced in place and the adapter is told to redraw.
                if (response.getRMap().getDetailList().isEmpty()) {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                } else {
                    orderDetailList.clear();
                    orderDetailList.addAll(response.getRMap().getDetailList());
                    orderDetailAdapter.notifyDataSetChanged();
                }


            }

            // The token is rejected: the stored user and token are cleared and login opens with
            // NEW_TASK and CLEAR_TASK, which removes this screen from the back stack.
            @Override
            protected void onTokenError(OrderDetailsResponse response) {
                bind.refreshLayout.finishRefresh();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(OrderDetailActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            // The server's own message is shown in the loading tip under the server-error state.
            @Override
            protected void onOtherError(OrderDetailsResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                bind.loadedTip.setTips(response.msg);
            }

            // Network failures are checked again here: if the device is online the failure is
            // reported as a load error with retry text, and otherwise as no connection.
            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                if (DataUtil.isNetworkAvailable(OrderDetailActivity.this)) {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips("加载异常，请重试");
                } else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            }
        });
    }

    /**
     * Posts a ship request with the order id from the intent extra. Each callback closes the
     * loading dialog opened by the caller.
     */
    private void deliver(String expressCompany, String expressNumber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", getIntent().getStringExtra("orderId"));
        ApiClientShopping.getInstance().deliver(map, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                cancleDialog(OrderDetailActivity.this);
                BToast.success(OrderDetailActivity.this).text("发货成功").show();
                // Reloads this page so the new status and the hidden ship button show, then posts
                // UPDATAORDERINFO on the default EventBus so subscribers elsewhere can refresh
                // their order data.
                orderDetails();
                PageChangeEvent pageUpdataEvent = new PageChangeEvent();
                pageUpdataEvent.pageTypeEnum = PageTypeEnum.UPDATAORDERINFO;
                EventBus.getDefault().post(pageUpdataEvent);
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                cancleDialog(OrderDetailActivity.this);
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(OrderDetailActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                cancleDialog(OrderDetailActivity.this);
                // Failures here use toasts rather than the loading tip, so the order already on
                // screen stays visible.
                BToast.error(OrderDetailActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(OrderDetailActivity.this);
                if (DataUtil.isNetworkAvailable(OrderDetailActivity.this)) {
                    BToast.error(OrderDetailActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(OrderDetailActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    private void expressCompanyList() {
        ApiClientShopping.getInstance().expressCompanyList(new ResponseSubscriber<ExpressCompanyListResponse>() {
            @Override
            protected void onRealSuccess(ExpressCompanyListResponse response) {
                Log.d("加载中", "onRealSuccess");
                List<String> stringList = new ArrayList<>();
                if (response.getList().isEmpty()) {
                    BToast.error(OrderDetailActivity.this).text("暂无可选快递公司").show();
                } else {
                    for (int i = 0; i < response.getList().size(); i++) {
                        stringList.add(response.getList().get(i).getName());
                    }

                    LijifahuoDialog fahuoDialog = new LijifahuoDialog(OrderDetailActivity.this, stringList).builder();
                    fahuoDialog.setPositiveButton("发货", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (DataUtil.isNetworkAvailable(OrderDetailActivity.this)) {
                                        showDialog(OrderDetailActivity.this, "请稍等...");
                                        deliver(fahuoDialog.getKuaidigongsi(), fahuoDialog.getEditText());
                                    } else {
                                        BToast.error(OrderDetailActivity.this).text("请检查网络连接").show();
                                    }
                                }
                            }

                    ).show();
                }


            }

            @Override
            protected void onTokenError(ExpressCompanyListResponse response) {
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(OrderDetailActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(ExpressCompanyListResponse response) {
                BToast.error(OrderDetailActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                BToast.error(OrderDetailActivity.this).text("请检查网络连接").show();
            }
        });
    }

    /**
     * Queries shipping progress for one package and shows the result in a KuaidiDialog titled
     * "快递进程".
     */
    private void agentExpresscheck(String orderNumber, String trackingNum, String trackingCompany) {
        ApiClientShopping.getInstance().expresscheck(orderNumber, trackingNum, trackingCompany, new ResponseSubscriber<KuaidiInfoResponse>() {
            @Override
            protected void onRealSuccess(KuaidiInfoResponse response) {

                // The positive button does nothing beyond the dialog's own handling. Appending ""
                // turns the express name and number into strings, and a null value becomes the
                // text "null".
                new KuaidiDialog(OrderDetailActivity.this)
                        .builder()
                        .setPositiveButton("", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).setTitle("快递进程", response.getRMap().getResult().getExpName() + "", response.getRMap().getResult().getNumber() + "", response.getRMap().getResult().getList()).show();
            }

            // Handles a rejected token the same way the other requests do: the user and token are
            // cleared and login starts in a fresh task.
            @Override
            protected void onTokenError(KuaidiInfoResponse response) {
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(OrderDetailActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(KuaidiInfoResponse response) {
                BToast.error(OrderDetailActivity.this).text(response.msg).show();
            }

            // Also ends any running pull-to-refresh, then reports no connection in a toast.
            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                BToast.error(OrderDetailActivity.this).text("请检查网络连接").show();
            }
        });
    }
}
