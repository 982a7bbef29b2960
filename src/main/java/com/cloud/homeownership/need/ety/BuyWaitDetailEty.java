/*
 * Holds one buy need as read-only data: the request's address, property type, price, area and
 * comment, plus a House wrapper whose data list carries the recommended houses. Only getters are
 * exposed and nothing here checks or fills values, so any reference field, including house and its
 * list, may be null when the source left it out.
 */
package com.cloud.homeownership.need.ety;

import java.util.List;

/**
 * A buy need waiting for its match: the client's request and the houses recommended for it.
 */
public class BuyWaitDetailEty {

    private String address;
    /**
     * An int code here, while Data keeps its own property_type as a String.
     */
    private int property_type;
    /**
     * Price and area are kept as text, so any units or ranges come through exactly as given.
     */
    private String price;
    private String area;
    private String comment;
    /**
     * Callers reach the recommendations through getHouse().getData(); either step may return null.
     */
    private House house;

    public String getAddress() {
        return address;
    }

    public int getProperty_type() {
        return property_type;
    }

    public String getPrice() {
        return price;
    }

    public String getArea() {
        return area;
    }

    public String getComment() {
        return comment;
    }

    public House getHouse() {
        return house;
    }

    /**
     * The recommended houses.
     */
    public static class House {

        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        /**
         * One recommended house.
         */
        public static class Data {

            /**
             * Primitives, so a missing house_id or type reads as 0, not null.
             */
            private int house_id;
            private int type;
            /**
             * Tag lists are returned as the stored reference, so a caller's change to one shows in
             * this object.
             */
            private List<String> house_tags;
            private List<String> project_tags;
            private String img_url;
            private String title;
            private String describe;
            private String level;
            private String property_type;
            private String store_name;
            private String price;
            private String unit_price;

            public int getHouse_id() {
                return house_id;
            }

            public int getType() {
                return type;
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

            public String getTitle() {
                return title;
            }

            public String getDescribe() {
                return describe;
            }

            public String getLevel() {
                return level;
            }

            public String getProperty_type() {
                return property_type;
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
        }
    }
}
