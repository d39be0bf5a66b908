/*
 * Shows a paged two-column grid of products from a shopping API, filtered by an animal-type tab, a
 * search box and a product-type popup. At start, if the network is up, init asks for the animal
 * types, which become tabs headed by a "推荐" tab with an empty id, and then for the first product
 * page. It also asks for the product types, which fill dictList for the filter popup. The fields
 * type, isRecommend, productType and pageNum hold the shared query state: every trigger sets them
 * and then calls getShopList. The outer refreshLayout reloads the tabs, and the inner
 * refreshLayoutItem refreshes and pages the products.
 */
package com.lannofen.wann.xumutangdailishang.ui.medicine.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.guoqi.highlightview.Component;
import com.guoqi.highlightview.Guide;
import com.guoqi.highlightview.GuideBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseFragment;
import com.lannofen.wann.xumutangdailishang.bean.response.AnimaltypelistResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.ProductTypeResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.ShopListResponse;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentMedicineListBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClientShopping;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClientYijianLogin;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;
import com.lannofen.wann.xumutangdailishang.ui.medicine.adapter.MedicineListAdapter;
import com.lannofen.wann.xumutangdailishang.view.flowPopWindow.FiltrateBean;
import com.lannofen.wann.xumutangdailishang.view.flowPopWindow.FlowPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * binding is assigned only in getContentViewResId, so init, setListener and every network callback
 * rely on that method having run first.
 */
public class MedicineListFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onAttach and used as the context for inflation, the adapter, toasts, network checks
     * and the login Intent.
     */
    protected Activity mActivity;
    /**
     * The index matches the tab position: entry 0 is the added recommend entry and the rest are in
     * server order. onTabSelected reads this list by tab.getPosition().
     */
    private List<AnimaltypelistResponse.DictlistBean> channelIds = new ArrayList<>();
    private FragmentMedicineListBinding binding;
    /**
     * Passed to the adapter when it is built; every change made here is followed by
     * notifyDataSetChanged.
     */
    List<ShopListResponse.ProductListBean> shoplistBeans = new ArrayList<>();
    MedicineListAdapter shoppingListAdapter;
    private FlowPopWindow flowPopWindow;
    /**
     * Zero-based page index; getShopList sends begin = pageNum * 10, so pageNum 2 asks from offset
     * 20.
     */
    private int pageNum = 0;//当前页数
    /**
     * "1" while the empty-id recommend tab is selected, "0" for any other tab.
     */
    private String isRecommend = "1";//是否推荐
    private String type = "";//动物类别
    private String productType = "";//产品类别
    /**
     * Filter groups shown by FlowPopWindow; the confirm listeners read the children's selected
     * flags back from this same list.
     */
    private List<FiltrateBean> dictList = new ArrayList<>();
    /**
     * Stays "0" until producttype succeeds; the filter button opens the popup only when it is "1".
     */
    private String isSuccess = "0";
    /**
     * Replaced only when the product-type response is non-empty, so an empty response keeps the
     * previous entries.
     */
    List<ProductTypeResponse.DictlistBean> productTypeLists = new ArrayList<>();

    @Override
    public void onAttach(Activity mActivity) {
        super.onAttach(mActivity);
        this.mActivity = mActivity;
    }

    @Override
    protected View getContentViewResId() {
        // Inflated with no parent, and the binding is taken from the returned root view.
        View mRootView = LayoutInflater.from(mActivity).inflate(R.layout.fragment_medicine_list, null);
        binding = DataBindingUtil.bind(mRootView);
        return mRootView;
    }

    @Override
    protected void init() {
        // The outer layout has only pull-to-refresh, which reloads the tabs; paging belongs to
        // refreshLayoutItem.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.setNestedScrollingEnabled(false);// 不滚动
        //优化内存
        binding.recyclerView.setHasFixedSize(true);
        //标题栏目重新获取焦点
        binding.recyclerView.setFocusable(false);
        // Load-more starts on here, and getShopList turns it off once the last page or an empty
        // page arrives.
        binding.refreshLayoutItem.setEnableLoadMore(true);
        shoppingListAdapter = new MedicineListAdapter(mActivity, shoplistBeans);
        GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(shoppingListAdapter);
        // When offline at start, neither request is sent and only the error tip shows. Pulling the
        // outer layout retries the animal-type load.
        if (DataUtil.isNetworkAvailable(mActivity)) {
            animaltypelist();
            // "start" only builds the filter data. The popup opens only when producttype is called
            // with "onClick".
            producttype("start");
        } else {
            binding.refreshLayout.finishRefresh();
            binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            binding.loadedTip.setTips("请检查网络连接");
        }
        //加载高亮
        binding.shoppingIvShaixuan.post(new Runnable() {
            @Override
            public void run() {
                showHighLight(binding.shoppingIvShaixuan);
            }
        });
    }

    @Override
    protected void setListener() {
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Success of this reload appends another recommend entry and the server types to
                // channelIds and the tab bar.
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    animaltypelist();
                } else {
                    binding.refreshLayout.finishRefresh();
                    binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    binding.loadedTip.setTips("请检查网络连接");
                }
            }
        });
        //商品
        binding.refreshLayoutItem.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    // Page 0 makes a successful getShopList replace the list rather than append to
                    // it.
                    pageNum = 0;
                    getShopList();
                } else {
                    binding.refreshLayoutItem.finishRefresh();
                    // If items are already shown they stay and only a toast appears; an empty list
                    // gets the full error tip.
                    if (shoplistBeans.size() > 0) {
                        BToast.error(mActivity).text("请检查网络连接").show();
                    } else {
                        binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.error);
                        binding.loadedTipItem.setTips("请检查网络连接");
                    }
                }
            }
        });
        binding.refreshLayoutItem.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    // Incremented before the request; both failure callbacks in getShopList
                    // decrement it again.
                    pageNum++;
                    getShopList();
                } else {
                    binding.refreshLayoutItem.finishLoadMore();
                    BToast.error(mActivity).text("请检查网络连接").show();
                }
            }
        });
        binding.shoppingIvSousuo.setOnClickListener(this);
        binding.shoppingIvShaixuan.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Both buttons hide the keyboard that the search box may have opened.
        InputMethodManager imm = (InputMethodManager) mActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (v.getId()) {
            case R.id.shopping_iv_sousuo:
                //搜索
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                //第一页开始
                pageNum = 0;
                // getShopList reads the search text at request time, so the current tab and
                // product filter also apply.
                getShopList();
                break;
            case R.id.shopping_iv_shaixuan:
                //筛选
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
                // Until the product types have loaded, a tap fetches them with "onClick", and that
                // callback creates and shows the popup.
                if (isSuccess.equals("1")) {
                    // Built once and then reused over the same dictList, so selections made
                    // earlier are still marked when it opens again.
                    if (flowPopWindow == null) {
                        flowPopWindow = new FlowPopWindow(mActivity, dictList);
                        flowPopWindow.showAsDropDown(binding.tabs);
                        flowPopWindow.setOnConfirmClickListener(new FlowPopWindow.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick() {
                                // Selected child ids are appended with no separator; the popup
                                // allows one choice per group, so the chosen id is sent as it is.
                                // If nothing is selected, the current filter and list are left
                                // unchanged.
                                final StringBuilder builder = new StringBuilder();
                                for (FiltrateBean bean : dictList) {
                                    List<FiltrateBean.Children> children = bean.getChildren();
                                    for (int i = 0; i < children.size(); i++) {
                                        FiltrateBean.Children child = children.get(i);
                                        if (child.isSelected()) {
                                            builder.append(child.getId());
                                        }
                                    }
                                }
                                if (!TextUtils.isEmpty(builder.toString())) {
                                    productType = builder.toString();
                                    pageNum = 0;
                                    // The list and page are reset before the request so
                                    // the filtered result does not append to the previous results.
                                    shoplistBeans.clear();
                                    shoppingListAdapter.notifyDataSetChanged();
                                    getShopList();
                                }
                            }
                        });
                        flowPopWindow.setOnResetClickListener(new FlowPopWindow.OnResetClickListener() {
                            @Override
                            public void onResetClick() {
                                // An empty productType removes the product filter; the page-0
                                // success then replaces the list.
                                productType = "";
                                pageNum = 0;
                                getShopList();
                            }
                        });
                    } else {
                        flowPopWindow.showAsDropDown(binding.tabs);
                    }
                } else {
                    producttype("onClick");
                }
                break;
        }
    }

    /**
     * Shows a one-time guide overlay that highlights v with alpha 150, blocks outside touches and
     * fades in and out. MyComponent supplies the hint placed next to the target.
     */
    private void showHighLight(View v) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(v)
                .setHighTargetCorner(0)
                .setAlpha(150)
                .setHighTargetGraphStyle(1)
                .setOverlayTarget(false)
                .setEnterAnimationId(android.R.anim.fade_in)
                .setExitAnimationId(android.R.anim.fade_out)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
            }
        });
        builder.addComponent(new MyComponent());
        Guide guide = builder.createGuide();
        // Without this flag the guide would check the target's position in the window, which can
        // fail while the soft keyboard is up.
        guide.setShouldCheckLocInWindow(false); //支持软件盘弹出时仍能正确显示
        guide.show(mActivity);
    }


    /**
     * Hint view for the guide: a vertical LinearLayout holding one image. Its anchor, fit position
     * and offsets are fixed values that GuideBuilder uses to place the hint beside the target.
     */
    public class MyComponent implements Component {

        @Override
        public View getView(LayoutInflater inflater) {
            LinearLayout ll = new LinearLayout(inflater.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setLayoutParams(layoutParams);
            ImageView imageView = new ImageView(inflater.getContext());
            imageView.setImageResource(R.drawable.yxsc_ts_fll);
            ll.removeAllViews();
            ll.addView(imageView);

            // Setting a listener makes the layout clickable, so taps on the hint are consumed and
            // do nothing.
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            return ll;
        }

        @Override
        public int getAnchor() {
            return 4;
        }

        @Override
        public int getFitPosition() {
            return 16;
        }

        @Override
        public int getXOffset() {
            return -150;
        }

        @Override
        public int getYOffset() {
            return 20;
        }
    }


    /**
     * 查询动物类型
     */
    private void animaltypelist() {
        // Loads the animal types that become the tabs. Only the outer refresh layout and loadedTip
        // report the outcome here.
        ApiClientYijianLogin.getInstance().getAnimaltypeList(new ResponseSubscriber<AnimaltypelistResponse>() {
            @Override
            protected void onRealSuccess(AnimaltypelistResponse data) {
                binding.refreshLayout.finishRefresh();
                // A null or empty list adds no tabs and loads no products, but the code after this
                // block still disables refresh and clears the tip.
                if (data.getDictlist() != null && data.getDictlist().size() > 0) {
                    //推荐：空的动物类别
                    AnimaltypelistResponse.DictlistBean dictlistBean = new AnimaltypelistResponse.DictlistBean();
                    dictlistBean.setData_id("");
                    dictlistBean.setDict_name("推荐");
                    channelIds.add(dictlistBean);
                    channelIds.addAll(data.getDictlist());
                    //添加tab
                    for (int i = 0; i < channelIds.size(); i++) {
                        binding.tabs.addTab(binding.tabs.newTab().setText(channelIds.get(i).getDict_name()));
                    }
                    binding.tabs.setTabIndicatorFullWidth(false);
                    DataUtil.dynamicSetTabLayoutMode(binding.tabs);
                    setPageChangeListener();
                    if (DataUtil.isNetworkAvailable(mActivity)) {
                        pageNum = 0;
                        productType = "";
                        getShopList();
                    } else {
                        //网络连接
                        binding.refreshLayoutItem.finishRefresh();
                        binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.error);
                        binding.loadedTipItem.setTips("请检查网络连接");
                    }
                }
                // Any success, even an empty one, turns off the outer pull-to-refresh, so the tabs
                // are not rebuilt again this way.
                binding.refreshLayout.setEnableRefresh(false);
                binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
            }

            @Override
            protected void onTokenError(AnimaltypelistResponse data) {
                binding.refreshLayout.finishRefresh();
                Intent intent = new Intent();
                // 设置跳转模式
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(mActivity, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AnimaltypelistResponse data) {
                binding.refreshLayout.finishRefresh();
                binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                binding.loadedTip.setTips(data.msg);
            }

            @Override
            protected void onWifiError() {
                // If the network is up, the failure is reported as a load error; otherwise it is
                // reported as a connection problem.
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    //加载异常
                    binding.refreshLayout.finishRefresh();
                    binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    binding.loadedTip.setTips("加载异常，请重试");
                } else {
                    //网络连接
                    binding.refreshLayout.finishRefresh();
                    binding.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    binding.loadedTip.setTips("请检查网络连接");
                }
            }
        });
    }


    /**
     * 查询产品类别
     */
    private void producttype(final String come) {
        // Builds the single "药品药效：" filter group from the product types and marks isSuccess "1". A
        // call with "onClick" also creates and shows the popup.
        ApiClientYijianLogin.getInstance().producttype(new ResponseSubscriber<ProductTypeResponse>() {
            @Override
            protected void onRealSuccess(ProductTypeResponse data) {
                if (!data.getDictlist().isEmpty()) {
                    productTypeLists.clear();
                    productTypeLists.addAll(data.getDictlist());
                }
                // Each success appends one more group to dictList; its children pair each type's
                // data_id with its display name.
                FiltrateBean filtrateBean = new FiltrateBean();
                filtrateBean.setTypeName("药品药效：");
                List<FiltrateBean.Children> children = new ArrayList<>();
                for (int i = 0; i < data.getDictlist().size(); i++) {
                    FiltrateBean.Children filtrate = new FiltrateBean.Children();
                    filtrate.setId(data.getDictlist().get(i).getData_id());
                    filtrate.setValue(data.getDictlist().get(i).getDict_name());
                    children.add(filtrate);
                }
                filtrateBean.setChildren(children);
                dictList.add(filtrateBean);
                isSuccess = "1";
                // Loading the types clears any previous product filter, but sends no product
                // request by itself.
                productType = "";
                if (come.equals("onClick")) {
                    // Creating the popup here assigns flowPopWindow, so later taps take the branch
                    // that reuses it.
                    flowPopWindow = new FlowPopWindow(mActivity, dictList);
                    flowPopWindow.showAsDropDown(binding.tabs);
                    flowPopWindow.setOnConfirmClickListener(new FlowPopWindow.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick() {
                            StringBuilder builder = new StringBuilder();
                            for (FiltrateBean bean : dictList) {
                                List<FiltrateBean.Children> children = bean.getChildren();
                                for (int i = 0; i < children.size(); i++) {
                                    FiltrateBean.Children child = children.get(i);
                                    if (child.isSelected()) {
                                        builder.append(child.getId());
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(builder.toString())) {
                                productType = builder.toString();
                                pageNum = 0;
                                getShopList();
                            }
                        }
                    });
                    flowPopWindow.setOnResetClickListener(new FlowPopWindow.OnResetClickListener() {
                        @Override
                        public void onResetClick() {
                            // The reset of the popup built here sends productType "0", then
                            // reloads from page 0.
                            productType = "0";
                            pageNum = 0;
                            getShopList();
                        }
                    });
                }
            }

            @Override
            protected void onTokenError(ProductTypeResponse data) {
                // Unlike the other token handlers, this one also clears the stored user and token
                // before opening login.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                // 设置跳转模式
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(mActivity, LoginingActivity.class);
                startActivity(intent);

            }

            @Override
            protected void onOtherError(ProductTypeResponse data) {
                // Errors here only show a toast, since the product grid and its tips belong to
                // getShopList.
                BToast.error(mActivity).text(data.msg).show();
            }

            @Override
            protected void onWifiError() {
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    //加载异常
                    BToast.error(mActivity).text("加载异常，请重试").show();
                } else {
                    //网络连接
                    BToast.error(mActivity).text("请检查网络连接").show();
                }
            }
        });
    }


    /**
     * @Title: getShopList
     * @Description: 获取商铺列表
     */
    private void getShopList() {
        // The query combines the user id, the animal type as fitKind, the recommend flag, the
        // search text, the product type and the begin offset for the current page.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", UserUtil.getUser().getUserId());
        map.put("fitKind", type);//动物类别
        map.put("isRecommend", isRecommend);//是否推荐
        map.put("productName", "" + binding.tvSearch.getText());//品名搜索
        map.put("productType", productType);//药品类别
        // Assumes 10 items per page: pageNum 0 sends "0" and pageNum 3 sends "30".
        map.put("begin", "" + (pageNum * 10));
        ApiClientShopping.getInstance().getShopList(map, new ResponseSubscriber<ShopListResponse>() {
            @Override
            protected void onRealSuccess(ShopListResponse data) {
                Log.d("加载中", "onRealSuccess");
                binding.refreshLayoutItem.finishRefresh();
                binding.refreshLayoutItem.finishLoadMore();
                binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.finish);
                // An empty page always turns load-more off. On the first page the old items are
                // cleared and the empty tip shows; otherwise the items already shown stay and a
                // toast says there is no more data.
                if (data.getProductList().isEmpty()) {
                    binding.refreshLayoutItem.setEnableLoadMore(false);
                    if (pageNum == 0) {
                        shoplistBeans.clear();
                        shoppingListAdapter.notifyDataSetChanged();
                        binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.empty);
                    } else {
                        BToast.error(mActivity).text("没有更多数据").show();
                    }
                } else {
                    // Page 0 replaces the list, and later pages append to it.
                    if (pageNum == 0) {
                        shoplistBeans.clear();
                    }
                    // total is compared with the number of pages loaded so far: with total 3,
                    // pageNum 2 gives 3 <= 3 and turns load-more off, while pageNum 1 keeps it on.
                    if (data.getPage().getTotal() <= pageNum + 1) {
                        binding.refreshLayoutItem.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayoutItem.setEnableLoadMore(true);
                    }
                    if (!DataUtil.isEmpty(data.getProductList())) {
                        shoplistBeans.addAll(data.getProductList());
                        shoppingListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            protected void onTokenError(ShopListResponse data) {
                binding.refreshLayoutItem.finishRefresh();
                Intent intent = new Intent();
                // 设置跳转模式
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(mActivity, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(ShopListResponse data) {
                // Both finish calls are made because the request may have come from either a
                // refresh or a load-more.
                binding.refreshLayoutItem.finishRefresh();
                binding.refreshLayoutItem.finishLoadMore();
                // A failed load-more goes back a page, so the next one asks for it again.
                if (pageNum > 0) {
                    pageNum--;
                }
                // A toast keeps the visible items in place; with nothing shown, the error tip
                // fills the area instead.
                if (shoplistBeans.size() > 0) {
                    BToast.error(mActivity).text(data.msg).show();
                } else {
                    binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    binding.loadedTipItem.setTips(data.msg);
                }
            }

            @Override
            protected void onWifiError() {
                binding.refreshLayoutItem.finishRefresh();
                binding.refreshLayoutItem.finishLoadMore();
                // Same page rollback as onOtherError, so the next load-more asks for the failed
                // page again.
                if (pageNum > 0) {
                    pageNum--;
                }
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    //加载异常
                    if (shoplistBeans.size() > 0) {
                        BToast.error(mActivity).text("加载异常，请重试").show();
                    } else {
                        binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                        binding.loadedTipItem.setTips("加载异常，请重试");
                    }
                } else {
                    //网络连接
                    if (shoplistBeans.size() > 0) {
                        BToast.error(mActivity).text("请检查网络连接").show();
                    } else {
                        binding.loadedTipItem.setLoadingTip(LoadingTip.LoadStatus.error);
                        binding.loadedTipItem.setTips("请检查网络连接");
                    }
                }
            }
        });
    }


    /**
     * Each tab selection sets type from channelIds by position, sets the recommend flag to match,
     * and reloads from page 0. Reselecting the current tab does nothing.
     */
    private void setPageChangeListener() {
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("TabLayout.Tab", "" + tab.getText() + "    " + tab.getPosition());
                // A null data_id becomes the string "null" here, so it is not equal to "" and
                // gives isRecommend "0".
                type = "" + channelIds.get(tab.getPosition()).getData_id();
                if (type.equals("")) {
                    isRecommend = "1";
                } else {
                    isRecommend = "0";
                }
                pageNum = 0;
                getShopList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    @Override
    public void onDestroy() {
        // Only delegates; no request is cancelled here, so callbacks may still arrive after
        // destruction.
        super.onDestroy();
    }
}
