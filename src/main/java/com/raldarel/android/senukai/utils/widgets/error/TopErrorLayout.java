/*
 * A banner that slides in to show an error text, stays for 4 seconds, then slides up out of view.
 * All movement uses translationY: the in-animation moves from the current offset to 0, and the
 * out-animation moves to minus the view height. Each step is posted to the Handler as
 * pendingAnimation, and scheduling a new step removes the previous one, so at most one step waits
 * in the queue. showError on a moving banner slides it out and back in with the new message, and
 * restoreState replays saved state.
 */
package com.raldarel.android.senukai.utils.widgets.error;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.view.BaseMvpLinearLayout;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;

import dagger.Lazy;

import lt.onea.android.app.R;

public class TopErrorLayout extends BaseMvpLinearLayout<TopErrorView, TopErrorPresenter> implements TopErrorView {

  Lazy<TopErrorPresenter> presenterLazy;

  Lazy<TopErrorViewState> viewStateLazy;

  public final Handler handler = new Handler();
  public TextView errorText;
  public Animator animatorIn;
  public Animator animatorOut;
  public Runnable pendingAnimation;
  public String errorMessage = "";

  public TopErrorLayout(Context context) {
    super(context);
    init();
  }

  public TopErrorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public TopErrorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public TopErrorLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.layout_top_error, this);
    errorText = findViewById(R.id.top_error_text);
  }

  @Override
  public void injectComponent(BaseActivityComponent baseActivityComponent) {
    // Throws ClassCastException unless the activity component also implements
    // ErrorInjection.Component.
    ErrorInjection.Component component = (ErrorInjection.Component) baseActivityComponent;
    component.inject(this);
  }


  @Override
  @NonNull
  public TopErrorPresenter createPresenter() {
    // presenterLazy stays null until injectComponent has run, so this must be called after
    // injection.
    return presenterLazy.get();
  }

  @Override
  public void showError(String message) {
    // The message is read only when the in-step actually runs, so a second showError before then
    // replaces the text that will appear.
    errorMessage = message;
    // Cancelling clears the animator field through its cancel listener. The banner then slides out
    // with restart set, and the new message slides in after.
    if (animatorIn != null) {
      animatorIn.cancel();
      animateErrorOut(0, true);
    } else if (animatorOut != null) {
      animatorOut.cancel();
      animateErrorOut(0, true);
    } else {
      // This also covers a banner resting fully shown during its 4 s wait, when both fields are
      // null. animateErrorIn drops the queued hide, animates from 0 to 0 with the new text and
      // starts a fresh 4 s timer.
      animateErrorIn(0, true);
    }
  }

  private void animateErrorIn(int startDelay, boolean animate) {
    // Removing the queued step stops an older delayed hide or show from firing after this one.
    if (pendingAnimation != null) {
      handler.removeCallbacks(pendingAnimation);
    }
    pendingAnimation = () -> {
      errorText.setText(errorMessage);
      // Starting from the current translation lets an interrupted position continue without a
      // jump.
      animatorIn = ObjectAnimator.ofFloat(TopErrorLayout.this, TRANSLATION_Y, getTranslationY(), 0f);
      // With animate false the duration is 0: the banner jumps into place, but the end listener
      // still fires and schedules the hide.
      animatorIn.setDuration(animate ? 300 : 0);
      animatorIn.setStartDelay(startDelay);
      animatorIn.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          // Android calls onAnimationEnd after onAnimationCancel. The cancel handler has already
          // cleared the field, so the 4 s hide is scheduled only after an in-animation that
          // completed.
          if (animatorIn != null) {
            // byNewError is false here, so after this hide the banner stays out of view.
            animateErrorOut(4000, false);
          }
          animatorIn = null;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
          animatorIn = null;
        }
      });
      animatorIn.start();
    };
    handler.postDelayed(pendingAnimation, startDelay);
  }

  private synchronized void animateErrorOut(int startDelay, boolean byNewError) {
    if (pendingAnimation != null) {
      handler.removeCallbacks(pendingAnimation);
    }
    pendingAnimation = () -> startErrorOutAnimation(byNewError);
    handler.postDelayed(pendingAnimation, startDelay);
  }

  private void startErrorOutAnimation(boolean restart) {
    // The height is read when the step runs, after layout. For a 120 px banner this ends at -120,
    // just above its top edge.
    animatorOut = ObjectAnimator.ofFloat(TopErrorLayout.this, TRANSLATION_Y, getTranslationY(), -getHeight());
    animatorOut.setDuration(300);
    animatorOut.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // The same cancel-then-end order applies: the banner slides back in only when this
        // out-animation finished without being cancelled.
        if (restart && animatorOut != null) {
          animateErrorIn(0, true);
        }
        animatorOut = null;
      }

      @Override
      public void onAnimationCancel(Animator animation) {
        animatorOut = null;
      }
    });
    animatorOut.start();
  }

  @Override
  public void restoreState(String message, int state) {
    // Any state other than 1 or 2, including the default 0, only stores the message and leaves the
    // banner where it is.
    errorMessage = message;
    // State 1 slides the error in, state 2 shows it without animation
    if (state == 1) {
      animateErrorIn(0, true);
    } else if (state == 2) {
      animateErrorIn(0, false);
    }
  }
}
