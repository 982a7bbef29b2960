/*
 * Reserves a strip above each item that begins a letter group and paints a grey bar with the
 * letter in it. getItemOffsets and onDraw both ask isGroupStart, which compares an item's letters
 * with the item before it, so the space reserved and the header drawn agree. Sizes are converted
 * from dp and sp once, in the constructor.
 */
package com.cloud.homeownership.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.homeownership.ety.OpenCity;

import java.util.List;

/**
 * Draws a letter header above the first city of each letter group. The list must be the one the
 * adapter shows, sorted by letter, so that adapter positions index it.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {

    private final List<OpenCity> data;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight;
    private final int textLeft;

    public TitleItemDecoration(Context context, List<OpenCity> data) {
        this.data = data;
        // 28 dp header height and 12 dp text inset, in pixels for this screen; at density 2 they
        // become 56 px and 24 px.
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        textLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        backgroundPaint.setColor(0xFFF0F0F0);
        textPaint.setColor(0xFF666666);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    /**
     * True when the item at this position starts a new letter group.
     */
    private boolean isGroupStart(int position) {
        // Uses equals, so getLetters must not return null; letters A, A, B give group starts at
        // positions 0 and 2.
        return position == 0 || !data.get(position).getLetters().equals(data.get(position - 1).getLetters());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION, or a position past the end of data, gets no offset, so a list longer than
        // data does not index out of range.
        if (position != RecyclerView.NO_POSITION && position < data.size() && isGroupStart(position)) {
            outRect.set(0, titleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= data.size() || !isGroupStart(position)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar's bottom sits right above the child's top margin, filling the titleHeight
            // gap reserved in getItemOffsets.
            int bottom = child.getTop() - params.topMargin;
            c.drawRect(left, bottom - titleHeight, right, bottom, backgroundPaint);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the glyphs' middle meets the bar's middle.
            float baseline = bottom - titleHeight / 2f - (metrics.ascent + metrics.descent) / 2;
            c.drawText(data.get(position).getLetters(), left + textLeft, baseline, textPaint);
        }
    }
}
