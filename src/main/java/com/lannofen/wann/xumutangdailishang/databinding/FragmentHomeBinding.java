/*
 * Gives typed access to the 23 views of R.layout.fragment_home, one public final field for each.
 * The inflate overloads build the view tree and the binding together. The bind overloads wrap a
 * tree already inflated from fragment_home. Every overload without a component argument forwards
 * to its sibling with DataBindingUtil.getDefaultComponent(). A concrete subclass passes all 23
 * views to the protected constructor, which stores each one once.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.view.easybarrage.BarrageView;

/**
 * Holds the views of R.layout.fragment_home, the home page: wallet figures, certification banner,
 * scrolling notices and the feature tiles.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * A project view class from the view.easybarrage package, unlike the platform and library
     * widgets around it.
     */
    @NonNull
    public final BarrageView barrageView;
    @NonNull
    public final TextView homeBtRenzheng;
    @NonNull
    public final LinearLayout homeLlAddress;
    @NonNull
    public final LinearLayout homeLlCaigouguanli;
    @NonNull
    public final LinearLayout homeLlCaigoushangcheng;
    @NonNull
    public final LinearLayout homeLlDingdanxinxi;
    @NonNull
    public final LinearLayout homeLlQianbao;
    @NonNull
    public final LinearLayout homeLlSet;
    @NonNull
    public final LinearLayout homeLlShishikucun;
    @NonNull
    public final LinearLayout homeLlYonghuguanli;
    /**
     * One of the two RelativeLayout fields; the other is rlRight.
     */
    @NonNull
    public final RelativeLayout homeRlRenzheng;
    @NonNull
    public final TextView homeTitle;
    @NonNull
    public final ImageView ivMessagePortrait;
    @NonNull
    public final LinearLayout llYoushuju;
    /**
     * The pull-to-refresh container from the SmartRefreshLayout library.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlRight;
    @NonNull
    public final TextView tMessageNum;
    @NonNull
    public final TextView tvKetixian;
    @NonNull
    public final TextView tvKetixianPrice;
    @NonNull
    public final TextView tvMessageContent;
    @NonNull
    public final TextView tvMessageTitle;
    @NonNull
    public final TextView tvShenheEdu;
    @NonNull
    public final TextView tvTodayShouyi;
    /**
     * All 23 parameters are positional and many share a type: nine are LinearLayout, nine are
     * TextView and two are RelativeLayout. A subclass that swaps two arguments of the same type
     * still compiles but stores the wrong view. For example, passing the message-content view
     * where tvMessageTitle is expected leaves both text fields pointing at the wrong views.
     */
    protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BarrageView barrageView
        , TextView homeBtRenzheng
        , LinearLayout homeLlAddress
        , LinearLayout homeLlCaigouguanli
        , LinearLayout homeLlCaigoushangcheng
        , LinearLayout homeLlDingdanxinxi
        , LinearLayout homeLlQianbao
        , LinearLayout homeLlSet
        , LinearLayout homeLlShishikucun
        , LinearLayout homeLlYonghuguanli
        , RelativeLayout homeRlRenzheng
        , TextView homeTitle
        , ImageView ivMessagePortrait
        , LinearLayout llYoushuju
        , SmartRefreshLayout refreshLayout
        , RelativeLayout rlRight
        , TextView tMessageNum
        , TextView tvKetixian
        , TextView tvKetixianPrice
        , TextView tvMessageContent
        , TextView tvMessageTitle
        , TextView tvShenheEdu
        , TextView tvTodayShouyi
    ) {
        // _localFieldCount sets how many observable fields ViewDataBinding keeps listener slots
        // for.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrageView = barrageView;
        this.homeBtRenzheng = homeBtRenzheng;
        this.homeLlAddress = homeLlAddress;
        this.homeLlCaigouguanli = homeLlCaigouguanli;
        this.homeLlCaigoushangcheng = homeLlCaigoushangcheng;
        this.homeLlDingdanxinxi = homeLlDingdanxinxi;
        this.homeLlQianbao = homeLlQianbao;
        this.homeLlSet = homeLlSet;
        this.homeLlShishikucun = homeLlShishikucun;
        this.homeLlYonghuguanli = homeLlYonghuguanli;
        this.homeRlRenzheng = homeRlRenzheng;
        this.homeTitle = homeTitle;
        this.ivMessagePortrait = ivMessagePortrait;
        this.llYoushuju = llYoushuju;
        this.refreshLayout = refreshLayout;
        this.rlRight = rlRight;
        this.tMessageNum = tMessageNum;
        this.tvKetixian = tvKetixian;
        this.tvKetixianPrice = tvKetixianPrice;
        this.tvMessageContent = tvMessageContent;
        this.tvMessageTitle = tvMessageTitle;
        this.tvShenheEdu = tvShenheEdu;
        this.tvTodayShouyi = tvTodayShouyi;
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only defaults the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through the general ViewDataBinding type and then casts. The cast throws
        // ClassCastException if the binding made for R.layout.fragment_home is not a
        // FragmentHomeBinding.
        return (FragmentHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the layout_* attributes on the root element are not applied, and the
        // caller must attach the returned view.
        return (FragmentHomeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        // For a view tree already inflated from R.layout.fragment_home.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind creates the binding registered for this layout id. The cast expects
        // it to be a FragmentHomeBinding.
        return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
    }
}
