package com.cloud.homeownership.views.adpter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.ety.UserFocusBean;

import java.util.List;

/**
 * Adapter for user focus items. convert binds nothing, so rows show only the static content of the
 * layout.
 */
public class UserFocusAdapter extends BaseQuickAdapter<UserFocusBean.DataBean, BaseViewHolder> {
    public UserFocusAdapter(int layoutResId, @Nullable List<UserFocusBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFocusBean.DataBean item) {

    }
}
