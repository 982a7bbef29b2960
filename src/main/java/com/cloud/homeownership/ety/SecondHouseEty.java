/*
 * Holds one page of second-hand houses with the last page number, and each DataBean is a read-only
 * list row that keeps price, unit price and level as text, with hide, house_id and type as ints.
 * It has the rental row's fields, with unit_price instead of deposit, plus info_id.
 */
package com.cloud.homeownership.ety;

import java.util.List;

/**
 * One page of second-hand houses.
 */
public class SecondHouseEty {

    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One house for sale; hide not 0 means it is hidden.
     */
    public static class DataBean {

        /**
         * Stays 0 when absent, which by the rule above counts as not hidden.
         */
        private int hide;
        private String title;
        private String property_type;
        private String describe;
        private String level;
        private String store_name;
        private String price;
        /**
         * Both prices are text, so sorting or comparing rows by price needs parsing first.
         */
        private String unit_price;
        private List<String> house_tags;
        private List<String> project_tags;
        private String img_url;
        private String project_id;
        private String project_name;
        private int house_id;
        private int type;
        /**
         * info_id is a further String id beside project_id and house_id, and community and project
         * rows carry an info_id as well.
         */
        private String info_id;

        public int getHide() {
            return hide;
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

        public String getLevel() {
            return level;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getPrice() {
            return price;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public List<String> getHouse_tags() {
            return house_tags;
        }

        public List<String> getProject_tags() {
            return project_tags;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getProject_id() {
            return project_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public int getHouse_id() {
            return house_id;
        }

        public int getType() {
            return type;
        }

        public String getInfo_id() {
            return info_id;
        }
    }
}
