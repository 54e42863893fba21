/*
 * Unsupported-operation exception whose message names the missing Feature.
 */
package pending.results;

import androidx.annotation.NonNull;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public MissingFeatureException(@NonNull Feature feature) {
        this.feature = feature;
    }

    @Override
    @NonNull
    public final String getMessage() {
        // String.valueOf turns a null feature into "null". The capacity adds 8 for "Missing ", so
        // a feature whose text has 5 characters gives a 13-character message.
        String str = String.valueOf(this.feature);
        StringBuilder builder = new StringBuilder(str.length() + 8);
        builder.append("Missing ");
        builder.append(str);
        return builder.toString();
    }
}
