/*
 * Stand-in for Sceneform (not served): keeps which node the user's gestures act on.
 */
package com.google.ar.sceneform.ux;

public class TransformationSystem {
    private TransformableNode selectedNode;

    boolean selectNode(TransformableNode node) {
        selectedNode = node;
        return true;
    }
}
