/*
 * Shows the user's saved addresses from the shopping API in a pull-to-refresh list and lets them
 * add, edit, delete or mark one as default. init builds the binding and an AddressAdapter around
 * the shared addressList, then setListener wires the taps, and every row handler reads addressList
 * by adapter position, so the list and the adapter must change together. The list reloads on pull,
 * after a default is set, and on a PageChangeEvent of type UPDATAADDRESSLIST, which arrives
 * through EventBus between registration in init and unregistration in onDestroy. Opened with the
 * extra "come" equal to "confirmOrder", a tapped entry is returned to the caller. A token error on
 * any of the three requests restarts at LoginingActivity in a cleared task.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.address.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.bravin.btoast.BToast;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseActivity;
import com.lannofen.wann.xumutangdailishang.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangdailishang.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangdailishang.bean.response.AddAddressResponse;
import com.lannofen.wann.xumutangdailishang.bean.response.AddressListResponse;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityManageAddressBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClientShopping;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.address.adapter.AddressAdapter;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;
import com.lannofen.wann.xumutangdailishang.view.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles clicks only for the back arrow and the add button; row taps go through the item-child
 * listener set up in setListener.
 */
public class ManageAddressActivity extends BaseActivity implements View.OnClickListener {
    ActivityManageAddressBinding bind;
    AddressAdapter addressAdapter;
    /**
     * Handed to AddressAdapter at construction and only changed in place (clear, addAll, remove),
     * each change followed by a notify call on the adapter; it is never reassigned.
     */
    List<AddressListResponse.RListMapBean> addressList = new ArrayList<>();

    @Override
    protected void init() {
        // Registered before anything else in init and paired with the unregister in onDestroy, so
        // onMessageEvent can fire for as long as the screen exists.
        EventBus.getDefault().register(this);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_manage_address);
        bind.recyclerView.setNestedScrollingEnabled(false);
        bind.recyclerView.setHasFixedSize(true);
        bind.recyclerView.setFocusable(false);
        // Only pull-down refresh is used; addressList() is called without a page argument and
        // replaces the whole list each time.
        bind.refreshLayout.setEnableLoadMore(false);
        // The "come" extra is passed straight through and is null when the caller did not set it.
        addressAdapter = new AddressAdapter(this, addressList, getIntent().getStringExtra("come"));
        bind.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        bind.recyclerView.setAdapter(addressAdapter);
        // The list is emptied before every reload; onRealSuccess empties it again before addAll,
        // so two reloads that overlap don't show every entry twice.
        addressList.clear();
        addressList();
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing and notifying before the request removes the old rows at once; the
                // adapter has to be told, or it would still count the removed rows.
                addressList.clear();
                addressAdapter.notifyDataSetChanged();
                addressList();
            }
        });
    }

    @Override
    protected void setListener() {
        bind.ivBack.setOnClickListener(this);
        bind.buttonAdd.setOnClickListener(this);
        bind.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.ll_item:
                        //item的事件
                        try {
                            // getStringExtra gives null when "come" is absent, so equals throws
                            // NullPointerException, which the catch below swallows; the tap then
                            // does nothing except for the confirm-order caller.
                            if (getIntent().getStringExtra("come").equals("confirmOrder")) {
                                Intent intent = new Intent();
                                // Linkman and mobile are joined by six spaces, e.g. "A" and "123"
                                // give "A      123"; the address below joins province, city and
                                // area with no separator and leaves out the street field.
                                intent.putExtra("addressName", addressList.get(position).getLinkman() + "      " + addressList.get(position).getMobile());
                                intent.putExtra("address", addressList.get(position).getProvince_name() + addressList.get(position).getCity_name() + addressList.get(position).getArea_name());
                                intent.putExtra("addressId", addressList.get(position).getAddress_id());
                                // Result code 2 with the three extras; finish returns control to
                                // the caller's onActivityResult.
                                setResult(2, intent);
                                finish();
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.tv_edit:
                        //编辑按钮
                        Bundle bundle = new Bundle();
                        bundle.putString("addressId", addressList.get(position).getAddress_id());
                        bundle.putString("mobile", addressList.get(position).getMobile() + "");
                        bundle.putString("provinceId", addressList.get(position).getProvince_id() + "");
                        bundle.putString("cityId", addressList.get(position).getCity_id() + "");
                        bundle.putString("areaId", addressList.get(position).getArea_id() + "");
                        bundle.putString("province", addressList.get(position).getProvince_name() + "");
                        bundle.putString("city", addressList.get(position).getCity_name() + "");
                        bundle.putString("area", addressList.get(position).getArea_name() + "");
                        bundle.putString("address", addressList.get(position).getAddress() + "");
                        bundle.putString("isDefault", addressList.get(position).getIs_default() + "");
                        bundle.putString("linkman", addressList.get(position).getLinkman() + "");
                        // "edit" here and "add" from the add button tell EditAddressActivity which
                        // mode to open in; only the add path sends nothing but the type.
                        bundle.putString("type", "edit");
                        Intent intent = new Intent();
                        intent.setClass(ManageAddressActivity.this, EditAddressActivity.class);
                        intent.putExtra("bundle", bundle);
                        // Started without a result; this screen learns of changes only through
                        // onMessageEvent, a pull, or a default being set.
                        startActivity(intent);
                        break;
                    case R.id.tv_delete:
                        //删除按钮
                        new AlertDialog(ManageAddressActivity.this).builder().setMsg("是否删除该条地址？")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The progress dialog shown here is closed by cancleDialog
                                        // in each of deladdress's four callbacks.
                                        showDialog(ManageAddressActivity.this, "");
                                        // The position captured at tap time is what deladdress
                                        // removes from addressList once the server confirms.
                                        deladdress(addressList.get(position).getAddress_id(), position);
                                    }
                                }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).setTitle("提示").show();
                        break;
                    case R.id.ll_set_default:
                        //设为默认地址
                        showDialog(ManageAddressActivity.this, "");
                        // After success the whole list is reloaded, since marking one address
                        // default can change the default flag on other rows too.
                        setDefaultAddress(addressList.get(position).getAddress_id());
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (R.id.button_add == v.getId()) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "add");
            Intent intent = new Intent();
            intent.setClass(ManageAddressActivity.this, EditAddressActivity.class);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        } else if (R.id.iv_back == v.getId()) {
            finish();
        }
    }

    /**
     * 地址列表
     */
    private void addressList() {
        // All four callbacks call finishRefresh, so the refresh indicator stops whether the load
        // came from a pull or from code.
        ApiClientShopping.getInstance().addressList(new ResponseSubscriber<AddressListResponse>() {
            @Override
            protected void onRealSuccess(AddressListResponse response) {
                Log.d("加载中", "onRealSuccess");
                bind.refreshLayout.finishRefresh();
                // Every caller clears addressList before calling this method, so the empty branch
                // only swaps in the rlNull view and needs no clear of its own.
                if (response.getRListMap().isEmpty()) {
                    bind.rlNull.setVisibility(View.VISIBLE);
                    bind.recyclerView.setVisibility(View.GONE);
                } else {
                    bind.refreshLayout.setNoMoreData(false);
                    bind.rlNull.setVisibility(View.GONE);
                    bind.recyclerView.setVisibility(View.VISIBLE);
                    // Cleared again right before addAll so the list holds exactly the server's
                    // entries.
                    addressList.clear();
                    addressList.addAll(response.getRListMap());
                    addressAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onTokenError(AddressListResponse response) {
                bind.refreshLayout.finishRefresh();
                Intent intent = new Intent();
                // NEW_TASK with CLEAR_TASK drops this screen and the rest of the back stack, so
                // back from the login screen does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(ManageAddressActivity.this, LoginingActivity.class);//启动到的页面
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddressListResponse response) {
                bind.refreshLayout.finishRefresh();
                // The server-supplied msg is shown as is.
                BToast.error(ManageAddressActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                // DataUtil.isNetworkAvailable picks between a retry message and a
                // check-your-connection message.
                if (DataUtil.isNetworkAvailable(ManageAddressActivity.this)) {
                    BToast.error(ManageAddressActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(ManageAddressActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    /**
     * 删除地址
     */
    private void deladdress(String addressId, int position) {
        ApiClientShopping.getInstance().deladdress(addressId, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                cancleDialog(ManageAddressActivity.this);
                // Removes the row locally instead of reloading; e.g. with 3 entries, deleting
                // position 1 leaves 2 and the list stays visible, while deleting the last one
                // brings size to 0 and shows rlNull.
                addressList.remove(position);
                addressAdapter.notifyItemRemoved(position);
                if (addressList.size() == 0) {
                    bind.rlNull.setVisibility(View.VISIBLE);
                    bind.recyclerView.setVisibility(View.GONE);
                } else {
                    bind.refreshLayout.setNoMoreData(false);
                    bind.rlNull.setVisibility(View.GONE);
                    bind.recyclerView.setVisibility(View.VISIBLE);
                }
                BToast.success(ManageAddressActivity.this).text("删除成功！").show();
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                cancleDialog(ManageAddressActivity.this);
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(ManageAddressActivity.this, LoginingActivity.class);//启动到的页面
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                cancleDialog(ManageAddressActivity.this);
                BToast.error(ManageAddressActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(ManageAddressActivity.this);
                if (DataUtil.isNetworkAvailable(ManageAddressActivity.this)) {
                    BToast.error(ManageAddressActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(ManageAddressActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    /**
     * 设置成默认地址
     */
    private void setDefaultAddress(String addressId) {
        // On success the dialog is closed before the toast and the full reload, so a failed reload
        // still leaves no dialog open.
        ApiClientShopping.getInstance().setDefaultAddress(addressId, new ResponseSubscriber<AddAddressResponse>() {
            @Override
            protected void onRealSuccess(AddAddressResponse response) {
                cancleDialog(ManageAddressActivity.this);
                BToast.success(ManageAddressActivity.this).text("操作成功！").show();
                // The list is cleared and the adapter notified before the reload, as addressList()
                // expects of every caller.
                addressList.clear();
                addressAdapter.notifyDataSetChanged();
                addressList();
            }

            @Override
            protected void onTokenError(AddAddressResponse response) {
                cancleDialog(ManageAddressActivity.this);
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(ManageAddressActivity.this, LoginingActivity.class);//启动到的页面
                startActivity(intent);
            }

            @Override
            protected void onOtherError(AddAddressResponse response) {
                cancleDialog(ManageAddressActivity.this);
                BToast.error(ManageAddressActivity.this).text(response.msg).show();
            }

            @Override
            protected void onWifiError() {
                cancleDialog(ManageAddressActivity.this);
                if (DataUtil.isNetworkAvailable(ManageAddressActivity.this)) {
                    BToast.error(ManageAddressActivity.this).text("加载异常，请重试").show();
                } else {
                    BToast.error(ManageAddressActivity.this).text("请检查网络连接").show();
                }
            }
        });
    }

    /**
     * MAIN delivers the event on the UI thread whatever thread posted it, so the adapter and views
     * can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PageChangeEvent eventModel) {

        // Other page types are ignored; this one triggers the same clear, notify and reload as a
        // pull.
        if (eventModel.pageTypeEnum == PageTypeEnum.UPDATAADDRESSLIST) {
            addressList.clear();
            addressAdapter.notifyDataSetChanged();
            addressList();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without unregistering, EventBus would keep a reference to the destroyed activity and
        // could still deliver events to it.
        EventBus.getDefault().unregister(this);
    }

}
