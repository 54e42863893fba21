/*
 * Stand-in for Sceneform (not served): a node of the stand-in scene. Only view renderables are
 * drawn: a node that carries one and hangs in the scene shows its view while it is enabled.
 */
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;
import com.google.ar.sceneform.rendering.ViewRenderable;

public class Node extends NodeParent {
    private NodeParent parent;
    private Renderable renderable;
    private boolean enabled = true;
    private Vector3 localPosition;
    private Quaternion localRotation;

    public void setParent(NodeParent parent) {
        this.parent = parent;
        update();
    }

    public Renderable getRenderable() {
        return renderable;
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
        update();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        update();
    }

    public void setLocalPosition(Vector3 position) {
        localPosition = position;
    }

    public void setLocalRotation(Quaternion rotation) {
        localRotation = rotation;
    }

    @Override
    Scene getScene() {
        return parent != null ? parent.getScene() : null;
    }

    private void update() {
        Scene scene = getScene();
        if (scene != null && renderable instanceof ViewRenderable) {
            scene.show(((ViewRenderable) renderable).getView(), enabled);
        }
    }
}
