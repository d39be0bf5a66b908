/*
 * Fills each row of the message list from one message entry: a marker shown only for new messages,
 * plus the title, content and send time as text.
 */
package com.lannofen.wann.xumutangdailishang.ui.message.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.bean.response.MsgListResponse;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MsgListResponse.PagelistBean, BaseViewHolder> {

    Context context;
    String type;


    /**
     * Passes the row layout and list to BaseQuickAdapter, which calls convert for each row it
     * binds; context and type are only stored.
     */
    public MessageAdapter(Context context,@Nullable List<MsgListResponse.PagelistBean> data,String type) {
        super(R.layout.item_message_list, data);
        this.context=context;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgListResponse.PagelistBean item) {

        // The marker is visible only when new_msg is exactly "1"; any other value hides it. Both
        // branches set visibility because rows are reused, and a marker left from one message
        // would otherwise appear on another.
        if (!DataUtil.isEmpty(item.getNew_msg())&&"1".equals(item.getNew_msg())){
            //新消息显示
            helper.getView(R.id.tv_message_num).setVisibility(View.VISIBLE);
        }else {
            //没有数量的时候不显示
            helper.getView(R.id.tv_message_num).setVisibility(View.GONE);
        }

        // Each text is set only when its field is non-empty; otherwise that view is emptied.
        if (!DataUtil.isEmpty(item.getMsg_title())){

            //标题
            helper.setText(R.id.tv_message_title,item.getMsg_title());
        }else {
            // An explicit empty text is needed since a reused row still holds the previous
            // message's title; the same holds for content and time below.
            helper.setText(R.id.tv_message_title,"");
        }

        if (!DataUtil.isEmpty(item.getMsg_content())){

            //内容
            helper.setText(R.id.tv_message_content,item.getMsg_content());
        }else {
            helper.setText(R.id.tv_message_content,"");
        }

        if (!DataUtil.isEmpty(item.getMsg_send_time())){

            //时间
            helper.setText(R.id.tv_message_time,item.getMsg_send_time());
        }else {
            helper.setText(R.id.tv_message_time,"");
        }


    }
}
