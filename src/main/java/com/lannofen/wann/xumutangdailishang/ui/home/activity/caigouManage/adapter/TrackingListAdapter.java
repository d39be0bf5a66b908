/*
 * Binds each tracking entry of an order detail to item_order_tracking_list, showing the location,
 * courier company and tracking number. Taps on the rl_kuaidixinxi block are handed to the
 * adapter's item-child click listener, which the host screen sets.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.bean.response.OrderDetailResponse;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;

import java.util.List;

public class TrackingListAdapter extends BaseQuickAdapter<OrderDetailResponse.RMapBean.TrackingListBean, BaseViewHolder> {
    Context context;

    public TrackingListAdapter(Context context, @Nullable List<OrderDetailResponse.RMapBean.TrackingListBean> data) {
        super(R.layout.item_order_tracking_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailResponse.RMapBean.TrackingListBean item) {
        // Each text is set when the value is non-empty, and emptied otherwise.
        if (!DataUtil.isEmpty(item.getPosition())) {
            helper.setText(R.id.confirm_tv_address_name, item.getPosition());
        } else {
            helper.setText(R.id.confirm_tv_address_name, "");
        }

        // The company label is added only when a value is present, so a missing value leaves the
        // text blank instead of a bare label.
        if (!DataUtil.isEmpty(item.getTrackingCompany())) {
            helper.setText(R.id.orderdetail_tv_kuaidigongsi, "快递公司：" + item.getTrackingCompany());
        } else {
            helper.setText(R.id.orderdetail_tv_kuaidigongsi, "");
        }

        // The tracking number follows the same rule: its label appears only with a value.
        if (!DataUtil.isEmpty(item.getTrackingNum())) {
            helper.setText(R.id.orderdetail_tv_kuaididanhao, "快递单号：" + item.getTrackingNum());
        } else {
            helper.setText(R.id.orderdetail_tv_kuaididanhao, "");
        }


        // Registering the id makes BaseQuickAdapter send taps on this child view to its
        // OnItemChildClickListener with the item's position.
        helper.addOnClickListener(R.id.rl_kuaidixinxi);

    }
}
