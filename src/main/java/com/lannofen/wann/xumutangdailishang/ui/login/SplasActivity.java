/*
 * Runs the app's opening screen and decides where the user goes next. On start, a second copy
 * launched from the launcher over an existing task closes at once; otherwise the layout is set and
 * checkUpdate asks the server for version data. That reply either shows an update dialog (forced
 * or optional) or calls next(). Every failure reply, and any click in the update dialog, waits
 * 2000 ms before calling next(). next() sends logged-in users to MainActivity and others through
 * YinsiDialog to LoginingActivity. mStart holds the last delayed step so Back and onDestroy can
 * cancel it.
 */
package com.lannofen.wann.xumutangdailishang.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.a863.core.appUpdateLibrary.BaseUpdateDialogFragment;
import com.a863.core.appUpdateLibrary.SimpleUpdateFragment;
import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.Base1Activity;
import com.lannofen.wann.xumutangdailishang.bean.response.CheckUpdateResponse;
import com.lannofen.wann.xumutangdailishang.databinding.ActivitySplasBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClient;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.tools.appupdata.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.appupdata.VersionInfo;
import com.lannofen.wann.xumutangdailishang.ui.MainActivity;
import com.lannofen.wann.xumutangdailishang.view.dialog.YinsiDialog;

/**
 * Registers itself as the update dialog's click listener, so a click in that dialog comes back to
 * onItemClick.
 */
public class SplasActivity extends Base1Activity implements SimpleUpdateFragment.OnItemClickDialogListener {

    /**
     * Static, so one queue is shared by every instance of this screen; anything posted here must
     * be removed through mStart or it still runs after this screen is gone.
     */
    private static Handler handler = new Handler();

    ActivitySplasBinding binding;
    @Override
    protected void init() {

        try {
            if(!isTaskRoot()) {//这个Activity如果不是该任务栈Task的根，就finish
                Intent intent = getIntent();
                if(intent != null) {
                    String action = intent.getAction();
                    // Only a MAIN plus LAUNCHER intent on a copy that is not the task root is
                    // closed, which returns the user to the task already running instead of
                    // stacking a new splash on it.
                    if(intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                        this.finish();
                        // Returning skips setContentView and checkUpdate, so this copy shows
                        // nothing and sends no request.
                        return;
                    }
                }
            }
        } catch (Exception e) {
            // A failure in this check falls through to the normal start below.
            e.printStackTrace();
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splas);
        // LIGHT_STATUS_BAR exists only from API 23, hence the version guard.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        checkUpdate();
    }
    @Override
    protected void setListener() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is taken here so the pending mStart is removed before finishing; otherwise next()
        // could still open another screen after the user left.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://返回键
                handler.removeCallbacks(mStart);
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows YinsiDialog to users who are not logged in. It is not cancelable, so the user must
     * press cancel, which closes this screen, or confirm, which opens LoginingActivity. The
     * isFinishing check avoids showing a dialog on a screen that is closing.
     */
    private void yinsi() {
        try {
            if (!isFinishing()) {
                new YinsiDialog(this).builder().
                        setQuxiaoButton(new View.OnClickListener() {//设置取消按钮
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        })
                        .setPositiveButton(new View.OnClickListener() {//设置确定按钮

                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(SplasActivity.this, LoginingActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        })
                        .setCancelable(false)
                        .show();
            }
        } catch (Exception e) {
            // If the dialog cannot be built or shown, the user goes straight to login rather than
            // being left on the splash.
            e.printStackTrace();
            startActivity(new Intent(SplasActivity.this,LoginingActivity.class));
            finish();
        }

    }


    private void next() {
        try {
            // An exception from isLogin is treated the same as not logged in.
            if (!UserUtil.isLogin()) {
               yinsi();
            } else {
                startActivity(new Intent(SplasActivity.this, MainActivity.class));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            yinsi();
        }
    }
    /**
     * Each error callback and onItemClick overwrite this, so only the most recently posted
     * runnable can be removed.
     */
    Runnable mStart = null;
    /**
     * Set only when an update dialog is shown; onItemClick acts only when it is non-null.
     */
    SimpleUpdateFragment updateFragment = null;
    // Kept so that onDestroy can drop a reply that comes after Back.
    ResponseSubscriber<CheckUpdateResponse> updateCheck = null;

    private void checkUpdate() {
        ApiClient.getInstance().checkUpdate(
                "1",
                "2",
                updateCheck = new ResponseSubscriber<CheckUpdateResponse>() {
                    @Override
                    protected void onRealSuccess(CheckUpdateResponse checkUpdateResponse) {
                        // The minimum version is compared as a number with the installed version
                        // code; for example, a minimum of 5 with code 4 shows a dialog with mustup
                        // true.
                        if (checkUpdateResponse.getRMap().getApp_min_version() > DataUtil.getVersionCode(SplasActivity.this)) {
                            //强制更新
                            VersionInfo versionInfo = new VersionInfo();
                            versionInfo.setContent("版本更新内容\n" + checkUpdateResponse.getRMap().getUpdate_desc());
                            versionInfo.setTitle("版本更新");
                            versionInfo.setMustup(true);
                            versionInfo.setUrl(checkUpdateResponse.getRMap().getApp_url());
                            versionInfo.setViewStyle(10012);
                            updateFragment = new SimpleUpdateFragment();
                            updateFragment.setOnItemClickListener(SplasActivity.this);
                            Bundle args = new Bundle();
                            args.putSerializable(BaseUpdateDialogFragment.INTENT_KEY, versionInfo);
                            updateFragment.setArguments(args);
                            updateFragment.show(getFragmentManager(), "tag");
                        } else if (checkUpdateResponse.getRMap().getApp_min_version() <= DataUtil.getVersionCode(SplasActivity.this)) {
                            // The latest version is compared as a string with the version code
                            // turned into text. For example, "7" with code 7 is equal and calls
                            // next(), while "7" with code 6 shows the optional dialog.
                            if (!checkUpdateResponse.getRMap().getApp_version().equals(DataUtil.getVersionCode(SplasActivity.this) + "")) {
                                VersionInfo versionInfo = new VersionInfo();
                                versionInfo.setContent("版本更新内容\n" + checkUpdateResponse.getRMap().getUpdate_desc());
                                versionInfo.setTitle("版本更新");
                                versionInfo.setMustup(false);
                                versionInfo.setUrl(checkUpdateResponse.getRMap().getApp_url());
                                versionInfo.setViewStyle(10012);
                                updateFragment = new SimpleUpdateFragment();
                                updateFragment.setOnItemClickListener(SplasActivity.this);
                                Bundle args = new Bundle();
                                args.putSerializable(BaseUpdateDialogFragment.INTENT_KEY, versionInfo);
                                updateFragment.setArguments(args);
                                updateFragment.show(getFragmentManager(), "tag");
                            }else {
                                next();
                            }
                        }else {
                            next();
                        }
                    }

                    @Override
                    protected void onTokenError(CheckUpdateResponse checkUpdateResponse) {

                        // The three failure callbacks keep the splash up for 2000 ms, then move on
                        // as if no update were needed.
                        mStart = new Runnable() {
                            @SuppressLint("NewApi")
                            public void run() {
                                next();
                            }
                        };
                        handler.postDelayed(mStart, 2000);
                    }
                    @Override
                    protected void onOtherError(CheckUpdateResponse checkUpdateResponse) {
                        mStart = new Runnable() {
                            @SuppressLint("NewApi")
                            public void run() {
                                next();
                            }
                        };
                        handler.postDelayed(mStart, 2000);
                    }

                    @Override
                    protected void onWifiError() {
                        mStart = new Runnable() {
                            @SuppressLint("NewApi")
                            public void run() {
                                next();
                            }
                        };
                        handler.postDelayed(mStart, 2000);
                    }
                }
        );
    }

    /**
     * The same path runs for every click the dialog reports. The shown code does not check which
     * view was clicked or whether the update was forced.
     */
    @Override
    public void onItemClick(View v) {
        if (updateFragment != null) {
            updateFragment.dismiss();
            mStart = new Runnable() {
                @SuppressLint("NewApi")
                public void run() {
                    next();
                }
            };
            handler.postDelayed(mStart, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the last delayed next() so it cannot run after this screen is destroyed.
        handler.removeCallbacks(mStart);
        // A second copy closed in init() sent no check.
        if (updateCheck != null) {
            updateCheck.unsubscribe();
        }
        finish();
    }
}
