/*
 * Gives typed access to the two views of R.layout.fragment_message: a tab strip and a pager. The
 * inflate overloads create the view tree and the binding together. The bind overloads wrap a tree
 * already inflated from this layout. Overloads without a component forward to their sibling with
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies both views through the
 * protected constructor.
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

import com.lannofen.wann.xumutangdailishang.R;

/**
 * Holds the views of R.layout.fragment_message, each assigned once by the constructor.
 */
public abstract class FragmentMessageBinding extends android.databinding.ViewDataBinding {
  /**
   * The tab strip; unlike the other layouts' tabs fields, this one is named tablayout.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Both views are positional and have different types, so swapping them would not compile.
   */
  protected FragmentMessageBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TabLayout tablayout, ViewPager viewPager) {
    // localFieldCount sizes the listener slots that ViewDataBinding keeps for observable fields.
    super(bindingComponent, root, localFieldCount);
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and defaults only the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The parent supplies layout params for the root view. With attachToRoot true, the root view
    // is also added to that parent.
    return DataBindingUtil.<FragmentMessageBinding>inflate(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent leaves the root element's layout_* attributes unapplied and the view detached.
    return DataBindingUtil.<FragmentMessageBinding>inflate(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    // For a view already inflated from R.layout.fragment_message.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMessageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // ViewDataBinding.bind builds the binding registered for this layout id. The cast expects that
    // binding to be this type.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
