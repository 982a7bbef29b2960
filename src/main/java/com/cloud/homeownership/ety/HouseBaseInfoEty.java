/*
 * Models the whole detail answer for a house for sale in six parts, each holding one concern:
 * viewing counts, follow state, the house record, picture groups, sibling houses and the agent.
 * Every nested type also implements Serializable, because Java serialization of the outer object
 * walks every non-transient field and throws NotSerializableException on the first whose type does
 * not implement it. Only ImgBean.ListBean has setters, so picture metadata is the one part the
 * client changes after reading; everything else is read-only through getters.
 */
package com.cloud.homeownership.ety;

import java.io.Serializable;
import java.util.List;

/**
 * Detail of a house for sale: viewings, follow count, basic info, picture groups, other houses of
 * the project and the agent. Serializable with all its parts, as it travels to the album screen;
 * the rental detail reuses it (RentHouseDetailEty).
 */
public class HouseBaseInfoEty implements Serializable {

    /**
     * Any part the answer omits stays null, so code reading, say, getAgent_info().getTel() must
     * check the part first.
     */
    private TakeInfoBean take_info;
    private FocusBean focus;
    private BasicInfoBean basic_info;
    /**
     * The lists held in img and other, and in the nested beans, serialize only if the list class
     * itself is serializable, not just the element types.
     */
    private List<ImgBean> img;
    private List<OtherBean> other;
    private AgentInfoBean agent_info;

    public TakeInfoBean getTake_info() {
        return take_info;
    }

    public FocusBean getFocus() {
        return focus;
    }

    public BasicInfoBean getBasic_info() {
        return basic_info;
    }

    public List<ImgBean> getImg() {
        return img;
    }

    public List<OtherBean> getOther() {
        return other;
    }

    public AgentInfoBean getAgent_info() {
        return agent_info;
    }

    /**
     * Suggested price and viewing counts (recent and total).
     */
    public static class TakeInfoBean implements Serializable {

        /**
         * suggest_price is a double, while the house's own price in BasicInfoBean is a String, so
         * comparing the two needs the price parsed first; an absent value reads as 0.0.
         */
        private double suggest_price;
        /**
         * range_take and total_take read 0 when absent, so a house with no viewings looks the same
         * as one whose counts were not sent.
         */
        private int range_take;
        private int total_take;

        public double getSuggest_price() {
            return suggest_price;
        }

        public int getRange_take() {
            return range_take;
        }

        public int getTotal_take() {
            return total_take;
        }
    }

    /**
     * How many follow the house and whether the user does (1).
     */
    public static class FocusBean implements Serializable {

        /**
         * num is the follower count; is_focus is an int flag, not a boolean, with 1 meaning the
         * user follows, and an absent value reads as 0, not following.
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
     * The house itself. property_type (住宅/商铺/写字楼) decides which fields are shown; the fields from
     * deposit on belong to rentals only.
     */
    public static class BasicInfoBean implements Serializable {

        /**
         * house_id is an int while project_id is a String, so the two ids are not stored or
         * compared the same way.
         */
        private int house_id;
        private String project_id;
        private String title;
        /**
         * property_type is a single String here, unlike the List<String> of the same name in
         * NewHouseDetailEty.ProjectBasicInfoBean, so code that reads one cannot be reused for the
         * other.
         */
        private String property_type;
        private String price;
        private String house_code;
        private List<String> house_tags;
        private List<String> project_tags;
        private String project_name;
        private String project_average_price;
        private String project_total_build;
        private String project_img_url;
        /**
         * latitude and longitude are doubles that read 0.0 when absent, so the values alone cannot
         * tell a missing position from one at 0.0, 0.0.
         */
        private double latitude;
        private double longitude;
        private String house_type;
        private String permit_time;
        private String build_area;
        private String level;
        private String unit_price;
        private String decoration;
        private String floor_type;
        private String check_way;
        /**
         * pay_way is a list while check_way and most other terms are single strings; the list is
         * null, not empty, when absent.
         */
        private List<String> pay_way;
        private String property_limit;
        private String intent;
        private String urgency;
        private String check_in_time;
        private String comment;
        private String shop_type;
        private String format_tags;
        /**
         * is_rent and is_elevator are int flags, not booleans, and read 0 when absent; the doubles
         * shop_width, shop_height, office_width and office_height likewise read 0.0.
         */
        private int is_rent;
        private String rent_money;
        private String rent_over_time;
        private String right_shop;
        private String left_shop;
        private double shop_width;
        private double shop_height;
        /**
         * match_tags is the only list of objects inside BasicInfoBean, so MatchTagsBean must stay
         * Serializable for this bean to serialize.
         */
        private List<MatchTagsBean> match_tags;
        private String grade;
        private String right_office;
        private String left_office;
        private double office_width;
        private double office_height;
        /**
         * Code that reads these fields on a sale house gets whatever defaults were left: null for
         * the Strings and lists, and 0 for is_elevator.
         */
        private String deposit;
        private int is_elevator;
        private String rent_min_comment;
        private String rent_max_comment;
        private String rent_type;
        private List<String> receive_way;
        private String transfer_money;
        private String rent_free_month;
        private String work_station_hold;

        public int getHouse_id() {
            return house_id;
        }

        public String getProject_id() {
            return project_id;
        }

        public String getTitle() {
            return title;
        }

        public String getProperty_type() {
            return property_type;
        }

        public String getPrice() {
            return price;
        }

        public String getHouse_code() {
            return house_code;
        }

        public List<String> getHouse_tags() {
            return house_tags;
        }

        public List<String> getProject_tags() {
            return project_tags;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getProject_average_price() {
            return project_average_price;
        }

        public String getProject_total_build() {
            return project_total_build;
        }

        public String getProject_img_url() {
            return project_img_url;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getHouse_type() {
            return house_type;
        }

        public String getPermit_time() {
            return permit_time;
        }

        public String getBuild_area() {
            return build_area;
        }

        public String getLevel() {
            return level;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public String getDecoration() {
            return decoration;
        }

        public String getFloor_type() {
            return floor_type;
        }

        public String getCheck_way() {
            return check_way;
        }

        public List<String> getPay_way() {
            return pay_way;
        }

        public String getProperty_limit() {
            return property_limit;
        }

        public String getIntent() {
            return intent;
        }

        public String getUrgency() {
            return urgency;
        }

        public String getCheck_in_time() {
            return check_in_time;
        }

        public String getComment() {
            return comment;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getFormat_tags() {
            return format_tags;
        }

        public int getIs_rent() {
            return is_rent;
        }

        public String getRent_money() {
            return rent_money;
        }

        public String getRent_over_time() {
            return rent_over_time;
        }

        public String getRight_shop() {
            return right_shop;
        }

        public String getLeft_shop() {
            return left_shop;
        }

        public double getShop_width() {
            return shop_width;
        }

        public double getShop_height() {
            return shop_height;
        }

        public List<MatchTagsBean> getMatch_tags() {
            return match_tags;
        }

        public String getGrade() {
            return grade;
        }

        public String getRight_office() {
            return right_office;
        }

        public String getLeft_office() {
            return left_office;
        }

        public double getOffice_width() {
            return office_width;
        }

        public double getOffice_height() {
            return office_height;
        }

        public String getDeposit() {
            return deposit;
        }

        public int getIs_elevator() {
            return is_elevator;
        }

        public String getRent_min_comment() {
            return rent_min_comment;
        }

        public String getRent_max_comment() {
            return rent_max_comment;
        }

        public String getRent_type() {
            return rent_type;
        }

        public List<String> getReceive_way() {
            return receive_way;
        }

        public String getTransfer_money() {
            return transfer_money;
        }

        public String getRent_free_month() {
            return rent_free_month;
        }

        public String getWork_station_hold() {
            return work_station_hold;
        }

        /**
         * One facility of the house, with its icon.
         */
        public static class MatchTagsBean implements Serializable {

            /**
             * Either value stays null if absent, so an icon loader should allow for a missing url.
             */
            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }

    /**
     * One picture group (type is its label).
     */
    public static class ImgBean implements Serializable {

        /**
         * list keeps the pictures in the order they were read, and setting sort on an item does
         * not reorder it, so any ordering by sort is left to the caller.
         */
        private String type;
        private List<ListBean> list;

        public String getType() {
            return type;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One picture, with its 3D view if any; tag, size and sort are filled in on the client.
         */
        public static class ListBean implements Serializable {

            private String img_url;
            /**
             * img_url_3d is an address separate from img_url, and it stays null when the key is
             * absent.
             */
            private String img_url_3d;
            /**
             * tag, sort and size start as null, 0 and 0 and change only through the setters below,
             * so a reader must run after the code that fills them or it sees those defaults.
             */
            private String tag;
            private int sort;
            private int size;

            public String getImg_url() {
                return img_url;
            }

            public String getImg_url_3d() {
                return img_url_3d;
            }

            public String getTag() {
                return tag;
            }

            /**
             * setTag, setSort and setSize overwrite without checks, so a negative size or a
             * duplicate sort is stored as given.
             */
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

    /**
     * Another house of the same project.
     */
    public static class OtherBean implements Serializable {

        /**
         * build_area and price are text, and house_id has the same int type as
         * BasicInfoBean.house_id; type is an int whose meanings this class does not define, and it
         * reads 0 when absent.
         */
        private String build_area;
        private String title;
        private String price;
        private String img_url;
        private int house_id;
        private int type;

        public String getBuild_area() {
            return build_area;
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

        public int getHouse_id() {
            return house_id;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * The agent in charge of the house.
     */
    public static class AgentInfoBean implements Serializable {

        /**
         * All four agent fields are text, so tel keeps any leading zeros or separators exactly as
         * sent.
         */
        private String head_img;
        private String agent_name;
        private String company_name;
        private String tel;

        public String getHead_img() {
            return head_img;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getTel() {
            return tel;
        }
    }
}
