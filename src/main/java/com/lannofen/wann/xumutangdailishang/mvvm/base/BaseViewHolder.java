/*
 * A RecyclerView holder that caches child views by id, so repeated getView calls skip
 * findViewById.
 */
package com.lannofen.wann.xumutangdailishang.mvvm.base;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * view holder
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /** 存放控件View容器 */
    private final SparseArray<View> views;
    /** view holder convert view */
    public View convertView;

    public BaseViewHolder(View itemView){
        super(itemView);
        this.views = new SparseArray<>();
        this.convertView = itemView;
    }

    /**
     * 通过View的id来获取控件
     * @param viewId
     * @param <T>
     * @return
     */
    public <T extends View> T getView(@IdRes int viewId){
        View view = views.get(viewId);
        if(view == null){
            // A null result is also stored, but because of the null check it is looked up again on
            // the next call.
            view = itemView.findViewById(viewId);
            views.put(viewId , view);
        }

        return (T) view;
    }
}
