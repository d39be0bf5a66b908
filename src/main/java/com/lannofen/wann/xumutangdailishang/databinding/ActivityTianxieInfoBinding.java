/*
 * Gives typed, final references to the views of the activity_tianxie_info layout, so callers need
 * no findViewById lookups. A caller gets an instance from one of the inflate overloads, which
 * inflate the layout resource, or from bind, which wraps a view already inflated from it. In both
 * cases DataBindingUtil builds the concrete subclass, and that subclass passes each view into the
 * protected constructor. The overloads without a DataBindingComponent supply DataBindingUtil's
 * default component and delegate to the overloads that take one.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.view.DeletableEditText;

/**
 * Abstract, so only the concrete binding for this layout, which knows how to locate each view, can
 * build it. The nineteen public fields cannot change once the constructor returns.
 */
public abstract class ActivityTianxieInfoBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final DeletableEditText etAddress;

  @NonNull
  public final DeletableEditText etName;

  @NonNull
  public final DeletableEditText etNianxian;

  @NonNull
  public final DeletableEditText etZhicheng;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivImg;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SpinKitView spinkitview;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDanwei;

  @NonNull
  public final TextView tvJiami;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNianxian;

  @NonNull
  public final TextView tvQuyu;

  @NonNull
  public final TextView tvShenfenzhenghao;

  @NonNull
  public final TextView tvTouxiang;

  /**
   * Takes every view by position and assigns each to the matching field, so the argument order
   * must follow the field list. localFieldCount goes to the base class, which uses it to size its
   * set of observed fields.
   */
  protected ActivityTianxieInfoBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btNext, DeletableEditText etAddress, DeletableEditText etName,
      DeletableEditText etNianxian, DeletableEditText etZhicheng, ImageView ivBack,
      SimpleDraweeView ivImg, FrameLayout layoutTop, LoadingTip loadedTip,
      SmartRefreshLayout refreshLayout, SpinKitView spinkitview, TextView tvAddress,
      TextView tvDanwei, TextView tvJiami, TextView tvName, TextView tvNianxian, TextView tvQuyu,
      TextView tvShenfenzhenghao, TextView tvTouxiang) {
    super(bindingComponent, root, localFieldCount);
    this.btNext = btNext;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etNianxian = etNianxian;
    this.etZhicheng = etZhicheng;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.layoutTop = layoutTop;
    this.loadedTip = loadedTip;
    this.refreshLayout = refreshLayout;
    this.spinkitview = spinkitview;
    this.tvAddress = tvAddress;
    this.tvDanwei = tvDanwei;
    this.tvJiami = tvJiami;
    this.tvName = tvName;
    this.tvNianxian = tvNianxian;
    this.tvQuyu = tvQuyu;
    this.tvShenfenzhenghao = tvShenfenzhenghao;
    this.tvTouxiang = tvTouxiang;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, root only supplies layout
   * parameters and the inflated view is left unattached.
   */
  @NonNull
  public static ActivityTianxieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTianxieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates R.layout.activity_tianxie_info and builds the binding that matches
    // the inflated root.
    return android.databinding.DataBindingUtil.<ActivityTianxieInfoBinding>inflate(inflater, R.layout.activity_tianxie_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTianxieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, so the root view gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityTianxieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return android.databinding.DataBindingUtil.<ActivityTianxieInfoBinding>inflate(inflater, R.layout.activity_tianxie_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_tianxie_info instead of inflating a new one,
   * supplying the default component as the inflate overloads do.
   */
  public static ActivityTianxieInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTianxieInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base-class bind builds the binding for this layout id and view, and the cast narrows its
    // result to this type.
    return (ActivityTianxieInfoBinding)bind(component, view, R.layout.activity_tianxie_info);
  }
}
