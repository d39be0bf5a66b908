/*
 * Holds typed references to the views of R.layout.activity_mendian and offers static ways to
 * inflate that layout or attach to a copy that is already inflated. Each inflate overload without
 * a DataBindingComponent takes the default component from DataBindingUtil and forwards to its
 * counterpart. The result from DataBindingUtil is cast back to this type. The constructor, called
 * by a concrete subclass, only stores the views it is handed.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityMendianBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so it points at the same view for
     * the life of the binding.
     */
    @NonNull
    public final android.widget.Button btNext;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivDiannei;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivDianneiShili;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivMentou;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivMentouShili;
    @NonNull
    public final android.widget.FrameLayout layoutTop;
    @NonNull
    public final com.lannofen.wann.xumutangdailishang.tools.LoadingTip loadedTip;
    @NonNull
    public final android.widget.RelativeLayout rlBottom;
    @NonNull
    public final android.widget.TextView tvYinsixieyi;
    @NonNull
    public final android.widget.ImageView xmqIvXieyi;
    @NonNull
    public final android.widget.LinearLayout xmqLlXieyi;
    @NonNull
    public final android.widget.TextView xmqTvZhuyi;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable local fields. The view
     * arguments come in the order the fields are declared, so a subclass must pass them in that
     * order.
     */
    protected ActivityMendianBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btNext
        , android.widget.ImageView ivBack
        , com.facebook.drawee.view.SimpleDraweeView ivDiannei
        , com.facebook.drawee.view.SimpleDraweeView ivDianneiShili
        , com.facebook.drawee.view.SimpleDraweeView ivMentou
        , com.facebook.drawee.view.SimpleDraweeView ivMentouShili
        , android.widget.FrameLayout layoutTop
        , com.lannofen.wann.xumutangdailishang.tools.LoadingTip loadedTip
        , android.widget.RelativeLayout rlBottom
        , android.widget.TextView tvYinsixieyi
        , android.widget.ImageView xmqIvXieyi
        , android.widget.LinearLayout xmqLlXieyi
        , android.widget.TextView xmqTvZhuyi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.ivBack = ivBack;
        this.ivDiannei = ivDiannei;
        this.ivDianneiShili = ivDianneiShili;
        this.ivMentou = ivMentou;
        this.ivMentouShili = ivMentouShili;
        this.layoutTop = layoutTop;
        this.loadedTip = loadedTip;
        this.rlBottom = rlBottom;
        this.tvYinsixieyi = tvYinsixieyi;
        this.xmqIvXieyi = xmqIvXieyi;
        this.xmqLlXieyi = xmqLlXieyi;
        this.xmqTvZhuyi = xmqTvZhuyi;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned root view is
     * not added to it.
     */
    @NonNull
    public static ActivityMendianBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMendianBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_mendian and builds the binding for it; the
        // cast narrows its return value to this type.
        return (ActivityMendianBinding)android.databinding.DataBindingUtil.<ActivityMendianBinding>inflate(inflater, com.lannofen.wann.xumutangdailishang.R.layout.activity_mendian, root, attachToRoot, bindingComponent);
    }
    /**
     * For inflating with no parent, through the default component.
     */
    @NonNull
    public static ActivityMendianBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMendianBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the root view stays detached and gets no
        // layout parameters from a parent.
        return (ActivityMendianBinding)android.databinding.DataBindingUtil.<ActivityMendianBinding>inflate(inflater, com.lannofen.wann.xumutangdailishang.R.layout.activity_mendian, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_mendian; no inflation happens here.
     */
    public static ActivityMendianBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMendianBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing the layout id lets ViewDataBinding build the binding for activity_mendian around
        // the existing view.
        return (ActivityMendianBinding)bind(bindingComponent, view, com.lannofen.wann.xumutangdailishang.R.layout.activity_mendian);
    }
}
