package com.cloud.homeownership.common;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Empty space around list rows.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Applied to every side of every row, including the first and last.
     */
    private final int horizontalSpace;
    private final int verticalSpace;

    /**
     * @param horizontalSpace pixels left and right of each row
     * @param verticalSpace   pixels below each row
     */
    public SpaceItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Top is 0, so rows sit verticalSpace apart rather than twice that, and the first row has
        // no gap above it.
        outRect.set(horizontalSpace, 0, horizontalSpace, verticalSpace);
    }
}
