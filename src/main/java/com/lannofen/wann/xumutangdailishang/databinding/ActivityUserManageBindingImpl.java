/*
 * Maps the activity_user_manage tree onto the nineteen views its superclass stores, among them an
 * AppBarLayout with a CollapsingToolbarLayout, a TabLayout, a pager, a refresh layout and a
 * SpinKitView. The public constructor has mapBindings fill a twenty-slot array from the root using
 * sViewsWithIds. The private constructor then casts each slot in the superclass's argument order.
 * invalidateAll, hasPendingBindings and executeBindings share the dirty flag, each touching it
 * only under this object's lock.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lannofen.wann.xumutangdailishang.R;

/**
 * Binds activity_user_manage by view id. The layout has no variables, so a binding pass writes
 * nothing.
 */
public class ActivityUserManageBindingImpl extends ActivityUserManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 follow the order of this list. Slot 0 is the root LinearLayout, which has
        // no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.root_layout, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 7);
        sViewsWithIds.put(R.id.head_layout, 8);
        sViewsWithIds.put(R.id.order_tv_area, 9);
        sViewsWithIds.put(R.id.order_tv_all_num, 10);
        sViewsWithIds.put(R.id.order_tv_all_price, 11);
        sViewsWithIds.put(R.id.order_tv_three_ten_num, 12);
        sViewsWithIds.put(R.id.order_tv_three_ten_price, 13);
        sViewsWithIds.put(R.id.order_tv_today_num, 14);
        sViewsWithIds.put(R.id.order_tv_today_price, 15);
        sViewsWithIds.put(R.id.toolbar_tab, 16);
        sViewsWithIds.put(R.id.main_vp_container, 17);
        sViewsWithIds.put(R.id.loadedTip, 18);
        sViewsWithIds.put(R.id.spinkitview, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserManageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the last slot, 19 for spinkitview, plus one. Any id added above needs this count
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityUserManageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example,
        // app_bar_layout from slot 6 comes first, and order_tv_area from slot 9 comes after slots
        // 10 and 11. Each cast must match the view's type in the layout, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[6]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lannofen.wann.xumutangdailishang.tools.LoadingTip) bindings[18]
            , (com.lannofen.wann.xumutangdailishang.view.gundongtoutiao.CustomViewPager) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.support.design.widget.CoordinatorLayout) bindings[5]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[19]
            , (android.support.design.widget.TabLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the flag's all-ones start with 1, so a pass is pending once construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // No local fields are observed, so a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and reset happen under the same lock as invalidateAll. A request made
            // during a pass is therefore either consumed by it or kept for the next one.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
