package com.cloud.homeownership.ui.seattable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A grid of rooms: one row per floor with its label on the left, one cell per room. The checker
 * decides which cells exist, how they look and what a tap on one does. A grid larger than the
 * view can be dragged.
 */
public class SeatTable1 extends View {

    private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cellRect = new RectF();
    private final int gap;
    private final int labelWidth;
    private final int touchSlop;
    private int seatWidth;
    private int seatHeight;
    private int rows;
    private int columns;
    private ArrayList<String> lineNumbers = new ArrayList<>();
    private ArrayList<ArrayList<String>> texts = new ArrayList<>();
    private SeatChecker seatChecker;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public SeatTable1(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default sizes in dp. setSeatSize replaces the cell size with pixel values.
        seatWidth = dp(45);
        seatHeight = dp(25);
        gap = dp(4);
        labelWidth = dp(40);
        touchSlop = dp(8);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * @param width  cell width in pixels
     * @param height cell height in pixels
     */
    public void setSeatSize(int width, int height) {
        seatWidth = width;
        seatHeight = height;
        requestLayout();
        invalidate();
    }

    public void setSeatChecker(SeatChecker seatChecker) {
        this.seatChecker = seatChecker;
    }

    /**
     * @param rows    number of floors
     * @param columns the most rooms on one floor
     */
    public void setData(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        // New data starts at the top left, so an offset from a larger grid cannot point past the
        // new one.
        scrollTo(0, 0);
        requestLayout();
        invalidate();
    }

    /**
     * @param lineNumbers the label of each row, in row order
     */
    public void setLineNumbers(ArrayList<String> lineNumbers) {
        this.lineNumbers = lineNumbers;
        invalidate();
    }

    /**
     * @param texts the text of each cell, as texts.get(row).get(column)
     */
    public void setText(ArrayList<ArrayList<String>> texts) {
        this.texts = texts;
        invalidate();
    }

    private int contentWidth() {
        // The label column, then a gap and a cell for each column, then a closing gap. E.g. label
        // 40, cell 45, gap 4 and 3 columns: 40 + 3 * 49 + 4 = 191.
        return labelWidth + columns * (seatWidth + gap) + gap;
    }

    private int contentHeight() {
        // One gap above each row and one below the last row.
        return rows * (seatHeight + gap) + gap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for the whole grid. If the parent gives less, the rest is reached by dragging.
        setMeasuredDimension(resolveSize(contentWidth(), widthMeasureSpec), resolveSize(contentHeight(), heightMeasureSpec));
    }

    private boolean isValid(int row, int column) {
        return seatChecker == null || seatChecker.isValidSeat(row, column);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Added to a cell's centre, this puts the text's middle on that centre.
        float textOffset = -(metrics.ascent + metrics.descent) / 2;
        for (int row = 0; row < rows; row++) {
            float top = gap + row * (seatHeight + gap);
            // lineNumbers may be shorter than rows; a row without a label still draws its cells.
            if (row < lineNumbers.size()) {
                textPaint.setColor(0xFF333333);
                canvas.drawText(lineNumbers.get(row), labelWidth / 2f, top + seatHeight / 2f + textOffset, textPaint);
            }
            for (int column = 0; column < columns; column++) {
                if (!isValid(row, column)) {
                    continue;
                }
                // Uses the same pitch as contentWidth. The first cell starts one gap after the
                // label column.
                float left = labelWidth + gap + column * (seatWidth + gap);
                cellRect.set(left, top, left + seatWidth, top + seatHeight);
                // Sold takes precedence over reserved when the checker reports both.
                if (seatChecker != null && seatChecker.isSold(row, column)) {
                    cellPaint.setColor(0xFFBBBBBB);
                } else if (seatChecker != null && seatChecker.isOrder(row, column)) {
                    cellPaint.setColor(0xFFFFB74D);
                } else {
                    cellPaint.setColor(0xFF8CC8FF);
                }
                // The corner radius is the gap size.
                canvas.drawRoundRect(cellRect, gap, gap, cellPaint);
                // texts may be shorter than the grid in either direction; cells without text are
                // drawn empty.
                if (row < texts.size() && column < texts.get(row).size()) {
                    textPaint.setColor(0xFF222222);
                    canvas.save();
                    // Clipping keeps text wider than the cell inside it.
                    canvas.clipRect(cellRect);
                    canvas.drawText(texts.get(row).get(column), cellRect.centerX(), cellRect.centerY() + textOffset, textPaint);
                    canvas.restore();
                }
            }
        }
    }

    /**
     * Scrolls to (x, y) kept within the part of the grid that does not fit in the view.
     */
    private void scrollWithin(float x, float y) {
        // Zero when the grid fits, so that axis does not scroll at all.
        int maxX = Math.max(0, contentWidth() - getWidth());
        int maxY = Math.max(0, contentHeight() - getHeight());
        scrollTo((int) Math.max(0, Math.min(maxX, x)), (int) Math.max(0, Math.min(maxY, y)));
    }

    /**
     * A drag scrolls the grid; a tap on a cell that exists and is not sold calls
     * {@link SeatChecker#checked(int, int)}.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                // Stops a scrolling parent from taking over the gesture, so drags move the grid.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // A drag starts once the finger leaves the slop square around the down point on
                // either axis. It lasts until the next down event.
                if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Scrolls opposite to the finger's movement since the last event, so the
                    // content follows the finger.
                    scrollWithin(getScrollX() + lastX - event.getX(), getScrollY() + lastY - event.getY());
                }
                // Updated before the drag starts too. The first drag step then moves only by the
                // last event's distance, not the whole slop.
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // Lets click listeners and accessibility services see the tap.
                    performClick();
                    // Touch positions are in view coordinates. Adding the scroll offset turns them
                    // into grid coordinates.
                    onTap(event.getX() + getScrollX(), event.getY() + getScrollY());
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Finds the cell under a point in grid coordinates and hands it to the checker.
     */
    private void onTap(float x, float y) {
        // Origin moved to the top-left corner of the first cell; points left of or above it are
        // ignored.
        float cellX = x - labelWidth - gap;
        float cellY = y - gap;
        if (seatChecker == null || cellX < 0 || cellY < 0) {
            return;
        }
        // Each cell and the gap after it share one pitch of seatWidth + gap.
        int column = (int) (cellX / (seatWidth + gap));
        int row = (int) (cellY / (seatHeight + gap));
        // A point in the gap after a cell hits nothing. E.g. cell 45, gap 4: cellX 47 gives column
        // 0 with 47 left over, which is more than 45.
        boolean inCell = cellX - column * (seatWidth + gap) <= seatWidth && cellY - row * (seatHeight + gap) <= seatHeight;
        // The view can be larger than the grid, so a tap may fall past the last row or column.
        if (inCell && row < rows && column < columns && seatChecker.isValidSeat(row, column)
                && !seatChecker.isSold(row, column)) {
            seatChecker.checked(row, column);
        }
    }

    /**
     * Tells the table about each cell.
     */
    public interface SeatChecker {

        /**
         * @return false for a cell that does not exist; it is neither drawn nor tappable
         */
        boolean isValidSeat(int row, int column);

        /**
         * @return true to draw the cell grey and ignore taps on it
         */
        boolean isSold(int row, int column);

        /**
         * Called when an existing, unsold cell is tapped.
         */
        void checked(int row, int column);

        /**
         * @return true to draw the cell as reserved
         */
        boolean isOrder(int row, int column);
    }
}
