// Stand-in for com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class AuthenticationExtensionsClientOutputs extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthenticationExtensionsClientOutputs> CREATOR = new Parcelable.Creator<AuthenticationExtensionsClientOutputs>() {
        @Override
        public AuthenticationExtensionsClientOutputs createFromParcel(Parcel in) {
            ClassLoader loader = AuthenticationExtensionsClientOutputs.class.getClassLoader();
            return new AuthenticationExtensionsClientOutputs((UvmEntries) in.readValue(loader),
                    (zzf) in.readValue(loader),
                    (AuthenticationExtensionsCredPropsOutputs) in.readValue(loader),
                    (zzh) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public AuthenticationExtensionsClientOutputs[] newArray(int size) {
            return new AuthenticationExtensionsClientOutputs[size];
        }
    };

    public final UvmEntries uvmEntries;
    public final zzf devicePubKey;
    public final AuthenticationExtensionsCredPropsOutputs credProps;
    public final zzh prf;
    public final String txAuthSimple;

    public AuthenticationExtensionsClientOutputs(UvmEntries uvmEntries, zzf devicePubKey, AuthenticationExtensionsCredPropsOutputs credProps, zzh prf, String txAuthSimple) {
        this.uvmEntries = uvmEntries;
        this.devicePubKey = devicePubKey;
        this.credProps = credProps;
        this.prf = prf;
        this.txAuthSimple = txAuthSimple;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(uvmEntries);
        dest.writeValue(devicePubKey);
        dest.writeValue(credProps);
        dest.writeValue(prf);
        dest.writeValue(txAuthSimple);
    }
}
