package com.cloud.homeownership.ety;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of a house type: its base info and picture groups. Serializable with all its parts, as it
 * travels to the album screen.
 */
public class HouseTypeEty implements Serializable {

    /**
     * Every nested type implements Serializable, or writing this object throws
     * NotSerializableException. No serialVersionUID is declared, so any field change alters the
     * computed id.
     */
    private BaseInfoBean baseInfo;
    private List<ImgInfoBean> imgInfo;

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    /**
     * Returns the list itself. Setting tag, size or sort on a picture changes this object.
     */
    public List<ImgInfoBean> getImgInfo() {
        return imgInfo;
    }

    /**
     * Name, selling point and area range of the house type.
     */
    public static class BaseInfoBean implements Serializable {

        private String house_type_name;
        private String sell_point;
        /**
         * The area bounds are text. Parse them before comparing: as text, "120" sorts before "90".
         */
        private String property_area_min;
        private String property_area_max;

        public String getHouse_type_name() {
            return house_type_name;
        }

        public String getSell_point() {
            return sell_point;
        }

        public String getProperty_area_min() {
            return property_area_min;
        }

        public String getProperty_area_max() {
            return property_area_max;
        }
    }

    /**
     * One picture group (type is its label).
     */
    public static class ImgInfoBean implements Serializable {

        private String type;
        private List<ListBean> list;

        public String getType() {
            return type;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One picture; tag, size and sort are filled in on the client.
         */
        public static class ListBean implements Serializable {

            private String img_url;
            /**
             * tag, sort and size are filled in on the client and read null or 0 until then.
             */
            private String tag;
            private int sort;
            private int size;

            public String getImg_url() {
                return img_url;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public int getSize() {
                return size;
            }

            public void setSize(int size) {
                this.size = size;
            }
        }
    }
}
