/*
 * Registers a location listener. execute wraps the listener in a ListenerHolder tied to the
 * calling thread's Looper and asks the client's listener registry to request updates, passing a
 * StatusCallbackHolder that reports the outcome back to this operation.
 */
package location.client;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

import common.Preconditions;
import internal.ApiContext;
import internal.ListenerHolder;
import locationapi.LocationListener;
import pending.results.Api;

public final class LocationRequestOperation
extends LocationResultBase {

    public final LocationListener listener;
    public final LocationRequest request;

    @Override
    public final void execute(Api.AnyClient anyClient) throws RemoteException {
        LocationClientImpl impl = (LocationClientImpl)anyClient;
        StatusCallbackHolder statusCallbackHolder = new StatusCallbackHolder(this);
        LocationRequest locationRequest = this.request;
        LocationListener locationListener = this.listener;
        // Must run on a thread with a prepared Looper, or checkState fails with the message shown;
        // the holder is built with that Looper.
        Preconditions.checkState(Looper.myLooper() != null, "Can't create handler inside thread that has not called Looper.prepare()");
        Looper looper = Looper.myLooper();
        String simpleName = LocationListener.class.getSimpleName();
        Preconditions.checkNotNull(locationListener, "Listener must not be null");
        Preconditions.checkNotNull(looper, "Looper must not be null");
        ListenerHolder listenerHolder = new ListenerHolder<>(looper, locationListener, simpleName);
        LocationListenerRegistry listenerRegistry = impl.listenerRegistry;
        // Locks the registry object itself, whereas LocationRemoveOperation locks
        // registry.listeners, so the two operations do not share this lock.
        synchronized (listenerRegistry) {
            listenerRegistry.requestLocationUpdates(locationRequest, listenerHolder, statusCallbackHolder);
        }
    }

    public LocationRequestOperation(ApiContext apiContext, LocationRequest locationRequest, LocationListener locationListener) {
        super(apiContext);
        this.request = locationRequest;
        this.listener = locationListener;
    }


}
