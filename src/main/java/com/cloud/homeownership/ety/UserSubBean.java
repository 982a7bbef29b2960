/*
 * Holds one subscription row with every value but type kept as text, counts and prices included.
 * Fields for both kinds of project, tags and counts alike, sit side by side in it.
 */
package com.cloud.homeownership.ety;

import java.util.List;

/**
 * One project the user subscribes to; sub_type "0" (a new-house project) or "1" (a community)
 * tells which kind, and type which detail opens it, as in FocusNews: 0 new, 1 second-hand, 2 rental.
 */
public class UserSubBean {

    private String project_name;
    private String absolute_address;
    private String img_url;
    /**
     * Compared as text, so check it with "0".equals(...), since == on strings compares references.
     */
    private String sub_type;
    private List<String> property_tags;
    private List<String> project_tags;
    /**
     * on_sale and subs_num are strings here, while SecondProjectEty keeps them as ints.
     */
    private String on_sale;
    private String project_code;
    private String subs_num;
    private String average_price;
    private String sub_id;
    private String project_id;
    private String info_id;
    /**
     * The one int, which stays 0 when absent and so by the scheme above picks the new-house
     * detail.
     */
    private int type;

    public String getsubs_num() {
        return subs_num;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getAbsolute_address() {
        return absolute_address;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getSub_type() {
        return sub_type;
    }

    public List<String> getProperty_tags() {
        return property_tags;
    }

    public List<String> getProject_tags() {
        return project_tags;
    }

    public String getOn_sale() {
        return on_sale;
    }

    public String getProject_code() {
        return project_code;
    }

    public String getAverage_price() {
        return average_price;
    }

    public String getSub_id() {
        return sub_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getInfo_id() {
        return info_id;
    }

    public int getType() {
        return type;
    }
}
