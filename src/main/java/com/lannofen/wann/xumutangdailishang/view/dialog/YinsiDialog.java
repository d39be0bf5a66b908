/*
 * Shows the user agreement and privacy notice with a 取消 and a 同意 button. builder() creates the
 * dialog with its fixed title and message. setQuxiaoButton and setPositiveButton attach a listener
 * to each button, and setCancelable decides whether anything else can close it. builder() must run
 * first, since every other method works on the dialog it creates.
 */
package com.lannofen.wann.xumutangdailishang.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import static com.lannofen.wann.xumutangdailishang.view.AlertDialog.closeThen;

/**
 * Privacy consent dialog shown before login: 取消 and 同意 each close it and then call their listener.
 */
public class YinsiDialog {

    private final Context context;
    private AlertDialog dialog;

    public YinsiDialog(Context context) {
        this.context = context;
    }

    public YinsiDialog builder() {
        dialog = new AlertDialog.Builder(context)
                .setTitle("用户协议和隐私政策")
                .setMessage("欢迎使用畜牧堂代理商！\n"
                        + "我们依据相关法律法规制定了《用户协议》和《隐私政策》，请您在使用前仔细阅读并充分理解。"
                        + "我们会按照《隐私政策》收集和使用您的手机号、身份及门店信息，用于登录、代理商认证和订单服务，"
                        + "未经您的同意不会向第三方提供。\n"
                        + "点击“同意”即表示您已阅读并同意上述协议；点击“取消”将退出应用。")
                .create();
        return this;
    }

    public YinsiDialog setQuxiaoButton(View.OnClickListener listener) {
        // Uses the negative slot, so 取消 sits in the dialog's usual cancel position.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", closeThen(dialog, listener));
        return this;
    }

    public YinsiDialog setPositiveButton(View.OnClickListener listener) {
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "同意", closeThen(dialog, listener));
        return this;
    }

    public YinsiDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        // With false, neither the back key nor a touch outside closes the dialog, which leaves the
        // two buttons as the only way out.
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
