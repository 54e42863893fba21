/*
 * Presenter for the AR screen. It gives the activity a Callable that reads a model stream from
 * ARModelRepository by key and drops the stored model for a key when loading fails. It also logs
 * detail clicks and sends them back to the view.
 */
package com.raldarel.android.senukai.ui.ar;

import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.data.repository.ARModelRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public class ProductsArPresenter extends BasePresenter<ProductsArView> {

    public final ARModelRepository repository;

    public ProductsArPresenter(AnalyticsLogger analyticsLogger, ARModelRepository repository) {
        super(analyticsLogger);
        this.repository = repository;
    }

    public void invalidate(String key) {
        repository.invalidateModel(key);
    }

    public Callable<InputStream> load(String key) {
        // Nothing is read here; each call of the returned Callable runs a fresh blocking read.
        return () -> readModel(key);
    }

    public void onItemDetailsClick(ARProduct product) {
        analyticsLogger.logProductOpenFromAR(product.getId());
        // The analytics event is logged even when no view is attached; navigation happens only
        // while one is attached.
        if (isViewAttached()) {
            getView().openProduct(product.getId());
        }
    }

    // Blocks until the repository delivers the model stream or fails
    private InputStream readModel(String key) throws Exception {
        // Blocks the calling thread until the repository's result arrives, and rethrows its error
        // if it fails.
        return repository.getModel(key).toBlocking().value();
    }

    /**
     * Lets callers without a throws clause use readModel; any Throwable is rethrown as it is,
     * without wrapping.
     */
    public static InputStream loadModelStream(ProductsArPresenter presenter, String key) {
        try {
            return presenter.readModel(key);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked exception passes through unwrapped; the
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
