/*
 * Stand-in for Firebase Authentication's OAuth provider (see FirebaseAuth): built as the app builds
 * it for "apple.com".
 */
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.List;

public class OAuthProvider extends FederatedAuthProvider {
    private OAuthProvider() {
    }

    public static Builder newBuilder(String providerId) {
        return new Builder();
    }

    public static class Builder {
        private List<String> scopes = new ArrayList<>();

        public List<String> getScopes() {
            return scopes;
        }

        public void setScopes(List<String> scopes) {
            this.scopes = scopes;
        }

        /**
         * The parameter is dropped here; Firebase sends it on to the provider.
         */
        public Builder addCustomParameter(String name, String value) {
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider();
        }
    }
}
