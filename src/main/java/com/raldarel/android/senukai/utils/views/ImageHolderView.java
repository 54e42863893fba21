/*
 * A frame that switches between an image, a progress bar and an optional empty-state panel.
 * Construction inflates the layout given by the view's first styleable attribute, or
 * layout_image_holder when none is set. It then finds the children by id and throws if the image
 * or progress view is missing. The state field records which of the three is current. The show
 * methods compare it with the requested state to pick which children to fade, using 300 ms alpha
 * animations or direct visibility changes.
 */
package com.raldarel.android.senukai.utils.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.StringRes;

import lt.onea.android.app.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ImageHolderView extends FrameLayout{
  @IntDef({STATE_CONTENT, STATE_PROGRESS, STATE_EMPTY})
  @Retention(RetentionPolicy.SOURCE)
  public @interface State {
  }

  private static final int STATE_CONTENT = 1;
  private static final int STATE_PROGRESS = 2;
  private static final int STATE_EMPTY = 3;

  @State
  public int state = STATE_CONTENT;

  /**
   * Zero in the context-only constructor, which selects the default layout.
   */
  public final int layoutResId;
  public ImageView imageView;
  public ProgressBar progressBar;
  public LinearLayout emptyContainer;
  public ImageView emptyIcon;
  public TextView emptyTitle;
  public TextView emptyDescription;

  public ImageHolderView(Context context) {
    super(context);
    layoutResId = 0;
    init(context);
  }

  public ImageHolderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    layoutResId = getImageHolderLayout(context, attrs);
    init(context);
  }

  public ImageHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    layoutResId = getImageHolderLayout(context, attrs);
    init(context);
  }

  public ImageHolderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    layoutResId = getImageHolderLayout(context, attrs);
    init(context);
  }

  private int getImageHolderLayout(Context context, AttributeSet attrs) {
    final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ImageHolderView);
    // Index 0 is the first attribute of the ImageHolderView styleable, and 0 when unset selects
    // the default layout. The TypedArray must be recycled after reading.
    final int res = array.getResourceId(0, 0);
    array.recycle();
    return res;
  }

  private void init(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // Attached to this frame, so the inflated children become its direct content.
    final View root = inflater.inflate(layoutResId != 0 ? layoutResId : lt.onea.android.app.R.layout.layout_image_holder, this, true);
    imageView = root.findViewById(lt.onea.android.app.R.id.image);
    progressBar = root.findViewById(lt.onea.android.app.R.id.image_progress);
    emptyContainer = root.findViewById(lt.onea.android.app.R.id.image_empty);
    emptyIcon = root.findViewById(lt.onea.android.app.R.id.image_empty_icon);
    emptyTitle = root.findViewById(lt.onea.android.app.R.id.image_empty_title);
    emptyDescription = root.findViewById(lt.onea.android.app.R.id.image_empty_description);
    // Only the image and progress views are required. The empty container, icon, title and
    // description may be null, and the code touching them checks for that.
    if (imageView == null || progressBar == null) {
      throw new RuntimeException("Incorrect layout elements!");
    }

  }

  public void setHeight(int height) {
    // getLayoutParams is null until the view has params from a parent or inflation, so this must
    // be called after that.
    ViewGroup.LayoutParams params = getLayoutParams();
    params.height = height;
    setLayoutParams(params);
  }

  private String getString(@StringRes int text) {
    if (getContext() != null) return getContext().getString(text);
    return "";
  }

  public ImageView getImageContainer() {
    return imageView;
  }

  public int getState() {
    return state;
  }

  public boolean isContent() {
    return state == STATE_CONTENT;
  }

  public boolean isEmpty() {
    return state == STATE_EMPTY;
  }

  public boolean isProgress() {
    return state == STATE_PROGRESS;
  }

  public void setState(@State int state) {
    this.state = state;
  }

  public void showContent(boolean animated) {
    if (isContent()) return;
    // Views swap only when leaving progress. Coming from empty, only the state field changes and
    // the empty panel's visibility stays as it is.
    if (isProgress()) {
      toggleProgress(false, animated);
      toggleContent(true, animated);
    }
    setState(STATE_CONTENT);
  }

  public void showProgress(boolean animated) {
    if (isProgress()) return;
    // Views swap only when leaving content. Coming from empty, only the state field changes.
    if (isContent()) {
      toggleProgress(true, animated);
      toggleContent(false, animated);
    }
    setState(STATE_PROGRESS);
  }

  private void showEmpty(boolean animated) {
    if (isEmpty()) return;
    // Hides whichever of progress or content is current and shows the empty panel. The public
    // overloads have already set its text.
    if (isProgress()) {
      toggleProgress(false, animated);
      toggleEmpty(true, animated);
    } else if (isContent()) {
      toggleContent(false, animated);
      toggleEmpty(true, animated);
    }
    setState(STATE_EMPTY);
  }

  public void showEmpty(@StringRes int title, boolean animated) {
    String emptyTitle = getString(title);
    // A null description hides the description view, and icon 0 hides the icon.
    setEmpty(emptyTitle, null, 0);
    showEmpty(animated);
  }

  public void showEmpty(@StringRes int title, @StringRes int description, boolean animated) {
    String emptyTitle = getString(title);
    String emptyDescription = getString(description);
    setEmpty(emptyTitle, emptyDescription, 0);
    showEmpty(animated);
  }

  public void showEmpty(@StringRes int title, @StringRes int description, @DrawableRes int iconResId, boolean animated) {
    String emptyTitle = getString(title);
    String emptyDescription = getString(description);
    setEmpty(emptyTitle, emptyDescription, iconResId);
    showEmpty(animated);
  }

  public void showEmpty(CharSequence title, boolean animated) {
    setEmpty(title, null, 0);
    showEmpty(animated);
  }

  public void showEmpty(CharSequence title, CharSequence description, boolean animated) {
    setEmpty(title, description, 0);
    showEmpty(animated);
  }

  /**
   * Same as the resource overloads but with text passed directly. A null title hides the title
   * view.
   */
  public void showEmpty(CharSequence title, CharSequence description, int iconResId, boolean animated) {
    setEmpty(title, description, iconResId);
    showEmpty(animated);
  }

  private void setEmpty(CharSequence title, CharSequence description, int iconResId) {
    if (emptyTitle != null) {
      // Null text becomes "" and its view GONE, so the remaining views close the gap.
      emptyTitle.setText(title != null ? title : "");
      emptyTitle.setVisibility(title != null ? View.VISIBLE : View.GONE);
    }

    if (emptyDescription != null) {
      emptyDescription.setText(description != null ? description : "");
      emptyDescription.setVisibility(description != null ? View.VISIBLE : View.GONE);
    }

    if (emptyIcon != null) {
      // With iconResId 0 the previous image stays on the icon view, but the view is hidden.
      if (iconResId != 0) emptyIcon.setImageResource(iconResId);
      emptyIcon.setVisibility(iconResId == 0 ? View.GONE : View.VISIBLE);
    }
  }

  private void toggleProgress(boolean show, boolean animated) {
    // Showing a view that is already visible does nothing. Hiding has no such check and runs every
    // time.
    if(show && progressBar.getVisibility() == VISIBLE) return;
    if (animated) {
      if (show) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(progressBar, View.ALPHA, 0.f, 1.f).setDuration(300);
        animator.start();
        // Made visible at once so the fade from alpha 0 to 1 can be seen.
        progressBar.setVisibility(VISIBLE);
      } else {
        ObjectAnimator animator = ObjectAnimator.ofFloat(progressBar, View.ALPHA, 1.f, 0.f).setDuration(300);
        // Visibility drops to GONE only when the fade-out ends, so the bar stays in the layout for
        // the 300 ms.
        animator.addListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            progressBar.setVisibility(GONE);
          }
        });
        animator.start();
      }
    } else {
      progressBar.setVisibility(show ? VISIBLE : GONE);
    }
  }

  private void toggleContent(boolean show, boolean animated) {
    if(show && imageView.getVisibility() == VISIBLE) return;
    if (animated) {
      if (show) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, View.ALPHA, 0.f, 1.f).setDuration(300);
        animator.start();
        imageView.setVisibility(VISIBLE);
      } else {
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, View.ALPHA, 1.f, 0.f).setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // INVISIBLE rather than GONE keeps the image's space, so the frame does not resize
            // while content is hidden.
            imageView.setVisibility(INVISIBLE);
          }
        });
        animator.start();
      }
    } else {
      imageView.setVisibility(show ? VISIBLE : INVISIBLE);
    }
  }

  private void toggleEmpty(boolean show, boolean animated) {
    // Without an empty panel, entering the empty state only hides the previous view.
    if(emptyContainer == null) return;
    if(show && emptyContainer.getVisibility() == VISIBLE) return;
    if (animated) {
      if (show) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(emptyContainer, View.ALPHA, 0.f, 1.f).setDuration(300);
        animator.start();
        emptyContainer.setVisibility(VISIBLE);
      } else {
        ObjectAnimator animator = ObjectAnimator.ofFloat(emptyContainer, View.ALPHA, 1.f, 0.f).setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            emptyContainer.setVisibility(GONE);
          }
        });
        animator.start();
      }
    } else {
      emptyContainer.setVisibility(show ? VISIBLE : GONE);
    }
  }
}
