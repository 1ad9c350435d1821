/*
 * Stand-in for Firebase Authentication's sign-in provider (see FirebaseAuth).
 */
package com.google.firebase.auth;

public abstract class FederatedAuthProvider {
}
