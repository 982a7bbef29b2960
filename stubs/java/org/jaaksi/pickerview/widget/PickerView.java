/*
 * Stand-in for org.jaaksi.pickerview.widget.PickerView of jaaksi PickerView 1.x
 * (no registry serves it). Written from this project's callers.
 */
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;

import androidx.annotation.ColorInt;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of options: five rows, the centre one selected. Dragging scrolls it by rows; a tap on a
 * row selects that row.
 */
public class PickerView extends View {

    private static final int VISIBLE_ROWS = 5;

    private List<? extends OptionDataSet> mItems = new ArrayList<>();
    private int mSelected;
    private float mDragOffset;
    private float mLastY;
    private float mDownY;
    private int mDownSelected;
    private final int mItemHeight;
    private final int mTouchSlop;
    private int mCenterColor = Color.BLACK;
    private int mOutColor = Color.GRAY;
    private float mMinTextSize;
    private float mMaxTextSize;
    private ICenterDecoration mDecoration;
    private OnSelectedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PickerView(Context context) {
        super(context);
        mItemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setTextSize(14, 16);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Sets the text colours of the selected row and of the others.
     */
    public void setColor(@ColorInt int center, @ColorInt int out) {
        mCenterColor = center;
        mOutColor = out;
        invalidate();
    }

    /**
     * Sets the text sizes (sp) of the outer rows and of the selected row.
     */
    public void setTextSize(int minSp, int maxSp) {
        mMinTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, minSp, getResources().getDisplayMetrics());
        mMaxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, maxSp, getResources().getDisplayMetrics());
        invalidate();
    }

    public void setCenterDecoration(ICenterDecoration decoration) {
        mDecoration = decoration;
        invalidate();
    }

    /**
     * Shows the options (null: none) and selects the first.
     */
    public void setItems(List<? extends OptionDataSet> items) {
        mItems = items == null ? new ArrayList<OptionDataSet>() : items;
        mSelected = 0;
        mDragOffset = 0;
        invalidate();
    }

    /**
     * @return the index of the selected option, or -1 when there is none
     */
    public int getSelectedPosition() {
        return mItems.isEmpty() ? -1 : mSelected;
    }

    /**
     * @return the selected option, or null
     */
    public OptionDataSet getSelectedItem() {
        return mItems.isEmpty() ? null : mItems.get(mSelected);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(mItemHeight * VISIBLE_ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        for (int row = -VISIBLE_ROWS / 2 - 1; row <= VISIBLE_ROWS / 2 + 1; row++) {
            int index = mSelected + row;
            if (index < 0 || index >= mItems.size()) {
                continue;
            }
            float y = centerY + row * mItemHeight + mDragOffset;
            float distance = Math.min(1f, Math.abs(y - centerY) / mItemHeight);
            mPaint.setTextSize(mMaxTextSize - (mMaxTextSize - mMinTextSize) * distance);
            mPaint.setColor(distance < 0.5f ? mCenterColor : mOutColor);
            Paint.FontMetrics metrics = mPaint.getFontMetrics();
            CharSequence label = mItems.get(index).getCharSequence();
            canvas.drawText(String.valueOf(label), getWidth() / 2f, y - (metrics.ascent + metrics.descent) / 2, mPaint);
        }
        if (mDecoration != null) {
            mDecoration.drawIndicator(canvas, 0, (int) (centerY - mItemHeight / 2f), getWidth(), (int) (centerY + mItemHeight / 2f));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = y;
                mDownY = y;
                mDownSelected = mSelected;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragOffset += y - mLastY;
                mLastY = y;
                while (mDragOffset > mItemHeight / 2f && mSelected > 0) {
                    mSelected--;
                    mDragOffset -= mItemHeight;
                }
                while (mDragOffset < -mItemHeight / 2f && mSelected < mItems.size() - 1) {
                    mSelected++;
                    mDragOffset += mItemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(y - mDownY) < mTouchSlop && !mItems.isEmpty()) {
                    int row = Math.round((y - getHeight() / 2f) / mItemHeight);
                    mSelected = Math.max(0, Math.min(mItems.size() - 1, mSelected + row));
                }
                mDragOffset = 0;
                invalidate();
                if (mSelected != mDownSelected && mListener != null) {
                    mListener.onSelected(this, mSelected);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Called when the user selects another row.
     */
    public interface OnSelectedListener {
        void onSelected(PickerView pickerView, int position);
    }
}
