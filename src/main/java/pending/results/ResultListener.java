/*
 * Callback interface receiving a completed, non-null result of type R.
 */
package pending.results;

import androidx.annotation.NonNull;

public interface ResultListener<R extends Result> {

    void onResult(@NonNull R result);

}
