/*
 * Shows product photos as swipeable pages of a ViewPager, one full-size ImageView per photo loaded
 * from its URL. setPhotos replaces the list and notifies the pager, which then drives getCount,
 * instantiateItem and destroyItem; a click on a page passes that page's index to the optional
 * PhotoClickListener.
 */
package com.raldarel.android.senukai.ui.products;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.raldarel.android.senukai.data.models.response.products.Photo;
import com.raldarel.android.senukai.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {
  public final ArrayList<Photo> photos = new ArrayList<>();
  public final Context context;

  public PhotoClickListener photoClickListener;

  public PhotoPagerAdapter(Context context) {
    this.context = context;
  }

  @Override public int getCount() {
    return photos.size();
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    // instantiateItem returns the ImageView itself as the page key, so an identity comparison is
    // enough.
    return view == object;
  }

  @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
    ImageView imageView = new ImageView(getContext());
    imageView.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));

    Utils.loadImage(getContext(), photos.get(position).getUrl(), imageView);

    // The listener field is read at click time, so one set after pages exist still receives
    // clicks; position is the index captured when the page was built.
    imageView.setOnClickListener(v -> {
      PhotoClickListener listener = photoClickListener;
      if (listener != null) {
        listener.onPhotoClick(position);
      }
    });

    container.addView(imageView);

    return imageView;
  }

  @Override public void destroyItem(@NonNull ViewGroup container, int position,
                                    @NonNull Object object) {
    container.removeView((View) object);
  }

  public Context getContext() {
    return context;
  }

  /**
   * Null clears all pages; clear and addAll run under the list's lock so a reader synchronizing on
   * it never sees a half-filled list.
   */
  public void setPhotos(List<Photo> _photos) {
    synchronized (photos) {
      photos.clear();
      if (_photos != null) {
        photos.addAll(_photos);
      }
      notifyDataSetChanged();
    }
  }

  public void setPhotoClickListener(PhotoClickListener photoClickListener) {
    this.photoClickListener = photoClickListener;
  }

  public interface PhotoClickListener {
    void onPhotoClick(int position);
  }
}
