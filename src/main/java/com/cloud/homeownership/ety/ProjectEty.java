/*
 * Gathers the detail of a community into one root object of ten parts, nine of them nested classes
 * or lists of them, each holding only fields and getters. Nothing here computes or checks values:
 * prices, dates, areas and the numbers of house types left come as text, while the follow, news
 * and property counts and the follow flag are ints. Any part or list not set stays null and any
 * int stays 0, so a caller reads a part only after checking it. The one field Gson maps under
 * another name is the news abstract.
 */
package com.cloud.homeownership.ety;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Detail of a second-hand or rental community: basic info, buildings, news, house types, pictures,
 * analysis, agents and how many houses of each kind it has.
 */
public class ProjectEty {

    /**
     * The only top-level value that is not a nested part, a plain string with no format check.
     */
    private String butter_tel;
    private ProjectBasicInfoBean project_basic_info;
    private BuildInfoBean build_info;
    private FocusBean focus;
    private DynamicBean dynamic;
    /**
     * house_type and agent_info are the two lists, and they are null rather than empty when the
     * data lacks them, so guard before looping.
     */
    private List<HouseTypeBean> house_type;
    private ProjectImgBean project_img;
    private AnalyseBean analyse;
    private List<AgentInfo> agent_info;
    private PropertyCountListBean property_count_list;

    public String getButter_tel() {
        return butter_tel;
    }

    public ProjectBasicInfoBean getProject_basic_info() {
        return project_basic_info;
    }

    public BuildInfoBean getBuild_info() {
        return build_info;
    }

    public FocusBean getFocus() {
        return focus;
    }

    public DynamicBean getDynamic() {
        return dynamic;
    }

    public List<HouseTypeBean> getHouse_type() {
        return house_type;
    }

    public ProjectImgBean getProject_img() {
        return project_img;
    }

    public AnalyseBean getAnalyse() {
        return analyse;
    }

    public List<AgentInfo> getAgent_info() {
        return agent_info;
    }

    public PropertyCountListBean getProperty_count_list() {
        return property_count_list;
    }

    /**
     * Name, state, tags, price, address and position of the project, with its aerial views.
     */
    public static class ProjectBasicInfoBean {

        private String project_id;
        private String info_id;
        private String project_name;
        /**
         * A String here, while NewHouseEty keeps sale_state as an int, so compare it as text, for
         * example "1".equals(getSale_state()).
         */
        private String sale_state;
        private List<String> project_tags;
        private List<String> property_type;
        /**
         * Kept as text, so any sum or comparison needs parsing first, and text that is not a
         * number must be handled there.
         */
        private String average_price;
        private String absolute_address;
        private String developer_name;
        private String total_float_url;
        private String total_float_url_panorama;
        private String total_float_url_phone;
        /**
         * Primitives that stay 0.0 when absent, so a missing position can't be told from a real
         * point at 0,0 by the type alone.
         */
        private double latitude;
        private double longitude;

        public String getProject_id() {
            return project_id;
        }

        public String getInfo_id() {
            return info_id;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getSale_state() {
            return sale_state;
        }

        public List<String> getProject_tags() {
            return project_tags;
        }

        public List<String> getProperty_type() {
            return property_type;
        }

        public String getAverage_price() {
            return average_price;
        }

        public String getAbsolute_address() {
            return absolute_address;
        }

        public String getDeveloper_name() {
            return developer_name;
        }

        public String getTotal_float_url() {
            return total_float_url;
        }

        public String getTotal_float_url_panorama() {
            return total_float_url_panorama;
        }

        public String getTotal_float_url_phone() {
            return total_float_url_phone;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    /**
     * Opening and hand-over dates.
     */
    public static class BuildInfoBean {

        /**
         * Dates kept as text in whatever form the data has, with no parsing done here.
         */
        private String handing_room_time;
        private String open_time;

        public String getHanding_room_time() {
            return handing_room_time;
        }

        public String getOpen_time() {
            return open_time;
        }
    }

    /**
     * How many follow the project and whether the user does.
     */
    public static class FocusBean {

        private int num;
        /**
         * An int flag rather than a boolean, compared as a number, and it stays 0 when absent,
         * like num.
         */
        private int is_focus;

        public int getNum() {
            return num;
        }

        public int getIs_focus() {
            return is_focus;
        }
    }

    /**
     * News count and the latest item.
     */
    public static class DynamicBean {

        /**
         * count is held apart from first, which holds one item only, so count may exceed one while
         * just the latest item is present.
         */
        private int count;
        private FirstBean first;

        public int getCount() {
            return count;
        }

        public FirstBean getFirst() {
            return first;
        }

        /**
         * The latest news item.
         */
        public static class FirstBean {

            /**
             * abstract is a reserved word in Java, so Gson's SerializedName maps the JSON key
             * abstract onto the field abstractX.
             */
            @SerializedName("abstract")
            private String abstractX;
            private String url;

            public String getAbstractX() {
                return abstractX;
            }

            public String getUrl() {
                return url;
            }
        }
    }

    /**
     * One house type and how many are left.
     */
    public static class HouseTypeBean {

        private String property_area_min;
        private String house_type;
        private String house_type_name;
        private String img_url;
        /**
         * The number left is text, like the minimum area, so it must be parsed before any
         * arithmetic.
         */
        private String current_surplus;

        public String getProperty_area_min() {
            return property_area_min;
        }

        public String getHouse_type() {
            return house_type;
        }

        public String getHouse_type_name() {
            return house_type_name;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getCurrent_surplus() {
            return current_surplus;
        }
    }

    /**
     * The project's banner pictures.
     */
    public static class ProjectImgBean {

        /**
         * Each picture is wrapped in a UrlBean holding img_url rather than given as a bare string,
         * so reading a link takes two steps.
         */
        private List<UrlBean> url;

        public List<UrlBean> getUrl() {
            return url;
        }

        /**
         * One banner picture.
         */
        public static class UrlBean {

            private String img_url;

            public String getImg_url() {
                return img_url;
            }
        }
    }

    /**
     * The written analysis of the project.
     */
    public static class AnalyseBean {

        private String advantage;
        private String rim;
        private String increase_value;
        private String fetch;

        public String getAdvantage() {
            return advantage;
        }

        public String getRim() {
            return rim;
        }

        public String getIncrease_value() {
            return increase_value;
        }

        public String getFetch() {
            return fetch;
        }
    }

    /**
     * One agent of the community.
     */
    public static class AgentInfo {

        private String agent_name;
        private String company_name;
        /**
         * The deal count is text, not an int, unlike the counts in FocusBean.
         */
        private String deal_num;
        private String head_img;
        private String tel;

        public String getAgent_name() {
            return agent_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getDeal_num() {
            return deal_num;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getTel() {
            return tel;
        }
    }

    /**
     * Houses, shops and offices on offer.
     */
    public static class PropertyCountListBean {

        /**
         * Ints that stay 0 when absent, so a missing count reads the same as none on offer.
         */
        private int house_num;
        private int shop_num;
        private int office_num;

        public int getHouse_num() {
            return house_num;
        }

        public int getShop_num() {
            return shop_num;
        }

        public int getOffice_num() {
            return office_num;
        }
    }
}
