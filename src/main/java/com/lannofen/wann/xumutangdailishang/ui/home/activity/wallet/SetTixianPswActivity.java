/*
 * Lets the user set or change the withdrawal password: two input fields are checked on the device,
 * then the confirmation value is sent to the server. EditIsCanUsePswBtnUtils links the two fields
 * to the submit button's look, while the click handler runs its own checks in a fixed order. On
 * success the cached user is marked as having a withdrawal password and the screen closes; a token
 * error clears the session and restarts at login.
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
import com.lannofen.wann.xumutangdailishang.databinding.ActivitySetTixianPswBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClientService;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.EditIsCanUsePswBtnUtils;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;

public class SetTixianPswActivity extends BaseActivity {

    ActivitySetTixianPswBinding binding;

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_tixian_psw);

        // 以下是沉浸式状态栏代码

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Registers both fields and the button with the helper, with colours and backgrounds for
        // its empty and filled states; the button text is the same in every state.
        EditIsCanUsePswBtnUtils.getInstance()
                .addEditext(binding.etMima).addEditext(binding.etQuerenmima).addButton(binding.btTixian)
                .setText("确认提现密码").setTextNull("确认提现密码").setTextFull("确认提现密码")
                .setNullColor(getResources().getColor(R.color.btlogin_null)).setFullColor(getResources().getColor(R.color.bg_white))
                .setNullbackgroundResource(R.drawable.shapebutton_null).setFullbackgroundResource(R.drawable.shapebutton)
                .setFullSize(4)
                .build();
    }

    @Override
    protected void setListener() {

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.btTixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and only the first failure is shown: first field empty,
                // second empty, first shorter than 6, then mismatch. E.g. "12345"/"12345" fails on
                // length, "123456"/"123457" fails on mismatch, and passing the equality check
                // means both are at least 6 long.
                if(binding.etMima.getText().toString().isEmpty()){
                    BToast.error(SetTixianPswActivity.this).text("请填写您的提现密码").show();
                }else if(binding.etQuerenmima.getText().toString().isEmpty()){
                    BToast.error(SetTixianPswActivity.this).text("请再次确认提现密码").show();
                }else if(binding.etMima.getText().toString().length()<6){
                    BToast.error(SetTixianPswActivity.this).text("提现密码至少6位").show();
                }else if(!binding.etMima.getText().toString().equals(binding.etQuerenmima.getText().toString())){
                    BToast.error(SetTixianPswActivity.this).text("两次密码不一致").show();
                }else {
                    if(DataUtil.isNetworkAvailable(SetTixianPswActivity.this)){
                        // The progress dialog is shown before the request, and each result
                        // callback cancels it.
                        showDialog(SetTixianPswActivity.this,"请稍等...");
                        setpwd();
                    }else {
                        BToast.error(SetTixianPswActivity.this).text("请检查网络连接").show();
                    }
                }

            }
        });
    }
    /**
     * 提现密码的设置与修改
     */
    private void setpwd(){
        // The user id is turned into a String by concatenation; the confirmation field is sent,
        // which at this point equals the first field.
        ApiClientService.getInstance().setpwd(UserUtil.getUser().getUserId()+"",
                binding.etQuerenmima.getText().toString(),new ResponseSubscriber<AddAddressResponse>() {
                                          @Override
                                          protected void onRealSuccess(AddAddressResponse addAddressResponse) {
                                              cancleDialog(SetTixianPswActivity.this);
                                              BToast.success(SetTixianPswActivity.this).text("设置成功").show();
                                              // Setting draw_money_pass to "1" and saving the user
                                              // updates the locally stored user without another
                                              // request.
                                              UserEntity user = UserUtil.getUser();
                                              user.setDraw_money_pass("1");
                                              UserUtil.saveUser(user);
                                              finish();
                                          }

                                          @Override
                                          protected void onTokenError(AddAddressResponse addAddressResponse) {
                                              cancleDialog(SetTixianPswActivity.this);
                                              UserUtil.clearUserInfo();
                                              Prefs.putString("token","");
                                              Intent intent = new Intent();
                                              // NEW_TASK | CLEAR_TASK drops every activity in the
                                              // task, so back cannot return here after being
                                              // logged out.
                                              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                      | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                              intent.setClass(SetTixianPswActivity.this, LoginingActivity.class);
                                              startActivity(intent);
                                          }

                                          @Override
                                          protected void onOtherError(AddAddressResponse addAddressResponse) {
                                              cancleDialog(SetTixianPswActivity.this);
                                              BToast.error(SetTixianPswActivity.this).text(addAddressResponse.msg).show();
                                          }

                                          @Override
                                          protected void onWifiError() {
                                              cancleDialog(SetTixianPswActivity.this);
                                              // The offline toast is shown only if the device
                                              // really has no network; otherwise the dialog just
                                              // closes with no message.
                                              if (!DataUtil.isNetworkAvailable(SetTixianPswActivity.this)) {
                                                  BToast.error(SetTixianPswActivity.this).text("请检查网络连接").show();
                                              }
                                          }
                                      });
    }
}
