/*
 * Empty subclass that takes all its behavior from LocationCallbacks.
 */
package location.client;

import locationapi.LocationCallbacks;

public final class LocationListenerRegistration
extends LocationCallbacks {}
