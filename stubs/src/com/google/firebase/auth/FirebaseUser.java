/*
 * Stand-in for Firebase Authentication's user (see FirebaseAuth). Its provider data lists the
 * Firebase account first and the provider's (Apple's) account second, as Firebase does.
 */
package com.google.firebase.auth;

import java.util.Arrays;
import java.util.List;

public class FirebaseUser {
    private final String email;
    private final String displayName;
    private final List<UserInfo> providerData;

    FirebaseUser(String providerUid, String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
        this.providerData = Arrays.asList(new UserInfo("firebase:" + providerUid), new UserInfo(providerUid));
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<? extends UserInfo> getProviderData() {
        return providerData;
    }
}
