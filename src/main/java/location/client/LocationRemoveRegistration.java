package location.client;

import locationapi.LocationOperation;

/**
 * Adds no members of its own to LocationOperation.
 */
public final class LocationRemoveRegistration
extends LocationOperation {}
