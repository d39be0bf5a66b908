/*
 * Exposes the views of the activity_shishikucun layout as public final fields. Static factories
 * create the binding either by inflating the layout or by binding a view tree that is already
 * inflated. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its counterpart, so only two inflate calls
 * and one bind call reach the library. A concrete subclass finds the views and hands them to the
 * protected constructor.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_shishikucun, each assigned once by the constructor.
 */
public abstract class ActivityShishikucunBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYujing;

  @NonNull
  public final TextView tvZhonglei;

  @NonNull
  public final TextView tvZongshu;

  /**
   * Views arrive in alphabetical order of the field names, not in layout order. Four of the
   * arguments share the type TextView, so passing two of them swapped still compiles but wires the
   * wrong views.
   */
  protected ActivityShishikucunBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivBack, LoadingTip loadedTip, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvTitle, TextView tvYujing, TextView tvZhonglei,
      TextView tvZongshu) {
    super(bindingComponent, root, localFieldCount);
    this.ivBack = ivBack;
    this.loadedTip = loadedTip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.tvYujing = tvYujing;
    this.tvZhonglei = tvZhonglei;
    this.tvZongshu = tvZongshu;
  }

  @NonNull
  public static ActivityShishikucunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShishikucunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return DataBindingUtil.<ActivityShishikucunBinding>inflate(inflater, R.layout.activity_shishikucun, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShishikucunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShishikucunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The null parent means the returned root is unattached, which suits callers that add it to a
    // parent themselves.
    return DataBindingUtil.<ActivityShishikucunBinding>inflate(inflater, R.layout.activity_shishikucun, null, false, component);
  }

  public static ActivityShishikucunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShishikucunBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an already inflated activity_shishikucun tree. The layout id tells the library which
    // binding type to create for it.
    return (ActivityShishikucunBinding)bind(component, view, R.layout.activity_shishikucun);
  }
}
