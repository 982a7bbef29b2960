/*
 * Stand-in for org.jaaksi.pickerview.topbar.ITopBar of jaaksi PickerView 1.x
 * (no registry serves it). Written from this project's callers.
 */
package org.jaaksi.pickerview.topbar;

import android.view.View;
import android.widget.TextView;

/**
 * The bar above a picker's wheels: the picker shows its view and wires its cancel and confirm buttons.
 */
public interface ITopBar {

    View getTopBarView();

    View getBtnCancel();

    View getBtnConfirm();

    TextView getTitleView();
}
