/*
 * Exposes typed references to the views of the activity_daili_area layout, plus static factories
 * that inflate the layout or bind an existing view through DataBindingUtil. The library returns
 * the concrete ActivityDailiAreaBindingImpl, which finds each view and passes them to the
 * protected constructor in a fixed order. The fields are set once and read directly by screen
 * code, and the layout has no binding variables. The root view has no public field here and is
 * reached through getRoot().
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;

public abstract class ActivityDailiAreaBinding extends ViewDataBinding {
  /**
   * Fields take their names from layout ids, for example R.id.bt_next becomes btNext, and are
   * assigned once in the constructor.
   */
  @NonNull
  public final Button btNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llShijidaili;

  @NonNull
  public final LinearLayout llXianjidaili;

  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final RecyclerView recyclerViewLingyu;

  @NonNull
  public final RecyclerView recyclerViewShiji;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SpinKitView spinkitview;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDailiJibie;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvShijidailiJibie;

  /**
   * Arguments arrive in this order from the subclass, which takes each from its bindings array by
   * index. Keep both lists in step when views change, or a field gets the wrong view or a cast
   * fails.
   */
  protected ActivityDailiAreaBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btNext, ImageView ivBack, FrameLayout layoutTop,
      LinearLayout llAddress, LinearLayout llShijidaili, LinearLayout llXianjidaili,
      LoadingTip loadedTip, RecyclerView recyclerViewLingyu, RecyclerView recyclerViewShiji,
      SmartRefreshLayout refreshLayout, SpinKitView spinkitview, TextView tvAddress1,
      TextView tvCity, TextView tvDailiJibie, TextView tvProvince, TextView tvShijidailiJibie) {
    // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.llAddress = llAddress;
    this.llShijidaili = llShijidaili;
    this.llXianjidaili = llXianjidaili;
    this.loadedTip = loadedTip;
    this.recyclerViewLingyu = recyclerViewLingyu;
    this.recyclerViewShiji = recyclerViewShiji;
    this.refreshLayout = refreshLayout;
    this.spinkitview = spinkitview;
    this.tvAddress1 = tvAddress1;
    this.tvCity = tvCity;
    this.tvDailiJibie = tvDailiJibie;
    this.tvProvince = tvProvince;
    this.tvShijidailiJibie = tvShijidailiJibie;
  }

  /**
   * Uses the default component, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityDailiAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the view to root, false uses root only for
   * layout parameters. The cast relies on R.layout.activity_daili_area resolving to this binding
   * type.
   */
  @NonNull
  public static ActivityDailiAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityDailiAreaBinding) DataBindingUtil.inflate(inflater, R.layout.activity_daili_area, root, attachToRoot, component);
  }

  /**
   * Inflates a detached view with the default component.
   */
  @NonNull
  public static ActivityDailiAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with false gives a view with no parent layout parameters until it is attached.
   */
  @NonNull
  public static ActivityDailiAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityDailiAreaBinding) DataBindingUtil.inflate(inflater, R.layout.activity_daili_area, null, false, component);
  }

  /**
   * Wraps an already inflated view, such as an activity's content view.
   */
  public static ActivityDailiAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to the superclass bind so the library builds the matching subclass over
   * the existing views.
   */
  public static ActivityDailiAreaBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityDailiAreaBinding)bind(component, view, R.layout.activity_daili_area);
  }
}
