/*
 * Binds the login layout's views to typed fields. A static table maps fourteen view ids to slots 1
 * to 14 of an array that mapBindings fills from the root, with slot 0 holding the root
 * RelativeLayout. The private constructor casts each slot and hands it to the parent binding. A
 * single dirty-flag word records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it, both under the same lock.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lannofen.wann.xumutangdailishang.R;

public class ActivityLoginingBindingImpl extends ActivityLoginingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the array the private constructor reads, so it must match
        // the cast there. For example, R.id.et_phone goes to slot 7, which is read back as a
        // DeletableEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.ll_yj_login, 2);
        sViewsWithIds.put(R.id.tv_yj_phone, 3);
        sViewsWithIds.put(R.id.bt_pass_login, 4);
        sViewsWithIds.put(R.id.bt_yj_login, 5);
        sViewsWithIds.put(R.id.ll_pass_login, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.tv_code, 8);
        sViewsWithIds.put(R.id.et_psw, 9);
        sViewsWithIds.put(R.id.tv_yj_login, 10);
        sViewsWithIds.put(R.id.bt_psw_login, 11);
        sViewsWithIds.put(R.id.tv_bottom, 12);
        sViewsWithIds.put(R.id.tv_xieyi, 13);
        sViewsWithIds.put(R.id.tv_yinsixieyi, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoginingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 15: one slot for the root plus the fourteen mapped ids. It must stay
        // one above the highest slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.lannofen.wann.xumutangdailishang.view.DeletableEditText) bindings[7]
            , (com.lannofen.wann.xumutangdailishang.view.DeletableEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root. setRootTag then stores
        // this binding on the root view, so the binding can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending right after setup, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value counts as pending. The write happens
                // under the lock that executeBindings takes before reading.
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
        boolean variableSet = true;
        // Reports any variable id as accepted and stores nothing.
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
            // Copies and zeroes the flags in one locked step, so an invalidateAll from another
            // thread falls either before or after it. No view is updated here; the only effect is
            // that hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
