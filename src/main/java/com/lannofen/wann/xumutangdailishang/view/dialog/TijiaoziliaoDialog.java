package com.lannofen.wann.xumutangdailishang.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * The notice after the certification data went in: a title, a message and one button, which
 * closes the dialog and then calls its listener.
 */
public class TijiaoziliaoDialog {

    private final Context context;
    private AlertDialog dialog;

    public TijiaoziliaoDialog(Context context) {
        this.context = context;
    }

    public TijiaoziliaoDialog builder() {
        dialog = new AlertDialog.Builder(context).create();
        return this;
    }

    public TijiaoziliaoDialog setTitle(String title, String msg, String button) {
        dialog.setTitle(title);
        dialog.setMessage(msg);
        return setPositiveButton(button, null);
    }

    public TijiaoziliaoDialog setPositiveButton(String text, final View.OnClickListener listener) {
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

    public TijiaoziliaoDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
