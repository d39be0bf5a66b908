/*
 * Binds the entries of a KuaidiInfoResponse result list to item_kuaidi_list rows, each showing one
 * entry's time and status text.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.bean.response.KuaidiInfoResponse;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;

import java.util.List;

public class KuaidiAdapter extends BaseQuickAdapter<KuaidiInfoResponse.RMapBean.ResultBean.ListBean, BaseViewHolder> {
    Context context;

    public KuaidiAdapter(Context context, @Nullable List<KuaidiInfoResponse.RMapBean.ResultBean.ListBean> data) {
        super(R.layout.item_kuaidi_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, KuaidiInfoResponse.RMapBean.ResultBean.ListBean item) {
        // Each text is set only when its value is non-empty; an empty value leaves the row's
        // earlier text in place.
        if(!DataUtil.isEmpty(item.getTime())){
            helper.setText(R.id.item_time, item.getTime());
        }

        if(!DataUtil.isEmpty(item.getStatus())){
            // The status string is shown in item_content, the row's only content view.
            helper.setText(R.id.item_content, item.getStatus());
        }
    }
}
