/*
 * Runs the onboarding pager. getScreenList decides which screens exist, the inner
 * OnboardingPagerAdapter builds one OnboardingGenericLayout per entry, and a page change listener
 * recolours the root and the OnboardingBottomBar and swaps its texts as the user swipes.
 * Navigation decisions come from OnboardingContainerPresenter, created through the Lazy fields
 * filled by the component that getComponent builds, and the presenter calls back into moveTo,
 * moveToNext, close or finishAnimated. finishAnimated plays a circular reveal over the screen
 * before opening the lobby. Each per-page value is looked up by screen identifier rather than
 * pager position, because one screen may be absent.
 */
package com.raldarel.android.senukai.ui.onboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.raldarel.android.senukai.base.view.BaseViewStateActivity;
import com.raldarel.android.senukai.dagger.ActivityModule;
import com.raldarel.android.senukai.dagger.BaseActivityComponent;
import com.raldarel.android.senukai.ui.lobby.LobbyActivity;
import com.raldarel.android.senukai.ui.lobby.LobbyTab;
import com.raldarel.android.senukai.ui.onboarding.content.OnboardingGenericLayout;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.Utils;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import lt.onea.android.app.R;

public class OnboardingActivity
    extends BaseViewStateActivity<OnboardingContainerView, OnboardingContainerPresenter>
    implements OnboardingContainerView {

  /**
   * These stay null until injectComponent has run, and createPresenter and createViewState
   * dereference them.
   */
  Lazy<OnboardingContainerPresenter> presenterLazy;
  Lazy<OnboardingContainerViewState> viewStateLazy;

  public OnboardingInjection.Component component;

  public final int redColor = Color.parseColor("#ee1415");
  public final int blueColor = Color.parseColor("#00bdee");
  public final int tealColor = Color.parseColor("#41ccb4");
  public final int purpleColor = Color.parseColor("#a186be");
  public final int yellowColor = Color.parseColor("#ffd400");
  public final int transparentRedColor = Color.parseColor("#00ee1415");
  public final int transparentPurpleColor = Color.parseColor("#00a186be");
  /**
   * Built lazily by getScreenList and then kept for the life of the activity.
   */
  public ArrayList<Integer> screenList;

  public OnboardingPagerAdapter pagerAdapter;

  public ViewPager viewPager;
  public FrameLayout onboardingRoot;
  public OnboardingBottomBar bottomBar;

  public static Intent createIntent(Context context) {
    return new Intent(context, OnboardingActivity.class);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_onboarding);
    onboardingRoot = findViewById(R.id.onboarding_root);
    bottomBar = findViewById(R.id.bar);
    viewPager = findViewById(R.id.pager);
    pagerAdapter = new OnboardingPagerAdapter();

    // Keeps one page on each side of the current one alive, so its neighbours are already built
    // when a swipe starts.
    viewPager.setOffscreenPageLimit(1);
    viewPager.setAdapter(pagerAdapter);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {
        // positionOffset goes from 0 to 1 as the next page slides in, so the weight 1 -
        // positionOffset runs from 1 at the current page to 0 at the next; at offset 0.25 the
        // weight is 0.75.
        onboardingRoot.setBackgroundColor(
            Utils.mixTwoColors(getBackgroundColor(position), getBackgroundColor(position + 1),
                1 - positionOffset));
        bottomBar.setBackgroundColor(
            Utils.mixTwoColors(getBottomBarColor(position), getBottomBarColor(position + 1),
                1 - positionOffset));
        float indicatorAlpha1 = getIndicatorAlpha(position);
        float indicatorAlpha2 = getIndicatorAlpha(position + 1);
        // Moves the indicator alpha from the current page's value toward the next page's. From
        // screen 1 (alpha 0) to screen 3 (alpha 1) at offset 0.3 this gives |0 - 1 * 0.3| = 0.3,
        // and from screen 3 to screen 4 (both 1) it stays |1 - 0| = 1.
        bottomBar.setIndicatorAlpha(
            Math.abs(indicatorAlpha1 - Math.abs(indicatorAlpha1 - indicatorAlpha2) * positionOffset));
        bottomBar.setSkipTextColor(Utils.mixTwoColors(getSkipTextColor(position),
            getSkipTextColor(position + 1), 1 - positionOffset));
        bottomBar.setNextTextColor(Utils.mixTwoColors(getNextTextColor(position),
            getNextTextColor(position + 1), 1 - positionOffset));
        // Texts cannot be blended, so each switches to the next page's text once that page is more
        // than halfway in.
        bottomBar.setNextText(
            positionOffset > 0.5 ? getNextText(position + 1) : getNextText(position));
        bottomBar.setSkipText(
            positionOffset > 0.5 ? getSkipText(position + 1) : getSkipText(position));
      }

      @Override public void onPageSelected(int position) {

      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });

    bottomBar.setViewPager(viewPager);
  }

  /**
   * For the corner example below, the distance from (100, 900) to (1080, 1920) is sqrt(980² +
   * 1020²), about 1414.5.
   */
  private double getDistance(Point p1, Point p2) {
    return Math.sqrt(
        Math.pow(Math.abs(p1.x - p2.x), 2) + Math.pow(Math.abs(p1.y - p2.y), 2));
  }

  private Point getFurthestCorner(Point origin, int viewWidth, int viewHeight) {
    int x, y;

    // Picks the corner on the opposite side in each axis. For origin (100, 900) in a 1080 by 1920
    // view, 100 < 540 gives x = 1080 and 900 < 960 gives y = 1920.
    if (origin.x >= viewWidth / 2) {
      x = 0;
    } else {
      x = viewWidth;
    }

    if (origin.y >= viewHeight / 2) {
      y = 0;
    } else {
      y = viewHeight;
    }

    return new Point(x, y);
  }

  @Override public void onNewViewStateInstance() {

  }

  @Override @NonNull public OnboardingContainerPresenter createPresenter() {
    return presenterLazy.get();
  }

  @Override public ViewState<OnboardingContainerView> createViewState() {
    return viewStateLazy.get();
  }

  private float getIndicatorAlpha(int position) {
    // Screens 2, 3 and 4 show the indicator; screen 1 and any position past the end of the list
    // show none.
    switch (getScreenIdentifier(position)) {
      case 2:
      case 3:
      case 4:
        return 1.0f;
      default:
        return 0.0f;
    }
  }

  private int getSkipTextColor(int position) {
    switch (getScreenIdentifier(position)) {
      case 2:
      case 3:
        return Color.BLACK;
    }
    return Color.WHITE;
  }

  private int getNextTextColor(int position) {
    switch (getScreenIdentifier(position)) {
      case 2:
      case 3:
        return Color.BLACK;
    }
    return Color.WHITE;
  }

  private String getSkipText(int position) {
    switch (getScreenIdentifier(position)) {
      case 4:
        return getString(R.string.onboard_initial_later);
      case 1:
      case 2:
      case 3:
      default:
        return getString(R.string.onboard_initial_skip);
    }
  }

  private String getNextText(int position) {
    switch (getScreenIdentifier(position)) {
      case 1:
        return getString(R.string.onboard_initial_start);
      case 3:
        return getString(R.string.checkout_continue);
      case 4:
        return getString(R.string.submit_ok);
      case 2:
      default:
        return getString(R.string.checkout_continue);
    }
  }

  /**
   * Any identifier other than 2, 3 or 4, including the 99 returned past the end of the list, falls
   * back to redColor, so blending toward position + 1 on the last page still has a defined colour.
   */
  private int getBackgroundColor(int position) {
    switch (getScreenIdentifier(position)) {
      case 2:
        return blueColor;
      case 3:
        return tealColor;
      case 4:
        return purpleColor;
    }
    return redColor;
  }

  private int getBottomBarColor(int position) {
    switch (getScreenIdentifier(position)) {
      case 2:
      case 3:
        return yellowColor;
      case 4:
        return transparentPurpleColor;
      case 1:
      default:
        return transparentRedColor;
    }
  }

  /**
   * Measuring to the furthest corner makes the reveal circle large enough to cover the whole root
   * from any start point.
   */
  private double getRevealRadius(Point pos) {
    return getDistance(pos,
        getFurthestCorner(pos, onboardingRoot.getWidth(), onboardingRoot.getHeight()));
  }

  private int getScreenIdentifier(int position) {
    // onPageScrolled asks for position + 1, which on the last page is past the end; 99 matches no
    // case in any switch, so each lookup takes its default.
    if (position < getScreenList().size()) {
      return getScreenList().get(position);
    }
    return 99;
  }

  private List<Integer> getScreenList() {
    // Screen 2 is included only when the voice_search feature is on, so the list is [1, 2, 3, 4]
    // or [1, 3, 4]. Because the list is cached, a later feature change in the same activity does
    // not alter the count or order.
    if (screenList == null) {
      screenList = new ArrayList<>();
      screenList.add(1);
      if (Features.get(getContext()).hasFeature("voice_search")) {
        screenList.add(2);
      }
      screenList.add(3);
      screenList.add(4);
    }
    return screenList;
  }

  @Override public BaseActivityComponent getComponent() {
    // Built once and cached, so every injectComponent call and later lookup share one component
    // and its scoped presenters; the ActivityModule wraps this activity.
    if (component == null) {
      component = DaggerOnboardingInjection_Component.builder()
          .applicationComponent(this.getSenukaiApplication().component())
          .activityModule(new ActivityModule(this))
          .build();
    }
    return component;
  }

  @Override public int getPosition() {
    return viewPager.getCurrentItem();
  }

  @Override public int getScreenCount() {
    return getScreenList().size();
  }

  @Override public void injectComponent(BaseActivityComponent component) {
    ((OnboardingInjection.Component) component).inject(this);
  }

  public class OnboardingPagerAdapter extends PagerAdapter {
    @Override public Object instantiateItem(ViewGroup container, int position) {
      // The page view itself serves as the adapter key, which is why isViewFromObject compares by
      // identity and destroyItem casts the object back to a View.
      ViewGroup v = (ViewGroup) getView(container, position);
      container.addView(v);
      return v;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override public int getCount() {
      return getScreenCount();
    }

    @Override public boolean isViewFromObject(View view, Object o) {
      return view == o;
    }

    private View getView(ViewGroup viewGroup, int position) {
      return OnboardingGenericLayout.create(getContext(), getLayout(position),
          getAnimation(position), getTitle(position));
    }

    private int getLayout(int position) {
      switch (getScreenIdentifier(position)) {
        case 2:
          return R.layout.layout_onboarding_voice_search;
        case 3:
          return R.layout.layout_onboarding_scanner;
        case 4:
          return R.layout.layout_onboarding_notifications;
        default:
          return R.layout.layout_onboarding_intro;
      }
    }

    @RawRes private int getAnimation(int position) {
      switch (getScreenIdentifier(position)) {
        case 2:
          return R.raw.voice_search_onboarding;
        case 3:
          return R.raw.scanner_onboarding;
        case 4:
          return R.raw.notification_onboarding;
        default:
          return R.raw.categories_onboarding;
      }
    }

    @Nullable private String getTitle(int position) {
      // Only screens 1 and 4 have a title, both built from shop_name (upper-cased for screen 1);
      // the others return null.
      switch (getScreenIdentifier(position)) {
        case 1:
          return getString(R.string.onboard_initial_details,
              getString(R.string.shop_name).toUpperCase());
        case 4:
          return getString(R.string.onboard_third_header, getString(R.string.shop_name));
        default:
          return null;
      }
    }
  }

  @Override public void moveTo(int position) {
    viewPager.setCurrentItem(position);
  }

  @Override public void moveToNext() {
    viewPager.setCurrentItem(getPosition() + 1);
  }

  /**
   * Does not call super, so the back key no longer finishes the activity on its own; the presenter
   * decides what happens.
   */
  @Override public void onBackPressed() {
    presenter.onBackPress();
  }

  @Override public void close() {
    // The result is set before finish so that the caller receives RESULT_OK.
    setResult(RESULT_OK);
    finish();
  }

  @Override public void finishAnimated(Point reveal) {
    final View accentView = findViewById(R.id.reveal);

    // Grows from radius 0 at the reveal point to the furthest-corner distance, so it ends with the
    // accent view covering the whole screen.
    Animator showAnim = ViewAnimationUtils.createCircularReveal(accentView,
        reveal.x, reveal.y, 0f, (float) getRevealRadius(reveal));
    showAnim.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // The accent view is made visible only once the animation starts.
        accentView.setVisibility(View.VISIBLE);
      }

      @Override public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // Runs only after the reveal has finished. FLAG_ACTIVITY_CLEAR_TOP clears any activities
        // above an existing LobbyActivity in the task, and the fade_out exit animation covers the
        // switch.
        finish();
        startActivity(LobbyActivity.getIntent(getContext(), LobbyTab.HOME).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        overridePendingTransition(0, R.anim.fade_out);
      }
    });

    showAnim.setDuration(500);
    showAnim.setInterpolator(new AccelerateInterpolator());
    showAnim.start();
  }
}
