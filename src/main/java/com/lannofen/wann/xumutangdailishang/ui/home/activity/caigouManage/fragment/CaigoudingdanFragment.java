/*
 * Shows the current user's purchase orders as a paged list in a pull-to-refresh RecyclerView and
 * lets the user confirm receipt of an order. init builds the adapter over the shared orderList,
 * loads the first page and wires the refresh and load-more listeners, all of which go through
 * getMyOrderList. Each request sends an offset of pageNum * 10; a success records pageNum in
 * begin, and a failed later page rolls pageNum back to it. A receipt click runs affirmtaket, which
 * marks matching rows locally. The fragment registers with EventBus in init and unregisters in
 * onDestroy, and a matching page event reloads the list from the first page.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lannofen.wann.xumutangdailishang.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.OrderListResponse;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentCaigoudingdanBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClientShopping;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.adapter.CaigouOrderAdapter;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;
import com.lannofen.wann.xumutangdailishang.view.dialog.JIezhenyeDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaigoudingdanFragment extends BaseFragment implements View.OnClickListener {
    protected Activity mActivity;
    private FragmentCaigoudingdanBinding bind;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    protected View getContentViewResId() {
        // The layout is inflated with no parent and bound here, so bind is only usable after this
        // call; init and every callback dereference it.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_caigoudingdan, null);
        bind = DataBindingUtil.bind(view);
        return view;
    }

    /**
     * Rows shown by the adapter; the code changes this list in place and calls
     * notifyDataSetChanged after each change.
     */
    List<OrderListResponse.RMapBean.OrderListBean> orderList = new ArrayList<>();
    CaigouOrderAdapter orderAdapter;
    /**
     * Zero-based page index; the request offset is pageNum * 10, so pageNum 2 asks from offset
     * "20".
     */
    private int pageNum = 0;
    /**
     * Last page index that loaded successfully; error callbacks restore pageNum to it so a failed
     * load-more can be retried on the same page.
     */
    private int begin = 0;

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        // Load-more stays off until a response shows there are more pages.
        bind.refreshLayout.setEnableLoadMore(false);
        bind.recyclerView.setNestedScrollingEnabled(false);
        bind.recyclerView.setHasFixedSize(true);
        bind.recyclerView.setFocusable(false);

        // The adapter is created here, and setListener uses it, so setListener works only after
        // init has run.
        orderAdapter = new CaigouOrderAdapter(mActivity, orderList);
        bind.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity,
                LinearLayoutManager.VERTICAL, false));
        bind.recyclerView.setAdapter(orderAdapter);

        // First load; when offline, the full-screen tip shows the connection message.
        if (DataUtil.isNetworkAvailable(mActivity)) {
            pageNum = 0;
            getMyOrderList();
        } else {
            bind.refreshLayout.finishRefresh();
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            bind.loadedTip.setTips("请检查网络连接");
        }
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    pageNum = 0;
                    getMyOrderList();
                } else {
                    bind.refreshLayout.finishRefresh();
                    // When rows are already shown, a toast keeps them visible instead of replacing
                    // them with the error tip.
                    if (orderList.size() > 0) {
                        BToast.error(mActivity).text("请检查网络连接").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
            }
        });
        bind.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    // The page is advanced before the request; onOtherError and onWifiError set it
                    // back to begin if the request fails.
                    pageNum++;
                    getMyOrderList();
                } else {
                    bind.refreshLayout.finishLoadMore();
                    BToast.error(mActivity).text("请检查网络连接").show();
                }
            }
        });
    }

    @Override
    protected void setListener() {
        orderAdapter.setOnShouhuoClickListener(new CaigouOrderAdapter.OnShouhuoClickListener() {
            @Override
            public void onShouhuoClick(View view, String orderId) {
                showDialog(mActivity, "请稍等...");
                affirmtaket(orderId);
            }
        });

    }

    private void getMyOrderList() {
        // The offset is sent as a string built from pageNum * 10.
        ApiClientShopping.getInstance().getMyOrderList(UserUtil.getUser().getUserId(), pageNum * 10 + "", new ResponseSubscriber<OrderListResponse>() {
            @Override
            protected void onRealSuccess(OrderListResponse orderListResponse) {
                Log.d("加载中", "onRealSuccess");
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                // An empty page on page 0 clears the list and shows the empty tip; on a later page
                // it only reports that there is no more data. In both cases load-more is turned
                // off.
                if (orderListResponse.getRMap().getOrderList().isEmpty()) {
                    bind.refreshLayout.setEnableLoadMore(false);
                    if (pageNum == 0) {
                        orderList.clear();
                        orderAdapter.notifyDataSetChanged();
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                    } else {
                        BToast.error(mActivity).text("没有更多数据").show();
                    }
                } else {
                    if (pageNum == 0) {
                        // A refresh replaces the rows, and a load-more appends to them.
                        orderList.clear();
                    }
                    // Total is compared with pageNum + 1, so it is treated as a page count: with
                    // total 3, pageNum 2 gives 3 <= 3 and load-more is turned off, while pageNum 1
                    // keeps it on.
                    if (orderListResponse.getPage().getTotal() <= pageNum + 1) {
                        bind.refreshLayout.setEnableLoadMore(false);
                    } else {
                        bind.refreshLayout.setEnableLoadMore(true);
                    }
                    orderList.addAll(orderListResponse.getRMap().getOrderList());
                    orderAdapter.notifyDataSetChanged();
                }
                // Recorded only after success, so begin always names a page that loaded.
                begin = pageNum;
            }

            @Override
            protected void onTokenError(OrderListResponse orderListResponse) {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent i = new Intent();
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.setClass(mActivity, LoginingActivity.class);
                startActivity(i);
            }

            @Override
            protected void onOtherError(OrderListResponse orderListResponse) {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                // A failed first page shows the server message in the full-screen tip. A failed
                // later page rolls back pageNum and uses a toast, unless the list is empty.
                if (pageNum == 0) {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips(orderListResponse.msg);
                } else {
                    pageNum = begin;
                    if (orderList.size() > 0) {
                        BToast.error(mActivity).text(orderListResponse.msg).show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                        bind.loadedTip.setTips(orderListResponse.msg);
                    }
                }
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                if (pageNum == 0) {//第一页加载
                    // Connectivity is checked again here to tell a device that is offline apart
                    // from a request that failed while online, and each case gets its own message.
                    if (DataUtil.isNetworkAvailable(mActivity)) {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                        bind.loadedTip.setTips("加载异常，请重试");
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                } else {
                    pageNum = begin;
                    if (DataUtil.isNetworkAvailable(mActivity)) {
                        if (orderList.size() > 0) {
                            BToast.error(mActivity).text("加载异常，请重试").show();
                        } else {
                            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                            bind.loadedTip.setTips("加载异常，请重试");
                        }
                    } else {
                        if (orderList.size() > 0) {
                            BToast.error(mActivity).text("请检查网络连接").show();
                        } else {
                            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                            bind.loadedTip.setTips("请检查网络连接");
                        }
                    }
                }
            }
        });
    }

    /**
     * Asks the server to confirm receipt of orderId. The dialog opened in setListener is dismissed
     * in every callback.
     */
    private void affirmtaket(final String orderId) {
        ApiClientShopping.getInstance().affirmtaket(UserUtil.getUser().getUserId(), orderId, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse addAddressResponse) {
                cancleDialog(mActivity);
                // Every row with a matching order id is set to status "6" locally, without
                // reloading the list; duplicate ids are all updated.
                for (int i = 0; i < orderList.size(); i++) {
                    if (orderId.equals(orderList.get(i).getOrder_id())) {
                        orderList.get(i).setStatus("6");
                    }
                }
                orderAdapter.notifyDataSetChanged();
                // The confirmation dialog's button handler is empty, so pressing it only closes
                // the dialog.
                new JIezhenyeDialog(mActivity).builder()
                        .setTitle("收货成功", "恭喜您收货成功。", "返回")
                        .setPositiveButton("返回", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }).show();
            }

            @Override
            protected void onTokenError(AddAddressResponse addAddressResponse) {
                // This handles a rejected token the same way as the list request: it clears the
                // stored user and token and restarts the task at the login screen.
                cancleDialog(mActivity);
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent i = new Intent();
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.setClass(mActivity, LoginingActivity.class);
                startActivity(i);
            }

            @Override
            protected void onOtherError(AddAddressResponse addAddressResponse) {
                cancleDialog(mActivity);
                BToast.error(mActivity).text(addAddressResponse.msg).show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(mActivity);
                // A toast appears only when the device is offline; any other failure just closes
                // the waiting dialog.
                if (!DataUtil.isNetworkAvailable(mActivity)) {
                    BToast.error(mActivity).text("请检查网络连接").show();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent pageChangeEvent) {
        // Only UPDATACAIGOUDINGDAN events reload the list; other page events are ignored.
        if (pageChangeEvent.pageTypeEnum == PageTypeEnum.UPDATACAIGOUDINGDAN) {
            if (DataUtil.isNetworkAvailable(mActivity)) {
                pageNum = 0;
                // The list is cleared before the request, and the adapter is told at once. The
                // rows are gone even if the request then fails.
                orderList.clear();
                orderAdapter.notifyDataSetChanged();
                getMyOrderList();
            } else {
                // When offline, the refresh indicator is stopped and the error tip is shown, but
                // any rows already in orderList stay in place.
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                bind.loadedTip.setTips("请检查网络连接");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This balances the registration in init, so the fragment stops receiving events once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
