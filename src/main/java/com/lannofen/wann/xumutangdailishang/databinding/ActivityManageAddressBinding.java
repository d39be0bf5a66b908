/*
 * Declares the typed view fields of the address-management layout, plus static factories that
 * produce a binding for it. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_manage_address and casts the result to this type. The bind overloads instead
 * wrap a view that is already inflated. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor is the only place the final
 * view fields are assigned, so a subclass supplies all seven views when it is built.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.view.View;

public abstract class ActivityManageAddressBinding extends android.databinding.ViewDataBinding {
    // views
    @android.support.annotation.NonNull
    public final android.widget.Button buttonAdd;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivBack;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout layoutTop;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rlNull;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;

    /**
     * localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observable
     * fields from it. The views are stored in parameter order. A subclass passing two same-typed
     * views in swapped positions would compile but attach each field to the wrong view.
     */
    protected ActivityManageAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button buttonAdd
        , android.widget.ImageView ivBack
        , android.widget.FrameLayout layoutTop
        , android.support.v7.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.LinearLayout rlNull
        , android.widget.TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonAdd = buttonAdd;
        this.ivBack = ivBack;
        this.layoutTop = layoutTop;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlNull = rlNull;
        this.tvTitle = tvTitle;
    }

    @android.support.annotation.NonNull
    public static ActivityManageAddressBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so one set through
        // DataBindingUtil.setDefaultComponent also applies here.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityManageAddressBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters, and a null root supplies none.
        return (ActivityManageAddressBinding)android.databinding.DataBindingUtil.<ActivityManageAddressBinding>inflate(inflater, com.lannofen.wann.xumutangdailishang.R.layout.activity_manage_address, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityManageAddressBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument form below with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityManageAddressBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the returned root view has no layout params
        // until it is added to a parent.
        return (ActivityManageAddressBinding)android.databinding.DataBindingUtil.<ActivityManageAddressBinding>inflate(inflater, com.lannofen.wann.xumutangdailishang.R.layout.activity_manage_address, null, false, bindingComponent);
    }
    public static ActivityManageAddressBinding bind(@android.support.annotation.NonNull android.view.View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityManageAddressBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing the layout id tells the library which layout the view is expected to come from.
        // The view should be the root of an activity_manage_address hierarchy.
        return (ActivityManageAddressBinding)bind(bindingComponent, view, com.lannofen.wann.xumutangdailishang.R.layout.activity_manage_address);
    }
}
