/*
 * A centered vertical column, a spinner above one line of text, that a list screen uses to report
 * its load state. The constructor builds both children in code and ends by applying the loading
 * state. setLoadingTip switches visibility and writes a default text per state, so a text from
 * setTips must be set after setLoadingTip or the next state change replaces it.
 */
package com.lannofen.wann.xumutangdailishang.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Page state shown over a list: loading (the initial state), empty, error or server error, each
 * with a text that setTips can replace; finish hides the view.
 */
public class LoadingTip extends LinearLayout {

    public enum LoadStatus {
        loading, empty, error, sereverError, finish
    }

    private final ProgressBar progressBar;
    private final TextView tvTips;

    public LoadingTip(Context context) {
        this(context, null);
    }

    public LoadingTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        tvTips = new TextView(context);
        tvTips.setGravity(Gravity.CENTER);
        tvTips.setPadding(0, 20, 0, 0);
        addView(progressBar);
        addView(tvTips);
        setLoadingTip(LoadStatus.loading);
    }

    public void setLoadingTip(LoadStatus status) {
        // finish hides the whole view; every other state shows it, and only loading shows the
        // spinner, so empty and both error states show text alone.
        setVisibility(status == LoadStatus.finish ? GONE : VISIBLE);
        progressBar.setVisibility(status == LoadStatus.loading ? VISIBLE : GONE);
        switch (status) {
            case loading:
                tvTips.setText("加载中...");
                break;
            case empty:
                tvTips.setText("暂无数据");
                break;
            case error:
                tvTips.setText("加载失败，请重试");
                break;
            case sereverError:
                tvTips.setText("服务器异常");
                break;
            // finish writes no text, so the last text stays in the hidden view until another state
            // replaces it.
            default:
                break;
        }
    }

    public void setTips(String tips) {
        tvTips.setText(tips);
    }
}
