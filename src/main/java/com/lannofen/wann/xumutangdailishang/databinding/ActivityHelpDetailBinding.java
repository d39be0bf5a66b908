/*
 * Exposes the views of the activity_help_detail layout as typed final fields: a web view, a back
 * button, a refresh container with a spinner, a loading tip and two titles. inflate creates the
 * layout and bind attaches to an existing one. The short overloads supply DataBindingUtil's
 * default component and then delegate to the longer ones. A concrete subclass resolves the views
 * and hands them to the protected constructor in one call.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.view.myWebview.ShowImageWebView;

public abstract class ActivityHelpDetailBinding extends ViewDataBinding {
    @NonNull
    public final ShowImageWebView helpWebview;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final FrameLayout layoutTop;
    @NonNull
    public final LoadingTip loadedTip;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SpinKitView spinkitview;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle1;
    /**
     * Each view is stored exactly as passed, in parameter order. Passing arguments in a different
     * order would silently put a view into the wrong field whenever the types agree, as with
     * tvTitle and tvTitle1.
     */
    protected ActivityHelpDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ShowImageWebView helpWebview, ImageView ivBack, FrameLayout layoutTop, LoadingTip loadedTip,
        SmartRefreshLayout refreshLayout, SpinKitView spinkitview, TextView tvTitle, TextView tvTitle1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpWebview = helpWebview;
        this.ivBack = ivBack;
        this.layoutTop = layoutTop;
        this.loadedTip = loadedTip;
        this.refreshLayout = refreshLayout;
        this.spinkitview = spinkitview;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
    }
    @NonNull
    public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates R.layout.activity_help_detail under root; the view is attached to root only
        // when attachToRoot is true.
        return (ActivityHelpDetailBinding)DataBindingUtil.<ActivityHelpDetailBinding>inflate(inflater, R.layout.activity_help_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with a null parent and no attaching, so the caller places getRoot() into a
        // container.
        return (ActivityHelpDetailBinding)DataBindingUtil.<ActivityHelpDetailBinding>inflate(inflater, R.layout.activity_help_detail, null, false, component);
    }
    public static ActivityHelpDetailBinding bind(@NonNull View view) {
        // The view must have been inflated from activity_help_detail, because the next overload
        // binds it against that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHelpDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the binding returned for R.layout.activity_help_detail being of this
        // class.
        return (ActivityHelpDetailBinding)bind(component, view, R.layout.activity_help_detail);
    }
}
