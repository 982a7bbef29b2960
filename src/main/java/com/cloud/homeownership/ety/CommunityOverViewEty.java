/*
 * Carries a community's overview as read-only data. Location, developer, prices, planning figures,
 * property service and utilities are each a single String field; property is a list of strings,
 * and sale_permit a list of permit beans. The class has getters only. Prices, areas and counts
 * arrive as text, so the caller shows them as given or parses them itself. No field has a default,
 * so any key the response leaves out stays null, lists included, and callers must check for that.
 */
package com.cloud.homeownership.ety;

import java.util.List;

/**
 * Overview of a community: location, developer, planning figures, property services and sale
 * permits.
 */
public class CommunityOverViewEty {

    private String project_name;
    private String sale_state;
    private String province_name;
    private String city_name;
    private String district_name;
    private String developer_name;
    private String decoration_company;
    private String absolute_address;
    private String build_type;
    /**
     * Average, minimum and maximum price are three separate strings; nothing here checks how they
     * relate.
     */
    private String average_price;
    private String min_price;
    private String max_price;
    private String decoration_standard;
    private String covered_area;
    private String floor_space;
    /**
     * Kept as plot_retio so that it matches the response key.
     */
    private String plot_retio;
    private String greening_rate;
    private String households_num;
    private String parking_num;
    /**
     * Unlike the single-valued property fields around it, this is a list of plain strings.
     */
    private List<String> property;
    private String property_company_name;
    private String property_cost;
    private String heat_supply;
    private String water_supply;
    private String power_supply;
    private String sale_address;
    /**
     * Each entry pairs a permit's text with the time it was issued, both as strings.
     */
    private List<SalePermitBean> sale_permit;

    public String getProject_name() {
        return project_name;
    }

    public String getSale_state() {
        return sale_state;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getDeveloper_name() {
        return developer_name;
    }

    public String getDecoration_company() {
        return decoration_company;
    }

    public String getAbsolute_address() {
        return absolute_address;
    }

    public String getBuild_type() {
        return build_type;
    }

    public String getAverage_price() {
        return average_price;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getMax_price() {
        return max_price;
    }

    public String getDecoration_standard() {
        return decoration_standard;
    }

    public String getCovered_area() {
        return covered_area;
    }

    public String getFloor_space() {
        return floor_space;
    }

    public String getPlot_retio() {
        return plot_retio;
    }

    public String getGreening_rate() {
        return greening_rate;
    }

    public String getHouseholds_num() {
        return households_num;
    }

    public String getParking_num() {
        return parking_num;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this object.
     */
    public List<String> getProperty() {
        return property;
    }

    public String getProperty_company_name() {
        return property_company_name;
    }

    public String getProperty_cost() {
        return property_cost;
    }

    public String getHeat_supply() {
        return heat_supply;
    }

    public String getWater_supply() {
        return water_supply;
    }

    public String getPower_supply() {
        return power_supply;
    }

    public String getSale_address() {
        return sale_address;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this object.
     */
    public List<SalePermitBean> getSale_permit() {
        return sale_permit;
    }

    /**
     * One sale permit and when it was issued.
     */
    public static class SalePermitBean {

        /**
         * Has the same key name as the outer list field, but here it holds one permit's text.
         */
        private String sale_permit;
        private String permit_time;

        public String getSale_permit() {
            return sale_permit;
        }

        public String getPermit_time() {
            return permit_time;
        }
    }
}
