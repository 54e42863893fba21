/*
 * Abstract result that can be awaited with a timeout, plus a callback interface that receives a
 * Status.
 */
package pending.results;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R extends Result> {

    public interface ResultCallback {

        void onResult(@NonNull Status s);

    }

    @NonNull
    public abstract R await(long time, @NonNull TimeUnit unit);

}
