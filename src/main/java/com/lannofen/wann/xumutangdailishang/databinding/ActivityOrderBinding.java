/*
 * Gives typed, final access to the views of the activity_order layout and creates that access
 * through static factories. Each factory either inflates the layout through DataBindingUtil or
 * binds a view that is already inflated, then casts the returned binding to this type. A concrete
 * subclass looks the views up and hands them to the protected constructor, which stores them.
 * Overloads without a DataBindingComponent forward to the overload that takes one, passing
 * DataBindingUtil's default component, so both routes end in the same call with the same layout
 * id.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.view.DeletableEditText;

/**
 * Abstract base whose 28 public view fields are each assigned once in the constructor and never
 * reassigned. Callers reach the widgets through these fields instead of looking them up by id.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityOrderBinding extends ViewDataBinding {
    /**
     * The NonNull marks on this and every following field promise callers a view, so the subclass
     * must pass a non-null reference in each constructor position.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView btnFoot;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final LinearLayout headLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final FrameLayout layoutTop;
    @NonNull
    public final LoadingTip loadedTipItem;
    @NonNull
    public final SpinKitView myprimaryFoot;
    @NonNull
    public final TextView orderBtnChuli;
    @NonNull
    public final TextView orderBtnChuliLine;
    @NonNull
    public final TextView orderBtnWeichuli;
    @NonNull
    public final TextView orderBtnWeichuliLine;
    @NonNull
    public final TextView orderTvAllNum;
    @NonNull
    public final TextView orderTvAllPrice;
    @NonNull
    public final TextView orderTvSousuo;
    @NonNull
    public final TextView orderTvThreeTenNum;
    @NonNull
    public final TextView orderTvThreeTenPrice;
    @NonNull
    public final TextView orderTvTodayNum;
    @NonNull
    public final TextView orderTvTodayPrice;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final TextView shoppingIvSousuo;
    @NonNull
    public final SpinKitView spinkitview;
    @NonNull
    public final TextView tvAddress1;
    @NonNull
    public final TextView tvProvince;
    @NonNull
    public final DeletableEditText tvSearch;
    @NonNull
    public final TextView tvTitle;
    /**
     * Parameters come in field-name order, not layout order, so a subclass must pass each view in
     * exactly this position. Many parameters are TextView, so swapping two of them still compiles
     * but wires the wrong widget to a field. _localFieldCount is the number of observable fields
     * the binding tracks, handed on to the base class.
     */
    protected ActivityOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , TextView btnFoot
        , CollapsingToolbarLayout collapsingToolbarLayout
        , LinearLayout headLayout
        , ImageView ivBack
        , FrameLayout layoutTop
        , LoadingTip loadedTipItem
        , SpinKitView myprimaryFoot
        , TextView orderBtnChuli
        , TextView orderBtnChuliLine
        , TextView orderBtnWeichuli
        , TextView orderBtnWeichuliLine
        , TextView orderTvAllNum
        , TextView orderTvAllPrice
        , TextView orderTvSousuo
        , TextView orderTvThreeTenNum
        , TextView orderTvThreeTenPrice
        , TextView orderTvTodayNum
        , TextView orderTvTodayPrice
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , CoordinatorLayout rootLayout
        , TextView shoppingIvSousuo
        , SpinKitView spinkitview
        , TextView tvAddress1
        , TextView tvProvince
        , DeletableEditText tvSearch
        , TextView tvTitle
    ) {
        // The base ViewDataBinding keeps the component, the root view and the observed-field
        // count; the assignments below only record the views passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnFoot = btnFoot;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.headLayout = headLayout;
        this.ivBack = ivBack;
        this.layoutTop = layoutTop;
        this.loadedTipItem = loadedTipItem;
        this.myprimaryFoot = myprimaryFoot;
        this.orderBtnChuli = orderBtnChuli;
        this.orderBtnChuliLine = orderBtnChuliLine;
        this.orderBtnWeichuli = orderBtnWeichuli;
        this.orderBtnWeichuliLine = orderBtnWeichuliLine;
        this.orderTvAllNum = orderTvAllNum;
        this.orderTvAllPrice = orderTvAllPrice;
        this.orderTvSousuo = orderTvSousuo;
        this.orderTvThreeTenNum = orderTvThreeTenNum;
        this.orderTvThreeTenPrice = orderTvThreeTenPrice;
        this.orderTvTodayNum = orderTvTodayNum;
        this.orderTvTodayPrice = orderTvTodayPrice;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.shoppingIvSousuo = shoppingIvSousuo;
        this.spinkitview = spinkitview;
        this.tvAddress1 = tvAddress1;
        this.tvProvince = tvProvince;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
    }
    /**
     * Inflates activity_order with the default component. Even with attachToRoot false, root still
     * supplies layout parameters to the inflated view; the view is just returned unattached.
     */
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Core inflating path: DataBindingUtil inflates the layout id and builds the binding
     * registered for it. The cast holds only while that registered class extends
     * ActivityOrderBinding; otherwise a ClassCastException is thrown here.
     */
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_order, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, for attaching later by hand, using the default component.
     */
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the root view gets no layout parameters from a parent
     * until it is added to a container.
     */
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_order, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_order, using the default component.
     */
    public static ActivityOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind looks up or builds the binding for view under the activity_order layout id;
     * the cast assumes that binding extends this class.
     */
    public static ActivityOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderBinding)bind(bindingComponent, view, R.layout.activity_order);
    }
}
