package com.lannofen.wann.xumutangdailishang.view.dialog;

import android.content.Context;

/**
 * Outcome dialog of a purchase submit or receipt: the same one-button dialog as TijiaoziliaoDialog.
 */
public class JIezhenyeDialog extends TijiaoziliaoDialog {

    public JIezhenyeDialog(Context context) {
        super(context);
    }
}
