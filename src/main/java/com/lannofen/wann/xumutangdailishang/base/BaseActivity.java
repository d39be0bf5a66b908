package com.lannofen.wann.xumutangdailishang.base;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Base of the app's screens: Base1Activity's init() (content view, binding) and setListener(), and a loading dialog.
 */
public abstract class BaseActivity extends Base1Activity {

    private ProgressDialog loadingDialog;

    /**
     * Shows a modal loading dialog with the given text; cancleDialog closes it.
     */
    public void showDialog(Context context, String msg) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(context);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(msg);
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void cancleDialog(Context context) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
