/*
 * Stand-in for Sceneform (not served): the view of the AR scene. No camera picture is drawn; it
 * shows the scene's view renderables.
 */
package com.google.ar.sceneform;

import android.content.Context;
import android.widget.FrameLayout;

public class ArSceneView extends FrameLayout {
    private final Scene scene = new Scene(this);

    public ArSceneView(Context context) {
        super(context);
    }

    public Scene getScene() {
        return scene;
    }
}
