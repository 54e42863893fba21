/*
 * Supplies the scroll offset and the currently visible positions that the impression timer samples
 * on each tick.
 */
package com.raldarel.android.senukai.utils.analytics.impressions;

public interface ImpressionCollector {
    int getMovement();
    int[] getVisiblePositions();
}
