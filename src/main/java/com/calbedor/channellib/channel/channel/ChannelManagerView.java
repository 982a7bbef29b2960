package com.calbedor.channellib.channel.channel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.channellib.channel.channel.helper.ItemDragHelperCallback;

/**
 * The channel manager: a four-column grid of the subscribed and the other channels, with drag
 * sorting. It is empty until {@link #setDataChangeListenter} gives it the lists.
 */
public class ChannelManagerView extends FrameLayout {
    /**
     * Headers span all four columns through the adapter's span lookup.
     */
    private static final int SPAN_COUNT = 4;

    private final RecyclerView mRecyclerView;

    public ChannelManagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Loads the channels from the listener and reports the user's changes to it.
     */
    public void setDataChangeListenter(ChannelAdapter.DataChangeListenter listenter) {
        ItemTouchHelper helper = new ItemTouchHelper(new ItemDragHelperCallback());
        // Each call builds a new adapter, which reads both lists from the listener again, and a
        // new drag helper.
        mRecyclerView.setAdapter(new ChannelAdapter(getContext(), helper, listenter));
        // The helper is attached to the same RecyclerView so that the adapter's startDrag calls
        // act on it.
        helper.attachToRecyclerView(mRecyclerView);
    }
}
