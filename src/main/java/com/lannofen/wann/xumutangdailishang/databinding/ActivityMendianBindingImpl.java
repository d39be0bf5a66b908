/*
 * Fills the fields of ActivityMendianBinding from an inflated view tree and tracks whether a
 * rebind is pending, without binding data. mapBindings puts the root in slot 0 and the thirteen
 * ids of sViewsWithIds in slots 1 to 13. The private constructor casts those slots into the base
 * constructor's arguments and keeps the root as mboundView0. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object lock.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMendianBindingImpl extends ActivityMendianBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.layoutTop, 1);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.iv_back, 2);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.rl_bottom, 3);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.bt_next, 4);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.xmq_ll_xieyi, 5);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.xmq_iv_xieyi, 6);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.tv_yinsixieyi, 7);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.xmq_tv_zhuyi, 8);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.loadedTip, 9);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.iv_mentou, 10);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.iv_diannei, 11);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.iv_mentou_shili, 12);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.iv_diannei_shili, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMendianBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 13 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMendianBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lannofen.wann.xumutangdailishang.tools.LoadingTip) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The root has no entry in sViewsWithIds, so it is held here instead of in a public field
        // of the base class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag this view carried during lookup, once the reference is kept.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set; it marks bit 0 dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted, its value is ignored, and true
        // is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, a change to an observed field never leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means an invalidateAll arriving after this point
        // sets the flag again instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
