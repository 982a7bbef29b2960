/*
 * Flat, mutable record of one sell-side requirement, with one getter and setter per field and no
 * other logic; unset Strings read as null and unset ints as 0. It shares most fields with
 * NeedBuyEty but has project_name, house_info and need_address instead of area bounds. Unlike
 * NeedBuyEty, it stores recommend_city and recommend_district as ints, so values moved between the
 * two classes need converting.
 */
package com.cloud.homeownership.need.ety;

public class NeedSellEty {

    private String recommend_id;    //推荐的id
    private String project_name;    //项目名字
    /**
     * type and property_type are int codes; their readable names live in type_name, which is set
     * separately.
     */
    private int type;               //出售或者出租
    private int property_type;      //商铺或住宅
    private String code;            //代码
    /**
     * The bounds are strings, so a numeric comparison needs parsing first, and nothing checks min
     * against max.
     */
    private String price_min;      //价格的最小值
    private String price_max;      //价格的最大值
    private String house_info;     //房屋信息
    private String city_name;       //城市名字
    /**
     * This district and district on the next line coexist, one as an int and one as text; they are
     * set separately and nothing keeps them in step.
     */
    private int recommend_district; //区
    private String district;        //区
    private String need_address;    //需求地址
    private String create_time;     //创建时间
    /**
     * current_state and current_state_name are set independently; the name is not looked up from
     * the code.
     */
    private int current_state;      //当前状态
    private int disabled_state;     //禁用状态
    /**
     * An int here, while NeedBuyEty keeps recommend_city as a String.
     */
    private int recommend_city;     //推荐城市
    private String current_state_name;
    private String type_name;

    public String getRecommend_id() {
        return recommend_id;
    }

    public void setRecommend_id(String recommend_id) {
        this.recommend_id = recommend_id;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setProperty_type(int property_type) {
        this.property_type = property_type;
    }

    public int getProperty_type() {
        return property_type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setPrice_min(String price_min) {
        this.price_min = price_min;
    }

    public String getPrice_min() {
        return price_min;
    }

    public void setPrice_max(String price_max) {
        this.price_max = price_max;
    }

    public String getPrice_max() {
        return price_max;
    }

    public void setHouse_info(String house_info) {
        this.house_info = house_info;
    }

    public String getHouse_info() {
        return house_info;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_name() {
        return city_name;
    }

    /**
     * Accepts any int, including 0, which is also the value when never set.
     */
    public void setRecommend_district(int recommend_district) {
        this.recommend_district = recommend_district;
    }

    public int getRecommend_district() {
        return recommend_district;
    }

    public void setNeed_address(String need_address) {
        this.need_address = need_address;
    }

    public String getNeed_address() {
        return need_address;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCurrent_state(int current_state) {
        this.current_state = current_state;
    }

    public int getCurrent_state() {
        return current_state;
    }

    public void setDisabled_state(int disabled_state) {
        this.disabled_state = disabled_state;
    }

    public int getDisabled_state() {
        return disabled_state;
    }

    public void setRecommend_city(int recommend_city) {
        this.recommend_city = recommend_city;
    }

    public int getRecommend_city() {
        return recommend_city;
    }

    public void setCurrent_state_name(String current_state_name) {
        this.current_state_name = current_state_name;
    }

    public String getCurrent_state_name() {
        return current_state_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_name() {
        return type_name;
    }

    /**
     * Sets the text district only; recommend_district is unchanged.
     */
    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrict() {
        return district;
    }
}
