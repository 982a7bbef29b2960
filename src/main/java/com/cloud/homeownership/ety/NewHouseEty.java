/*
 * Holds one project row of the new-house list as read-only values: name, address, image, id, tag
 * and property-type lists, and the sale state. Fields never set stay null.
 */
package com.cloud.homeownership.ety;

import java.util.List;

/**
 * One new-house project of the list; sale_state 1, 2 or 3.
 */
public class NewHouseEty {

    /**
     * An int here, unlike the String sale_state in ProjectEty, and it stays 0 when absent.
     */
    private int sale_state;
    private String project_name;
    private String absolute_address;
    private List<String> project_tags;
    private List<String> property_type;
    private String img_url;
    private String project_id;

    public int getSale_state() {
        return sale_state;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getAbsolute_address() {
        return absolute_address;
    }

    public List<String> getProject_tags() {
        return project_tags;
    }

    public List<String> getProperty_type() {
        return property_type;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getProject_id() {
        return project_id;
    }
}
