/*
 * Home screen of an agent account. Each time it resumes, it checks for a cached user and copies
 * the cached verification status (agent_status 0 to 3) onto a banner and button. It then fetches
 * wallet figures, asks the server for the current verification status, and loads scrolling
 * bullet-screen messages. Network callbacks write into the data binding and close the
 * pull-to-refresh spinner, while a token error clears the session and restarts at the login
 * screen. Menu tiles pass a double-click guard, and most also need agent_status 1, which
 * queryPersonalInfo keeps up to date in the cached user.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseFragment;
import com.lannofen.wann.xumutangdailishang.bean.entity.UserEntity;
import com.lannofen.wann.xumutangdailishang.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangdailishang.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangdailishang.bean.response.QueryBulletScreenResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.RenzhengResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.WalletResponse;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentHomeBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClient;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClientService;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.address.activity.ManageAddressActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.activity.CaigouManageActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.kucun.activity.ShishikucunActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.order.activity.OrderActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.renzheng.activity.TianxieInfoActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.setting.SetActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.userManage.activity.UserManageActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.wallet.WalletActivity;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;
import com.lannofen.wann.xumutangdailishang.view.easybarrage.Barrage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe:  首页
 */

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Data binding for fragment_home, created in getContentViewResId; every other method reads it,
     * so that method must have run before onResume, setListener or any callback touches the views.
     */
    private FragmentHomeBinding bind;
    /**
     * Reused across loads: setData clears and refills it only when a non-empty list arrives, then
     * hands it to barrageView.
     */
    private List<Barrage> mBarrages = new ArrayList<>();
    /**
     * Context for inflation, toasts and intents; it stays null until onAttach runs.
     */
    protected Activity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    protected void init() {

    }

    @Override
    protected View getContentViewResId() {

        // With a null parent, the root's layout params from the XML are not applied here;
        // DataBindingUtil.bind then attaches the generated binding to this already inflated view.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_home, null);
        bind = DataBindingUtil.bind(view);


        return view;
    }

    @Override
    public void onResume() {
        // The cached status is shown right away, before the server reply, so the banner is correct
        // even offline; queryPersonalInfo may then overwrite it.
        super.onResume();

        //识别登录状态   1 已登录 正常加载数据   2 未登录 跳转登录界面

        if (!DataUtil.isEmpty(UserUtil.getUser())) {

            //认证状态 0 商家认证失败 1商家认证通过   2商家未认证  3商家认证中

            if (UserUtil.getUser().getAgent_status() == 0) {

                // Status 0 (failed): banner shown and button enabled so the user can resubmit.
                bind.homeRlRenzheng.setVisibility(View.VISIBLE);
                bind.homeBtRenzheng.setText("认证失败，重新认证");
                bind.homeBtRenzheng.setBackgroundResource(R.drawable.renzheng_fail_sel);
                bind.homeBtRenzheng.setEnabled(true);

            } else if (UserUtil.getUser().getAgent_status() == 1) {

                // Status 1 (verified): banner hidden entirely.
                bind.homeRlRenzheng.setVisibility(View.GONE);

            } else if (UserUtil.getUser().getAgent_status() == 2) {

                // Status 2 (not yet verified): banner shown with an enabled button leading to the
                // form.
                bind.homeRlRenzheng.setVisibility(View.VISIBLE);
                bind.homeBtRenzheng.setText("去认证");
                bind.homeBtRenzheng.setBackgroundResource(R.drawable.xmq_weiguanzhu);
                bind.homeBtRenzheng.setEnabled(true);

            } else if (UserUtil.getUser().getAgent_status() == 3) {

                // Status 3 (in review): button disabled so the form cannot be opened again while
                // waiting.
                bind.homeRlRenzheng.setVisibility(View.VISIBLE);
                bind.homeBtRenzheng.setText("认证中");
                bind.homeBtRenzheng.setBackgroundResource(R.drawable.xmq_guanzhu);
                bind.homeBtRenzheng.setEnabled(false);
            }

            // Without a network the spinner is closed here, since no callback would close it, and
            // a toast asks the user to check the connection.
            if (DataUtil.isNetworkAvailable(mActivity)) {

                walletInfo();

                // A NullPointerException thrown while starting this request is swallowed, so the
                // bullet-screen query below still runs.
                try {
                    queryPersonalInfo();

                } catch (NullPointerException e) {

                }

            } else {

                bind.refreshLayout.finishRefresh();
                BToast.error(mActivity).text("请检查网络连接").show();
            }

            // Runs whether or not the network check passed; its failure callbacks do nothing.
            queryBulletScreen();

        } else {

            // No cached user: session data and the stored token are cleared, and NEW_TASK with
            // CLEAR_TASK leaves the login screen as the only task entry, so Back cannot return
            // here.
            UserUtil.clearUserInfo();
            Prefs.putString("token", "");
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setClass(mActivity, LoginingActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void setListener() {

        // All menu tiles and the verification button share onClick, which tells them apart by view
        // id.
        bind.homeLlCaigouguanli.setOnClickListener(this);
        bind.homeLlSet.setOnClickListener(this);
        bind.homeLlQianbao.setOnClickListener(this);
        bind.homeLlCaigoushangcheng.setOnClickListener(this);
        bind.homeLlShishikucun.setOnClickListener(this);
        bind.homeLlYonghuguanli.setOnClickListener(this);
        bind.homeBtRenzheng.setOnClickListener(this);
        bind.homeLlDingdanxinxi.setOnClickListener(this);
        bind.homeLlAddress.setOnClickListener(this);

        //下拉加载
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {


                // Pull-to-refresh reloads wallet data on every pull, but queries verification only
                // while the cached status is not 1, and it never reloads the bullet screen.
                if (DataUtil.isNetworkAvailable(mActivity)) {

                    walletInfo();

                    try {
                        // The catch below covers getUser() returning no user, in which case the
                        // status query is skipped.
                        if (UserUtil.getUser().getAgent_status() != 1) {

                            queryPersonalInfo();

                        }
                    } catch (NullPointerException e) {

                    }

                } else {

                    bind.refreshLayout.finishRefresh();
                    BToast.error(mActivity).text("请检查网络连接").show();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {

        // One intent per click; each branch sets only its target class on it.
        Intent intent = new Intent();

        switch (v.getId()) {

            case R.id.home_ll_caigouguanli:   //采购管理

                // isFastDoubleClick drops a repeated tap, so two copies of the target screen are
                // not started.
                if (!DataUtil.isFastDoubleClick()) {

                    // Reads the cached status, so it reflects the last value saved by
                    // queryPersonalInfo or at login; anything other than 1, such as 3 while in
                    // review, gets a toast instead of the screen.
                    if (UserUtil.getUser().getAgent_status() != 1) {

                        BToast.error(mActivity).text("完成身份认证才可进行操作！").show();

                    } else {
                        intent.setClass(mActivity, CaigouManageActivity.class);
                        startActivity(intent);
                    }
                }
                break;

            // Settings is open in every verification state.
            case R.id.home_ll_set:  //设置

                if (!DataUtil.isFastDoubleClick()) {
                    intent.setClass(mActivity, SetActivity.class);
                    startActivity(intent);
                }

                break;

            case R.id.home_ll_qianbao:  //钱包

                if (!DataUtil.isFastDoubleClick()) {

                    if (UserUtil.getUser().getAgent_status() != 1) {

                        BToast.error(mActivity).text("完成身份认证才可进行操作！").show();

                    } else {

                        intent.setClass(mActivity, WalletActivity.class);
                        startActivity(intent);

                    }
                }
                break;

            case R.id.home_ll_caigoushangcheng: //采购商城

                if (!DataUtil.isFastDoubleClick()) {

                    if (UserUtil.getUser().getAgent_status() != 1) {

                        BToast.error(mActivity).text("完成身份认证才可进行操作！").show();

                    } else {

                        // Instead of starting an activity, this tile posts a PageChangeEvent
                        // carrying QIEHUANTAB on the default EventBus, for whatever subscriber is
                        // registered for it.
                        PageChangeEvent event = new PageChangeEvent();
                        event.pageTypeEnum = PageTypeEnum.QIEHUANTAB;
                        EventBus.getDefault().post(event);
                    }
                }

                break;

            case R.id.home_ll_shishikucun: //实时库存

                if (!DataUtil.isFastDoubleClick()) {

                    if (UserUtil.getUser().getAgent_status() != 1) {

                        BToast.error(mActivity).text("完成身份认证才可进行操作！").show();

                    } else {
                        intent.setClass(mActivity, ShishikucunActivity.class);
                        startActivity(intent);
                    }
                }
                break;

            case R.id.home_ll_yonghuguanli: //用户管理

                if (!DataUtil.isFastDoubleClick()) {

                    if (UserUtil.getUser().getAgent_status() != 1) {

                        BToast.error(mActivity).text("完成身份认证才可进行操作！").show();

                    } else {
                        intent.setClass(mActivity, UserManageActivity.class);
                        startActivity(intent);
                    }
                }
                break;

            case R.id.home_ll_dingdanxinxi: //订单信息

                if (!DataUtil.isFastDoubleClick()) {

                    if (UserUtil.getUser().getAgent_status() != 1) {

                        BToast.error(mActivity).text("完成身份认证才可进行操作！").show();

                    } else {
                        intent.setClass(mActivity, OrderActivity.class);
                        startActivity(intent);
                    }
                }
                break;

            // The verification form opens with no status check; when the status is 3 the button is
            // disabled in the layout, so this case is not reached then.
            case R.id.home_bt_renzheng: //认证

                if (!DataUtil.isFastDoubleClick()) {
                    intent.setClass(mActivity, TianxieInfoActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.home_ll_address: //地址管理

                if (!DataUtil.isFastDoubleClick()) {

                    if (UserUtil.getUser().getAgent_status() != 1) {

                        BToast.error(mActivity).text("完成身份认证才可进行操作！").show();

                    } else {

                        intent.setClass(mActivity, ManageAddressActivity.class);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    // 钱包接口 ------------------------------------------

    private void walletInfo() {

        // The numeric user id is turned into a String by concatenating it with an empty literal.
        ApiClientService.getInstance().walletInfo("" + UserUtil.getUser().getUserId(), new ResponseSubscriber<WalletResponse>() {
            @Override
            protected void onRealSuccess(WalletResponse response) {

                Log.d("加载中", "onRealSuccess");
                // The spinner is closed before the fields are filled, so a slow reply does not
                // leave it spinning.
                bind.refreshLayout.finishRefresh();

                // Each figure is replaced only when the server sent a non-empty value; otherwise
                // the view keeps its previous text.
                if (!DataUtil.isEmpty(response.getRMap().getWallet_money())) {

                    bind.tvKetixianPrice.setText(DataUtil.strs(response.getRMap().getWallet_money()));
                }

                if (!DataUtil.isEmpty(response.getRMap().getCurrent_amount())) {

                    bind.tvShenheEdu.setText(DataUtil.strs(response.getRMap().getCurrent_amount()));
                }

                if (!DataUtil.isEmpty(response.getRMap().getToday_amount())) {

                    bind.tvTodayShouyi.setText(DataUtil.strs(response.getRMap().getToday_amount()));
                }


            }

            @Override
            protected void onTokenError(WalletResponse response) {

                // An expired token ends the session the same way onResume does for a missing user;
                // finishLoadMore is also called, though this screen never starts a load-more.
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(mActivity, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(WalletResponse response) {

                // Other errors and network failures only stop the spinner and leave the displayed
                // figures unchanged.
                bind.refreshLayout.finishRefresh();
            }

            @Override
            protected void onWifiError() {

                bind.refreshLayout.finishRefresh();
            }
        });
    }

    // 认证状态接口 -----------------------------------------

    private void queryPersonalInfo() {

        // This call goes through ApiClient, while the wallet call uses ApiClientService.
        ApiClient.getInstance().queryPersonalInfo("" + UserUtil.getUser().getUserId(), new ResponseSubscriber<RenzhengResponse>() {
            @Override
            protected void onRealSuccess(RenzhengResponse response) {

                Log.d("加载中", "onRealSuccess");
                bind.refreshLayout.finishRefresh();

                //有未读通知时显示提示
                if (DataUtil.isEmpty(response.getRMap().getCount()) || response.getRMap().getCount() == 0) {

                    // The unread badge is hidden when count is missing or 0 and shown for any
                    // other value, e.g. a count of 3 shows it.
                    bind.tMessageNum.setVisibility(View.GONE);

                } else {

                    bind.tMessageNum.setVisibility(View.VISIBLE);
                }

                //0 商家认证失败 1商家认证通过   2商家未认证  3商家认证中
                if (response.getRMap().getStatus() == 0) {

                    // Each branch first writes the status into the cached user, so the onClick
                    // checks and the next onResume use the server value, then redraws the banner
                    // exactly as onResume does for that status.
                    UserEntity entity = UserUtil.getUser();
                    entity.setAgent_status(0);
                    UserUtil.saveUser(entity);

                    bind.homeRlRenzheng.setVisibility(View.VISIBLE);
                    bind.homeBtRenzheng.setText("认证失败，重新认证");
                    bind.homeBtRenzheng.setBackgroundResource(R.drawable.renzheng_fail_sel);
                    bind.homeBtRenzheng.setEnabled(true);

                } else if (response.getRMap().getStatus() == 1) {

                    UserEntity entity = UserUtil.getUser();
                    entity.setAgent_status(1);
                    UserUtil.saveUser(entity);

                    bind.homeRlRenzheng.setVisibility(View.GONE);

                } else if (response.getRMap().getStatus() == 2) {

                    UserEntity entity = UserUtil.getUser();
                    entity.setAgent_status(2);
                    UserUtil.saveUser(entity);

                    bind.homeRlRenzheng.setVisibility(View.VISIBLE);
                    bind.homeBtRenzheng.setText("去认证");
                    bind.homeBtRenzheng.setBackgroundResource(R.drawable.xmq_weiguanzhu);
                    bind.homeBtRenzheng.setEnabled(true);

                } else if (response.getRMap().getStatus() == 3) {

                    UserEntity entity = UserUtil.getUser();
                    entity.setAgent_status(3);
                    UserUtil.saveUser(entity);

                    bind.homeRlRenzheng.setVisibility(View.VISIBLE);
                    bind.homeBtRenzheng.setText("认证中");
                    bind.homeBtRenzheng.setBackgroundResource(R.drawable.xmq_guanzhu);
                    // A status outside 0 to 3 matches no branch, so neither the cached user nor
                    // the banner changes.
                    bind.homeBtRenzheng.setEnabled(false);

                }

            }

            @Override
            protected void onTokenError(RenzhengResponse response) {

                // Same logout path as the wallet call; if both calls report a token error, the
                // login screen is started twice.
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(mActivity, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(RenzhengResponse response) {

                bind.refreshLayout.finishRefresh();
            }

            @Override
            protected void onWifiError() {

                bind.refreshLayout.finishRefresh();
            }
        });
    }

    // 查询弹幕的接口 -------------------------------------------

    private void queryBulletScreen() {

        // Every failure callback is empty, so on error barrageView keeps whatever it last showed.
        ApiClient.getInstance().queryBulletScreen(new ResponseSubscriber<QueryBulletScreenResponse>() {

            @Override
            protected void onRealSuccess(QueryBulletScreenResponse response) {

                setData(response);

            }

            @Override
            protected void onTokenError(QueryBulletScreenResponse response) {

            }

            @Override
            protected void onOtherError(QueryBulletScreenResponse response) {

            }

            @Override
            protected void onWifiError() {

            }
        });
    }

    //设置弹幕
    private void setData(QueryBulletScreenResponse response) {

        // A missing or empty list leaves mBarrages untouched, and the previous messages are set
        // again below.
        if (!DataUtil.isEmpty(response.getRMap().getList()) && response.getRMap().getList().size() > 0) {

            mBarrages.clear();

            for (int j = 0; j < response.getRMap().getList().size(); j++) {

                // Colors cycle over five tints by list position: j=0 gets the first and j=7 (7 % 5
                // = 2) gets the third. An item with no content is skipped but still uses up its
                // slot, so the colors follow server order rather than display order.
                if (j % 5 == 0) {

                    // A null or empty content is skipped.
                    if (!DataUtil.isEmpty(response.getRMap().getList().get(j).getContent())) {

                        // Text colour comes from a resource id and the background from a parsed
                        // ARGB int; concatenating with "" makes sure a String is passed.
                        mBarrages.add(new Barrage("" + response.getRMap().getList().get(j).getContent(), R.color.bg_white, Color.parseColor("#FFB687")));
                    }

                } else if (j % 5 == 1) {

                    if (!DataUtil.isEmpty(response.getRMap().getList().get(j).getContent())) {

                        mBarrages.add(new Barrage("" + response.getRMap().getList().get(j).getContent(), R.color.bg_white, Color.parseColor("#A0D7FF")));
                    }

                } else if (j % 5 == 2) {

                    if (!DataUtil.isEmpty(response.getRMap().getList().get(j).getContent())) {

                        mBarrages.add(new Barrage("" + response.getRMap().getList().get(j).getContent(), R.color.bg_white, Color.parseColor("#61D7B5")));
                    }

                } else if (j % 5 == 3) {

                    if (!DataUtil.isEmpty(response.getRMap().getList().get(j).getContent())) {

                        mBarrages.add(new Barrage("" + response.getRMap().getList().get(j).getContent(), R.color.bg_white, Color.parseColor("#FF9B9C")));
                    }

                } else if (j % 5 == 4) {

                    if (!DataUtil.isEmpty(response.getRMap().getList().get(j).getContent())) {

                        mBarrages.add(new Barrage("" + response.getRMap().getList().get(j).getContent(), R.color.bg_white, Color.parseColor("#FFC669")));
                    }

                } else {

                    if (!DataUtil.isEmpty(response.getRMap().getList().get(j).getContent())) {

                        mBarrages.add(new Barrage("" + response.getRMap().getList().get(j).getContent(), R.color.bg_white, Color.parseColor("#61D7B5")));
                    }

                }

            }
        }

        // Runs on every success, even with an empty list, and passes the same list instance each
        // time.
        bind.barrageView.setBarrages(mBarrages);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The barrage view is released when the fragment is destroyed; this relies on the binding
        // having been created.
        bind.barrageView.destroy();
    }
}
