/*
 * Models the full detail answer for a new-house project as one top-level object with eleven
 * fields, ten of them nested types or lists; none of them has a setter, so other code only reads
 * them. Unlike HouseBaseInfoEty, the outer class and most parts do not implement Serializable.
 * Only HouseTypeBean does, so the house type list is the one part that can be passed on through
 * Java serialization, and the rest must be handed on in memory or field by field. Any part left
 * out of the answer stays null.
 */
package com.cloud.homeownership.ety;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of a new-house project: basic info, buildings, news, house types, pictures, analysis,
 * agents and the running activity.
 */
public class NewHouseDetailEty {

    /**
     * butter_tel is the only top-level field that is plain text rather than a nested part.
     */
    private String butter_tel;
    private ProjectBasicInfoBean project_basic_info;
    private BuildInfoBean build_info;
    private FocusBean focus;
    private DynamicBean dynamic;
    private List<HouseTypeBean> house_type;
    private ProjectImgBean project_img;
    private AnalyseBean analyse;
    private List<AgentRankListBean> agent_rank_list;
    private List<ResidentAgentListBean> resident_agent_list;
    private ProjectActiveBean project_active;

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

    public List<AgentRankListBean> getAgent_rank_list() {
        return agent_rank_list;
    }

    public List<ResidentAgentListBean> getResident_agent_list() {
        return resident_agent_list;
    }

    public ProjectActiveBean getProject_active() {
        return project_active;
    }

    /**
     * Name, state, tags, price, address and position of the project, with its aerial views.
     */
    public static class ProjectBasicInfoBean {

        private String project_id;
        private String info_id;
        private String project_name;
        private String sale_state;
        private List<String> project_tags;
        /**
         * property_type is a list here, while HouseBaseInfoEty.BasicInfoBean keeps a single String
         * under the same key.
         */
        private List<String> property_type;
        private String average_price;
        private String absolute_address;
        private String developer_name;
        /**
         * The three total_float_url fields are separate addresses, so each view must be checked
         * for null on its own.
         */
        private String total_float_url;
        private String total_float_url_panorama;
        private String total_float_url_phone;
        /**
         * latitude and longitude read 0.0 when absent, the same as a real point at 0.0, 0.0.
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
         * This BuildInfoBean holds only the two dates and is a different class from
         * NewHouseBuild.BuildInfoBean, which is Serializable and has no fields, so the two are not
         * interchangeable.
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

        /**
         * is_focus is an int flag that reads 0 when absent; this FocusBean has the same fields as
         * HouseBaseInfoEty.FocusBean but is not Serializable, and neither can stand in for the
         * other.
         */
        private int num;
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
         * count and first are separate fields, so code must check first for null even when count
         * is above 0.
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
     * One house type; Serializable as the list travels to the house type screen.
     */
    public static class HouseTypeBean implements Serializable {

        /**
         * id is an int while the other fields are text, property_area_min included, so sorting by
         * area needs parsing.
         */
        private int id;
        private String property_area_min;
        private String house_type;
        private String house_type_name;
        private String sale_state;
        private String img_url;

        public int getId() {
            return id;
        }

        public String getProperty_area_min() {
            return property_area_min;
        }

        public String getHouse_type() {
            return house_type;
        }

        public String getHouse_type_name() {
            return house_type_name;
        }

        public String getSale_state() {
            return sale_state;
        }

        public String getImg_url() {
            return img_url;
        }
    }

    /**
     * The project's banner pictures.
     */
    public static class ProjectImgBean {

        /**
         * url is a list of UrlBean objects, not of strings, so each picture's address is reached
         * through getImg_url().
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

        /**
         * These four sections also appear in HouseAnalyseEty under the same names, but the two
         * classes share no type, so code written for one does not accept the other.
         */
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
     * One agent of the ranking.
     */
    public static class AgentRankListBean {

        /**
         * AgentRankListBean and ResidentAgentListBean have the same three fields but are distinct
         * types, so one list cannot be passed where the other is expected without copying.
         */
        private String head_img;
        private String name;
        private String tel;

        public String getHead_img() {
            return head_img;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }
    }

    /**
     * One agent stationed at the project.
     */
    public static class ResidentAgentListBean {

        private String head_img;
        private String name;
        private String tel;

        public String getHead_img() {
            return head_img;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }
    }

    /**
     * The project's running activity.
     */
    public static class ProjectActiveBean {

        /**
         * active_tags is a single String rather than a list, unlike the tag lists elsewhere in
         * these answers, and active_id is text.
         */
        private String active_tags;
        private String active_name;
        private String active_id;
        private String active_content;

        public String getActive_tags() {
            return active_tags;
        }

        public String getActive_name() {
            return active_name;
        }

        public String getActive_id() {
            return active_id;
        }

        public String getActive_content() {
            return active_content;
        }
    }
}
