/*
 * Stand-in for Facebook Login (see com.facebook.AccessToken): a sign-in answers the callback
 * registered on its CallbackManager, on the main thread, with the account handed to
 * setSignInAccount, or as cancelled when none was.
 */
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static AccessToken signInAccount;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** The Facebook account the user signs in with on the next sign-ins; null: the user cancels. */
    public static void setSignInAccount(String userId, String email) {
        signInAccount = userId == null ? null : new AccessToken(userId, email);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Registry) callbackManager).callback = callback;
    }

    /**
     * The activity and permissions are ignored and no login screen opens; Facebook Login asks the
     * user for them.
     */
    @SuppressWarnings("unchecked")
    public void logInWithReadPermissions(Activity activity, CallbackManager callbackManager, Collection<String> permissions) {
        FacebookCallback<LoginResult> callback = (FacebookCallback<LoginResult>) ((CallbackManager.Registry) callbackManager).callback;
        AccessToken account = signInAccount;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (account == null) {
                callback.onCancel();
            } else {
                AccessToken.setCurrentAccessToken(account);
                callback.onSuccess(new LoginResult(account));
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
