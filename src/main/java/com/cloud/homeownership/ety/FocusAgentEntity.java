package com.cloud.homeownership.ety;

import java.util.List;

/**
 * One page of the agents the user follows.
 */
public class FocusAgentEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One followed agent; the list shows no field of it yet.
     */
    public static class DataBean {
    }
}
