/*
 * Stand-in for the Firebase Realtime Database (firebase-database, not served): a location in the
 * in-memory tree of FirebaseDatabase.
 */
package com.google.firebase.database;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {
    private static long lastPushTime;
    private static int pushCount;

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** A child with a new key that sorts after every key pushed before it. */
    public DatabaseReference push() {
        String key;
        synchronized (DatabaseReference.class) {
            long now = System.currentTimeMillis();
            pushCount = now == lastPushTime ? pushCount + 1 : 0;
            lastPushTime = now;
            key = String.format("%013d%04d", now, pushCount);
        }
        return new DatabaseReference(database, path + "/" + key);
    }

    public Task<Void> setValue(Object value) {
        synchronized (database) {
            database.values.put(path, value);
        }
        Log.i("FirebaseDatabase", path + " = " + value);
        return Tasks.forResult(null);
    }
}
