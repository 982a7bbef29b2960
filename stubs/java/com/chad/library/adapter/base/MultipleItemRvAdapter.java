/*
 * Stand-in for com.chad.library.adapter.base.MultipleItemRvAdapter of BaseRecyclerViewAdapterHelper 2.x
 * (no registry serves the 2.x API). Written from this project's callers.
 */
package com.chad.library.adapter.base;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.ProviderDelegate;

import java.util.List;

/**
 * Adapter whose rows are laid out and bound by item providers, one per view type.
 * Subclasses register the providers in {@link #registerItemProvider()} and call
 * {@link #finishInitialize()} from their constructor.
 */
public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

    protected ProviderDelegate mProviderDelegate = new ProviderDelegate();

    public MultipleItemRvAdapter(@Nullable List<T> data) {
        super(0, data);
    }

    /**
     * @return the view type of the item, matched against the providers' viewType()
     */
    protected abstract int getViewType(T t);

    /**
     * Registers the providers on {@link #mProviderDelegate}.
     */
    public abstract void registerItemProvider();

    /**
     * Registers the providers; call it at the end of the constructor.
     */
    public void finishInitialize() {
        registerItemProvider();
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        BaseItemProvider provider = mProviderDelegate.getProvider(viewType);
        // A view type without a provider gets layout 0. Here that is a blank row that is never
        // bound; the library fails when it inflates that row.
        return provider == null ? 0 : provider.layout();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(V helper, T item) {
        BaseItemProvider provider = mProviderDelegate.getProvider(helper.getItemViewType());
        if (provider != null) {
            provider.mContext = mContext;
            provider.convert(helper, item, helper.getLayoutPosition() - getHeaderLayoutCount());
        }
    }

    /**
     * Without an adapter OnItemClickListener, the row's provider gets the tap.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onItemClick(V helper, View view, int position) {
        BaseItemProvider provider = mProviderDelegate.getProvider(helper.getItemViewType());
        if (getOnItemClickListener() != null || provider == null) {
            super.onItemClick(helper, view, position);
        } else {
            provider.onClick(helper, mData.get(position), position);
        }
    }
}
