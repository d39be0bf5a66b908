/*
 * Wraps the support library's AlertDialog in a chained builder. builder() must be called first,
 * since it creates the dialog that every setter and show() use. Both buttons are wired through
 * closeThen, which dismisses the dialog before calling the listener.
 */
package com.lannofen.wann.xumutangdailishang.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Confirmation dialog: new AlertDialog(context).builder().setMsg(..).setPositiveButton(..)
 * .setNegativeButton(..).show(). Each button closes the dialog and then calls its listener.
 */
public class AlertDialog {

    private final Context context;
    /**
     * Null until builder() runs, so calling a setter or show() before it throws a
     * NullPointerException.
     */
    private android.support.v7.app.AlertDialog dialog;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        // Each call makes a new dialog, dropping whatever was set before.
        dialog = new android.support.v7.app.AlertDialog.Builder(context).create();
        return this;
    }

    public AlertDialog setMsg(String msg) {
        dialog.setMessage(msg);
        return this;
    }

    public AlertDialog setTitle(String title) {
        dialog.setTitle(title);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        // The View listener gets this slot's Button, looked up when the click happens.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, text, closeThen(dialog, listener));
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, text, closeThen(dialog, listener));
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * The app's dialog buttons: close the dialog, then call the listener (if any) with the button.
     */
    public static DialogInterface.OnClickListener closeThen(final android.support.v7.app.AlertDialog dialog,
                                                            final View.OnClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // Dismissed first, so the listener can open another dialog or finish the activity
                // while this one is already closed.
                dialog.dismiss();
                if (listener != null) {
                    // getButton(which) maps the button constant to its Button view; with a null
                    // listener the click only closes the dialog.
                    listener.onClick(dialog.getButton(which));
                }
            }
        };
    }
}
