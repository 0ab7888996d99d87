// Stand-in for com.google.firebase.auth.FirebaseAuthMultiFactorException (firebase-auth, not served): the failure of
// a sign-in that needs a second factor.
package com.google.firebase.auth;

public class FirebaseAuthMultiFactorException extends FirebaseAuthException {
    public FirebaseAuthMultiFactorException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
