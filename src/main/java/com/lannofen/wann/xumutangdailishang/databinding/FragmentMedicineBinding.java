/*
 * Declares the typed view handles for the fragment_medicine layout and the static entry points
 * that create or attach them. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.fragment_medicine, which builds the concrete binding. Both bind overloads go through
 * ViewDataBinding.bind for a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor, and
 * each returned binding is cast to this type, so the layout id used must stay fragment_medicine.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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

public abstract class FragmentMedicineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final LoadingTip loadedTip;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView shoppingIvSousuo;
    @NonNull
    public final SpinKitView spinkitview;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final DeletableEditText tvSearch;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Receives views the subclass has already located in the tree. _localFieldCount sizes the base
     * class's observer slots, and the order of the view parameters must match the subclass's call.
     */
    protected FragmentMedicineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivBack, RelativeLayout layoutTop, LoadingTip loadedTip, SmartRefreshLayout refreshLayout,
                                      TextView shoppingIvSousuo, SpinKitView spinkitview, TabLayout tabs, DeletableEditText tvSearch,
                                      ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutTop = layoutTop;
        this.loadedTip = loadedTip;
        this.refreshLayout = refreshLayout;
        this.shoppingIvSousuo = shoppingIvSousuo;
        this.spinkitview = spinkitview;
        this.tabs = tabs;
        this.tvSearch = tvSearch;
        this.viewPager = viewPager;
    }
    /**
     * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
     * parameters, and root may be null.
     */
    @NonNull
    public static FragmentMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentMedicineBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lannofen.wann.xumutangdailishang.R.layout.fragment_medicine, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, so the root view gets no layout parameters from a
     * container.
     */
    @NonNull
    public static FragmentMedicineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentMedicineBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lannofen.wann.xumutangdailishang.R.layout.fragment_medicine, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from fragment_medicine rather than inflating a
     * new one.
     */
    public static FragmentMedicineBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMedicineBinding bind(@NonNull View view,
                                               @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentMedicineBinding)bind(component, view, com.lannofen.wann.xumutangdailishang.R.layout.fragment_medicine);
    }

}
