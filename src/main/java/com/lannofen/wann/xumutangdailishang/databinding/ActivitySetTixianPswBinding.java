/*
 * Exposes the button, the two DeletableEditText fields and the back image of
 * activity_set_tixian_psw as final fields, each filled once by the constructor. Instances are
 * created by the static inflate and bind overloads. Those without a component use
 * DataBindingUtil.getDefaultComponent(), and all of them end in DataBindingUtil, which returns the
 * concrete subclass for this layout.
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

import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.view.DeletableEditText;

/**
 * Holds the views of R.layout.activity_set_tixian_psw, each assigned once by the constructor.
 */
public abstract class ActivitySetTixianPswBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btTixian;

  @NonNull
  public final DeletableEditText etMima;

  @NonNull
  public final DeletableEditText etQuerenmima;

  @NonNull
  public final ImageView ivBack;

  /**
   * A subclass must pass the views in this parameter order; the two DeletableEditText arguments
   * share a type, so swapping them would compile but fill the wrong fields.
   */
  protected ActivitySetTixianPswBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btTixian, DeletableEditText etMima,
      DeletableEditText etQuerenmima, ImageView ivBack) {
    super(bindingComponent, root, localFieldCount);
    this.btTixian = btTixian;
    this.etMima = etMima;
    this.etQuerenmima = etQuerenmima;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivitySetTixianPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetTixianPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The type argument makes the result come back as this type, and a binding of another type
    // fails with ClassCastException.
    return DataBindingUtil.<ActivitySetTixianPswBinding>inflate(inflater, R.layout.activity_set_tixian_psw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetTixianPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetTixianPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root comes back unattached and without layout params taken
    // from a parent.
    return DataBindingUtil.<ActivitySetTixianPswBinding>inflate(inflater, R.layout.activity_set_tixian_psw, null, false, component);
  }

  public static ActivitySetTixianPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySetTixianPswBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of a tree inflated from activity_set_tixian_psw; the binding found for
    // it is cast to this type.
    return (ActivitySetTixianPswBinding)bind(component, view, R.layout.activity_set_tixian_psw);
  }
}
