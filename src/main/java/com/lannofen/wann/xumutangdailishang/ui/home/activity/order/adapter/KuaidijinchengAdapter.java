/*
 * Adapter that shows each entry of an agent express-check result list as one row of the
 * item_kuaidijincheng_list layout, filling a time view and a status view.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.order.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.bean.response.AgentExpresscheckResponse;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;

import java.util.List;

public class KuaidijinchengAdapter extends BaseQuickAdapter<AgentExpresscheckResponse.RMapBean.ResultBean.ListBean, BaseViewHolder> {
    Context context;

    public KuaidijinchengAdapter(Context context, @Nullable List<AgentExpresscheckResponse.RMapBean.ResultBean.ListBean> data) {
        super(R.layout.item_kuaidijincheng_list,data);
        this.context=context;
    }

    /**
     * A field is written only when DataUtil.isEmpty reports it non-empty; otherwise that view
     * keeps whatever text it already holds.
     */
    @Override
    protected void convert(BaseViewHolder holder, AgentExpresscheckResponse.RMapBean.ResultBean.ListBean item) {
        //时间
        if (!DataUtil.isEmpty(item.getTime())) holder.setText(R.id.tv_time,item.getTime());
        //状态
        if (!DataUtil.isEmpty(item.getStatus())) holder.setText(R.id.tv_info,item.getStatus());
    }
}
