/*
 * Creates the binding for the renzheng layout, either by inflating it or by wrapping a root view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their fuller counterparts, so every path ends in
 * DataBindingUtil and yields the concrete subclass registered for this layout.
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
 * Binding of R.layout.activity_renzheng, which has no views with ids: it holds only the root.
 */
public abstract class ActivityRenzhengBinding extends android.databinding.ViewDataBinding {
  /**
   * localFieldCount goes straight to ViewDataBinding, and there are no view fields to assign.
   */
  protected ActivityRenzhengBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static ActivityRenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The type argument lets the result come back as this type without a written cast; a binding
    // of another type fails with ClassCastException.
    return DataBindingUtil.<ActivityRenzhengBinding>inflate(inflater, R.layout.activity_renzheng, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRenzhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing null and false returns the root unattached, with no layout params taken from a
    // parent.
    return DataBindingUtil.<ActivityRenzhengBinding>inflate(inflater, R.layout.activity_renzheng, null, false, component);
  }

  public static ActivityRenzhengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRenzhengBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityRenzhengBinding)bind(component, view, R.layout.activity_renzheng);
  }
}
