/*
 * An abstract list-screen fragment that wires a SmartRefreshLayout through RefreshHelper, a
 * RecyclerView with a subclass-supplied adapter and layout manager, and a ViewModel whose class
 * comes from TUtil.getInstance(this, 0). initView must run first: it builds mItems, the helper,
 * the adapter and the ViewModel, calls dataObserver, then observes the repository's loadState to
 * switch state views. Refresh and load-more callbacks set the isRefresh and isLoadMore flags.
 * setUiData reads those flags to replace or append items and to choose which completion the helper
 * signals. Event keys from registerSubscriber are kept and cleared in onDestroyView.
 */
package com.lannofen.wann.xumutangdailishang.mvvm.base;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.a863.core.T_MVVM.adapter.DelegateAdapter;
import com.a863.core.T_MVVM.adapter.ItemData;
import com.a863.core.T_MVVM.base.AbsViewModel;
import com.a863.core.T_MVVM.base.BaseNoModelFragment;
import com.a863.core.T_MVVM.event.LiveBus;
import com.a863.core.T_MVVM.stateview.ErrorState;
import com.a863.core.T_MVVM.stateview.LoadingState;
import com.a863.core.T_MVVM.stateview.core.BaseStateControl;
import com.a863.core.T_MVVM.util.TUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangdailishang.mvvm.util.RefreshHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseModelListFragment<T extends AbsViewModel,DB extends ViewDataBinding> extends BaseNoModelFragment<DB>
        implements RefreshHelper.OnHelperRefreshListener, RefreshHelper.OnHelperLoadMoreListener {
    protected   T mViewModel;
    protected   RecyclerView mRecyclerView;
    protected   SmartRefreshLayout mSmartRefreshLayout;
    protected   DelegateAdapter adapter;
    protected   ItemData mItems;
    protected   boolean isLoadMore=false;
    protected   boolean isRefresh=false;
    protected   RefreshHelper refreshHelper;
    /**
     * 存放与viewModel通信的key(可能是字符串,也有可能是对象,这里类型是object)
     */
    private List<Object> eventKeys = new ArrayList<>();

    @Override
    protected DB initDataBinding(LayoutInflater inflater,int layoutId, ViewGroup container){

        return super.initDataBinding(inflater, layoutId, container);
    }

    @Override
    public void initView(Bundle savedInstanceState){
        mItems = new ItemData();
        // A subclass returning -1 gets no helper, so refreshHelper stays null; setData and
        // setMoreData check for that.
        if(getRefreshId() != -1){
            mSmartRefreshLayout = (SmartRefreshLayout) getViewById(getRefreshId());
            refreshHelper = new RefreshHelper.Builder()
                    .setRefreshLayout(mSmartRefreshLayout)
                    .setOnRefreshListener(this)
                    .setOnLoadMoreListener(this)
                    .build();

        }
        // The adapter and layout manager are created only when the subclass supplies a list.
        if(getRecyclerView() != null){
            mRecyclerView = getRecyclerView();
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setFocusable(false);
            adapter = createAdapter();
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setLayoutManager(createLayoutManager());
        }
        mViewModel = VMProviders(this, (Class<T>) TUtil.getInstance(this, 0));
        if(mViewModel != null){
            //绑定生命周期
            dataObserver();
            // dataObserver runs before the load-state observer is attached, so subclass
            // subscriptions are in place first.
            mViewModel.mRepository.loadState.observe(this,observer);
        }
    }

    /**
     * When not loading more, the list is replaced; otherwise the items are appended. For example,
     * 10 items from a refresh followed by 10 from a load-more give 20 items.
     */
    protected  void setUiData(Collection<?> collection){
        if(!isLoadMore){
            mItems.clear();
            isLoadMore = false;
            mItems.addAll(collection);
            setData();
        }else {
            mItems.addAll(collection);
            setMoreData();
        }
    }
    /**
     * Hands the whole list to the adapter, and ends the refresh animation only if onRefresh set
     * isRefresh.
     */
    protected  void setData(){
        adapter.setDatas(mItems);
        adapter.notifyDataSetChanged();
        if(isRefresh && refreshHelper != null){
            refreshHelper.refreshComplete();
        }

    }

    /**
     * Resets isLoadMore, so the next setUiData replaces the list unless onLoadMore sets the flag
     * again.
     */
    protected  void setMoreData(){
        adapter.notifyDataSetChanged();
        if(isLoadMore && refreshHelper != null){
            refreshHelper.loadMoreComplete();
        }
        isLoadMore = false;
    }

    protected  void dataObserver(){

    }
    @Override
    public void onLoadMore(boolean isRefresh, int page) {
        this.isRefresh = false;
        isLoadMore = isRefresh;
    }

    @Override
    public void onRefresh(boolean refresh) {
        this.isRefresh = refresh;
        isLoadMore = false;
    }

    /**
     * ViewModelProviders scopes the model to this fragment, so a repeated call returns the same
     * instance.
     */
    protected  <T extends ViewModel> T VMProviders(BaseModelListFragment fragment, @NonNull Class<T> modelClass){
        return ViewModelProviders.of(fragment).get(modelClass);
    }
    protected <T> MutableLiveData<T> registerSubscriber(Object tag, @NonNull Class<T> type) {
        return registerSubscriber(tag, null, type);
    }
    protected <T> MutableLiveData<T> registerSubscriber(Object tag, String eventType, @NonNull Class<T> type) {
        // With an empty eventType the tag is cast to String; otherwise the key joins tag and
        // eventType, so tag "user" with "Login" gives "userLogin".
        String eventKey = TextUtils.isEmpty(eventType) ? (String) tag : tag + eventType;
        // 存起来
        eventKeys.add(eventKey);
        return LiveBus.getDefault().subscribe(tag, eventType, type);
    }

    /**
     *
     * @return 刷新的ID 返回-1则无需刷新
     */
    public abstract  int getRefreshId();

    /**
     *
     * @return 返回一个列表recyclerView 用于创建adapter和其它属性
     */
    public abstract  RecyclerView getRecyclerView();

    /**
     * 创建recyclerView的adapter
     * @return adapter
     */
    protected abstract DelegateAdapter createAdapter();

    /**
     * 用于创建布局管理器
     * @return RecyclerView.LayoutManager
     */
    protected abstract RecyclerView.LayoutManager createLayoutManager();

    protected  void getRemoteData(){

    }
    protected  void onStateRefresh(){
        // Resets paging so the reload that follows replaces the list.
        isLoadMore = false;
        showLoading();
    }
    protected  void lazyLoad(){
        getRemoteData();
    }
    protected void showError(Class<? extends BaseStateControl> clazz, Object obj) {
        // loadManager is inherited from BaseNoModelFragment.
        loadManager.showStateView(clazz, obj);
    }

    protected void showError(Class<? extends BaseStateControl> clazz) {
        showError(clazz, null);
    }

    protected void showSuccess() {
        loadManager.showSuccess();
    }

    protected void showLoading() {
        loadManager.showStateView(LoadingState.class);
    }
    /**
     * Maps repository load states to views: "1" and "2" show ErrorState with the same string, "5"
     * shows ErrorState with "0", "3" shows loading and "4" shows content; empty or other values
     * are ignored.
     */
    protected   Observer observer = new Observer<String>() {
        @Override
        public void onChanged(@Nullable String type) {
            if (TextUtils.isEmpty(type)) {
                return;
            }
            if ("2".equals(type)) {
                showError(ErrorState.class, "2");
            } else if ("1".equals(type)) {
                showError(ErrorState.class, "1");
            }  else if ("3".equals(type)) {
                showLoading();
            }else if ("4".equals(type)) {
                showSuccess();
            }else if ("5".equals(type)) {
                showError(ErrorState.class, "0");
            }
        }
    };
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bus entries are cleared when the view is destroyed, so stale subscriptions do not
        // outlive the layout.
        clearEvent();
        if (dataBinding != null) {
            dataBinding.unbind();
        }
    }
    private void clearEvent() {
        if (eventKeys != null && eventKeys.size() > 0) {
            for (int i = 0; i < eventKeys.size(); i++) {
                LiveBus.getDefault().clear(eventKeys.get(i));
            }
        }
    }
}
