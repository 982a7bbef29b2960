package com.cloud.homeownership.ety;

import java.util.List;

/**
 * One page of the agents the user follows.
 */
public class FocusAgentEntity {

    /**
     * Only data is held here. Unlike the other paged lists there is no last_page, so paging cannot
     * stop on a page number from this class.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One followed agent, with the fields of a project's agent.
     */
    public static class DataBean extends ProjectEty.AgentInfo {
    }
}
