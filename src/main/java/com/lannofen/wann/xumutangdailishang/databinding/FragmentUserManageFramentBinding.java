/*
 * Keeps five views of the layout as public final fields set by the protected constructor: a
 * DeletableEditText, a TextView, a SmartRefreshLayout, a RecyclerView and a LoadingTip. Static
 * inflate overloads create the layout through DataBindingUtil.inflate, and bind overloads wrap an
 * already inflated view through ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the variant that accepts one.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.view.DeletableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.fragment_user_manage_frament, each assigned once by the constructor.
 */
public abstract class FragmentUserManageFramentBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView shoppingIvSousuo;

  @NonNull
  public final DeletableEditText tvSearch;

  /**
   * A subclass passes the views in field declaration order; localFieldCount goes to the base class
   * as is.
   */
  protected FragmentUserManageFramentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LoadingTip loadedTip, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView shoppingIvSousuo, DeletableEditText tvSearch) {
    super(bindingComponent, root, localFieldCount);
    this.loadedTip = loadedTip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shoppingIvSousuo = shoppingIvSousuo;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentUserManageFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserManageFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree stays
    // detached.
    return DataBindingUtil.<FragmentUserManageFramentBinding>inflate(inflater, R.layout.fragment_user_manage_frament, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserManageFramentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserManageFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the tree is inflated without parent layout parameters.
    return DataBindingUtil.<FragmentUserManageFramentBinding>inflate(inflater, R.layout.fragment_user_manage_frament, null, false, component);
  }

  public static FragmentUserManageFramentBinding bind(@NonNull View view) {
    // Same default-component substitution as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUserManageFramentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base bind's result is cast to this type, so view is expected to be this layout's root.
    return (FragmentUserManageFramentBinding)bind(component, view, R.layout.fragment_user_manage_frament);
  }
}
