/*
 * Holds the Status sink that LocationListenerRegistry places in the last slot of an add-updates
 * request.
 */
package location.client;

import com.google.android.gms.common.api.Status;

import api.ResultSink;

public final class StatusCallbackHolder extends MapFunc {
    public final ResultSink<Status> statusCallback;

    public StatusCallbackHolder(ResultSink<Status> resultCallback) {
        this.statusCallback = resultCallback;
    }
}
