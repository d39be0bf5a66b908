/*
 * Gives typed access to the three views of R.layout.fragment_help_item: a loading tip, a list and
 * a pull-to-refresh container. The inflate overloads build the view tree and the binding together.
 * The bind overloads wrap a tree already inflated from this layout. Each overload without a
 * component forwards to its sibling with DataBindingUtil's default component. A concrete subclass
 * supplies the views through the protected constructor.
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
 * Holds the views of R.layout.fragment_help_item, each assigned once by the constructor.
 */
public abstract class FragmentHelpItemBinding extends android.databinding.ViewDataBinding {
  /**
   * A project view class found under R.id.loadedTip.
   */
  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The pull-to-refresh container from the SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentHelpItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LoadingTip loadedTip, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // localFieldCount tells ViewDataBinding how many observable fields need listener slots.
    super(bindingComponent, root, localFieldCount);
    this.loadedTip = loadedTip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent and attach choice and defaults only the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The parent gives the root view its layout params. attachToRoot decides whether the root view
    // is also added to it.
    return DataBindingUtil.<FragmentHelpItemBinding>inflate(inflater, R.layout.fragment_help_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the root element's layout_* attributes are not applied and the view is
    // returned unattached.
    return DataBindingUtil.<FragmentHelpItemBinding>inflate(inflater, R.layout.fragment_help_item, null, false, component);
  }

  public static FragmentHelpItemBinding bind(@NonNull View view) {
    // Meant for a view already inflated from R.layout.fragment_help_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHelpItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // ViewDataBinding.bind creates the binding registered for this layout id. The cast expects it
    // to be this type.
    return (FragmentHelpItemBinding)bind(component, view, R.layout.fragment_help_item);
  }
}
