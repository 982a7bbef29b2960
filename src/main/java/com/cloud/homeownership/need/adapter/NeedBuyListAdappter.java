/*
 * Renders the user's purchase requirements. Each row shows the city plus district, the current
 * state name, a property type mapped from a numeric code, and min–max ranges for total price and
 * area.
 */
package com.cloud.homeownership.need.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cloud.homeownership.R;
import com.cloud.homeownership.need.ety.NeedBuyEty;

import java.util.List;

/**
 * 需要买房-我的购房需求
 */
public class NeedBuyListAdappter extends BaseQuickAdapter<NeedBuyEty,BaseViewHolder> {

    public NeedBuyListAdappter(int layoutResId, @Nullable List<NeedBuyEty> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NeedBuyEty item) {
        // City name and district are concatenated directly after the label, with nothing between
        // them.
        helper.setText(R.id.tv_address,"城市区域："+item.getCity_name()+item.getDistrict());
        helper.setText(R.id.tv_status,item.getCurrent_state_name());
        // Only codes 1, 2 and 3 set this text, as residential, shop and office respectively.
        switch (item.getProperty_type()){
            case 1:
                helper.setText(R.id.tv_property,"物业类型：住宅");
                break;
            case 2:
                helper.setText(R.id.tv_property,"物业类型：商铺");
                break;
            case 3:
                helper.setText(R.id.tv_property,"物业类型：写字楼");
                break;
        }
        // Ranges read min-max; for example, 100 and 200 give "意向总价：100-200万".
        helper.setText(R.id.tv_price,"意向总价："+item.getPrice_min()+"-"+item.getPrice_max()+"万");
        helper.setText(R.id.tv_area,"意向面积："+item.getArea_min()+"-"+item.getArea_max()+"㎡");
    }
}
