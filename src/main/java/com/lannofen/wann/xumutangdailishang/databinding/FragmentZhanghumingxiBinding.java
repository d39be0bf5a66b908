/*
 * Keeps a LoadingTip, two TextViews named month and tvPrice, a RecyclerView and a
 * SmartRefreshLayout of the layout as public final fields, each received through the protected
 * constructor. Static inflate overloads build the layout via DataBindingUtil.inflate, and bind
 * overloads attach to an inflated view via ViewDataBinding.bind. Overloads lacking a component
 * fall back to DataBindingUtil.getDefaultComponent().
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.fragment_zhanghumingxi, each assigned once by the constructor.
 */
public abstract class FragmentZhanghumingxiBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final TextView month;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvPrice;

  /**
   * month and tvPrice are both TextViews, so only this declaration fixes their argument order:
   * swapping them still compiles and binds each field to the other view.
   */
  protected FragmentZhanghumingxiBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LoadingTip loadedTip, TextView month, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvPrice) {
    super(bindingComponent, root, localFieldCount);
    this.loadedTip = loadedTip;
    this.month = month;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static FragmentZhanghumingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZhanghumingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree to root; false leaves it detached, with root only lending
    // layout parameters.
    return DataBindingUtil.<FragmentZhanghumingxiBinding>inflate(inflater, R.layout.fragment_zhanghumingxi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZhanghumingxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZhanghumingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with no parent.
    return DataBindingUtil.<FragmentZhanghumingxiBinding>inflate(inflater, R.layout.fragment_zhanghumingxi, null, false, component);
  }

  public static FragmentZhanghumingxiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentZhanghumingxiBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view should be the root of this layout, since the result is cast to this class.
    return (FragmentZhanghumingxiBinding)bind(component, view, R.layout.fragment_zhanghumingxi);
  }
}
