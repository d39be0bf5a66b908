/*
 * Hosts the purchasing screen, which has two tabs, product purchasing and purchase orders, each
 * backed by its own fragment in a ViewPager. init builds the tab titles and the fragments in
 * matching order, wraps them in a BaseFragmentAdapter and links the TabLayout to the pager so the
 * tab labels come from that adapter. The launching Intent's int extra "type" picks the starting
 * tab. setListener wires the back button.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseActivity;
import com.lannofen.wann.xumutangdailishang.base.BaseFragmentAdapter;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityCaigouManageBinding;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.fragment.CaigoudingdanFragment;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.fragment.ShangpinCaigouFragment;

import java.util.ArrayList;
import java.util.List;

public class CaigouManageActivity extends BaseActivity {

    ActivityCaigouManageBinding binding;
    /**
     * These titles serve both as tab labels and as each fragment's "type" argument, so index 0 and
     * index 1 must keep the same order as the fragments list.
     */
    private String[] type=new String[]{"商品采购","采购订单"};
    private BaseFragmentAdapter fragmentAdapter;
    @Override
    protected void init() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_caigou_manage);
        List<String> tabData = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        tabData.add(type[0]);
        tabData.add(type[1]);

        // Each fragment receives its own tab title under the key "type" before it is added, so
        // fragments[i] lines up with tabData[i].
        ShangpinCaigouFragment shangpinFragment=new ShangpinCaigouFragment();
        Bundle shangpinArgs = new Bundle();
        shangpinArgs.putString("type",type[0]);
        shangpinFragment.setArguments(shangpinArgs);
        fragments.add(shangpinFragment);

        CaigoudingdanFragment dingdanFragment=new CaigoudingdanFragment();
        Bundle dingdanArgs = new Bundle();
        dingdanArgs.putString("type",type[1]);
        dingdanFragment.setArguments(dingdanArgs);
        fragments.add(dingdanFragment);



        // On the first call the adapter is created. If init runs again on the same instance, the
        // existing adapter is handed the new fragment and title lists instead of a second adapter
        // being built.
        if (fragmentAdapter == null) {
            fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, tabData);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), fragments, tabData);
        }
        //这里viewPager.setOffscreenPageLimit用法是：
        // 比如切换到B界面，那么相邻的界面C也会被预加载，即onCreaded会被调用，但不会回调onResume，
        // 直到切换到C时才会回调C的onResume
        binding.viewPager.setOffscreenPageLimit(2);
        // The adapter must be set before setupWithViewPager and setCurrentItem, because both read
        // the pages from it.
        binding.viewPager.setAdapter(fragmentAdapter);
        //TabLayout 关联 ViewPager
        binding.tablayout.setupWithViewPager(binding.viewPager);
        //设置指示器的宽度是否和Tab标题一样宽
        binding.tablayout.setTabIndicatorFullWidth(false);
        DataUtil.dynamicSetTabLayoutMode(binding.tablayout);

        //TabLayout和ViewPager的监听
        setPageChangeListener();
        // An extra of 0, which is also the default when the extra is missing, opens the product
        // purchasing tab, and 1 opens purchase orders. ViewPager clamps values outside 0..1 to the
        // nearest page.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("type", 0));
    }

    @Override
    protected void setListener() {
        // The back arrow simply closes this activity and returns to the previous screen.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    /**
     * Every callback in both listeners is empty, so switching tabs or pages does nothing beyond
     * the built-in sync between TabLayout and ViewPager.
     */
    private void setPageChangeListener() {
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
        //ViewPager滚动监听
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }
        });
    }
}
