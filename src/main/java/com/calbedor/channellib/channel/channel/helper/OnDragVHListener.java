package com.calbedor.channellib.channel.channel.helper;

/**
 * A view holder that shows when it is being dragged.
 */
public interface OnDragVHListener {

    /**
     * The drag starts.
     */
    void onItemSelected();

    /**
     * The drag ends.
     */
    void onItemFinish();
}
