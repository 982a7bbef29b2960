/*
 * Plain bean for a two-level result: a total kept as a String and a list of RowsBean, each holding
 * three String fields and its own list of DYLISTBean with three more String fields. It has only
 * getters and setters and no logic. BuildInfoModel.getBuildList hands back lists of it wrapped in
 * BaseResponse.
 */
package com.cloud.homeownership.ety;

import java.util.List;

/**
 * <p>Description:小区楼栋信息和单元信息</p>
 */
public class BuildEntity {

    /**
     * Stored as a String rather than a number, so callers that need a count must parse it.
     */
    private String total;

    /**
     * Null until setRows is called, because nothing initialises it; the getter returns the same
     * list reference it holds.
     */
    private List<RowsBean> rows;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so it can be created without an outer BuildEntity; the getter and setter
     * names keep the fields' upper-case spelling.
     */
    public static class RowsBean {
        private String LDID;
        private String LDBM;
        private String LDMC;

        /**
         * Second level of nesting; null until setDYLIST is called.
         */
        private List<DYLISTBean> DYLIST;

        public String getLDID() {
            return LDID;
        }

        public void setLDID(String LDID) {
            this.LDID = LDID;
        }

        public String getLDBM() {
            return LDBM;
        }

        public void setLDBM(String LDBM) {
            this.LDBM = LDBM;
        }

        public String getLDMC() {
            return LDMC;
        }

        public void setLDMC(String LDMC) {
            this.LDMC = LDMC;
        }

        public List<DYLISTBean> getDYLIST() {
            return DYLIST;
        }

        public void setDYLIST(List<DYLISTBean> DYLIST) {
            this.DYLIST = DYLIST;
        }

        /**
         * Innermost level: only three Strings and no further lists.
         */
        public static class DYLISTBean {
            private String DYID;
            private String DYBM;
            private String DYMC;

            public String getDYID() {
                return DYID;
            }

            public void setDYID(String DYID) {
                this.DYID = DYID;
            }

            public String getDYBM() {
                return DYBM;
            }

            public void setDYBM(String DYBM) {
                this.DYBM = DYBM;
            }

            public String getDYMC() {
                return DYMC;
            }

            public void setDYMC(String DYMC) {
                this.DYMC = DYMC;
            }
        }
    }
}
