/*
 * Concrete binding for activity_order: it walks the inflated view tree once, collects each listed
 * view into a 29-slot array, and passes the slots to the parent constructor in that constructor's
 * parameter order. No variables or observable fields are bound, so the rebinding cycle only
 * handles a dirty-flag word. invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings resets it. Every read and write of that word happens under the
 * instance lock.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.view.DeletableEditText;

public class ActivityOrderBindingImpl extends ActivityOrderBinding  {

    /**
     * Null because the layout declares no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view, so
     * ids take slots 1 to 28. For example, the view with id tvTitle lands in bindings[3] and ends
     * up in the tvTitle field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.spinkitview, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 8);
        sViewsWithIds.put(R.id.head_layout, 9);
        sViewsWithIds.put(R.id.order_tv_all_num, 10);
        sViewsWithIds.put(R.id.order_tv_three_ten_num, 11);
        sViewsWithIds.put(R.id.order_tv_today_num, 12);
        sViewsWithIds.put(R.id.order_tv_all_price, 13);
        sViewsWithIds.put(R.id.order_tv_three_ten_price, 14);
        sViewsWithIds.put(R.id.order_tv_today_price, 15);
        sViewsWithIds.put(R.id.shopping_iv_sousuo, 16);
        sViewsWithIds.put(R.id.tvSearch, 17);
        sViewsWithIds.put(R.id.tv_address1, 18);
        sViewsWithIds.put(R.id.tv_province, 19);
        sViewsWithIds.put(R.id.order_tv_sousuo, 20);
        sViewsWithIds.put(R.id.order_btn_weichuli, 21);
        sViewsWithIds.put(R.id.order_btn_weichuli_line, 22);
        sViewsWithIds.put(R.id.order_btn_chuli, 23);
        sViewsWithIds.put(R.id.order_btn_chuli_line, 24);
        sViewsWithIds.put(R.id.loadedTip_item, 25);
        sViewsWithIds.put(R.id.recyclerView, 26);
        sViewsWithIds.put(R.id.myprimary_foot, 27);
        sViewsWithIds.put(R.id.btn_foot, 28);
    }
    /**
     * Root LinearLayout taken from slot 0; it is kept here only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * 29 is the slot count: the root plus the 28 ids in sViewsWithIds. It must grow if an id is
     * added to that table.
     */
    public ActivityOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot, or construction fails with
     * ClassCastException. The order follows the parent's parameters, not the slot numbers: slot 7
     * goes first as appBarLayout and slot 28 second as btnFoot. Zero observable fields are
     * declared.
     */
    private ActivityOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]

            , (com.lannofen.wann.xumutangdailishang.tools.LoadingTip) bindings[25]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[26]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.support.design.widget.CoordinatorLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.lannofen.wann.xumutangdailishang.view.DeletableEditText) bindings[17]

            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag records this binding on the root view
        // so a later bind of the same view can find it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and asks for a first rebind pass.
        invalidateAll();
    }

    /**
     * Overwrites any earlier flags with the single invalidate bit, then schedules executeBindings
     * through requestRebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings has run and zeroed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so nothing is stored, and the result is true for
     * every variableId.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    /**
     * With zero observable fields registered, no field change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    /**
     * Takes and zeroes the flags under the lock so a concurrent invalidateAll is not lost. There
     * are no expressions to apply, so no view is updated afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The field initializer runs after the super constructor returns,
     * and the constructor's invalidateAll then narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
