/*
 * Keeps encoders in registration order and picks one by data class under the instance lock.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import j0.k_2;

import java.util.ArrayList;

public final class EncoderRegistry {
    public final ArrayList entries = new ArrayList();

    @Nullable
    public final synchronized <Z> k_2<Z> getEncoder(@NonNull Class<Z> cls) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry encoderEntry = (EncoderEntry) this.entries.get(i);
            // First match wins in insertion order, and an entry for a supertype matches any
            // subclass. For example, an earlier entry for Object is returned for String, hiding a
            // later String entry. When nothing matches, the method returns null.
            if (encoderEntry.dataClass.isAssignableFrom(cls)) {
                return (k_2<Z>) encoderEntry.encoder;
            }
        }
        return null;
    }

    public static final class EncoderEntry<T> {
        public final Class<T> dataClass;
        public final k_2<T> encoder;

        public EncoderEntry(@NonNull Class<T> cls, @NonNull k_2<T> encoder) {
            this.dataClass = cls;
            this.encoder = encoder;
        }
    }
}
