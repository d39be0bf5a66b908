/*
 * Exposes the five identified views of activity_set as final fields, each set once by the
 * constructor from views a subclass located. Instances come only through the static inflate and
 * bind overloads. Those without a component supply DataBindingUtil.getDefaultComponent(), and all
 * of them end in DataBindingUtil, which picks the concrete subclass for this layout.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannofen.wann.xumutangdailishang.R;

/**
 * Holds the views of R.layout.activity_set, each assigned once by the constructor.
 */
public abstract class ActivitySetBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btnExit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlMyVersion;

  @NonNull
  public final TextView tvMyAbout;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters are in field-name order, so a subclass must pass each view in this order no matter
   * which slot it found the view in.
   */
  protected ActivitySetBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btnExit, ImageView ivBack, RelativeLayout rlMyVersion,
      TextView tvMyAbout, TextView tvVersion) {
    super(bindingComponent, root, localFieldCount);
    this.btnExit = btnExit;
    this.ivBack = ivBack;
    this.rlMyVersion = rlMyVersion;
    this.tvMyAbout = tvMyAbout;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is also added to root; in both cases the binding
    // for the new root is returned.
    return DataBindingUtil.<ActivitySetBinding>inflate(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the root is returned unattached, and its layout_ attributes are not applied.
    return DataBindingUtil.<ActivitySetBinding>inflate(inflater, R.layout.activity_set, null, false, component);
  }

  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be a root inflated from activity_set, and the returned binding is cast to this
    // type.
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
