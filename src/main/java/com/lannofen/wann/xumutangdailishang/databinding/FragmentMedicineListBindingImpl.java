/*
 * The public constructor runs mapBindings once to collect the views into a 13-slot array. The
 * private constructor casts twelve of those slots into the FragmentMedicineListBinding constructor
 * and keeps slot 0 as the root LinearLayout. It then clears the root's lookup tag, stores itself
 * on the root and schedules a pass. Each pass only resets the dirty flag. hasPendingBindings
 * reports whether that flag is still set.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lannofen.wann.xumutangdailishang.R;

/**
 * Binds fragment_medicine_list by view id. The layout has no variables, so a binding pass writes
 * nothing.
 */
public class FragmentMedicineListBindingImpl extends FragmentMedicineListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so there are no nested bindings.
        sIncludes = null;
        // Gives each id a slot from 1 to 12; slot 0 is the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.shopping_iv_shaixuan, 2);
        sViewsWithIds.put(R.id.shopping_iv_sousuo, 3);
        sViewsWithIds.put(R.id.tvSearch, 4);
        // R.id.line is later passed as a plain View, so any view class is accepted there.
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.refreshLayout_item, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.loadedTip_item, 10);
        sViewsWithIds.put(R.id.loadedTip, 11);
        sViewsWithIds.put(R.id.spinkitview, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMedicineListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the root slot plus twelve id slots. A new id needs a slot below 13, or
        // this size must grow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMedicineListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. Two pairs share
        // a type: the LoadingTip pair is slots 11 (R.id.loadedTip) and 10 (R.id.loadedTip_item),
        // and the SmartRefreshLayout pair is slots 6 (R.id.refreshLayout) and 8
        // (R.id.refreshLayout_item). Swapping either pair still compiles and casts without error,
        // but the wrong view is bound. Slot 4, R.id.tvSearch, is cast to the project's
        // DeletableEditText.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (com.lannofen.wann.xumutangdailishang.tools.LoadingTip) bindings[11]
            , (com.lannofen.wann.xumutangdailishang.tools.LoadingTip) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[12]
            , (android.support.design.widget.TabLayout) bindings[7]
            , (com.lannofen.wann.xumutangdailishang.view.DeletableEditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view.
        setRootTag(root);
        // Makes the first pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock is shared with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass instead of running executeBindings directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings sets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Any id is reported as set, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the same lock as the read keeps an invalidateAll that arrives later
            // for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
