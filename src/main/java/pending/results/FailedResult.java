/*
 * Result carrying only the given Status, passed to BaseResult unchanged.
 */
package pending.results;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public final class FailedResult
extends BaseResult {

    public FailedResult(@NonNull Status status) {
        super(status);
    }

}
