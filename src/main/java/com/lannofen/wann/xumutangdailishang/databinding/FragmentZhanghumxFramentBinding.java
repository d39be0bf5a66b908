/*
 * Offers the layout only through inflate and bind factories and a constructor that forwards to the
 * base class. Overloads missing a component substitute DataBindingUtil.getDefaultComponent() and
 * forward to the overload that takes one. That overload calls DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.fragment_zhanghumx_frament.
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
 * Binding of R.layout.fragment_zhanghumx_frament, which has no views with ids: it holds only the root.
 */
public abstract class FragmentZhanghumxFramentBinding extends android.databinding.ViewDataBinding {
  /**
   * localFieldCount is forwarded untouched; the subclass passes 0.
   */
  protected FragmentZhanghumxFramentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static FragmentZhanghumxFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZhanghumxFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only provides layout parameters and the tree is not added to
    // it.
    return DataBindingUtil.<FragmentZhanghumxFramentBinding>inflate(inflater, R.layout.fragment_zhanghumx_frament, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZhanghumxFramentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZhanghumxFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent.
    return DataBindingUtil.<FragmentZhanghumxFramentBinding>inflate(inflater, R.layout.fragment_zhanghumx_frament, null, false, component);
  }

  public static FragmentZhanghumxFramentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentZhanghumxFramentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The returned binding is cast to this class, so view is expected to be this layout's root.
    return (FragmentZhanghumxFramentBinding)bind(component, view, R.layout.fragment_zhanghumx_frament);
  }
}
