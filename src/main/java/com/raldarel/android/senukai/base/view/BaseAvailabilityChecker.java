/*
 * Reports the availability of AR asynchronously, through a callback that receives a boolean.
 */
package com.raldarel.android.senukai.base.view;

public interface BaseAvailabilityChecker {
  interface AvailabilityCallback {
    void onCheck(boolean available);
  }

  void isARAvailable(AvailabilityCallback callback);
}
