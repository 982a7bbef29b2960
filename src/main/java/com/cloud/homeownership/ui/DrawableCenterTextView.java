package com.cloud.homeownership.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that centres its left drawable and its text together as one block.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The block is laid out from the left and moved to the centre in onDraw.
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the left drawable is counted; top, right and bottom drawables are ignored.
        Drawable left = getCompoundDrawables()[0];
        float blockWidth = getPaint().measureText(getText().toString());
        if (left != null) {
            blockWidth += left.getIntrinsicWidth() + getCompoundDrawablePadding();
        }
        // Example: width 300, padding 10 and 10, text 100, icon 24 plus padding 6 gives space 150,
        // so the shift is 75.
        float space = getWidth() - getPaddingLeft() - getPaddingRight() - blockWidth;
        canvas.save();
        // Clamped at 0, so content wider than the view stays left-aligned instead of shifting
        // left.
        canvas.translate(Math.max(0, space / 2), 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}
