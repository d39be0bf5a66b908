/*
 * Binds each help entry of one type into an item_help_list row that shows its title, and makes the
 * whole row open HelpDetailActivity for that entry. The entry's help id travels as the "helpId"
 * extra, the key HelpDetailActivity reads to fetch the article.
 */
package com.lannofen.wann.xumutangdailishang.ui.help.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.bean.response.HelpTypeListResponse;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.ui.help.activity.HelpDetailActivity;

import java.util.List;

public class HelpItemAdapter extends BaseQuickAdapter<HelpTypeListResponse.HelpListBean,BaseViewHolder> {
    Context context;
    String type;//帮助类型
    public HelpItemAdapter(Context context,@Nullable List<HelpTypeListResponse.HelpListBean> data,String type) {
        super(R.layout.item_help_list, data);
        this.context=context;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpTypeListResponse.HelpListBean item) {

        // An empty title leaves the text view untouched instead of writing an empty string.
        if (!DataUtil.isEmpty(item.getHelp_title())){
            helper.setText(R.id.tv_help_title,item.getHelp_title());//标题
        }

        // convert sets a new listener every time the row is bound, so a tap opens the entry the
        // row currently shows, started from the constructor's context.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转详情
                Intent intent = new Intent(context, HelpDetailActivity.class);
                intent.putExtra("helpId",item.getHelp_id());//帮助详情数据id
                context.startActivity(intent);
            }
        });

    }
}
