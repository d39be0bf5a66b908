/*
 * Exposes a Button, an ImageView and four SimpleDraweeView views of activity_shenfenzheng as final
 * fields, each stored once by the constructor from views a subclass found. Callers get instances
 * through the static inflate and bind overloads. Those without a component pass
 * DataBindingUtil.getDefaultComponent(), and every path ends in DataBindingUtil, which picks the
 * concrete subclass registered for this layout.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannofen.wann.xumutangdailishang.R;

/**
 * Holds the views of R.layout.activity_shenfenzheng, each assigned once by the constructor.
 */
public abstract class ActivityShenfenzhengBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivFanmian;

  @NonNull
  public final SimpleDraweeView ivFanmianShili;

  @NonNull
  public final SimpleDraweeView ivZhengmian;

  @NonNull
  public final SimpleDraweeView ivZhengmianShili;

  /**
   * The four SimpleDraweeView parameters share one type, so their order must match the fields
   * exactly; a swap would compile and bind the wrong image views.
   */
  protected ActivityShenfenzhengBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Button btNext, ImageView ivBack, SimpleDraweeView ivFanmian,
      SimpleDraweeView ivFanmianShili, SimpleDraweeView ivZhengmian,
      SimpleDraweeView ivZhengmianShili) {
    super(bindingComponent, root, localFieldCount);
    this.btNext = btNext;
    this.ivBack = ivBack;
    this.ivFanmian = ivFanmian;
    this.ivFanmianShili = ivFanmianShili;
    this.ivZhengmian = ivZhengmian;
    this.ivZhengmianShili = ivZhengmianShili;
  }

  @NonNull
  public static ActivityShenfenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShenfenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the tree is also added to root; a result of another binding type
    // fails with ClassCastException.
    return DataBindingUtil.<ActivityShenfenzhengBinding>inflate(inflater, R.layout.activity_shenfenzheng, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShenfenzhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShenfenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root is unattached and keeps no layout params taken from a
    // parent.
    return DataBindingUtil.<ActivityShenfenzhengBinding>inflate(inflater, R.layout.activity_shenfenzheng, null, false, component);
  }

  public static ActivityShenfenzhengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShenfenzhengBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of a tree inflated from activity_shenfenzheng, and the binding found
    // for it is cast to this type.
    return (ActivityShenfenzhengBinding)bind(component, view, R.layout.activity_shenfenzheng);
  }
}
