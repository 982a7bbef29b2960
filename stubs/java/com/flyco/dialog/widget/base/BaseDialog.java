/*
 * Stand-in for com.flyco.dialog.widget.base.BaseDialog of FlycoDialog 1.3.x
 * (no registry serves it). Written from this project's callers.
 */
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog without a title on a transparent, dimmed window. Its content comes from
 * {@link #onCreateView()} when the dialog is created; {@link #setUiBeforShow()} runs each time
 * before it shows, then the width is set to widthScale times the screen width.
 */
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {

    private float mWidthScale = 1f;

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * @return the content view of the dialog
     */
    public abstract View onCreateView();

    /**
     * Fills the content; called before each show.
     */
    public abstract void setUiBeforShow();

    /**
     * Sets the width of the dialog as a part of the screen width.
     */
    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return (T) this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(onCreateView());
    }

    /**
     * No show animation plays here, unlike FlycoDialog's BaseDialog.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * mWidthScale);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
