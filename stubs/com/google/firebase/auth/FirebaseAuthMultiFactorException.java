// Stand-in for com.google.firebase.auth.FirebaseAuthMultiFactorException (firebase-auth, not served): the failure of
// a sign-in that needs a second factor.
package com.google.firebase.auth;

import com.google.firebase.auth.internal.zzaj;

public class FirebaseAuthMultiFactorException extends FirebaseAuthException {
    private zzaj resolver;

    public FirebaseAuthMultiFactorException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }

    public FirebaseAuthMultiFactorException(String errorCode, String detailMessage, zzaj resolver) {
        super(errorCode, detailMessage);
        this.resolver = resolver;
    }

    // The resolver that finishes the sign-in with a second factor.
    public zzaj getResolver() {
        return this.resolver;
    }
}
