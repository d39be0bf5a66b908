/*
 * Concrete binding for the order detail layout. A static table numbers each view id, mapBindings
 * walks the inflated tree once to fill a 30-slot array, and the private constructor casts each
 * slot into the superclass fields. The layout has no variables or observed fields, so the only
 * state is one dirty bit. invalidateAll sets it, requestRebind schedules executeBindings, and
 * executeBindings clears it. Each access to mDirtyFlags inside these methods holds the instance
 * lock.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;

public class ActivityCaigouOrderDetailBindingImpl extends ActivityCaigouOrderDetailBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids are numbered from 1. Each number must match the
        // index the constructor reads; for example, R.id.confirm_tv_address_name goes to slot 26,
        // which is cast into confirmTvAddressName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.order_item_tv_peisongfangshi, 5);
        sViewsWithIds.put(R.id.ll_right, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.order_item_tv_price, 8);
        sViewsWithIds.put(R.id.order_item_btn_shouhuo, 9);
        sViewsWithIds.put(R.id.order_item_btn_yishouhuo, 10);
        sViewsWithIds.put(R.id.order_item_btn_daifahuo, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.spinkitview, 13);
        sViewsWithIds.put(R.id.loadedTip, 14);
        sViewsWithIds.put(R.id.sv_first, 15);
        sViewsWithIds.put(R.id.orderdetail_rl_order_id, 16);
        sViewsWithIds.put(R.id.orderdetail_iv_order, 17);
        sViewsWithIds.put(R.id.orderdetail_tv_order_id, 18);
        sViewsWithIds.put(R.id.orderdetail_tv_order_type, 19);
        sViewsWithIds.put(R.id.orderdetail_rl_address, 20);
        sViewsWithIds.put(R.id.orderdetail_iv_dingwei, 21);
        sViewsWithIds.put(R.id.orderdetail_tv_address_name, 22);
        sViewsWithIds.put(R.id.orderdetail_tv_address, 23);
        sViewsWithIds.put(R.id.orderdetail_rl_kuaidixinxi, 24);
        sViewsWithIds.put(R.id.orderdetail_iv_kuaidi, 25);
        sViewsWithIds.put(R.id.confirm_tv_address_name, 26);
        sViewsWithIds.put(R.id.recyclerView_kuaidi, 27);
        sViewsWithIds.put(R.id.orderdetail_tv_creat_time, 28);
        sViewsWithIds.put(R.id.recyclerView, 29);
    }

    public ActivityCaigouOrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the highest slot, 29, so the array holds the root at 0 plus the 29
        // views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityCaigouOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 since nothing is observed; bindings[0], the root RelativeLayout,
        // fills rlRoot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (LoadingTip) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[29]
            , (android.support.v7.widget.RecyclerView) bindings[27]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[13]
            , (android.support.v4.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout marker tag that mapBindings used to recognise the root view.
        this.rlRoot.setTag(null);
        // Stores this binding on the root view, so later DataBindingUtil lookups on that view
        // return this object rather than a new one.
        setRootTag(root);
        // Raises the dirty bit so a first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops a concurrent executeBindings from reading the flags while they are being
        // written.
        synchronized(this) {
                // 0x1L replaces the all-ones initial value; bit 0 is the only flag this layout
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until executeBindings next runs and
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the argument is ignored and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no listener is registered, so false tells the superclass
        // that no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. With no bound expressions there is nothing
        // to apply, so the only effect is that hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
