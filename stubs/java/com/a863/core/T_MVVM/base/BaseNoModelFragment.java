// Stand-in for the unserved com.a863.core library (in-house core), T_MVVM: the data-binding fragment base, written from its callers.
package com.a863.core.T_MVVM.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a863.core.T_MVVM.stateview.core.LoadManager;

public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment {

    protected FragmentActivity activity;
    protected DB dataBinding;
    protected LoadManager loadManager = new LoadManager();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    protected DB initDataBinding(LayoutInflater inflater, int layoutId, ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        return dataBinding;
    }

    public void initView(Bundle savedInstanceState) {
    }

    protected View getViewById(int id) {
        return dataBinding.getRoot().findViewById(id);
    }
}
