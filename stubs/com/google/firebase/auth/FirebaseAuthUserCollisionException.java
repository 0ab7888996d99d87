// Stand-in for com.google.firebase.auth.FirebaseAuthUserCollisionException (firebase-auth, not served): the failure of
// a sign-in or link to an account that another user already holds.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
