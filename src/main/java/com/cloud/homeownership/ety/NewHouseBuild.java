package com.cloud.homeownership.ety;

import java.io.Serializable;
import java.util.List;

/**
 * One building of a new-house project with its units, keys named as in BuildEntity, and its
 * building info for the detail screen.
 */
public class NewHouseBuild {

    private String LDID;
    private String LDMC;
    private List<DYLISTBean> DYLIST;
    /**
     * Only build_info is Serializable. NewHouseBuild and DYLISTBean are not, so only build_info
     * can be passed on as a Serializable.
     */
    private BuildInfoBean build_info;

    public String getLDID() {
        return LDID;
    }

    public String getLDMC() {
        return LDMC;
    }

    public List<DYLISTBean> getDYLIST() {
        return DYLIST;
    }

    public BuildInfoBean getBuild_info() {
        return build_info;
    }

    /**
     * One unit of the building.
     */
    public static class DYLISTBean {

        /**
         * DYID and DYMC are Strings and stay null when not set.
         */
        private String DYID;
        private String DYMC;

        public String getDYID() {
            return DYID;
        }

        public String getDYMC() {
            return DYMC;
        }
    }

    /**
     * Building info passed on to the building detail screen.
     */
    public static class BuildInfoBean implements Serializable {
    }
}
