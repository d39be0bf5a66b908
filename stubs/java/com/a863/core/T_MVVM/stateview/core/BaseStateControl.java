// Stand-in for the unserved com.a863.core library (in-house core), T_MVVM: the base of the state views a LoadManager shows, written from its callers.
package com.a863.core.T_MVVM.stateview.core;

public abstract class BaseStateControl {
}
