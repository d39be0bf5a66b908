/*
 * Fills each row of the product detail image list. Glide loads the content bean's value as the
 * image source into item_shop_detail_img, showing the daili_logo placeholder while loading and
 * using no animation. A row whose value is empty gets no load request at all.
 */
package com.lannofen.wann.xumutangdailishang.ui.medicine.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.bean.response.ProductDetailResponse;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;

import java.util.List;

public class MedicineDetailImgListAdapter extends BaseQuickAdapter<ProductDetailResponse.DetailBean.ContentBean, BaseViewHolder> {
    Context context;
    /**
     * The data list may be null, as the annotation allows. The context kept here is the one handed
     * to Glide.
     */
    public MedicineDetailImgListAdapter(Context context, @Nullable List<ProductDetailResponse.DetailBean.ContentBean> data) {
        super(R.layout.item_medicine_detail_img_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailResponse.DetailBean.ContentBean item) {

        ImageView imgGoods= helper.getView(R.id.item_shop_detail_img);
        if (!DataUtil.isEmpty(item.getValue())) {
            Glide.with(context).load(item.getValue()).apply(new RequestOptions().placeholder(R.mipmap.daili_logo).dontAnimate()).into(imgGoods);
        }

    }
}
