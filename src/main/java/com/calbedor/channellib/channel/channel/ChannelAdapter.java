package com.calbedor.channellib.channel.channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.channellib.R;
import com.calbedor.channellib.channel.channel.helper.OnDragVHListener;
import com.calbedor.channellib.channel.channel.helper.OnItemMoveListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel grid: a "my channels" header and the subscribed channels, then an "other channels"
 * header and the rest. Outside edit mode a click on a subscribed channel opens it. A long press on
 * a movable channel enters edit mode and drags it; in edit mode a click moves a channel to the
 * other section, and "完成" saves both lists and closes. A click on another channel subscribes it
 * and enters edit mode. Fixed channels stay in place.
 */
public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {
    /**
     * Adapter positions run: 0 the "my" header, 1 to n the n subscribed channels, n + 1 the
     * "other" header, then the other channels.
     */
    private static final int TYPE_MY_HEADER = 0;
    private static final int TYPE_MY = 1;
    private static final int TYPE_OTHER_HEADER = 2;
    private static final int TYPE_OTHER = 3;

    private final LayoutInflater mInflater;
    private final ItemTouchHelper mItemTouchHelper;
    private final DataChangeListenter mListenter;
    private final List<ChannelEntity> mMyChannels;
    private final List<ChannelEntity> mOtherChannels;
    private boolean isEditMode;

    /**
     * @param helper    starts the drags; attached to the same RecyclerView
     * @param listenter gives the two lists and takes the result
     */
    public ChannelAdapter(Context context, ItemTouchHelper helper, DataChangeListenter listenter) {
        mInflater = LayoutInflater.from(context);
        mItemTouchHelper = helper;
        mListenter = listenter;
        // The adapter edits its own copies; the listener sees the result only through saveData.
        mMyChannels = new ArrayList<>(listenter.getMyChannel());
        mOtherChannels = new ArrayList<>(listenter.getOtherChannel());
    }

    @Override
    public int getItemCount() {
        // The two header rows come on top of both lists: 3 subscribed and 2 others make 7 items.
        return mMyChannels.size() + mOtherChannels.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_MY_HEADER;
        }
        // With 3 subscribed channels, positions 1 to 3 are subscribed, 4 is the "other" header and
        // 5 on are other channels.
        if (position <= mMyChannels.size()) {
            return TYPE_MY;
        }
        return position == mMyChannels.size() + 1 ? TYPE_OTHER_HEADER : TYPE_OTHER;
    }

    /**
     * Headers take a whole row of the grid.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a grid gets the lookup; under any other layout manager the headers take one cell
        // like a channel.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    return type == TYPE_MY_HEADER || type == TYPE_OTHER_HEADER ? manager.getSpanCount() : 1;
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_MY_HEADER || viewType == TYPE_OTHER_HEADER) {
            final HeaderViewHolder holder = new HeaderViewHolder(mInflater.inflate(R.layout.channel_item_header, parent, false));
            holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In edit mode this button reads "完成" and closes with changed true; outside
                    // it, the button only enters edit mode.
                    if (isEditMode) {
                        mListenter.saveData(true, mMyChannels, mOtherChannels);
                        mListenter.close(true);
                    } else {
                        setEditMode(true);
                    }
                }
            });
            holder.tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Edits made so far are kept when closing.
                    if (isEditMode) {
                        mListenter.saveData(true, mMyChannels, mOtherChannels);
                    }
                    // Position -1 means no channel was chosen; isEditMode tells the listener
                    // whether to reload.
                    mListenter.OnItemClick(v, isEditMode, -1);
                }
            });
            return holder;
        }
        View view = mInflater.inflate(R.layout.channel_item, parent, false);
        if (viewType == TYPE_OTHER) {
            final OtherViewHolder holder = new OtherViewHolder(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Other channels start after both headers and the subscribed ones: with 3
                    // subscribed, position 5 is index 0. A holder with no position gives a
                    // negative index and is ignored.
                    int index = holder.getAdapterPosition() - mMyChannels.size() - 2;
                    if (index < 0) {
                        return;
                    }
                    // The subscribed channel goes to the end of "my" channels; setEditMode then
                    // rebinds every row.
                    mMyChannels.add(mOtherChannels.remove(index));
                    setEditMode(true);
                }
            });
            return holder;
        }
        final MyViewHolder holder = new MyViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus one for the "my" header; a holder with no position gives -2 and is
                // ignored.
                int index = holder.getAdapterPosition() - 1;
                if (index < 0) {
                    return;
                }
                if (!isEditMode) {
                    mListenter.OnItemClick(v, false, index);
                } else if (holder.isFixed()) {
                    // A fixed channel cannot be removed: open it, keeping the edits.
                    mListenter.saveData(true, mMyChannels, mOtherChannels);
                    mListenter.OnItemClick(v, true, index);
                } else {
                    // The removed channel goes to the front of the other section.
                    mOtherChannels.add(0, mMyChannels.remove(index));
                    notifyDataSetChanged();
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A fixed channel neither enters edit mode nor starts a drag, and the long press
                // is left unconsumed.
                if (holder.isFixed()) {
                    return false;
                }
                if (!isEditMode) {
                    setEditMode(true);
                }
                mItemTouchHelper.startDrag(holder);
                return true;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder header = (HeaderViewHolder) holder;
            boolean my = getItemViewType(position) == TYPE_MY_HEADER;
            header.tvTitle.setText(my ? R.string.channel_my : R.string.channel_other);
            header.tvHint.setText(my ? (isEditMode ? R.string.channel_my_hint_edit : R.string.channel_my_hint)
                    : R.string.channel_other_hint);
            header.tvEdit.setText(isEditMode ? R.string.channel_done : R.string.channel_edit);
            header.tvEdit.setVisibility(my ? View.VISIBLE : View.GONE);
            header.tvClose.setVisibility(my ? View.VISIBLE : View.GONE);
        } else if (holder instanceof MyViewHolder) {
            MyViewHolder my = (MyViewHolder) holder;
            // Minus one for the "my" header.
            ChannelEntity entity = mMyChannels.get(position - 1);
            // Holders are reused, so fixed must be set on every bind; the click and long-press
            // handlers read it from the holder.
            my.fixed = entity.isFixed();
            my.tvName.setText(entity.getName());
            my.tvName.setTextColor(ContextCompat.getColor(context,
                    isEditMode && my.fixed ? R.color.channel_text_fixed : R.color.channel_text));
            my.tvDelete.setVisibility(isEditMode && !my.fixed ? View.VISIBLE : View.GONE);
        } else {
            OtherViewHolder other = (OtherViewHolder) holder;
            // Same offset as the click handler: subscribed count plus the two headers.
            other.tvName.setText(context.getString(R.string.channel_add, mOtherChannels.get(position - mMyChannels.size() - 2).getName()));
        }
    }

    /**
     * Moves a subscribed channel while it is dragged; the drag callback keeps both positions in the
     * "my" section and off fixed channels.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Positions are adapter positions, hence minus one for the header. Removing then inserting
        // shifts the channels in between: [A, B, C] moved from 1 to 3 becomes [B, C, A].
        mMyChannels.add(toPosition - 1, mMyChannels.remove(fromPosition - 1));
        notifyItemMoved(fromPosition, toPosition);
    }

    private void setEditMode(boolean editMode) {
        isEditMode = editMode;
        // A full refresh because the header hint, the button text, the name colour and the delete
        // mark all depend on edit mode.
        notifyDataSetChanged();
    }

    /**
     * Where the channel grid gets its lists and reports the user's choices.
     */
    public interface DataChangeListenter {

        /**
         * Saves the lists as they are now, in this order, when fix is true.
         */
        void saveData(boolean fix, List<ChannelEntity> myChannels, List<ChannelEntity> otherChannels);

        /**
         * Closes the channel manager; changed true means the channels changed.
         */
        void close(boolean changed);

        /**
         * Read once, when the adapter is built; later changes to the returned list are not seen.
         */
        List<ChannelEntity> getMyChannel();

        List<ChannelEntity> getOtherChannel();

        /**
         * A subscribed channel was clicked, or the close button (position -1).
         *
         * @param edit     whether the grid was in edit mode
         * @param position index in the subscribed list, or -1
         */
        void OnItemClick(View view, boolean edit, int position);
    }

    /**
     * A subscribed channel; fixed ones can neither be dragged nor dropped on.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
        private final TextView tvName;
        private final TextView tvDelete;
        private boolean fixed;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.channel_name);
            tvDelete = itemView.findViewById(R.id.channel_delete);
        }

        public boolean isFixed() {
            return fixed;
        }

        @Override
        public void onItemSelected() {
            itemView.setScaleX(1.1f);
            itemView.setScaleY(1.1f);
        }

        @Override
        public void onItemFinish() {
            itemView.setScaleX(1f);
            itemView.setScaleY(1f);
        }
    }

    private static class OtherViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;

        OtherViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.channel_name);
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final TextView tvHint;
        private final TextView tvEdit;
        private final TextView tvClose;

        HeaderViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.channel_title);
            tvHint = itemView.findViewById(R.id.channel_hint);
            tvEdit = itemView.findViewById(R.id.channel_edit);
            tvClose = itemView.findViewById(R.id.channel_close);
        }
    }
}
