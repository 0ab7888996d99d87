// Stand-in for com.google.firebase.auth.FirebaseAuthException (firebase-auth-interop): the app
// reads the error code through the obfuscated field switch_, which the served class keeps private.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    public final String switch_;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        if (errorCode == null || errorCode.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        this.switch_ = errorCode;
    }

    public String getErrorCode() {
        return switch_;
    }
}
