/*
 * Holds one buy-side detail record as a mutable object tree: a list of recommended houses, one
 * deal, one client and one recommendation. Every field is reached through a getter and setter that
 * store and return values unchanged, with no checks, copies or defaults, so unset objects and
 * lists read as null and unset numbers as 0. All nested types are non-static inner classes, so
 * each instance must be created through an enclosing object, for example outer.new Client(). The
 * recommendation branch goes deepest: Recommend holds one House, whose take_follow list holds
 * Take_follow entries, each with its own list of Lists entries.
 */
package com.cloud.homeownership.need.ety;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the default one leaves house_recommend, deal, client and
 * recommend all null until their setters are called.
 */
public class BuyValueDetailEty {

    /**
     * The getter and setter pass this list reference through unchanged, so edits a caller makes to
     * the list after setting it also show in later reads.
     */
    private List<HouseRecommend> house_recommend;

    /**
     * Holds the single deal; its house details sit one level deeper, in Deal.HouseInfo, not in the
     * house_recommend list.
     */
    private Deal deal;

    /**
     * One Client per record, kept apart from the agent details held in House and Deal.
     */
    private Client client;

    /**
     * Start of the deepest branch: Recommend holds one House, House holds the take_follow list,
     * and each Take_follow holds a list of Lists.
     */
    private Recommend recommend;

    /**
     * Returns the stored reference, or null when never set; no empty list is put in its place, so
     * loops over the result need a null check.
     */
    public List<HouseRecommend> getHouse_recommend() {
        return house_recommend;
    }

    public void setHouse_recommend(List<HouseRecommend> house_recommend) {
        this.house_recommend = house_recommend;
    }

    /**
     * Returns null until setDeal is called, so a chain such as getDeal().getHouseInfo() needs a
     * null check at both steps.
     */
    public Deal getDeal() {
        return deal;
    }

    public void setDeal(Deal deal) {
        this.deal = deal;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public Recommend getRecommend() {
        return recommend;
    }

    /**
     * Replaces the whole Recommend; the old House and its follow-up lists are no longer reachable
     * through this object.
     */
    public void setRecommend(Recommend recommend) {
        this.recommend = recommend;
    }

    /**
     * One recommended house. Being a non-static inner class, each instance keeps a hidden
     * reference to the BuyValueDetailEty it was created through, so it is built with outer.new
     * HouseRecommend(). Unlike Take_follow, which stores level, view_num and focus_num as Strings,
     * this class keeps them as ints.
     */
    public class  HouseRecommend implements Serializable {

        /**
         * house_id is an int, so an unset value reads as 0 rather than null.
         */
        private int house_id;
        private String title;
        /**
         * The price is text while unit_price beside it is an int; the two are set independently
         * and nothing here checks one against the other.
         */
        private String price;
        private int unit_price;
        private String property_type;
        private String store_name;
        /**
         * Tag lists start as null, not empty; their setters keep the caller's list object.
         */
        private List<String> house_tags;
        private List<String> project_tags;
        /**
         * An unset price_change reads as 0, so it cannot be told apart from a value explicitly set
         * to 0.
         */
        private int price_change;
        private String img_url;
        private int type;
        private int level;
        /**
         * Like type and level, hide is an int code whose values are not interpreted anywhere in
         * this class; the default is 0.
         */
        private int hide;
        private String extra_tags;
        private int view_num;
        private int focus_num;
        private String absolute_address;//绝对地址
        /**
         * Has the same name and int type as the field in Lists and is absent from Deal.HouseInfo;
         * nothing in this class ties the values together.
         */
        private int house_take_follow_id;
        /**
         * Not present in Deal.HouseInfo, which otherwise has the same fields as this class.
         */
        private int client_request;
        private String describe;


        public void setHouse_id(int house_id) {
            this.house_id = house_id;
        }

        public int getHouse_id() {
            return house_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setProperty_type(String property_type) {
            this.property_type = property_type;
        }

        public String getProperty_type() {
            return property_type;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getStore_name() {
            return store_name;
        }

        public List<String> getProject_tags() {
            return project_tags;
        }

        public void setProject_tags(List<String> project_tags) {
            this.project_tags = project_tags;
        }

        public List<String> getHouse_tags() {
            return house_tags;
        }

        public void setHouse_tags(List<String> house_tags) {
            this.house_tags = house_tags;
        }
        /**
         * Accepts any int, including negatives; there is no range check.
         */
        public void setPrice_change(int price_change) {
            this.price_change = price_change;
        }

        public int getPrice_change() {
            return price_change;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }

        public void setHide(int hide) {
            this.hide = hide;
        }

        public int getHide() {
            return hide;
        }

        public void setExtra_tags(String extra_tags) {
            this.extra_tags = extra_tags;
        }

        public String getExtra_tags() {
            return extra_tags;
        }

        /**
         * view_num and focus_num are ints here; the matching Take_follow fields take Strings, so
         * values copied across need converting.
         */
        public void setView_num(int view_num) {
            this.view_num = view_num;
        }

        public int getView_num() {
            return view_num;
        }

        public void setFocus_num(int focus_num) {
            this.focus_num = focus_num;
        }

        public int getFocus_num() {
            return focus_num;
        }

        public void setAbsolute_address(String absolute_address) {
            this.absolute_address = absolute_address;
        }

        public String getAbsolute_address() {
            return absolute_address;
        }
        public void setHouse_take_follow_id(int house_take_follow_id) {
            this.house_take_follow_id = house_take_follow_id;
        }

        public int getHouse_take_follow_id() {
            return house_take_follow_id;
        }

        public void setClient_request(int client_request) {
            this.client_request = client_request;
        }

        public int getClient_request() {
            return client_request;
        }
        public void setUnit_price(int unit_price) {
            this.unit_price = unit_price;
        }

        public int getUnit_price() {
            return unit_price;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getDescribe() {
            return describe;
        }

    }

    /**
     * Wraps exactly one House; an unset house reads as null, so code walking from Recommend to
     * House must check each level for null.
     */
    public class Recommend {
        private House house;
        public void setHouse(House house) {
            this.house = house;
        }

        public House getHouse() {
            return house;
        }

    }

    /**
     * One recommendation with its agent details and the take_follow list. Its current_state is a
     * String, while Client stores current_state as an int.
     */
    public class House {

        /**
         * recommend_id is an int here but a String in NeedBuyEty and NeedSellEty; converting
         * between them is left to callers.
         */
        private int recommend_id;
        private String agent_img;
        private String store_name;
        private String agent_name;
        private String agent_tel;
        /**
         * Times in this tree, such as accept_time, are plain strings; no format is parsed or
         * checked.
         */
        private String accept_time;
        private String current_state;
        private int take_id;

        /**
         * Each entry is one Take_follow, and each of those carries its own list of Lists entries,
         * giving a two-level nesting under House.
         */
        private List<Take_follow> take_follow;

        public void setAgent_img(String agent_img) {
            this.agent_img = agent_img;
        }

        public String getAgent_img() {
            return agent_img;
        }
        public void setRecommend_id(int recommend_id) {
            this.recommend_id = recommend_id;
        }

        public int getRecommend_id() {
            return recommend_id;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_tel(String agent_tel) {
            this.agent_tel = agent_tel;
        }

        public String getAgent_tel() {
            return agent_tel;
        }

        public void setAccept_time(String accept_time) {
            this.accept_time = accept_time;
        }

        public String getAccept_time() {
            return accept_time;
        }

        /**
         * Any string is accepted; no set of allowed states is checked.
         */
        public void setCurrent_state(String current_state) {
            this.current_state = current_state;
        }

        public String getCurrent_state() {
            return current_state;
        }

        public void setTake_id(int take_id) {
            this.take_id = take_id;
        }

        public int getTake_id() {
            return take_id;
        }

        /**
         * Stores the caller's list as given; later adds or removes on that list change what
         * getTake_follow returns.
         */
        public void setTake_follow(List<Take_follow> take_follow) {
            this.take_follow = take_follow;
        }

        public List<Take_follow> getTake_follow() {
            return take_follow;
        }

    }

    /**
     * One follow-up entry under House. It repeats most HouseRecommend fields but keeps level,
     * view_num and focus_num as Strings, and adds viewing details plus its own list of Lists; it
     * does not implement Serializable, unlike HouseRecommend and Lists.
     */
    public class Take_follow {

        private int house_id;
        private String title;
        private String price;
        private String property_type;

        private String store_name;
        private List<String> project_tags;
        private List<String> house_tags;
        private int price_change;
        private String img_url;
        private int type;
        /**
         * level is a String here but an int in HouseRecommend and Deal.HouseInfo, so the same
         * value differs in type across the tree.
         */
        private String level;
        private int hide;
        private String extra_tags;
        private int unit_price;
        /**
         * As Strings, view_num and focus_num can hold non-numeric text; nothing here parses them.
         */
        private String view_num;
        private String focus_num;

        private String attach_agent;

        /**
         * client_like, client_dislike and take_comment are free text with no length or format rule
         * here.
         */
        private String client_like;
        private String client_dislike;
        private String take_comment;
        private String house_state;
        /**
         * intent is an int code held both here and in each Lists entry; the two are set separately
         * and nothing keeps them in step.
         */
        private int intent;
        private String describe;

        /**
         * take_visit_num and take_num are separate int counters; neither is derived from the other
         * or from the size of list.
         */
        private int take_visit_num;
        private int disabled_state;
        private String house_code;
        private String finish_state;
        /**
         * first_take_time and last_take_time are plain strings, so nothing here checks that first
         * comes before last.
         */
        private String first_take_time;
        private String last_take_time;
        /**
         * last_take_follow_id is set by hand; it is not looked up from the house_take_follow_id
         * values in list.
         */
        private int last_take_follow_id;
        private int take_num;
        private String take_time;
        /**
         * Nested entries for this follow-up; null until setList is called.
         */
        private List<Lists> list;

        public void setView_num(String view_num) {
            this.view_num = view_num;
        }

        public String getView_num() {
            return view_num;
        }

        public void setFocus_num(String focus_num) {
            this.focus_num = focus_num;
        }

        public String getFocus_num() {
            return focus_num;
        }

        public void setProject_tags(List<String> project_tags) {
            this.project_tags = project_tags;
        }

        public List<String> getProject_tags() {
            return project_tags;
        }

        public void setHouse_tags(List<String> house_tags) {
            this.house_tags = house_tags;
        }

        public List<String> getHouse_tags() {
            return house_tags;
        }

        public void setIntent(int intent) {
            this.intent = intent;
        }

        public int getIntent() {
            return intent;
        }

        public void setTake_time(String take_time) {
            this.take_time = take_time;
        }

        public String getTake_time() {
            return take_time;
        }

        public void setTake_visit_num(int take_visit_num) {
            this.take_visit_num = take_visit_num;
        }

        public int getTake_visit_num() {
            return take_visit_num;
        }

        public void setClient_like(String client_like) {
            this.client_like = client_like;
        }

        public String getClient_like() {
            return client_like;
        }

        public void setClient_dislike(String client_dislike) {
            this.client_dislike = client_dislike;
        }

        public String getClient_dislike() {
            return client_dislike;
        }

        public void setTake_comment(String take_comment) {
            this.take_comment = take_comment;
        }

        public String getTake_comment() {
            return take_comment;
        }

        public void setAttach_agent(String attach_agent) {
            this.attach_agent = attach_agent;
        }

        public String getAttach_agent() {
            return attach_agent;
        }

        public void setHouse_id(int house_id) {
            this.house_id = house_id;
        }

        public int getHouse_id() {
            return house_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setProperty_type(String property_type) {
            this.property_type = property_type;
        }

        public String getProperty_type() {
            return property_type;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getStore_name() {
            return store_name;
        }


        public void setPrice_change(int price_change) {
            this.price_change = price_change;
        }

        public int getPrice_change() {
            return price_change;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLevel() {
            return level;
        }

        public void setHide(int hide) {
            this.hide = hide;
        }

        public int getHide() {
            return hide;
        }

        public void setExtra_tags(String extra_tags) {
            this.extra_tags = extra_tags;
        }

        public String getExtra_tags() {
            return extra_tags;
        }

        public void setHouse_state(String house_state) {
            this.house_state = house_state;
        }

        public String getHouse_state() {
            return house_state;
        }

        public void setHouse_code(String house_code) {
            this.house_code = house_code;
        }

        public String getHouse_code() {
            return house_code;
        }

        public void setDisabled_state(int disabled_state) {
            this.disabled_state = disabled_state;
        }

        public int getDisabled_state() {
            return disabled_state;
        }

        public void setFinish_state(String finish_state) {
            this.finish_state = finish_state;
        }

        public String getFinish_state() {
            return finish_state;
        }


        public void setFirst_take_time(String first_take_time) {
            this.first_take_time = first_take_time;
        }

        public String getFirst_take_time() {
            return first_take_time;
        }

        public void setLast_take_time(String last_take_time) {
            this.last_take_time = last_take_time;
        }

        public String getLast_take_time() {
            return last_take_time;
        }

        public void setLast_take_follow_id(int last_take_follow_id) {
            this.last_take_follow_id = last_take_follow_id;
        }

        public int getLast_take_follow_id() {
            return last_take_follow_id;
        }

        public void setTake_num(int take_num) {
            this.take_num = take_num;
        }

        public int getTake_num() {
            return take_num;
        }

        /**
         * Keeps the caller's list object as is; no copy is made.
         */
        public void setList(List<Lists> list) {
            this.list = list;
        }

        public List<Lists> getList() {
            return list;
        }

        public void setUnit_price(int unit_price) {
            this.unit_price = unit_price;
        }

        public int getUnit_price() {
            return unit_price;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getDescribe() {
            return describe;
        }
    }

    /**
     * Smallest unit of the tree: one time, price, intent and id per entry. Like the other nested
     * types it is an inner class of BuyValueDetailEty, so it is built through a BuyValueDetailEty
     * instance, not through the Take_follow that holds it in its list.
     */
    public class Lists implements Serializable {
        private String time;
        /**
         * price is text here too; nothing compares it with the owning Take_follow's price.
         */
        private String price;
        private int intent;
        private int house_take_follow_id;

        public void setIntent(int intent) {
            this.intent = intent;
        }

        public int getIntent() {
            return intent;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTime() {
            return time;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setHouse_take_follow_id(int house_take_follow_id) {
            this.house_take_follow_id = house_take_follow_id;
        }

        public int getHouse_take_follow_id() {
            return house_take_follow_id;
        }

    }

    /**
     * The client's requirement. need_type, property_type and current_state are int codes, while
     * HouseRecommend and Take_follow keep property_type as text; price and area stay text.
     */
    public class Client {
        private String code;
        private int need_type;
        private int property_type;
        private String address;
        /**
         * price and area are single strings, whereas NeedBuyEty splits its bounds into min and max
         * fields.
         */
        private String price;
        private String area;
        private String comment;
        private int current_state;


        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getNeed_type() {
            return need_type;
        }

        public void setNeed_type(int need_type) {
            this.need_type = need_type;
        }

        public int getProperty_type() {
            return property_type;
        }

        public void setProperty_type(int property_type) {
            this.property_type = property_type;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
        /**
         * Any int is accepted; it is not tied to House.current_state, which is a String.
         */
        public void setCurrent_state(int current_state) {
            this.current_state = current_state;
        }

        public int getCurrent_state() {
            return current_state;
        }

    }

    /**
     * Closing record with agent details and one HouseInfo. Because HouseInfo is nested inside
     * Deal, building one takes two steps: outer.new Deal(), then deal.new HouseInfo().
     */
    public class Deal {
        /**
         * deal_money is text; no currency or number format is enforced.
         */
        private String deal_money;

        private String company_name;
        private String agent_name;
        private String agent_tel;
        /**
         * agent_sex is an int code; an unset value reads as 0.
         */
        private int agent_sex;
        private String agent_img;
        /**
         * house_id here and the house_id inside houseInfo are set separately; nothing keeps them
         * equal.
         */
        private int house_id;

        private HouseInfo houseInfo;

        private String create_time;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_tel(String agent_tel) {
            this.agent_tel = agent_tel;
        }

        public String getAgent_tel() {
            return agent_tel;
        }

        public void setAgent_sex(int agent_sex) {
            this.agent_sex = agent_sex;
        }

        public int getAgent_sex() {
            return agent_sex;
        }

        public void setAgent_img(String agent_img) {
            this.agent_img = agent_img;
        }

        public String getAgent_img() {
            return agent_img;
        }

        public void setDeal_money(String deal_money) {
            this.deal_money = deal_money;
        }

        public String getDeal_money() {
            return deal_money;
        }

        public void setHouse_id(int house_id) {
            this.house_id = house_id;
        }

        public int getHouse_id() {
            return house_id;
        }
        /**
         * Stores the given HouseInfo as is; any HouseInfo instance is accepted, including one
         * created through a different Deal.
         */
        public void setHouseInfo(HouseInfo houseInfo) {
            this.houseInfo = houseInfo;
        }

        public HouseInfo getHouseInfo() {
            return houseInfo;
        }




        /**
         * Holds the same fields as HouseRecommend except house_take_follow_id and client_request,
         * with level, view_num and focus_num as ints. Each instance keeps a hidden reference to
         * the Deal it was created through.
         */
        public class HouseInfo {
            private int house_id;
            private String title;
            private String price;
            private String property_type;

            private String store_name;
            private List<String> project_tags;
            private List<String> house_tags;
            private int price_change;
            private String img_url;
            private int type;
            private int level;
            private int hide;
            private String extra_tags;
            /**
             * unit_price is an int while price above is text; nothing checks that they agree.
             */
            private int unit_price;
            private int view_num;
            private int focus_num;
            private String absolute_address;//绝对地址
            private String describe;

            public void setHouse_id(int house_id) {
                this.house_id = house_id;
            }

            public int getHouse_id() {
                return house_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle() {
                return title;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPrice() {
                return price;
            }

            public void setProperty_type(String property_type) {
                this.property_type = property_type;
            }

            public String getProperty_type() {
                return property_type;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setProject_tags(List<String> project_tags) {
                this.project_tags = project_tags;
            }

            public List<String> getProject_tags() {
                return project_tags;
            }

            public void setHouse_tags(List<String> house_tags) {
                this.house_tags = house_tags;
            }

            public List<String> getHouse_tags() {
                return house_tags;
            }

            public void setPrice_change(int price_change) {
                this.price_change = price_change;
            }

            public int getPrice_change() {
                return price_change;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getType() {
                return type;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getLevel() {
                return level;
            }

            public void setHide(int hide) {
                this.hide = hide;
            }

            public int getHide() {
                return hide;
            }

            public void setExtra_tags(String extra_tags) {
                this.extra_tags = extra_tags;
            }

            public String getExtra_tags() {
                return extra_tags;
            }

            public void setView_num(int view_num) {
                this.view_num = view_num;
            }

            public int getView_num() {
                return view_num;
            }

            public void setFocus_num(int focus_num) {
                this.focus_num = focus_num;
            }

            public int getFocus_num() {
                return focus_num;
            }

            public void setAbsolute_address(String absolute_address) {
                this.absolute_address = absolute_address;
            }

            public String getAbsolute_address() {
                return absolute_address;
            }

            public void setUnit_price(int unit_price) {
                this.unit_price = unit_price;
            }

            public int getUnit_price() {
                return unit_price;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getDescribe() {
                return describe;
            }



        }

    }
}
