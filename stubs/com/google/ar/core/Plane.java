/*
 * Stand-in for ARCore (not served): a plane of the stand-in scene; taps land on the floor, a plane
 * that faces up.
 */
package com.google.ar.core;

public class Plane {
    private final Type type;

    public Plane(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        HORIZONTAL_UPWARD_FACING,
        HORIZONTAL_DOWNWARD_FACING
    }
}
