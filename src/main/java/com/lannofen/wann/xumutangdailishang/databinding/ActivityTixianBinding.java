/*
 * Gives typed, final references to the twelve views of the activity_tixian layout, among them a
 * DeletableEditText, a Button and a SmartRefreshLayout. inflate creates the layout and bind wraps
 * an existing view of it. Both go through DataBindingUtil, which constructs the concrete subclass,
 * and that subclass fills the fields through the protected constructor. The overloads without a
 * DataBindingComponent fill in DataBindingUtil's default component and delegate.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.view.DeletableEditText;

/**
 * The fields are public and final, so callers read views directly but can never swap one after
 * construction.
 */
public abstract class ActivityTixianBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btTixian;

  @NonNull
  public final DeletableEditText etPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SpinKitView spinkitview;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvShouqufang;

  @NonNull
  public final TextView tvShouxufei;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuji;

  @NonNull
  public final TextView tvZhanghao;

  /**
   * Arguments are positional and are assigned in field order. If two TextView arguments were
   * swapped, the code would still compile but the wrong views would be wired.
   */
  protected ActivityTixianBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btTixian, DeletableEditText etPrice, ImageView ivBack,
      FrameLayout layoutTop, SmartRefreshLayout refreshLayout, SpinKitView spinkitview,
      TextView tvMoney, TextView tvShouqufang, TextView tvShouxufei, TextView tvTitle,
      TextView tvYuji, TextView tvZhanghao) {
    super(bindingComponent, root, localFieldCount);
    this.btTixian = btTixian;
    this.etPrice = etPrice;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.spinkitview = spinkitview;
    this.tvMoney = tvMoney;
    this.tvShouqufang = tvShouqufang;
    this.tvShouxufei = tvShouxufei;
    this.tvTitle = tvTitle;
    this.tvYuji = tvYuji;
    this.tvZhanghao = tvZhanghao;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only lends its
   * layout parameters.
   */
  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates R.layout.activity_tixian and returns the binding built for its
    // root.
    return android.databinding.DataBindingUtil.<ActivityTixianBinding>inflate(inflater, R.layout.activity_tixian, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null root with attachToRoot false creates the view detached and without parent layout
    // parameters.
    return android.databinding.DataBindingUtil.<ActivityTixianBinding>inflate(inflater, R.layout.activity_tixian, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from activity_tixian without inflating it
   * again.
   */
  public static ActivityTixianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTixianBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast narrows the base-class result for the activity_tixian layout id to this type.
    return (ActivityTixianBinding)bind(component, view, R.layout.activity_tixian);
  }
}
