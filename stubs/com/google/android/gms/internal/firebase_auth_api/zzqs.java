// Stand-in for com.google.android.gms.internal.firebase_auth_api.zzqs (firebase-auth, not served):
// the unchecked wrapper of a failure inside the auth library's crypto helpers.
package com.google.android.gms.internal.firebase_auth_api;

public class zzqs extends RuntimeException {
    public zzqs(Throwable cause) {
        super(cause);
    }
}
