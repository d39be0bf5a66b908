/*
 * Gives a typed handle on the big image pager screen's layout, which exposes no views by id, so
 * callers get only the root through the inherited members. Screens either inflate the layout with
 * one of the inflate overloads or wrap an already inflated view with bind. The overloads without a
 * component argument supply DataBindingUtil's default component and defer to the ones that take
 * it.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannofen.wann.xumutangdailishang.R;

/**
 * Binding of R.layout.activity_big_image_pager, which has no views with ids: it holds only the root.
 */
public abstract class ActivityBigImagePagerBinding extends android.databinding.ViewDataBinding {
  /**
   * Only a subclass constructs this, passing just the root and the count of observed fields.
   */
  protected ActivityBigImagePagerBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static ActivityBigImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBigImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.<ActivityBigImagePagerBinding>inflate(inflater, R.layout.activity_big_image_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBigImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBigImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityBigImagePagerBinding>inflate(inflater, R.layout.activity_big_image_pager, null, false, component);
  }

  public static ActivityBigImagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBigImagePagerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityBigImagePagerBinding)bind(component, view, R.layout.activity_big_image_pager);
  }
}
