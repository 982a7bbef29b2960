/*
 * Row view with an icon and a text on each side, inflated from layout_info_custom into this
 * RelativeLayout. The constructors chain to the three-argument one, which finds the child views
 * and then applies XML attributes to them. A click anywhere on the row is forwarded to an optional
 * OnItemClickListener. Public setters change the texts, the left icon and its size after creation,
 * and getIvLeft exposes the left icon itself.
 */
package com.cloud.homeownership.utils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.cloud.homeownership.R;

public class CustomInfoView extends RelativeLayout {
    private ImageView ivLeft;
    private TextView tvLeft;
    private ImageView ivRight;
    private TextView tvRight;
    private OnItemClickListener onItemClickListener;

    /**
     * Read at click time, so the listener can be set or replaced at any point after construction.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CustomInfoView(Context context) {
        this(context, null);
    }

    public CustomInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs first because initAttrs writes into the child views; before inflation those fields
        // are null and would throw NullPointerException.
        initView(context);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomInfoView);
        if (typedArray != null) {
            // 左侧：图标、文字、颜色、字号
            ivLeft.setImageResource(typedArray.getResourceId(R.styleable.CustomInfoView_civ_left_icon, 0));
            // Missing attributes fall back to icon id 0, which shows no image, no text, a size of
            // 12 read as a plain integer and applied in sp, and color_737373.
            tvLeft.setText(typedArray.getString(R.styleable.CustomInfoView_civ_left_text));
            tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, typedArray.getInteger(R.styleable.CustomInfoView_civ_left_text_size, 12));
            tvLeft.setTextColor(typedArray.getColor(R.styleable.CustomInfoView_civ_left_text_color, ActivityCompat.getColor(context, R.color.color_737373)));

            // 右侧：图标、文字、颜色、字号
            ivRight.setImageResource(typedArray.getResourceId(R.styleable.CustomInfoView_civ_right_icon, 0));
            tvRight.setText(typedArray.getString(R.styleable.CustomInfoView_civ_right_text));
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, typedArray.getInteger(R.styleable.CustomInfoView_civ_right_text_size, 12));
            tvRight.setTextColor(typedArray.getColor(R.styleable.CustomInfoView_civ_right_text_color, ActivityCompat.getColor(context, R.color.color_737373)));
        }
        // Returns the TypedArray to the framework pool; it must not be read after this.
        typedArray.recycle();
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot true adds the layout's views as children of this view, and the returned
        // view is this view, so the lookups below search its own children.
        View view = inflater.inflate(R.layout.layout_info_custom, this, true);
        ivLeft = view.findViewById(R.id.iv_left);
        tvLeft = view.findViewById(R.id.tv_left);

        ivRight = view.findViewById(R.id.iv_right);
        tvRight = view.findViewById(R.id.tv_right);

        // One listener covers the whole row; with no OnItemClickListener set, a click does
        // nothing.
        setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick();
            }
        });

    }

    public void setLeftText(String text) {
        tvLeft.setText(text);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    public void setLeftImageRes(int leftImageRes) {
        ivLeft.setImageResource(leftImageRes);
    }

    /**
     * Width and height are in pixels and replace whatever the layout file set for the left icon.
     */
    public void setIvLeftSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = ivLeft.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        ivLeft.setLayoutParams(layoutParams);
    }

    /**
     * Gives callers the left ImageView for changes the setters above don't cover.
     */
    public ImageView getIvLeft() {
        return ivLeft;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}
