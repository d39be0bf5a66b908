/*
 * Builds a two-page tabbed message screen in which each label in type becomes one
 * MessageItemFrament page and one custom tab. The pages and labels go to a BaseFragmentAdapter on
 * the child fragment manager. The tab icons come from img, a parallel array. The ViewPager and
 * TabLayout are wired to each other in both directions, so a swipe and a tab tap keep the two in
 * step. The inflation steps use mActivity, which is set in onAttach, and init reads the binding
 * created in getContentViewResId.
 */
package com.lannofen.wann.xumutangdailishang.ui.message.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseFragment;
import com.lannofen.wann.xumutangdailishang.base.BaseFragmentAdapter;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentMessageBinding;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment implements View.OnClickListener{
    private FragmentMessageBinding binding;
    protected Activity mActivity;
    private BaseFragmentAdapter fragmentAdapter;
    /**
     * Tab labels; each one is also passed as the "type" argument of its page, and entry i pairs
     * with img[i].
     */
    private String[] type = new String[]{"系统消息","客服消息"};

    /**
     * Tab icons, indexed in parallel with type; if this array were shorter than type, the tab loop
     * in init would throw.
     */
    private int[] img = new int[]{R.mipmap.xxzx_dhl_xtxxbt,R.mipmap.xxzx_dhl_hdxx};
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }
    @Override
    protected View getContentViewResId() {
        // mActivity must already be set by onAttach for this inflation, and the binding created
        // here is the one init uses.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_message, null);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    protected void init() {
        List<String> fragmentNames = new ArrayList<String>();
        List<Fragment> list = new ArrayList<Fragment>();
        for (int i = 0; i < type.length; i++) {
            fragmentNames.add(type[i]);
            list.add(createListFragments(type[i]));
        }
        // When init runs again, the existing adapter gets the new fragments and names instead of
        // being replaced.
        if (fragmentAdapter == null) {
            fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), list, fragmentNames);
        } else {
            fragmentAdapter.setFragments(getChildFragmentManager(), list, fragmentNames);
        }
        // A limit of 2 keeps both pages of this two-entry screen alive, so swiping between them
        // does not destroy either one.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(fragmentAdapter);
        for (int i = 0; i < type.length; i++) {
            TabLayout.Tab tab = binding.tablayout.newTab();
            // Each tab gets its own custom view that pairs the icon img[i] with the label type[i].
            View view = LayoutInflater.from(mActivity).inflate(R.layout.widget_choose_icon_tab_bg, null);
            ImageView imageView = view.findViewById(R.id.choose_icon_tab_iv);
            TextView textView = view.findViewById(R.id.choose_icon_tab_tv);
            imageView.setImageResource(img[i]);
            textView.setText(type[i]);
            tab.setCustomView(view);
            binding.tablayout.addTab(tab);
        }
        // This listener pair links both directions: a page swipe moves the tab indicator, and a
        // tab tap switches the page.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tablayout));
        binding.tablayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
        // Runs only after every tab has been added, so it sees the final tab count.
        DataUtil.dynamicSetTabLayoutMode(binding.tablayout);
        setPageChangeListener();
    }

    @Override
    protected void setListener() {

    }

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
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    /**
     * Puts the label into an arguments bundle under the key "type" before returning a new page.
     */
    private MessageItemFrament createListFragments(String type) {
        MessageItemFrament fragment = new MessageItemFrament();
        Bundle bundle=new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onClick(View view) {

    }
}
