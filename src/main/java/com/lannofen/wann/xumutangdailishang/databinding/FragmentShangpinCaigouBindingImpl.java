/*
 * Builds the binding of the layout from a fourteen-slot array. The static table assigns thirteen
 * view ids to slots 1 to 13, and mapBindings fills them plus the root LinearLayout at slot 0. The
 * private constructor reorders the slots into the superclass parameter order and casts each to its
 * view type. Construction finishes with invalidateAll, setting the one dirty bit and requesting a
 * rebind; executeBindings later only clears that bit, which is the sole state hasPendingBindings
 * reads.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lannofen.wann.xumutangdailishang.R;

/**
 * The layout has no variables, so binding work reduces to setting and clearing one dirty flag.
 */
public class FragmentShangpinCaigouBindingImpl extends FragmentShangpinCaigouBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order follows this table, not the superclass: tv_xinyuzhi takes slot 1 yet is the
        // last constructor argument, and rlv_shopcart at slot 7 becomes rlvShopcart. Adding an id
        // means a new slot here, a matching cast in the constructor and a larger count for
        // mapBindings.
        sViewsWithIds.put(R.id.tv_xinyuzhi, 1);
        sViewsWithIds.put(R.id.progress1, 2);
        sViewsWithIds.put(R.id.confirm_rl_address, 3);
        sViewsWithIds.put(R.id.confirm_tv_address_name, 4);
        sViewsWithIds.put(R.id.confirm_tv_address, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rlv_shopcart, 7);
        sViewsWithIds.put(R.id.loadedTip, 8);
        sViewsWithIds.put(R.id.tv_shopcart_addselect, 9);
        sViewsWithIds.put(R.id.tv_num_zhonglei, 10);
        sViewsWithIds.put(R.id.tv_num_jian, 11);
        sViewsWithIds.put(R.id.tv_shopcart_totalprice, 12);
        sViewsWithIds.put(R.id.tv_shopcart_submit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShangpinCaigouBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = thirteen id slots plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentShangpinCaigouBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast to the wrong view class throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.lannofen.wann.xumutangdailishang.tools.LoadingTip) bindings[8]
            , (com.lannofen.wann.xumutangdailishang.view.MyProgressView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initializer with 0x1 before the first rebind.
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
        // Every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this reset hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
