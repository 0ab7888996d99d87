// Stand-in for com.google.android.gms.internal.firebase_auth_api.zzacw (firebase-auth, not
// served): the checked failure of turning an auth server JSON reply into its model.
package com.google.android.gms.internal.firebase_auth_api;

public class zzacw extends Exception {
    public zzacw(String message) {
        super(message);
    }

    public zzacw(String message, Throwable cause) {
        super(message, cause);
    }
}
