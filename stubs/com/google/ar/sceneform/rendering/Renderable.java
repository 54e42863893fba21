/*
 * Stand-in for Sceneform (not served): what a node shows. Nothing is rendered in 3D here; see
 * ModelRenderable and ViewRenderable.
 */
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.collision.CollisionShape;

public abstract class Renderable {
    private final CollisionShape collisionShape;
    private boolean shadowCaster = true;

    Renderable(CollisionShape collisionShape) {
        this.collisionShape = collisionShape;
    }

    public CollisionShape getCollisionShape() {
        return collisionShape;
    }

    public void setShadowCaster(boolean shadowCaster) {
        this.shadowCaster = shadowCaster;
    }
}
