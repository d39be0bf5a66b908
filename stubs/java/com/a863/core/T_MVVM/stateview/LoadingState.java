// Stand-in for the unserved com.a863.core library (in-house core), T_MVVM: the loading state view, written from its callers.
package com.a863.core.T_MVVM.stateview;

import com.a863.core.T_MVVM.stateview.core.BaseStateControl;

public class LoadingState extends BaseStateControl {
}
