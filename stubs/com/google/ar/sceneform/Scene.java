/*
 * Stand-in for Sceneform (not served): the scene of an ArSceneView; the views of its nodes' view
 * renderables are shown on that view.
 */
package com.google.ar.sceneform;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Scene extends NodeParent {
    private final ArSceneView view;

    Scene(ArSceneView view) {
        this.view = view;
    }

    @Override
    Scene getScene() {
        return this;
    }

    void show(View child, boolean visible) {
        if (child.getParent() == null) {
            view.addView(child, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        child.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
