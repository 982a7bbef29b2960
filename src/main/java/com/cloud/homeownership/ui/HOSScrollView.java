package com.cloud.homeownership.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that reports its scrolling to one listener.
 */
public class HOSScrollView extends NestedScrollView {

    private ScrollViewListener scrollViewListener;

    public HOSScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Holds a single listener; a new one replaces the old one, and null stops the reports.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the listener sees the view already at its new position.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (scrollViewListener != null) {
            // Called on every onOverScrolled pass, so one fling can report many times; clampedY
            // marks reaching an end.
            scrollViewListener.onScrollStop(clampedY);
        }
    }

    public interface ScrollViewListener {

        /**
         * Called after every change of the scroll position, with the new and old positions.
         */
        void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy);

        /**
         * Called after each scroll step.
         *
         * @param clampedY true when the step was stopped by the top or bottom end
         */
        void onScrollStop(boolean clampedY);
    }
}
