/*
 * Shows the area order screen: summary totals from areaOrderInfo and a paged list from
 * untreatedOrderList, filtered by tab status, keyword and an optional date. Pages of 10 rows are
 * appended into orderListBeans, which OrderAdapter displays. pageNum is the page about to be
 * requested, and begin remembers the last page that loaded so a failed request can roll pageNum
 * back. Pull-to-refresh, the search controls, the tabs and an EventBus PageChangeEvent all restart
 * from page 0. A token error from either request clears the stored user and token and opens the
 * login screen in a fresh task.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.order.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bravin.btoast.BToast;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseActivity;
import com.lannofen.wann.xumutangdailishang.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangdailishang.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangdailishang.bean.response.AreaOrderInfoResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.UntreatedOrderResponse;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityOrderBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClientShopping;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.DateTimeHelper;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.order.adapter.OrderAdapter;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderActivity extends BaseActivity implements View.OnClickListener {
    ActivityOrderBinding binding;
    OrderAdapter orderAdapter;
    /**
     * The adapter is built on this same list object, so it is changed in place with clear and
     * addAll and then notifyDataSetChanged; assigning a new list would leave the adapter showing
     * the old one.
     */
    List<UntreatedOrderResponse.RMapBean.OrderListBean> orderListBeans = new ArrayList<>();
    /**
     * The request offset is pageNum times 10. begin is set to pageNum after each successful list
     * load and copied back into pageNum when a load fails.
     */
    private int pageNum = 0, begin = 0;
    /**
     * Status sent with every list request: the processed tab sets "1" and the unprocessed tab sets
     * "0", which is also the starting value.
     */
    private String type = "0";
    /**
     * Replaced by a new picker each time the date field is tapped.
     */
    private TimePickerView mDatePickerView = null;

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order);
        // Registered here and unregistered in onDestroy, so events reach this screen only while it
        // exists.
        EventBus.getDefault().register(OrderActivity.this);
        // The refresh layout's load-more gesture stays off; further pages come only from btnFoot.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setFocusable(false);
        orderAdapter = new OrderAdapter(this, orderListBeans);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        binding.recyclerView.setAdapter(orderAdapter);
        // The footer stays hidden until a list response decides whether it reads "more" or "end".
        binding.btnFoot.setVisibility(View.GONE);
        // In init the list is still empty, so when offline the error tip is shown rather than a
        // toast.
        if (DataUtil.isNetworkAvailable(this)) {
            areaOrderInfo();
            pageNum = 0;
            untreatedOrderList(type);
        } else {
            binding.refreshLayout.finishRefresh();
            if (orderListBeans.size() > 0) {
                BToast.error(OrderActivity.this).text("请检查网络连接").show();
            } else {
                binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.error);
                binding.loadedTipItem.setTips("请检查网络连接");
            }
        }
    }

    @Override
    protected void setListener() {
        binding.shoppingIvSousuo.setOnClickListener(this);
        binding.orderTvSousuo.setOnClickListener(this);
        binding.tvProvince.setOnClickListener(this);
        binding.orderBtnChuli.setOnClickListener(this);
        binding.orderBtnWeichuli.setOnClickListener(this);
        // pageNum is raised before the request; if the request fails, its callbacks put pageNum
        // back to begin. myprimaryFoot is shown here and hidden again in the list callbacks.
        binding.btnFoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DataUtil.isNetworkAvailable(OrderActivity.this)) {
                    binding.myprimaryFoot.setVisibility(View.VISIBLE);
                    pageNum++;
                    untreatedOrderList(type);
                } else {
                    binding.refreshLayout.finishLoadMore();
                    BToast.error(OrderActivity.this).text("请检查网络连接").show();
                }
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A refresh does not clear the list first; rows are replaced only when page 0 comes back
        // successfully, and every callback ends the refresh animation.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                binding.btnFoot.setVisibility(View.GONE);
                if (DataUtil.isNetworkAvailable(OrderActivity.this)) {
                    areaOrderInfo();
                    pageNum = 0;
                    untreatedOrderList(type);
                } else {
                    binding.refreshLayout.finishRefresh();
                    if (orderListBeans.size() > 0) {
                        BToast.error(OrderActivity.this).text("请检查网络连接").show();
                    } else {
                        binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.error);
                        binding.loadedTipItem.setTips("请检查网络连接");
                    }
                }
            }
        });
        binding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each case of the switch that hides the keyboard uses this manager with the clicked
        // view's window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (v.getId()) {
            // The search icon clears the date field, so the new query sends an empty parDate and
            // filters by keyword and status only. The list is emptied at once, so stale rows are
            // not shown while the request runs or after it fails.
            case R.id.shopping_iv_sousuo:
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
                binding.tvProvince.setText("");
                binding.tvProvince.setHint("请选择");
                binding.btnFoot.setVisibility(View.GONE);
                if (DataUtil.isNetworkAvailable(OrderActivity.this)) {
                    pageNum = 0;
                    orderListBeans.clear();
                    orderAdapter.notifyDataSetChanged();
                    untreatedOrderList(type);
                } else {
                    orderListBeans.clear();
                    orderAdapter.notifyDataSetChanged();
                    binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.error);
                    binding.loadedTipItem.setTips("请检查网络连接");
                }
                break;
            // The picker is rebuilt on every tap, so its latest selectable day is the date at the
            // moment of the tap.
            case R.id.tv_province:
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
                initDatePicker();
                mDatePickerView.show();
                break;
            // Searching with this control needs a chosen date; with none, only a toast is shown
            // and no request is made.
            case R.id.order_tv_sousuo:
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
                if (binding.tvProvince.getText().length() == 0) {
                    BToast.error(OrderActivity.this).text("请选择查询时间！").show();
                } else {
                    binding.btnFoot.setVisibility(View.GONE);
                    if (DataUtil.isNetworkAvailable(OrderActivity.this)) {
                        pageNum = 0;
                        orderListBeans.clear();
                        orderAdapter.notifyDataSetChanged();
                        untreatedOrderList(type);
                    } else {
                        orderListBeans.clear();
                        orderAdapter.notifyDataSetChanged();
                        binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.error);
                        binding.loadedTipItem.setTips("请检查网络连接");
                    }
                }
                break;
            // The processed tab moves the underline and, when online, switches the status to "1"
            // and reloads from the first page.
            case R.id.order_btn_chuli:
                binding.btnFoot.setVisibility(View.GONE);
                binding.orderBtnWeichuliLine.setVisibility(View.GONE);
                binding.orderBtnChuliLine.setVisibility(View.VISIBLE);
                if (DataUtil.isNetworkAvailable(OrderActivity.this)) {
                    pageNum = 0;
                    orderListBeans.clear();
                    orderAdapter.notifyDataSetChanged();
                    type = "1";
                    untreatedOrderList(type);
                } else {
                    orderListBeans.clear();
                    orderAdapter.notifyDataSetChanged();
                    binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.error);
                    binding.loadedTipItem.setTips("请检查网络连接");
                }
                break;
            // The unprocessed tab mirrors the processed one with status "0".
            case R.id.order_btn_weichuli:
                binding.orderBtnWeichuliLine.setVisibility(View.VISIBLE);
                binding.orderBtnChuliLine.setVisibility(View.GONE);
                binding.btnFoot.setVisibility(View.GONE);
                if (DataUtil.isNetworkAvailable(OrderActivity.this)) {
                    pageNum = 0;
                    orderListBeans.clear();
                    orderAdapter.notifyDataSetChanged();
                    type = "0";
                    untreatedOrderList(type);
                } else {
                    orderListBeans.clear();
                    orderAdapter.notifyDataSetChanged();
                    binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.error);
                    binding.loadedTipItem.setTips("请检查网络连接");
                }
                break;
        }
    }

    /**
     * Loads the six area totals. Each label is written only when its value is non-empty, otherwise
     * it keeps its previous text; every outcome ends the refresh animation.
     */
    private void areaOrderInfo() {
        ApiClientShopping.getInstance().areaOrderInfo(UserUtil.getUser().getUserId(), new ResponseSubscriber<AreaOrderInfoResponse>() {
            @Override
            protected void onRealSuccess(AreaOrderInfoResponse areaOrderInfoResponse) {
                binding.refreshLayout.finishRefresh();
                if (!DataUtil.isEmpty(areaOrderInfoResponse.getRMap().getArea_total_count())) {
                    binding.orderTvAllNum.setText("区域总订单：" + areaOrderInfoResponse.getRMap().getArea_total_count());
                }
                if (!DataUtil.isEmpty(areaOrderInfoResponse.getRMap().getArea_total_money())) {
                    // Money values pass through DataUtil.strs before they are displayed.
                    binding.orderTvAllPrice.setText("区域总订单价值：" + DataUtil.strs(areaOrderInfoResponse.getRMap().getArea_total_money()));
                }
                if (!DataUtil.isEmpty(areaOrderInfoResponse.getRMap().getArea_month_total_count())) {
                    binding.orderTvThreeTenNum.setText("30天内订单：" + areaOrderInfoResponse.getRMap().getArea_month_total_count());
                }
                if (!DataUtil.isEmpty(areaOrderInfoResponse.getRMap().getAreat_month_total_money())) {
                    binding.orderTvThreeTenPrice.setText("30天内订单价值：" + DataUtil.strs(areaOrderInfoResponse.getRMap().getAreat_month_total_money()));
                }
                if (!DataUtil.isEmpty(areaOrderInfoResponse.getRMap().getDay_total_count())) {
                    binding.orderTvTodayNum.setText("今日订单：" + areaOrderInfoResponse.getRMap().getDay_total_count());
                }
                if (!DataUtil.isEmpty(areaOrderInfoResponse.getRMap().getDay_total_money())) {
                    binding.orderTvTodayPrice.setText("今日订单价值：" + DataUtil.strs(areaOrderInfoResponse.getRMap().getDay_total_money()));
                }
            }


            // The stored user is cleared and the saved token is blanked before login starts; the
            // flags clear the existing task, so the user cannot go back to this screen.
            @Override
            protected void onTokenError(AreaOrderInfoResponse areaOrderInfoResponse) {
                binding.refreshLayout.finishRefresh();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(OrderActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AreaOrderInfoResponse areaOrderInfoResponse) {
                binding.refreshLayout.finishRefresh();
            }

            @Override
            protected void onWifiError() {
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Builds the list query from the shared state: begin is the row offset (pageNum 2 gives "20"),
     * str is the search text, and parDate is the chosen date or an empty string.
     */
    private void untreatedOrderList(final String status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserUtil.getUser().getUserId());
        map.put("begin", "" + pageNum * 10);
        map.put("status", "" + status);
        map.put("str", "" + binding.tvSearch.getText());
        map.put("parDate", "" + binding.tvProvince.getText());
        ApiClientShopping.getInstance().untreatedOrderList(map, new ResponseSubscriber<UntreatedOrderResponse>() {
            @Override
            protected void onRealSuccess(UntreatedOrderResponse untreatedOrderResponse) {
                Log.d("加载中", "onRealSuccess");
                binding.refreshLayout.finishRefresh();
                binding.myprimaryFoot.setVisibility(View.GONE);
                binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.finish);
                // An empty page 0 clears the list and shows the empty tip. An empty later page
                // means the previous page was the last, so the footer is shown disabled with the
                // end text.
                if (untreatedOrderResponse.getRMap().getOrderList().isEmpty()) {
                    binding.refreshLayout.setEnableLoadMore(false);
                    if (pageNum == 0) {
                        orderListBeans.clear();
                        binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.empty);
                    } else {
                        binding.btnFoot.setVisibility(View.VISIBLE);
                        binding.btnFoot.setText("已到底！");
                        binding.btnFoot.setEnabled(false);
                    }
                } else {
                    binding.btnFoot.setVisibility(View.VISIBLE);
                    if (pageNum == 0) {
                        // Only page 0 replaces the rows; later pages are appended after the
                        // existing ones.
                        orderListBeans.clear();
                    }
                    // The page total is compared with pageNum + 1, the count of pages loaded so
                    // far. For example, a total of 3 and pageNum 2 gives 3 <= 3, so the footer is
                    // disabled; with pageNum 1 it stays "查看更多>>" and enabled.
                    if (untreatedOrderResponse.getPage().getTotal() <= pageNum + 1) {
                        binding.btnFoot.setText("已到底！");
                        binding.btnFoot.setEnabled(false);
                    } else {
                        binding.btnFoot.setText("查看更多>>");
                        binding.btnFoot.setEnabled(true);
                    }
                    orderListBeans.addAll(untreatedOrderResponse.getRMap().getOrderList());
                }
                orderAdapter.notifyDataSetChanged();
                // This records the page that loaded, so the failure callbacks can restore it.
                begin = pageNum;
            }

            @Override
            protected void onTokenError(UntreatedOrderResponse untreatedOrderResponse) {
                binding.refreshLayout.finishRefresh();
                binding.myprimaryFoot.setVisibility(View.GONE);
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(OrderActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            // A server error rolls pageNum back to the last loaded page. For example, if begin is
            // 1 and a request for page 2 fails, pageNum returns to 1 and the next tap on "more"
            // asks for page 2 again. Rows already on screen get a toast; an empty list gets the
            // error tip with the server message.
            @Override
            protected void onOtherError(UntreatedOrderResponse untreatedOrderResponse) {
                binding.refreshLayout.finishRefresh();
                binding.btnFoot.setVisibility(View.VISIBLE);
                binding.myprimaryFoot.setVisibility(View.GONE);
                pageNum = begin;
                if (orderListBeans.size() > 0) {
                    BToast.error(OrderActivity.this).text(untreatedOrderResponse.msg).show();
                } else {
                    binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    binding.loadedTipItem.setTips(untreatedOrderResponse.msg);
                }
                orderAdapter.notifyDataSetChanged();
            }

            // Handled like a server error, but with the fixed network message.
            @Override
            protected void onWifiError() {
                binding.refreshLayout.finishRefresh();
                binding.btnFoot.setVisibility(View.VISIBLE);
                binding.myprimaryFoot.setVisibility(View.GONE);
                pageNum = begin;
                if (orderListBeans.size() > 0) {
                    BToast.error(OrderActivity.this).text("请检查网络连接").show();
                } else {
                    binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    binding.loadedTipItem.setTips("请检查网络连接");
                }
                orderAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 年月日 日期选择器【2000-01-01 至今天】
     */
    private void initDatePicker() {
        // The range runs from 2000-01-01 up to the date given by DataUtil.getTime. If either
        // string fails to parse, that calendar keeps the current time from getInstance.
        Calendar startDate = Calendar.getInstance();
        try {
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
        // Only the year, month and day wheels are shown, with empty unit labels, and the picker
        // opens on the end date. A chosen date is written to tvProvince as yyyy-MM-dd, and that
        // text becomes parDate in the next list request.
        mDatePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                binding.tvProvince.setText(DateTimeHelper.formatToString(date, "yyyy-MM-dd"));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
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
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .build();
    }

    /**
     * Runs on the main thread because it touches views. Only UPDATAORDERINFO triggers a reload of
     * the totals and page 0; offline, it just ends any refresh and shows no tip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent event) {
        if (event.pageTypeEnum == PageTypeEnum.UPDATAORDERINFO) {
            binding.btnFoot.setVisibility(View.GONE);
            if (DataUtil.isNetworkAvailable(OrderActivity.this)) {
                areaOrderInfo();
                pageNum = 0;
                untreatedOrderList(type);
            } else {
                binding.refreshLayout.finishRefresh();
            }
        }
    }

    /**
     * This matches the registration in init, so the bus stops delivering events to a destroyed
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(OrderActivity.this);
    }
}
