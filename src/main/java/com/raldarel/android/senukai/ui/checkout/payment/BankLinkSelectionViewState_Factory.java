/*
 * Provides a new BankLinkSelectionViewState on every get. The factory itself is a single shared
 * instance held in InstanceHolder, which the JVM creates the first time create is called.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import javax.inject.Provider;

public final class BankLinkSelectionViewState_Factory implements Provider<BankLinkSelectionViewState> {
  @Override
  public BankLinkSelectionViewState get() {
    return newInstance();
  }

  public static BankLinkSelectionViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BankLinkSelectionViewState newInstance() {
    return new BankLinkSelectionViewState();
  }

  public static final class InstanceHolder {
    public static final BankLinkSelectionViewState_Factory INSTANCE = new BankLinkSelectionViewState_Factory();

    private InstanceHolder() {
    }
  }
}
