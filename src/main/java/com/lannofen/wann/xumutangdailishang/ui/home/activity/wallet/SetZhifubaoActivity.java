/*
 * Lets the user bind an Alipay account. init wires the account field, its repeat and the
 * holder-name field to a button-state helper. The confirm button's handler validates the fields
 * and, if the network is up, shows a wait dialog and calls bindingaccount. That request sends the
 * user ID, account and name; every callback first closes the dialog. Success marks the saved user
 * and closes the screen, a token error sends the user to login, and other failures show a toast.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.wallet;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseActivity;
import com.lannofen.wann.xumutangdailishang.bean.entity.UserEntity;
import com.lannofen.wann.xumutangdailishang.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangdailishang.databinding.ActivitySetZhifubaoBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClientService;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.EditIsCanUsePswBtnUtils;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;

/**
 * 设置支付宝
 */
public class SetZhifubaoActivity extends BaseActivity {

    /**
     * Null until init assigns it, so the listeners and the request depend on init having run
     * first.
     */
    ActivitySetZhifubaoBinding binding;

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_zhifubao);
        // The light status-bar flag exists only from API 23 (M), so older devices skip both flags;
        // the layout-fullscreen flag lets content draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Passes the three inputs and the confirm button to the helper with a null and a full set
        // of color and background; the label is the same in every state, so only color and
        // background differ.
        EditIsCanUsePswBtnUtils.getInstance()
                .addEditext(binding.etMima)//第一个输入框
                .addEditext(binding.etQuerenmima)//第二个输入框
                .addEditext(binding.etName)//第三个输入框
                .addButton(binding.btTixian)//按钮
                .setText("确认账号绑定")//按钮默认
                .setTextNull("确认账号绑定")//按钮不可输入
                .setTextFull("确认账号绑定")//按钮可输入文字
                .setNullColor(getResources().getColor(R.color.btlogin_null))//按钮不可输入颜色
                .setFullColor(getResources().getColor(R.color.bg_white))//按钮可输入颜色
                .setNullbackgroundResource(R.drawable.shapebutton_null)
                .setFullbackgroundResource(R.drawable.shapebutton)
                .setFullSize(4)
                .build();
    }

    @Override
    protected void setListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btTixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order: empty account, empty confirmation, length under
                // 6, mismatch, then empty name. Only the first failing check shows its message.
                if(binding.etMima.getText().toString().isEmpty()){
                    BToast.error(SetZhifubaoActivity.this).text("请填写您的支付宝账号").show();
                }else if(binding.etQuerenmima.getText().toString().isEmpty()){
                    BToast.error(SetZhifubaoActivity.this).text("请再次确认您的支付宝账号").show();
                }else if(binding.etMima.getText().toString().length()<6){
                    BToast.error(SetZhifubaoActivity.this).text("支付宝账号至少6位").show();
                }else if(!binding.etMima.getText().toString().equals(binding.etQuerenmima.getText().toString())){
                    BToast.error(SetZhifubaoActivity.this).text("两次支付宝账号不一致").show();
                }else if(DataUtil.isEmpty(binding.etName.getText().toString())){
                    BToast.error(SetZhifubaoActivity.this).text("请填写您的支付宝账号姓名").show();
                }else {
                    // Validation runs before the network check, so a bad form shows its own
                    // message even offline; the wait dialog opened here is closed by each callback
                    // in bindingaccount.
                    if(DataUtil.isNetworkAvailable(SetZhifubaoActivity.this)){
                        showDialog(SetZhifubaoActivity.this,"请稍等...");
                        bindingaccount();
                    }else{
                        BToast.error(SetZhifubaoActivity.this).text("请检查网络连接").show();
                    }

                }
            }
        });
    }
    //账户绑定
    private void bindingaccount() {
        ApiClientService.getInstance()
                .bindingaccount(""+UserUtil.getUser().getUserId(),""+binding.etQuerenmima.getText(),""+binding.etName.getText(),new ResponseSubscriber<AddAddressResponse>() {
                    @Override
                    protected void onRealSuccess(AddAddressResponse response) {
                        cancleDialog(SetZhifubaoActivity.this);
                        BToast.success(SetZhifubaoActivity.this).text("设置成功").show();
                        UserEntity user = UserUtil.getUser();
                        // The saved user's account field is set to "1" and written back, so later
                        // reads through UserUtil see the account as set.
                        user.setAlipay_account("1");
                        UserUtil.saveUser(user);
                        finish();
                    }

                    @Override
                    protected void onTokenError(AddAddressResponse response) {
                        cancleDialog(SetZhifubaoActivity.this);
                        // Drops the stored user and token, then opens login with NEW_TASK and
                        // CLEAR_TASK, which empties the current task so Back cannot return here.
                        UserUtil.clearUserInfo();
                        Prefs.putString("token", "");
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.setClass(SetZhifubaoActivity.this, LoginingActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    protected void onOtherError(AddAddressResponse response) {
                        cancleDialog(SetZhifubaoActivity.this);
                        BToast.error(SetZhifubaoActivity.this).text(response.msg).show();

                    }

                    @Override
                    protected void onWifiError() {
                        cancleDialog(SetZhifubaoActivity.this);
                        // A toast appears only when the device is offline; any other failure
                        // reaching this callback just closes the dialog.
                        if(!DataUtil.isNetworkAvailable(SetZhifubaoActivity.this)) {
                            BToast.error(SetZhifubaoActivity.this).text("请检查网络连接").show();
                        }
                    }
                });
    }
}
