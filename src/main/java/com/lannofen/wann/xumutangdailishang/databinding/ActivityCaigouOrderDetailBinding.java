/*
 * Holds typed, final references to the views of the activity_caigou_order_detail layout, so screen
 * code can reach each view without a findViewById lookup. The static inflate and bind factories
 * pass the work to DataBindingUtil, which creates the concrete
 * ActivityCaigouOrderDetailBindingImpl and returns it through this abstract type. That subclass
 * locates each view and hands them to the protected constructor in a fixed order. Every reference
 * is fixed once construction finishes. The layout declares no binding variables, so the object
 * serves only as a view holder.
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
 * Kept abstract so the concrete subclass can own the dirty-flag and rebind logic, while callers
 * depend only on these view fields.
 */
public abstract class ActivityCaigouOrderDetailBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and read directly by screen code; names follow
   * the layout ids, for example R.id.iv_back becomes ivBack.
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
  public final LinearLayout llRight;

  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final TextView orderItemBtnDaifahuo;

  @NonNull
  public final TextView orderItemBtnShouhuo;

  @NonNull
  public final TextView orderItemBtnYishouhuo;

  @NonNull
  public final TextView orderItemTvPeisongfangshi;

  @NonNull
  public final TextView orderItemTvPrice;

  @NonNull
  public final ImageView orderdetailIvDingwei;

  @NonNull
  public final ImageView orderdetailIvKuaidi;

  @NonNull
  public final ImageView orderdetailIvOrder;

  @NonNull
  public final RelativeLayout orderdetailRlAddress;

  @NonNull
  public final RelativeLayout orderdetailRlKuaidixinxi;

  @NonNull
  public final RelativeLayout orderdetailRlOrderId;

  @NonNull
  public final TextView orderdetailTvAddress;

  @NonNull
  public final TextView orderdetailTvAddressName;

  @NonNull
  public final TextView orderdetailTvCreatTime;

  @NonNull
  public final TextView orderdetailTvOrderId;

  @NonNull
  public final TextView orderdetailTvOrderType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewKuaidi;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass fills this from slot 0 of its mapped array, which holds the root view passed to
   * the constructor, so it is the same view as getRoot().
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SpinKitView spinkitview;

  @NonNull
  public final NestedScrollView svFirst;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is the contract with the subclass, which picks each view from its bindings
   * array by index. When views are added or reordered, both lists must change together, or a field
   * receives the wrong view and a cast fails.
   */
  protected ActivityCaigouOrderDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView confirmTvAddressName, ImageView ivBack,
      FrameLayout layoutTop, LinearLayout llBottom, LinearLayout llRight, LoadingTip loadedTip,
      TextView orderItemBtnDaifahuo, TextView orderItemBtnShouhuo, TextView orderItemBtnYishouhuo,
      TextView orderItemTvPeisongfangshi, TextView orderItemTvPrice, ImageView orderdetailIvDingwei,
      ImageView orderdetailIvKuaidi, ImageView orderdetailIvOrder,
      RelativeLayout orderdetailRlAddress, RelativeLayout orderdetailRlKuaidixinxi,
      RelativeLayout orderdetailRlOrderId, TextView orderdetailTvAddress,
      TextView orderdetailTvAddressName, TextView orderdetailTvCreatTime,
      TextView orderdetailTvOrderId, TextView orderdetailTvOrderType, RecyclerView recyclerView,
      RecyclerView recyclerViewKuaidi, SmartRefreshLayout refreshLayout, RelativeLayout rlRoot,
      SpinKitView spinkitview, NestedScrollView svFirst, TextView tvNum, TextView tvTitle) {
    // The superclass must be set up first: it stores the component and the root, and sizes its
    // table of observed fields from _localFieldCount, which the subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTvAddressName = confirmTvAddressName;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.llBottom = llBottom;
    this.llRight = llRight;
    this.loadedTip = loadedTip;
    this.orderItemBtnDaifahuo = orderItemBtnDaifahuo;
    this.orderItemBtnShouhuo = orderItemBtnShouhuo;
    this.orderItemBtnYishouhuo = orderItemBtnYishouhuo;
    this.orderItemTvPeisongfangshi = orderItemTvPeisongfangshi;
    this.orderItemTvPrice = orderItemTvPrice;
    this.orderdetailIvDingwei = orderdetailIvDingwei;
    this.orderdetailIvKuaidi = orderdetailIvKuaidi;
    this.orderdetailIvOrder = orderdetailIvOrder;
    this.orderdetailRlAddress = orderdetailRlAddress;
    this.orderdetailRlKuaidixinxi = orderdetailRlKuaidixinxi;
    this.orderdetailRlOrderId = orderdetailRlOrderId;
    this.orderdetailTvAddress = orderdetailTvAddress;
    this.orderdetailTvAddressName = orderdetailTvAddressName;
    this.orderdetailTvCreatTime = orderdetailTvCreatTime;
    this.orderdetailTvOrderId = orderdetailTvOrderId;
    this.orderdetailTvOrderType = orderdetailTvOrderType;
    this.recyclerView = recyclerView;
    this.recyclerViewKuaidi = recyclerViewKuaidi;
    this.refreshLayout = refreshLayout;
    this.rlRoot = rlRoot;
    this.spinkitview = spinkitview;
    this.svFirst = svFirst;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityCaigouOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the new view to root, false uses root only for
   * layout parameters. The cast holds because R.layout.activity_caigou_order_detail resolves to
   * this binding type.
   */
  @NonNull
  public static ActivityCaigouOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityCaigouOrderDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_caigou_order_detail, root, attachToRoot, component);
  }

  /**
   * Convenience form that inflates a detached view with the default component.
   */
  @NonNull
  public static ActivityCaigouOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with false means the root view gets no parent layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static ActivityCaigouOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityCaigouOrderDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_caigou_order_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view, such as an activity's content view, instead of inflating a new
   * one.
   */
  public static ActivityCaigouOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to the superclass bind so the library builds the matching subclass over
   * the existing view tree.
   */
  public static ActivityCaigouOrderDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityCaigouOrderDetailBinding)bind(component, view, R.layout.activity_caigou_order_detail);
  }
}
