/*
 * Stand-in for Firebase Authentication's account at one provider (see FirebaseAuth).
 */
package com.google.firebase.auth;

public class UserInfo {
    private final String uid;

    UserInfo(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
