/*
 * Stand-in for com.donkingliang.labels.LabelsView (LabelsView 1.4.x), written from this project's
 * callers: a flow of text labels that wrap into rows, with selection and a click listener. Its XML
 * attributes (selectType, labelBackground, labelTextColor) are declared in the app's
 * res/values/h4.xml, so it reads them through the app's R.
 */
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.donkingliang.labels.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one TextView per label, left to right, wrapping into new rows. Taps select labels as the
 * selectType attribute says and are reported to the click listener.
 */
public class LabelsView extends ViewGroup {

    private static final int NONE = 1;
    private static final int SINGLE = 2;
    private static final int SINGLE_IRREVOCABLY = 3;
    private static final int MULTI = 4;

    private final int selectType;
    private final int labelBackground;
    private final ColorStateList labelTextColor;
    private final int wordMargin;
    private final int lineMargin;
    private final List<String> labels = new ArrayList<>();
    private OnLabelClickListener onLabelClickListener;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelsView);
        selectType = a.getInt(R.styleable.LabelsView_selectType, NONE);
        labelBackground = a.getResourceId(R.styleable.LabelsView_labelBackground, 0);
        ColorStateList textColor = a.getColorStateList(R.styleable.LabelsView_labelTextColor);
        a.recycle();
        labelTextColor = textColor != null ? textColor : new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFF1C97FF, 0xFF666666});
        // Fixed at 6dp here, whereas the library's LabelsView reads wordMargin and lineMargin from
        // its XML attributes.
        wordMargin = dp(6);
        lineMargin = dp(6);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Replaces all labels; null or an empty list leaves none. Any selection is cleared.
     */
    public void setLabels(List<String> labels) {
        removeAllViews();
        this.labels.clear();
        if (labels == null) {
            return;
        }
        this.labels.addAll(labels);
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            // Text size and padding are fixed here, whereas the library's LabelsView takes them
            // from its labelTextSize and padding attributes.
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setTextColor(labelTextColor);
            label.setGravity(Gravity.CENTER);
            label.setPadding(dp(8), dp(3), dp(8), dp(3));
            if (labelBackground != 0) {
                label.setBackgroundResource(labelBackground);
            } else {
                label.setBackground(defaultBackground());
            }
            label.setOnClickListener(v -> onLabelTap(label, position));
            addView(label);
        }
    }

    /**
     * A rounded grey frame, blue when selected.
     */
    private StateListDrawable defaultBackground() {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, frame(0xFF1C97FF));
        background.addState(new int[]{}, frame(0xFFCCCCCC));
        return background;
    }

    private GradientDrawable frame(int color) {
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(dp(3));
        frame.setStroke(Math.max(1, dp(1)), color);
        return frame;
    }

    /**
     * Applies the select type to a tapped label, then reports the tap.
     */
    private void onLabelTap(TextView label, int position) {
        if (selectType == MULTI) {
            label.setSelected(!label.isSelected());
        } else if (selectType == SINGLE || selectType == SINGLE_IRREVOCABLY) {
            boolean select = !label.isSelected() || selectType == SINGLE_IRREVOCABLY;
            clearSelection();
            label.setSelected(select);
        }
        if (onLabelClickListener != null) {
            onLabelClickListener.onLabelClick(label, labels.get(position), position);
        }
    }

    private void clearSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }

    /**
     * Selects the labels at these positions and unselects the others. Does nothing when the
     * selectType is NONE; single select types take only the first position.
     */
    public void setSelects(int... positions) {
        if (selectType == NONE) {
            return;
        }
        clearSelection();
        for (int position : positions) {
            if (position >= 0 && position < getChildCount()) {
                getChildAt(position).setSelected(true);
            }
            if (selectType != MULTI) {
                break;
            }
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.onLabelClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean wraps = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, childHeightSpec);
            if (lineWidth > 0 && wraps && lineWidth + wordMargin + child.getMeasuredWidth() > maxWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight + lineMargin;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? wordMargin : 0) + child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        width = Math.max(width, lineWidth);
        height += lineHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + child.getMeasuredHeight());
            x += childWidth + wordMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    public interface OnLabelClickListener {

        /**
         * @param label    the tapped label's view
         * @param data     its text, as given to setLabels
         * @param position its index
         */
        void onLabelClick(TextView label, Object data, int position);
    }
}
