/*
 * Supplies one page per image URL to a ViewPager. Each page is inflated from the photo layout, its
 * image is loaded through Utils.loadImage, and a callback switches the holder to its content once
 * the load succeeds. setUrls replaces the whole URL list and notifies the pager. ViewHolder is a
 * separate helper that caches child views in a view's tag.
 */
package com.raldarel.android.senukai.ui.gallery;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.raldarel.android.senukai.utils.Utils;
import com.raldarel.android.senukai.utils.stream.ListStream;
import com.raldarel.android.senukai.utils.views.ImageHolderView;

import java.util.List;

import lt.onea.android.app.R;

import com.squareup.picasso.Callback;

public class GalleryPagerAdapter extends PagerAdapter {

    public final LayoutInflater inflater;
    public List<String> urls;

    public GalleryPagerAdapter(Context context, String[] urls) {
        inflater = LayoutInflater.from(context);
        this.urls = ListStream.from(urls).collect();
    }

    private void setImage(ImageView view, int position, Callback listener) {
        // A position past the end of the list leaves the page without an image; for example,
        // position 3 with two URLs loads nothing.
        if (urls != null && urls.size() > position) {
            Utils.loadImage(view.getContext(), urls.get(position), view, listener);
        }
    }

    public void setUrls(String[] urls) {
        this.urls = ListStream.from(urls).collect();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return urls != null ? urls.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison matches a page to its view.
        return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        ImageHolderView photoHolder =
                (ImageHolderView) inflater.inflate(R.layout.layout_photo, container, false);
        photoHolder.showProgress(false);

        setImage(photoHolder.getImageContainer(), position,
                new GalleryPagerAdapter.ImageLoadCallback(photoHolder));
        // PagerAdapter requires instantiateItem to add the page to the container. destroyItem
        // removes that same view.
        container.addView(photoHolder);
        return photoHolder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public static class ViewHolder {

        @SuppressWarnings("unchecked")
        public static <T extends View> T get(View view, int id) {
            // The view's tag holds an id-to-view cache, so the tag must not be used for anything
            // else, or this cast fails. On first use a new SparseArray is created and stored
            // there.
            SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
            if (viewHolder == null) {
                viewHolder = new SparseArray<>();
                view.setTag(viewHolder);
            }
            View childView = viewHolder.get(id);
            // Each id is looked up with findViewById once and cached. A null result is stored too,
            // but it reads back as null, so the lookup repeats on the next call.
            if (childView == null) {
                childView = view.findViewById(id);
                viewHolder.put(id, childView);
            }
            return (T) childView;
        }
    }

    public class ImageLoadCallback implements Callback {
        public final ImageHolderView holder;

        public ImageLoadCallback(ImageHolderView holder) {
            this.holder = holder;
        }

        @Override
        public void onSuccess() {
            // Runs only after the image has loaded successfully.
            holder.showContent(true);
        }

        @Override
        public void onError(Exception e) {

        }
    }
}
