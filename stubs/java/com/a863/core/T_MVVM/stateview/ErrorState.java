// Stand-in for the unserved com.a863.core library (in-house core), T_MVVM: the error state view, written from its callers.
package com.a863.core.T_MVVM.stateview;

import com.a863.core.T_MVVM.stateview.core.BaseStateControl;

public class ErrorState extends BaseStateControl {
}
