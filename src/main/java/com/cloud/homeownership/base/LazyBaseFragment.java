package com.cloud.homeownership.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the pager pages that load only when shown: setUserVisibleHint keeps isVisible and calls
 * lazyLoad() when the page becomes visible. Subclasses create and bind their views themselves.
 */
public abstract class LazyBaseFragment extends Fragment {

    /**
     * Not set here; subclasses assign it when they build their views.
     */
    protected View view;
    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Follows every hint, so it turns false again when the page is swiped away.
        isVisible = isVisibleToUser;
        // lazyLoad() runs each time the page is shown, not once. The hint can arrive before the
        // view is created, so view may still be null there.
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();

    protected abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * The page's name, compared with the channel tags by the pager adapter.
     */
    public abstract String getTitle();

    public abstract void setData(@Nullable Object data);

    public abstract void onNetChange(boolean netWorkState);
}
