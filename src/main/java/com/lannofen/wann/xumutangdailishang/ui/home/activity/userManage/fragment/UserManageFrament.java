/*
 * Shows an agent's users, filtered by a category picked from the fragment's "type" argument, as a
 * paged list with pull-to-refresh, load-more and search. init maps the argument to a type code and
 * loads the first page, and setListener wires refresh, load-more, search and tap-to-call. All
 * loading goes through agentUserInfoList, which requests ten rows at offset pageNum * 10. The
 * callbacks then merge rows into the shared userManageListBeans list or roll pageNum back to
 * begin, the last page that loaded successfully.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.userManage.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseFragment;
import com.lannofen.wann.xumutangdailishang.bean.response.AgentUserInfoListResponse;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentUserManageFramentBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClient;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangdailishang.tools.permission.DialogUtil;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.userManage.adapter.UserManageAdapter;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;

import java.util.ArrayList;
import java.util.List;

public class UserManageFrament extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onAttach and used as the Context everywhere, so getContentViewResId and init rely on
     * onAttach having run first.
     */
    protected Activity mActivity;
    private FragmentUserManageFramentBinding bind;
    UserManageAdapter userManageAdapter;
    /**
     * Backing list shared with the adapter; it is mutated in place and followed by
     * notifyDataSetChanged, so the adapter must keep this same instance.
     */
    List<AgentUserInfoListResponse.PagelistBean> userManageListBeans = new ArrayList<AgentUserInfoListResponse.PagelistBean>();
    /**
     * Zero-based page index; the request offset is pageNum * 10.
     */
    private int pageNum = 0;
    /**
     * Page index of the last successful load; error callbacks restore pageNum from it so a failed
     * load-more can be retried.
     */
    private int begin = 0;
    private String type = "";//（type有：0：已消费   1：未消费    3：30天消费   4：高频用户）

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    protected View getContentViewResId() {
        // Inflated with no parent and then bound; every other method reads bind, so this must have
        // run before init and setListener.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_user_manage_frament, null);
        bind = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    protected void init() {
        // The argument label is mapped to a code described on the type field; a label that matches
        // none leaves type as the empty string.
        if (getArguments() != null) {
            Log.d("getArguments==",getArguments().getString("type"));
            if (getArguments().getString("type").equals("未消费用户")) {
                type="1";
            } else if (getArguments().getString("type").equals("消费用户")) {
                type="0";
            } else if (getArguments().getString("type").equals("30天消费用户")) {
                type="3";
            } else if (getArguments().getString("type").equals("高频用户")) {
                type="4";
            }

        }

        // Load-more starts disabled and is only turned on after a successful page reports that
        // more pages exist.
        bind.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能（这是关闭上拉加载的方法）
        bind.recyclerView.setNestedScrollingEnabled(false);
        bind.recyclerView.setHasFixedSize(true);
        bind.recyclerView.setFocusable(false);
        userManageAdapter = new UserManageAdapter(mActivity, userManageListBeans, getArguments().getString("type"));
        bind.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        bind.recyclerView.setAdapter(userManageAdapter);

        // With no network, the rows already shown are kept and only a toast appears; an empty list
        // instead shows the error state in the loading tip.
        if (DataUtil.isNetworkAvailable(mActivity)) {
            pageNum = 0;
            agentUserInfoList();//获取用户列表
        } else {
            bind.refreshLayout.finishRefresh();
            if (userManageListBeans.size() > 0) {
                BToast.error(mActivity).text("请检查网络连接").show();
            } else {
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                bind.loadedTip.setTips("请检查网络连接");
            }
        }
    }


    @Override
    protected void setListener() {
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    // Refresh restarts at page 0, and onRealSuccess clears the list before adding,
                    // so refreshed rows replace the old ones instead of adding to them.
                    pageNum = 0;
                    agentUserInfoList();//获取用户列表
                } else {
                    bind.refreshLayout.finishRefresh();
                    if (userManageListBeans.size() > 0) {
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
                    // The page is advanced before the request; if it fails, the error callbacks
                    // reset pageNum to begin, e.g. 2 back to 1.
                    pageNum++;
                    agentUserInfoList();//获取用户列表
                } else {
                    bind.refreshLayout.finishLoadMore();
                    BToast.error(mActivity).text("请检查网络连接").show();
                }
            }
        });
        bind.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the phone text view are handled; the tapped row's number is kept in
                // phone for the call and for the permission result.
                if (view.getId()==R.id.tv_user_phone) {
                    phone=userManageListBeans.get(position).getMobile();
                    if (!DataUtil.isEmpty(phone)) {
                        // Without CALL_PHONE the app does not dial; instead a dialog offers to
                        // open this app's system settings page so the user can grant the
                        // permission there.
                        if (ContextCompat.checkSelfPermission(mActivity,
                                Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED) {
                            DialogUtil.showSelectDialog(mActivity, "权限申请", "请在-应用设置-权限中，允许APP使用电话权限，否则无法拨打电话", "取消", "立即开启", new DialogUtil.DialogClickListener() {
                                @Override
                                public void confirm() {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent,123);

                                }

                                @Override
                                public void cancel() {

                                }
                            }).show();
                        } else {
                            // If the permission is missing when the call is placed, the
                            // SecurityException is only printed and no call is made.
                            try {
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                Uri data = Uri.parse("tel:" + phone);
                                intent.setData(data);
                                startActivity(intent);
                            } catch (SecurityException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }

            }
        });

        bind.shoppingIvSousuo.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // A search resets both pageNum and begin to 0 and empties the list first, so a failed
        // search cannot roll back to a page of the previous query.
        if (v.getId() == R.id.shopping_iv_sousuo) {//搜索
            DataUtil.hideIM(mActivity, v);
            if (DataUtil.isNetworkAvailable(mActivity)) {
                pageNum = 0;
                begin = 0;
                userManageListBeans.clear();
                userManageAdapter.notifyDataSetChanged();
                agentUserInfoList();
            } else {
                userManageListBeans.clear();
                userManageAdapter.notifyDataSetChanged();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                bind.loadedTip.setTips("请检查网络连接");
            }
        }
    }

    /**
     * Number of the most recently tapped row, read when dialing from the click handler or after a
     * permission result.
     */
    private String phone="";
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled: if the permission was granted it dials the stored phone,
        // otherwise it shows a toast asking for the calling permission.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        startActivity(intent);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                } else {
                    BToast.error(mActivity).text("请开启拨打电话权限！").show();
                }
                break;
            default:
        }
    }

    private void agentUserInfoList() {
        // Sends the user id, type code, current search text (turned into a String by the ""
        // prefix) and the row offset; for pageNum 2 the offset is "20", so each page holds ten
        // rows.
        ApiClient.getInstance().agentUserInfoList(UserUtil.getUser().getUserId(),type, "" + bind.tvSearch.getText(), "" + pageNum * 10, new ResponseSubscriber<AgentUserInfoListResponse>() {
            @Override
            protected void onRealSuccess(AgentUserInfoListResponse response) {
                Log.d("加载中", "onRealSuccess");
                // Both finish calls run on every outcome, because the same request serves refresh
                // and load-more and either spinner may be active.
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                // An empty page turns load-more off; on page 0 it clears the list and shows the
                // empty state, on a later page it only shows a no-more-data toast.
                if (response.getPagelist().isEmpty()) {
                    //返回数量为0，不能上拉加载
                    bind.refreshLayout.setEnableLoadMore(false);
                    if (pageNum == 0) {//第一页的空数据
                        userManageListBeans.clear();
                        userManageAdapter.notifyDataSetChanged();
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                    } else {//后续页没有更多数据，给出toast提示
                        BToast.error(mActivity).text("没有更多数据").show();
                    }
                } else {
                    if (pageNum == 0) {
                        userManageListBeans.clear();
                    }
                    // Total is compared with the number of pages loaded so far: with total 3,
                    // pageNum 1 gives 3 <= 2, false, so load-more stays on, while pageNum 2 gives
                    // 3 <= 3 and turns it off.
                    if (response.getPage().getTotal() <= pageNum+1 ) {
                        bind.refreshLayout.setEnableLoadMore(false);
                    } else {
                        bind.refreshLayout.setEnableLoadMore(true);
                    }
                    userManageListBeans.addAll(response.getPagelist());
                    userManageAdapter.notifyDataSetChanged();
                }
                // Records this page as the one to fall back to if a later request fails.
                begin = pageNum;
            }

            @Override
            protected void onTokenError(AgentUserInfoListResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                // Token错误，跳转到登录页重新获取
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();//自动退出后
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(mActivity, LoginingActivity.class);
                startActivity(intent);
            }
            @Override
            protected void onOtherError(AgentUserInfoListResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                // Rolls back the page advanced by load-more; the server message appears as a toast
                // when rows are visible, otherwise in the loading tip.
                pageNum = begin;
                if (userManageListBeans.size() > 0) {
                    BToast.error(mActivity).text(response.msg).show();
                } else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips(response.msg);
                }
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                pageNum = begin;
                // Connectivity is checked again to tell a failed request on a working network
                // apart from a lost connection, and each case gets its own message and tip state.
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    if (userManageListBeans.size() > 0) {
                        BToast.error(mActivity).text("加载异常，请重试").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                        bind.loadedTip.setTips("加载异常，请重试");
                    }
                } else {
                    if (userManageListBeans.size() > 0) {
                        BToast.error(mActivity).text("请检查网络连接").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
            }
        });

    }
}
