/*
 * Stand-in for com.androidkun.xtablayout.XTabLayout (XTabLayout 1.1.x), written from this
 * project's callers: a row of text tabs with an indicator line, optionally bound to a ViewPager.
 * Its layout is the one callers reach by reflection: the first child is a LinearLayout holding one
 * view per tab, and each tab view's class declares a TextView field mTextView.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs in a horizontal strip. A tap selects a tab and tells the listeners; the selected tab's text
 * is highlighted and a line sits under it. In the default fixed mode the tabs share the width; in
 * {@link #MODE_SCROLLABLE} each tab is as wide as its text and the strip scrolls.
 */
public class XTabLayout extends HorizontalScrollView {

    public static final int MODE_SCROLLABLE = 0;
    private static final int MODE_FIXED = 1;
    private static final int SELECTED_COLOR = 0xFF1C97FF;

    private final TabStrip tabStrip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selectedTab;
    private int mode = MODE_FIXED;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;

    /**
     * Rebuilds the tabs when the bound pager's adapter changes its pages.
     */
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPagerAdapter();
        }
    };

    /**
     * Moves the indicator while the bound pager scrolls and selects the tab of the page it settles
     * on.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (position < tabs.size()) {
                moveIndicator(position, positionOffset, false);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (position < tabs.size() && selectedTab != tabs.get(position)) {
                selectTab(tabs.get(position), true);
            }
        }
    };

    public XTabLayout(Context context, AttributeSet attrs) {
        // XML attributes such as the tab mode and indicator colour are not read in this stub,
        // unlike XTabLayout, which applies them.
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public Tab newTab() {
        return new Tab();
    }

    /**
     * Appends a tab. The first tab added becomes the selected one, without telling listeners.
     */
    public void addTab(@NonNull Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        tab.view = new TabView(getContext(), tab);
        tabStrip.addView(tab.view, tabLayoutParams());
        if (selectedTab == null) {
            selectTab(tab, false);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /**
     * Moves the indicator to a tab, or between two tabs by positionOffset, without telling
     * listeners.
     *
     * @param updateSelectedText true to also make that tab the selected one: its text is
     *                           highlighted and a later tap on it counts as a reselect
     */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        moveIndicator(position, positionOffset, updateSelectedText);
        if (updateSelectedText) {
            selectedTab = tabs.get(Math.round(position + positionOffset));
        }
    }

    /**
     * @param mode {@link #MODE_SCROLLABLE}, or any other value for tabs that share the width
     */
    public void setTabMode(int mode) {
        this.mode = mode;
        setFillViewport(mode != MODE_SCROLLABLE);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setLayoutParams(tabLayoutParams());
        }
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        return mode == MODE_SCROLLABLE
                ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
    }

    /**
     * Binds the tabs to a pager: one tab per page titled by the adapter's getPageTitle, rebuilt
     * when the adapter notifies a change. Tapping a tab turns the pager, turning the pager selects
     * the tab. Calling it again drops the previous binding.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        if (pagerAdapter != null) {
            pagerAdapter.unregisterDataSetObserver(adapterObserver);
        }
        this.viewPager = viewPager;
        pagerAdapter = viewPager.getAdapter();
        pagerAdapter.registerDataSetObserver(adapterObserver);
        viewPager.addOnPageChangeListener(pageListener);
        populateFromPagerAdapter();
    }

    /**
     * Replaces the tabs with one per page and selects the pager's current page, without telling
     * listeners.
     */
    private void populateFromPagerAdapter() {
        tabs.clear();
        tabStrip.removeAllViews();
        selectedTab = null;
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            addTab(newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        int current = viewPager.getCurrentItem();
        if (current < tabs.size()) {
            selectTab(tabs.get(current), false);
        }
    }

    /**
     * Makes a tab the selected one.
     *
     * @param notify true to tell listeners: reselected if it already was, else unselected for the
     *               old tab and selected for the new one
     */
    private void selectTab(Tab tab, boolean notify) {
        Tab oldTab = selectedTab;
        selectedTab = tab;
        moveIndicator(tab.position, 0, true);
        if (!notify) {
            return;
        }
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (oldTab == tab) {
                listener.onTabReselected(tab);
            } else {
                if (oldTab != null) {
                    listener.onTabUnselected(oldTab);
                }
                listener.onTabSelected(tab);
            }
        }
    }

    /**
     * Places the indicator and scrolls the strip so that the tab is centred where possible.
     */
    private void moveIndicator(int position, float offset, boolean updateText) {
        tabStrip.indicatorPosition = position;
        tabStrip.indicatorOffset = offset;
        tabStrip.invalidate();
        if (updateText) {
            int selected = Math.round(position + offset);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setSelected(i == selected);
            }
        }
        View tabView = tabStrip.getChildAt(position);
        if (tabView != null && tabView.getWidth() > 0) {
            scrollTo(tabView.getLeft() + (int) (tabView.getWidth() * offset) + tabView.getWidth() / 2 - getWidth() / 2, 0);
        }
    }

    public interface OnTabSelectedListener {

        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /**
     * One tab: its text and its place in the row.
     */
    public static final class Tab {

        private CharSequence text;
        private int position = -1;
        private TabView view;

        public Tab setText(CharSequence text) {
            this.text = text;
            if (view != null) {
                view.mTextView.setText(text);
            }
            return this;
        }

        /**
         * @return the index of the tab in its layout, from 0
         */
        public int getPosition() {
            return position;
        }
    }

    /**
     * The view of one tab: its text centred; a tap selects the tab.
     */
    private class TabView extends LinearLayout {

        private final TextView mTextView;

        TabView(Context context, Tab tab) {
            super(context);
            setGravity(Gravity.CENTER);
            setPadding(dp(12), 0, dp(12), 0);
            mTextView = new TextView(context);
            mTextView.setText(tab.text);
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mTextView.setSingleLine();
            mTextView.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_selected}, {}}, new int[]{SELECTED_COLOR, 0xFF333333}));
            addView(mTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setOnClickListener(v -> {
                selectTab(tab, true);
                if (viewPager != null) {
                    viewPager.setCurrentItem(tab.position);
                }
            });
        }
    }

    /**
     * The row of tab views; draws the indicator line under the selected tab.
     */
    private class TabStrip extends LinearLayout {

        private final Paint paint = new Paint();
        private int indicatorPosition;
        private float indicatorOffset;

        TabStrip(Context context) {
            super(context);
            setWillNotDraw(false);
            paint.setColor(SELECTED_COLOR);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View tabView = getChildAt(indicatorPosition);
            if (tabView == null) {
                return;
            }
            float left = tabView.getLeft();
            float right = tabView.getRight();
            View nextView = getChildAt(indicatorPosition + 1);
            if (indicatorOffset > 0 && nextView != null) {
                left += (nextView.getLeft() - left) * indicatorOffset;
                right += (nextView.getRight() - right) * indicatorOffset;
            }
            canvas.drawRect(left, getHeight() - dp(2), right, getHeight(), paint);
        }
    }
}
