/*
 * Stand-in for org.jaaksi.pickerview.picker.BasePicker of jaaksi PickerView 1.x
 * (no registry serves it). Written from this project's callers.
 */
package org.jaaksi.pickerview.picker;

import org.jaaksi.pickerview.widget.PickerView;

/**
 * Base of the pickers.
 */
public abstract class BasePicker {

    /**
     * Styles each wheel once, before the picker is shown.
     */
    public interface Interceptor {
        void intercept(PickerView pickerView);
    }
}
