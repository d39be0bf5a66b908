/*
 * Holds typed references to the views of R.layout.activity_mingxi_detail and offers static ways to
 * inflate that layout or wrap a copy that is already inflated. Overloads without a
 * DataBindingComponent fetch the default component from DataBindingUtil and forward to their
 * counterparts. Each result is cast back to this type. The constructor, run by a concrete
 * subclass, stores the views it is given and passes the component, root and local field count up
 * to ViewDataBinding.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityMingxiDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnDetail;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivType;
    @NonNull
    public final android.widget.FrameLayout layoutTop;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.github.ybq.android.spinkit.SpinKitView spinkitview;
    @NonNull
    public final android.widget.TextView tvDongwuType;
    @NonNull
    public final android.widget.TextView tvId;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTime1;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvYaopinPrice;
    @NonNull
    public final android.widget.TextView tvZhuangtai;

    /**
     * The view arguments follow the order of the field declarations, so a subclass must supply
     * them in that order. _localFieldCount is the number of observable fields ViewDataBinding
     * tracks.
     */
    protected ActivityMingxiDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnDetail
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivType
        , android.widget.FrameLayout layoutTop
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , com.github.ybq.android.spinkit.SpinKitView spinkitview
        , android.widget.TextView tvDongwuType
        , android.widget.TextView tvId
        , android.widget.TextView tvName
        , android.widget.TextView tvPrice
        , android.widget.TextView tvTime
        , android.widget.TextView tvTime1
        , android.widget.TextView tvTitle
        , android.widget.TextView tvYaopinPrice
        , android.widget.TextView tvZhuangtai
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDetail = btnDetail;
        this.ivBack = ivBack;
        this.ivType = ivType;
        this.layoutTop = layoutTop;
        this.refreshLayout = refreshLayout;
        this.spinkitview = spinkitview;
        this.tvDongwuType = tvDongwuType;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvTime1 = tvTime1;
        this.tvTitle = tvTitle;
        this.tvYaopinPrice = tvYaopinPrice;
        this.tvZhuangtai = tvZhuangtai;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the inflated root is not
     * added to it.
     */
    @NonNull
    public static ActivityMingxiDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMingxiDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_mingxi_detail and creates its binding; the
        // cast gives callers this type directly.
        return (ActivityMingxiDetailBinding)android.databinding.DataBindingUtil.<ActivityMingxiDetailBinding>inflate(inflater, com.lannofen.wann.xumutangdailishang.R.layout.activity_mingxi_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * For inflating with no parent, using the default component.
     */
    @NonNull
    public static ActivityMingxiDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMingxiDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root view detached and without parent
        // layout parameters.
        return (ActivityMingxiDetailBinding)android.databinding.DataBindingUtil.<ActivityMingxiDetailBinding>inflate(inflater, com.lannofen.wann.xumutangdailishang.R.layout.activity_mingxi_detail, null, false, bindingComponent);
    }
    /**
     * Use on a view already inflated from activity_mingxi_detail; nothing is inflated here.
     */
    public static ActivityMingxiDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMingxiDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build around the existing view.
        return (ActivityMingxiDetailBinding)bind(bindingComponent, view, com.lannofen.wann.xumutangdailishang.R.layout.activity_mingxi_detail);
    }
}
