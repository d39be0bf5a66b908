/*
 * Binds each address record to one item_address_list row, showing the contact name, phone, the
 * joined full address and a default-address mark. Taps on the row, the default toggle, the edit
 * button and the delete button are passed on as child clicks to the adapter's item-child click
 * listener, which the host sets.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.address.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.bean.response.AddressListResponse;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressListResponse.RListMapBean,BaseViewHolder> {
    String come;
    Context context;
    public AddressAdapter(Context context, @Nullable List<AddressListResponse.RListMapBean> data,String come) {
        super(R.layout.item_address_list, data);
        this.come=come;
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListResponse.RListMapBean item) {
        ImageView iv_set_default=helper.getView(R.id.iv_set_default);

        if(!DataUtil.isEmpty(item.getLinkman()))
            helper.setText(R.id.tv_name, item.getLinkman());
        if(!DataUtil.isEmpty(item.getMobile()))
            helper.setText(R.id.tv_phone, item.getMobile());
        helper.setText(R.id.tv_address, item.getProvince_name()+item.getCity_name()+item.getArea_name()+item.getAddress());
        // Only a value of exactly 1 counts as the default address and shows the selected icon; 0
        // or any other value shows the unselected icon.
        if(item.getIs_default() == 1){
            iv_set_default.setImageDrawable(context.getResources().getDrawable(R.mipmap.shopcart_selected));

        }else {
            iv_set_default.setImageDrawable(context.getResources().getDrawable(R.mipmap.shopcart_unselected));

        }

        // The four registered ids let one listener tell the actions apart by view id, for example
        // opening the item versus deleting it.
        helper.addOnClickListener(R.id.ll_item);
        helper.addOnClickListener(R.id.ll_set_default);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
