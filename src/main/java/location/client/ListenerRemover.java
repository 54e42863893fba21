/*
 * Wraps a listener handle so the registry can pass it into update requests. release detaches the
 * handle's listener and key.
 */
package location.client;

import api.ListenerHandle;
import listeners.ListenerRemoval;
import listeners.LocationListener;

public final class ListenerRemover extends ListenerRemoval {
    public final ListenerHandle<LocationListener> listenerHolder;

    public ListenerRemover(ListenerHandle<LocationListener> listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    /**
     * Synchronized on this remover, so concurrent releases run one at a time. Afterwards the
     * shared handle holds neither listener nor key.
     */
    @Override // listeners.ListenerRemoval
    public final synchronized void release() {
        // Clears the held listener and its key.
        ListenerHandle<LocationListener> listenerHolder = this.listenerHolder;
        listenerHolder.listener = null;
        listenerHolder.listenerKey = null;
    }
}
