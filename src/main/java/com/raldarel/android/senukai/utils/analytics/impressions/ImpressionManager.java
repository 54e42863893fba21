/*
 * Samples a collector once a second on an Android Handler and counts, per adapter position, how
 * often that position became steadily visible. Subclasses supply getMovement and
 * getVisiblePositions; the task compares each sample with the previous one held in
 * trackedPositions and currentPositions and adds counts to impressions. start() clears everything
 * and samples at once, resume() restarts without clearing, pause() drops the Handler so the
 * self-rescheduling stops, and stop() pauses and then clears.
 */
package com.raldarel.android.senukai.utils.analytics.impressions;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ImpressionManager implements BaseImpressionManager {
    /**
     * Starts at -1 after clear, so the first sample whose offset differs from -1 is taken.
     */
    public int lastMovement = -1;

    /**
     * Positions matched on the last tick that had a match; a position here is not counted again
     * until it drops out of a sample.
     */
    public List<Integer> currentPositions = new ArrayList<>();

    /**
     * Visible positions from the previous sampled tick, searched with Arrays.binarySearch, so
     * getVisiblePositions must return them in ascending order; while null, the next sample only
     * seeds this field.
     */
    public int[] trackedPositions;
    /**
     * Impression count per adapter position; getImpressions hands out this same map.
     */
    public final HashMap<Integer, Integer> impressions = new HashMap<>();
    /**
     * Null while paused; start(false, ...) then posts nothing, which is how the once-a-second loop
     * ends.
     */
    public Handler handler;
    // Counts an impression for every position that stays visible and was not visible on the previous tick,
    // then reschedules itself every second.
    public final Runnable impressionTask = new Runnable() {
        @Override
        public void run() {
            int movement = getMovement();
            // Samples only when the offset changed since the last match or the list is at offset
            // 0; an unchanged non-zero offset skips the tick.
            if ((lastMovement != movement) || movement == 0) {
                int[] positions = getVisiblePositions();
                if (positions != null && positions.length > 0 &&
                        (trackedPositions != null && trackedPositions.length > 0)) {
                    List<Integer> matchedPositions = new ArrayList<>();
                    for (int position : positions) {
                        if (Arrays.binarySearch(trackedPositions, position) >= 0) {
                            if (!currentPositions.contains(position)) {
                                // With samples [0,1,2,3] then [2,3,4,5], the first only seeds
                                // trackedPositions and the second counts 2 and 3 once each; a
                                // third sample [2,3,4,5] counts 4 and 5 but not 2 and 3, which are
                                // still in currentPositions.
                                impressions.put(position, impressions.containsKey(position) ?
                                        impressions.get(position) + 1 : 1);
                            }
                            // lastMovement moves only on a match, so a tick without overlap keeps
                            // the old offset and the next tick samples again.
                            lastMovement = movement;
                            matchedPositions.add(position);
                        }
                    }
                    // Replaced only when both samples are non-empty; an empty sample leaves the
                    // previous matches in place.
                    currentPositions = matchedPositions;
                }
                trackedPositions = positions;
            }

            // Reuses the current Handler; after pause() it is null and nothing is posted.
            start(false, 1000);
        }
    };

    public void clear() {
        impressions.clear();
        trackedPositions = null;
        currentPositions = new ArrayList<>();
        lastMovement = -1;
    }

    /**
     * Removes any pending tick and drops the Handler while keeping the counts, so resume() carries
     * on from them.
     */
    public void pause() {
        if (handler != null) {
            handler.removeCallbacks(impressionTask);
        }
        handler = null;
    }

    public void stop() {
        pause();
        clear();
    }

    /**
     * Starts a fresh count with an immediate first tick.
     */
    public void start() {
        clear();
        start(true, 0);
    }

    /**
     * Restarts sampling without clearing, so earlier counts and the last sample still apply.
     */
    public void resume() {
        start(true, 0);
    }

    /**
     * With start true it always ends with a new Handler, first removing the task from any old one
     * so only the new Handler carries it; new Handler() binds to the calling thread's Looper, so
     * callers must be on a Looper thread. With start false it only reposts on the existing
     * Handler.
     */
    private void start(boolean start, int delay) {
        if (start && handler == null) {
            handler = new Handler();
        } else {
            if (start) {
                pause();
                handler = new Handler();
            }
        }

        if (handler != null) {
            handler.postDelayed(impressionTask, delay);
        }
    }

    public Map<Integer, Integer> getImpressions() {
        return impressions;
    }
}
