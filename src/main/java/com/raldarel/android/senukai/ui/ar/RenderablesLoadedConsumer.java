package com.raldarel.android.senukai.ui.ar;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

/**
 * Consumer for allOf's Void result. It carries both futures because allOf itself yields no
 * values.
 */
public final class RenderablesLoadedConsumer implements Consumer<Void> {

    /**
     * Keeps a strong reference to the activity until the callback has run.
     */
    public final ProductsArActivity activity;
    public final CompletableFuture modelFuture;
    public final CompletableFuture infoFuture;

    public RenderablesLoadedConsumer(ProductsArActivity productsArActivity, CompletableFuture completableFuture, CompletableFuture completableFuture2) {
        this.activity = productsArActivity;
        this.modelFuture = completableFuture;
        this.infoFuture = completableFuture2;
    }

    @Override
    public final void accept(Void obj) {
        ProductsArActivity.dispatchRenderablesLoaded(this.activity, this.modelFuture, this.infoFuture, obj);
    }
}
