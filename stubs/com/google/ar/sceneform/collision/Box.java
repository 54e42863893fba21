/*
 * Stand-in for Sceneform (not served): a box-shaped collision shape.
 */
package com.google.ar.sceneform.collision;

import com.google.ar.sceneform.math.Vector3;

public class Box extends CollisionShape {
    private final Vector3 size;

    public Box(Vector3 size) {
        this.size = size;
    }

    public Vector3 getSize() {
        return size;
    }
}
