/*
 * Declares the four typed view handles of the fragment_medicine_item_frament layout, plus static
 * factories. The handles are a SmartRefreshLayout, a SpinKitView, a LoadingTip and a RecyclerView.
 * The inflate overloads end in DataBindingUtil.inflate with that layout id, and the bind overloads
 * end in ViewDataBinding.bind. Overloads without a component use the default component, so callers
 * pick a component only when they need custom binding adapters.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;

public abstract class FragmentMedicineItemFramentBinding extends ViewDataBinding {
    @NonNull
    public final LoadingTip loadedTip;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SpinKitView spinkitview;
    /**
     * Called by the subclass once it has found each view. The fields are final, so these
     * references are fixed for the life of the binding.
     */
    protected FragmentMedicineItemFramentBinding(DataBindingComponent _bindingComponent, View _root,
                                                 int _localFieldCount, LoadingTip loadedTip, RecyclerView recyclerView,
                                                 SmartRefreshLayout refreshLayout, SpinKitView spinkitview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadedTip = loadedTip;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.spinkitview = spinkitview;
    }
    /**
     * Delegates with the default component. With attachToRoot true, the inflated tree becomes a
     * child of root.
     */
    @NonNull
    public static FragmentMedicineItemFramentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMedicineItemFramentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentMedicineItemFramentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lannofen.wann.xumutangdailishang.R.layout.fragment_medicine_item_frament, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMedicineItemFramentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the returned root is detached and carries no
     * parent-derived layout parameters.
     */
    @NonNull
    public static FragmentMedicineItemFramentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentMedicineItemFramentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lannofen.wann.xumutangdailishang.R.layout.fragment_medicine_item_frament, null, false, component);
    }
    public static FragmentMedicineItemFramentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view tree inflated from this layout instead of creating a new one, and
     * casts the result to this type.
     */
    public static FragmentMedicineItemFramentBinding bind(@NonNull View view,
                                                          @Nullable android.databinding.DataBindingComponent component) {
        return (FragmentMedicineItemFramentBinding)bind(component, view, com.lannofen.wann.xumutangdailishang.R.layout.fragment_medicine_item_frament);
    }

}
