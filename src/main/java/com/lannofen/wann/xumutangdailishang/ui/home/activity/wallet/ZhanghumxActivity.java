/*
 * Account-statement screen: four tabbed pages in a ViewPager, one ZhanghumingxiFragment per
 * category label, plus a date-range search. Tapping a date field rebuilds the date picker, with
 * the picker's target (start or end) captured in its listener. A picked date is written to the
 * shared startTime/endTime fields only if it stays ordered against the other bound. Search reads
 * those two fields and posts them in a PageChangeEvent on the default EventBus. The tab shown
 * first comes from the launching intent's "type" extra.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.wallet;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bravin.btoast.BToast;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseActivity;
import com.lannofen.wann.xumutangdailishang.base.BaseFragmentAdapter;
import com.lannofen.wann.xumutangdailishang.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangdailishang.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityZhanghumxBinding;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.DateTimeHelper;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.wallet.fragment.ZhanghumingxiFragment;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZhanghumxActivity extends BaseActivity implements View.OnClickListener {
    ActivityZhanghumxBinding binding;
    private BaseFragmentAdapter fragmentAdapter;
    /**
     * Each label is both a tab title and the "type" argument handed to its fragment. Their order
     * fixes the tab index the "type" extra selects: 0 is the first label, 3 the last.
     */
    private String[] type = {"全部", "收入", "审核中", "提现"};
    private TimePickerView mDatePickerView = null;
    /**
     * An empty string means the bound hasn't been picked yet. The picker listener compares against
     * "" to decide whether an ordering check is needed.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zhanghumx);
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Titles and fragments are built in the same loop, so index i of each list refers to the
        // same label.
        for (int i = 0; i < type.length; i++) {
            titles.add(type[i]);
            fragments.add(createListFragments(type[i]));
        }
        if (fragmentAdapter == null) {
            fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        } else {
            fragmentAdapter.setFragments(getSupportFragmentManager(), fragments, titles);
        }
        // With four pages, a limit of 3 keeps all of them. From page 0, pages 1 to 3 stay alive,
        // so no fragment is destroyed when switching tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(fragmentAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.tabs.setTabIndicatorFullWidth(false);
        DataUtil.dynamicSetTabLayoutMode(binding.tabs);

        setPageChangeListener();

        // Without the extra, the first tab is selected (index 0).
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("type",0));

    }

    @Override
    protected void setListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSousuo.setOnClickListener(this);
        binding.tvStartTime.setOnClickListener(this);
        binding.tvEndTime.setOnClickListener(this);
    }

    /**
     * Builds a new picker each time it is called. The type "start" targets the start date, and any
     * other value targets the end date.
     */
    private void initDatePicker(final String type) {
        Calendar startDate = Calendar.getInstance();
        try {
            // The range runs from 2000-01-01 to the date DataUtil.getTime gives. If parsing fails,
            // that Calendar keeps the current instant from getInstance.
            startDate.setTime(DateTimeHelper.parseStringToDate("2000-01-01"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar endDate = Calendar.getInstance();
        try {
            endDate.setTime(DateTimeHelper.parseStringToDate(DataUtil.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mDatePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // A picked date is kept only when it passes the check.
                String day = DateTimeHelper.formatToString(date, "yyyy-MM-dd");
                // The ordering check runs only when the other bound is already set. For example,
                // picking a start while endTime is still "" stores it with no check. When
                // CheckDates rejects the pair, a toast is shown and the previous value stays.
                if (type.equals("start")) {
                    if (!endTime.equals("")) {
                        //判断开始和结束时间
                        if (DataUtil.CheckDates(day, endTime)) {
                            startTime = day;
                            binding.tvStartTime.setText(day);
                        } else {
                            BToast.error(ZhanghumxActivity.this).text("开始时间不能大于结束时间").show();
                        }
                    } else {
                        startTime = day;
                        binding.tvStartTime.setText(day);
                    }
                } else {
                    // Mirror of the start branch, but the picked day is passed to CheckDates as
                    // the second argument.
                    if (!startTime.equals("")) {
                        //判断开始和结束时间
                        if (DataUtil.CheckDates(startTime, day)) {
                            endTime = day;
                            binding.tvEndTime.setText(day);
                        } else {
                            BToast.error(ZhanghumxActivity.this).text("结束时间不能小于开始时间").show();
                        }
                    } else {
                        endTime = day;
                        binding.tvEndTime.setText(day);
                    }
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(true)
                .setTitleText("日期选择")
                .setTitleSize(20)
                .setTitleColor(getResources().getColor(R.color.pickerview_title_text_color))
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.pickerview_cancel_text_color))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.pickerview_submit_text_color))
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.pickerview_center_text_color))
                .setLineSpacingMultiplier(1.8f)
                .setDividerColor(getResources().getColor(R.color.pickerview_divider_color))
                .setRangDate(startDate, endDate)//设置范围可以选择
                .setDate(endDate)
                .build();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sousuo:

                // Search needs both dates. An unpicked date is detected by its text view still
                // showing the prompt text, and the start date is checked first.
                if (binding.tvStartTime.getText().equals("请选择开始时间")) {
                    BToast.error(ZhanghumxActivity.this).text("请选择开始时间").show();
                } else {
                    if (binding.tvEndTime.getText().equals("请选择结束时间")) {
                        BToast.error(ZhanghumxActivity.this).text("请选择结束时间").show();
                    } else {
                        // The event carries the stored startTime/endTime fields, not the view
                        // texts, tagged UPDATAMINGXI for its subscribers.
                        PageChangeEvent event = new PageChangeEvent();
                        event.pageTypeEnum = PageTypeEnum.UPDATAMINGXI;
                        event.startTime = startTime;
                        event.endTime = endTime;
                        EventBus.getDefault().post(event);
                    }
                }
                break;
            case R.id.tv_start_time:
                // The picker is rebuilt before each show, replacing mDatePickerView, so its
                // listener always targets the field that was tapped.
                initDatePicker("start");
                mDatePickerView.show();
                break;
            case R.id.tv_end_time:
                initDatePicker("end");
                mDatePickerView.show();
                break;
        }
    }

    private void setPageChangeListener() {
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

    /**
     * The label is passed in the fragment's argument Bundle under "type".
     */
    private ZhanghumingxiFragment createListFragments(String type) {
        ZhanghumingxiFragment fragment = new ZhanghumingxiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
