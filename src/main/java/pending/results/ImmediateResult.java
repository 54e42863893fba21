/*
 * Pending result that holds its value from construction.
 */
package pending.results;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ImmediateResult<R extends Result>
extends BasePendingResult<R> {

    public final R result;

    public ImmediateResult(Status status)
    {
        super(null);
        this.result = (R) status;
    }

    /**
     * Ignores the status argument and returns the value stored by the constructor.
     */
    @Override
    public final R createFailedResult(Status status) {
        return result;
    }

}
