// Stand-in for the unserved com.a863.core library (in-house core): base of the app-update dialog, written from its callers.
package com.a863.core.appUpdateLibrary;

import android.app.DialogFragment;

public abstract class BaseUpdateDialogFragment extends DialogFragment {
    public static final String INTENT_KEY = "update_version_info";
}
