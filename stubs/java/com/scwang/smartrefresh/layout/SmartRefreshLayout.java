/*
 * Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout of SmartRefreshLayout 1.1.x
 * (no registry serves the 1.x package). Written from this project's callers.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh layout around one content view. Children from XML: one child is the content;
 * with two or more, the first is the header (kept above the content, shown while pulled or
 * refreshing), the second the content and a third the footer (kept below the content).
 * <p>
 * Pulling down past the threshold while the content is at its top starts a refresh; pulling up
 * while it is at its end starts a load-more (once a load-more listener is set and while there is
 * more data). The layout stays in that state until finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private View mHeader;
    private View mContent;
    private View mFooter;
    private final int mTouchSlop;
    private final int mThreshold;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mEnableLoadMore;
    private boolean mNoMoreData;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private float mDownY;
    private float mPullStartY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int mPulling;
    private int mOffset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int count = getChildCount();
        if (count == 1) {
            // With a single child no header or footer shows; the library would add its default
            // header and footer instead.
            mContent = getChildAt(0);
        } else if (count > 1) {
            mHeader = getChildAt(0);
            mContent = getChildAt(1);
            mFooter = count > 2 ? getChildAt(2) : null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int width = 0;
        int height = 0;
        if (mContent != null) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            width = mContent.getMeasuredWidth();
            height = mContent.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width + padH, widthMeasureSpec), resolveSize(height + padV, heightMeasureSpec));
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (mContent != null) {
            mContent.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - padH, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - padV, MeasureSpec.EXACTLY));
        }
        if (mHeader != null) {
            measureChild(mHeader, widthMeasureSpec, unspecified);
        }
        if (mFooter != null) {
            measureChild(mFooter, widthMeasureSpec, unspecified);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = top;
        if (mContent != null) {
            bottom = top + mContent.getMeasuredHeight();
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), bottom);
        }
        if (mHeader != null) {
            mHeader.layout(left, top - mHeader.getMeasuredHeight(), left + mHeader.getMeasuredWidth(), top);
        }
        if (mFooter != null) {
            mFooter.layout(left, bottom, left + mFooter.getMeasuredWidth(), bottom + mFooter.getMeasuredHeight());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = y;
                mPulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPulling == 0 && !mRefreshing && !mLoading && mContent != null) {
                    float dy = y - mDownY;
                    if (dy > mTouchSlop && !mContent.canScrollVertically(-1)) {
                        mPulling = 1;
                    } else if (dy < -mTouchSlop && canLoadMore() && !mContent.canScrollVertically(1)) {
                        mPulling = -1;
                    }
                    if (mPulling != 0) {
                        mPullStartY = y;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (mPulling != 0) {
                    int offset = (int) ((y - mPullStartY) / 2);
                    setOffset(mPulling > 0 ? Math.max(0, offset) : Math.min(0, offset));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling != 0) {
                    int pulling = mPulling;
                    mPulling = 0;
                    if (pulling > 0 && mOffset >= refreshHeight()) {
                        startRefresh();
                    } else if (pulling < 0 && -mOffset >= mThreshold) {
                        startLoadMore();
                    } else {
                        setOffset(0);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData;
    }

    private int refreshHeight() {
        return mHeader != null && mHeader.getMeasuredHeight() > 0 ? mHeader.getMeasuredHeight() : mThreshold;
    }

    /**
     * Moves the header, content and footer down (positive) or up (negative).
     */
    private void setOffset(int offset) {
        // The move is immediate, whereas the library animates the header and content into place.
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    private void startRefresh() {
        mRefreshing = true;
        setOffset(refreshHeight());
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mLoading = true;
        setOffset(mFooter != null ? -mFooter.getMeasuredHeight() : 0);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    /**
     * Starts a refresh as if pulled: the refresh listener is called from a posted task, so a
     * listener set right after this call still gets it.
     *
     * @return true
     */
    public boolean autoRefresh() {
        post(() -> {
            if (!mRefreshing && !mLoading) {
                startRefresh();
            }
        });
        return true;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /**
     * Sets the load-more listener and enables load-more.
     */
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = true;
        return this;
    }

    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * Ends the refresh and hides the header.
     */
    public RefreshLayout finishRefresh(boolean success) {
        mRefreshing = false;
        if (!mLoading) {
            setOffset(0);
        }
        return this;
    }

    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    /**
     * Ends the load-more and brings the content back.
     */
    public RefreshLayout finishLoadMore(boolean success) {
        mLoading = false;
        if (!mRefreshing) {
            setOffset(0);
        }
        return this;
    }

    /**
     * Ends the load-more and stops further load-more until {@link #setNoMoreData(boolean)} clears it.
     */
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        mNoMoreData = true;
        return this;
    }

    /**
     * Sets or clears the no-more-data state; while set, pulling up loads nothing.
     */
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }
}
