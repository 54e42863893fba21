/*
 * Helpers for RxJava subscriptions whose values are not needed: ignore drops any value,
 * getEmptySubscriber returns a subscriber with no-op callbacks, and handleSubscription subscribes
 * with ignore.
 */
package com.raldarel.android.senukai.utils;

import androidx.annotation.NonNull;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

public class ObservableUtils {

  public static void ignore(Object value) {
    ignoreValue(value);
  }

  private static void ignoreValue(Object value) {

  }

  public static <T> Subscriber<T> getEmptySubscriber() {
    return new Subscriber<T>() {
      @Override
      public void onNext(T t) {

      }

      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {

      }
    };
  }

  public static <T> void handleSubscription(
      @NonNull Observable<T> observable,
      @NonNull CompositeSubscription subscriptionGroup
  ) {
    // Values are dropped and errors are logged through Timber; adding the subscription to the
    // group lets its owner unsubscribe it along with the rest.
    subscriptionGroup.add(observable.subscribe(
        ObservableUtils::ignore,
        Timber::e
    ));
  }
}
