/*
 * Logs a user in with a phone number and an SMS code. onClick is the one listener for four views
 * and branches on the view id: tv_code validates the number and calls smsSend, bt_psw_login checks
 * both fields and calls codelogin, and the two agreement links open pages in WebViewActivity.
 * After a successful login saveLogin stores the user and token, MainActivity opens and this
 * activity finishes. saveLogin is public and static, so it can be called without an instance.
 */
package com.lannofen.wann.xumutangdailishang.ui.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.google.gson.Gson;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.WebViewActivity;
import com.lannofen.wann.xumutangdailishang.base.BaseActivity;
import com.lannofen.wann.xumutangdailishang.bean.entity.UserEntity;
import com.lannofen.wann.xumutangdailishang.bean.enums.SpEnum;
import com.lannofen.wann.xumutangdailishang.bean.response.CodeLoginResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.VerifyResponse;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityLoginingBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClient;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.ui.MainActivity;

/**
 * SMS-code login. The one-click panel (llYjLogin) needs a carrier SDK and stays hidden.
 */
public class LoginingActivity extends BaseActivity implements View.OnClickListener {

    ActivityLoginingBinding binding;

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logining);
    }

    @Override
    protected void setListener() {
        binding.tvCode.setOnClickListener(this);
        binding.btPswLogin.setOnClickListener(this);
        binding.tvXieyi.setOnClickListener(this);
        binding.tvYinsixieyi.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Read and trimmed once for every branch, so spaces around the number never reach
        // validation or a request.
        String mobile = binding.etPhone.getText().toString().trim();
        int id = view.getId();
        if (id == R.id.tv_code) {
            // Emptiness is checked before format so the user gets the more specific message.
            if (DataUtil.isEmpty(mobile)) {
                BToast.error(this).text("请输入手机号").show();
            } else if (!DataUtil.isChinaPhoneLegal(mobile)) {
                BToast.error(this).text("请输入正确的手机号").show();
            } else {
                smsSend(mobile);
            }
        } else if (id == R.id.bt_psw_login) {
            String code = binding.etPsw.getText().toString().trim();
            // Only emptiness is checked before login; the number's format is not checked in this
            // branch.
            if (DataUtil.isEmpty(mobile)) {
                BToast.error(this).text("请输入手机号").show();
            } else if (DataUtil.isEmpty(code)) {
                BToast.error(this).text("请输入验证码").show();
            } else {
                codelogin(mobile, code);
            }
        } else if (id == R.id.tv_xieyi) {
            openPage("用户协议", "http://app.farmhelper.example/4.html");
        } else if (id == R.id.tv_yinsixieyi) {
            openPage("隐私政策", "http://app.farmhelper.example/5.html");
        }
    }

    /**
     * Passes the title and the address to WebViewActivity as extras named title and url.
     */
    private void openPage(String title, String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    private void smsSend(String mobile) {
        ApiClient.getInstance().smsSend(mobile, new ResponseSubscriber<VerifyResponse>() {
            @Override
            protected void onRealSuccess(VerifyResponse response) {
                BToast.success(LoginingActivity.this).text("验证码已发送").show();
            }

            // A token error is handled like any other server error: its msg is toasted.
            @Override
            protected void onTokenError(VerifyResponse response) {
                onOtherError(response);
            }

            @Override
            protected void onOtherError(VerifyResponse response) {
                BToast.error(LoginingActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                BToast.error(LoginingActivity.this).text("请检查网络连接").show();
            }
        });
    }

    private void codelogin(String mobile, String code) {
        // The wait dialog is shown before the request, and each of the callbacks below dismisses
        // it first.
        showDialog(this, "请稍等...");
        ApiClient.getInstance().codelogin(mobile, code, new ResponseSubscriber<CodeLoginResponse>() {
            @Override
            protected void onRealSuccess(CodeLoginResponse response) {
                cancleDialog(LoginingActivity.this);
                // The user is stored before MainActivity starts, and finish then takes the login
                // page off the back stack.
                saveLogin(response.getRMap());
                startActivity(new Intent(LoginingActivity.this, MainActivity.class));
                finish();
            }

            @Override
            protected void onTokenError(CodeLoginResponse response) {
                onOtherError(response);
            }

            @Override
            protected void onOtherError(CodeLoginResponse response) {
                cancleDialog(LoginingActivity.this);
                BToast.error(LoginingActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(LoginingActivity.this);
                BToast.error(LoginingActivity.this).text("请检查网络连接").show();
            }
        });
    }

    /**
     * Stores the logged-in user (the reply's fields carry UserEntity's names) and its token.
     */
    public static void saveLogin(CodeLoginResponse.RMapBean rMap) {
        // Round-trips through JSON so the reply's fields map onto UserEntity by name; a field
        // without a same-named counterpart is skipped or left at its default.
        Gson gson = new Gson();
        UserUtil.saveUser(gson.fromJson(gson.toJson(rMap), UserEntity.class));
        // The token is kept on its own under SpEnum.TOKEN, the key DailiAreaActivity clears on a
        // token error.
        Prefs.putString(SpEnum.TOKEN.getType(), rMap.getToken());
    }
}
