/*
 * Builds a three-level option tree for the picker library from mutable items, in which each T1
 * holds T2 items, each T2 holds T3 items, and T3 ends the chain. The items have setters but no
 * getters of their own, so code sets each label with setStr and links the levels with setT2 and
 * setT3.
 */
package com.cloud.homeownership.ety;

import org.jaaksi.pickerview.dataset.OptionDataSet;

import java.util.List;

/**
 * The three wheels of the house type picker (rooms, halls, toilets), built in code.
 */
public class SelectHouseType {

    /**
     * A first-wheel item.
     */
    public static class T1 implements OptionDataSet {

        private String str;
        private List<T2> t2;

        @Override
        public CharSequence getCharSequence() {
            // One string is both label and value, so the chosen value is the exact text on the
            // wheel.
            return str;
        }

        @Override
        public String getValue() {
            return str;
        }

        @Override
        public List<? extends OptionDataSet> getSubs() {
            // A T1 whose list was never set returns null here, the same value T3 uses to mark the
            // last level.
            return t2;
        }

        public void setStr(String str) {
            this.str = str;
        }

        public void setT2(List<T2> t2) {
            this.t2 = t2;
        }
    }

    /**
     * A second-wheel item.
     */
    public static class T2 implements OptionDataSet {

        private String str;
        private List<T3> t3;

        @Override
        public CharSequence getCharSequence() {
            return str;
        }

        @Override
        public String getValue() {
            return str;
        }

        @Override
        public List<? extends OptionDataSet> getSubs() {
            return t3;
        }

        public void setStr(String str) {
            this.str = str;
        }

        public void setT3(List<T3> t3) {
            this.t3 = t3;
        }
    }

    /**
     * A last-wheel item.
     */
    public static class T3 implements OptionDataSet {

        private String str;

        @Override
        public CharSequence getCharSequence() {
            return str;
        }

        @Override
        public String getValue() {
            return str;
        }

        @Override
        public List<? extends OptionDataSet> getSubs() {
            return null;
        }

        public void setStr(String str) {
            this.str = str;
        }
    }
}
