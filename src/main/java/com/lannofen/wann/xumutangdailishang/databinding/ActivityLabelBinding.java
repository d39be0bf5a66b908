/*
 * Binds the activity_label layout to typed fields: two tag-flow containers, a refresh layout, a
 * spinner and a button. inflate builds the layout and bind wraps a view that already exists. The
 * overloads without a component pass DataBindingUtil's default component on to the overloads that
 * take one. The protected constructor is the only place the fields are set, and a subclass calls
 * it once with the views it resolved.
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
import android.widget.Button;

import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangdailishang.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityLabelBinding extends ViewDataBinding {
    @NonNull
    public final Button btPswLogin;
    @NonNull
    public final TagFlowLayout flowlayoutGuimo;
    @NonNull
    public final TagFlowLayout flowlayoutType;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SpinKitView spinkitview;
    /**
     * Parameter order decides which view lands in which field. The two TagFlowLayout arguments
     * share a type, so swapping them would compile but exchange flowlayoutGuimo and
     * flowlayoutType.
     */
    protected ActivityLabelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btPswLogin, TagFlowLayout flowlayoutGuimo, TagFlowLayout flowlayoutType,
        SmartRefreshLayout refreshLayout, SpinKitView spinkitview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btPswLogin = btPswLogin;
        this.flowlayoutGuimo = flowlayoutGuimo;
        this.flowlayoutType = flowlayoutType;
        this.refreshLayout = refreshLayout;
        this.spinkitview = spinkitview;
    }
    @NonNull
    public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates R.layout.activity_label; it is attached to root only if attachToRoot is true.
        return (ActivityLabelBinding)DataBindingUtil.<ActivityLabelBinding>inflate(inflater, R.layout.activity_label, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and no attaching, the returned root must be added to a container by
        // the caller.
        return (ActivityLabelBinding)DataBindingUtil.<ActivityLabelBinding>inflate(inflater, R.layout.activity_label, null, false, component);
    }
    public static ActivityLabelBinding bind(@NonNull View view) {
        // view must be the root of an activity_label inflation, because the binding is looked up
        // by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLabelBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the binding found for R.layout.activity_label is this class.
        return (ActivityLabelBinding)bind(component, view, R.layout.activity_label);
    }
}
