package com.lannofen.wann.xumutangdailishang.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Outcome dialog: a title, a message and one button that closes it and calls its listener.
 */
public class JIezhenyeDialog {

    private final Context context;
    private AlertDialog dialog;

    public JIezhenyeDialog(Context context) {
        this.context = context;
    }

    public JIezhenyeDialog builder() {
        dialog = new AlertDialog.Builder(context).create();
        return this;
    }

    public JIezhenyeDialog setTitle(String title, String msg, String button) {
        dialog.setTitle(title);
        dialog.setMessage(msg);
        return setPositiveButton(button, null);
    }

    public JIezhenyeDialog setPositiveButton(String text, final View.OnClickListener listener) {
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(dialog.getButton(which));
                }
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
