// Stand-in for com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class BrowserPublicKeyCredentialRequestOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BrowserPublicKeyCredentialRequestOptions> CREATOR = new Parcelable.Creator<BrowserPublicKeyCredentialRequestOptions>() {
        @Override
        public BrowserPublicKeyCredentialRequestOptions createFromParcel(Parcel in) {
            ClassLoader loader = BrowserPublicKeyCredentialRequestOptions.class.getClassLoader();
            return new BrowserPublicKeyCredentialRequestOptions((PublicKeyCredentialRequestOptions) in.readValue(loader),
                    (android.net.Uri) in.readValue(loader),
                    (byte[]) in.readValue(loader));
        }

        @Override
        public BrowserPublicKeyCredentialRequestOptions[] newArray(int size) {
            return new BrowserPublicKeyCredentialRequestOptions[size];
        }
    };

    public final PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions;
    public final android.net.Uri origin;
    public final byte[] clientDataHash;

    public BrowserPublicKeyCredentialRequestOptions(PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions, android.net.Uri origin, byte[] clientDataHash) {
        this.publicKeyCredentialRequestOptions = publicKeyCredentialRequestOptions;
        this.origin = origin;
        this.clientDataHash = clientDataHash;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(publicKeyCredentialRequestOptions);
        dest.writeValue(origin);
        dest.writeValue(clientDataHash);
    }
}
