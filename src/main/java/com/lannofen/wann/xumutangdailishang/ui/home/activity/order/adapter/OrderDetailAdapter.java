/*
 * Fills one row of item_order_detail_list for each product line of an order detail: a Fresco
 * SimpleDraweeView image loaded from a URI string, product name, model, price formatted through
 * DataUtil.strs, count, and a stock tag. The constructor only stores the Context and hands the
 * layout and list to BaseQuickAdapter.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.bean.response.OrderDetailsResponse;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailsResponse.RMapBean.DetailListBean, BaseViewHolder> {
    Context context;

    public OrderDetailAdapter(Context context, @Nullable List<OrderDetailsResponse.RMapBean.DetailListBean> data) {
        super(R.layout.item_order_detail_list, data);
        this.context = context;
    }

    /**
     * An empty text field is skipped, so only the views with values present are written; an empty
     * image field clears the picture.
     */
    @Override
    protected void convert(BaseViewHolder holder, OrderDetailsResponse.RMapBean.DetailListBean item) {
        //图片
        SimpleDraweeView iv_item_pic = holder.getView(R.id.iv_item_pic);
        if (!DataUtil.isEmpty(item.getMain_images())){
            // The string is parsed as given, with no check that it forms a usable URI.
            iv_item_pic.setImageURI(Uri.parse(item.getMain_images()));
        }else{
            // The cast picks the Uri overload of setImageURI, which a bare null would leave
            // ambiguous. Clearing the image keeps a reused row from showing another product's
            // picture.
            iv_item_pic.setImageURI((Uri) null);
        }
        //产品名
        if (!DataUtil.isEmpty(item.getProduct_name())) holder.setText(R.id.tv_item_name, item.getProduct_name());
        //规格
        if (!DataUtil.isEmpty(item.getModel_name())) holder.setText(R.id.tv_item_guige, item.getModel_name());
        //价格
        if (!DataUtil.isEmpty(item.getPrice())) holder.setText(R.id.tv_item_price,DataUtil.strs(item.getPrice()));
        //数量
        if (!DataUtil.isEmpty(item.getCount())) holder.setText(R.id.tv_item_num, "数量：" + item.getCount());
        //状态
        TextView tv_item_type = holder.getView(R.id.tv_item_type);
        //1是缺货，否则正常
        if (item.getOutbound_way() == 1) {
            // Same rule as the order list: outbound_way 1 shows out of stock in red, and any other
            // value shows normal in green. Both texts are always written, unlike the optional
            // fields above.
            tv_item_type.setText( "缺货");
            tv_item_type.setTextColor(Color.parseColor("#E94C50"));
        } else {
            tv_item_type.setText( "正常");
            tv_item_type.setTextColor(Color.parseColor("#63D86D"));
        }
    }
}
