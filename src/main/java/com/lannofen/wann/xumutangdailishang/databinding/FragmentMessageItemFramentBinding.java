/*
 * Exposes the refresh container, list and loading tip of the message-item layout as public final
 * fields. Static factories either inflate that layout or attach to a view already inflated from
 * it. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the ones that take one, so both paths end in DataBindingUtil.inflate or ViewDataBinding.bind
 * with R.layout.fragment_message_item_frament.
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

import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.fragment_message_item_frament, each assigned once by the constructor.
 */
public abstract class FragmentMessageItemFramentBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A subclass passes the views it found in the inflated tree, in the same order as the fields are
   * declared; localFieldCount goes to the base class unchanged.
   */
  protected FragmentMessageItemFramentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LoadingTip loadedTip, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.loadedTip = loadedTip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMessageItemFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only lends layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentMessageItemFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentMessageItemFramentBinding>inflate(inflater, R.layout.fragment_message_item_frament, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageItemFramentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageItemFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is used, so the tree comes back detached.
    return DataBindingUtil.<FragmentMessageItemFramentBinding>inflate(inflater, R.layout.fragment_message_item_frament, null, false, component);
  }

  public static FragmentMessageItemFramentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMessageItemFramentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base bind's result is cast to this class, so view is expected to be the root of this
    // layout.
    return (FragmentMessageItemFramentBinding)bind(component, view, R.layout.fragment_message_item_frament);
  }
}
