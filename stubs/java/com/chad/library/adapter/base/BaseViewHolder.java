// Stand-in for the unserved BaseRecyclerViewAdapterHelper (BRVAH 2.x) library: view holder with child-click dispatch, written from its callers.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are found through RecyclerView's private field, and the position is
                // getAdapterPosition unadjusted (-1 if the holder is not yet laid out); BRVAH's
                // listener detects the tap from touch events itself and subtracts header rows.
                ViewParent parent = itemView.getParent();
                if (parent instanceof RecyclerView) {
                    for (RecyclerView.OnItemTouchListener l : touchListeners((RecyclerView) parent)) {
                        if (l instanceof OnItemChildClickListener) {
                            ((OnItemChildClickListener) l).onSimpleItemChildClick(adapter, v, getAdapterPosition());
                        }
                    }
                }
            }
        });
        return this;
    }

    // The listeners given to RecyclerView.addOnItemTouchListener: a click (a real tap or performClick) reaches them here.
    @SuppressWarnings("unchecked")
    private static List<RecyclerView.OnItemTouchListener> touchListeners(RecyclerView rv) {
        try {
            Field field = RecyclerView.class.getDeclaredField("mOnItemTouchListeners");
            field.setAccessible(true);
            return new ArrayList<>((List<RecyclerView.OnItemTouchListener>) field.get(rv));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
