/*
 * Callback stub that holds the sink for a settings-check result. The constructor rejects a null
 * sink, so listener is set on every instance once it is built.
 */
package location.client;

import com.google.android.gms.location.LocationSettingsResult;

import api.ResultSink;
import remote.Validation;

public final class LocationSettingsResultHolder extends SettingsCallbacksStub {
    public ResultSink<LocationSettingsResult> listener;

    public LocationSettingsResultHolder(ResultSink<LocationSettingsResult> resultCallback) {
        Validation.checkArgument(resultCallback != null, "listener can't be null.");
        this.listener = resultCallback;
    }
}
