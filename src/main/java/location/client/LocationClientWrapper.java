/*
 * Holds a BaseClient and exposes its service cast to LocationManagerService.
 */
package location.client;

import android.os.DeadObjectException;

public final class LocationClientWrapper {

    public final BaseClient client;

    /**
     * Throws ClassCastException if the client's service is a different interface.
     */
    public final LocationManagerService getClient() throws DeadObjectException {
        return (LocationManagerService)this.client.getService();
    }

    public LocationClientWrapper(BaseClient baseClient) {
        this.client = baseClient;
    }


}
