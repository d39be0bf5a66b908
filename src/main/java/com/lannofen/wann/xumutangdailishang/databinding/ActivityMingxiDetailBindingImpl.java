/*
 * Fills the fields of ActivityMingxiDetailBinding from an inflated view tree and tracks pending
 * rebinds, without binding any data. mapBindings places the root in slot 0 and the fifteen ids of
 * sViewsWithIds in slots 1 to 15. The private constructor casts the slots into the base
 * constructor's arguments and keeps the root as mboundView0. invalidateAll, hasPendingBindings and
 * executeBindings all read or write mDirtyFlags under the object lock.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMingxiDetailBindingImpl extends ActivityMingxiDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.btn_detail is stored with 15, so bindings[15] becomes the first view
        // argument, btnDetail. R.id.tvTitle is stored with 3, so bindings[3] is passed as the
        // thirteenth, tvTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.layoutTop, 1);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.iv_back, 2);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.tvTitle, 3);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.spinkitview, 5);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.iv_type, 6);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.tv_id, 7);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.tv_price, 8);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.tv_zhuangtai, 9);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.tv_name, 10);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.tv_dongwu_type, 11);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.tv_yaopin_price, 12);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.tv_time, 13);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.tv_time1, 14);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.btn_detail, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMingxiDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 15 mapped ids plus slot 0 for the root; fewer would leave btn_detail, at 15,
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMingxiDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // The root has no id entry above, so it is kept here rather than in a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag this view carried while mapBindings located it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned; it marks bit 0 dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag used here replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means an invalidateAll arriving later sets a
        // fresh flag instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
