// Stand-in for com.google.android.gms.fido.u2f.api.common.KeyHandle (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class KeyHandle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<KeyHandle> CREATOR = new Parcelable.Creator<KeyHandle>() {
        @Override
        public KeyHandle createFromParcel(Parcel in) {
            ClassLoader loader = KeyHandle.class.getClassLoader();
            return new KeyHandle((Integer) in.readValue(loader),
                    (byte[]) in.readValue(loader),
                    (String) in.readValue(loader),
                    (java.util.List) in.readValue(loader));
        }

        @Override
        public KeyHandle[] newArray(int size) {
            return new KeyHandle[size];
        }
    };

    public final int versionCode;
    public final byte[] bytes;
    public final String protocolVersion;
    public final java.util.List transports;

    public KeyHandle(int versionCode, byte[] bytes, String protocolVersion, java.util.List transports) {
        this.versionCode = versionCode;
        this.bytes = bytes;
        this.protocolVersion = protocolVersion;
        this.transports = transports;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(versionCode);
        dest.writeValue(bytes);
        dest.writeValue(protocolVersion);
        dest.writeValue(transports);
    }
}
