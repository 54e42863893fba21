/*
 * Stand-in for Sceneform (not served): the shape a renderable collides with.
 */
package com.google.ar.sceneform.collision;

public abstract class CollisionShape {
}
