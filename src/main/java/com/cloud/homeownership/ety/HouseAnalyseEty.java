/*
 * Carries the free-text analysis sections of a sale or rental house, each a String behind its own
 * getter, with no setters. A section the answer leaves out stays null, so a screen showing these
 * should handle null for each section rather than assume all are filled.
 */
package com.cloud.homeownership.ety;

/**
 * The written analysis of a sale or rental house.
 */
public class HouseAnalyseEty {

    private String core_selling;
    private String decoration_standard;
    private String describe;
    private String advantage;
    private String sell_point;
    private String project_advantage;
    private String rim;
    private String fetch;
    private String increase_value;

    public String getCore_selling() {
        return core_selling;
    }

    public String getDecoration_standard() {
        return decoration_standard;
    }

    public String getDescribe() {
        return describe;
    }

    public String getAdvantage() {
        return advantage;
    }

    public String getSell_point() {
        return sell_point;
    }

    public String getProject_advantage() {
        return project_advantage;
    }

    public String getRim() {
        return rim;
    }

    public String getFetch() {
        return fetch;
    }

    public String getIncrease_value() {
        return increase_value;
    }
}
