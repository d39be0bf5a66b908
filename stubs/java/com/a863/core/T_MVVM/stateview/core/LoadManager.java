// Stand-in for the unserved com.a863.core library (in-house core), T_MVVM: keeps which state view (or the content, after showSuccess) is shown, written from its callers.
package com.a863.core.T_MVVM.stateview.core;

public class LoadManager {

    /** The state shown (null: the content) and the value passed with it. */
    private Class<? extends BaseStateControl> state;
    private Object tag;

    public void showStateView(Class<? extends BaseStateControl> state, Object tag) {
        this.state = state;
        this.tag = tag;
    }

    public void showStateView(Class<? extends BaseStateControl> state) {
        showStateView(state, null);
    }

    public void showSuccess() {
        showStateView(null, null);
    }
}
