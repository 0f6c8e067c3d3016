/*
 * setUp stores the counts and one colour for both paints, then calls invalidate. onDraw splits the
 * padded width into total equal cells and centres one circle of a shared radius in each.
 */
package com.elranor.tecmark.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A row of round marks for a punch-card discount: the first {@code filled} of {@code total} marks
 * are drawn solid in the program colour, the rest as empty rings.
 */
public class PointsView extends View {

    private int total = 0;
    private int filled = 0;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PointsView(Context context) {
        this(context, null);
    }

    public PointsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setStyle(Paint.Style.FILL);
        ringPaint.setStyle(Paint.Style.STROKE);
        // 2 dp, converted to pixels with the screen density.
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setUp(int total, int filled, String colorHex) {
        this.total = total;
        this.filled = filled;
        fillPaint.setColor(Color.parseColor(colorHex));
        ringPaint.setColor(Color.parseColor(colorHex));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero or negative total draws nothing, which also keeps width / total from dividing by
        // zero.
        if (total <= 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = width / total;
        // Example: a padded width of 300 and total 5 give a cell of 60; with height 40 and a 4 px
        // stroke, radius = 40 / 2 − 4 = 16. The floor of 1 keeps tiny views from getting a zero or
        // negative radius.
        float radius = Math.max(Math.min(cell, height) / 2f - ringPaint.getStrokeWidth(), 1f);
        float cy = getPaddingTop() + height / 2f;
        for (int i = 0; i < total; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            // A filled count above total makes every mark solid, and a zero or negative count
            // leaves them all as rings.
            canvas.drawCircle(cx, cy, radius, i < filled ? fillPaint : ringPaint);
        }
    }
}
