/*
 * Plain stand-in for Firebase's FirebaseInstanceId.
 * Used because that library needs Google's servers and the Play services app, which
 * Robolectric doesn't have. The token is made on the device: random once, kept in memory.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
