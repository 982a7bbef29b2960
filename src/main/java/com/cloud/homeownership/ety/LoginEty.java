package com.cloud.homeownership.ety;

/**
 * Answer of a login: the user's id, the agent id the house requests send, and the profile the
 * login screen stores in UserManager.
 */
public class LoginEty {

    /**
     * All values are Strings. There are no setters, so nothing here changes them after the object
     * is built.
     */
    private String user_id;
    /**
     * Held apart from user_id. Use agent_id where the house requests need it.
     */
    private String agent_id;
    private String name;
    private String tel;
    private String head_img;

    public String getUser_id() {
        return user_id;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getHead_img() {
        return head_img;
    }
}
