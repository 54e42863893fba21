package com.raldarel.android.senukai.utils.analytics;

import java.util.List;
import java.util.Map;

import n3.f_2;
import n3.i_2;

import o3.a_2;
import o3.b;

/**
 * The wrapped tracker may be null, and then every method does nothing.
 */
public class TrackHelper {

  public final i_2 tracker;

  private TrackHelper(i_2 tracker) {
    this.tracker = tracker;
  }

  /**
   * Returns a new wrapper on each call, so no instance is shared.
   */
  public static TrackHelper getInstance(i_2 tracker) {
    return new TrackHelper(tracker);
  }

  public void set(final String key, final String value) {
    if (tracker != null) {
      tracker.d(key, value);
    }
  }

  public void setUserId(String userId) {
    set("&uid", userId);
  }

  /**
   * Each send sets "&cd" to the category just before it.
   */
  public void track(String category, Map<String, String> values) {
    if (tracker != null) {
      tracker.d("&cd", category);
      tracker.c(values);
    }
  }

  public void trackProductImpressions(String category, List<a_2> events) {
    if (tracker != null) {
      tracker.d("&cd", category);
      tracker.c(AnalyticsUtils.createImpressionAction(events, category));
    }
  }

  /**
   * Builds the product from the id, wraps eventName, and hands both to the overload below.
   */
  public void trackProduct(String category, long productId, String eventName) {
    trackProduct(category, AnalyticsUtils.createProduct(productId),
        new b(eventName));
  }

  public void trackProduct(String category, a_2 event, String eventName) {
    trackProduct(category, event, new b(eventName));
  }

  public void trackScreen(String category) {
    if (tracker != null) {
      tracker.d("&cd", category);
      tracker.c(new f_2().b());
    }
  }

  public void trackProduct(String category, a_2 event, b action) {
    if (tracker != null) {
      tracker.d("&cd", category);
      tracker.c(AnalyticsUtils.createAction(event, action));
    }
  }
}
