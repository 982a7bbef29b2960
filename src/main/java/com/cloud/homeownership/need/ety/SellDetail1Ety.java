/*
 * Holds one record as a plain mutable bean. Each private field has a setter that stores the value
 * as given and a getter that returns it, with no validation, conversion or derived values. Int
 * fields read 0 and String fields read null until set.
 */
package com.cloud.homeownership.need.ety;

public class SellDetail1Ety {



    private int type;
    private int property_type;
    private String code;
    /**
     * Price bounds are kept as Strings, so nothing here checks that they are numeric or that
     * price_min does not exceed price_max; callers comparing them must parse them first.
     */
    private String price_min;
    private String price_max;
    private String house_info;
    private String city_name;
    private int recommend_district;

    /**
     * These accessors sit above the project_name declaration, which Java allows because a field's
     * position in the class body does not limit the methods that use it.
     */
    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getProject_name() {
        return project_name;
    }

    private String project_name;

    private String need_address;
    /**
     * create_time is stored as a String, so no date format or time zone is enforced here.
     */
    private String create_time;
    /**
     * current_state and disabled_state are plain ints with no range check; any value, including a
     * negative one, is kept as set.
     */
    private int current_state;
    private int disabled_state;
    private int recommend_city;
    private int recommend_id;

    public void setType(int type){
        this.type = type;
    }
    public int getType(){
        return this.type;
    }
    public void setProperty_type(int property_type){
        this.property_type = property_type;
    }
    public int getProperty_type(){
        return this.property_type;
    }
    public void setCode(String code){
        this.code = code;
    }
    public String getCode(){
        return this.code;
    }
    public void setPrice_min(String price_min){
        this.price_min = price_min;
    }
    public String getPrice_min(){
        return this.price_min;
    }
    public void setPrice_max(String price_max){
        this.price_max = price_max;
    }
    public String getPrice_max(){
        return this.price_max;
    }
    public void setHouse_info(String house_info){
        this.house_info = house_info;
    }
    public String getHouse_info(){
        return this.house_info;
    }
    public void setCity_name(String city_name){
        this.city_name = city_name;
    }
    public String getCity_name(){
        return this.city_name;
    }
    public void setRecommend_district(int recommend_district){
        this.recommend_district = recommend_district;
    }
    public int getRecommend_district(){
        return this.recommend_district;
    }
    public void setNeed_address(String need_address){
        this.need_address = need_address;
    }
    public String getNeed_address(){
        return this.need_address;
    }
    public void setCreate_time(String create_time){
        this.create_time = create_time;
    }
    public String getCreate_time(){
        return this.create_time;
    }
    public void setCurrent_state(int current_state){
        this.current_state = current_state;
    }
    public int getCurrent_state(){
        return this.current_state;
    }
    public void setDisabled_state(int disabled_state){
        this.disabled_state = disabled_state;
    }
    public int getDisabled_state(){
        return this.disabled_state;
    }
    public void setRecommend_city(int recommend_city){
        this.recommend_city = recommend_city;
    }
    public int getRecommend_city(){
        return this.recommend_city;
    }
    public void setRecommend_id(int recommend_id){
        this.recommend_id = recommend_id;
    }
    public int getRecommend_id(){
        return this.recommend_id;
    }

    /**
     * disabled_reason is declared apart from the other fields but works the same way, and is set
     * and read only through its accessor pair.
     */
    private String disabled_reason;

    public void setDisabled_reason(String disabled_reason){
        this.disabled_reason = disabled_reason;
    }
    public String getDisabled_reason(){
        return this.disabled_reason;
    }
}
