package com.cloud.homeownership.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cloud.homeownership.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens. onCreate sets the content (inside the title bar unless
 * showTitleBar() is false), binds the views, creates the presenter and attaches the model and
 * this view to it, then calls initData. The presenter's view is destroyed with the screen.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Defaults to the concrete class's simple name, so each screen logs under its own name.
     */
    protected String TAG = getClass().getSimpleName();
    protected P mPresenter;
    protected Activity mContext;

    private Unbinder unbinder;
    private TextView tvTitle;
    private TextView tvMore;
    private ImageView ivMore;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (showTitleBar()) {
            setContentView(R.layout.activity_base);
            // Attaching into bar_content puts the screen's layout inside the title-bar layout, so
            // the bar's views and the content's views are found in one tree.
            getLayoutInflater().inflate(initView(), findViewById(R.id.bar_content), true);
            tvTitle = findViewById(R.id.bar_title);
            tvMore = findViewById(R.id.bar_more_tv);
            ivMore = findViewById(R.id.bar_more_iv);
            findViewById(R.id.bar_back).setOnClickListener(v -> finish());
        } else {
            setContentView(initView());
        }
        // Binding comes after the content is set, so the bound views exist in either layout.
        unbinder = ButterKnife.bind(this);
        // The presenter is attached after binding and before initData, so initData can use both
        // the views and the presenter.
        createPresenter();
        if (mPresenter != null) {
            // createModel() runs only when a presenter was created.
            mPresenter.attachView(createModel(), this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The presenter's view is destroyed before the views are unbound.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
        unbinder.unbind();
    }

    /**
     * The layout id of the screen's content.
     */
    protected abstract int initView();

    protected abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Sets mPresenter; a screen without a presenter leaves it null.
     */
    protected void createPresenter() {
    }

    protected abstract BaseModel createModel();

    /**
     * False for screens that draw their own title.
     */
    public boolean showTitleBar() {
        return true;
    }

    /**
     * Shows the title in the title bar; does nothing on a screen without one.
     */
    public void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * These six touch the title bar with no null check, so call them only on screens where
     * showTitleBar() is true.
     */
    public void seTvtMoreVisibity(boolean visible) {
        tvMore.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTvMoreText(String text) {
        tvMore.setText(text);
    }

    public void setTvMoreOnClickLister(View.OnClickListener listener) {
        tvMore.setOnClickListener(listener);
    }

    public void setMoreVisibity(boolean visible) {
        ivMore.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setMoreImageResource(@DrawableRes int resId) {
        ivMore.setImageResource(resId);
    }

    public void setMoreOnClickLister(View.OnClickListener listener) {
        ivMore.setOnClickListener(listener);
    }
}
