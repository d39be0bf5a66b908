/*
 * Shows the logged-in user's wallet amounts fetched from the server, and routes to the statement,
 * withdrawal, payment-password and Alipay-binding screens. The load runs from init when the
 * network is up, again from onResume, and on pull-to-refresh. In every case it goes through
 * walletInfo, whose callbacks stop the refresh spinner. The click handler checks the cached user's
 * "0" fields to decide which screen may open or which prompt to show.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.wallet;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseActivity;
import com.lannofen.wann.xumutangdailishang.bean.response.WalletResponse;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityWalletBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClientService;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;

public class WalletActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in init. setListener, onClick and the request callbacks all read it, so init must
     * have run before any of them.
     */
    ActivityWalletBinding binding;

    @Override
    protected void onResume() {
        super.onResume();
        walletInfo();
    }

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        // When offline, no request is sent: the spinner is stopped and a network toast is shown.
        if (DataUtil.isNetworkAvailable(WalletActivity.this)) {
            walletInfo();
        } else {
            binding.refreshLayout.finishRefresh();
            BToast.error(WalletActivity.this).text("请检查网络连接").show();
        }
    }

    @Override
    protected void setListener() {
        binding.ivBack.setOnClickListener(this);
        binding.walletTvMingxi.setOnClickListener(this);
        binding.walletTvTixian.setOnClickListener(this);
        binding.walletTvZhifumima.setOnClickListener(this);
        binding.walletTvZhifubao.setOnClickListener(this);

        // Pull-to-refresh repeats the same check-then-load as init.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(WalletActivity.this)) {
                    walletInfo();
                } else {
                    binding.refreshLayout.finishRefresh();
                    BToast.error(WalletActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // One Intent is shared by all cases, and each case that navigates sets its own target
        // class.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.wallet_tv_zhifumima:
                // A cached value of "0" means no payment password is set yet, and only then may
                // the set screen open. Any other value gets the already-set toast.
                if (UserUtil.getUser().getDraw_money_pass().equals("0")) {
                    intent.setClass(WalletActivity.this, SetTixianPswActivity.class);
                    startActivity(intent);
                } else {
                    BToast.error(WalletActivity.this).text("已设置支付密码，不可再次设置！").show();
                }
                break;
            case R.id.wallet_tv_zhifubao:
                // Same rule as the password: "0" means no Alipay account is bound, so only then is
                // binding allowed.
                if (UserUtil.getUser().getAlipay_account().equals("0")) {
                    intent.setClass(WalletActivity.this, SetZhifubaoActivity.class);
                    startActivity(intent);
                } else {
                    BToast.error(WalletActivity.this).text("已绑定支付宝，不可再次绑定！").show();
                }
                break;
            case R.id.wallet_tv_tixian:

                // Withdrawal needs both an Alipay account and a payment password, checked in that
                // order. A user with neither sees only the Alipay prompt.
                if (UserUtil.getUser().getAlipay_account().equals("0")) {
                    BToast.error(WalletActivity.this).text("请先绑定支付宝").show();
                } else if (UserUtil.getUser().getDraw_money_pass().equals("0")) {
                    BToast.error(WalletActivity.this).text("请先设置支付密码").show();
                } else {
                    intent.setClass(WalletActivity.this, TixianActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.wallet_tv_mingxi:
                intent.setClass(WalletActivity.this, ZhanghumxActivity.class);
                startActivity(intent);
                break;
        }
    }

    //我的钱包
    private void walletInfo() {

        // The user id is turned into a string by concatenation. Every callback below calls
        // finishRefresh first, so the spinner stops whatever the outcome.
        ApiClientService.getInstance().walletInfo(UserUtil.getUser().getUserId() + "", new ResponseSubscriber<WalletResponse>() {
            @Override
            protected void onRealSuccess(WalletResponse data) {
                Log.d("加载中", "onRealSuccess");
                binding.refreshLayout.finishRefresh();
                // An empty field leaves the text view as it was, so a partial response doesn't
                // blank out an amount already shown.
                if (!DataUtil.isEmpty(data.getRMap().getWallet_money())) {
                    binding.tvKetixianPrice.setText(data.getRMap().getWallet_money());
                }

                if (!DataUtil.isEmpty(data.getRMap().getCurrent_amount())) {
                    binding.tvShenheEdu.setText(data.getRMap().getCurrent_amount());
                }

                if (!DataUtil.isEmpty(data.getRMap().getToday_amount())) {
                    binding.tvTodayShouyi.setText(data.getRMap().getToday_amount());
                }
            }

            @Override
            protected void onTokenError(WalletResponse data) {
                binding.refreshLayout.finishRefresh();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(WalletActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(WalletResponse data) {
                binding.refreshLayout.finishRefresh();
                // Shows the message the server sent back with the failed response.
                BToast.error(WalletActivity.this).text(data.msg).show();
            }

            @Override
            protected void onWifiError() {
                binding.refreshLayout.finishRefresh();
                if (DataUtil.isNetworkAvailable(WalletActivity.this)) {
                    BToast.error(WalletActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(WalletActivity.this).text("请检查网络连接").show();
                }
            }

        });
    }
}
