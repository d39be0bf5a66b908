// Stand-in for the unserved com.a863.core library (in-house core), T_MVVM: the repository with its load-state codes ("1".."5"), written from its callers.
package com.a863.core.T_MVVM.base;

import android.arch.lifecycle.MutableLiveData;

public class AbsRepository {

    public MutableLiveData<String> loadState = new MutableLiveData<>();
}
