/*
 * Orders OpenCity items by their letters string. "#" sorts before everything, "@" sorts after
 * everything, and all other values use String.compareTo.
 */
package com.cloud.homeownership.utils;

import com.cloud.homeownership.ety.OpenCity;

import java.util.Comparator;

public class PinyinComparator implements Comparator<OpenCity> {

    @Override
    public int compare(OpenCity o1, OpenCity o2) {
        // Equal letters return 0 before the special cases are checked, so two "#" items or two "@"
        // items compare as equal.
        if(o1.getLetters().equals(o2.getLetters())){
            return 0;
        }else if(o1.getLetters().equals("@")
                || o2.getLetters().equals("#")){
            return 1;
        }else if(o1.getLetters().equals("#")
                || o2.getLetters().equals("@")){
            return -1;
        }else{
            return o1.getLetters().compareTo(o2.getLetters());
        }
    }

}
