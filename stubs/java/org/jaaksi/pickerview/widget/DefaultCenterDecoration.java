/*
 * Stand-in for org.jaaksi.pickerview.widget.DefaultCenterDecoration of jaaksi PickerView 1.x
 * (no registry serves it). Written from this project's callers.
 */
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.ColorInt;

/**
 * Marks the centre row with a line above and a line below.
 */
public class DefaultCenterDecoration implements ICenterDecoration {

    private final Paint paint = new Paint();

    public DefaultCenterDecoration(Context context) {
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public DefaultCenterDecoration setLineColor(@ColorInt int color) {
        paint.setColor(color);
        return this;
    }

    @Override
    public void drawIndicator(Canvas canvas, int left, int top, int right, int bottom) {
        canvas.drawLine(left, top, right, top, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);
    }
}
