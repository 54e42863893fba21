/*
 * Unregisters a location listener. execute finds the registration by listener and type name,
 * releases it, and tells the service to drop the matching request, passing a holder that reports
 * the status back to this operation.
 */
package location.client;

import android.os.RemoteException;

import com.google.android.gms.internal.location.zzbc;

import common.Preconditions;
import internal.ApiContext;
import internal.ListenerHolder;
import locationapi.LocationListener;
import pending.results.Api;

public final class LocationRemoveOperation
extends LocationResultBase {

    public final LocationListener listener;

    @Override
    public final void execute(Api.AnyClient anyClient) throws RemoteException {
        LocationClientImpl impl = (LocationClientImpl)anyClient;
        LocationListener locationListener = this.listener;
        String simpleName = LocationListener.class.getSimpleName();
        Preconditions.checkNotNull(locationListener, "Listener must not be null");
        Preconditions.checkNotEmpty("Listener type must not be empty", simpleName);
        // The key pairs the listener object with the LocationListener simple name; removal only
        // finds an entry stored under an equal key.
        ListenerHolder.ListenerKey listenerKey = new ListenerHolder.ListenerKey<>(locationListener, simpleName);
        StatusCallbackHolder statusCallbackHolder = new StatusCallbackHolder(this);
        LocationListenerRegistry registry = impl.listenerRegistry;
        registry.connection.client.checkConnected();
        synchronized (registry.listeners) {
            // Lookup and removal share the listeners lock, so two removals of the same listener
            // cannot both find the entry. When no entry exists, this call sends no request and the
            // status holder is never passed on.
            ListenerRemover listenerRemover = (ListenerRemover)registry.listeners.remove(listenerKey);
            if (listenerRemover != null) {
                listenerRemover.release();

                registry.connection.getClient()
                        .setLocationRequest(new zzbc(2, null, listenerRemover, null, null, statusCallbackHolder));
            }
            return;
        }
    }

    public LocationRemoveOperation(ApiContext apiContext, LocationListener locationListener) {
        super(apiContext);
        this.listener = locationListener;
    }

}
