package com.raldarel.android.senukai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.raldarel.android.senukai.ui.advert.AdvertFragment;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyTab;
import com.raldarel.android.senukai.ui.onboarding.OnboardingActivity;
import com.raldarel.android.senukai.utils.views.infinitepager.InfinitePagerAdapter;

import java.time.Duration;

import lt.onea.android.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The app's start on a fresh install: onboarding, then the lobby's home tab. Also the README's
 * start command (mvn -q test -Dtest=StartTest), which leaves a picture of the lobby in
 * target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartTest.ShadowViewAnimationUtils.class)
public class StartTest extends AppTestCase {
  private ActivityController<LobbyActivity> lobby;
  private OnboardingActivity onboarding;

  @Test
  public void forwardThroughOnboardingOpensTheLobbyHome() throws Exception {
    startFreshInstall();
    for (int page = 1; page < onboarding.getScreenCount(); page++) {
      tapNext(page);
    }
    onboarding.bottomBar.nextButton.performClick();
    returnToLobby();

    assertFalse(prefs.isOnboardingRequired());
    LobbyActivity home = lobby.get();
    assertEquals(LobbyTab.HOME.ordinal(), home.binding.pager.getCurrentItem());
    AdvertFragment adverts = (AdvertFragment) home.getSupportFragmentManager().findFragmentByTag("f0");
    await("the home adverts", () -> adverts.model.hasData());
    assertEquals(View.VISIBLE, adverts.binding.imageSlider.getVisibility());
    assertEquals(3, adverts.model.getSliderUrls().size());
    assertEquals(3, adverts.binding.categoriesRecycler.getAdapter().getItemCount());
    awaitSliderImage(adverts.binding.imageSlider);
    System.out.println("Lobby picture: " + Screens.save(home, "start").getAbsolutePath());
  }

  @Test
  public void skipOpensTheLobbyHomeAndOnboardingIsNotShownAgain() {
    startFreshInstall();
    tapNext(1);
    onboarding.bottomBar.skipButton.performClick();
    returnToLobby();

    assertFalse(prefs.isOnboardingRequired());
    lobby.pause().stop().destroy();
    startLobby();
    assertNull(shadowOf(lobby.get()).getNextStartedActivity());
  }

  @Test
  public void backOnTheFirstStepClosesTheApp() {
    startFreshInstall();
    tapNext(1);
    onboarding.onBackPressed();
    idle();
    assertEquals(0, onboarding.getPosition());
    onboarding.onBackPressed();
    idle();

    assertTrue(onboarding.isFinishing());
    shadowOf(lobby.get()).receiveResult(OnboardingActivity.createIntent(app),
        shadowOf(onboarding).getResultCode(), null);
    assertTrue(lobby.get().isFinishing());
    assertTrue(prefs.isOnboardingRequired());
  }

  /** Launches the app with onboarding due, as on a fresh install, and follows it to onboarding. */
  private void startFreshInstall() {
    prefs.setOnboardingRequired(true);
    startLobby();
    onboarding = follow(lobby.get(), OnboardingActivity.class);
  }

  private void startLobby() {
    lobby = Robolectric.buildActivity(LobbyActivity.class,
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
    idle();
    // Android 13 and later ask for the notification permission first.
    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
        shadowOf(lobby.get()).getNextStartedActivity().getAction());
  }

  /** Taps next until the pager shows the given page; taps before the bar's presenter listens are lost. */
  private void tapNext(int page) {
    await("onboarding page " + page, () -> {
      if (onboarding.getPosition() == page) {
        return true;
      }
      onboarding.bottomBar.nextButton.performClick();
      return false;
    });
  }

  /**
   * After the reveal, onboarding finishes and starts the lobby on its home tab; the lobby is
   * single-top under it, so Android hands it the intent and onboarding's result.
   */
  private void returnToLobby() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(onboarding.isFinishing());
    Intent intent = shadowOf(onboarding).getNextStartedActivity();
    assertNotNull(intent);
    assertEquals(LobbyActivity.class.getName(), intent.getComponent().getClassName());
    assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    shadowOf(lobby.get()).receiveResult(OnboardingActivity.createIntent(app),
        shadowOf(onboarding).getResultCode(), null);
    assertFalse(lobby.get().isFinishing());
    lobby.newIntent(intent);
    idle();
  }

  /**
   * Picasso hands its results to the main looper in batches, on a delay of the looper's clock, and
   * fades them in over 200 ms: advances the clock until the slider's current page shows its image.
   */
  private void awaitSliderImage(View slider) {
    ViewPager pager = slider.findViewById(R.id.pager);
    await("the slider's image", () -> {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
      Object current = ((InfinitePagerAdapter<?>) pager.getAdapter()).getCurrentIndicator();
      ViewGroup page = pager.findViewWithTag(current);
      return page != null && ((ImageView) page.getChildAt(0)).getDrawable() != null;
    });
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
  }

  /** Robolectric's native graphics have no render thread, on which the real reveal runs and ends. */
  @Implements(ViewAnimationUtils.class)
  public static class ShadowViewAnimationUtils {
    @Implementation
    protected static Animator createCircularReveal(View view, int x, int y, float from, float to) {
      return ValueAnimator.ofFloat(from, to);
    }
  }
}
