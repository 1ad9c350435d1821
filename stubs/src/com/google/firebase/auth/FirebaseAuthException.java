/*
 * Stand-in for Firebase Authentication's error (see FirebaseAuth).
 */
package com.google.firebase.auth;

/**
 * Extends Exception directly here, whereas Firebase's own class extends FirebaseException.
 */
public class FirebaseAuthException extends Exception {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
