/*
 * Binds each user record to an item_user_list row for a RecyclerView. Every row shows the same
 * type label passed to the constructor, and any empty field becomes blank text or a bare label.
 * Taps on the phone text are registered as child clicks, so this adapter's child-click listener
 * receives them instead of convert.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.userManage.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.bean.response.AgentUserInfoListResponse;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;

import java.util.List;

public class UserManageAdapter extends BaseQuickAdapter<AgentUserInfoListResponse.PagelistBean, BaseViewHolder> {

    Context context;
    /**
     * The tab label, written unchanged into every row's user-type field.
     */
    String type;

    public UserManageAdapter(Context context, @Nullable List<AgentUserInfoListResponse.PagelistBean> data,String type) {
        super(R.layout.item_user_list, data);
        this.context = context;
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentUserInfoListResponse.PagelistBean item) {
        SimpleDraweeView iv_img = helper.getView(R.id.iv_img);
        if (!DataUtil.isEmpty(item.getHead_img_url())) {
            // A non-empty URL is parsed and loaded into the avatar view.
            iv_img.setImageURI(Uri.parse(item.getHead_img_url()));
        } else {
            // Setting a null URI clears the view, so a recycled row does not keep the previous
            // user's avatar.
            iv_img.setImageURI((Uri) null);
        }

        TextView tv_phone = helper.getView(R.id.tv_user_phone);
        if (!DataUtil.isEmpty(item.getNickname())) {
            helper.setText(R.id.tv_user_name, item.getNickname());
        } else {
            helper.setText(R.id.tv_user_name, "");
        }
        // Unlike the other fields, this one comes from the adapter rather than the item.
        helper.setText(R.id.tv_user_type,type);
        if (!DataUtil.isEmpty(item.getPrice())) {
            // The price is formatted through DataUtil.strs before display, and an empty price
            // leaves the field blank.
            helper.setText(R.id.tv_user_xiaofei, DataUtil.strs(item.getPrice()));
        } else {
            helper.setText(R.id.tv_user_xiaofei, "");
        }

        if (!DataUtil.isEmpty(item.getMobile())) {
            tv_phone.setText("电话 ：" + item.getMobile());
        } else {
            tv_phone.setText("电话 ：");
        }

        // Joins province, city, area and street address with no separator, skipping empty parts;
        // for example, province "A", an empty city and area "C" produce "AC".
        helper.setText(R.id.tv_user_address, (DataUtil.isEmpty(item.getProvince_name()) ? "" : item.getProvince_name()) +
                (DataUtil.isEmpty(item.getCity_name()) ? "" : item.getCity_name()) +
                (DataUtil.isEmpty(item.getArea_name()) ? "" : item.getArea_name()) +
                (DataUtil.isEmpty(item.getAddress()) ? "" : item.getAddress())
        );

        // Registers the phone text for child clicks, so taps on it reach the adapter's item-child
        // click listener instead of being handled in this method.
        helper.addOnClickListener(R.id.tv_user_phone);

    }
}
