// Stand-in for com.google.firebase.auth.AuthResult (firebase-auth, not served): what a completed
// sign-in gives: the user and the additional user info.
package com.google.firebase.auth;

import android.os.Parcelable;

import com.google.firebase.auth.internal.zzv;

public interface AuthResult extends Parcelable {
    FirebaseUser getUser();

    zzv getAdditionalUserInfo();
}
