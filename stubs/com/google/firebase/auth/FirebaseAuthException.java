// Stand-in for com.google.firebase.auth.FirebaseAuthException (firebase-auth-interop): the app
// reads the error code through the field errorCode, which the served class keeps private.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    public final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        if (errorCode == null || errorCode.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
