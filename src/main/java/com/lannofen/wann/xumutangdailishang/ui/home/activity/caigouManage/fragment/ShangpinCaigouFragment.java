/*
 * Shows the agent's purchase cart, the default delivery address and a credit bar, and lets the
 * user select, edit, delete and submit cart items. Loading is chained: init or a pull-to-refresh
 * calls getDefaultAddress, and only its success sets addressId and calls getCartlist, which
 * rebuilds mAllOrderList through initData and markGroupHeads. Each adapter action sends a request
 * first and changes mAllOrderList only in the success callback, then calls notifyDataSetChanged.
 * The adapter reports selection changes back through onResfresh, which recomputes the footer
 * totals. Submitting calls buyapply, which on success reloads and posts an EventBus event, and an
 * incoming cart refresh event reloads the same way.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseFragment;
import com.lannofen.wann.xumutangdailishang.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangdailishang.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangdailishang.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.CartListResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.DefaultAddressResponse;
import com.lannofen.wann.xumutangdailishang.databinding.FragmentShangpinCaigouBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClientShopping;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.address.activity.ManageAddressActivity;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.adapter.ShopCartAdapter;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.bean.ShopCartBean;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;
import com.lannofen.wann.xumutangdailishang.view.dialog.JIezhenyeDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShangpinCaigouFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Cart rows in display order, handed to the adapter at construction. The fragment changes this
     * list in place and then calls notifyDataSetChanged instead of replacing it, so the positions
     * the adapter reports index straight into it.
     */
    private List<ShopCartBean.CartlistBean> mAllOrderList = new ArrayList<>();
    private FragmentShangpinCaigouBinding bind;
    /**
     * Selected delivery address id. The empty string means no address, and submission is refused
     * while it stays empty. getDefaultAddress sets it, and so does the address picker's result.
     */
    private String addressId = "";
    private ShopCartAdapter mShopCartAdapter;
    /**
     * Last all-selected state the adapter reported. It decides whether the select-all button sends
     * "0" to clear or "1" to select all, and setCartAllChoice flips it on success.
     */
    private boolean mSelect;
    /**
     * Sum of price times count over the selected rows. It is rebuilt from zero on each adapter
     * refresh and set back to zero when the last row is deleted.
     */
    private float mTotalPrice;

    @Override
    protected View getContentViewResId() {
        // Inflated with mActivity, which onAttach sets. bind stays null until this runs, and every
        // other method in the class uses bind.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_shangpin_caigou, null);
        bind = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    protected void init() {
        // Paired with the unregister in onDestroy. While registered, onMessageEvent can reload the
        // cart when another page posts a refresh event.
        EventBus.getDefault().register(this);
        bind.rlvShopcart.setNestedScrollingEnabled(false);
        bind.rlvShopcart.setHasFixedSize(true);
        bind.rlvShopcart.setFocusable(false);
        // Only pull-to-refresh is used, because getCartlist fetches the whole cart in one request
        // with no paging.
        bind.refreshLayout.setEnableLoadMore(false);
        mShopCartAdapter = new ShopCartAdapter(mActivity, mAllOrderList);
        bind.rlvShopcart.setLayoutManager(new WrapContentLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        bind.rlvShopcart.setAdapter(mShopCartAdapter);
        // Without a connection no request is made: the refresh spinner is stopped and the
        // full-page error tip is shown instead.
        if (DataUtil.isNetworkAvailable(mActivity)) {
            getDefaultAddress();
        } else {
            bind.refreshLayout.finishRefresh();
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            bind.loadedTip.setTips("请检查网络连接");
        }
    }

    @Override
    protected void setListener() {
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    getDefaultAddress();
                } else {
                    bind.refreshLayout.finishRefresh();
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            }
        });
        mShopCartAdapter.setOnDeleteClickListener(new ShopCartAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View view, int position, String id) {
                 // Only the cart id is passed on, and setDeleteCart finds the row again by that id
                 // once the server confirms.
                 setDeleteCart(id);
            }
        });
        mShopCartAdapter.setOnEditClickListener(new ShopCartAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(int position, String id, int num, String state) {
                 // The new count is sent to the server and written to the row only on success, so
                 // a failed edit leaves the old count in mAllOrderList.
                 setUpdateCartNum(position, id, num);
            }
        });
        mShopCartAdapter.setOneGoodsClickListener(new ShopCartAdapter.OnOneGoodsClickListener() {
            @Override
            public void onOneGoodsClick(int position, String id, String type) {
                 setOneCartChoice(position, id, type);
            }
        });
        mShopCartAdapter.setOnAllTypeCheckedClickListener(new ShopCartAdapter.OnOnAllTypeCheckedClickListener() {
            @Override
            public void onOnAllTypeCheckedClick(int position, String shopType, String type, String prescriptionId) {
                 // position is the group's head row. Only its product id and the type string reach
                 // the server; shopType and prescriptionId are not used.
                 setAllTypeChecked(position, type);
            }
        });
        // One formatter is reused for every refresh and always prints two decimals, so a zero
        // total shows as "0.00", one of the strings the submit check treats as nothing selected.
        final DecimalFormat df = new DecimalFormat("0.00");
        mShopCartAdapter.setResfreshListener(new ShopCartAdapter.OnResfreshListener() {
            @Override
            public void onResfresh(boolean allSelected) {
                // Stored so the select-all button knows which way to toggle next.
                mSelect = allSelected;
                if (allSelected) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.shopcart_selected);
                    bind.tvShopcartAddselect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.shopcart_unselected);
                    bind.tvShopcartAddselect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                // Totals are recomputed from scratch over the whole list. Example: selected rows
                // at 12.5 x 2 and 3.0 x 1 give a total of 28.00, 2 kinds and 3 pieces, and
                // unselected rows add nothing.
                mTotalPrice = 0;
                int pieces = 0;
                int kinds = 0;
                for (int i = 0; i < mAllOrderList.size(); i++) {
                    if (mAllOrderList.get(i).getIsSelect()) {
                        pieces += mAllOrderList.get(i).getCount();
                        // Each product is computed in double and the running total is narrowed to
                        // float at every step, so the stored total carries float rounding before
                        // it is formatted.
                        mTotalPrice = (float) (mTotalPrice + mAllOrderList.get(i).getPrice() * mAllOrderList.get(i).getCount());
                        kinds++;
                    }
                }
                bind.tvShopcartTotalprice.setText(df.format(mTotalPrice));
                bind.tvNumZhonglei.setText(kinds + "");
                bind.tvNumJian.setText(pieces + "");
            }
        });
        bind.tvShopcartAddselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request asks for the opposite of the current state. mSelect itself changes
                // only once the server confirms.
                if (mSelect) {
                    setCartAllChoice("0");
                } else {
                    setCartAllChoice("1");
                }
            }
        });
        bind.tvShopcartSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whether anything is selected is judged from the displayed total: "0.0" comes
                // from an empty cart load or from deleting the last row, and "0.00" comes from the
                // formatter in onResfresh. A selection whose prices or counts are all zero also
                // shows "0.00" and is refused.
                if (bind.tvShopcartTotalprice.getText().toString().equals("0.0") || bind.tvShopcartTotalprice.getText().toString().equals("0.00") || bind.tvShopcartTotalprice.getText().toString().equals("0")) {
                    BToast.error(mActivity).text("请选择需要购买的商品！").show();
                } else {
                    // An address is required before the request is sent. The loading dialog opened
                    // next is closed in every buyapply callback.
                    if (addressId.equals("")) {
                        BToast.error(mActivity).text("请填写收货地址！").show();
                    } else {
                        showDialog(mActivity, "请稍等...");
                        buyapply();
                    }
                }
            }
        });
        bind.confirmRlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ManageAddressActivity.class);
                // Request code 1 is the code onActivityResult checks for when the chosen address
                // comes back.
                intent.putExtra("come", "confirmOrder");
                startActivityForResult(intent, 1);
            }
        });
    }

    //接收结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chosen address is accepted only with result code 2 and request code 1. Its name,
        // address text and id are read from the extras, and addressId replaces any default loaded
        // earlier.
        if (resultCode == 2) {
            if (requestCode == 1) {
                bind.confirmTvAddress.setVisibility(View.VISIBLE);
                bind.confirmTvAddressName.setText("收货人：" + data.getStringExtra("addressName"));
                bind.confirmTvAddress.setText("地 址：" + data.getStringExtra("address"));
                addressId = data.getStringExtra("addressId");
            }
        }
    }

    private void getCartlist() {
        // Called only from getDefaultAddress's success, so addressId is already settled when the
        // cart arrives.
        ApiClientShopping.getInstance().getCartlist(UserUtil.getUser().getUserId(), new ResponseSubscriber<CartListResponse>() {
            @Override
            protected void onRealSuccess(CartListResponse cartListResponse) {
                Log.d("加载中", "onRealSuccess");
                // On success the spinner stops and loading is marked finished. An empty product
                // list then overrides the tip with the empty state.
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                bind.tvXinyuzhi.setText("总信用值：" + cartListResponse.getCartList().getTotal_faith());
                bind.progress1.setValue("" + cartListResponse.getCartList().getAgent_faith());
                float agentFaith = Float.parseFloat(cartListResponse.getCartList().getAgent_faith());
                float totalFaith = Float.parseFloat(cartListResponse.getCartList().getTotal_faith());
                // The bar shows the agent's share of the total credit as a fraction. Example:
                // agent 30 and total 120 give 0.25.
                bind.progress1.setCurrentPercent(agentFaith / totalFaith);
                // The list is emptied before rebuilding so a refresh never duplicates rows.
                // notifyDataSetChanged runs after both branches.
                mAllOrderList.clear();
                if (cartListResponse.getCartList().getProductList().isEmpty()) {
                    // With nothing in the cart, the address row is hidden and the footer counters
                    // are written as zero directly here.
                    bind.confirmRlAddress.setVisibility(View.GONE);
                    bind.tvShopcartTotalprice.setText("0.0");
                    bind.tvNumZhonglei.setText("0");
                    bind.tvNumJian.setText("0");
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                } else {
                    bind.confirmRlAddress.setVisibility(View.VISIBLE);
                    initData(cartListResponse);
                }
                mShopCartAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onTokenError(CartListResponse cartListResponse) {
                // A rejected token signs the user out: stored user data and the token are cleared,
                // and the login page starts in a new, cleared task, so back navigation cannot
                // return here. Every request in this class handles this case with the same steps.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent page = new Intent();
                page.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                page.setClass(mActivity, LoginingActivity.class);
                startActivity(page);
            }

            @Override
            protected void onOtherError(CartListResponse cartListResponse) {
                bind.refreshLayout.finishRefresh();
                // If rows are already on screen, the error is shown as a toast so they stay
                // visible. With nothing loaded, it becomes the full-page server error tip.
                if (mAllOrderList.size() > 0) {
                    BToast.error(mActivity).text(cartListResponse.msg).show();
                } else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips(cartListResponse.msg);
                }
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                if (mAllOrderList.size() > 0) {
                    BToast.error(mActivity).text("请检查网络连接").show();
                } else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                    bind.loadedTip.setTips("请检查网络连接");
                }
            }
        });
    }

    private void getDefaultAddress() {
        ApiClientShopping.getInstance().getDefaultAddress(new ResponseSubscriber<DefaultAddressResponse>() {
            @Override
            protected void onRealSuccess(DefaultAddressResponse response) {
                Log.d("加载中", "onRealSuccess");
                bind.refreshLayout.finishRefresh();
                // Missing data means there is no default address: the row prompts the user to
                // create one, and addressId is cleared, which blocks submission.
                if (response.getData() != null && !response.getData().equals("")) {
                    bind.confirmTvAddress.setVisibility(View.VISIBLE);
                    // Name and phone share one line, separated by spaces. The address line joins
                    // the province, city and area names with no separator.
                    bind.confirmTvAddressName.setText("收货人：" + response.getData().getLinkman() + "      " + response.getData().getMobile());
                    bind.confirmTvAddress.setText("地 址：" + response.getData().getProvince_name()
                            + response.getData().getCity_name() + response.getData().getArea_name());
                    addressId = response.getData().getAddress_id();
                } else {
                    bind.confirmTvAddress.setVisibility(View.GONE);
                    bind.confirmTvAddressName.setText("新建收货地址，保证商品顺利送达！");
                    addressId = "";
                }
                // The cart is loaded only after the address call succeeds. On any address error
                // the cart rows stay as they were and only the tip changes.
                getCartlist();
            }

            @Override
            protected void onTokenError(DefaultAddressResponse response) {
                bind.refreshLayout.finishRefresh();
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent page = new Intent();
                page.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                page.setClass(mActivity, LoginingActivity.class);
                startActivity(page);
            }

            @Override
            protected void onOtherError(DefaultAddressResponse response) {
                // Unlike getCartlist, address errors always use the full-page tip, even when cart
                // rows are on screen.
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                bind.loadedTip.setTips(response.msg);
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                bind.loadedTip.setTips("请检查网络连接");
            }
        });
    }

    /**
     * Converts server products into adapter rows, appending to mAllOrderList after getCartlist has
     * cleared it. Each row uses its product id as its shop id, so grouping is per product; the
     * model name goes into productName and the model id into color. Missing text fields become
     * empty strings, a missing price becomes 0.0 and a missing count becomes 0.
     */
    private void initData(CartListResponse cartListResponse) {
        for (int i = 0; i < cartListResponse.getCartList().getProductList().size(); i++) {
            ShopCartBean.CartlistBean cartlistBean = new ShopCartBean.CartlistBean();
            // Every row gets the same fixed shop type "2" and no prescription id.
            cartlistBean.setPrescriptionId("");
            cartlistBean.setShopType("2");
            cartlistBean.setCreate_time(cartListResponse.getCartList().getProductList().get(i).getCreate_time());
            if (!DataUtil.isEmpty(cartListResponse.getCartList().getProductList().get(i).getProduct_name())) {
                cartlistBean.setShopName(cartListResponse.getCartList().getProductList().get(i).getProduct_name());
            } else {
                cartlistBean.setShopName("");
                cartlistBean.setProductName("");
            }
            if (!DataUtil.isEmpty(cartListResponse.getCartList().getProductList().get(i).getProduct_id())) {
                cartlistBean.setShopId(cartListResponse.getCartList().getProductList().get(i).getProduct_id());

            } else {
                cartlistBean.setShopId("");

            }
            if (!DataUtil.isEmpty(cartListResponse.getCartList().getProductList().get(i).getMain_images())) {
                cartlistBean.setDefaultPic(cartListResponse.getCartList().getProductList().get(i).getMain_images());
            } else {
                cartlistBean.setDefaultPic("");
            }
            if (!DataUtil.isEmpty(cartListResponse.getCartList().getProductList().get(i).getPrice())) {
                cartlistBean.setPrice(cartListResponse.getCartList().getProductList().get(i).getPrice());
            } else {
                cartlistBean.setPrice(0.0);
            }
            if (!DataUtil.isEmpty(cartListResponse.getCartList().getProductList().get(i).getModel_name())) {
                cartlistBean.setProductName(cartListResponse.getCartList().getProductList().get(i).getModel_name());
            } else {
                cartlistBean.setProductName("");
            }
            if (!DataUtil.isEmpty(cartListResponse.getCartList().getProductList().get(i).getModel_id())) {
                cartlistBean.setColor(cartListResponse.getCartList().getProductList().get(i).getModel_id());
            } else {
                cartlistBean.setColor("");
            }
            if (!DataUtil.isEmpty(cartListResponse.getCartList().getProductList().get(i).getCount())) {
                cartlistBean.setCount(cartListResponse.getCartList().getProductList().get(i).getCount());
            } else {
                cartlistBean.setCount(0);
            }
            if (!DataUtil.isEmpty(cartListResponse.getCartList().getProductList().get(i).getCart_id())) {
                cartlistBean.setId("" + cartListResponse.getCartList().getProductList().get(i).getCart_id());
            } else {
                cartlistBean.setId("");
            }
            // Only 0 means unchecked; any other server value marks the row selected.
            if (cartListResponse.getCartList().getProductList().get(i).getIs_checked() == 0) {
                cartlistBean.setSelect(false);
            } else {
                cartlistBean.setSelect(true);
            }
            mAllOrderList.add(cartlistBean);
        }


        // Group heads and their product-level check state are set only after all rows exist, since
        // both depend on neighbouring rows and rows of the same product.
        markGroupHeads(mAllOrderList);
    }


    /**
     * Marks each row as a group head (isFirst 1) when its shop id differs from the row before it,
     * or as a follower (2) otherwise, then sets each head's shopSelect. Example: shop ids A, A, B,
     * A give 1, 2, 1, 1. Groups are runs of adjacent rows, but the check state scans the whole
     * list. An empty list is left untouched.
     */
    public static void markGroupHeads(List<ShopCartBean.CartlistBean> mAllOrderList) {
        if (mAllOrderList.size() > 0) {
            mAllOrderList.get(0).setIsFirst(1);
            for (int i = 1; i < mAllOrderList.size(); i++) {
                if (mAllOrderList.get(i).getShopId().equals(mAllOrderList.get(i - 1).getShopId())){
                    mAllOrderList.get(i).setIsFirst(2);
                }else {
                    mAllOrderList.get(i).setIsFirst(1);
                }

            }

        }

        for (int i = 0; i <mAllOrderList.size() ; i++) {
            if (mAllOrderList.get(i).getIsFirst() == 1){
                // For a head, an unselected row anywhere in the list with the same shop id sets
                // shopSelect to false and stops the scan; if none is found, the last pass leaves
                // it true. Example: rows A selected and A unselected make the head of A false.
                for (int j = 0; j < mAllOrderList.size(); j++) {
                    if (mAllOrderList.get(j).getShopId().equals(mAllOrderList.get(i).getShopId())){
                        if (!mAllOrderList.get(j).getIsSelect()){
                            mAllOrderList.get(i).setShopSelect(false);
                            break;
                        }
                    }
                    mAllOrderList.get(i).setShopSelect(true);
                }
            }
        }


    }

    private void setOneCartChoice(final int position, String cartId, String type) {
        HashMap<String, Object> params = new HashMap<>();
        // type is passed on from the adapter unchanged. The local update below does not read it;
        // it just inverts the row's current state.
        params.put("cartId", cartId);
        params.put("type", type);
        ApiClientShopping.getInstance().setOneCartChoice(params, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                // The row's selection flips only after the server confirms. Each group head's
                // shopSelect is then recomputed with the same rule as markGroupHeads.
                mAllOrderList.get(position).setSelect(!mAllOrderList.get(position).getIsSelect());

                for (int i = 0; i < mAllOrderList.size(); i++) {
                    if (mAllOrderList.get(i).getIsFirst() == 1) {
                        for (int j = 0; j < mAllOrderList.size(); j++) {
                            if (mAllOrderList.get(j).getShopId().equals(mAllOrderList.get(i).getShopId())) {
                                if (!mAllOrderList.get(j).getIsSelect()) {
                                    mAllOrderList.get(i).setShopSelect(false);
                                    break;
                                }
                            }

                            mAllOrderList.get(i).setShopSelect(true);

                        }
                    }
                }
                mShopCartAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent page = new Intent();
                page.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                page.setClass(mActivity, LoginingActivity.class);
                startActivity(page);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                BToast.error(mActivity).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                // This callback can also run while the device is still online; that case is
                // reported as a data type error rather than a network error. The other cart
                // actions use the same split.
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    BToast.error(mActivity).text("数据类型异常").show();
                } else {
                    BToast.error(mActivity).text("请检查网络连接").show();
                }

            }
        });
    }

    /**
     * type "1" selects every row on the server and "0" clears every row. On success the local
     * state toggles mSelect rather than reading type; the two agree because the button chose type
     * from mSelect.
     */
    private void setCartAllChoice(String type) {
        ApiClientShopping.getInstance().setCartAllChoice(UserUtil.getUser().getUserId()
                , type, new ResponseSubscriber<AddAddressResponse>() {
                    @Override
                    protected void onRealSuccess(AddAddressResponse response) {
                        mSelect = !mSelect;
                        if (mSelect) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.shopcart_selected);
                            bind.tvShopcartAddselect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            // Both the row flag and the group flag are set, so rows and group
                            // headers agree without running markGroupHeads.
                            for (int i = 0; i < mAllOrderList.size(); i++) {
                                mAllOrderList.get(i).setSelect(true);
                                mAllOrderList.get(i).setShopSelect(true);
                            }
                        } else {
                            Drawable drawable = getResources().getDrawable(R.mipmap.shopcart_unselected);
                            bind.tvShopcartAddselect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            for (int i = 0; i < mAllOrderList.size(); i++) {
                                mAllOrderList.get(i).setSelect(false);
                                mAllOrderList.get(i).setShopSelect(false);
                            }
                        }
                        mShopCartAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onTokenError(AddAddressResponse response) {
                        UserUtil.clearUserInfo();
                        Prefs.putString("token", "");
                        Intent page = new Intent();
                        page.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        page.setClass(mActivity, LoginingActivity.class);
                        startActivity(page);
                    }

                    @Override
                    protected void onOtherError(AddAddressResponse response) {
                        BToast.error(mActivity).text(response.msg).show();
                    }

                    @Override
                    protected void onWifiError() {
                        if (DataUtil.isNetworkAvailable(mActivity)) {
                            BToast.error(mActivity).text("数据类型异常").show();
                        } else {
                            BToast.error(mActivity).text("请检查网络连接").show();
                        }
                    }
                });
    }

    private void setUpdateCartNum(final int position, String cartId, final int count) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cartId", cartId);
        params.put("count", count);
        ApiClientShopping.getInstance().setUpdateCartNum(params, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                // The count captured when the request was sent is written to the same position.
                mAllOrderList.get(position).setCount(count);
                mShopCartAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent page = new Intent();
                page.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                page.setClass(mActivity, LoginingActivity.class);
                startActivity(page);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                BToast.error(mActivity).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    BToast.error(mActivity).text("数据类型异常").show();
                } else {
                    BToast.error(mActivity).text("请检查网络连接").show();
                }
            }
        });
    }

    private void setDeleteCart(final String cartId) {
        ApiClientShopping.getInstance().setDeleteCart(cartId, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                // The row is found again by its id: another delete or a reload may have moved it
                // since the tap. After removal the group heads are recomputed, since the deleted
                // row may have been a head and the next row must take over.
                for (int i = 0; i < mAllOrderList.size(); i++) {
                    if (mAllOrderList.get(i).getId().equals(cartId)) {
                        mAllOrderList.remove(i);
                        break;
                    }
                }
                markGroupHeads(mAllOrderList);
                mShopCartAdapter.notifyDataSetChanged();
                // Once the last row is gone, the footer and the select-all icon are reset here and
                // the empty tip is shown, matching what getCartlist writes for an empty cart.
                if (mAllOrderList.size() == 0) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.shopcart_unselected);
                    bind.tvShopcartAddselect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    mTotalPrice = 0;
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                    bind.tvShopcartTotalprice.setText("0.0");
                    bind.tvNumZhonglei.setText("0");
                    bind.tvNumJian.setText("0");
                }
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent page = new Intent();
                page.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                page.setClass(mActivity, LoginingActivity.class);
                startActivity(page);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                BToast.error(mActivity).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    BToast.error(mActivity).text("数据类型异常").show();
                } else {
                    BToast.error(mActivity).text("请检查网络连接").show();
                }
            }
        });
    }

    private void setAllTypeChecked(final int position, String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", UserUtil.getUser().getUserId());
        // The product id is read from the head row when the request is sent; position is used
        // again in the callback.
        params.put("productId", mAllOrderList.get(position).getShopId());
        params.put("type", type);
        ApiClientShopping.getInstance().setAllTypeChecked(params, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                // The head's group state is flipped, then copied to every row with the same shop
                // id, including rows in other runs. Example: an unchecked head over rows A, A, B
                // becomes checked and both A rows become selected, while B is untouched.
                mAllOrderList.get(position).setShopSelect(!mAllOrderList.get(position).getIsShopSelect());
                for (int j = 0; j < mAllOrderList.size(); j++) {
                    if (mAllOrderList.get(j).getShopId().equals(mAllOrderList.get(position).getShopId())) {
                        mAllOrderList.get(j).setSelect(mAllOrderList.get(position).getIsShopSelect());
                    }

                }


                mShopCartAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent page = new Intent();
                page.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                page.setClass(mActivity, LoginingActivity.class);
                startActivity(page);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                BToast.error(mActivity).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    BToast.error(mActivity).text("数据类型异常").show();
                } else {
                    BToast.error(mActivity).text("请检查网络连接").show();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    private void buyapply() {
        // Submits the cart for the current addressId. Each callback closes the loading dialog that
        // the submit button opened before doing anything else.
        ApiClientShopping.getInstance().buyapply(UserUtil.getUser().getUserId(), addressId, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                cancleDialog(mActivity);
                new JIezhenyeDialog(mActivity).builder().setTitle("申请成功", "恭喜您采购申请成功！如有疑问" +
                        "\n请联系相关客服人员。", "返回").setPositiveButton("返回", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
                // Rows are cleared at once so the submitted items disappear before the reload
                // chain through getDefaultAddress refills the list.
                mAllOrderList.clear();
                mShopCartAdapter.notifyDataSetChanged();
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    getDefaultAddress();
                } else {
                    bind.refreshLayout.finishRefresh();
                    // The list was just cleared, so when offline this always lands on the
                    // full-page error tip.
                    if (mAllOrderList.size() > 0) {
                        BToast.error(mActivity).text("请检查网络连接").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
                // Tells other pages listening on EventBus that the purchase order list changed.
                PageChangeEvent pageChangeEvent = new PageChangeEvent();
                pageChangeEvent.pageTypeEnum = PageTypeEnum.UPDATACAIGOUDINGDAN;
                EventBus.getDefault().post(pageChangeEvent);

            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                cancleDialog(mActivity);
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent page = new Intent();
                page.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                page.setClass(mActivity, LoginingActivity.class);
                startActivity(page);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                cancleDialog(mActivity);
                // Server rejections are shown in a dialog with the server's message. The cart is
                // left unchanged so the user can submit again.
                new JIezhenyeDialog(mActivity).builder().setTitle("申请失败", response.msg, "返回").setPositiveButton("返回", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();

            }

            @Override
            protected void onWifiError() {
                cancleDialog(mActivity);
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    BToast.error(mActivity).text("数据类型异常").show();
                } else {
                    BToast.error(mActivity).text("请检查网络连接").show();
                }
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept in this class's own field, which getContentViewResId and all callbacks use as the
        // Context.
        this.mActivity = activity;
    }

    protected Activity mActivity;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent pageChangeEvent) {
        // Only the cart refresh event triggers a reload, and only when online; offline the event
        // is dropped without a tip. It is delivered on the main thread, so views can be updated
        // directly.
        if (pageChangeEvent.pageTypeEnum == PageTypeEnum.UPDATAGOUWUCHE) {
            if (DataUtil.isNetworkAvailable(mActivity)) {
                getDefaultAddress();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }


}
