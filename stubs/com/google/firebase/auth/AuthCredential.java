// Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth, not served): the proof of
// identity a sign-in is made with.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AuthCredential extends AbstractSafeParcelable {
    /** The provider id, e.g. "google.com". */
    public abstract String getProvider();

    public abstract String getSignInMethod();
}
