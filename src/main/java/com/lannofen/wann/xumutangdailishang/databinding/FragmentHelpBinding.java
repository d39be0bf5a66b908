/*
 * Gives typed access to the six views of R.layout.fragment_help: an image, a loading tip, a
 * refresh container, a tab strip, a video player and a pager. The inflate overloads create the
 * view tree and this binding in one call. The bind overloads attach to a tree that already exists
 * from this layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their fuller sibling. A concrete subclass supplies all
 * six views through the protected constructor.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayerStandard;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.fragment_help, each assigned once by the constructor.
 */
public abstract class FragmentHelpBinding extends android.databinding.ViewDataBinding {
  /**
   * The binding subclass looks this up under R.id.hydt_iv_img.
   */
  @NonNull
  public final ImageView hydtIvImg;

  /**
   * A project view class found under R.id.loadedTip.
   */
  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The tab strip; it sits next to viewPager in the layout.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * A video player view from the cn.jzvd library, found under R.id.video_player.
   */
  @NonNull
  public final JZVideoPlayerStandard videoPlayer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The arguments are positional. Their order here must match the order the subclass passes them
   * in, because each one is stored in the field of the same name.
   */
  protected FragmentHelpBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView hydtIvImg, LoadingTip loadedTip,
      SmartRefreshLayout refreshLayout, TabLayout tabs, JZVideoPlayerStandard videoPlayer,
      ViewPager viewPager) {
    // localFieldCount sets how many observable fields ViewDataBinding keeps listener slots for.
    super(bindingComponent, root, localFieldCount);
    this.hydtIvImg = hydtIvImg;
    this.loadedTip = loadedTip;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null parent gives the root view its layout params. With attachToRoot true, the root
    // view is also added to that parent.
    return DataBindingUtil.<FragmentHelpBinding>inflate(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the root element's layout_* attributes are dropped and the view stays
    // detached.
    return DataBindingUtil.<FragmentHelpBinding>inflate(inflater, R.layout.fragment_help, null, false, component);
  }

  public static FragmentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHelpBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // ViewDataBinding.bind matches the view against this layout id. The cast expects the resulting
    // binding to be a FragmentHelpBinding.
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
