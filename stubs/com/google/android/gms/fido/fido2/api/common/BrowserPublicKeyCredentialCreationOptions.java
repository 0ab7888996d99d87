// Stand-in for com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class BrowserPublicKeyCredentialCreationOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BrowserPublicKeyCredentialCreationOptions> CREATOR = new Parcelable.Creator<BrowserPublicKeyCredentialCreationOptions>() {
        @Override
        public BrowserPublicKeyCredentialCreationOptions createFromParcel(Parcel in) {
            ClassLoader loader = BrowserPublicKeyCredentialCreationOptions.class.getClassLoader();
            return new BrowserPublicKeyCredentialCreationOptions((PublicKeyCredentialCreationOptions) in.readValue(loader),
                    (android.net.Uri) in.readValue(loader),
                    (byte[]) in.readValue(loader));
        }

        @Override
        public BrowserPublicKeyCredentialCreationOptions[] newArray(int size) {
            return new BrowserPublicKeyCredentialCreationOptions[size];
        }
    };

    public final PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions;
    public final android.net.Uri origin;
    public final byte[] clientDataHash;

    public BrowserPublicKeyCredentialCreationOptions(PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions, android.net.Uri origin, byte[] clientDataHash) {
        this.publicKeyCredentialCreationOptions = publicKeyCredentialCreationOptions;
        this.origin = origin;
        this.clientDataHash = clientDataHash;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(publicKeyCredentialCreationOptions);
        dest.writeValue(origin);
        dest.writeValue(clientDataHash);
    }
}
