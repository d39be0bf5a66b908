/*
 * Binds each product into an item_medicine_list row with an image, a name, a single price or a
 * price range, and the deduct value. Tapping the row opens MedicineDetailActivity with the
 * product's id under the productId key.
 */
package com.lannofen.wann.xumutangdailishang.ui.medicine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.bean.response.ShopListResponse;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.ui.medicine.activity.MedicineDetailActivity;

import java.util.List;

public class MedicineListAdapter extends BaseQuickAdapter<ShopListResponse.ProductListBean, BaseViewHolder> {
    Context context;

    public MedicineListAdapter(Context context, @Nullable List<ShopListResponse.ProductListBean> data) {
        super(R.layout.item_medicine_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopListResponse.ProductListBean item) {
        ImageView logo = helper.getView(R.id.ivIcon);
        DataUtil.Lkuangaobi(context, logo, 5, 4, 50, 50, 10);

        // A product with no main_images shows the home_bg resource instead, so a recycled row does
        // not keep another product's picture. Both loads use fitCenter.
        if (!DataUtil.isEmpty(item.getMain_images())) {
            Glide.with(mContext).load(item.getMain_images()).apply(new RequestOptions().fitCenter()).into(logo);
        } else {
            Glide.with(mContext).load(R.mipmap.home_bg).apply(new RequestOptions().fitCenter()).into(logo);
        }

        if (!DataUtil.isEmpty(item.getProduct_name())) {
            helper.setText(R.id.tvName, item.getProduct_name());
        }

        helper.setText(R.id.tv_price1, "￥");
        // When both prices are set, the text is "min-max" with each side passed through
        // DataUtil.strs; for example, min "10" and max "20" give strs("10") + "-" + strs("20"). A
        // single price is shown as it came, without strs. With neither price, the text is left as
        // it was.
        if (!DataUtil.isEmpty(item.getMin_price())) {
            if (!DataUtil.isEmpty(item.getMax_price())) {
                helper.setText(R.id.tv_price, DataUtil.strs(item.getMin_price()) + "-" + DataUtil.strs(item.getMax_price()));
            } else {
                helper.setText(R.id.tv_price, item.getMin_price());
            }
        } else if (!DataUtil.isEmpty(item.getMax_price())) {
            helper.setText(R.id.tv_price, item.getMax_price());
        }

        helper.setText(R.id.tv_fencheng_price1, "分成");

        if (!DataUtil.isEmpty(item.getDeduct())) {
            helper.setText(R.id.tv_fencheng_price, item.getDeduct());
        }

        // item is final so the listener can capture this row's product. The intent is started from
        // the constructor's context, not from mContext.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MedicineDetailActivity.class);
                intent.putExtra("productId", item.getProduct_id());
                context.startActivity(intent);
            }
        });

    }
}
