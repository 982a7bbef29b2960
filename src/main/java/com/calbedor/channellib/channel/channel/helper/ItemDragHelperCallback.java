/*
 * Controls drag-and-drop for the channel grid under ItemTouchHelper, with swiping turned off.
 * getMovementFlags picks drag directions from the layout manager and blocks fixed items. onMove
 * refuses moves across view types or onto fixed items, and forwards allowed moves to the adapter
 * when it implements OnItemMoveListener. Holders implementing OnDragVHListener are told when a
 * drag starts and ends.
 */
package com.calbedor.channellib.channel.channel.helper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calbedor.channellib.channel.channel.ChannelAdapter;

public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press never starts a drag, so a drag must be started explicitly, such as through
        // ItemTouchHelper.startDrag.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlag = 0;
        int swipeFlag = 0;
        final RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Grids can move items in four directions; any other manager, including none, allows only
        // up and down.
        if (lm instanceof GridLayoutManager || lm instanceof StaggeredGridLayoutManager) {//GridView
            dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {//ListView
            dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }

        ChannelAdapter.MyViewHolder myViewHolder = null;
        if (viewHolder instanceof ChannelAdapter.MyViewHolder) {
            myViewHolder = (ChannelAdapter.MyViewHolder) viewHolder;
        }

        // Fixed items get no drag flags, so they cannot be picked up at all.
        if (myViewHolder != null && myViewHolder.isFixed()) {
            dragFlag = 0;
        }

        return makeMovementFlags(dragFlag, swipeFlag);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // 如果是不可拖拽的，即固定栏目，return false
        if (target instanceof ChannelAdapter.MyViewHolder && ((ChannelAdapter.MyViewHolder) target).isFixed()) {
            return false;
        }
        // The method returns true even when the adapter does not listen, so the helper still
        // treats the move as done.
        if (recyclerView.getAdapter() instanceof OnItemMoveListener) {
            OnItemMoveListener moveListener = (OnItemMoveListener) recyclerView.getAdapter();
            moveListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state, such as dragging, marks the holder as selected.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof OnDragVHListener) {
                OnDragVHListener itemViewHolder = (OnDragVHListener) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // This runs when the interaction ends, so a holder that was told onItemSelected is then
        // told onItemFinish.
        if (viewHolder instanceof OnDragVHListener) {
            OnDragVHListener itemViewHolder = (OnDragVHListener) viewHolder;
            itemViewHolder.onItemFinish();
        }
        super.clearView(recyclerView, viewHolder);
    }


}
