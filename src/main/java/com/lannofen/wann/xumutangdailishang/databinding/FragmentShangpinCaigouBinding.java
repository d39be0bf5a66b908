/*
 * Keeps thirteen views of the layout as public final fields, each handed in once by the protected
 * constructor: a RelativeLayout, a MyProgressView, a SmartRefreshLayout, a RecyclerView, a
 * LoadingTip and eight TextViews. Static inflate overloads build the layout from a LayoutInflater,
 * optionally under a parent, while bind overloads wrap a view that is already inflated. Each
 * overload lacking a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to its sibling that takes one.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.view.MyProgressView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.fragment_shangpin_caigou, each assigned once by the constructor.
 */
public abstract class FragmentShangpinCaigouBinding extends android.databinding.ViewDataBinding {
  /**
   * Every field is final and annotated non-null, so each stays the same view for the binding's
   * whole life.
   */
  @NonNull
  public final RelativeLayout confirmRlAddress;

  @NonNull
  public final TextView confirmTvAddress;

  @NonNull
  public final TextView confirmTvAddressName;

  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final MyProgressView progress1;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvShopcart;

  @NonNull
  public final TextView tvNumJian;

  @NonNull
  public final TextView tvNumZhonglei;

  @NonNull
  public final TextView tvShopcartAddselect;

  @NonNull
  public final TextView tvShopcartSubmit;

  @NonNull
  public final TextView tvShopcartTotalprice;

  @NonNull
  public final TextView tvXinyuzhi;

  /**
   * Arguments arrive in the order the fields are declared, not the order of the layout. Eight of
   * them share the TextView type, so a subclass that swapped two of those would still compile yet
   * bind the wrong views.
   */
  protected FragmentShangpinCaigouBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RelativeLayout confirmRlAddress, TextView confirmTvAddress,
      TextView confirmTvAddressName, LoadingTip loadedTip, MyProgressView progress1,
      SmartRefreshLayout refreshLayout, RecyclerView rlvShopcart, TextView tvNumJian,
      TextView tvNumZhonglei, TextView tvShopcartAddselect, TextView tvShopcartSubmit,
      TextView tvShopcartTotalprice, TextView tvXinyuzhi) {
    // localFieldCount is passed straight through; the subclass supplies 0.
    super(bindingComponent, root, localFieldCount);
    this.confirmRlAddress = confirmRlAddress;
    this.confirmTvAddress = confirmTvAddress;
    this.confirmTvAddressName = confirmTvAddressName;
    this.loadedTip = loadedTip;
    this.progress1 = progress1;
    this.refreshLayout = refreshLayout;
    this.rlvShopcart = rlvShopcart;
    this.tvNumJian = tvNumJian;
    this.tvNumZhonglei = tvNumZhonglei;
    this.tvShopcartAddselect = tvShopcartAddselect;
    this.tvShopcartSubmit = tvShopcartSubmit;
    this.tvShopcartTotalprice = tvShopcartTotalprice;
    this.tvXinyuzhi = tvXinyuzhi;
  }

  @NonNull
  public static FragmentShangpinCaigouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShangpinCaigouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout
    // parameters.
    return DataBindingUtil.<FragmentShangpinCaigouBinding>inflate(inflater, R.layout.fragment_shangpin_caigou, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShangpinCaigouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShangpinCaigouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment.
    return DataBindingUtil.<FragmentShangpinCaigouBinding>inflate(inflater, R.layout.fragment_shangpin_caigou, null, false, component);
  }

  public static FragmentShangpinCaigouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShangpinCaigouBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only if the base bind yields a binding of this layout, so view should be that
    // layout's root.
    return (FragmentShangpinCaigouBinding)bind(component, view, R.layout.fragment_shangpin_caigou);
  }
}
