/*
 * Builds a two-button confirm dialog around a small callback interface. Callers show the returned
 * Dialog themselves and learn the choice through confirm or cancel.
 */
package com.lannofen.wann.xumutangdailishang.tools.permission;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Two-button dialog asking the user to grant a permission.
 */
public class DialogUtil {

    /**
     * One method runs per button press; closing the dialog with the back key or an outside touch
     * calls neither.
     */
    public interface DialogClickListener {
        void confirm();

        void cancel();
    }

    /**
     * Builds (does not show) a dialog; each button closes it and then calls the listener.
     */
    public static Dialog showSelectDialog(Context context, String title, String msg, String cancelText, String confirmText,
                                          final DialogClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissing before the callback lets the listener open another dialog or
                        // leave the screen without this one still showing.
                        dialog.dismiss();
                        listener.cancel();
                    }
                })
                .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        listener.confirm();
                    }
                })
                .create();
    }
}
