/*
 * Base API call whose failure result is the given Status itself, so a failed call yields the
 * Status object as its Result.
 */
package location.client;

import com.google.android.gms.common.api.Status;

import api.ApiContext;
import calls.ApiMethod;
import pending.results.Result;

public abstract class LocationResultBase extends ApiMethod {
    public LocationResultBase(ApiContext apiContext) {
        super(apiContext, 1);
    }

    @Override // calls.ApiMethod
    public final Result createFailedResult(Status status) {
        return status;
    }
}
