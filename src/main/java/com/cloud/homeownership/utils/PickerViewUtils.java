/*
 * Builds and shows option pickers from the jaaksi pickerview library, all with the same colours,
 * text sizes, white centre line and a custom top bar inflated from view_picker_top.
 * conditionalSelector and SingelPicker show caller data in a single column. selectHouseType builds
 * three columns for rooms, halls and bathrooms. showCityPickerview reads region.json from assets,
 * parses it with Gson into RegionBean, and reports the chosen province, city and district through
 * OnPickSelectListener. Every call creates and shows a new picker.
 */
package com.cloud.homeownership.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cloud.homeownership.R;
import com.cloud.homeownership.ety.RegionBean;
import com.cloud.homeownership.ety.SelectHouseType;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.jaaksi.pickerview.topbar.ITopBar;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;

public class PickerViewUtils {
    public static void conditionalSelector(final Context context, List<? extends OptionDataSet> arrayList, String title, OptionPicker.OnOptionSelectListener onOptionSelectListener) {
        // The 1 passed to the builder is the picker's column depth, so only the top level of each
        // item is shown.
        OptionPicker picker = new OptionPicker.Builder(context, 1, onOptionSelectListener)
                .setInterceptor(pickerView -> {
                    pickerView.setColor(Color.parseColor("#333333"), Color.parseColor("#cccccc"));
                    pickerView.setTextSize(16, 18);
                    pickerView
                            .setCenterDecoration(
                                    new DefaultCenterDecoration(context)
                                            .setLineColor(Color.parseColor("#ffffff")));
                })
                .create();
        // 设置 MyTopBar
        picker.setTopBar(new MyTopBar(context));
        // The title is set after setTopBar, because getTopBar returns the bar that was just
        // installed.
        picker.getTopBar().getTitleView().setText(title);
        // Items must implement OptionDataSet; the picker reads their display values from it.
        picker.setDataWithValues(arrayList);
        picker.show();
    }

    /**
     * Its body matches conditionalSelector step for step.
     */
    public static void SingelPicker(final Context context, List<? extends OptionDataSet> arrayList, String title, OptionPicker.OnOptionSelectListener onOptionSelectListener) {
        OptionPicker picker = new OptionPicker.Builder(context, 1, onOptionSelectListener)
                .setInterceptor(pickerView -> {
                    pickerView.setColor(Color.parseColor("#333333"), Color.parseColor("#cccccc"));
                    pickerView.setTextSize(16, 18);
                    pickerView
                            .setCenterDecoration(
                                    new DefaultCenterDecoration(context)
                                            .setLineColor(Color.parseColor("#ffffff")));
                })
                .create();
        // 设置 MyTopBar
        picker.setTopBar(new MyTopBar(context));
        picker.getTopBar().getTitleView().setText(title);
        picker.setDataWithValues(arrayList);
        picker.show();
    }

    public static void selectHouseType(final Context context, String title, OptionPicker.OnOptionSelectListener onOptionSelectListener) {
        List<SelectHouseType.T1> list = new ArrayList<>();
        List<SelectHouseType.T2> t2List = new ArrayList<>();
        List<SelectHouseType.T3> t3List = new ArrayList<>();
        // Builds 8 entries per column, from 0 to 7; for example, i = 2 gives "2室", "2厅" and "2卫".
        for (int i = 0; i < 8; i++) {
            SelectHouseType.T3 t3=new SelectHouseType.T3();
            t3.setStr(i+"卫");
            SelectHouseType.T2 t2=new SelectHouseType.T2();
            t2.setStr(i+"厅");
            SelectHouseType.T1 t1=new SelectHouseType.T1();
            t1.setStr(i+"室");
            t3List.add(t3);
            t2List.add(t2);
            list.add(t1);
        }

        // Every T2 shares the same t3List, and every T1 shares the same t2List, so each branch
        // offers the same 0 to 7 choices. A change to a shared list shows up under every parent.
        for (int j=0;j<8;j++) {
            t2List.get(j).setT3(t3List);
        }
        for (int j=0;j<8;j++) {
            list.get(j).setT2(t2List);
        }

        // A depth of 3 makes the picker follow T1, then its T2 list, then its T3 list as three
        // columns.
        OptionPicker picker = new OptionPicker.Builder(context, 3, onOptionSelectListener)
                .setInterceptor(pickerView -> {
                    pickerView.setColor(Color.parseColor("#333333"), Color.parseColor("#cccccc"));
                    pickerView.setTextSize(16, 18);
                    pickerView
                            .setCenterDecoration(
                                    new DefaultCenterDecoration(context)
                                            .setLineColor(Color.parseColor("#ffffff")));
                })
                .create();
        // 设置 MyTopBar
        picker.setTopBar(new MyTopBar(context));
        picker.getTopBar().getTitleView().setText(title);
        picker.setDataWithValues(list);
        picker.show();
    }

    /**
     * 地址三级联动
     * */
    public static void showCityPickerview(final Context context, OnPickSelectListener onPickSelectListener) {
        StringBuilder result = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf;
        try {
            // The asset is read line by line and joined without newlines, which JSON tolerates.
            // Read errors are only printed, and parsing then runs on whatever text was read.
            bf = new BufferedReader(new InputStreamReader(assetManager.open("region.json"), "utf-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                result.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        String jsons = result.toString();
        Gson gson = new Gson();
        RegionBean areaList = gson.fromJson(jsons, RegionBean.class);
        // data is captured by the listener below, so the selected indexes can be mapped back to
        // names and codes.
        final List<RegionBean.DynamicBean> data = areaList.getDynamic();

        // 创建三级联动地址选择器
        OptionPicker cityPicker = new OptionPicker.Builder(context, 3, new OptionPicker.OnOptionSelectListener() {

            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedIndex, OptionDataSet[] items) {
                // selectedIndex holds one index per column. The three names are joined with no
                // separator, so "A" + "B" + "C" gives "ABC". Only the city and district codes are
                // passed on; the province code is not.
                String provice = data.get(selectedIndex[0]).getName();
                String city = data.get(selectedIndex[0]).getCity().get(selectedIndex[1]).getName();
                String area = data.get(selectedIndex[0]).getCity().get(selectedIndex[1]).getDistrict().get(selectedIndex[2]).getName();
                onPickSelectListener.onOptionSelect(provice + city + area, data.get(selectedIndex[0]).getCity().get(selectedIndex[1]).getCode(), data.get(selectedIndex[0]).getCity().get(selectedIndex[1]).getDistrict().get(selectedIndex[2]).getCode());
            }
        }).setInterceptor(pickerView -> {
            pickerView.setColor(Color.parseColor("#333333"), Color.parseColor("#cccccc"));
            pickerView.setTextSize(16, 18);
            pickerView
                    .setCenterDecoration(
                            new DefaultCenterDecoration(context)
                                    .setLineColor(Color.parseColor("#ffffff")));
        }).create();
        // 设置 MyTopBar
        cityPicker.setTopBar(new MyTopBar(context));
        // No title is set for this picker, unlike the others.
        cityPicker.setDataWithValues(data);
        cityPicker.show();
    }


    /**
     * Inflates view_picker_top with no parent and looks up the cancel button, confirm button and
     * title by id. It supplies these views to the picker through ITopBar.
     */
    private static class MyTopBar implements ITopBar {
        private View topBarView;
        private View btnCancel;
        private View btnConfirm;
        private TextView titleView;

        public MyTopBar(Context context) {
            topBarView = LayoutInflater.from(context).inflate(R.layout.view_picker_top, null);
            btnCancel = topBarView.findViewById(R.id.btn_cancel);
            btnConfirm = topBarView.findViewById(R.id.btn_confirm);
            titleView = topBarView.findViewById(R.id.tv_title);
        }

        @Override
        public View getTopBarView() {
            return topBarView;
        }

        @Override
        public View getBtnCancel() {
            return btnCancel;
        }

        @Override
        public View getBtnConfirm() {
            return btnConfirm;
        }

        @Override
        public TextView getTitleView() {
            return titleView;
        }
    }

    /**
     * text is the combined province, city and district name; the two codes come from the chosen
     * city and district.
     */
    public interface OnPickSelectListener{
        void onOptionSelect(String text, String cityCode, String districtCode);
    }

}
