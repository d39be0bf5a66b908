/*
 * Binds one account-detail entry per row of the item_row layout and opens that entry's detail
 * screen when the row is tapped. The item's type ("1", "2" or "3") picks the icon, the sign before
 * the amount, the wording of the time line and whether the status label shows. Each bind first
 * empties the ID, amount and time texts, so a recycled row keeps none of its last entry's values.
 * A row's tap passes the current item's id and type to MingxiDetailActivity as the extras "id" and
 * "type".
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.wallet.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.bean.response.ZhanghuMingxiResponse;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.wallet.MingxiDetailActivity;

import java.util.List;

public class ZhanghumxAdapter extends BaseQuickAdapter<ZhanghuMingxiResponse.ListBean,BaseViewHolder> {

    String type;
    Context context;

    /**
     * The layout is fixed to item_row. The given context supplies the drawables for types "1" and
     * "2".
     */
    public ZhanghumxAdapter(Context context,@Nullable List<ZhanghuMingxiResponse.ListBean> data, String type) {
        super(R.layout.item_row, data);
        this.context = context;
        this.type = type;
    }

    /**
     * Context.getDrawable(int), used in every branch, needs API 21, which is why the method is
     * limited to Lollipop.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, ZhanghuMingxiResponse.ListBean item) {

        TextView tv_id = helper.getView(R.id.tv_id);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_type = helper.getView(R.id.tv_type);
        ImageView iv_img = helper.getView(R.id.iv_img);

        // Type "1" shows a "+" amount and hides the status label. The texts are emptied first, so a
        // recycled row keeps none of its last entry's; a type other than "1", "2" or "3" gets only that.
        tv_id.setText("");
        tv_price.setText("");
        tv_time.setText("");
        if(!DataUtil.isEmpty(item.getType()) && item.getType().equals("1")){
            iv_img.setImageDrawable(context.getDrawable(R.mipmap.zhmx_qb_srtb));
            if(!DataUtil.isEmpty(item.getOrder_id()))
            tv_id.setText("订单I  D : "+item.getOrder_id());
            if(!DataUtil.isEmpty(item.getAmount()))
            tv_price.setText("+"+item.getAmount()+"元");
            if(!DataUtil.isEmpty(item.getDate_time()))
            tv_time.setText("审核完成时间："+item.getDate_time());
            tv_type.setVisibility(View.GONE);
        }else if(!DataUtil.isEmpty(item.getType()) && item.getType().equals("2")) {
            iv_img.setImageDrawable(context.getDrawable(R.mipmap.zhmx_qb_shtb));
            if(!DataUtil.isEmpty(item.getOrder_id()))
            tv_id.setText("订单I  D : "+item.getOrder_id());
            if(!DataUtil.isEmpty(item.getAmount()))
            tv_price.setText(item.getAmount()+"元");
            if(!DataUtil.isEmpty(item.getDate_time()))
            tv_time.setText("预计审核完成时间："+item.getDate_time());
            tv_type.setText("审核中");
            // recycled rows may have hidden this view
            tv_type.setVisibility(View.VISIBLE);
        }else if(!DataUtil.isEmpty(item.getType()) && item.getType().equals("3")){
            // Type "3" fills the ID line from getId(), where types "1" and "2" use getOrder_id().
            // Its icon comes from mContext, the context BaseQuickAdapter keeps, not from the
            // constructor's context.
            if(!DataUtil.isEmpty(item.getId()))
            tv_id.setText("订单I  D : "+item.getId());
            iv_img.setImageDrawable(mContext.getDrawable(R.mipmap.zhmx_qb_txtb));
            if(!DataUtil.isEmpty(item.getAmount()))
            tv_price.setText("-"+item.getAmount()+"元");
            if(!DataUtil.isEmpty(item.getDate_time()))
            tv_time.setText("审核完成时间："+item.getDate_time());
            tv_type.setVisibility(View.GONE);
        }

        // A new listener is set on every bind and replaces the one the recycled view had. The
        // captured item is therefore always the entry now shown, not one bound to this view
        // earlier.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, MingxiDetailActivity.class);
                intent.putExtra("id",item.getId());
                intent.putExtra("type",item.getType());
                mContext.startActivity(intent);
            }
        });

    }
}
