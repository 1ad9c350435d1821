/*
 * Stand-in for Google Sign-In (Google Play services, not on this machine): only the members the
 * app calls. The account a sign-in returns is the one a test or the start run hands it with
 * setSignInAccount; with none, the sign-in screen ends cancelled. See SignInHubActivity.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private static GoogleSignInAccount signInAccount;

    private GoogleSignIn() {
    }

    /** The Google account the user picks on the next sign-ins; null: the user cancels. */
    public static void setSignInAccount(GoogleSignInAccount account) {
        signInAccount = account;
    }

    static GoogleSignInAccount getSignInAccount() {
        return signInAccount;
    }

    /**
     * The options are ignored here; the real client requests what they name.
     */
    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    /** The account the sign-in screen returned in its result, or the sign-in's failure. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data == null ? null : data.getStringExtra("id");
        if (id == null) {
            return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
        }
        return Tasks.forResult(new GoogleSignInAccount(id, data.getStringExtra("email")));
    }
}
