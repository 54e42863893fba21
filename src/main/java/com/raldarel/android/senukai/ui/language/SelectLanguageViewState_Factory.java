/*
 * Supplies SelectLanguageViewState objects for injection: one shared factory from create(), and a
 * new view state from every get() or newInstance() call.
 */
package com.raldarel.android.senukai.ui.language;

public final class SelectLanguageViewState_Factory implements javax.inject.Provider<SelectLanguageViewState> {
  @Override
  public SelectLanguageViewState get() {
    return newInstance();
  }

  public static SelectLanguageViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectLanguageViewState newInstance() {
    return new SelectLanguageViewState();
  }

  /**
   * Holder class delays building the shared factory until create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final SelectLanguageViewState_Factory INSTANCE = new SelectLanguageViewState_Factory();

    private InstanceHolder() {}
  }
}
