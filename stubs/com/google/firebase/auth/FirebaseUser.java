// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, not served): a signed-in
// user's profile. m(), n(), s()/C() and t() are the app's names for the display name, e-mail, uid
// and anonymous flag; r() gives the raw user info and w() takes a new token response.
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

    public String m() {
        return getDisplayName();
    }

    public String n() {
        return getEmail();
    }

    public String s() {
        return getUid();
    }

    public boolean t() {
        return isAnonymous();
    }

    /** The uid, under another of the app's names. */
    public String C() {
        return getUid();
    }

    /** The raw JSON user info the provider returned, if any. */
    public abstract String r();
}
