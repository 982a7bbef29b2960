/*
 * Forms a three-level tree for the picker library in which provinces hold cities and cities hold
 * districts. Every level implements OptionDataSet with its name as both label and value, and
 * getSubs hands the picker the next level until districts return null. Only cities and districts
 * carry codes, so a chosen province is known by its name alone.
 */
package com.cloud.homeownership.ety;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.util.List;

/**
 * Provinces, cities and districts of the address picker, read from assets/region.json.
 */
public class RegionBean {

    /**
     * The root list of provinces given to the first wheel, null if the data has none.
     */
    private List<DynamicBean> dynamic;

    public List<DynamicBean> getDynamic() {
        return dynamic;
    }

    /**
     * A province; its cities are the next wheel.
     */
    public static class DynamicBean implements OptionDataSet {

        private String name;
        private List<CityBean> city;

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
            // Returns the cities typed as OptionDataSet, which lets the picker walk down a level
            // without knowing CityBean.
            return city;
        }

        public String getName() {
            return name;
        }

        public List<CityBean> getCity() {
            return city;
        }
    }

    /**
     * A city; its districts are the next wheel.
     */
    public static class CityBean implements OptionDataSet {

        private String name;
        private String code;
        private List<DistrictBean> district;

        @Override
        public CharSequence getCharSequence() {
            return name;
        }

        @Override
        public String getValue() {
            // The name is the value as well, so two cities with equal names give the same value
            // and the code must be read from the bean itself.
            return name;
        }

        @Override
        public List<? extends OptionDataSet> getSubs() {
            return district;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public List<DistrictBean> getDistrict() {
            return district;
        }
    }

    /**
     * A district, the last wheel.
     */
    public static class DistrictBean implements OptionDataSet {

        private String name;
        private String code;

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
            // null ends the tree, so there is no fourth wheel.
            return null;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
