/*
 * Abstract client base that tracks instances in a weakly held set. Its looper, feature and
 * disconnect methods throw UnsupportedOperationException unless a subclass overrides them.
 */
package pending.results;

import android.os.Looper;

import androidx.annotation.NonNull;

import internal.ApiCallbacks;
import internal.ApiListener;
import internal.ConnectionResultHolder;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public abstract class ApiClient {

    /**
     * Backed by a WeakHashMap, so a client leaves the set once nothing else holds it strongly;
     * getActiveClients synchronizes on the set.
     */
    public static final Set<ApiClient> ACTIVE_CLIENTS = Collections.newSetFromMap(new WeakHashMap<>());

    @Deprecated
    public interface ApiClientCallbacks extends ApiCallbacks {}

    @Deprecated
    public interface ApiClientListener extends ApiListener {}

    @NonNull
    public static Set<ApiClient> getActiveClients() {
        synchronized (ACTIVE_CLIENTS) {
            return ACTIVE_CLIENTS;
        }
    }

    @NonNull
    public Looper getLooper() {
        throw new UnsupportedOperationException();
    }

    public boolean hasFeatureOrRequest(@NonNull ConnectionResultHolder holder) {
        throw new UnsupportedOperationException();
    }

    public void disconnect() {
        throw new UnsupportedOperationException();
    }

}
