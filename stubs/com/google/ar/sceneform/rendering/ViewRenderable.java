/*
 * Stand-in for Sceneform (not served): an Android view placed in the scene; the stand-in scene
 * shows the view itself.
 */
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.concurrent.CompletableFuture;

public class ViewRenderable extends Renderable {
    private final View view;

    private ViewRenderable(View view) {
        // No collision shape is set, so getCollisionShape gives null here, unlike Sceneform, whose
        // view renderables carry a box sized to the view.
        super(null);
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public View getView() {
        return view;
    }

    public static class Builder {
        private Context context;
        private int layoutResId;

        public Builder setView(Context context, int layoutResId) {
            this.context = context;
            this.layoutResId = layoutResId;
            return this;
        }

        public CompletableFuture<ViewRenderable> build() {
            return CompletableFuture.completedFuture(
                    new ViewRenderable(LayoutInflater.from(context).inflate(layoutResId, null)));
        }
    }
}
