package com.lannofen.wann.xumutangdailishang.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import static com.lannofen.wann.xumutangdailishang.view.AlertDialog.closeThen;

/**
 * One-button notice (after the certification data went in, and as JIezhenyeDialog after a
 * purchase): a title, a message and one button, which closes the dialog and then calls its listener.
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

    public TijiaoziliaoDialog setPositiveButton(String text, View.OnClickListener listener) {
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, text, closeThen(dialog, listener));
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
