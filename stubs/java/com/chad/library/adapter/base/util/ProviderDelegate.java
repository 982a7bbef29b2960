/*
 * Stand-in for com.chad.library.adapter.base.util.ProviderDelegate of BaseRecyclerViewAdapterHelper 2.x
 * (no registry serves the 2.x API). Written from this project's callers.
 */
package com.chad.library.adapter.base.util;

import android.util.SparseArray;

import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * The item providers of a multiple-type adapter, by view type.
 */
public class ProviderDelegate {

    private final SparseArray<BaseItemProvider> providers = new SparseArray<>();

    public void registerProvider(BaseItemProvider provider) {
        providers.put(provider.viewType(), provider);
    }

    /**
     * @return the provider of the view type, or null
     */
    public BaseItemProvider getProvider(int viewType) {
        return providers.get(viewType);
    }
}
