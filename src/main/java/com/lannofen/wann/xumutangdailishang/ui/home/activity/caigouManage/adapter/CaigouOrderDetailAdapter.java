/*
 * Binds one order's product entries to item_cagou_order_detail_list rows through BaseQuickAdapter,
 * filling in image, name, model, price and count for each entry in convert.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.bean.response.OrderDetailResponse;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;

import java.util.List;

/**
 * Product rows for one order's detail screen. Each text is set when non-empty and emptied
 * otherwise; no market price.
 */
public class CaigouOrderDetailAdapter extends BaseQuickAdapter<OrderDetailResponse.RMapBean.DetailListBean, BaseViewHolder> {
    Context context;

    public CaigouOrderDetailAdapter(Context context, @Nullable List<OrderDetailResponse.RMapBean.DetailListBean> data){
        // The layout is handed to BaseQuickAdapter, which inflates it once for each row.
        super(R.layout.item_cagou_order_detail_list, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderDetailResponse.RMapBean.DetailListBean item) {
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.iv_img);
        if(!DataUtil.isEmpty(item.getMain_images())){
            Uri uri = Uri.parse(item.getMain_images());
            simpleDraweeView.setImageURI(uri);
        }else{
            Uri uri = Uri.parse("res://com.lannofen.wann.animalhusbandrytg/2131558420");
            simpleDraweeView.setImageURI(uri);
        }

        if(!DataUtil.isEmpty(item.getProduct_name())){
            helper.setText(R.id.tv_item_name, item.getProduct_name());
        }else{
            helper.setText(R.id.tv_item_name, "");
        }

        if(!DataUtil.isEmpty(item.getModel_name())){
            helper.setText(R.id.tv_item_guige, item.getModel_name());
        }else{
            helper.setText(R.id.tv_item_guige, "");
        }

        // The price goes through DataUtil.strs before display, the same way it does in the order
        // list.
        if(!DataUtil.isEmpty(item.getPrice())){
            helper.setText(R.id.tv_item_price, DataUtil.strs(item.getPrice()));
        }else{
            helper.setText(R.id.tv_item_price, "");
        }

        if(!DataUtil.isEmpty(item.getCount())){
            // The count is prefixed with X, so a count of 12 shows X12. The else branches matter
            // because a reused row would otherwise keep the previous entry's text.
            helper.setText(R.id.tv_item_num, "X"+item.getCount());
        }else{
            helper.setText(R.id.tv_item_num, "");
        }
    }


}
