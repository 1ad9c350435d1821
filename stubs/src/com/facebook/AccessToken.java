/*
 * Stand-in for Facebook Login (the Facebook SDK, not reachable from this machine): only the members
 * the app calls. A sign-in returns the account a test or the start run hands to
 * LoginManager.setSignInAccount; with none, it ends cancelled. This is the account's token.
 */
package com.facebook;

public class AccessToken {
    private static AccessToken current;
    private final String userId;
    private final String email;

    public AccessToken(String userId, String email) {
        this.userId = userId;
        this.email = email;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    /**
     * Always false here; the library compares the expiry time with now.
     */
    public boolean isExpired() {
        return false;
    }

    public String getUserId() {
        return userId;
    }

    String getEmail() {
        return email;
    }
}
