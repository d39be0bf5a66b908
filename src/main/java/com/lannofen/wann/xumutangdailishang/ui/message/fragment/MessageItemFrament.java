/*
 * Shows one page-by-page list of messages fetched through ApiClient.msgList, with pull-to-refresh
 * and load-more. A refresh restarts at page 0, and load-more moves pageNum forward. Each request
 * sends the offset pageNum*10. The success callback replaces the list on page 0 or appends to it
 * on later pages, then decides whether load-more stays enabled. pageNum, begin and messageList are
 * shared by the listeners and the callbacks: begin holds the last page that loaded, and the error
 * callbacks restore pageNum from it so a failed load-more asks for the same page again. A token
 * error clears the stored user data and reopens the login screen in a fresh task.
 */
package com.lannofen.wann.xumutangdailishang.ui.message.fragment;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseFragment;
import com.lannofen.wann.xumutangdailishang.bean.response.MsgListResponse;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentMessageItemFramentBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClient;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;
import com.lannofen.wann.xumutangdailishang.ui.message.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageItemFrament extends BaseFragment implements View.OnClickListener {
    private FragmentMessageItemFramentBinding bind;
    protected Activity mActivity;
    /**
     * Zero-based index of the page being requested; the request offset is pageNum*10.
     */
    private int pageNum=0;
    /**
     * Index of the last page whose request succeeded; pageNum is set back to this when a later
     * page fails.
     */
    private int begin=0;
    private String type="1";
    MessageAdapter  messageAdapter;
    /**
     * Backing list shared with messageAdapter; changes appear on screen only after
     * notifyDataSetChanged.
     */
    List<MsgListResponse.PagelistBean> messageList = new ArrayList<>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }
    @Override
    protected View getContentViewResId() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_message_item_frament, null);
        bind = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    protected void init() {
        // Load-more stays off until a successful response turns it on.
        bind.refreshLayout.setEnableLoadMore(false);
        bind.recyclerView.setNestedScrollingEnabled(false);
        bind.recyclerView.setHasFixedSize(true);
        bind.recyclerView.setFocusable(false);
        messageAdapter = new MessageAdapter(mActivity, messageList,type);
        bind.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity, WrapContentLinearLayoutManager.VERTICAL, false));
        bind.recyclerView.setAdapter(messageAdapter);
        // When offline, no request is sent and the tip area shows the connection error instead.
        if (DataUtil.isNetworkAvailable(mActivity)) {
            pageNum = 0;
            begin=0;
            bind.refreshLayout.setEnableLoadMore(false);
            msgList();
        } else {
            bind.refreshLayout.finishRefresh();
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            bind.loadedTip.setTips("请检查网络连接");
        }
    }

    @Override
    protected void setListener() {
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh goes back to page 0 and turns off load-more until the response for
                // this reload decides whether it should be on.
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    pageNum = 0;
                     begin=0;
                    bind.refreshLayout.setEnableLoadMore(false);
                    msgList();
                } else {
                    bind.refreshLayout.finishRefresh();
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            }
        });
        bind.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    // pageNum moves forward before the request. Example: with pages 0 and 1 loaded
                    // (begin 1), load-more asks for page 2; if that fails, the error callbacks
                    // restore pageNum to 1, and the next load-more asks for page 2 again.
                    pageNum++;
                    msgList();
                } else {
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
    private void msgList() {
        // The second argument is the offset as a string; for example, page 2 sends "20".
        ApiClient.getInstance().msgList(UserUtil.getUser().getUserId(),(pageNum*10)+"", new ResponseSubscriber<MsgListResponse>() {
            @Override
            protected void onRealSuccess(MsgListResponse result) {
                Log.d("加载中","onRealSuccess");
                // Both finish calls run because the callback cannot tell whether a refresh or a
                // load-more started the request.
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                // For an empty result on page 0, stale rows are cleared and the empty state is
                // shown. On a later page, only a toast appears and the rows already shown stay.
                if (result.getPagelist().isEmpty()) {
                    bind.refreshLayout.setEnableLoadMore(false);
                    if (pageNum == 0) {
                        messageList.clear();
                        messageAdapter.notifyDataSetChanged();
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                    } else {
                        BToast.error(mActivity).text("没有更多数据").show();
                    }
                } else {
                    // Clearing only on page 0 makes a refresh replace the list, while a load-more
                    // appends to it.
                    if (pageNum == 0) {
                        messageList.clear();
                    }
                    // Example: with total 3 and pageNum 2, 3 <= 3 holds and load-more turns off;
                    // with pageNum 1, 3 <= 2 fails and load-more stays on.
                    if (result.getPage().getTotal() <= (pageNum + 1)) {
                        //所有数据都加载完毕
                        bind.refreshLayout.setEnableLoadMore(false);
                    } else {
                        //成功获取更多数据
                        bind.refreshLayout.setEnableLoadMore(true);
                    }
                    messageList.addAll(result.getPagelist());
                    messageAdapter.notifyDataSetChanged();
                }
                // Also runs when a later page comes back empty, so begin then points at that empty
                // page.
                begin = pageNum;
            }
            @Override
            protected void onTokenError(MsgListResponse result) {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                // Clears the stored user and token, then starts the login screen with
                // NEW_TASK|CLEAR_TASK, which removes the activities of the current task.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(mActivity, LoginingActivity.class);
                MessageItemFrament.this.startActivity(intent);
            }
            @Override
            protected void onOtherError(MsgListResponse result) {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                // As in onWifiError, the failed page is tested first; only a failed later page is
                // rolled back to begin.
                if (pageNum == 0) {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips(result.msg);
                } else {
                    pageNum = begin;
                    // When rows are already shown, the server message is only toasted so those
                    // rows stay visible; with no rows, it goes to the tip area.
                    if (messageList.size() > 0) {
                        BToast.error(mActivity).text(result.msg).show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                        bind.loadedTip.setTips(result.msg);
                    }
                }
            }
            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                // For a failure on page 0, a connectivity check tells the two cases apart: no
                // network gives the error state, and a failure while connected gives the
                // server-error state.
                if (pageNum == 0) {
                    if (DataUtil.isNetworkAvailable(mActivity)) {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                        bind.loadedTip.setTips("加载异常，请重试");
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                } else {
                    // For a later page, the rollback comes first. The message then depends on
                    // connectivity and on whether rows are on screen: a toast when there are rows,
                    // the tip area when the list is empty.
                    pageNum = begin;
                    if (DataUtil.isNetworkAvailable(mActivity)) {
                        if (messageList.size() > 0) {
                            BToast.error(mActivity).text("加载异常，请重试").show();
                        } else {
                            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                            bind.loadedTip.setTips("加载异常，请重试");
                        }
                    } else {
                        if (messageList.size() > 0) {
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
    @Override
    public void onClick(View view) {

    }
}
