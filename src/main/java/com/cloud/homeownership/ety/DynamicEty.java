package com.cloud.homeownership.ety;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a project's news list.
 */
public class DynamicEty {

    /**
     * The final page number. It reads 0 when never set.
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
     * One news item; url is the page shown when it is tapped.
     */
    public static class DataBean {

        private String title;
        private String create_time;
        /**
         * abstract is a Java keyword and cannot be a field name. Gson's SerializedName maps that
         * key onto abstracts.
         */
        @SerializedName("abstract")
        private String abstracts;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getAbstracts() {
            return abstracts;
        }

        public String getUrl() {
            return url;
        }
    }
}
