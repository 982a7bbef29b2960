/*
 * Holds one follow-feed entry in a single flat set of fields that serves both house and project
 * entries, so house-only fields such as price or deposit stay unset on a project entry, and the
 * reverse. Every field is private, with a getter and no setter, so other code can only read an
 * entry; the nested comment type follows the same pattern.
 */
package com.cloud.homeownership.ety;

import java.util.List;

/**
 * One entry of the follow feed: a house (house_id not 0) or a project (house_id 0), with the
 * comments on it.
 */
public class FocusNews {

    /**
     * An int that is never set stays 0, and 0 is what marks a project entry, so an answer missing
     * house_id makes the entry look like a project.
     */
    private int house_id;
    private int type;
    private int focus_type;
    private int detail_get;
    private String project_name;
    private String absolute_address;
    /**
     * The three tag lists and commentList are returned by their getters as the stored list itself,
     * not a copy, and a list left unset is null rather than empty, so callers check for null
     * before iterating.
     */
    private List<String> project_tags;
    private List<String> property_tags;
    private List<String> house_tags;
    private String img_url;
    private List<CommentListBean> commentList;
    private String project_id;
    private String info_id;
    private String average_price;
    private String project_code;
    private int subs_num;
    private int on_rent;
    private int on_sale;
    private String title;
    private String property_type;
    private String describe;
    private String store_name;
    private String comment;
    /**
     * Prices and the deposit are text, not numbers, so any sum or comparison must parse them
     * first.
     */
    private String price;
    private String unit_price;
    private String deposit;

    public int getHouse_id() {
        return house_id;
    }

    public int getType() {
        return type;
    }

    public int getFocus_type() {
        return focus_type;
    }

    public int getDetail_get() {
        return detail_get;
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

    public List<String> getProperty_tags() {
        return property_tags;
    }

    public List<String> getHouse_tags() {
        return house_tags;
    }

    public String getImg_url() {
        return img_url;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getInfo_id() {
        return info_id;
    }

    public String getAverage_price() {
        return average_price;
    }

    public String getProject_code() {
        return project_code;
    }

    public int getSubs_num() {
        return subs_num;
    }

    public int getOn_rent() {
        return on_rent;
    }

    public int getOn_sale() {
        return on_sale;
    }

    public String getTitle() {
        return title;
    }

    public String getProperty_type() {
        return property_type;
    }

    public String getDescribe() {
        return describe;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getComment() {
        return comment;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public String getDeposit() {
        return deposit;
    }

    /**
     * One comment line.
     */
    public static class CommentListBean {

        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
