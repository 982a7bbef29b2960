package com.cloud.homeownership.need.ety;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.util.List;

/**
 * One city open for sell needs, an item of the city picker.
 */
public class OpenCityBean implements OptionDataSet {

    /**
     * The picker shows city_name; city_code is what gets sent to the server.
     */
    private String city_code;
    private String city_name;

    @Override
    public CharSequence getCharSequence() {
        return city_name;
    }

    @Override
    public String getValue() {
        return city_name;
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        // Null means the city has no sub-options, so the picker stays at one level.
        return null;
    }

    public String getCity_code() {
        return city_code;
    }
}
