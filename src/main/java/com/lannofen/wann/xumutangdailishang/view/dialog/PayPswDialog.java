/*
 * Asks for a numeric payment password. builder() creates the masked field and the dialog with 取消,
 * setPositiveButton wires the confirm button, and the listener reads the digits through
 * getEditText. builder() must run before the other methods, since they use the field and dialog it
 * creates.
 */
package com.lannofen.wann.xumutangdailishang.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import static com.lannofen.wann.xumutangdailishang.view.AlertDialog.closeThen;

/**
 * Asks for the withdrawal password: the positive button closes the dialog and calls its listener,
 * which reads the password with getEditText().
 */
public class PayPswDialog {

    private final Context context;
    private AlertDialog dialog;
    private EditText editText;

    public PayPswDialog(Context context) {
        this.context = context;
    }

    public PayPswDialog builder() {
        editText = new EditText(context);
        // The number class with the password variation gives a digit keyboard and hides the digits
        // as they are typed.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setHint("请输入支付密码");
        dialog = new AlertDialog.Builder(context)
                .setTitle("支付密码")
                .setView(editText)
                .setNegativeButton("取消", null)
                .create();
        return this;
    }

    public PayPswDialog setPositiveButton(String text, View.OnClickListener listener) {
        // The click handler comes from the shared closeThen; the text is not checked here, so an
        // empty password reaches the listener too.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, text, closeThen(dialog, listener));
        return this;
    }

    public String getEditText() {
        return editText.getText().toString();
    }

    public void show() {
        dialog.show();
    }
}
