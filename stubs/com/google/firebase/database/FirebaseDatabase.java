/*
 * Stand-in for the Firebase Realtime Database (firebase-database, not served): an in-memory tree
 * of the values written to it, keyed by path; nothing is sent anywhere.
 */
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    public final Map<String, Object> values = new LinkedHashMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
