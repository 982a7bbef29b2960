/*
 * Groups eight parts of one detail response, each reachable only through a getter and none
 * checked, so any part may be null when the source left it out. The viewing totals sit in Take
 * while the single viewings are the Take_info list; likewise the surveying agent is in Survey and
 * the survey's records are the Survey_log list. Only those two list element types are
 * Serializable; the outer class and the other parts are not.
 */
package com.cloud.homeownership.need.ety;

import java.io.Serializable;
import java.util.List;

/**
 * A sell need after its survey: the need, viewings, the agents of the survey, the listing and the
 * deal, and the house as listed. The viewing and survey records travel to their screens, so those
 * two classes are Serializable.
 */
public class SellDetail2Ety {

    /**
     * The only part that carries the need's state code.
     */
    private Recommend recommend;
    private Take take;
    /**
     * One entry per viewing, in the order the source gave; Take holds the counts.
     */
    private List<Take_info> take_info;
    private List<Survey_log> survey_log;
    private Survey survey;
    private House house;
    private Deal deal;
    private House_info house_info;

    public Recommend getRecommend() {
        return recommend;
    }

    public Take getTake() {
        return take;
    }

    public List<Take_info> getTake_info() {
        return take_info;
    }

    public List<Survey_log> getSurvey_log() {
        return survey_log;
    }

    public Survey getSurvey() {
        return survey;
    }

    public House getHouse() {
        return house;
    }

    public Deal getDeal() {
        return deal;
    }

    public House_info getHouse_info() {
        return house_info;
    }

    /**
     * The need itself; current_state 4 means the house is sold.
     */
    public static class Recommend {

        private String code;
        private String project_name;
        private String house_info;
        /**
         * Kept as text, like every time field in this class, so any parsing is left to the caller.
         */
        private String create_time;
        /**
         * A primitive, so an absent state reads as 0; values other than 4 get no meaning in this
         * class.
         */
        private int current_state;

        public String getCode() {
            return code;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getHouse_info() {
            return house_info;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getCurrent_state() {
            return current_state;
        }
    }

    /**
     * Viewing counts (recent and total), follows and views.
     */
    public static class Take {

        /**
         * Primitive counts, so an absent count reads as 0 rather than null.
         */
        private int range_take;
        private int total_take;
        private int focus_num;
        private int view_num;

        public int getRange_take() {
            return range_take;
        }

        public int getTotal_take() {
            return total_take;
        }

        public int getFocus_num() {
            return focus_num;
        }

        public int getView_num() {
            return view_num;
        }
    }

    /**
     * One viewing: when, by which agent, at what price.
     */
    public static class Take_info implements Serializable {

        /**
         * Serializable without a declared serialVersionUID, so the id is computed from the class
         * shape and changes when fields change; its fields are all Strings, which serialize as
         * they are.
         */
        private String take_time;
        private String agent_name;
        private String price;

        public String getTake_time() {
            return take_time;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * One survey record.
     */
    public static class Survey_log implements Serializable {

        /**
         * Same rule as Take_info: all String fields and no declared serialVersionUID.
         */
        private String create_time;
        private String log_agent_name;
        private String comment;

        public String getCreate_time() {
            return create_time;
        }

        public String getLog_agent_name() {
            return log_agent_name;
        }

        public String getComment() {
            return comment;
        }
    }

    /**
     * The agent who surveyed the house.
     */
    public static class Survey {

        /**
         * Each agent part holds name, image and phone as strings; Survey also names the agent's
         * store.
         */
        private String survey_agent_name;
        private String survey_agent_img;
        private String store_name;
        private String survey_agent_tel;

        public String getSurvey_agent_name() {
            return survey_agent_name;
        }

        public String getSurvey_agent_img() {
            return survey_agent_img;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getSurvey_agent_tel() {
            return survey_agent_tel;
        }
    }

    /**
     * The agent who listed the house.
     */
    public static class House {

        private String house_agent_name;
        private String house_agent_img;
        private String house_agent_tel;

        public String getHouse_agent_name() {
            return house_agent_name;
        }

        public String getHouse_agent_img() {
            return house_agent_img;
        }

        public String getHouse_agent_tel() {
            return house_agent_tel;
        }
    }

    /**
     * The agent who closed the deal, the price and when.
     */
    public static class Deal {

        private String deal_agent_name;
        private String deal_agent_img;
        private String deal_agent_tel;
        /**
         * deal_money is text, so any arithmetic needs it parsed first.
         */
        private String deal_money;
        private String create_time;

        public String getDeal_agent_name() {
            return deal_agent_name;
        }

        public String getDeal_agent_img() {
            return deal_agent_img;
        }

        public String getDeal_agent_tel() {
            return deal_agent_tel;
        }

        public String getDeal_money() {
            return deal_money;
        }

        public String getCreate_time() {
            return create_time;
        }
    }

    /**
     * The house as listed; hide not 0 means it is hidden.
     */
    public static class House_info {

        /**
         * Integer rather than int, so a missing id stays null and must be checked before unboxing.
         */
        private Integer house_id;
        /**
         * Primitive, so an absent flag reads as 0, which means shown.
         */
        private int hide;
        private String title;
        private String property_type;
        private String describe;
        private String level;
        private String store_name;
        private String price;
        private String unit_price;
        private List<String> house_tags;
        private List<String> project_tags;
        private String img_url;
        private int type;

        /**
         * Returns the boxed value as is; assigning a null result to an int throws
         * NullPointerException.
         */
        public Integer getHouse_id() {
            return house_id;
        }

        public int getHide() {
            return hide;
        }

        public String getTitle() {
            return title;
        }

        public String getProperty_type() {
            return property_type;
        }

        public String getDescribe() {
            return describe;
        }

        public String getLevel() {
            return level;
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

        public List<String> getHouse_tags() {
            return house_tags;
        }

        public List<String> getProject_tags() {
            return project_tags;
        }

        public String getImg_url() {
            return img_url;
        }

        public int getType() {
            return type;
        }
    }
}
