// Stand-in for com.google.firebase.auth.internal.zzbw (firebase-auth, not served): the failure of
// a reCAPTCHA or Play Integrity step, which the app turns into an empty token.
package com.google.firebase.auth.internal;

public class zzbw extends Exception {
    public zzbw(String message) {
        super(message);
    }
}
