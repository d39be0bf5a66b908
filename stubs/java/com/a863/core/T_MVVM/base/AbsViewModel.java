// Stand-in for the unserved com.a863.core library (in-house core), T_MVVM: the ViewModel base holding its repository, written from its callers.
package com.a863.core.T_MVVM.base;

import android.arch.lifecycle.ViewModel;

public abstract class AbsViewModel extends ViewModel {

    public AbsRepository mRepository = new AbsRepository();
}
