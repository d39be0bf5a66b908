/*
 * Shows the detail of one wallet entry, loaded from the server with the entry id and type taken
 * from the launching Intent. init and the pull-to-refresh listener both run the same network check
 * and then call userIncomeDetail. Its success callback fills the views by type: "1" or "2" is
 * income tied to an order, and "3" is a withdrawal. The order id from the response is kept in a
 * field so the detail button can open the order screen. Pull-to-refresh is turned off after the
 * first successful load, so later pulls cannot reload the data.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.wallet;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseActivity;
import com.lannofen.wann.xumutangdailishang.bean.response.UserIncomeDetailResponse;
import com.lannofen.wann.xumutangdailishang.databinding.ActivityMingxiDetailBinding;
import com.lannofen.wann.xumutangdailishang.retrofit.ApiClient;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.tools.UserUtil;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.order.activity.OrderDetailActivity;
import com.lannofen.wann.xumutangdailishang.ui.login.LoginingActivity;

import java.util.HashMap;

public class MingxiDetailActivity extends BaseActivity  implements View.OnClickListener{
    ActivityMingxiDetailBinding binding;
    /**
     * Starts empty and is set only when type is "1" or "2" and the response has a non-empty order
     * id; until then the detail button passes "" as orderId.
     */
    private String order_id="";

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mingxi_detail);
        // When offline, no request is sent: finishRefresh ends any refresh animation and a toast
        // explains why nothing loaded.
        if(DataUtil.isNetworkAvailable(this)){
            userIncomeDetail();
        }else {
            binding.refreshLayout.finishRefresh();
            BToast.error(this).text("请检查网络连接").show();
        }
    }

    @Override
    protected void setListener() {
        // Repeats init's network check, so each pull either reloads or at once ends the refresh
        // header; without finishRefresh on the offline path the header would keep spinning.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if(DataUtil.isNetworkAvailable(MingxiDetailActivity.this)){
                    userIncomeDetail();
                }else {
                    binding.refreshLayout.finishRefresh();
                    BToast.error(MingxiDetailActivity.this).text("请检查网络连接").show();
                }
            }
        });
        binding.btnDetail.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_detail:
                // The order screen is opened only when DataUtil.isFastDoubleClick returns false
                // for this tap.
                if(!DataUtil.isFastDoubleClick()){
                    Intent intent= new Intent(this, OrderDetailActivity.class);
                    intent.putExtra("orderId",order_id);
                    startActivity(intent);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 会员收入明细详情接口
     */
    private void userIncomeDetail(){
        // userId comes from the stored user, and id and type come from the Intent extras; the same
        // type extra later picks the display branch, so the request and the layout always follow
        // one value.
        HashMap<String ,String> map=new HashMap<>();
        map.put("userId",UserUtil.getUser().getUserId());
        map.put("id",getIntent().getStringExtra("id"));
        map.put("type",getIntent().getStringExtra("type"));
        ApiClient.getInstance().userIncomeDetail(map, new ResponseSubscriber<UserIncomeDetailResponse>() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            protected void onRealSuccess(UserIncomeDetailResponse userIncomeDetailResponse) {
                Log.d("加载中","onRealSuccess");
                // Ending the refresh first means the header stops whichever type branch runs
                // below.
                binding.refreshLayout.finishRefresh();
                // Types "1" and "2" share the order-income layout; a type other than "1", "2" or
                // "3" leaves every view as laid out and only turns refresh off.
                if(getIntent().getStringExtra("type").equals("1")||getIntent().getStringExtra("type").equals("2")){
                    binding.btnDetail.setVisibility(View.VISIBLE);
                    if(!DataUtil.isEmpty(userIncomeDetailResponse.getRMap().getOrder_id())){
                        order_id=userIncomeDetailResponse.getRMap().getOrder_id();
                        binding.tvId.setText("订单ID："+userIncomeDetailResponse.getRMap().getOrder_id());
                    }
                    if(!DataUtil.isEmpty(userIncomeDetailResponse.getRMap().getChange_amount()))//发生改变的赞优币数量
                        binding.tvPrice.setText("+ " +userIncomeDetailResponse.getRMap().getChange_amount());
                    // The audit status picks both the icon and the status text; a status that is
                    // empty or other than "0"/"1" leaves both as laid out.
                    if(!DataUtil.isEmpty(userIncomeDetailResponse.getRMap().getAudit_status())&&
                            userIncomeDetailResponse.getRMap().getAudit_status().equals("1")){//审核状态 0审核中 1审核完成
                        binding.ivType.setImageDrawable(getDrawable(R.mipmap.zhmx_qb_srtb));
                        binding.tvZhuangtai.setText("当前状态 ：审核成功");
                    }else if(!DataUtil.isEmpty(userIncomeDetailResponse.getRMap().getAudit_status())&&
                            userIncomeDetailResponse.getRMap().getAudit_status().equals("0")){
                        binding.ivType.setImageDrawable(getDrawable(R.mipmap.zhmx_qb_shtb));
                        binding.tvZhuangtai.setText("当前状态 ：审核中");
                    }
                    if(!DataUtil.isEmpty(userIncomeDetailResponse.getRMap().getTruename())){
                        binding.tvName.setVisibility(View.VISIBLE);
                        binding.tvName.setText("购买用户 ："+userIncomeDetailResponse.getRMap().getTruename());
                    }else {
                        binding.tvName.setVisibility(View.GONE);
                    }
                    if(!DataUtil.isEmpty(userIncomeDetailResponse.getRMap().getMobile())){//手机号
                        binding.tvDongwuType.setVisibility(View.VISIBLE);
                        binding.tvDongwuType.setText("用户手机 ："+userIncomeDetailResponse.getRMap().getMobile());
                    }else {
                        binding.tvDongwuType.setVisibility(View.GONE);
                    }
                    // In the income layout this row has no use, so it is hidden; the withdrawal
                    // branch uses it for the account.
                    binding.tvYaopinPrice.setVisibility(View.GONE);
                    if(!DataUtil.isEmpty(userIncomeDetailResponse.getRMap().getPay_time())){
                        binding.tvTime.setVisibility(View.VISIBLE);
                        binding.tvTime.setText("购买时间 ："+userIncomeDetailResponse.getRMap().getPay_time());
                    }else {
                        binding.tvTime.setVisibility(View.GONE);
                    }
                    // Audit status is checked again to choose the second time row: the completion
                    // time when done ("1"), the expected completion time when pending ("0"); an
                    // empty time hides the row.
                    if(!DataUtil.isEmpty(userIncomeDetailResponse.getRMap().getAudit_status())&&
                            userIncomeDetailResponse.getRMap().getAudit_status().equals("1")){//审核状态 0审核中 1审核完成
                        if(!DataUtil.isEmpty(userIncomeDetailResponse.getRMap().getTake_time())){
                            binding.tvTime1.setText("审核完成时间 ："+userIncomeDetailResponse.getRMap().getTake_time());
                        }else {
                            binding.tvTime1.setVisibility(View.GONE);
                        }
                    }else if(!DataUtil.isEmpty(userIncomeDetailResponse.getRMap().getAudit_status())&&
                            userIncomeDetailResponse.getRMap().getAudit_status().equals("0")){
                        if(!DataUtil.isEmpty(userIncomeDetailResponse.getRMap().getDate_time())){
                            binding.tvTime1.setText("预计审核完成时间 ："+userIncomeDetailResponse.getRMap().getDate_time());
                        }else {
                            binding.tvTime1.setVisibility(View.GONE);
                        }

                    }
                }else if(getIntent().getStringExtra("type").equals("3")){ //提现
                    // The withdrawal branch reuses the same views with new labels: tvName shows
                    // the withdrawal time, tvDongwuType the payout time and tvYaopinPrice the
                    // account; the displayed id comes from the Intent, not the response.
                    binding.btnDetail.setVisibility(View.GONE);
                    binding.ivType.setImageDrawable(getDrawable(R.mipmap.zhmx_qb_txtb));
                    if(!DataUtil.isEmpty(getIntent().getStringExtra("id")))
                        binding.tvId.setText("提现ID："+getIntent().getStringExtra("id"));
                    // The colour is set before the amount, which gets a minus sign, e.g.
                    // withdraw_money "50.00" shows as "-50.00".
                    binding.tvPrice.setTextColor(Color.parseColor("#0AC2B7"));
                    if(!DataUtil.isEmpty(userIncomeDetailResponse.getRMap().getWithdraw_money()))
                        binding.tvPrice.setText("-"+userIncomeDetailResponse.getRMap().getWithdraw_money());
                    if(!DataUtil.isEmpty(userIncomeDetailResponse.getRMap().getStatus())&&
                            userIncomeDetailResponse.getRMap().getStatus().equals("0")){//提现状态
                        binding.tvZhuangtai.setText("提现状态："+"处理中");
                    }else if(!DataUtil.isEmpty(userIncomeDetailResponse.getRMap().getStatus())&&
                            userIncomeDetailResponse.getRMap().getStatus().equals("1")){
                        binding.tvZhuangtai.setText("提现状态："+"成功");
                    }
                    if(!DataUtil.isEmpty(userIncomeDetailResponse.getRMap().getWithdraw_time()))
                        binding.tvName.setText("提现时间："+userIncomeDetailResponse.getRMap().getWithdraw_time());
                    if(!DataUtil.isEmpty(userIncomeDetailResponse.getRMap().getDispose_time()))
                        binding.tvDongwuType.setText("发放时间：" +userIncomeDetailResponse.getRMap().getDispose_time());
                    else
                        binding.tvDongwuType.setVisibility(View.GONE);
                    if(!DataUtil.isEmpty(userIncomeDetailResponse.getRMap().getAlipay_account()))//账户
                        binding.tvYaopinPrice.setText("提现账户："+userIncomeDetailResponse.getRMap().getAlipay_account());

                }
                // Turning refresh off only on success keeps pull-to-refresh usable after a token,
                // server or network failure.
                binding.refreshLayout.setEnableRefresh(false);
            }

            @Override
            protected void onTokenError(UserIncomeDetailResponse userIncomeDetailResponse) {
                binding.refreshLayout.finishRefresh();
                UserUtil.clearUserInfo();
                Prefs.putString("token","");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(MingxiDetailActivity.this, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(UserIncomeDetailResponse userIncomeDetailResponse) {
                binding.refreshLayout.finishRefresh();
                // Shows the server's msg text, so any wording comes from the response.
                BToast.error(MingxiDetailActivity.this).text(userIncomeDetailResponse.msg).show();
            }

            @Override
            protected void onWifiError() {
                binding.refreshLayout.finishRefresh();
                BToast.error(MingxiDetailActivity.this).text("请检查网络连接").show();
            }
        });

    }
}
