/*
 * Shows the medicine catalogue as tabs, with one page for each animal category fetched from the
 * server plus a leading 推荐 page whose category id is empty. init fetches the categories when the
 * network is available and otherwise shows a network error in the loading tip; pull-to-refresh
 * retries the same fetch. A successful fetch builds the pages and tabs and then turns
 * pull-to-refresh off. The search icon and every page change post a GOODSSOUSUO event on the
 * default EventBus, carrying the selected tab's title in fitKind and the search text. A token
 * error clears the stored login and restarts at the login screen.
 */
package com.lannofen.wann.xumutangdailishang.ui.medicine.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseFragment;
import com.lannofen.wann.xumutangdailishang.base.BaseFragmentAdapter;
import com.lannofen.wann.xumutangdailishang.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangdailishang.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangdailishang.bean.response.AnimaltypelistResponse;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentMedicineBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClientYijianLogin;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MedicineFragment extends BaseFragment implements View.OnClickListener {

    private FragmentMedicineBinding bind;
    private BaseFragmentAdapter fragmentAdapter;
    /**
     * Set in onAttach; read when inflating the view and on every network check.
     */
    protected Activity mActivity;
    /**
     * The title of the selected tab. It starts at 推荐 to match the first page, so a search made
     * before any swipe uses that value.
     */
    private String fitKind = "推荐";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    @Override
    protected View getContentViewResId() {
        // Inflates with mActivity, so this relies on onAttach having run first. The binding is
        // kept for every later view access.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_medicine, null);
        bind = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    protected void init() {
        // Only refresh is used on this page; load-more is turned off.
        bind.refreshLayout.setEnableLoadMore(false);
        if (DataUtil.isNetworkAvailable(mActivity)) {
            animaltypelist();
        } else {
            // Ends the refresh state even on the first load, which is not started by a pull.
            bind.refreshLayout.finishRefresh();
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            bind.loadedTip.setTips("请检查网络连接");
        }
        //刷新数据
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    animaltypelist();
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
        bind.shoppingIvSousuo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Hides the keyboard tied to the clicked view's window before posting the search event.
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (v.getId()) {
            case R.id.shopping_iv_sousuo://搜索
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                PageChangeEvent pageChangeEvent = new PageChangeEvent();
                pageChangeEvent.pageTypeEnum = PageTypeEnum.GOODSSOUSUO;
                pageChangeEvent.fitKind = fitKind;
                pageChangeEvent.param = "";
                // productName is whatever has been typed; an empty field gives an empty string.
                pageChangeEvent.productName = bind.tvSearch.getText() + "";
                EventBus.getDefault().post(pageChangeEvent);
                break;
        }
    }

    private void animaltypelist() {
        ApiClientYijianLogin.getInstance().getAnimaltypeList(new ResponseSubscriber<AnimaltypelistResponse>() {
            @Override
            protected void onRealSuccess(AnimaltypelistResponse data) {
                bind.refreshLayout.finishRefresh();
                // A missing or empty list leaves the tabs unchanged, but the code below still ends
                // loading.
                if (data.getDictlist() != null && data.getDictlist().size() > 0) {
                    List<String> titles = new ArrayList<>();
                    List<Fragment> fragments = new ArrayList<>();
                    //加推荐
                    titles.add("推荐");
                    fragments.add(createListFragments("推荐", ""));
                    for (int i = 0; i < data.getDictlist().size(); i++) {
                        titles.add(data.getDictlist().get(i).getDict_name());
                        fragments.add(createListFragments(data.getDictlist().get(i).getDict_name(), data.getDictlist().get(i).getData_id()));
                    }
                    // The adapter is created once and reused; later loads swap in the new pages
                    // and titles.
                    if (fragmentAdapter == null) {
                        fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, titles);
                    } else {
                        fragmentAdapter.setFragments(getChildFragmentManager(), fragments, titles);
                    }
                    // The limit equals the category count, which with the extra 推荐 page keeps
                    // every page alive. For example, 3 categories give 4 pages and a limit of 3,
                    // which is the farthest distance between any two pages.
                    bind.viewPager.setOffscreenPageLimit(data.getDictlist().size());
                    bind.viewPager.setAdapter(fragmentAdapter);
                    bind.tabs.setupWithViewPager(bind.viewPager);
                    bind.tabs.setTabIndicatorFullWidth(false);
                    DataUtil.dynamicSetTabLayoutMode(bind.tabs);
                    setPageChangeListener();
                }
                // Refresh is turned off after any successful reply, even one with no categories,
                // so later pulls do not fetch again.
                bind.refreshLayout.setEnableRefresh(false);
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
            }

            @Override
            protected void onTokenError(AnimaltypelistResponse data) {
                bind.refreshLayout.finishRefresh();
                // Clears the saved user and token, then starts login in a new task that clears the
                // current one, so pressing back does not return here.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(mActivity, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AnimaltypelistResponse data) {
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                // Shows the message the server returned.
                bind.loadedTip.setTips(data.msg);
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                // The network is checked again to tell a failed request on a live connection apart
                // from a lost connection.
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips("加载异常，请重试");
                } else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            }
        });
    }

    private void setPageChangeListener() {
        bind.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        bind.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // fitKind takes the title of the tab at the new position: the first page gives 推荐
                // and the others give their category names.
                fitKind = bind.tabs.getTabAt(position).getText() + "";
                // The search text is cleared first, so the event posted below carries an empty
                // productName.
                bind.tvSearch.setText("");
                PageChangeEvent pageChangeEvent = new PageChangeEvent();
                pageChangeEvent.pageTypeEnum = PageTypeEnum.GOODSSOUSUO;
                pageChangeEvent.fitKind = fitKind;
                pageChangeEvent.param = "";
                pageChangeEvent.productName = bind.tvSearch.getText() + "";
                EventBus.getDefault().post(pageChangeEvent);
            }
        });
    }

    /**
     * Each page gets its category id and name as arguments under the keys dataId and DictName; the
     * 推荐 page gets an empty id.
     */
    private MedicineItemFrament createListFragments(String DictName, String dataId) {
        MedicineItemFrament fragment = new MedicineItemFrament();
        Bundle args = new Bundle();
        args.putString("dataId", dataId);
        args.putString("DictName", DictName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
