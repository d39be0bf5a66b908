/*
 * Finds the views of a layout by id after inflation and stores them in the fields of
 * ActivityMedicineDetailBinding, without binding any data to them. The static table sViewsWithIds
 * maps each view id to a slot of the array that mapBindings fills. The private constructor casts
 * each slot to the type the base constructor expects, then calls invalidateAll to mark the binding
 * dirty. The requestRebind call that follows leads to executeBindings, which only clears
 * mDirtyFlags because no variables or expressions are declared.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityMedicineDetailBindingImpl extends ActivityMedicineDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.loadedTip, 1);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.ll_botton, 2);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.ll_bottom, 3);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.ll_kefu, 4);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.iv_kefu, 5);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.tv_goumai, 6);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.spinkitview, 8);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.root_layout, 9);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.app_bar_layout, 10);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.collapsing_toolbar_layout, 11);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.banner_goods, 12);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.toolbar, 13);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.sv_first, 14);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.tv_view, 15);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.shoppingdetail_tv_price, 16);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.shoppingdetail_tv_title, 17);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.shoppingdetail_tv_title_one, 18);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.shoppingdetail_tv_title_two, 19);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.shoppingdetail_tv_title_three, 20);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.shoppingdetail_tv_fencheng1, 21);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.shoppingdetail_tv_fencheng, 22);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.shoppingdetail_tv_sell_num, 23);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.shoppingdetail_rl_guige, 24);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.shoppingdetail_tv_guige, 25);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.shoppingdetail_flowlayout_guige, 26);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.tv_sku_quantity_label, 27);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.shoppingdetail_tv_sku_quantity, 28);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.shoppingdetail_btn_sku_quantity_minus, 29);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.shoppingdetail_et_sku_quantity_input, 30);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.shoppingdetail_btn_sku_quantity_plus, 31);
        sViewsWithIds.put(com.lannofen.wann.xumutangdailishang.R.id.recycleView, 32);
    }

    public ActivityMedicineDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array length: the 32 ids in sViewsWithIds take slots 1 to 32, plus slot 0. A
        // smaller length would put recycleView, at slot 32, outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityMedicineDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable local fields. The remaining arguments follow the base
        // constructor's parameter order, not slot order, so each cast must match the slot its id
        // got above. For example, app_bar_layout maps to 10, so bindings[10] goes first as
        // AppBarLayout.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[10]
            , (com.stx.xhb.xbanner.XBanner) bindings[12]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lannofen.wann.xumutangdailishang.tools.LoadingTip) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[32]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.design.widget.CoordinatorLayout) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[30]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[8]
            , (android.support.v4.widget.NestedScrollView) bindings[14]
            , (android.support.v7.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag this view carried while mapBindings searched the tree, so the tag is free
        // once the field is set.
        this.rlRoot.setTag(null);
        // Stores this binding on root so it can be found again from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, so a set here and the clear in
        // executeBindings cannot interleave across threads.
        synchronized(this) {
                // Bit 0 is the only flag used; setting it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, because the field
            // starts at all ones and invalidateAll sets bit 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields are registered, so a field change
        // never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means an invalidateAll that arrives
        // later sets a fresh flag instead of being lost. Nothing is written to views afterward
        // because there are no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
