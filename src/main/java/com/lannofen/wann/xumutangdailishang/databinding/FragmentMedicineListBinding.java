/*
 * Declares the typed view handles of the fragment_medicine_list layout and the static factories
 * that inflate it or attach to an existing tree. refreshLayout and refreshLayoutItem are separate
 * SmartRefreshLayout instances, and loadedTip and loadedTipItem are separate LoadingTip views. The
 * layout also has a tab strip, a search field and a RecyclerView. Every inflate path ends in
 * DataBindingUtil.inflate with R.layout.fragment_medicine_list, and every bind path ends in
 * ViewDataBinding.bind. The default component is filled in when none is given.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.view.DeletableEditText;

public abstract class FragmentMedicineListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutTop;
    /**
     * Typed only as View, so callers get no widget-specific methods from it.
     */
    @NonNull
    public final View line;
    @NonNull
    public final LoadingTip loadedTip;
    /**
     * A second LoadingTip, distinct from loadedTip, so code must pick the right one.
     */
    @NonNull
    public final LoadingTip loadedTipItem;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * A second SmartRefreshLayout, distinct from refreshLayout, and each instance keeps its own
     * refresh state.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayoutItem;
    @NonNull
    public final ImageView shoppingIvShaixuan;
    @NonNull
    public final TextView shoppingIvSousuo;
    @NonNull
    public final SpinKitView spinkitview;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final DeletableEditText tvSearch;
    /**
     * Parameters run in field-name order, which the subclass must follow when passing the views it
     * found. Two parameters share the type LoadingTip and two share SmartRefreshLayout, so
     * swapping either pair would compile yet assign the wrong view.
     */
    protected FragmentMedicineListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                          RelativeLayout layoutTop, View line, LoadingTip loadedTip, LoadingTip loadedTipItem,
                                          RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                                          SmartRefreshLayout refreshLayoutItem, ImageView shoppingIvShaixuan,
                                          TextView shoppingIvSousuo, SpinKitView spinkitview, TabLayout tabs,
                                          DeletableEditText tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = layoutTop;
        this.line = line;
        this.loadedTip = loadedTip;
        this.loadedTipItem = loadedTipItem;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.refreshLayoutItem = refreshLayoutItem;
        this.shoppingIvShaixuan = shoppingIvShaixuan;
        this.shoppingIvSousuo = shoppingIvSousuo;
        this.spinkitview = spinkitview;
        this.tabs = tabs;
        this.tvSearch = tvSearch;
    }
    /**
     * Uses the default component. root gives layout parameters and, when attachToRoot is true,
     * also becomes the parent.
     */
    @NonNull
    public static FragmentMedicineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMedicineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentMedicineListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lannofen.wann.xumutangdailishang.R.layout.fragment_medicine_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMedicineListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attaching, so the caller must add the returned root to a container itself.
     */
    @NonNull
    public static FragmentMedicineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentMedicineListBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lannofen.wann.xumutangdailishang.R.layout.fragment_medicine_list, null, false, component);
    }
    public static FragmentMedicineListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches a binding to a view already inflated from fragment_medicine_list and casts the
     * result to this type.
     */
    public static FragmentMedicineListBinding bind(@NonNull View view,
                                                   @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentMedicineListBinding)bind(component, view, com.lannofen.wann.xumutangdailishang.R.layout.fragment_medicine_list);
    }

}
