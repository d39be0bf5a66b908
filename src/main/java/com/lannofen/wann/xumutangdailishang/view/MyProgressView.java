/*
 * Draws a rounded grey track, a green fill of width times currentPercent over it, and the value
 * text near the end of the fill. The setters only store state and call invalidate, so onDraw
 * repaints with the new values.
 */
package com.lannofen.wann.xumutangdailishang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar: a grey track, a filled part for the current percent (0..1) and the value text
 * drawn at the end of the filled part.
 */
public class MyProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private String value = "";
    private float currentPercent;

    public MyProgressView(Context context) {
        this(context, null);
    }

    public MyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setValue(String value) {
        this.value = value;
        invalidate();
    }

    public void setCurrentPercent(float currentPercent) {
        // Kept within 0..1; NaN (0 of a total of 0) counts as empty.
        this.currentPercent = currentPercent > 0 ? Math.min(1, currentPercent) : 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r is half the height, so both bars get fully round ends.
        float w = getWidth(), h = getHeight(), r = h / 2;
        paint.setColor(0xFFE0E0E0);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        float filled = w * currentPercent;
        paint.setColor(0xFF2E7D32);
        rect.set(0, 0, filled, h);
        canvas.drawRoundRect(rect, r, r, paint);
        float textWidth = paint.measureText(value);
        // The text ends r before the fill's end, but never starts before r or runs past the track;
        // w 200, r 10, fill 100 and text 30 give x = max(10, min(60, 160)) = 60.
        float x = Math.max(r, Math.min(filled - textWidth - r, w - textWidth - r));
        // White only when the text lies wholly inside the fill; in that example 90 ≥ 90, so it is
        // white.
        paint.setColor(filled - r >= x + textWidth ? 0xFFFFFFFF : 0xFF333333);
        // The baseline is placed from the font's ascent and descent so the text sits centred
        // vertically.
        canvas.drawText(value, x, h / 2 - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
