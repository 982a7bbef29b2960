package com.cloud.homeownership.ety;

import java.util.List;

/**
 * One page of what the user follows.
 */
public class UserFocusBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One followed item; the list shows no field of it yet.
     */
    public static class DataBean {
    }
}
