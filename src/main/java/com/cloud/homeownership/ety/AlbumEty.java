package com.cloud.homeownership.ety;

import java.util.List;

/**
 * One picture group of a project album: its name and pictures.
 */
public class AlbumEty {

    /**
     * The group's label; each picture in data is a DataBean.
     */
    private String name;
    private List<DataBean> data;

    public String getName() {
        return name;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One picture; tag, size and sort are filled in on the client to label the page.
     */
    public static class DataBean {

        private String img_url;
        /**
         * Only img_url has no setter. tag, size and sort stay null or 0 until the client sets
         * them.
         */
        private String tag;
        private int size;
        private int sort;

        public String getImg_url() {
            return img_url;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
