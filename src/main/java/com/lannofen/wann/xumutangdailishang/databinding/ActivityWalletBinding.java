/*
 * Exposes the views of the activity_wallet layout as public final fields. Static factories inflate
 * the layout or bind an already inflated tree. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward, so creation ends in either
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_wallet. The protected
 * constructor is the only place the fields are set, and a subclass must pass in the views it has
 * found.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannofen.wann.xumutangdailishang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_wallet, each assigned once by the constructor.
 */
public abstract class ActivityWalletBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvKetixianPrice;

  @NonNull
  public final TextView tvShenheEdu;

  @NonNull
  public final TextView tvTodayShouyi;

  @NonNull
  public final TextView walletTvMingxi;

  @NonNull
  public final TextView walletTvTixian;

  @NonNull
  public final TextView walletTvZhifubao;

  @NonNull
  public final TextView walletTvZhifumima;

  /**
   * Seven of the nine views share the type TextView and are taken in alphabetical order of the
   * field names. Passing two of them swapped compiles but wires the wrong views.
   */
  protected ActivityWalletBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivBack, SmartRefreshLayout refreshLayout,
      TextView tvKetixianPrice, TextView tvShenheEdu, TextView tvTodayShouyi,
      TextView walletTvMingxi, TextView walletTvTixian, TextView walletTvZhifubao,
      TextView walletTvZhifumima) {
    super(bindingComponent, root, localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.tvKetixianPrice = tvKetixianPrice;
    this.tvShenheEdu = tvShenheEdu;
    this.tvTodayShouyi = tvTodayShouyi;
    this.walletTvMingxi = walletTvMingxi;
    this.walletTvTixian = walletTvTixian;
    this.walletTvZhifubao = walletTvZhifubao;
    this.walletTvZhifumima = walletTvZhifumima;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return DataBindingUtil.<ActivityWalletBinding>inflate(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root comes back detached, with no parent, for the caller to place.
    return DataBindingUtil.<ActivityWalletBinding>inflate(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWalletBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an activity_wallet tree the caller has already inflated.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
