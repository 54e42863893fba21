/*
 * Stand-in for Sceneform (not served): the bounds a node may be scaled within.
 */
package com.google.ar.sceneform.ux;

public class ScaleController {
    private float minScale = 0.75f;
    private float maxScale = 1.75f;

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }
}
