package com.calbedor.channellib.channel.channel.helper;

/**
 * Told by {@link ItemDragHelperCallback} when a dragged item passes over another one.
 */
public interface OnItemMoveListener {

    /**
     * @param fromPosition adapter position of the dragged item
     * @param toPosition   adapter position it moves to
     */
    void onItemMove(int fromPosition, int toPosition);
}
