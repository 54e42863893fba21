/*
 * Location client that, on disconnect, removes every tracked update registration while still
 * connected and then runs the base disconnect. The registry is built on the base class's
 * clientWrapper. Its monitor guards the whole cleanup sequence, including the base disconnect.
 */
package location.client;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import pending.results.ApiClient;
import remote.ConnectionFailedListener;

public final class LocationClientImpl extends BaseClient {
    /**
     * Field initialisers run after the base constructor returns, so this reads clientWrapper as
     * the base constructor left it.
     */
    public final LocationListenerRegistry listenerRegistry = new LocationListenerRegistry(this.clientWrapper);

    public LocationClientImpl(Context context, Looper looper, ApiClient.ApiClientListener apiClientListener, ApiClient.ApiClientCallbacks apiClientCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, apiClientListener, apiClientCallbacks, connectionFailedListener);
    }

    @Override
    public final void onDisconnect() {
        synchronized (this.listenerRegistry) {
            // Cleanup is attempted only while connected, because every removal is a call to the
            // remote client.
            if (isConnected()) {
                try {
                    this.listenerRegistry.removeAllUpdates();
                    LocationListenerRegistry locationListenerRegistry = this.listenerRegistry;
                    if (locationListenerRegistry.pendingRemoval) {
                        LocationClientWrapper locationClientWrapper = locationListenerRegistry.connection;
                        locationClientWrapper.client.checkConnected();
                        locationClientWrapper.getClient().flushLocations();
                        // The flag is cleared only after flushLocations succeeds; if an exception
                        // is thrown, it stays set.
                        locationListenerRegistry.pendingRemoval = false;
                    }
                } catch (Exception e) {
                    // The failure is logged and not rethrown, so super.onDisconnect still runs.
                    Log.e("LocationClientImpl", "Client disconnected before listeners could be cleaned up", e);
                }
            }
            super.onDisconnect();
        }
    }

    @Override
    public final boolean isLocationClient() {
        return true;
    }
}
