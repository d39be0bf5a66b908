/*
 * Binds the inflated home screen view tree to the typed view fields of FragmentHomeBinding. A
 * static table gives each identified view a slot. The public constructor has mapBindings walk the
 * tree once into a 24-slot array, and the private constructor casts those slots into the parent's
 * fields. No variables or observable fields are bound, so the only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it, all under the
 * same lock.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lannofen.wann.xumutangdailishang.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // indexes run from 1 to 23. Any new id must take the next free index and raise the size
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_rl_renzheng, 1);
        sViewsWithIds.put(R.id.iv_message_portrait, 2);
        sViewsWithIds.put(R.id.home_bt_renzheng, 3);
        sViewsWithIds.put(R.id.tv_message_title, 4);
        sViewsWithIds.put(R.id.tv_message_content, 5);
        sViewsWithIds.put(R.id.ll_youshuju, 6);
        sViewsWithIds.put(R.id.home_title, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.tv_ketixian, 9);
        sViewsWithIds.put(R.id.tv_ketixian_price, 10);
        sViewsWithIds.put(R.id.tv_today_shouyi, 11);
        sViewsWithIds.put(R.id.tv_shenhe_edu, 12);
        sViewsWithIds.put(R.id.barrageView, 13);
        sViewsWithIds.put(R.id.home_ll_dingdanxinxi, 14);
        sViewsWithIds.put(R.id.rl_right, 15);
        sViewsWithIds.put(R.id.t_message_num, 16);
        sViewsWithIds.put(R.id.home_ll_shishikucun, 17);
        sViewsWithIds.put(R.id.home_ll_caigoushangcheng, 18);
        sViewsWithIds.put(R.id.home_ll_caigouguanli, 19);
        sViewsWithIds.put(R.id.home_ll_qianbao, 20);
        sViewsWithIds.put(R.id.home_ll_yonghuguanli, 21);
        sViewsWithIds.put(R.id.home_ll_address, 22);
        sViewsWithIds.put(R.id.home_ll_set, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: the root in slot 0 plus the 23 identified views. A smaller
        // number would leave the higher slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the first
        // one is slot 13 (barrageView). Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.lannofen.wann.xumutangdailishang.view.easybarrage.BarrageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, which mapBindings has already read, then tags the root with this
        // binding so that a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true
        // right after construction.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
