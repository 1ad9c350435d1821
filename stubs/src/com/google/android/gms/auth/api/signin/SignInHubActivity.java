/*
 * Stand-in for Google Sign-In's account picker screen (see GoogleSignIn): it returns at once with
 * the account handed to GoogleSignIn.setSignInAccount, or cancelled when none was.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInAccount account = GoogleSignIn.getSignInAccount();
        if (account == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("id", account.getId()).putExtra("email", account.getEmail()));
        }
        finish();
    }
}
