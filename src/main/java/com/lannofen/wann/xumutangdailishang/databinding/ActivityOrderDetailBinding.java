/*
 * Exposes the views of the activity_order_detail layout as typed final fields and offers the same
 * inflate and bind factories as the order binding, keyed to this layout id. A concrete subclass
 * resolves the views and passes them to the protected constructor, which stores them. The static
 * methods either inflate the layout through DataBindingUtil or attach to a view that is already
 * inflated, then cast the result to this type. Overloads without a DataBindingComponent substitute
 * DataBindingUtil's default component before forwarding, so every route ends in one call per kind.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;

/**
 * Holds 31 view references, each assigned once in the constructor. Among plain widgets the layout
 * has two RecyclerViews, a NestedScrollView, a SmartRefreshLayout, a SpinKitView and a LoadingTip.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    /**
     * Filled by the subclass like every field below. The NonNull marks promise callers a view, so
     * each constructor argument must be non-null.
     */
    @NonNull
    public final TextView confirmTvAddressName;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final FrameLayout layoutTop;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llTyepDingdanId;
    @NonNull
    public final LoadingTip loadedTip;
    @NonNull
    public final TextView orderdetailBtnQueren;
    @NonNull
    public final ImageView orderdetailIvDingwei;
    @NonNull
    public final ImageView orderdetailIvKuaidi;
    /**
     * Declared as a CheckBox, not an ImageView, so callers can read and set its checked state and
     * listen for changes to it.
     */
    @NonNull
    public final CheckBox orderdetailIvShouyi;
    @NonNull
    public final ImageView orderdetailIvType;
    @NonNull
    public final RelativeLayout orderdetailRlAddress;
    @NonNull
    public final RelativeLayout orderdetailRlKuaidixinxi;
    @NonNull
    public final RelativeLayout orderdetailRlType;
    @NonNull
    public final TextView orderdetailTvAddress;
    @NonNull
    public final TextView orderdetailTvAddressName;
    @NonNull
    public final TextView orderdetailTvAddressPhone;
    @NonNull
    public final TextView orderdetailTvAllprice;
    @NonNull
    public final TextView orderdetailTvCreatTime;
    @NonNull
    public final TextView orderdetailTvShouyi;
    @NonNull
    public final TextView orderdetailTvTyepDingdanId;
    @NonNull
    public final TextView orderdetailTvTyepSonghuofangshi;
    @NonNull
    public final TextView orderdetailTvTyepTime;
    @NonNull
    public final TextView orderdetailTvType;
    /**
     * One of two separate lists in this layout, the other being recyclerViewKuaidi. A RecyclerView
     * shows nothing until callers give it an adapter and a layout manager, and each list needs its
     * own.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewKuaidi;
    /**
     * The SmartRefreshLayout is stored like any other view; its refresh and load listeners are set
     * by callers.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final SpinKitView spinkitview;
    @NonNull
    public final NestedScrollView svFirst;
    @NonNull
    public final TextView tvTitle;
    /**
     * Argument order follows the field names, so a subclass must place each view exactly. The two
     * RecyclerView parameters and the many TextView parameters share types, so swapping two of
     * them compiles but wires the wrong widget. _localFieldCount goes to the base class as the
     * number of observed fields.
     */
    protected ActivityOrderDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView confirmTvAddressName
        , ImageView ivBack
        , FrameLayout layoutTop
        , LinearLayout llBottom
        , LinearLayout llTyepDingdanId
        , LoadingTip loadedTip
        , TextView orderdetailBtnQueren
        , ImageView orderdetailIvDingwei
        , ImageView orderdetailIvKuaidi
        , CheckBox orderdetailIvShouyi
        , ImageView orderdetailIvType
        , RelativeLayout orderdetailRlAddress
        , RelativeLayout orderdetailRlKuaidixinxi
        , RelativeLayout orderdetailRlType
        , TextView orderdetailTvAddress
        , TextView orderdetailTvAddressName
        , TextView orderdetailTvAddressPhone
        , TextView orderdetailTvAllprice
        , TextView orderdetailTvCreatTime
        , TextView orderdetailTvShouyi
        , TextView orderdetailTvTyepDingdanId
        , TextView orderdetailTvTyepSonghuofangshi
        , TextView orderdetailTvTyepTime
        , TextView orderdetailTvType
        , RecyclerView recyclerView
        , RecyclerView recyclerViewKuaidi
        , SmartRefreshLayout refreshLayout
        , RelativeLayout rlRoot
        , SpinKitView spinkitview
        , NestedScrollView svFirst
        , TextView tvTitle
    ) {
        // The base keeps the component, the root and the field count; the lines below only store
        // the given views.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmTvAddressName = confirmTvAddressName;
        this.ivBack = ivBack;
        this.layoutTop = layoutTop;
        this.llBottom = llBottom;
        this.llTyepDingdanId = llTyepDingdanId;
        this.loadedTip = loadedTip;
        this.orderdetailBtnQueren = orderdetailBtnQueren;
        this.orderdetailIvDingwei = orderdetailIvDingwei;
        this.orderdetailIvKuaidi = orderdetailIvKuaidi;
        this.orderdetailIvShouyi = orderdetailIvShouyi;
        this.orderdetailIvType = orderdetailIvType;
        this.orderdetailRlAddress = orderdetailRlAddress;
        this.orderdetailRlKuaidixinxi = orderdetailRlKuaidixinxi;
        this.orderdetailRlType = orderdetailRlType;
        this.orderdetailTvAddress = orderdetailTvAddress;
        this.orderdetailTvAddressName = orderdetailTvAddressName;
        this.orderdetailTvAddressPhone = orderdetailTvAddressPhone;
        this.orderdetailTvAllprice = orderdetailTvAllprice;
        this.orderdetailTvCreatTime = orderdetailTvCreatTime;
        this.orderdetailTvShouyi = orderdetailTvShouyi;
        this.orderdetailTvTyepDingdanId = orderdetailTvTyepDingdanId;
        this.orderdetailTvTyepSonghuofangshi = orderdetailTvTyepSonghuofangshi;
        this.orderdetailTvTyepTime = orderdetailTvTyepTime;
        this.orderdetailTvType = orderdetailTvType;
        this.recyclerView = recyclerView;
        this.recyclerViewKuaidi = recyclerViewKuaidi;
        this.refreshLayout = refreshLayout;
        this.rlRoot = rlRoot;
        this.spinkitview = spinkitview;
        this.svFirst = svFirst;
        this.tvTitle = tvTitle;
    }
    /**
     * Inflates into root with the default component. root supplies layout parameters even when
     * attachToRoot is false.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil builds the binding registered for activity_order_detail. The cast throws
     * ClassCastException if that class does not extend this one.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and false, the root view has no parent layout parameters until it is
     * added to a container.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_order_detail, null, false, bindingComponent);
    }
    /**
     * Binds an existing activity_order_detail view with the default component.
     */
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind looks up or builds the binding for view under this layout id, and the result
     * is cast to this type.
     */
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderDetailBinding)bind(bindingComponent, view, R.layout.activity_order_detail);
    }
}
