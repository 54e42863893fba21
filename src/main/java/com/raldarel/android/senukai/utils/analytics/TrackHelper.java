/*
 * Wraps a Google Analytics Tracker that may be null; each method checks for it and does nothing
 * when it is absent. Each send first sets &cd on the tracker, and because values set on a Tracker
 * persist, later hits keep that value until another call replaces it. AnalyticsUtils builds the
 * product and impression hits, and the trackProduct overloads all end in the overload that takes a
 * ProductAction.
 */
package com.raldarel.android.senukai.utils.analytics;

import java.util.List;
import java.util.Map;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

public class TrackHelper {

  public final Tracker tracker;

  private TrackHelper(Tracker tracker) {
    this.tracker = tracker;
  }

  /**
   * Creates a new wrapper on every call, so separate instances share only the tracker passed in.
   */
  public static TrackHelper getInstance(Tracker tracker) {
    return new TrackHelper(tracker);
  }

  public void set(final String key, final String value) {
    if (tracker != null) {
      tracker.set(key, value);
    }
  }

  /**
   * Routed through set, so it gets the same null guard.
   */
  public void setUserId(String userId) {
    set("&uid", userId);
  }

  /**
   * values is sent unchanged; only &cd is set on the tracker first.
   */
  public void track(String category, Map<String, String> values) {
    if (tracker != null) {
      tracker.set("&cd", category);
      tracker.send(values);
    }
  }

  public void trackProductImpressions(String category, List<Product> events) {
    if (tracker != null) {
      tracker.set("&cd", category);
      tracker.send(AnalyticsUtils.createImpressionAction(events, category));
    }
  }

  /**
   * Builds the product from its id through AnalyticsUtils and wraps eventName in a ProductAction.
   */
  public void trackProduct(String category, long productId, String eventName) {
    trackProduct(category, AnalyticsUtils.createProduct(productId),
        new ProductAction(eventName));
  }

  public void trackProduct(String category, Product event, String eventName) {
    trackProduct(category, event, new ProductAction(eventName));
  }

  public void trackScreen(String category) {
    if (tracker != null) {
      tracker.set("&cd", category);
      tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
  }

  public void trackProduct(String category, Product event, ProductAction action) {
    if (tracker != null) {
      tracker.set("&cd", category);
      tracker.send(AnalyticsUtils.createAction(event, action));
    }
  }
}
