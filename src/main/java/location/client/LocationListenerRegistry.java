/*
 * Tracks the client's location-update registrations in three maps and reaches the remote service
 * through the shared connection. requestLocationUpdates stores or reuses one ListenerRemover per
 * listener key and sends an operation-1 request. removeAllUpdates walks each map in turn, sends
 * one operation-2 request per non-null entry and then clears that map. Each map is locked on
 * itself, and removeAllUpdates makes its remote calls while holding that lock.
 */
package location.client;

import android.os.RemoteException;

import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.location.LocationRequest;

import api.ListenerHandle;

import java.util.Collection;
import java.util.HashMap;

public final class LocationListenerRegistry {
    public final LocationClientWrapper connection;
    /**
     * Keyed by ListenerHandle.ListenerKey; each value is the ListenerRemover sent with the request
     * for that key.
     */
    public final HashMap listeners = new HashMap();
    /**
     * Values are read as LocationRemoveRegistration and removed through
     * setLocationRequestInternal.
     */
    public final HashMap callbacks = new HashMap();
    /**
     * Values are read as LocationListenerRegistration and sent in the fifth slot of a removal.
     */
    public final HashMap holders = new HashMap();
    /**
     * Read and reset by LocationClientImpl.onDisconnect around a flush.
     */
    public boolean pendingRemoval = false;

    public LocationListenerRegistry(LocationClientWrapper locationClientWrapper) {
        this.connection = locationClientWrapper;
    }

    public final void requestLocationUpdates(LocationRequest locationRequest, ListenerHandle listenerHolder, StatusCallbackHolder statusCallbackHolder) throws RemoteException {
        LocationClientWrapper locationClientWrapper = this.connection;
        locationClientWrapper.client.checkConnected();
        ListenerHandle.ListenerKey listenerKey = listenerHolder.listenerKey;
        ListenerRemover listenerRemover;
        // A handle with no key is never stored, and the method returns without sending a request.
        if (listenerKey == null) {
            listenerRemover = null;
        } else {
            synchronized (this.listeners) {
                ListenerRemover existingRemover = (ListenerRemover) this.listeners.get(listenerKey);
                // A repeated key reuses the stored remover, so the same object is sent again; the
                // put then rewrites the same mapping.
                if (existingRemover == null) {
                    existingRemover = new ListenerRemover(listenerHolder);
                }
                this.listeners.put(listenerKey, existingRemover);
                listenerRemover = existingRemover;
            }
        }
        if (listenerRemover == null) {
            return;
        }
        LocationManagerService locationManagerService = locationClientWrapper.getClient();
        // Only the LocationRequest varies. The other arguments are fixed, with Long.MAX_VALUE in
        // the last slot, the same default LocationRequestCreator uses when field 14 is absent.
        zzba requestInternal = new zzba(locationRequest, zzba.v, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
        // Operation 1 carries the request, the remover in the third slot and the status holder in
        // the last slot.
        locationManagerService.setLocationRequest(new zzbc(1, requestInternal, listenerRemover, null, null, statusCallbackHolder));
    }

    public final void removeAllUpdates() throws RemoteException {
        synchronized (this.listeners) {
            for (ListenerRemover listenerRemover : (Collection<ListenerRemover>) this.listeners.values()) {
                if (listenerRemover != null) {
                    this.connection.getClient().setLocationRequest(new zzbc(2, null, listenerRemover, null, null, null));
                }
            }
            // If a remote call throws, this map is not cleared and the later maps are not
            // processed.
            this.listeners.clear();
        }
        synchronized (this.holders) {
            for (LocationListenerRegistration locationListenerRegistration : (Collection<LocationListenerRegistration>) this.holders.values()) {
                if (locationListenerRegistration != null) {
                    this.connection.getClient().setLocationRequest(new zzbc(2, null, null, null, locationListenerRegistration, null));
                }
            }
            this.holders.clear();
        }
        synchronized (this.callbacks) {
            for (LocationRemoveRegistration locationRemoveRegistration : (Collection<LocationRemoveRegistration>) this.callbacks.values()) {
                if (locationRemoveRegistration != null) {
                    this.connection.getClient().setLocationRequestInternal(new zzl(2, null, locationRemoveRegistration, null));
                }
            }
            this.callbacks.clear();
        }
    }
}
