/*
 * Connects the allOf completion in ProductsArActivity.onCreate to the activity's private load
 * handler. accept forwards the stored activity and both futures through the static dispatcher,
 * which reads their values into the activity's fields.
 */
package com.raldarel.android.senukai.ui.ar;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

/**
 * Consumer for allOf's Void result. It carries both futures because allOf itself yields no
 * values.
 */
public final class RenderablesLoadedConsumer implements Consumer<Void> {

    public final ProductsArActivity activity;
    /**
     * Raw types; they go unchecked into the dispatcher's parameters, and from there into the typed
     * handler.
     */
    public final CompletableFuture modelFuture;
    public final CompletableFuture infoFuture;

    public RenderablesLoadedConsumer(ProductsArActivity productsArActivity,
            CompletableFuture modelFuture, CompletableFuture infoFuture) {
        this.activity = productsArActivity;
        this.modelFuture = modelFuture;
        this.infoFuture = infoFuture;
    }

    @Override
    public final void accept(Void unused) {
        // Runs only after both futures have succeeded, so the get calls made further on return
        // without waiting.
        ProductsArActivity.dispatchRenderablesLoaded(this.activity, this.modelFuture,
                this.infoFuture, unused);
    }
}
