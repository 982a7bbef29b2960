/*
 * Binds CompanyEty items to agent rows with a circular head image through ImageLoader and the
 * agent name, store and identity texts. It also adds a call button whose taps go to the adapter's
 * child-click listener.
 */
package com.cloud.homeownership.need.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.R;
import com.cloud.homeownership.need.ety.CompanyEty;
import com.cloud.homeownership.utils.ImageLoader;

import java.util.List;

/**
* 公司
* */
public class CompanyAdapter extends BaseQuickAdapter<CompanyEty, BaseViewHolder> {

    public CompanyAdapter(int layoutResId, @Nullable List<CompanyEty> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyEty item) {
        ImageView imageView = helper.getView(R.id.iv_agent_pic);
        // def_head is handed to ImageLoader together with the URL. Unlike the Glide-based
        // adapters, the URL is passed without the BASE_API_URL prefix.
        ImageLoader.getInstance().displayCircleImage(item.getImg_url(), imageView,
                ActivityCompat.getDrawable(mContext, R.mipmap.def_head));
        helper.setText(R.id.tv_agent_name, item.getAgent_name())
                .setText(R.id.tv_score, item.getSotre_name())
                .setText(R.id.tv_identity, item.getIdentity());
        // Registering the button lets the host screen handle the tap, with the row position,
        // through setOnItemChildClickListener.
        helper.addOnClickListener(R.id.ibtn_call);
    }
}
