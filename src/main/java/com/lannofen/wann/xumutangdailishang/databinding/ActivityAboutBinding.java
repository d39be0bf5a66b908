/*
 * Gives typed access to the six id'd views of the about screen's layout. A screen either inflates
 * the layout through one of the inflate methods or wraps an already inflated view with bind, and
 * then reads the public view fields. Every inflate and bind overload without a component argument
 * supplies DataBindingUtil's default component and defers to the overload that takes one.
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

/**
 * Holds the views of R.layout.activity_about, each assigned once by the constructor.
 */
public abstract class ActivityAboutBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYinsixieyi;

  /**
   * Only a subclass can construct this. It passes the count of observed fields on to the base and
   * must hand over the views in exactly this parameter order, since swapping two views of the same
   * type would still compile.
   */
  protected ActivityAboutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivBack, ImageView ivImg, TextView tvContent,
      TextView tvVersion, TextView tvXieyi, TextView tvYinsixieyi) {
    super(bindingComponent, root, localFieldCount);
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvVersion = tvVersion;
    this.tvXieyi = tvXieyi;
    this.tvYinsixieyi = tvYinsixieyi;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and false, so the returned root view has no layout parameters from a parent
    // and is not attached anywhere.
    return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
