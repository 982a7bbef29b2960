/*
 * Wraps one district's display name and code as a picker option: the picker shows and returns the
 * name, and the code is read separately through getCode.
 */
package com.cloud.homeownership.need.ety;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.util.List;

/**
 * One district of the chosen city, an item of the district picker.
 */
public class OpenDistrictBean implements OptionDataSet {

    private String name;
    private String code;

    public OpenDistrictBean() {
    }

    public OpenDistrictBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public CharSequence getCharSequence() {
        return name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        // Null: the district has no nested options below it.
        return null;
    }

    public String getCode() {
        return code;
    }
}
