/*
 * Stand-in for Sceneform (not served): a 3D model. The model file is read in full from its source
 * on a background thread, but not parsed or drawn; its collision box is a 1 m cube. The future
 * completes on the main thread, as Sceneform's does.
 */
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.ar.sceneform.collision.Box;
import com.google.ar.sceneform.math.Vector3;

import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;

public class ModelRenderable extends Renderable {
    private ModelRenderable() {
        super(new Box(new Vector3(1f, 1f, 1f)));
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Callable<InputStream> source;

        public Builder setSource(Context context, Callable<InputStream> source) {
            this.source = source;
            return this;
        }

        public CompletableFuture<ModelRenderable> build() {
            CompletableFuture<ModelRenderable> future = new CompletableFuture<>();
            Handler mainHandler = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try (InputStream in = source.call()) {
                    byte[] buffer = new byte[8192];
                    while (in.read(buffer) != -1) {
                        // the model is only read
                    }
                    mainHandler.post(() -> future.complete(new ModelRenderable()));
                } catch (Exception e) {
                    mainHandler.post(() -> future.completeExceptionally(e));
                }
            }).start();
            return future;
        }
    }
}
