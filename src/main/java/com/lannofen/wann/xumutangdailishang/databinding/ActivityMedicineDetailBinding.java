/*
 * Declares the typed view fields of the medicine detail layout and static ways to obtain them. The
 * inflate overloads inflate R.layout.activity_medicine_detail through DataBindingUtil and cast the
 * result. The bind overloads wrap a view that is already inflated. Calls that omit a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(). All thirty-three views reach
 * the final fields only through the protected constructor, so each is fixed once a binding exists.
 * The views come from the design, v4, v7 and several third-party libraries, so code using a field
 * must work with that field's declared type.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.view.View;

public abstract class ActivityMedicineDetailBinding extends android.databinding.ViewDataBinding {
    // views
    @android.support.annotation.NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    /**
     * An XBanner from the com.stx.xhb library. Like every field here it is final, so it cannot be
     * replaced with another view after construction.
     */
    @android.support.annotation.NonNull
    public final com.stx.xhb.xbanner.XBanner bannerGoods;
    /**
     * Held as its own field beside appBarLayout and toolbar. How the three nest is fixed by the
     * layout resource, not by this class.
     */
    @android.support.annotation.NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbarLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivKefu;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llBottom;
    /**
     * llBotton is a separate field from llBottom. Both are LinearLayouts, each assigned from its
     * own constructor argument, so mixing up the two names points code at a different view.
     */
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llBotton;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llKefu;
    /**
     * A LoadingTip, a view class from this app's tools package.
     */
    @android.support.annotation.NonNull
    public final com.lannofen.wann.xumutangdailishang.tools.LoadingTip loadedTip;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recycleView;
    /**
     * A SmartRefreshLayout from the com.scwang library, the same type the address binding uses.
     */
    @android.support.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rlRoot;
    /**
     * The only CoordinatorLayout field, kept separate from rlRoot, which is a LinearLayout.
     */
    @android.support.annotation.NonNull
    public final android.support.design.widget.CoordinatorLayout rootLayout;
    /**
     * The minus control is a TextView, not a Button, and so is the plus control below.
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView shoppingdetailBtnSkuQuantityMinus;
    @android.support.annotation.NonNull
    public final android.widget.TextView shoppingdetailBtnSkuQuantityPlus;
    /**
     * The only EditText among these fields, so it is the one view here whose text the user can
     * edit.
     */
    @android.support.annotation.NonNull
    public final android.widget.EditText shoppingdetailEtSkuQuantityInput;
    /**
     * A TagFlowLayout from the com.zhy flowlayout library.
     */
    @android.support.annotation.NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout shoppingdetailFlowlayoutGuige;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout shoppingdetailRlGuige;
    /**
     * shoppingdetailTvFencheng and shoppingdetailTvFencheng1 are two distinct TextViews with their
     * own constructor arguments.
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView shoppingdetailTvFencheng;
    @android.support.annotation.NonNull
    public final android.widget.TextView shoppingdetailTvFencheng1;
    @android.support.annotation.NonNull
    public final android.widget.TextView shoppingdetailTvGuige;
    @android.support.annotation.NonNull
    public final android.widget.TextView shoppingdetailTvPrice;
    @android.support.annotation.NonNull
    public final android.widget.TextView shoppingdetailTvSellNum;
    /**
     * A plain TextView, while the editable quantity field is shoppingdetailEtSkuQuantityInput.
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView shoppingdetailTvSkuQuantity;
    @android.support.annotation.NonNull
    public final android.widget.TextView shoppingdetailTvTitle;
    @android.support.annotation.NonNull
    public final android.widget.TextView shoppingdetailTvTitleOne;
    @android.support.annotation.NonNull
    public final android.widget.TextView shoppingdetailTvTitleThree;
    @android.support.annotation.NonNull
    public final android.widget.TextView shoppingdetailTvTitleTwo;
    /**
     * A SpinKitView from the ybq spinkit library.
     */
    @android.support.annotation.NonNull
    public final com.github.ybq.android.spinkit.SpinKitView spinkitview;
    /**
     * A NestedScrollView from the v4 support library.
     */
    @android.support.annotation.NonNull
    public final android.support.v4.widget.NestedScrollView svFirst;
    /**
     * The v7 Toolbar, distinct from android.widget.Toolbar.
     */
    @android.support.annotation.NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvGoumai;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvSkuQuantityLabel;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvView;

    /**
     * Takes thirty-three views in the same order as the fields. The subclass that calls this must
     * pass its casts in this order, because swapping two arguments of the same type still
     * compiles.
     */
    protected ActivityMedicineDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.design.widget.AppBarLayout appBarLayout
        , com.stx.xhb.xbanner.XBanner bannerGoods
        , android.support.design.widget.CollapsingToolbarLayout collapsingToolbarLayout
        , android.widget.ImageView ivKefu
        , android.widget.LinearLayout llBottom
        , android.widget.LinearLayout llBotton
        , android.widget.LinearLayout llKefu
        , com.lannofen.wann.xumutangdailishang.tools.LoadingTip loadedTip
        , android.support.v7.widget.RecyclerView recycleView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.LinearLayout rlRoot
        , android.support.design.widget.CoordinatorLayout rootLayout
        , android.widget.TextView shoppingdetailBtnSkuQuantityMinus
        , android.widget.TextView shoppingdetailBtnSkuQuantityPlus
        , android.widget.EditText shoppingdetailEtSkuQuantityInput
        , com.zhy.view.flowlayout.TagFlowLayout shoppingdetailFlowlayoutGuige
        , android.widget.LinearLayout shoppingdetailRlGuige
        , android.widget.TextView shoppingdetailTvFencheng
        , android.widget.TextView shoppingdetailTvFencheng1
        , android.widget.TextView shoppingdetailTvGuige
        , android.widget.TextView shoppingdetailTvPrice
        , android.widget.TextView shoppingdetailTvSellNum
        , android.widget.TextView shoppingdetailTvSkuQuantity
        , android.widget.TextView shoppingdetailTvTitle
        , android.widget.TextView shoppingdetailTvTitleOne
        , android.widget.TextView shoppingdetailTvTitleThree
        , android.widget.TextView shoppingdetailTvTitleTwo
        , com.github.ybq.android.spinkit.SpinKitView spinkitview
        , android.support.v4.widget.NestedScrollView svFirst
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.TextView tvGoumai
        , android.widget.TextView tvSkuQuantityLabel
        , android.widget.TextView tvView
    ) {
        // localFieldCount is forwarded unchanged for the base class's observable-field tracking.
        // Each view is then stored exactly as passed.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerGoods = bannerGoods;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.ivKefu = ivKefu;
        this.llBottom = llBottom;
        this.llBotton = llBotton;
        this.llKefu = llKefu;
        this.loadedTip = loadedTip;
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
        this.rlRoot = rlRoot;
        this.rootLayout = rootLayout;
        this.shoppingdetailBtnSkuQuantityMinus = shoppingdetailBtnSkuQuantityMinus;
        this.shoppingdetailBtnSkuQuantityPlus = shoppingdetailBtnSkuQuantityPlus;
        this.shoppingdetailEtSkuQuantityInput = shoppingdetailEtSkuQuantityInput;
        this.shoppingdetailFlowlayoutGuige = shoppingdetailFlowlayoutGuige;
        this.shoppingdetailRlGuige = shoppingdetailRlGuige;
        this.shoppingdetailTvFencheng = shoppingdetailTvFencheng;
        this.shoppingdetailTvFencheng1 = shoppingdetailTvFencheng1;
        this.shoppingdetailTvGuige = shoppingdetailTvGuige;
        this.shoppingdetailTvPrice = shoppingdetailTvPrice;
        this.shoppingdetailTvSellNum = shoppingdetailTvSellNum;
        this.shoppingdetailTvSkuQuantity = shoppingdetailTvSkuQuantity;
        this.shoppingdetailTvTitle = shoppingdetailTvTitle;
        this.shoppingdetailTvTitleOne = shoppingdetailTvTitleOne;
        this.shoppingdetailTvTitleThree = shoppingdetailTvTitleThree;
        this.shoppingdetailTvTitleTwo = shoppingdetailTvTitleTwo;
        this.spinkitview = spinkitview;
        this.svFirst = svFirst;
        this.toolbar = toolbar;
        this.tvGoumai = tvGoumai;
        this.tvSkuQuantityLabel = tvSkuQuantityLabel;
        this.tvView = tvView;
    }

    @android.support.annotation.NonNull
    public static ActivityMedicineDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component and otherwise behaves like the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMedicineDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters, and a null root supplies none.
        return (ActivityMedicineDetailBinding)android.databinding.DataBindingUtil.<ActivityMedicineDetailBinding>inflate(inflater, com.lannofen.wann.xumutangdailishang.R.layout.activity_medicine_detail, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMedicineDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMedicineDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, so the returned root view has no layout
        // params until a caller adds it to a parent.
        return (ActivityMedicineDetailBinding)android.databinding.DataBindingUtil.<ActivityMedicineDetailBinding>inflate(inflater, com.lannofen.wann.xumutangdailishang.R.layout.activity_medicine_detail, null, false, bindingComponent);
    }
    public static ActivityMedicineDetailBinding bind(@android.support.annotation.NonNull android.view.View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMedicineDetailBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id passed here tells the library which layout the view should belong to. The
        // view should be the root of an activity_medicine_detail hierarchy.
        return (ActivityMedicineDetailBinding)bind(bindingComponent, view, com.lannofen.wann.xumutangdailishang.R.layout.activity_medicine_detail);
    }
}
