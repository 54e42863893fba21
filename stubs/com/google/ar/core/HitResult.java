/*
 * Stand-in for ARCore (not served): where a tap met a plane of the stand-in scene.
 */
package com.google.ar.core;

public class HitResult {
    public Anchor createAnchor() {
        return new Anchor();
    }
}
