/*
 * Shows the gallery pager using Mosby's view-state MVP classes. The presenter and the view state
 * come from injected Lazy wrappers. When the view state is new, the fragment asks the presenter to
 * load the URLs and start position from its arguments, and the presenter calls back setImages and
 * setPosition. setImages records the URLs in the view state, so after recreation apply can rebuild
 * the pages without another load.
 */
package com.raldarel.android.senukai.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldarel.android.senukai.base.view.BaseViewStateFragment;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.utils.widgets.CircleIndicator;
import com.raldarel.android.senukai.utils.widgets.LockableViewPager;

import dagger.Lazy;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;

import lt.onea.android.app.R;

public class GalleryFragment extends BaseViewStateFragment<GalleryView,
        GalleryPresenter> implements GalleryView {

    private static final String EXTRA_POSITION = "extra.position";
    private static final String EXTRA_IMAGE_URLS = "extra.image.urls";

    /**
     * Both fields must be assigned by injection before createPresenter or createViewState runs, or
     * get() throws NullPointerException. They are package-private so the members injector in this
     * package can write them.
     */
    Lazy<GalleryPresenter> lazyPresenter;
    Lazy<GalleryViewState> lazyViewState;

    public LockableViewPager viewPager;
    public CircleIndicator indicator;
    public GalleryPagerAdapter pagerAdapter;

    public static GalleryFragment newInstance() {
        return new GalleryFragment();
    }

    /**
     * The data travels as arguments because the fragment manager re-creates fragments through the
     * no-argument constructor and restores this bundle.
     */
    public static GalleryFragment newInstance(int position, String[] imageUrls) {
        GalleryFragment galleryFragment = new GalleryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_POSITION, position);
        bundle.putStringArray(EXTRA_IMAGE_URLS, imageUrls);
        galleryFragment.setArguments(bundle);
        return galleryFragment;
    }

    @NonNull
    @Override
    public GalleryPresenter createPresenter() {
        return lazyPresenter.get();
    }

    @NonNull
    @Override
    public ViewState createViewState() {
        return lazyViewState.get();
    }

    /**
     * Called only when no view state was restored. Without a URL argument nothing is loaded and
     * the pager stays empty.
     */
    @Override
    public void onNewViewStateInstance() {
        Bundle args = getArguments();
        if (args != null && args.containsKey(EXTRA_IMAGE_URLS)) {
            presenter
                    .load(args.getStringArray(EXTRA_IMAGE_URLS), args.getInt(EXTRA_POSITION, 0));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_gallery, container, false);
        // setImages and setPosition use these fields, so they rely on onCreateView having run
        // first.
        viewPager = (LockableViewPager) v.findViewById(R.id.view_pager);
        indicator = (CircleIndicator) v.findViewById(R.id.indicator);
        return v;
    }

    @Override
    public void setImages(String[] imageUrls) {
        // Stored before anything else so that a later save captures the current URLs.
        getViewState().setUrls(imageUrls);
        // The adapter is created once and afterwards only updated, so the indicator stays bound to
        // the same pager. The indicator shows only for two or more images: one URL or null gives
        // GONE, three URLs give VISIBLE.
        if (pagerAdapter == null) {
            pagerAdapter = new GalleryPagerAdapter(getContext(), imageUrls);
            viewPager.setAdapter(pagerAdapter);
            indicator.setViewPager(viewPager);
            indicator.setVisibility(imageUrls != null && imageUrls.length > 1
                    ? View.VISIBLE : View.GONE);
        } else {
            pagerAdapter.setUrls(imageUrls);
        }
    }

    @Override
    public void setPosition(int position) {
        // Passing false jumps straight to the page without the scroll animation.
        viewPager.setCurrentItem(position, false);
    }

    @Override
    public GalleryViewState getViewState() {
        // The cast holds because createViewState supplies a GalleryViewState.
        return (GalleryViewState) super.getViewState();
    }

    @Override
    public void injectComponent(BaseActivityComponent component) {
        ((GalleryInjection.Component) component).inject(this);
    }
}
