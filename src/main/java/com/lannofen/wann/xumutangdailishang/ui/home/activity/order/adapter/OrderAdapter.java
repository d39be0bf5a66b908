/*
 * Renders each entry of an untreated-order response as a row of item_order_list, covering the
 * order number, stock state, status, price, consignee, product count, delivery method, pay time,
 * contact and address. The stock flag is checked before the status code and can override it. Most
 * optional fields keep their caption with nothing after it when empty. Tapping a row opens
 * OrderDetailActivity for that order, which is why the constructor keeps a Context.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangdailishang.bean.response.UntreatedOrderResponse;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.order.activity.OrderDetailActivity;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<UntreatedOrderResponse.RMapBean.OrderListBean, BaseViewHolder> {
    /**
     * Kept from the constructor because the row click listener needs it both to build the Intent
     * and to start OrderDetailActivity.
     */
    Context context;
    public OrderAdapter(Context context, @Nullable List<UntreatedOrderResponse.RMapBean.OrderListBean> data) {
        super(R.layout.item_order_list, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final UntreatedOrderResponse.RMapBean.OrderListBean item) {
        //订单ID
        holder.setText(R.id.tv_order_id,"订单ID ："+item.getOrder_num());
        // Fetched as a TextView because this label changes colour as well as text, which the
        // holder's setText alone does not do.
        TextView tv_order_kucunpeibei=holder.getView(R.id.tv_order_kucunpeibei);
        //1是缺货，否则正常
        if (item.getOutbound_way() == 1){
            //设置字体颜色
            holder.setText(R.id.tv_order_status,"订单状态：缺货");
            // When outbound_way is 1 the status line is fixed to out of stock and the status code
            // is never read, so a pending or completed order that is short on stock still shows
            // out of stock.
            tv_order_kucunpeibei.setText("缺货");
            tv_order_kucunpeibei.setTextColor(Color.parseColor("#E94C50"));
        }else{
            //设置字体颜色
            tv_order_kucunpeibei.setText("正常");
            // Normal stock is shown in green, and only in this branch does the status code choose
            // the status text.
            tv_order_kucunpeibei.setTextColor(Color.parseColor("#63D86D"));
            //订单状态 1: 待处理 2: 已处理 3: 已完成 其他: 失败
            if (item.getStatus()==1){
                holder.setText(R.id.tv_order_status,"订单状态：待处理");
            }else if(item.getStatus()==2){
                holder.setText(R.id.tv_order_status,"订单状态：已处理");
            }else if (item.getStatus()==3){
                //审核状态 0：审核中
                if ("0".equals(item.getAudit_status())){
                    // Status 3 splits on audit_status: the string "0" shows under review, and any
                    // other value, including null, shows completed. Calling equals on the literal
                    // means a null audit_status cannot throw.
                    holder.setText(R.id.tv_order_status,"订单状态：审核中");
                }else{
                    holder.setText(R.id.tv_order_status,"订单状态：已完成");
                }
            }else{
                // Any code other than 1, 2 or 3, for example 0 or 4, is shown as failed.
                holder.setText(R.id.tv_order_status,"订单状态：失败");
            }
        }
        //订单价值
        if (!DataUtil.isEmpty(item.getPrice())){
            holder.setText(R.id.tv_order_jiazhi,"订单价值 ："+item.getPrice());
        }else{
            // The caption is still written when the price is empty, so a row reused from another
            // order does not keep that order's price.
            holder.setText(R.id.tv_order_jiazhi,"订单价值 ：");
        }
        //收货人姓名
        if (!DataUtil.isEmpty(item.getLinkman())){
            holder.setText(R.id.tv_order_name,"收货人 ："+item.getLinkman());
        }else{
            holder.setText(R.id.tv_order_name,"收货人 ：");
        }
        //订单数量
        if (!DataUtil.isEmpty(item.getCount())){
            holder.setText(R.id.tv_order_num,"产品数量 ："+item.getCount());
        }else{
            holder.setText(R.id.tv_order_num,"产品数量 ：");
        }

        //配送方式
        if (!DataUtil.isEmpty(item.getDict_name())){
            holder.setText(R.id.tv_order_peisongfangshi,"配送方式 ："+item.getDict_name());
        }else{
            holder.setText(R.id.tv_order_peisongfangshi,"配送方式 ：");
        }
        //时间
        if (!DataUtil.isEmpty(item.getPay_time())){
            holder.setText(R.id.tv_order_time,"付款时间 ："+item.getPay_time());
        }else{
            holder.setText(R.id.tv_order_time,"付款时间 ：");
        }
        //联系方式
        if (!DataUtil.isEmpty(item.getMobile())){
            holder.setText(R.id.tv_order_lianxifangshi,"联系方式 ："+item.getMobile());
        }else{
            holder.setText(R.id.tv_order_lianxifangshi,"联系方式 ：");
        }
        //收货地址
        if (!DataUtil.isEmpty(item.getProvince())){
            // Parts are appended in the order province, city, area, street, and the nesting stops
            // at the first empty part. For example, a province and an area with an empty city give
            // just the province, and the area is dropped.
            if (!DataUtil.isEmpty(item.getCity())){
                if (!DataUtil.isEmpty(item.getArea())){
                    if (!DataUtil.isEmpty(item.getAddress())){
                        holder.setText(R.id.tv_order_address,"收货地址："+item.getProvince()+item.getCity()+item.getArea()+item.getAddress());
                    }else{
                        holder.setText(R.id.tv_order_address,"收货地址："+item.getProvince()+item.getCity()+item.getArea());
                    }
                }else{
                    holder.setText(R.id.tv_order_address,"收货地址："+item.getProvince()+item.getCity());
                }
            }else{
                holder.setText(R.id.tv_order_address,"收货地址："+item.getProvince());
            }
        }else{
            // An empty province blanks the whole address line, whatever the other parts hold.
            holder.setText(R.id.tv_order_address,"收货地址：");
        }

        //查看订单详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this row's item, hence the final parameter, and sends
                // order_id rather than the order_num shown in the header as the "orderId" extra.
                Intent intent=new Intent(context, OrderDetailActivity.class);
                intent.putExtra("orderId",item.getOrder_id());
                context.startActivity(intent);
            }
        });
    }
}
