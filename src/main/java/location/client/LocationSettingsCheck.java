/*
 * API call that asks the location service to check a LocationSettingsRequest. doExecute verifies
 * the connection and rejects a null request, then sends the request with a holder that uses this
 * call as its result sink. On failure, the result is a LocationSettingsResult that carries only
 * the status.
 */
package location.client;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import api.ApiContext;
import calls.ApiMethod;
import pending.results.ApiSpec;
import pending.results.Result;
import remote.ServiceClient;
import remote.Validation;

public final class LocationSettingsCheck extends ApiMethod {
    public final LocationSettingsRequest settingsRequest;

    public LocationSettingsCheck(ApiContext apiContext, LocationSettingsRequest locationSettingsRequest) {
        super(apiContext, 1);
        this.settingsRequest = locationSettingsRequest;
    }

    @Override // calls.ApiMethod
    public final void doExecute(ApiSpec.Client apiClient) throws RemoteException {
        // The cast means this call works only with a LocationClientImpl; any other client type
        // throws ClassCastException.
        ServiceClient serviceClient = (LocationClientImpl) apiClient;
        // The connection is checked before the argument, so a disconnected client fails here even
        // when the request is null.
        serviceClient.checkConnected();
        LocationSettingsRequest locationSettingsRequest = this.settingsRequest;
        Validation.checkArgument(locationSettingsRequest != null, "locationSettingsRequest can't be null nor empty.");
        ((LocationManagerService) serviceClient.getClient()).requestSettings(locationSettingsRequest, new LocationSettingsResultHolder(this));
    }

    @Override // calls.ApiMethod
    public final Result createFailedResult(Status status) {
        // The second argument is null, so a failed result holds a status and no settings states.
        return new LocationSettingsResult(status, null);
    }
}
