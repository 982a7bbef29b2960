/*
 * Stand-in for org.jaaksi.pickerview.widget.ICenterDecoration of jaaksi PickerView 1.x
 * (no registry serves it). Written from this project's callers.
 */
package org.jaaksi.pickerview.widget;

import android.graphics.Canvas;

/**
 * Draws the mark of the selected (centre) row of a {@link PickerView}.
 */
public interface ICenterDecoration {

    /**
     * Draws over the centre row, whose bounds are given.
     */
    void drawIndicator(Canvas canvas, int left, int top, int right, int bottom);
}
