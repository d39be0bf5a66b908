/*
 * Binds a list of purchase orders to item_caigou_order_list rows through BaseQuickAdapter, one
 * order per row. For each order, convert uses the status code to choose which one of three action
 * labels to show, fills in time, count and price, and nests an OrderItemAdapter that lists the
 * order's products inside a MyListview. Tapping a row starts CaigouOrderDetailActivity with the
 * order id. Tapping the shouhuo label opens an AlertDialog for confirmation, and only then reports
 * the order id to the listener set through setOnShouhuoClickListener. The constructor's context is
 * used both to start the detail screen and to inflate the nested product rows.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.bean.response.OrderListResponse;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.activity.CaigouOrderDetailActivity;
import com.lannofen.wann.xumutangdailishang.view.AlertDialog;
import com.lannofen.wann.xumutangdailishang.view.MyListview;

import java.util.List;

public class CaigouOrderAdapter extends BaseQuickAdapter<OrderListResponse.RMapBean.OrderListBean, BaseViewHolder> {
    /**
     * Read by the row click handler and by the inner OrderItemAdapter, which can reach it because
     * it is a non-static inner class.
     */
    Context context;

    public CaigouOrderAdapter(Context context, @Nullable List<OrderListResponse.RMapBean.OrderListBean> data){
        super(R.layout.item_caigou_order_list, data);
        this.context = context;
    }

    /**
     * Binds one order row. Each text field is set, and emptied when its value is missing.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderListResponse.RMapBean.OrderListBean item) {
        // In every matched status at most one of these three labels is visible: statuses 1 to 4
        // show tv_daifahuo, 5 shows shouhuo, 6 shows tv_yishouhuo, and 7 hides all three.
        final TextView shouhuo = helper.getView(R.id.order_item_btn_shouhuo);
        final TextView tv_yishouhuo = helper.getView(R.id.order_item_btn_yishouhuo);
        final TextView tv_daifahuo = helper.getView(R.id.order_item_btn_daifahuo);
        // A status outside 1 to 7 matches no branch, so the status text and the three labels keep
        // whatever this view was last given.
        if(!DataUtil.isEmpty(item.getStatus()) && item.getStatus().equals("1")){
            helper.setText(R.id.order_item_tv_status, "待发货");
            tv_daifahuo.setVisibility(View.VISIBLE);
            shouhuo.setVisibility(View.GONE);
            tv_yishouhuo.setVisibility(View.GONE);
        }else if(!DataUtil.isEmpty(item.getStatus()) && item.getStatus().equals("2")){
            helper.setText(R.id.order_item_tv_status, "待发货");
            tv_daifahuo.setVisibility(View.VISIBLE);
            shouhuo.setVisibility(View.GONE);
            tv_yishouhuo.setVisibility(View.GONE);
        }else if(!DataUtil.isEmpty(item.getStatus()) && item.getStatus().equals("3")){
            helper.setText(R.id.order_item_tv_status, "待发货");
            tv_daifahuo.setVisibility(View.VISIBLE);
            shouhuo.setVisibility(View.GONE);
            tv_yishouhuo.setVisibility(View.GONE);
        }else if(!DataUtil.isEmpty(item.getStatus()) && item.getStatus().equals("4")){
            helper.setText(R.id.order_item_tv_status, "待发货");
            tv_daifahuo.setVisibility(View.VISIBLE);
            shouhuo.setVisibility(View.GONE);
            tv_yishouhuo.setVisibility(View.GONE);
        }else if(!DataUtil.isEmpty(item.getStatus()) && item.getStatus().equals("5")){
            // Status 5 is the only case that makes the shouhuo label, and so the confirmation
            // dialog below, reachable.
            helper.setText(R.id.order_item_tv_status, "已发货");
            shouhuo.setVisibility(View.VISIBLE);
            tv_daifahuo.setVisibility(View.GONE);
            tv_yishouhuo.setVisibility(View.GONE);
        }else if(!DataUtil.isEmpty(item.getStatus()) && item.getStatus().equals("6")){
            helper.setText(R.id.order_item_tv_status, "已完成");
            tv_daifahuo.setVisibility(View.GONE);
            shouhuo.setVisibility(View.GONE);
            tv_yishouhuo.setVisibility(View.VISIBLE);
        }else if(!DataUtil.isEmpty(item.getStatus()) && item.getStatus().equals("7")){
            // Status 7 gets its own status text but no action label.
            helper.setText(R.id.order_item_tv_status, "订单驳回");
            tv_daifahuo.setVisibility(View.GONE);
            shouhuo.setVisibility(View.GONE);
            tv_yishouhuo.setVisibility(View.GONE);
        }

        if(!DataUtil.isEmpty(item.getCreate_time())){
            helper.setText(R.id.order_item_tv_time, item.getCreate_time());
        }else{
            helper.setText(R.id.order_item_tv_time, "");
        }

        if(!DataUtil.isEmpty(item.getCount())){
            helper.setText(R.id.tv_num, item.getCount());
        }else{
            helper.setText(R.id.tv_num, "");
        }

        if(!DataUtil.isEmpty(item.getPrice())){
            // The price is passed through DataUtil.strs before display, while the count above is
            // shown as received.
            helper.setText(R.id.order_item_tv_price, DataUtil.strs(item.getPrice()));
        }else{
            helper.setText(R.id.order_item_tv_price, "");
        }

        // A new OrderItemAdapter is built on every bind, so the nested list always matches the
        // order currently bound to this row.
        MyListview myListview = helper.getView(R.id.order_item_listview);
        myListview.setAdapter(new OrderItemAdapter(item.getDetailList()));
        // These calls stop the nested list from taking input or showing a pressed state.
        myListview.setEnabled(false);
        myListview.setFocusable(false);
        myListview.setClickable(false);
        myListview.setPressed(false);

        // A fresh listener is set on each bind so that it captures the current item; the order id
        // travels as the extra under the key orderId.
        helper.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CaigouOrderDetailActivity.class);
                intent.putExtra("orderId", item.getOrder_id());
                context.startActivity(intent);
            }
        });

        shouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built with BaseQuickAdapter's mContext rather than the context
                // field.
                new AlertDialog(mContext).builder()
                        .setMsg("确定要收货吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener is optional, and without one confirming does
                                // nothing. The view passed on is the shouhuo label, and the id is
                                // turned into text by concatenation, so a null id would arrive as
                                // the text null.
                                if(mOnShouhuoClickListener!=null){
                                    mOnShouhuoClickListener.onShouhuoClick(view, ""+item.getOrder_id());
                                }
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    // The negative handler is empty, so cancelling takes no action in this
                    // adapter.
                    @Override
                    public void onClick(View view) {

                    }
                }).show();

            }
        });


    }



    /**
     * A plain BaseAdapter for the product rows nested inside one order.
     */
    public class OrderItemAdapter extends BaseAdapter {
        private List<OrderListResponse.RMapBean.OrderListBean.DetailListBean> data;

        public OrderItemAdapter(List<OrderListResponse.RMapBean.OrderListBean.DetailListBean> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows, so an order without details shows an empty nested
            // list.
            if (data == null) {
                return 0;
            }
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            // ListView asks only for positions below getCount, which is zero when data is null.
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id because the rows have no stable id of their own.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // View-holder pattern: the six views are looked up once per inflated row, stored in
            // its tag, and reused when ListView passes back a recycled convertView.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_order_list_item, parent, false);
                holder.iv_img = convertView.findViewById(R.id.iv_img);
                holder.tv_item_name = convertView.findViewById(R.id.tv_item_name);
                holder.tv_item_guige = convertView.findViewById(R.id.tv_item_guige);
                holder.tv_item_price = convertView.findViewById(R.id.tv_item_price);
                holder.tv_item_market_price = convertView.findViewById(R.id.tv_item_market_price);
                holder.tv_item_num = convertView.findViewById(R.id.tv_item_num);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (!DataUtil.isEmpty(data.get(position).getMain_images())) {
                Uri uri = Uri.parse(data.get(position).getMain_images());
                holder.iv_img.setImageURI(uri);
            } else {
                Uri uri = Uri.parse("res://com.lannofen.wann.animalhusbandrytg/2131558420");
                holder.iv_img.setImageURI(uri);
            }

            // Each text below is set only when its value is non-empty. An empty value leaves
            // whatever text the reused view already holds.
            if(!DataUtil.isEmpty(data.get(position).getProduct_name())){
                holder.tv_item_name.setText(data.get(position).getProduct_name());
            }

            if(!DataUtil.isEmpty(data.get(position).getModel_name())){
                holder.tv_item_guige.setText(data.get(position).getModel_name());
            }

            if(!DataUtil.isEmpty(data.get(position).getPrice())){
                holder.tv_item_price.setText(DataUtil.strs(data.get(position).getPrice()));
            }

            if(!DataUtil.isEmpty(data.get(position).getMarket_price())){
                holder.tv_item_market_price.setText(DataUtil.strs(data.get(position).getMarket_price()));
            }

            if(!DataUtil.isEmpty(data.get(position).getCount())){
                // The count gets an X prefix, so a count of 3 shows X3.
                holder.tv_item_num.setText("X"+data.get(position).getCount());
            }
            return convertView;
        }

        /**
         * Caches one product row's views in that row's tag.
         */
        private final class ViewHolder {
            private SimpleDraweeView iv_img;
            private TextView tv_item_name;
            private TextView tv_item_guige;
            private TextView tv_item_price;
            private TextView tv_item_market_price;
            private TextView tv_item_num;
        }
    }





    /**
     * Receives the clicked shouhuo label and the order id as text, after the user confirms the
     * dialog.
     */
    public interface OnShouhuoClickListener{
        public void onShouhuoClick(View view, String id);
    }

    /**
     * Stays null until it is set. convert reads it only at click time, so a listener set after
     * binding still takes effect.
     */
    private OnShouhuoClickListener mOnShouhuoClickListener;
    public void setOnShouhuoClickListener(OnShouhuoClickListener onShouhuoClickListener){
        this.mOnShouhuoClickListener = onShouhuoClickListener;
    }


}
