/*
 * Gives typed access to the button, the three DeletableEditText fields and the back image of
 * activity_set_zhifubao, each stored once by the constructor. Instances come from the static
 * inflate and bind overloads. The ones without a component supply
 * DataBindingUtil.getDefaultComponent(), and all of them end in DataBindingUtil, which yields the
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
 * Holds the views of R.layout.activity_set_zhifubao, each assigned once by the constructor.
 */
public abstract class ActivitySetZhifubaoBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btTixian;

  @NonNull
  public final DeletableEditText etMima;

  @NonNull
  public final DeletableEditText etName;

  @NonNull
  public final DeletableEditText etQuerenmima;

  @NonNull
  public final ImageView ivBack;

  /**
   * Subclasses pass views in this parameter order, which is field-name order rather than slot
   * order. The three DeletableEditText arguments share a type, so swapping any two of them would
   * compile but bind the wrong fields.
   */
  protected ActivitySetZhifubaoBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btTixian, DeletableEditText etMima, DeletableEditText etName,
      DeletableEditText etQuerenmima, ImageView ivBack) {
    super(bindingComponent, root, localFieldCount);
    this.btTixian = btTixian;
    this.etMima = etMima;
    this.etName = etName;
    this.etQuerenmima = etQuerenmima;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivitySetZhifubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetZhifubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root as well as bound.
    return DataBindingUtil.<ActivitySetZhifubaoBinding>inflate(inflater, R.layout.activity_set_zhifubao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetZhifubaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetZhifubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false, the root comes back unattached and its layout_ attributes go
    // unused.
    return DataBindingUtil.<ActivitySetZhifubaoBinding>inflate(inflater, R.layout.activity_set_zhifubao, null, false, component);
  }

  public static ActivitySetZhifubaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySetZhifubaoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be a root inflated from activity_set_zhifubao, and the binding found for it is
    // cast to this type.
    return (ActivitySetZhifubaoBinding)bind(component, view, R.layout.activity_set_zhifubao);
  }
}
