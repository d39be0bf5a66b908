/*
 * Binds each inventory row in three parts: the product and model name, the current count, and two
 * proportional bars inside rl_kuncun. The bar tv_count_zhanbi is sized by count over all_count,
 * and the bar tv_warning_zhanbi by warning_line over all_count. The widths are written from a
 * global-layout callback that convert registers, so they are computed after the row has been
 * measured.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.kucun.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.bean.response.InventoryResponse;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;

import java.util.List;

public class ShishikucunAdapter extends BaseQuickAdapter<InventoryResponse.RMapBean.ModelListBean, BaseViewHolder> {
    Context context;

    public ShishikucunAdapter(Context context, @Nullable List<InventoryResponse.RMapBean.ModelListBean> data) {
        super(R.layout.item_shishikucun_list, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final InventoryResponse.RMapBean.ModelListBean listBean) {
        final RelativeLayout  rl_kuncun= baseViewHolder.getView(R.id.rl_kuncun);
       final TextView  tv_count_zhanbi=baseViewHolder.getView(R.id.tv_count_zhanbi);
        final TextView  tv_warning_zhanbi=baseViewHolder.getView(R.id.tv_warning_zhanbi);
    // Bar widths depend on the container width, so they are set once the layout is measured
    rl_kuncun.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Once per bind: setting the widths lays the row out again, and a recycled row must not keep this item's listener
            rl_kuncun.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // Each bar width is the ratio from DataUtil.div multiplied by this width, then cut to
            // an int by the cast. For example, a ratio of 0.25 in a 400 px container gives a 100
            // px bar.
            int width = rl_kuncun.getWidth();
            // A bar is resized and given its background only when both of its values are
            // non-empty; otherwise this callback leaves that bar untouched.
            if (!DataUtil.isEmpty(listBean.getCount())&&!DataUtil.isEmpty(listBean.getAll_count())) {
                tv_count_zhanbi.setWidth((int) ((DataUtil.div(listBean.getCount(), listBean.getAll_count(), 2)) * width));
                tv_count_zhanbi.setBackgroundResource(R.drawable.kucun_shengyu);
            }
            if (!DataUtil.isEmpty(listBean.getWarning_line())&&!DataUtil.isEmpty(listBean.getAll_count())) {
                tv_warning_zhanbi.setWidth((int) ((DataUtil.div(listBean.getWarning_line(), listBean.getAll_count(), 2)) * width));
                tv_warning_zhanbi.setBackgroundResource(R.drawable.kucun_warning);
            }
        }
    });
        // If both names are present they go on two lines, otherwise whichever one is present is
        // shown; with neither, tv_name is not set in this bind.
        if (!DataUtil.isEmpty(listBean.getProduct_name())) {
            if (!DataUtil.isEmpty(listBean.getModel_name())) {
                baseViewHolder.setText(R.id.tv_name, listBean.getProduct_name() + "\n" + listBean.getModel_name());
            } else {
                baseViewHolder.setText(R.id.tv_name, listBean.getProduct_name());
            }
        }else if (!DataUtil.isEmpty(listBean.getModel_name())){
            baseViewHolder.setText(R.id.tv_name,listBean.getModel_name());
        }
        if (!DataUtil.isEmpty(listBean.getCount())) {
            // Concatenating with an empty string turns the count into text for setText.
            baseViewHolder.setText(R.id.tv_num, ""+listBean.getCount());
        }
    }
}
