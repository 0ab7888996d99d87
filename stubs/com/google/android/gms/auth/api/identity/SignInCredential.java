// Stand-in for com.google.android.gms.auth.api.identity.SignInCredential (play-services-auth, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class SignInCredential extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInCredential> CREATOR = new Parcelable.Creator<SignInCredential>() {
        @Override
        public SignInCredential createFromParcel(Parcel in) {
            ClassLoader loader = SignInCredential.class.getClassLoader();
            return new SignInCredential((String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (android.net.Uri) in.readValue(loader),
                    (String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (com.google.android.gms.fido.fido2.api.common.PublicKeyCredential) in.readValue(loader));
        }

        @Override
        public SignInCredential[] newArray(int size) {
            return new SignInCredential[size];
        }
    };

    public final String id;
    public final String displayName;
    public final String givenName;
    public final String familyName;
    public final android.net.Uri profilePictureUri;
    public final String password;
    public final String googleIdToken;
    public final String phoneNumber;
    public final com.google.android.gms.fido.fido2.api.common.PublicKeyCredential publicKeyCredential;

    public SignInCredential(String id, String displayName, String givenName, String familyName, android.net.Uri profilePictureUri, String password, String googleIdToken, String phoneNumber, com.google.android.gms.fido.fido2.api.common.PublicKeyCredential publicKeyCredential) {
        this.id = id;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.profilePictureUri = profilePictureUri;
        this.password = password;
        this.googleIdToken = googleIdToken;
        this.phoneNumber = phoneNumber;
        this.publicKeyCredential = publicKeyCredential;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(displayName);
        dest.writeValue(givenName);
        dest.writeValue(familyName);
        dest.writeValue(profilePictureUri);
        dest.writeValue(password);
        dest.writeValue(googleIdToken);
        dest.writeValue(phoneNumber);
        dest.writeValue(publicKeyCredential);
    }
}
