/*
 * Stand-in for org.jaaksi.pickerview.picker.OptionPicker of jaaksi PickerView 1.x
 * (no registry serves it). Written from this project's callers.
 */
package org.jaaksi.pickerview.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.topbar.ITopBar;
import org.jaaksi.pickerview.widget.PickerView;

import java.util.List;

/**
 * Bottom dialog with the top bar over one wheel per level. Each wheel lists the
 * {@link OptionDataSet#getSubs()} of the option selected on the wheel before it. Confirm reports
 * the selected positions and options and closes the dialog; cancel only closes it.
 */
public class OptionPicker extends BasePicker {

    private final Context mContext;
    private final PickerView[] mWheels;
    private final OnOptionSelectListener mListener;
    private ITopBar mTopBar;
    private Dialog mDialog;

    private OptionPicker(Context context, int hierarchy, OnOptionSelectListener listener, Interceptor interceptor) {
        mContext = context;
        mListener = listener;
        mWheels = new PickerView[hierarchy];
        for (int i = 0; i < hierarchy; i++) {
            final int level = i;
            mWheels[i] = new PickerView(context);
            mWheels[i].setOnSelectedListener((pickerView, position) -> cascade(level));
            if (interceptor != null) {
                interceptor.intercept(mWheels[i]);
            }
        }
    }

    public void setTopBar(ITopBar topBar) {
        mTopBar = topBar;
    }

    public ITopBar getTopBar() {
        return mTopBar;
    }

    /**
     * Sets the options of the first wheel; the first option of each wheel is selected.
     */
    public void setDataWithValues(List<? extends OptionDataSet> options) {
        mWheels[0].setItems(options);
        cascade(0);
    }

    /**
     * Refills the wheels after the given level from the selection on that level.
     */
    private void cascade(int level) {
        for (int i = level + 1; i < mWheels.length; i++) {
            OptionDataSet parent = mWheels[i - 1].getSelectedItem();
            mWheels[i].setItems(parent == null ? null : parent.getSubs());
        }
    }

    public void show() {
        if (mDialog == null) {
            mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            if (mTopBar != null) {
                root.addView(mTopBar.getTopBarView());
                mTopBar.getBtnCancel().setOnClickListener(v -> mDialog.dismiss());
                mTopBar.getBtnConfirm().setOnClickListener(v -> {
                    int[] positions = new int[mWheels.length];
                    OptionDataSet[] options = new OptionDataSet[mWheels.length];
                    for (int i = 0; i < mWheels.length; i++) {
                        positions[i] = mWheels[i].getSelectedPosition();
                        options[i] = mWheels[i].getSelectedItem();
                    }
                    mListener.onOptionSelect(this, positions, options);
                    mDialog.dismiss();
                });
            }
            LinearLayout wheels = new LinearLayout(mContext);
            for (PickerView wheel : mWheels) {
                wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            root.addView(wheels);
            mDialog.setContentView(root);
            Window window = mDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mDialog.show();
    }

    /**
     * Receives the selection on confirm; a level with no options gives -1 and null.
     */
    public interface OnOptionSelectListener {
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }

    /**
     * Builds an {@link OptionPicker}.
     */
    public static class Builder {

        private final Context context;
        private final int hierarchy;
        private final OnOptionSelectListener listener;
        private Interceptor interceptor;

        /**
         * @param hierarchy number of levels (wheels)
         */
        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            this.context = context;
            this.hierarchy = hierarchy;
            this.listener = listener;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public OptionPicker create() {
            return new OptionPicker(context, hierarchy, listener, interceptor);
        }
    }
}
