/*
 * Stand-in for com.youth.banner.Banner (youth Banner 1.4.x), written from this project's callers:
 * a looping ViewPager of images that an ImageLoader fills, with an optional "i/N" number
 * indicator, auto-play, a page listener and a click listener.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel. The setters only store settings; {@link #start()} builds the pages. With n
 * images the pager holds n + 2 pages: the last image, the n images, then the first image again,
 * so swiping wraps around. Pager item i shows image {@link #toRealPosition(int)}; image k is item
 * k + 1. Listeners get image indexes, not pager items.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    private final ViewPager viewPager;
    private final TextView numIndicator;
    private final List<ImageView> pages = new ArrayList<>();
    private List<?> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private int bannerStyle;
    private boolean autoPlay = true;
    private int delayTime = 2000;
    private OnBannerListener onBannerListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    /**
     * Turns to the next page and schedules itself again.
     */
    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.addOnPageChangeListener(this);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        numIndicator = new TextView(context);
        numIndicator.setTextColor(Color.WHITE);
        numIndicator.setBackgroundColor(0x66000000);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        numIndicator.setPadding(padding * 2, padding / 2, padding * 2, padding / 2);
        numIndicator.setVisibility(GONE);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        params.setMargins(padding, padding, padding, padding);
        addView(numIndicator, params);
    }

    /**
     * @param bannerStyle {@link BannerConfig#NUM_INDICATOR} shows "i/N"; other values show no
     *                    indicator
     */
    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * @param images the items to show, each handed to the image loader as is
     */
    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    /**
     * @param transformer a page transformer class with a public no-arg constructor, such as
     *                    {@link Transformer#DepthPage}
     */
    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /**
     * @param delayTime milliseconds between two auto-play turns
     */
    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /**
     * @param gravity {@link BannerConfig#CENTER} centres the indicator; otherwise it sits at the
     *                bottom right
     */
    public Banner setIndicatorGravity(int gravity) {
        LayoutParams params = (LayoutParams) numIndicator.getLayoutParams();
        params.gravity = Gravity.BOTTOM | (gravity == BannerConfig.CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.END);
        numIndicator.setLayoutParams(params);
        return this;
    }

    /**
     * Builds the pages from the stored settings, shows the first image and starts auto-play if it
     * is on. Call it after the setters, and again after changing them.
     */
    public Banner start() {
        int count = images.size();
        pages.clear();
        for (int i = 0; count > 0 && i < count + 2; i++) {
            final int realPosition = toRealPosition(i);
            ImageView page = imageLoader.createImageView(getContext());
            imageLoader.displayImage(getContext(), images.get(realPosition), page);
            // The listener is read at tap time, so one set after start() still works.
            page.setOnClickListener(v -> {
                if (onBannerListener != null) {
                    onBannerListener.OnBannerClick(realPosition);
                }
            });
            pages.add(page);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        numIndicator.setVisibility(bannerStyle == BannerConfig.NUM_INDICATOR && count > 0 ? VISIBLE : GONE);
        numIndicator.setText(count > 0 ? "1/" + count : "");
        if (count > 0) {
            viewPager.setCurrentItem(1, false);
        }
        startAutoPlay();
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.onBannerListener = listener;
        return this;
    }

    /**
     * @param listener told about page changes with image indexes (from 0), not pager items
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    /**
     * (Re)starts the auto-play timer if auto-play is on; harmless before {@link #start()}.
     */
    public void startAutoPlay() {
        // Touch does not pause auto-play in this stub. youth Banner stops it when a finger goes
        // down and restarts it on release.
        removeCallbacks(autoPlayTask);
        if (autoPlay) {
            postDelayed(autoPlayTask, delayTime);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(autoPlayTask);
    }

    /**
     * Shows a pager item.
     *
     * @param item pager item: image k is item k + 1
     */
    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    /**
     * Maps a pager item to the index of the image it shows: item 0 is the last image, item n + 1
     * the first.
     */
    public int toRealPosition(int position) {
        int count = images.size();
        if (count == 0) {
            return 0;
        }
        int realPosition = (position - 1) % count;
        return realPosition < 0 ? realPosition + count : realPosition;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        numIndicator.setText((toRealPosition(position) + 1) + "/" + images.size());
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(toRealPosition(position));
        }
    }

    /**
     * When the pager comes to rest on one of the two copies at the ends, it jumps without
     * animation to the page of the same image in the middle.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        int count = images.size();
        if (state == ViewPager.SCROLL_STATE_IDLE && count > 0) {
            if (viewPager.getCurrentItem() == 0) {
                viewPager.setCurrentItem(count, false);
            } else if (viewPager.getCurrentItem() == count + 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
