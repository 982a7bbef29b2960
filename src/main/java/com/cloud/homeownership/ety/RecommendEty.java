/*
 * Holds one page of recommended articles with the last page number, and each DataBean is read-only
 * and keeps all its values, the update time included, as strings.
 */
package com.cloud.homeownership.ety;

import java.util.List;

/**
 * One page of the recommended articles.
 */
public class RecommendEty {

    /**
     * The number of the final page, which the current page can be compared against to tell whether
     * another page exists, and it stays 0 when absent.
     */
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One article; source "原创" marks an original one.
     */
    public static class DataBean {

        private String title;
        /**
         * Compared as text, so only an exact match of "原创" marks an article as original.
         */
        private String source;
        private String desc;
        private String update_time;
        private String source_comment;
        private String img_url;

        public String getTitle() {
            return title;
        }

        public String getSource() {
            return source;
        }

        public String getDesc() {
            return desc;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getSource_comment() {
            return source_comment;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}
