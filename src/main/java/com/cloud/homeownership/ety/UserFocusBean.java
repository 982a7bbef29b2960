package com.cloud.homeownership.ety;

import java.util.List;

/**
 * One page of what the user follows.
 */
public class UserFocusBean {

    /**
     * There is no last_page here, unlike the other page classes, so this bean alone cannot tell
     * when paging ends.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One followed house: the follow's id, the house's type (1 sale, 2 rent), title, price and
     * image.
     */
    public static class DataBean {

        /**
         * This is the follow's id, not the house's. A missing type reads as 0, which matches
         * neither 1 nor 2.
         */
        private int house_focus_id;
        private int type;
        private String title;
        private String price;
        private String img_url;

        public int getHouse_focus_id() {
            return house_focus_id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}
