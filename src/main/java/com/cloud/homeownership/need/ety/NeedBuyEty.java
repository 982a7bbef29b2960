/*
 * Flat, mutable record of one buy requirement, with one getter and setter per field and no other
 * logic; unset Strings read as null and unset ints as 0. Price and area bounds are min/max pairs
 * of strings, and nothing checks that a minimum does not exceed its maximum. Each state and type
 * is kept twice, as an int code and a separate name string, which are set independently.
 */
package com.cloud.homeownership.need.ety;

public class NeedBuyEty {

    /**
     * recommend_id is a String here but an int in the recommendation House of BuyValueDetailEty.
     */
    private String recommend_id;
    private String code;
    private String create_time;
    private int property_type;
    private int current_state;
    /**
     * Bounds are text; compared as strings, "9" sorts after "10", so numeric ordering needs
     * parsing first.
     */
    private String price_min;
    private String price_max;
    private String area_min;
    private String area_max;
    private int type;
    /**
     * type_name is not derived from type; each is set on its own.
     */
    private String type_name;
    private String current_state_name;
    private String city_name;

    /**
     * district is text, separate from recommend_district below; nothing links the two.
     */
    private String district;
    private int disabled_state;
    /**
     * recommend_city and recommend_district are Strings here but ints in NeedSellEty, so values
     * moved between the two classes need converting.
     */
    private String recommend_city;
    private String recommend_district;


    public String getRecommend_id() {
        return recommend_id;
    }

    public void setRecommend_id(String recommend_id) {
        this.recommend_id = recommend_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getCurrent_state() {
        return current_state;
    }

    public void setCurrent_state(int current_state) {
        this.current_state = current_state;
    }

    public String getPrice_min() {
        return price_min;
    }

    public void setPrice_min(String price_min) {
        this.price_min = price_min;
    }

    public String getPrice_max() {
        return price_max;
    }

    public void setPrice_max(String price_max) {
        this.price_max = price_max;
    }

    public String getArea_min() {
        return area_min;
    }

    public void setArea_min(String area_min) {
        this.area_min = area_min;
    }

    public String getArea_max() {
        return area_max;
    }

    public void setArea_max(String area_max) {
        this.area_max = area_max;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public int getProperty_type() {
        return property_type;
    }

    public void setProperty_type(int property_type) {
        this.property_type = property_type;
    }

    public int getDisabled_state() {
        return disabled_state;
    }

    public void setDisabled_state(int disabled_state) {
        this.disabled_state = disabled_state;
    }

    public String getRecommend_city() {
        return recommend_city;
    }

    public void setRecommend_city(String recommend_city) {
        this.recommend_city = recommend_city;
    }

    public String getRecommend_district() {
        return recommend_district;
    }

    public void setRecommend_district(String recommend_district) {
        this.recommend_district = recommend_district;
    }

    public String getCurrent_state_name() {
        return current_state_name;
    }

    public void setCurrent_state_name(String current_state_name) {
        this.current_state_name = current_state_name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
