/*
 * Gives the activity_splas layout a binding type with no view fields, only the root held by
 * ViewDataBinding. Static factories inflate the layout or bind an existing tree. Each overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and forwards to the
 * one that takes it.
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
 * Binding of R.layout.activity_splas, which has no views with ids: it holds only the root.
 */
public abstract class ActivitySplasBinding extends android.databinding.ViewDataBinding {
  /**
   * Only the field count goes up to the superclass, since there are no views to store.
   */
  protected ActivitySplasBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static ActivitySplasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySplasBinding>inflate(inflater, R.layout.activity_splas, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return DataBindingUtil.<ActivitySplasBinding>inflate(inflater, R.layout.activity_splas, null, false, component);
  }

  public static ActivitySplasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplasBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets the library pick the binding type for the given view.
    return (ActivitySplasBinding)bind(component, view, R.layout.activity_splas);
  }
}
