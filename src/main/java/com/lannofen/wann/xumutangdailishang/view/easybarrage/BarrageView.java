package com.lannofen.wann.xumutangdailishang.view.easybarrage;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends notices across the view from right to left, one after another on alternating rows, each
 * text in its own colours, and starts over when all have passed. A handler tick moves them.
 */
public class BarrageView extends FrameLayout {

    private static final int ROWS = 3;
    private static final long INTERVAL = 1500;
    private static final long TICK = 30;
    // Distance moved per millisecond, in dp.
    private static final float SPEED = 0.06f;
    // Space left behind a row's last bubble before the next one comes in, in dp.
    private static final int GAP = 24;

    private final List<Barrage> barrages = new ArrayList<>();
    private int next;
    private long nextSend;
    private final View[] lastInRow = new View[ROWS];

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            if (getWidth() > 0 && !barrages.isEmpty() && now >= nextSend && hasRoom(next % ROWS)) {
                send(barrages.get(next % barrages.size()), next % ROWS);
                next++;
                nextSend = now + INTERVAL;
            }
            float step = SPEED * getResources().getDisplayMetrics().density * TICK;
            for (int i = getChildCount() - 1; i >= 0; i--) {
                View child = getChildAt(i);
                child.setTranslationX(child.getTranslationX() - step);
                if (child.getTranslationX() < -child.getWidth()) {
                    removeViewAt(i);
                }
            }
            postDelayed(this, TICK);
        }
    };

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBarrages(List<Barrage> list) {
        barrages.clear();
        barrages.addAll(list);
        next = 0;
        nextSend = 0;
        removeCallbacks(ticker);
        post(ticker);
    }

    public void destroy() {
        removeCallbacks(ticker);
        barrages.clear();
        removeAllViews();
    }

    // A row takes a bubble once its last one has wholly come in, with a gap behind it.
    private boolean hasRoom(int row) {
        View last = lastInRow[row];
        return last == null
                || last.getTranslationX() + last.getWidth() + GAP * getResources().getDisplayMetrics().density <= getWidth();
    }

    private void send(Barrage barrage, int row) {
        TextView text = new TextView(getContext());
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
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = row * getHeight() / ROWS;
        text.setTranslationX(getWidth());
        addView(text, params);
        lastInRow[row] = text;
    }
}
