/*
 * Exposes the views of activity_zhanghumx, among them a TabLayout and a ViewPager, as public final
 * fields. Static factories inflate the layout or bind an already inflated tree. Overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent() and forward, so every path
 * ends in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_zhanghumx.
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
import android.widget.TextView;

import com.lannofen.wann.xumutangdailishang.R;

/**
 * Holds the views of R.layout.activity_zhanghumx, each assigned once by the constructor.
 */
public abstract class ActivityZhanghumxBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSousuo;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Three TextView arguments come one after another in alphabetical order of the field names:
   * tvEndTime, tvSousuo, tvStartTime. A caller must match them by name, because a swap still
   * compiles.
   */
  protected ActivityZhanghumxBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivBack, TabLayout tabs, TextView tvEndTime, TextView tvSousuo,
      TextView tvStartTime, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.ivBack = ivBack;
    this.tabs = tabs;
    this.tvEndTime = tvEndTime;
    this.tvSousuo = tvSousuo;
    this.tvStartTime = tvStartTime;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityZhanghumxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZhanghumxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree to root; false lets root only shape the layout parameters.
    return DataBindingUtil.<ActivityZhanghumxBinding>inflate(inflater, R.layout.activity_zhanghumx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhanghumxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZhanghumxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the returned root is detached for the caller to place.
    return DataBindingUtil.<ActivityZhanghumxBinding>inflate(inflater, R.layout.activity_zhanghumx, null, false, component);
  }

  public static ActivityZhanghumxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityZhanghumxBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an already inflated activity_zhanghumx tree, identified by its layout id.
    return (ActivityZhanghumxBinding)bind(component, view, R.layout.activity_zhanghumx);
  }
}
