package com.lannofen.wann.xumutangdailishang.view.easybarrage;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends notices across the view from right to left, one after another on alternating rows, each
 * text in its own colours, and starts over when all have passed.
 */
public class BarrageView extends FrameLayout {

    private static final int ROWS = 3;
    private static final long INTERVAL = 1500;
    private static final long DURATION = 8000;

    private final List<Barrage> barrages = new ArrayList<>();
    private int next;

    private final Runnable sender = new Runnable() {
        @Override
        public void run() {
            if (getWidth() > 0 && !barrages.isEmpty()) {
                send(barrages.get(next % barrages.size()), next % ROWS);
                next++;
            }
            postDelayed(this, INTERVAL);
        }
    };

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBarrages(List<Barrage> list) {
        barrages.clear();
        barrages.addAll(list);
        next = 0;
        removeCallbacks(sender);
        post(sender);
    }

    public void destroy() {
        removeCallbacks(sender);
        barrages.clear();
        removeAllViews();
    }

    private void send(Barrage barrage, int row) {
        final TextView text = new TextView(getContext());
        float density = getResources().getDisplayMetrics().density;
        int padH = (int) (10 * density);
        int padV = (int) (3 * density);
        text.setText(barrage.content);
        text.setTextSize(13);
        text.setSingleLine();
        text.setTextColor(getResources().getColor(barrage.textColorRes));
        text.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(barrage.backgroundColor);
        background.setCornerRadius(50 * density);
        text.setBackground(background);
        text.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = row * getHeight() / ROWS;
        addView(text, params);
        text.setTranslationX(getWidth());
        text.animate().translationX(-text.getMeasuredWidth()).setDuration(DURATION)
                .setInterpolator(new LinearInterpolator()).withEndAction(new Runnable() {
            @Override
            public void run() {
                removeView(text);
            }
        });
    }
}
