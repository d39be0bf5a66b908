/*
 * Filter popup that shows each FiltrateBean group as a title above a TagFlowLayout of its choices.
 * The beans are the only state: a tag tap flips its child's selected flag, clears the rest of that
 * group and rebuilds every view from the beans, and reset clears all the flags. showAsDropDown
 * rebuilds the views before showing, so the popup always reflects the beans. Callers read the
 * choices from the same list they passed in once 确定 or 重置 reports back.
 */
package com.lannofen.wann.xumutangdailishang.view.flowPopWindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannofen.wann.xumutangdailishang.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Filter popup: each group's choices as tags, at most one chosen per group (a tap on the chosen
 * one clears it). The choices are kept in the given beans. 确定 and 重置 (which clears every
 * choice) close the popup and call their listeners.
 */
public class FlowPopWindow extends PopupWindow {

    private final Activity activity;
    private final List<FiltrateBean> dictList;
    private final LinearLayout llGroups;
    private OnConfirmClickListener onConfirmClickListener;
    private OnResetClickListener onResetClickListener;

    public FlowPopWindow(Activity activity, List<FiltrateBean> dictList) {
        // The last argument makes the popup focusable, so it takes touches and key events while
        // shown.
        super(LayoutInflater.from(activity).inflate(R.layout.medicine_pop_flow, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.dictList = dictList;
        setOutsideTouchable(true);
        // A background drawable is set so that touches outside the popup can dismiss it;
        // transparent keeps the layout's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        llGroups = getContentView().findViewById(R.id.ll_flow_groups);
        getContentView().findViewById(R.id.tv_flow_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the flags in the caller's own beans, so the caller sees no choice when
                // its reset listener runs.
                for (FiltrateBean bean : FlowPopWindow.this.dictList) {
                    for (FiltrateBean.Children child : bean.getChildren()) {
                        child.setSelected(false);
                    }
                }
                // The popup closes before either listener runs, for reset as well as for confirm.
                dismiss();
                if (onResetClickListener != null) {
                    onResetClickListener.onResetClick();
                }
            }
        });
        getContentView().findViewById(R.id.tv_flow_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClick();
                }
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Groups are rebuilt on each show, so changes made to the beans while the popup was hidden
        // appear.
        showGroups();
        super.showAsDropDown(anchor);
    }

    private void showGroups() {
        // Clears the old views first; otherwise every rebuild would add the groups below the
        // previous ones.
        llGroups.removeAllViews();
        for (FiltrateBean bean : dictList) {
            TextView title = new TextView(activity);
            title.setText(bean.getTypeName());
            title.setTextColor(activity.getResources().getColor(R.color.medicine_text));
            llGroups.addView(title);
            TagFlowLayout flowLayout = new TagFlowLayout(activity);
            for (final FiltrateBean.Children child : bean.getChildren()) {
                // Inflated with the flow layout as parent but not attached, so the tag gets that
                // layout's params before addView.
                final TextView tag = (TextView) LayoutInflater.from(activity).inflate(R.layout.medicine_flow_tag, flowLayout, false);
                tag.setText(child.getValue());
                tag.setSelected(child.isSelected());
                tag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: in a group where A is chosen, tapping A gives false, so the
                        // group ends with nothing chosen. Tapping B gives true, all are cleared
                        // and B is set, so only B is chosen.
                        boolean selected = !child.isSelected();
                        for (FiltrateBean.Children other : bean.getChildren()) {
                            other.setSelected(false);
                        }
                        child.setSelected(selected);
                        // Rebuilds every group rather than one tag, since the other tags of the
                        // group may have lost their selection.
                        showGroups();
                    }
                });
                flowLayout.addView(tag);
            }
            llGroups.addView(flowLayout);
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public void setOnResetClickListener(OnResetClickListener onResetClickListener) {
        this.onResetClickListener = onResetClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    public interface OnResetClickListener {
        void onResetClick();
    }
}
