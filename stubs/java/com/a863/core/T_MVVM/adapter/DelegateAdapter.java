// Stand-in for the unserved com.a863.core library (in-house core), T_MVVM: a RecyclerView adapter over ItemData, written from its callers.
package com.a863.core.T_MVVM.adapter;

import android.support.v7.widget.RecyclerView;

public abstract class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected ItemData datas = new ItemData();

    public void setDatas(ItemData datas) {
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
