// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (play-services-base, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class GoogleSignInAccount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            ClassLoader loader = GoogleSignInAccount.class.getClassLoader();
            return new GoogleSignInAccount((String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (android.net.Uri) in.readValue(loader),
                    (String) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (String) in.readValue(loader),
                    (java.util.List) in.readValue(loader),
                    (String) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    public final String idToken;
    public final String id;
    public final String email;
    public final String displayName;
    public final android.net.Uri photoUrl;
    public final String serverAuthCode;
    public final long expirationTimeSecs;
    public final String obfuscatedIdentifier;
    public final java.util.List grantedScopes;
    public final String givenName;
    public final String familyName;

    public GoogleSignInAccount(String idToken, String id, String email, String displayName, android.net.Uri photoUrl, String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier, java.util.List grantedScopes, String givenName, String familyName) {
        this.idToken = idToken;
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTimeSecs = expirationTimeSecs;
        this.obfuscatedIdentifier = obfuscatedIdentifier;
        this.grantedScopes = grantedScopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(idToken);
        dest.writeValue(id);
        dest.writeValue(email);
        dest.writeValue(displayName);
        dest.writeValue(photoUrl);
        dest.writeValue(serverAuthCode);
        dest.writeValue(expirationTimeSecs);
        dest.writeValue(obfuscatedIdentifier);
        dest.writeValue(grantedScopes);
        dest.writeValue(givenName);
        dest.writeValue(familyName);
    }
}
