// Stand-in for com.google.android.gms.fido.u2f.api.common.RegisterResponseData (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from (protocol version, client data,
// registration data), and writes the values back in the same order.
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class RegisterResponseData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RegisterResponseData> CREATOR = new Parcelable.Creator<RegisterResponseData>() {
        @Override
        public RegisterResponseData createFromParcel(Parcel in) {
            ClassLoader loader = RegisterResponseData.class.getClassLoader();
            return new RegisterResponseData((String) in.readValue(loader),
                    (String) in.readValue(loader),
                    (byte[]) in.readValue(loader));
        }

        @Override
        public RegisterResponseData[] newArray(int size) {
            return new RegisterResponseData[size];
        }
    };

    public final String protocolVersion;
    public final String clientDataString;
    public final byte[] registerData;

    public RegisterResponseData(String protocolVersion, String clientDataString, byte[] registerData) {
        this.protocolVersion = protocolVersion;
        this.clientDataString = clientDataString;
        this.registerData = registerData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(protocolVersion);
        dest.writeValue(clientDataString);
        dest.writeValue(registerData);
    }
}
