/*
 * Shows a four-tab pager of user list fragments under a header that a single server request fills
 * with summary counts. init inflates the layout and builds one fragment per label in type, then
 * links the tab bar to the pager. setListener registers pull-to-refresh and starts it at once,
 * which calls agentUserInfo. Every result path of that call stops the refresh spinner. A token
 * error wipes the stored login and restarts the task at the login screen.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.userManage.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseActivity;
import com.lannofen.wann.xumutangdailishang.base.BaseFragmentAdapter;
import com.lannofen.wann.xumutangdailishang.bean.response.AgentUserInfoResponse;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityUserManageBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClient;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.userManage.fragment.UserManageFrament;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;

import java.util.ArrayList;
import java.util.List;

public class UserManageActivity extends BaseActivity {

    /**
     * Assigned only in init, yet setListener and every network callback dereference it, so init
     * must run before them.
     */
    ActivityUserManageBinding binding;
    private BaseFragmentAdapter fragmentAdapter;

    /**
     * Each label becomes both a tab title and its fragment's "type" argument, so this order fixes
     * the tab order and the meaning of the "type" intent index.
     */
    private String[] type = {"未消费用户", "消费用户", "30天消费用户", "高频用户"};

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_manage);

        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        // Builds two parallel lists in which index i holds the title and the fragment for type[i].
        for (int i = 0; i < type.length; i++) {
            titles.add(type[i]);
            fragments.add(createListFragments(type[i]));
        }

        // Creates the adapter on first use; if one already exists, it is given the new fragments
        // and titles instead of being replaced.
        if (fragmentAdapter == null) {
            fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), fragments, titles);
        }

        // A limit of 5 pages on each side covers all four pages, so the pager keeps every fragment
        // alive instead of destroying and rebuilding it on swipes.
        binding.mainVpContainer.setOffscreenPageLimit(5);
        binding.mainVpContainer.setAdapter(fragmentAdapter);
        // Links the tab bar to the pager so that selecting a tab or swiping a page moves the
        // other.
        binding.toolbarTab.setupWithViewPager(binding.mainVpContainer);
        binding.toolbarTab.setTabIndicatorFullWidth(false);
        DataUtil.dynamicSetTabLayoutMode(binding.toolbarTab);
        setPageChangeListener();

        // The "type" int extra picks the starting page, defaulting to 0 (the first tab); for
        // example, 3 opens the last tab, and ViewPager clamps values outside 0–3 to the nearest
        // page.
        binding.mainVpContainer.setCurrentItem(getIntent().getIntExtra("type", 0));
    }

    @Override
    protected void setListener() {
        // Only pull-down refresh is offered, because the header comes from one request and has
        // nothing more to page in.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When offline, no request is sent; the spinner is stopped at once and the loading
                // tip shows a network error.
                if (DataUtil.isNetworkAvailable(UserManageActivity.this)) {
                    agentUserInfo();
                } else {
                    binding.refreshLayout.finishRefresh();
                    binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    binding.loadedTip.setTips("请检查网络连接");
                }
            }
        });
        // autoRefresh fires the listener registered just above, so this first load depends on that
        // registration coming first.
        binding.refreshLayout.autoRefresh(); //第一次进入触发自动刷新

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 业务员下所有用户
     */
    private void agentUserInfo() {
        // Requests the summary for the logged-in user's id; UserUtil.getUser() must return a user
        // here, or the call is never made.
        ApiClient.getInstance().agentUserInfo(UserUtil.getUser().getUserId(), new ResponseSubscriber<AgentUserInfoResponse>() {
            @Override
            protected void onRealSuccess(AgentUserInfoResponse response) {
                // Every callback below finishes the refresh first, so the spinner stops whatever
                // the outcome.
                binding.refreshLayout.finishRefresh();
                binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                // Each header field follows the same rule: print the label plus the value, or the
                // bare label when the value is empty. For example, an area_user_count of "12"
                // shows the region-users label followed by 12.
                if (!DataUtil.isEmpty(response.getRMap().getAgent_area())) {
                    binding.orderTvArea.setText("负责地区：" + response.getRMap().getAgent_area());
                } else {
                    binding.orderTvArea.setText("负责地区：");
                }
                if (!DataUtil.isEmpty(response.getRMap().getArea_user_count())) {
                    binding.orderTvAllNum.setText("区域用户：" + response.getRMap().getArea_user_count());
                } else {
                    binding.orderTvAllNum.setText("区域用户：");
                }
                if (!DataUtil.isEmpty(response.getRMap().getArea_total_price())) {
                    binding.orderTvAllPrice.setText("区域消费：" + response.getRMap().getArea_total_price());
                } else {
                    binding.orderTvAllPrice.setText("区域消费：");
                }
                if (!DataUtil.isEmpty(response.getRMap().getConsume_user_count())) {
                    binding.orderTvThreeTenNum.setText("消费用户：" + response.getRMap().getConsume_user_count());
                } else {
                    binding.orderTvThreeTenNum.setText("消费用户：");
                }

                if (!DataUtil.isEmpty(response.getRMap().getPrimary_user_count())) {
                    binding.orderTvThreeTenPrice.setText("未消费用户：" + response.getRMap().getPrimary_user_count());
                } else {
                    binding.orderTvThreeTenPrice.setText("未消费用户：");
                }

                if (!DataUtil.isEmpty(response.getRMap().getHigh_user_count())) {
                    binding.orderTvTodayNum.setText("高频用户：" + response.getRMap().getHigh_user_count());
                } else {
                    binding.orderTvTodayNum.setText("高频用户：");
                }
                if (!DataUtil.isEmpty(response.getRMap().getMonth_user_count())) {
                    binding.orderTvTodayPrice.setText("30天内消费用户：" + response.getRMap().getMonth_user_count());
                } else {
                    binding.orderTvTodayPrice.setText("30天内消费用户：");
                }
                // Pull-to-refresh is turned off only after success, so a later pull never reloads
                // the header, while the error paths leave it on for a retry.
                binding.refreshLayout.setEnableRefresh(false);
            }

            @Override
            protected void onTokenError(AgentUserInfoResponse response) {
                binding.refreshLayout.finishRefresh();
                // Clears the cached user and blanks the stored token, so the next launch does not
                // reuse the rejected credentials.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                // NEW_TASK together with CLEAR_TASK empties the task, so the login screen becomes
                // its only activity and Back cannot return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//清空Activity栈
                intent.setClass(UserManageActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AgentUserInfoResponse response) {
                binding.refreshLayout.finishRefresh();
                // Shows the server's own message in the loading tip with the server-error status.
                binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                binding.loadedTip.setTips(response.msg);
            }

            @Override
            protected void onWifiError() {
                // Same handling as the offline branch of onRefresh: stop the spinner and show a
                // network error.
                binding.refreshLayout.finishRefresh();
                binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                binding.loadedTip.setTips("请检查网络连接");
            }
        });
    }

    /**
     * pageChangeListener监听
     */
    private void setPageChangeListener() {

        binding.toolbarTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

        binding.mainVpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private UserManageFrament createListFragments(String type) {
        UserManageFrament fragment = new UserManageFrament();
        // The label travels in the fragment's arguments Bundle under key "type", which Android
        // restores if the system recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


}
