/*
 * Runs the settings screen, which shows the installed version and offers an about page, an update
 * check and logout. onClick dispatches on the clicked view's id. The update row checks the network
 * and a debounce, then checkUpdate asks ApiClient for the latest release data. The reply is
 * compared with the local version code to show a forced or optional SimpleUpdateFragment, or a
 * toast saying the app is already current. The updateFragment field is shared with onItemClick,
 * which dismisses whichever dialog was shown last. Logout clears the stored user, blanks the token
 * and restarts at the login screen in a fresh task.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.setting;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.a863.core.appUpdateLibrary.BaseUpdateDialogFragment;
import com.a863.core.appUpdateLibrary.SimpleUpdateFragment;
import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseActivity;
import com.lannofen.wann.xumutangdailishang.bean.response.CheckUpdateResponse;
import com.lannofen.wann.xumutangdailishang.databinding.ActivitySetBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClient;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.tools.appupdata.VersionInfo;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;
import com.lannofen.wann.xumutangdailishang.view.AlertDialog;

/**
 * Implementing OnItemClickDialogListener lets each update dialog report its button clicks back to
 * onItemClick.
 */
public class SetActivity extends BaseActivity implements View.OnClickListener, SimpleUpdateFragment.OnItemClickDialogListener {
    ActivitySetBinding binding;

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set);

        binding.tvVersion.setText("V" + DataUtil.getAppVersionName(this));

    }

    @Override
    protected void setListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvMyAbout.setOnClickListener(this);
        binding.rlMyVersion.setOnClickListener(this);
        binding.btnExit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }else if (id == R.id.tv_my_about) {
            intent.setClass(this, AboutActivity.class);
            startActivity(intent);
        }else if (id == R.id.rl_my_version) {
            //版本更新
            if (DataUtil.isNetworkAvailable(this)) {
                if (!DataUtil.isFastDoubleClick()) {
                    checkUpdate();
                }
            } else {
                BToast.success(this).text("请检查网络连接").show();
            }

        }else if (id == R.id.btn_exit) {
            if (!DataUtil.isFastDoubleClick()) {
                new AlertDialog(this)
                        .builder()
                        .setMsg("确定要退出吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The user data and token are cleared before the login screen
                                // starts, so it comes up with no saved session. The token is
                                // stored as an empty string rather than removed.
                                UserUtil.clearUserInfo();
                                Prefs.putString("token", "");
                                Intent intent = new Intent();
                                // CLEAR_TASK together with NEW_TASK empties the whole back stack,
                                // so pressing back on the login screen cannot return to settings
                                // or earlier screens.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.setClass(SetActivity.this, LoginingActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                        .show();
            }
        }
    }

    //app版本更新
    SimpleUpdateFragment updateFragment = null;

    private void checkUpdate() {

        ApiClient.getInstance().checkUpdate("1", "2", new ResponseSubscriber<CheckUpdateResponse>() {

            @Override
            protected void onRealSuccess(CheckUpdateResponse checkUpdateResponse) {
                // This is a forced update when the server's minimum version code exceeds the local
                // code. For example, a minimum of 12 against a local 10 shows the dialog with
                // mustup set to true.
                if (checkUpdateResponse.getRMap().getApp_min_version() > com.lannofen.wann.xumutangdailishang.tools.appupdata.DataUtil.getVersionCode(SetActivity.this)) {
                    VersionInfo versionInfo = new VersionInfo();
                    versionInfo.setContent("版本更新内容\n" + checkUpdateResponse.getRMap().getUpdate_desc());
                    versionInfo.setTitle("版本更新");
                    versionInfo.setMustup(true);
                    versionInfo.setUrl(checkUpdateResponse.getRMap().getApp_url());
                    versionInfo.setViewStyle(10012);

                    // Each shown dialog replaces the field, so onItemClick always acts on the
                    // newest dialog.
                    updateFragment = new SimpleUpdateFragment();
                    updateFragment.setOnItemClickListener(SetActivity.this);
                    Bundle arg = new Bundle();
                    arg.putSerializable(BaseUpdateDialogFragment.INTENT_KEY, versionInfo);
                    updateFragment.setArguments(arg);
                    updateFragment.show(getFragmentManager(), "tag");
                } else if (checkUpdateResponse.getRMap().getApp_min_version() <= com.lannofen.wann.xumutangdailishang.tools.appupdata.DataUtil.getVersionCode(SetActivity.this)) {

                    // The server's app_version string is compared with the local code turned into
                    // a string. For example, "11" against 10 differs and shows an optional dialog,
                    // while "10" against 10 shows the up-to-date toast. Any mismatch counts,
                    // whether the server value is higher or lower.
                    if (!checkUpdateResponse.getRMap().getApp_version().equals("" + com.lannofen.wann.xumutangdailishang.tools.appupdata.DataUtil.getVersionCode(SetActivity.this))) {
                        VersionInfo versionInfo = new VersionInfo();
                        versionInfo.setContent("版本更新内容\n" + checkUpdateResponse.getRMap().getUpdate_desc());
                        versionInfo.setTitle("版本更新");
                        // mustup is false here, unlike the forced branch, so the dialog is shown
                        // as an optional update.
                        versionInfo.setMustup(false);
                        versionInfo.setUrl(checkUpdateResponse.getRMap().getApp_url());
                        versionInfo.setViewStyle(10012);
                        updateFragment = new SimpleUpdateFragment();
                        updateFragment.setOnItemClickListener(SetActivity.this);
                        Bundle arg = new Bundle();
                        arg.putSerializable(BaseUpdateDialogFragment.INTENT_KEY, versionInfo);
                        updateFragment.setArguments(arg);
                        updateFragment.show(getFragmentManager(), "tag");

                    } else {
                        BToast.success(SetActivity.this).text("已是最新版本！").show();
                    }
                } else {
                    BToast.success(SetActivity.this).text("已是最新版本！").show();
                }


            }

            // Token and server failures of the update check show the server's message; network
            // failures are ignored.
            @Override
            protected void onTokenError(CheckUpdateResponse checkUpdateResponse) {
                // The toast shows the msg text carried in the failed response.
                BToast.error(SetActivity.this).text(checkUpdateResponse.msg).show();
            }

            @Override
            protected void onOtherError(CheckUpdateResponse checkUpdateResponse) {
                BToast.error(SetActivity.this).text(checkUpdateResponse.msg).show();
            }

            @Override
            protected void onWifiError() {

            }
        });

    }

    @Override
    public void onItemClick(View view) {
        // The field stays null until a dialog has been created, and this check guards that case.
        if (updateFragment != null) {
            updateFragment.dismiss();
        }
    }

}
