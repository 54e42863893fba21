/*
 * Stand-in for Sceneform (not served): a node the user may move and scale; no gestures are read.
 */
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public class TransformableNode extends Node {
    private final TransformationSystem transformationSystem;
    private final ScaleController scaleController = new ScaleController();

    public TransformableNode(TransformationSystem transformationSystem) {
        this.transformationSystem = transformationSystem;
    }

    public ScaleController getScaleController() {
        return scaleController;
    }

    public boolean select() {
        return transformationSystem.selectNode(this);
    }
}
