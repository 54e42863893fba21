/*
 * Shows a list of image URLs as an endlessly wrapping, swipeable carousel with a row of page dots,
 * optional timed advancing and a per-image click callback. setImageUrls feeds the inner adapter
 * and the dot indicator. The adapter builds one page per indicator value, maps that value onto a
 * list index, and hands the actual image loading to an ImageLoadDelegate. Page-selection events
 * from the pager move the dot. Auto-scroll runs only while the view is attached and holds more
 * than one item, and the pager's state is saved on detach and restored on the next attach.
 */
package com.raldarel.android.senukai.utils.views.imageslider;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.views.infinitepager.InfiniteViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lt.onea.android.app.R;

public class ImageSlider extends FrameLayout {
    /**
     * Delay in milliseconds between automatic page advances, and also before the first one.
     */
    private final static long interval = 5000;

    private ImageLoadDelegate imageLoadDelegate;
    private OnImageSliderClickListener clickListener;

    protected SwipeLockPager pager;
    protected SimpleCirclePageIndicator indicator;
    protected InfiniteImagePagerAdapter adapter;
    /**
     * Pager state captured in onDetachedFromWindow and replayed on the next attach, so a detached
     * and reattached view keeps its page.
     */
    protected Bundle savedState;

    /**
     * Own attach flag, set and cleared in the attach callbacks and read by startAutoScroll and
     * isAttachedToWindow.
     */
    private boolean attached = false;

    /**
     * What the caller asked for through autoScroll; unlike autoScrolling it survives detach, so
     * scrolling resumes on reattach.
     */
    private boolean autoScrollEnabled = false;
    private Handler handler;
    private boolean autoScrolling = false;
    /**
     * Advances one page and then reposts itself. Because stopAutoScroll clears handler, a run that
     * is already executing ends the chain instead of rescheduling.
     */
    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (pager != null) {
                // Position 2 is the page that the adapter's getIndicator maps to the next
                // indicator.
                pager.setCurrentItem(2, true /* animate */);
            }
            if (handler != null) {
                handler.postDelayed(scrollRunnable, interval);
            }
        }
    };

    public ImageSlider(Context context) {
        super(context);
        initialize(context);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public ImageSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ImageSlider(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    private void initialize(Context context) {
        inflate(context, R.layout.image_slider, this);

        pager = findViewById(R.id.pager);
        indicator = findViewById(R.id.indicator);

        // Starts empty at indicator 0; pages only get images once setImageUrls fills it.
        adapter = new InfiniteImagePagerAdapter(context, 0);
        pager.setAdapter(adapter);
        pager.setPageMargin(20);
        pager.setOnInfinitePageChangeListener(new InfiniteViewPager.OnInfinitePageChangeListener() {
            @Override
            public void onPageSelected(Object an) {
                // The indicator value is unbounded, so it is wrapped into 0..count-1 for the dot;
                // with 3 images, indicator -1 lights dot 2 and indicator 4 lights dot 1.
                indicator.setCurrentPage(adapter.getIndex((Integer) an));
            }

            @Override
            public void onPageScrolled(Object indicator, float positionOffset,
                    int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void startAutoScroll() {
        // Does nothing while detached, while already running, or with fewer than two images; a
        // request refused here is retried from onAttachedToWindow as long as autoScrollEnabled is
        // still set.
        if (attached && !autoScrolling && adapter.getItemCount() > 1) {
            if (handler == null) {
                handler = new Handler();
            }
            // Clears any pending run so that only one chain of callbacks exists.
            handler.removeCallbacks(scrollRunnable);
            handler.postDelayed(scrollRunnable, interval);
            autoScrolling = true;
        }
    }

    private void stopAutoScroll() {
        if (handler != null) {
            handler.removeCallbacks(scrollRunnable);
        }
        // Dropping the handler also tells a running scrollRunnable not to repost.
        handler = null;
        autoScrolling = false;
    }

    public void autoScroll(boolean autoScroll) {
        autoScrollEnabled = autoScroll;
        if (autoScroll) {
            startAutoScroll();
        } else {
            stopAutoScroll();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (savedState != null) {
            pager.onRestoreInstanceState(savedState);
        }
        pager.requestLayout();
        if (autoScrollEnabled) {
            startAutoScroll();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Taken on every detach and kept until the next attach restores it.
        savedState = (Bundle) pager.onSaveInstanceState();
        super.onDetachedFromWindow();
        attached = false;
        stopAutoScroll();
    }

    @Override
    public boolean isAttachedToWindow() {
        // Reports the flag kept by the attach callbacks instead of the platform's own answer.
        return attached;
    }

    public void setImageUrls(@Nullable List<String> imageUrls) {
        // A null list is ignored and keeps the current images; an empty list clears them and hides
        // the dots.
        if (imageUrls != null) {
            if (adapter != null) {
                indicator.setPageCount(imageUrls.size());
                adapter.replace(imageUrls);
                adapter.notifyDataSetChanged();
            }
            // With one image or none, swiping is locked and the dots are hidden; two or more
            // enable both.
            pager.setPagingEnabled(imageUrls.size() > 1);
            indicator.setVisibility(imageUrls.size() > 1 ? View.VISIBLE : View.GONE);
        }
    }

    public void setImageLoadDelegate(ImageLoadDelegate imageLoadDelegate) {
        this.imageLoadDelegate = imageLoadDelegate;
    }

    public void setOnImageSliderClickListener(OnImageSliderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ImageLoadDelegate {
        void loadImage(ImageView imageView, String imageUrl);
    }

    public interface OnImageSliderClickListener {
        void onImageSliderItemClick(int index);
    }

    /**
     * Pages are keyed by an Integer indicator that grows or shrinks without bound as the user
     * swipes; each page shows the item at that indicator wrapped into the list.
     */
    public class InfiniteImagePagerAdapter extends InfiniteArrayPagerAdapter<Integer, String> {
        private final Context context;

        public InfiniteImagePagerAdapter(Context context, Integer initialIndicator) {
            super(initialIndicator);
            this.context = context;
        }

        public InfiniteImagePagerAdapter(
                Context context, final List<String> items,
                Integer initialIndicator) {
            super(initialIndicator);
            this.context = context;
        }

        /**
         * Same wrap as the inherited getIndex, but with the count passed in, so a page can use the
         * count it was built with. With itemCount 3: i 5 gives 2, i -1 gives 2, i -3 gives 0; a
         * count of zero or less gives 0.
         */
        public int getIndex(int itemCount, int i) {
            if (itemCount <= 0) {
                return 0;
            }
            int index = Math.abs(i) % itemCount;
            if (i < 0) {
                return index != 0 ? ((itemCount) - index) : 0;
            } else {
                return index;
            }
        }

        @Override
        public Integer getIndicator(int i) {
            // Pager positions 0, 1 and 2 stand for the previous, current and next page; any other
            // position is treated as current.
            switch (i) {
                case 0:
                    return getPreviousIndicator();
                case 2:
                    return getNextIndicator();
            }
            return getCurrentIndicator();
        }

        @Override
        public Integer getNextIndicator() {
            return getCurrentIndicator() + 1;
        }

        @Override
        public Integer getPreviousIndicator() {
            return getCurrentIndicator() - 1;
        }

        @Override
        public Integer convertToIndicator(String s) {
            // Parses the decimal form written by getStringRepresentation.
            return Integer.valueOf(s);
        }

        @Override
        public String getSerializedData() {
            // Items are joined with commas, and replaceFromSerialized splits on every comma, so
            // the round trip restores the list only when no item contains one.
            return Joiner.on(",")
                    .join(getData());
        }

        @Override
        public String getStringRepresentation(Integer indicator) {
            return String.valueOf(indicator);
        }

        @Override
        public void replaceFromSerialized(String s) {
            // Null clears the data, since replace treats null as empty.
            if (s == null) {
                replace(null);
            } else {
                List<String> parts = new ArrayList<>(Arrays.asList(s.split(",")));
                replace(parts);
            }
        }

        @NonNull
        @Override
        public ViewGroup instantiateItem(@NonNull Integer integer) {
            FrameLayout container = new FrameLayout(context);
            ImageView imageView = new ImageView(context);
            container.addView(imageView);
            int itemCount = getItemCount();
            // With no data the page is an empty frame with no image and no click handler.
            if (itemCount > 0) {
                if (imageLoadDelegate != null) {
                    imageLoadDelegate.loadImage(imageView, getData().get(getIndex(itemCount, integer)));
                }
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                container.setOnClickListener(v -> {
                    if (clickListener != null) {
                        // Reports the list index of the page that is current at click time,
                        // wrapped with the item count captured when this page was built.
                        clickListener.onImageSliderItemClick(getIndex(itemCount, getCurrentIndicator()));
                    }
                });
            }
            // Tags the page with its indicator value.
            container.setTag(integer);
            return container;
        }
    }
}
