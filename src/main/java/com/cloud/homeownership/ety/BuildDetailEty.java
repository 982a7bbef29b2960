/*
 * Holds one floor as the server returns it: the floor's number and the rooms on it. The fields
 * keep the server's upper-case key names. Every value, figures included, is a String, so any
 * arithmetic on them needs the caller to parse first. The bean has getters only, so the rest of
 * the code can read it but not change it.
 */
package com.cloud.homeownership.ety;

import java.util.List;

/**
 * One floor of a unit with its rooms, keys named as in BuildEntity.
 */
public class BuildDetailEty {

    /**
     * The floor number as text; each room also carries its own FLOORNUM.
     */
    private String FLOORNUM;
    /**
     * The list is returned as is, so it is null if the response had no rooms key.
     */
    private List<LISTBean> LIST;

    public String getFLOORNUM() {
        return FLOORNUM;
    }

    public List<LISTBean> getLIST() {
        return LIST;
    }

    /**
     * One room of the floor.
     */
    public static class LISTBean {

        /**
         * Names are kept as they stand, because they must match the response keys.
         */
        private String FJMC;
        private String DYMC;
        private String WYMC;
        private String LDMC;
        private String FLOORNUM;
        private String JZMJ;
        private String TNMJ;
        private String HXMC;
        private String JJGZ;
        private String JZDJ;
        private String FJZJ;

        public String getFJMC() {
            return FJMC;
        }

        public String getDYMC() {
            return DYMC;
        }

        public String getWYMC() {
            return WYMC;
        }

        public String getLDMC() {
            return LDMC;
        }

        public String getFLOORNUM() {
            return FLOORNUM;
        }

        public String getJZMJ() {
            return JZMJ;
        }

        public String getTNMJ() {
            return TNMJ;
        }

        public String getHXMC() {
            return HXMC;
        }

        public String getJJGZ() {
            return JJGZ;
        }

        public String getJZDJ() {
            return JZDJ;
        }

        public String getFJZJ() {
            return FJZJ;
        }
    }
}
