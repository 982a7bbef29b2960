/*
 * Stand-in for org.jaaksi.pickerview.dataset.OptionDataSet of jaaksi PickerView 1.x
 * (no registry serves it). Written from this project's callers.
 */
package org.jaaksi.pickerview.dataset;

import java.util.List;

/**
 * One option of an {@link org.jaaksi.pickerview.picker.OptionPicker} wheel; its children fill the next wheel.
 */
public interface OptionDataSet {

    /**
     * @return the text shown on the wheel
     */
    CharSequence getCharSequence();

    /**
     * @return the value of this option
     */
    String getValue();

    /**
     * @return the options of the next level, or null when there is none
     */
    List<? extends OptionDataSet> getSubs();
}
