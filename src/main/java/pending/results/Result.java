/*
 * Interface for any outcome that exposes a non-null Status.
 */
package pending.results;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public interface Result
{

    @NonNull
    Status getStatus();

}
