/*
 * Shows the logged-in user's real-time stock as three totals and a list of models fed to
 * ShishikucunAdapter. init builds the binding, list and adapter before setListener registers the
 * refresh listener and calls autoRefresh, so the first load takes the same pull-down path as every
 * later one. Each refresh calls inventory, whose callbacks do one of three things: refill
 * modelList and notify the adapter, send the user to login on a token error, or hand a message to
 * showError. modelList is the one list the adapter holds, so it is changed in place.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.kucun.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseActivity;
import com.lannofen.wann.xumutangdailishang.bean.response.InventoryResponse;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityShishikucunBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClient;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.LoadingTip;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.kucun.adapter.ShishikucunAdapter;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时库存: the three totals and one stock bar per model, reloaded by a pull down.
 */
public class ShishikucunActivity extends BaseActivity {

    ActivityShishikucunBinding binding;
    ShishikucunAdapter adapter;
    /**
     * Held by reference by the adapter; assigning a new list to this field instead of clearing and
     * refilling it would leave the adapter showing the old rows.
     */
    List<InventoryResponse.RMapBean.ModelListBean> modelList = new ArrayList<>();

    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shishikucun);
        // Only pull-down refresh is used, because the whole list arrives in one reply and there is
        // no paging.
        binding.refreshLayout.setEnableLoadMore(false);
        adapter = new ShishikucunAdapter(this, modelList);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Without a network no request is sent, and showError still ends the refresh so
                // the header stops spinning.
                if (DataUtil.isNetworkAvailable(ShishikucunActivity.this)) {
                    inventory();
                } else {
                    showError(LoadingTip.LoadStatus.error, "请检查网络连接");
                }
            }
        });
        // Must follow setOnRefreshListener, since the automatic refresh fires that listener and
        // would otherwise load nothing.
        binding.refreshLayout.autoRefresh(); //第一次进入触发自动刷新
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 库存信息
     */
    private void inventory() {
        // Keyed by the stored user's id, so a user must already be saved when this runs, as
        // LoginingActivity.saveLogin does.
        ApiClient.getInstance().inventory(UserUtil.getUser().getUserId(), new ResponseSubscriber<InventoryResponse>() {
            @Override
            protected void onRealSuccess(InventoryResponse response) {
                binding.refreshLayout.finishRefresh();
                // Concatenating with "" turns each count into a String, so setText never takes a
                // number as a resource id.
                binding.tvZhonglei.setText("" + response.getRMap().getProduct_type_count());
                binding.tvYujing.setText("" + response.getRMap().getLow_inventory_count());
                binding.tvZongshu.setText("" + response.getRMap().getInventory_count());
                // Cleared and refilled in place so the adapter, which holds this same list, sees
                // the new rows.
                modelList.clear();
                modelList.addAll(response.getRMap().getModelList());
                adapter.notifyDataSetChanged();
                // An empty reply shows the empty-state tip; any rows set the tip to finish.
                binding.loadedTip.setLoadingTip(modelList.isEmpty() ? LoadingTip.LoadStatus.empty : LoadingTip.LoadStatus.finish);
            }

            @Override
            protected void onTokenError(InventoryResponse response) {
                binding.refreshLayout.finishRefresh();
                // Token rejected: the saved user and token are wiped, and the login page opens in
                // a fresh task so Back cannot return here.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//清空Activity栈
                intent.setClass(ShishikucunActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(InventoryResponse response) {
                // A server-side failure shows the reply's own msg.
                showError(LoadingTip.LoadStatus.sereverError, response.msg);
            }

            @Override
            protected void onWifiError() {
                // A transport failure is split by current connectivity: online means the request
                // itself failed, offline asks the user to check the connection.
                if (DataUtil.isNetworkAvailable(ShishikucunActivity.this)) {
                    showError(LoadingTip.LoadStatus.sereverError, "加载异常，请重试");
                } else {
                    showError(LoadingTip.LoadStatus.error, "请检查网络连接");
                }
            }
        });
    }

    /** Rows on screen stay and get a toast; an empty screen shows the tip. */
    private void showError(LoadingTip.LoadStatus status, String msg) {
        // Every error path ends the refresh here, then picks toast or tip: with 5 rows already
        // shown a failed refresh keeps them and only toasts msg, while with 0 rows the tip takes
        // status and msg.
        binding.refreshLayout.finishRefresh();
        if (modelList.size() > 0) {
            BToast.error(this).text(msg).show();
        } else {
            binding.loadedTip.setLoadingTip(status);
            binding.loadedTip.setTips(msg);
        }
    }
}
