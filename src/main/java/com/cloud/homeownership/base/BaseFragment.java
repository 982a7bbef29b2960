/*
 * Gives eagerly loaded fragments the same start-up path as the app's screens. onAttach keeps the
 * context. onCreateView then inflates through the subclass, binds the views with ButterKnife and
 * lets the subclass set mPresenter. It attaches a fresh model and this view to the presenter, and
 * only after that calls initData, so initData can already use both the presenter and the bound
 * views. The bound views are released in onDestroyView, while the presenter's view is destroyed
 * only in onDestroy, with the fragment itself.
 */
package com.cloud.homeownership.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the eagerly loaded fragments. onCreateView inflates the view, binds it, creates the
 * presenter and attaches the model and this view to it, then calls initData.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    protected String TAG = getClass().getSimpleName();
    protected P mPresenter;
    protected Context mContext;

    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        // Binding must come before initData, so that the bound fields are set by the time the
        // subclass uses them.
        unbinder = ButterKnife.bind(this, view);
        // A subclass that leaves mPresenter null skips the attach here, and onDestroy then skips
        // destroyView too.
        createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(createModel(), this);
        }
        initData(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds when the view goes rather than in onDestroy, because a fragment can lose its
        // view and still live on.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }

    protected abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected abstract void initData(@Nullable Bundle savedInstanceState);

    protected abstract void createPresenter();

    protected abstract BaseModel createModel();

    public abstract void setData(@Nullable Object data);

    public abstract void onNetChange(boolean netWorkState);
}
