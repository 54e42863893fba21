/*
 * Carries one Location and delivers it to the LocationListener given to notifyListener, in the
 * form of ListenerHandle's Notifier callback.
 */
package location.client;

import android.location.Location;

import api.ListenerHandle;
import listeners.LocationListener;

public final class LocationChangedNotifier implements ListenerHandle.Notifier<LocationListener> {
    public final Location location;

    public LocationChangedNotifier(Location location) {
        this.location = location;
    }

    @Override // api.ListenerHandle.Notifier
    public final void notifyListener(Object listener) {
        ((LocationListener) listener).onLocationChanged(this.location);
    }
}
