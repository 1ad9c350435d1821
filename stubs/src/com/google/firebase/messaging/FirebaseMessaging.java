/*
 * Stand-in for Firebase Cloud Messaging (not reachable from this machine): only the token call
 * the app makes. The token is one this installation makes for itself, as a registration would.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    /**
     * A new token on each process start; Firebase Cloud Messaging keeps the same one across
     * launches.
     */
    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
