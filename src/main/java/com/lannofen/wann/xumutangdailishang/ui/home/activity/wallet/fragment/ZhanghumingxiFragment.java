/*
 * Shows a paged list of account-detail entries, filtered by a type code and an optional date
 * range, above a summary line of income, pending and withdrawn sums. init turns the tab title
 * argument into the type code and builds the adapter over mingxiList. It then requests both the
 * totals (userIncome) and page 0 of the list (userIncomePageList). Pull-to-refresh repeats both
 * from page 0; load-more advances pageNum and fetches only the next list page. pageNum is the page
 * being requested and begin the last one that loaded, and failures roll pageNum back to begin. A
 * PageChangeEvent received over EventBus sets a new date range and reloads everything.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.wallet.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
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
import com.lannofen.wann.xumutangdailishang.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangdailishang.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangdailishang.bean.response.UserIncomeResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.ZhanghuMingxiResponse;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentZhanghumingxiBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClient;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.wallet.adapter.ZhanghumxAdapter;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhanghumingxiFragment extends BaseFragment implements View.OnClickListener{
    private FragmentZhanghumingxiBinding bind;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mActivity is kept from onAttach and used as the Context for inflation, the adapter,
        // toasts, connectivity checks and intents.
        mActivity = activity;
    }
    protected Activity mActivity;
    @Override
    protected View getContentViewResId() {
        // bind is set only here, and init, setListener and every response callback dereference it,
        // so they need this to have run first. The EventBus registration here is undone in
        // onDestroy.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_zhanghumingxi,null);
        bind = DataBindingUtil.bind(view);
        EventBus.getDefault().register(this);
        return view;
    }

    ZhanghumxAdapter mingxiAdapter;
    List<ZhanghuMingxiResponse.ListBean> mingxiList = new ArrayList<>();
    /**
     * Zero-based index of the page being requested; the request offset is pageNum*10.
     */
    private int pageNum = 0;
    /**
     * Last page that loaded successfully. It is copied back into pageNum when a request fails.
     */
    private int begin = 0;
    /**
     * Filter code sent to the server; it stays "0" unless init matches the tab title.
     */
    private String type = "0";
    /**
     * Empty startTime and endTime mean no date range; userIncome then labels the month as "全部".
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    protected void init() {
        // Tab titles map to codes: 全部 to 0, 收入 to 1, 审核中 to 2 and 提现 to 3. Any other title keeps
        // the default "0".
        if(getArguments() != null){
            Log.d("getArguments==",getArguments().getString("type"));
            if(getArguments().getString("type").equals("全部")){
                type = "0";
            }else  if(getArguments().getString("type").equals("收入")){
                type = "1";
            }else if(getArguments().getString("type").equals("审核中")){
                type = "2";
            }else  if(getArguments().getString("type").equals("提现")){
                type = "3";
            }
        }
        bind.recyclerView.setNestedScrollingEnabled(false);
        // setHasFixedSize(true) tells the RecyclerView that changes to its items never change its
        // own size.
        bind.recyclerView.setHasFixedSize(true);
        bind.recyclerView.setFocusable(false);
        // mingxiList is handed to the adapter once and later cleared and refilled in place, each
        // change followed by notifyDataSetChanged.
        mingxiAdapter = new ZhanghumxAdapter(mActivity,mingxiList,type);
        bind.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL,false));
        bind.recyclerView.setAdapter(mingxiAdapter);
        // Nothing is requested without a network. The user gets a toast if rows are already shown,
        // otherwise the full error tip; on first init the list is empty, so it is the tip.
        if(DataUtil.isNetworkAvailable(mActivity)){
            pageNum = 0 ;
            userIncome();
            userIncomePageList();
        }else {
            bind.refreshLayout.finishRefresh();
            if(mingxiList.size()>0){
                BToast.error(mActivity).text("请检查网络连接").show();
            }else {
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                bind.loadedTip.setTips("请检查网络连接");
            }
        }
    }

    @Override
    protected void setListener() {
        // A refresh restarts at page 0 and reloads both the totals and the list. The page-0
        // success handler clears the old rows before adding new ones.
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if(DataUtil.isNetworkAvailable(mActivity)){
                    pageNum = 0 ;
                    userIncome();
                    userIncomePageList();
                }else {
                    bind.refreshLayout.finishRefresh();
                    if(mingxiList.size()>0){
                        BToast.error(mActivity).text("请检查网络连接").show();
                    }else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
            }
        });
        // pageNum is raised before the request. If the request fails, onOtherError and onWifiError
        // set it back to begin. The totals are not refetched on load-more.
        bind.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if(DataUtil.isNetworkAvailable(mActivity)){
                    pageNum++;
                    userIncomePageList();
                }else {
                    bind.refreshLayout.finishLoadMore();
                    BToast.error(mActivity).text("请检查网络连接").show();
                }
            }
        });
        bind.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }



    /**
     * Fetches the sums for the current date range, with no type or paging. Its success also ends
     * the refresh spinner, so whichever of the two requests returns first closes it.
     */
    private void userIncome(){
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserUtil.getUser().getUserId());
        params.put("beginDate", startTime);
        params.put("endDate", endTime);
        ApiClient.getInstance().userIncome(params, new ResponseSubscriber<UserIncomeResponse>() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            protected void onRealSuccess(UserIncomeResponse response) {
                Log.d("加载中", "onRealSuccess");
                bind.refreshLayout.finishRefresh();
                if(startTime.equals("")){
                    bind.month.setText("全部");
                }else {
                    bind.month.setText(startTime+"至"+endTime);
                }

                // The summary text joins three values from getRMap(): earnings, the amount under
                // review and the amount withdrawn.
                bind.tvPrice.setText("收益￥"+response.getRMap().getEarnings()+"        审核中￥"+response.getRMap().getAudit_money()+"        提现￥"+response.getRMap().getWithdraw_money());

            }
            @Override
            protected void onTokenError(UserIncomeResponse response)  {
                // An invalid token ends the session: user info and the saved token are cleared.
                // Login then starts as the root of a new task, and CLEAR_TASK drops this screen
                // from the back stack.
                bind.refreshLayout.finishRefresh();
                UserUtil.clearUserInfo();
                Prefs.putString("token","");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(mActivity, LoginingActivity.class);
                startActivity(intent);
            }
            @Override
            protected void onOtherError(UserIncomeResponse response) {
                bind.refreshLayout.finishRefresh();
                // A server error on the totals shows the error tip with the server's message, even
                // when list rows are on screen.
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                bind.loadedTip.setTips(response.msg);
            }
            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                // Connectivity is checked again to tell a request that failed on a working network
                // apart from having no network at all.
                if(DataUtil.isNetworkAvailable(mActivity)) {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips("加载异常，请重试");
                }else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            }
        });
    }

    // loads one page (10 entries) of account details
    private void userIncomePageList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", UserUtil.getUser().getUserId());
        params.put("beginDate", startTime);
        params.put("endDate", endTime);
        params.put("type", type);
        // Offset from the page index: pageNum 2 asks for entries starting at 20.
        params.put("begin", pageNum*10+"");
        ApiClient.getInstance().userIncomePageList(params, new ResponseSubscriber<ZhanghuMingxiResponse>() {

            @Override
            protected void onRealSuccess(ZhanghuMingxiResponse response) {
                Log.d("加载中", "onRealSuccess");
                bind.refreshLayout.finishRefresh();
                // Both spinners are finished because this response may answer either a refresh or
                // a load-more.
                bind.refreshLayout.finishLoadMore();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                // An empty page turns off load-more. On page 0 it clears the rows and shows the
                // empty state; on later pages it shows a toast instead.
                if (response.getList().isEmpty()) {
                    bind.refreshLayout.setEnableLoadMore(false);
                    if (pageNum == 0) {
                        mingxiList.clear();
                        mingxiAdapter.notifyDataSetChanged();
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                    }else {
                        BToast.error(mActivity).text("没有更多数据").show();
                    }
                } else {
                    // Page 0 replaces the rows and later pages append to them.
                    if (pageNum == 0) {
                        mingxiList.clear();
                    }
                    // getTotal() is compared as a page count. With a total of 3, pageNum 2 gives 3
                    // <= 3, so load-more turns off after the third page; with pageNum 1 it stays
                    // on.
                    if (response.getPage().getTotal() <= pageNum +1) {
                        bind.refreshLayout.setEnableLoadMore(false);
                    }else {
                        bind.refreshLayout.setEnableLoadMore(true);
                    }
                    mingxiList.addAll(response.getList());
                    mingxiAdapter.notifyDataSetChanged();
                }
                // begin moves up to pageNum only on success, making this page the point a later
                // failed load-more returns to.
                begin = pageNum;
            }

            @Override
            protected void onTokenError(ZhanghuMingxiResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                UserUtil.clearUserInfo();
                Prefs.putString("token","");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(mActivity, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(ZhanghuMingxiResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                // This undoes the increment from onLoadMore. If page 3 fails after page 2 loaded,
                // pageNum returns to 2, and the next load-more asks for page 3 again.
                pageNum = begin;
                // With rows already shown, the error appears as a toast so the list stays visible;
                // an empty list shows the full error tip.
                if(mingxiList.size()>0){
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
                // Same rollback as onOtherError. The message then depends on whether the device is
                // online and whether any rows are shown.
                pageNum = begin;
                if(DataUtil.isNetworkAvailable(mActivity)) {
                    if (mingxiList.size() > 0) {
                        BToast.error(mActivity).text("加载异常，请重试").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                        bind.loadedTip.setTips("加载异常，请重试");
                    }
                }else {
                    if(mingxiList.size()>0){
                        BToast.error(mActivity).text("请检查网络连接").show();
                    }else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
    }


    /**
     * MAIN thread mode makes the view and adapter updates below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent pageChangeEvent) {
        // Only UPDATAMINGXI events act. The new range resets both page counters and empties the
        // list at once, so old rows disappear before the reload. Unlike a refresh, no network
        // check comes first.
        if (pageChangeEvent.pageTypeEnum == PageTypeEnum.UPDATAMINGXI) {
            startTime = pageChangeEvent.startTime;
            endTime = pageChangeEvent.endTime;
            pageNum = 0 ;
            begin = 0;
            mingxiList.clear();
            mingxiAdapter.notifyDataSetChanged();
            userIncome();
            userIncomePageList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register in getContentViewResId. Without it, EventBus would keep a
        // reference to the destroyed fragment and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
