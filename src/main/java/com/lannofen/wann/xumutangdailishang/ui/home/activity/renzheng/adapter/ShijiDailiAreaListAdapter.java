/*
 * Renders each city bean as a single name label, using the same row layout and styling rules as
 * the area list. A selected bean gets a filled background and white text, and an unselected one
 * gets an outlined background and a fixed hex color. Taps on the label are forwarded to the host
 * through the adapter's child-click listener.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.renzheng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.bean.response.CitylistResponse;

import java.util.List;

public class ShijiDailiAreaListAdapter extends BaseQuickAdapter<CitylistResponse.CityListBean, BaseViewHolder> {
    Context context;

    public ShijiDailiAreaListAdapter(Context context, @Nullable List<CitylistResponse.CityListBean> data) {
        super(R.layout.item_daili_area_item_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CitylistResponse.CityListBean bean) {
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(bean.getName());
        // Every bind sets both properties, so a recycled row never shows a stale selection style
        // from another city.
        if (bean.isSelect()) {
            tvName.setBackgroundResource(R.drawable.renzheng_sel);
            tvName.setTextColor(Color.WHITE);
        } else {
            tvName.setBackgroundResource(R.drawable.login_edit_sel);
            tvName.setTextColor(Color.parseColor("#6EE2C2"));
        }
        // The host receives this tap by view id and is responsible for flipping isSelect and
        // notifying the adapter.
        holder.addOnClickListener(R.id.tv_name);
    }
}
