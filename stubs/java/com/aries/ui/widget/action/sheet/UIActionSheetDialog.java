/*
 * Stand-in for com.aries.ui.widget.action.sheet.UIActionSheetDialog of AriesHoo UIWidget 3.x
 * (no registry serves it). Written from this project's callers.
 */
package com.aries.ui.widget.action.sheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * Bottom sheet with a list of items (under an optional title) and a separate cancel button.
 * Tapping an item reports its index and closes the sheet.
 */
public class UIActionSheetDialog extends Dialog {

    public UIActionSheetDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Sets how much the screen behind is dimmed (0 to 1).
     */
    public UIActionSheetDialog setDimAmount(float amount) {
        getWindow().setDimAmount(amount);
        return this;
    }

    /**
     * Sets the alpha of the sheet's window (0 to 1).
     */
    public UIActionSheetDialog setAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
        return this;
    }

    /**
     * Tap on an item; position is its index in the items.
     */
    public interface OnItemClickListener {
        void onClick(UIActionSheetDialog dialog, View itemView, int position);
    }

    /**
     * Builds a list sheet.
     */
    public static class ListSheetBuilder {

        private final Context context;
        private CharSequence[] items = new CharSequence[0];
        private int itemsTextColor = Color.BLACK;
        private CharSequence title;
        private CharSequence cancel;
        private int itemsMinHeight;
        private int cancelMarginTop;
        private int cancelTextColor = Color.BLACK;
        private OnItemClickListener listener;

        public ListSheetBuilder(Context context) {
            this.context = context;
        }

        public ListSheetBuilder addItems(CharSequence[] items) {
            this.items = items;
            return this;
        }

        public ListSheetBuilder setItemsTextColorResource(@ColorRes int res) {
            itemsTextColor = ContextCompat.getColor(context, res);
            return this;
        }

        public ListSheetBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public ListSheetBuilder setCancel(@StringRes int res) {
            cancel = context.getText(res);
            return this;
        }

        public ListSheetBuilder setItemsMinHeight(int px) {
            itemsMinHeight = px;
            return this;
        }

        public ListSheetBuilder setCancelMarginTop(int px) {
            cancelMarginTop = px;
            return this;
        }

        public ListSheetBuilder setCancelTextColorResource(@ColorRes int res) {
            cancelTextColor = ContextCompat.getColor(context, res);
            return this;
        }

        public ListSheetBuilder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * @return the sheet, not shown yet
         */
        public UIActionSheetDialog create() {
            final UIActionSheetDialog dialog = new UIActionSheetDialog(context);
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (8 * density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);

            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackground(card(density));
            if (title != null) {
                TextView titleView = row(title, Color.GRAY, 13, (int) (36 * density));
                list.addView(titleView);
            }
            for (int i = 0; i < items.length; i++) {
                if (list.getChildCount() > 0) {
                    View line = new View(context);
                    line.setBackgroundColor(0xFFE5E5E5);
                    list.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                final int position = i;
                TextView item = row(items[i], itemsTextColor, 16, itemsMinHeight);
                item.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(dialog, v, position);
                    }
                    dialog.dismiss();
                });
                list.addView(item);
            }
            root.addView(list);

            if (cancel != null) {
                TextView cancelView = row(cancel, cancelTextColor, 16, itemsMinHeight);
                cancelView.setBackground(card(density));
                cancelView.setOnClickListener(v -> dialog.dismiss());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = cancelMarginTop;
                root.addView(cancelView, params);
            }

            dialog.setContentView(root);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            return dialog;
        }

        private TextView row(CharSequence text, int color, int sp, int minHeight) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(color);
            view.setTextSize(sp);
            view.setGravity(Gravity.CENTER);
            view.setMinHeight(minHeight);
            return view;
        }

        private GradientDrawable card(float density) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.WHITE);
            drawable.setCornerRadius(8 * density);
            return drawable;
        }
    }
}
