/*
 * Stand-in for Sceneform (not served): what nodes hang from, a scene or another node.
 */
package com.google.ar.sceneform;

public abstract class NodeParent {
    abstract Scene getScene();
}
