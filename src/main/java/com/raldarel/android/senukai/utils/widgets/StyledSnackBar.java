/*
 * Builder-style wrapper around a Material Snackbar that adjusts its background tint, its message
 * color and a leading image on the message text. Each setter returns the wrapper for chaining.
 * Image changes go through updateDrawable, which resizes, tints and places the image to the left
 * of the message.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Px;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.raldarel.android.senukai.utils.DrawableUtils;

import lt.onea.android.app.R;

public class StyledSnackBar {

  public final Snackbar snackBar;
  public Drawable image;
  public int imageSize = 0;
  public int imageColor = -1;

  private StyledSnackBar(@NonNull View view, @NonNull CharSequence text, int duration) {
    snackBar = Snackbar.make(view, text, duration);
  }

  public static StyledSnackBar make(@NonNull View view, @NonNull CharSequence text, int duration) {
    // -1 is the ARGB int for opaque white, which becomes the default message color.
    return new StyledSnackBar(view, text, duration)
        .setMessageTextColor(-1);
  }

  private TextView getTextView() {
    return snackBar.getView().findViewById(R.id.snackbar_text);
  }

  private void updateDrawable() {
    if (image == null) {
      return;
    }
    // A size or color of 0 or below is skipped, and the drawable is used as given.
    if (imageSize > 0) {
      image = DrawableUtils.resizeDrawable(snackBar.getContext(), image, imageSize);
    }
    if (imageColor > 0) {
      DrawableUtils.tintDrawable(getSnackBar().getContext(), image, imageColor);
    }
    getTextView().setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);
    getTextView().invalidate();
  }

  public StyledSnackBar setBackgroundColor(int color) {
    // A tint list recolors the existing background drawable instead of replacing it, so its shape
    // stays.
    snackBar.getView().setBackgroundTintList(ColorStateList.valueOf(color));

    return this;
  }

  public StyledSnackBar setImage(Drawable drawable) {
    image = drawable;
    updateDrawable();
    return this;
  }

  /**
   * Only stored here; the tint takes effect when setImage or setImageSize runs afterwards.
   */
  public StyledSnackBar setImageColor(@ColorRes int color) {
    imageColor = color;
    return this;
  }

  public StyledSnackBar setImagePadding(int padding) {
    getTextView().setCompoundDrawablePadding(padding);
    return this;
  }

  public StyledSnackBar setImageSize(@Px int imageSize) {
    this.imageSize = imageSize;
    updateDrawable();
    return this;
  }

  public StyledSnackBar setMessageTextColor(int color) {
    // Treats the snackbar view's first child as its content layout and recolors that layout's
    // message view.
    SnackbarContentLayout layout = (SnackbarContentLayout) ((ViewGroup) snackBar.getView()).getChildAt(0);
    layout.getMessageView().setTextColor(color);

    return this;
  }

  public Snackbar getSnackBar() {
    return snackBar;
  }

  public void show() {
    snackBar.show();
  }
}
