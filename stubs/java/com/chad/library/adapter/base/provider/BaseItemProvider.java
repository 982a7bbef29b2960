/*
 * Stand-in for com.chad.library.adapter.base.provider.BaseItemProvider of BaseRecyclerViewAdapterHelper 2.x
 * (no registry serves the 2.x API). Written from this project's callers.
 */
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Lays out and binds the rows of one view type of a
 * {@link com.chad.library.adapter.base.MultipleItemRvAdapter}.
 */
public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    /**
     * Context of the RecyclerView, set before each convert.
     */
    public Context mContext;

    /**
     * @return the view type this provider handles
     */
    public abstract int viewType();

    /**
     * @return the layout of the rows
     */
    public abstract int layout();

    /**
     * Binds one row; position is the index in the data list.
     */
    public abstract void convert(V helper, T data, int position);

    /**
     * A row was tapped (when the adapter has no OnItemClickListener).
     */
    public void onClick(V helper, T data, int position) {
    }
}
