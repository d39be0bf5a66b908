/*
 * Shows the help entries of one help type in a list; the type arrives in the "type" argument set
 * by HelpFragment. init reads the type and creates a HelpItemAdapter over the helpList field, and
 * setListener then loads the list and installs pull-down refresh. Refresh stays enabled here, so
 * the list can be reloaded at any time. Each load replaces the contents of helpList in place and
 * notifies the adapter, which shares that same list object.
 */
package com.lannofen.wann.xumutangdailishang.ui.help.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseFragment;
import com.lannofen.wann.xumutangdailishang.bean.response.HelpTypeListResponse;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentHelpItemBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClient;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangdailishang.ui.help.adapter.HelpItemAdapter;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：帮助页面 列表
 */
public class HelpItemFragment extends BaseFragment implements View.OnClickListener {

    private FragmentHelpItemBinding bind;
    /**
     * Saved in onAttach because inflation, the adapter, network checks and intents all need a
     * Context.
     */
    protected Activity mActivity;
    /**
     * The adapter holds this exact list, so it is cleared and refilled in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    List<HelpTypeListResponse.HelpListBean> helpList = new ArrayList<>();
    HelpItemAdapter helpItemAdapter;
    /**
     * Sent to the server as the type filter; stays "" when no arguments were set.
     */
    private String type = "";//帮助类型

    @Override
    public void onAttach(Activity mActivity) {
        super.onAttach(mActivity);
        this.mActivity = mActivity;
    }

    @Override
    protected View getContentViewResId() {
        View view=LayoutInflater.from(mActivity).inflate(R.layout.fragment_help_item,null);
        bind=DataBindingUtil.bind(view);//绑定
        return view;
    }

    @Override
    protected void init() {
        if (getArguments() != null) {
            //Bundle 获取数据 帮助到的类型
            Log.d("getArguments==", getArguments().getString("type"));
            // Appending "" turns a missing value into the text "null" rather than a null
            // reference.
            type = getArguments().getString("type") + "";//帮助类型
        }
        bind.refreshLayout.setEnableLoadMore(false);
        bind.recyclerView.setNestedScrollingEnabled(false);//true 顺畅 false流畅
        bind.recyclerView.setHasFixedSize(true);//有助于改进性能 但是 如果在recyclerView中添加了支持动画，true的话item不能动态变化
        bind.recyclerView.setFocusable(false);//防止出现初始化页面时自动顶在顶部的问题

        // Built here because typeHelpList, started from setListener, calls notifyDataSetChanged on
        // it.
        helpItemAdapter = new HelpItemAdapter(mActivity,helpList,type);
        bind.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity, WrapContentLinearLayoutManager.VERTICAL, false));
        bind.recyclerView.setAdapter(helpItemAdapter);
    }

    @Override
    protected void setListener() {
        // Without network the request is skipped and the error tip is shown; pulling down later
        // retries.
        if (DataUtil.isNetworkAvailable(mActivity)) {
            typeHelpList();//帮助信息
        } else {
            bind.refreshLayout.finishRefresh();
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            bind.loadedTip.setTips("请检查网络连接");
        }

        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//下拉刷新
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    typeHelpList();
                } else {
                    bind.refreshLayout.finishRefresh();
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            }
        });

        //列表内容点击
        bind.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * 帮助列表
     */
    private void typeHelpList() {
        ApiClient.getInstance().typeHelpList(type,new ResponseSubscriber<HelpTypeListResponse>() {
            @Override
            protected void onRealSuccess(HelpTypeListResponse response) {
                Log.d("加载中", "onRealSuccess");
                bind.refreshLayout.finishRefresh();//第一次请求数据回来关闭刷新页面
                // Cleared before branching so a load never appends to old rows: five rows followed
                // by a response of two leaves two rows, and a response of none leaves zero rows
                // with the empty tip.
                helpList.clear();
                if (response.getHelpList().isEmpty()) {//列表数据为空
                    // Notified even on an empty result so that rows from an earlier load
                    // disappear.
                    helpItemAdapter.notifyDataSetChanged();
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                } else {//列表数据不为空
                    helpList.addAll(response.getHelpList());
                    helpItemAdapter.notifyDataSetChanged();
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                }
            }

            @Override
            protected void onTokenError(HelpTypeListResponse response) {//token验证失败
                bind.refreshLayout.finishRefresh();
                // Clears stored user data and blanks the token, then starts login in a fresh task,
                // so this screen is removed from the back stack.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(mActivity, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(HelpTypeListResponse response) {//数据加载失败
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                // The error text comes from the server's message field.
                bind.loadedTip.setTips(response.msg);
            }

            @Override
            protected void onWifiError() {//网络未连接
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                bind.loadedTip.setTips("请检查网络连接");
            }
        });
    }

}
