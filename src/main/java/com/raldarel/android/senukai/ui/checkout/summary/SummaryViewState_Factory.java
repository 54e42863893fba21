/*
 * Provider for SummaryViewState in which one shared factory, created when InstanceHolder is first
 * loaded, hands out a new, empty SummaryViewState on every get call.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import javax.inject.Provider;

public final class SummaryViewState_Factory implements Provider<SummaryViewState> {

  @Override
  public SummaryViewState get() {
    return newInstance();
  }

  public static SummaryViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SummaryViewState newInstance() {
    return new SummaryViewState();
  }

  public static final class InstanceHolder {
    public static final SummaryViewState_Factory INSTANCE = new SummaryViewState_Factory();

    private InstanceHolder() {
    }
  }
}
