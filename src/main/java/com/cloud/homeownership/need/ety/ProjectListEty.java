package com.cloud.homeownership.need.ety;

/**
 * One project of the chosen city and district, offered while typing its name.
 */
public class ProjectListEty {

    private String project_name;
    /**
     * The id is a String here, while the house ids elsewhere are numbers.
     */
    private String project_id;

    public String getProject_name() {
        return project_name;
    }

    public String getProject_id() {
        return project_id;
    }
}
