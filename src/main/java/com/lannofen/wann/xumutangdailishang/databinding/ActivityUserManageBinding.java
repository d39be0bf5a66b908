/*
 * Holds typed, final references to nineteen views of the activity_user_manage layout. Among them
 * are a CoordinatorLayout, an AppBarLayout, a CollapsingToolbarLayout, a TabLayout, a
 * CustomViewPager, a SmartRefreshLayout, a LoadingTip and a group of TextViews. Instances come
 * from the inflate overloads, which inflate the layout, or from bind, which wraps a view already
 * inflated from it. DataBindingUtil builds the concrete subclass, which passes each view to the
 * protected constructor. Overloads without a DataBindingComponent supply DataBindingUtil's default
 * one and delegate to the overload that takes it.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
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
import com.lannofen.wann.xumutangdailishang.view.gundongtoutiao.CustomViewPager;

/**
 * Abstract, because only the layout-specific subclass can locate the views, so callers use the
 * static factories rather than constructing this type.
 */
public abstract class ActivityUserManageBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final CustomViewPager mainVpContainer;

  @NonNull
  public final TextView orderTvAllNum;

  @NonNull
  public final TextView orderTvAllPrice;

  @NonNull
  public final TextView orderTvArea;

  @NonNull
  public final TextView orderTvThreeTenNum;

  @NonNull
  public final TextView orderTvThreeTenPrice;

  @NonNull
  public final TextView orderTvTodayNum;

  @NonNull
  public final TextView orderTvTodayPrice;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final SpinKitView spinkitview;

  @NonNull
  public final TabLayout toolbarTab;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every view is supplied by position and stored unchanged. localFieldCount goes to the base
   * class, which uses it to size its set of observed fields.
   */
  protected ActivityUserManageBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, LinearLayout headLayout, ImageView ivBack,
      FrameLayout layoutTop, LoadingTip loadedTip, CustomViewPager mainVpContainer,
      TextView orderTvAllNum, TextView orderTvAllPrice, TextView orderTvArea,
      TextView orderTvThreeTenNum, TextView orderTvThreeTenPrice, TextView orderTvTodayNum,
      TextView orderTvTodayPrice, SmartRefreshLayout refreshLayout, CoordinatorLayout rootLayout,
      SpinKitView spinkitview, TabLayout toolbarTab, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headLayout = headLayout;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.loadedTip = loadedTip;
    this.mainVpContainer = mainVpContainer;
    this.orderTvAllNum = orderTvAllNum;
    this.orderTvAllPrice = orderTvAllPrice;
    this.orderTvArea = orderTvArea;
    this.orderTvThreeTenNum = orderTvThreeTenNum;
    this.orderTvThreeTenPrice = orderTvThreeTenPrice;
    this.orderTvTodayNum = orderTvTodayNum;
    this.orderTvTodayPrice = orderTvTodayPrice;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.spinkitview = spinkitview;
    this.toolbarTab = toolbarTab;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether root becomes the parent or
   * only lends its layout parameters.
   */
  @NonNull
  public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // R.layout.activity_user_manage selects the layout DataBindingUtil inflates and the binding it
    // builds for the result.
    return android.databinding.DataBindingUtil.<ActivityUserManageBinding>inflate(inflater, R.layout.activity_user_manage, root, attachToRoot, component);
  }

  /**
   * The shortest form uses no parent, no attach and the default component.
   */
  @NonNull
  public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null root the result is detached, so the caller still has to place getRoot() into a
    // container or pass it to setContentView.
    return android.databinding.DataBindingUtil.<ActivityUserManageBinding>inflate(inflater, R.layout.activity_user_manage, null, false, component);
  }

  /**
   * Reuses an existing view tree of this layout instead of inflating a new one, supplying the
   * default component.
   */
  public static ActivityUserManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserManageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast narrows the base-class result for this layout id to ActivityUserManageBinding.
    return (ActivityUserManageBinding)bind(component, view, R.layout.activity_user_manage);
  }
}
