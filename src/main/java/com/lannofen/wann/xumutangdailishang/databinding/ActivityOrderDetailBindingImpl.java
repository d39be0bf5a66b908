/*
 * Finds the 31 views of the order detail screen once, at construction, and hands them to the
 * ActivityOrderDetailBinding constructor so they can be reached as typed fields. A static table
 * maps each view id to a slot number, mapBindings fills an array from that table, and the private
 * constructor casts each slot to its view type. After that the methods only manage one dirty flag
 * under the object's lock: invalidateAll raises it and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is raised.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lannofen.wann.xumutangdailishang.R;

/**
 * Binds activity_order_detail by view id; the root is rlRoot. The layout has no variables, so a
 * binding pass writes nothing.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 30 are assigned here and slot 0 is left for the root, which is why
        // mapBindings is asked for 31 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.orderdetail_btn_queren, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.sv_first, 7);
        sViewsWithIds.put(R.id.orderdetail_rl_type, 8);
        sViewsWithIds.put(R.id.orderdetail_iv_type, 9);
        sViewsWithIds.put(R.id.orderdetail_tv_type, 10);
        sViewsWithIds.put(R.id.orderdetail_tv_tyep_time, 11);
        sViewsWithIds.put(R.id.orderdetail_rl_address, 12);
        sViewsWithIds.put(R.id.orderdetail_iv_dingwei, 13);
        sViewsWithIds.put(R.id.orderdetail_tv_address_name, 14);
        sViewsWithIds.put(R.id.orderdetail_tv_address_phone, 15);
        sViewsWithIds.put(R.id.orderdetail_tv_address, 16);
        sViewsWithIds.put(R.id.orderdetail_rl_kuaidixinxi, 17);
        sViewsWithIds.put(R.id.orderdetail_iv_kuaidi, 18);
        sViewsWithIds.put(R.id.confirm_tv_address_name, 19);
        sViewsWithIds.put(R.id.recyclerView_kuaidi, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.ll_tyep_dingdan_id, 22);
        sViewsWithIds.put(R.id.orderdetail_tv_tyep_dingdan_id, 23);
        sViewsWithIds.put(R.id.orderdetail_tv_tyep_songhuofangshi, 24);
        sViewsWithIds.put(R.id.orderdetail_tv_creat_time, 25);
        sViewsWithIds.put(R.id.orderdetail_tv_allprice, 26);
        sViewsWithIds.put(R.id.orderdetail_tv_shouyi, 27);
        sViewsWithIds.put(R.id.orderdetail_iv_shouyi, 28);
        sViewsWithIds.put(R.id.loadedTip, 29);
        sViewsWithIds.put(R.id.spinkitview, 30);
    }

    public ActivityOrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and stores each view whose id is in
        // sViewsWithIds at its mapped slot; for example, the view with id confirm_tv_address_name
        // lands in slot 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 19
        // comes first and slot 3 last. A view whose real type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (com.lannofen.wann.xumutangdailishang.tools.LoadingTip) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (android.support.v7.widget.RecyclerView) bindings[20]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[30]
            , (android.support.v4.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag, which mapBindings used to find it; setRootTag then stores this
        // binding on the root view so it can be looked up later.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so hasPendingBindings returns true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 1 is the only flag value this class ever
                // sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // concurrent pass is seen either before or after it clears the flag.
        synchronized(this) {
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
        // No observable fields are registered, since the local field count is 0, so a field change
        // can never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flag under the lock marks the pass as done; the layout has no
        // expressions, so nothing is written to the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
