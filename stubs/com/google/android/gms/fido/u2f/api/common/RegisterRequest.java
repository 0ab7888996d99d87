// Stand-in for com.google.android.gms.fido.u2f.api.common.RegisterRequest (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class RegisterRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RegisterRequest> CREATOR = new Parcelable.Creator<RegisterRequest>() {
        @Override
        public RegisterRequest createFromParcel(Parcel in) {
            ClassLoader loader = RegisterRequest.class.getClassLoader();
            return new RegisterRequest((Integer) in.readValue(loader),
                    (String) in.readValue(loader),
                    (byte[]) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public RegisterRequest[] newArray(int size) {
            return new RegisterRequest[size];
        }
    };

    public final int versionCode;
    public final String protocolVersion;
    public final byte[] challengeValue;
    public final String appId;

    public RegisterRequest(int versionCode, String protocolVersion, byte[] challengeValue, String appId) {
        this.versionCode = versionCode;
        this.protocolVersion = protocolVersion;
        this.challengeValue = challengeValue;
        this.appId = appId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(versionCode);
        dest.writeValue(protocolVersion);
        dest.writeValue(challengeValue);
        dest.writeValue(appId);
    }
}
