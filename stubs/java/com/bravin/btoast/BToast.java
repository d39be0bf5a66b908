// Stand-in for the unserved BToast library: error/success toasts shown as plain Toasts, written from its callers.
package com.bravin.btoast;

import android.content.Context;
import android.widget.Toast;

public class BToast {
    private final Context mContext;
    private CharSequence mText;

    private BToast(Context context) {
        mContext = context;
    }

    public static BToast error(Context context) {
        return new BToast(context);
    }

    public static BToast success(Context context) {
        return new BToast(context);
    }

    public BToast text(CharSequence text) {
        mText = text;
        return this;
    }

    public void show() {
        Toast.makeText(mContext, mText, Toast.LENGTH_SHORT).show();
    }
}
