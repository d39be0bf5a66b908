/*
 * Hosts four tab fragments in one container and switches by hiding and showing them, so a fragment
 * keeps its state once added. init sets the layout, registers with EventBus, builds the bottom bar
 * and shows the first tab. Taps and event-driven selectTab calls then reach onTabSelected through
 * the listener that setListener attaches. The EventBus registration lasts until onDestroy.
 */
package com.lannofen.wann.xumutangdailishang.ui;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseActivity;
import com.lannofen.wann.xumutangdailishang.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangdailishang.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityMainBinding;
import com.lannofen.wann.xumutangdailishang.ui.help.fragment.HelpFragment;
import com.lannofen.wann.xumutangdailishang.ui.home.fragment.HomeFragment;
import com.lannofen.wann.xumutangdailishang.ui.medicine.fragment.MedicineListFragment;
import com.lannofen.wann.xumutangdailishang.ui.message.fragment.MessageFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: a bottom bar of four tabs, each showing its fragment in the container.
 */
public class MainActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener {

    ActivityMainBinding binding;
    /**
     * 首页, 采购商城, 消息, 帮助.
     */
    private final Fragment[] fragments = {
            new HomeFragment(),
            new MedicineListFragment(),
            new MessageFragment(),
            new HelpFragment(),
    };

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        EventBus.getDefault().register(this);
        binding.bottomNB.setMode(BottomNavigationBar.MODE_FIXED)
                .addItem(new BottomNavigationItem(R.drawable.main_tab_home, "首页"))
                .addItem(new BottomNavigationItem(R.drawable.main_tab_mall, "采购商城"))
                .addItem(new BottomNavigationItem(R.drawable.main_tab_message, "消息"))
                .addItem(new BottomNavigationItem(R.drawable.main_tab_help, "帮助"))
                .setFirstSelectedPosition(0)
                .initialise();
        // init does not attach this activity as the bar's listener, so the first tab is shown by
        // calling onTabSelected directly.
        onTabSelected(0);
    }

    @Override
    protected void setListener() {
        binding.bottomNB.setTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every added fragment is hidden, including the target, and the target is shown again in
        // the same transaction, so only fragments[position] ends up visible.
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        Fragment fragment = fragments[position];
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // A fragment is added on its first selection only; position must be 0 to 3 to index
            // the array.
            transaction.add(R.id.container, fragment);
        }
        // Allowing state loss lets a switch that arrives after state is saved go through instead
        // of throwing, though that change may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
    }

    /**
     * Home's 采购商城 tile asks for the mall tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent event) {
        if (event.pageTypeEnum == PageTypeEnum.QIEHUANTAB) {
            // Selecting through the bar, not by calling onTabSelected, keeps the highlighted tab
            // and the shown fragment in step.
            binding.bottomNB.selectTab(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here drops the bus's reference to the destroyed activity, so no later
        // event reaches it.
        EventBus.getDefault().unregister(this);
    }
}
