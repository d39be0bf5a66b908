/*
 * Gives typed access to the two views of the main layout, and creates instances either by
 * inflating that layout or by wrapping a root view that was already inflated from it. Every
 * inflate and bind overload ends in DataBindingUtil; the shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. The concrete binding that
 * DataBindingUtil returns is cast to this type, and its constructor fills the two final fields
 * once.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lannofen.wann.xumutangdailishang.R;

/**
 * Holds the views of R.layout.activity_main: the page container and the bottom navigation bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationBar bottomNB;
    @NonNull
    public final FrameLayout container;
    /**
     * Subclasses pass the views they found in the inflated tree, and localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationBar bottomNB
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNB = bottomNB;
        this.container = container;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the root is returned detached, and its layout_
        // attributes are not turned into layout params.
        return (ActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of a tree inflated from activity_main, and the binding found for
        // it is cast to this type.
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
