/*
 * Holds one page of second-hand communities with its last page number, and RentProjectEty reuses
 * it unchanged for rental ones. Each DataBean carries three string ids, project_code, info_id and
 * project_id, next to name, address, price and image.
 */
package com.cloud.homeownership.ety;

import java.util.List;

/**
 * One page of second-hand communities.
 */
public class SecondProjectEty {

    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One community with its number of houses for sale.
     */
    public static class DataBean {

        private String project_name;
        private String absolute_address;
        /**
         * Average price as text, so it needs parsing before any comparison.
         */
        private String average_price;
        private String project_code;
        /**
         * subs_num and on_sale are ints here and stay 0 when absent, while UserSubBean holds the
         * same two names as strings.
         */
        private int subs_num;
        private int on_sale;
        private String img_url;
        private String info_id;
        private String project_id;

        public String getProject_name() {
            return project_name;
        }

        public String getAbsolute_address() {
            return absolute_address;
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

        public int getOn_sale() {
            return on_sale;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getInfo_id() {
            return info_id;
        }

        public String getProject_id() {
            return project_id;
        }
    }
}
