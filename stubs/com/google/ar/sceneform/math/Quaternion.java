/*
 * Stand-in for Sceneform (not served): a rotation in the scene.
 */
package com.google.ar.sceneform.math;

public class Quaternion {
    public final float x;
    public final float y;
    public final float z;
    public final float w;

    public Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /** The rotation by degrees about axis, which must have length 1. */
    public static Quaternion axisAngle(Vector3 axis, float degrees) {
        double half = Math.toRadians(degrees) / 2;
        float sin = (float) Math.sin(half);
        return new Quaternion(axis.x * sin, axis.y * sin, axis.z * sin, (float) Math.cos(half));
    }
}
