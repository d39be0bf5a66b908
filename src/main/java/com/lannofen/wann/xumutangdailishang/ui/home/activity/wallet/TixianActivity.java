/*
 * Runs the withdrawal screen. Opening it triggers a refresh that calls querywithdraw, which fills
 * in the payout account, balance and fee. It stores balance minus fee in wallet_money, sets
 * qingqiuzhuangtai to 0 and turns refresh off. A TextWatcher limits the amount field to 11 integer
 * digits and 2 decimals. The withdraw button compares the amount with wallet_money; if it is
 * covered, a password dialog opens whose confirm button calls withdrawapply. Success closes the
 * screen, and a token error in either request sends the user back to login.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.wallet;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseActivity;
import com.lannofen.wann.xumutangdailishang.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.QueryWithDrawResponse;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityTixianBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClientService;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.EditIsCanUseBtnTongyongUtils;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;
import com.lannofen.wann.xumutangdailishang.view.dialog.PayPswDialog;

import java.math.BigDecimal;

/**
 * 提现
 */
public class TixianActivity extends BaseActivity implements View.OnClickListener {
    ActivityTixianBinding binding;
    /**
     * Spendable amount as a decimal string: balance minus fee after a successful query, "0" before
     * one. It is parsed with BigDecimal, so the comparison in onClick has no binary floating-point
     * rounding.
     */
    private String wallet_money = "0";
    /**
     * Load state: 1 until querywithdraw succeeds, then 0. While it is 1, the withdraw button only
     * asks for a refresh, so no withdrawal is checked against the placeholder "0".
     */
    private int qingqiuzhuangtai = 1;

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tixian);

    }

    @Override
    protected void setListener() {
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if(DataUtil.isNetworkAvailable(TixianActivity.this)){
                    querywithdraw();
                }else{
                    // Offline, no request is sent, so the spinner must be stopped here or the
                    // refresh would never end.
                    binding.refreshLayout.finishRefresh();
                    BToast.error(TixianActivity.this).text("请检查网络连接").show();
                }

            }
        });
        // Starts a refresh at once so the data loads on open; the listener is set just before, so
        // this refresh reaches it.
        binding.refreshLayout.autoRefresh();
        binding.ivBack.setOnClickListener(this);
        binding.btTixian.setOnClickListener(this);
        // Gives the helper the amount field and the withdraw button with one label for every
        // state; only color and background differ between the null and full settings.
        EditIsCanUseBtnTongyongUtils.getInstance()
                .addEditext(binding.etPrice)//第一个输入框
                .addButton(binding.btTixian)//按钮
                .setText("提现")//按钮默认
                .setTextNull("提现")//按钮不可输入
                .setTextFull("提现")//按钮可输入文字
                .setNullColor(getResources().getColor(R.color.btlogin_null))//按钮不可输入颜色
                .setFullColor(getResources().getColor(R.color.bg_white))//按钮可输入颜色
                .setNullbackgroundResource(R.drawable.shapebutton_null)
                .setFullbackgroundResource(R.drawable.shapebutton)
                .setFullSize(1)
                .build();
        // Reformats input while typing. Each setText in here runs the watcher again on text that
        // is already within limits, so the nesting stops after one extra pass.
        binding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // The digits before the point are cut to 11 and the decimal part is kept:
                    // "123456789012.5" has its point at index 12, so it becomes "12345678901.5"
                    // with the cursor after the 11th digit.
                    if (s.toString().indexOf(".") > 11) {
                        s = s.toString().subSequence(0, 11) + s.toString().substring(s.toString().indexOf("."));
                        binding.etPrice.setText(s);
                        binding.etPrice.setSelection(11);
                    }

                } else {
                    // Without a point the whole text is cut to 11 characters, so a 12th digit is
                    // dropped.
                    if (s.toString().length() > 11) {
                        s = s.toString().subSequence(0, 11);
                        binding.etPrice.setText(s);
                        binding.etPrice.setSelection(11);
                    }
                }
                // More than two digits after the point are cut: "3.456" has three after index 1,
                // so it becomes "3.45".
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    binding.etPrice.setText(s);
                    binding.etPrice.setSelection(s.length());
                }
                //判断第一个字母是否是零
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    //判断第二个字母是否为小数点
                    if (!s.toString().substring(1, 2).equals(".")) {
                        //不是小数点，直接替换掉
                        binding.etPrice.setText(s.subSequence(0, 1));
                        // A leading zero may only be followed by a point: "05" is cut back to "0"
                        // with the cursor after it, while "0.5" is left alone.
                        binding.etPrice.setSelection(1);
                        return;
                    } else {
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that starts with a point gets a 0 in front, so ".5" becomes "0.5". The
                // empty check comes first so substring cannot fail on an empty field.
                if(!binding.etPrice.getText().toString().trim().equals("")
                        && binding.etPrice.getText().toString().trim().substring(0,1).equals(".")){
                    binding.etPrice.setText("0"+binding.etPrice.getText().toString().trim());
                    binding.etPrice.setSelection(1);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_back://返回键
                finish();
                break;
            case R.id.bt_tixian://提现
                // Taps that DataUtil.isFastDoubleClick reports as too quick are ignored.
                if (!DataUtil.isFastDoubleClick()) {
                    if(qingqiuzhuangtai==1){
                        BToast.error(TixianActivity.this).text("请尝试重新刷新！").show();
                    }else{
                        // BigDecimal.compareTo ignores scale. A spendable "98.10" against an entry
                        // of "98.1" gives 0 and is allowed; "98.11" gives -1 and is refused.
                        int am = new BigDecimal(wallet_money).compareTo(new BigDecimal(binding.etPrice.getText().toString()));//value等于比较值返回0、大于比较值返回1、小于比较值返回-1
                        if (1 == am|| am == 0) {//钱包余额充足
                            // The confirm listener captures payPswDialog and reads the password
                            // from that same dialog. The network is checked only when the user
                            // confirms, not when the dialog opens.
                            PayPswDialog payPswDialog = new PayPswDialog(TixianActivity.this).builder();
                            payPswDialog.setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if(DataUtil.isNetworkAvailable(TixianActivity.this)){
                                        showDialog(TixianActivity.this, "请稍等...");
                                        withdrawapply(payPswDialog.getEditText());
                                    }else{
                                        BToast.error(TixianActivity.this).text("请检查网络连接").show();
                                    }
                                }
                            }).show();

                        } else if (-1 == am) {//钱包余额不足
                            BToast.error(TixianActivity.this).text("提现金额不足！").show();
                        }
                    }
                }
                break;
        }
    }
    //钱包-提现-提现信息查询
    private void querywithdraw() {
        ApiClientService.getInstance()
                .querywithdraw("" + UserUtil.getUser().getUserId(), new ResponseSubscriber<QueryWithDrawResponse>() {
                    @Override
                    protected void onRealSuccess(QueryWithDrawResponse response) {
                        Log.d("加载中","onRealSuccess");
                        binding.refreshLayout.finishRefresh();
                        // Each label is filled only when its value is non-empty, so an empty value
                        // leaves the layout's text in place.
                        if(!DataUtil.isEmpty(response.getRMap().getAlipay_account())){
                            binding.tvZhanghao.setText("到账支付宝："+response.getRMap().getAlipay_account());
                        }
                        if(!DataUtil.isEmpty(response.getRMap().getWallet_money())){
                            binding.tvMoney.setText("零钱余额：￥"+response.getRMap().getWallet_money());
                        }
                        if(!DataUtil.isEmpty(response.getRMap().getService_cost())){
                            binding.tvShouxufei.setText("手   续   费：￥"+response.getRMap().getService_cost()+"元");
                        }
                        // The fee is subtracted from the balance in decimal. For example, a balance
                        // of 100.10 and a fee of 2.00 give "98.10".
                        wallet_money = new BigDecimal(response.getRMap().getWallet_money()).subtract(new BigDecimal(response.getRMap().getService_cost())).toPlainString();
                        // Marks the data as loaded so the withdraw button proceeds, and turns
                        // refresh off, so the figures are fetched once each time the screen opens.
                        qingqiuzhuangtai = 0;
                        binding.refreshLayout.setEnableRefresh(false);
                    }
                    @Override
                    protected void onTokenError(QueryWithDrawResponse response) {
                        // The spinner is stopped before leaving. The stored user and token are
                        // dropped, and login opens with NEW_TASK and CLEAR_TASK, which removes
                        // this screen from the task.
                        binding.refreshLayout.finishRefresh();
                        UserUtil.clearUserInfo();
                        Prefs.putString("token", "");
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setClass(TixianActivity.this, LoginingActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    protected void onOtherError(QueryWithDrawResponse response) {
                        binding.refreshLayout.finishRefresh();
                        BToast.error(TixianActivity.this).text(response.msg).show();

                    }

                    @Override
                    protected void onWifiError() {
                        binding.refreshLayout.finishRefresh();
                        // qingqiuzhuangtai stays 1 and refresh stays enabled, because only success
                        // changes them, so the user can pull to retry. The toast tells a failed
                        // load on a live connection apart from being offline.
                        if(DataUtil.isNetworkAvailable(TixianActivity.this)){
                            BToast.error(TixianActivity.this).text("加载异常，请重试").show();
                        }else{
                            BToast.error(TixianActivity.this).text("请检查网络连接").show();
                        }

                    }
                });
    }
    //提现申请
    private void withdrawapply(String pwd) {
        ApiClientService.getInstance()
                .withdrawapply("" + UserUtil.getUser().getUserId(), binding.etPrice.getText()+"", pwd, new ResponseSubscriber<AddAddressResponse>() {
                    @Override
                    protected void onRealSuccess(AddAddressResponse response) {
                        // Closes the wait dialog opened in the password dialog's confirm handler;
                        // each of the four callbacks does this first.
                        cancleDialog(TixianActivity.this);
                        BToast.success(TixianActivity.this).text("提现成功！").show();
                        finish();
                    }
                    @Override
                    protected void onTokenError(AddAddressResponse response) {
                        cancleDialog(TixianActivity.this);
                        UserUtil.clearUserInfo();
                        Prefs.putString("token", "");
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setClass(TixianActivity.this, LoginingActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    protected void onOtherError(AddAddressResponse response) {
                        cancleDialog(TixianActivity.this);
                        BToast.error(TixianActivity.this).text(response.msg).show();

                    }

                    @Override
                    protected void onWifiError() {
                        cancleDialog(TixianActivity.this);
                        if(DataUtil.isNetworkAvailable(TixianActivity.this)){
                            BToast.error(TixianActivity.this).text("加载异常，请重试").show();
                        }else{
                            BToast.error(TixianActivity.this).text("请检查网络连接").show();
                        }

                    }
                });
    }
}
