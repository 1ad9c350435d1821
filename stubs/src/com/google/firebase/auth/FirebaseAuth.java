/*
 * Stand-in for Firebase Authentication (not reachable from this machine): only the members the app
 * calls, for signing in with Apple through the OAuth provider "apple.com". A sign-in returns the
 * account a test or the start run hands to setSignInAccount; with none, it fails as cancelled.
 */
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static FirebaseUser signInAccount;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The account the user signs in with on the next sign-ins (uid at the provider); null: cancelled. */
    public static void setSignInAccount(String uid, String email, String displayName) {
        signInAccount = uid == null ? null : new FirebaseUser(uid, email, displayName);
    }

    /** A sign-in left pending by an earlier run of the app: none here. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    /**
     * The provider and activity are ignored and no sign-in screen opens; Firebase shows the
     * provider's web sign-in.
     */
    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        FirebaseUser user = signInAccount;
        if (user == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WEB_CONTEXT_CANCELED", "The user canceled the sign-in flow."));
        }
        return Tasks.forResult(new AuthResult(user));
    }
}
