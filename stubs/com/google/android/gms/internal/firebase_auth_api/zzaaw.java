// Stand-in for com.google.android.gms.internal.firebase_auth_api.zzaaw (firebase-auth, not
// served): the unchecked failure to parse an auth server JSON document.
package com.google.android.gms.internal.firebase_auth_api;

public class zzaaw extends RuntimeException {
    public zzaaw(Throwable cause) {
        super(cause);
    }
}
