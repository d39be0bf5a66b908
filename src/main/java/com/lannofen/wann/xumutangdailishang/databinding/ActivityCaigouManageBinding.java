/*
 * Gives typed access to the ImageView, TabLayout and ViewPager of the purchase management screen's
 * layout. A screen inflates the layout with one of the inflate overloads, or wraps an existing
 * view with bind, and then reads the three public fields. The overloads without a component
 * argument supply DataBindingUtil's default component and defer to the ones that take it.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lannofen.wann.xumutangdailishang.R;

/**
 * Holds the views of R.layout.activity_caigou_manage, each assigned once by the constructor.
 */
public abstract class ActivityCaigouManageBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only a subclass constructs this; the three views differ in type, so passing them out of order
   * fails to compile.
   */
  protected ActivityCaigouManageBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivBack, TabLayout tablayout, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.ivBack = ivBack;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCaigouManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCaigouManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the layout is added to root; with false, root only lends layout
    // parameters.
    return DataBindingUtil.<ActivityCaigouManageBinding>inflate(inflater, R.layout.activity_caigou_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaigouManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCaigouManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching: the root view comes back detached and without a parent's layout
    // parameters.
    return DataBindingUtil.<ActivityCaigouManageBinding>inflate(inflater, R.layout.activity_caigou_manage, null, false, component);
  }

  public static ActivityCaigouManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCaigouManageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityCaigouManageBinding)bind(component, view, R.layout.activity_caigou_manage);
  }
}
