// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, not served): a signed-in
// user's profile. s() is the app's name for the uid; r() gives the raw user info and w() takes a
// new token response.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.firebase_auth_api.zzaia;

public abstract class FirebaseUser extends AbstractSafeParcelable {
    public abstract String getUid();

    public abstract String getEmail();

    public abstract String getDisplayName();

    public abstract Uri getPhotoUrl();

    public abstract boolean isAnonymous();

    public abstract void w(zzaia tokenResponse);

    public String s() {
        return getUid();
    }

    /** The raw JSON user info the provider returned, if any. */
    public abstract String r();
}
