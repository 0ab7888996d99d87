// Stand-in for com.google.android.gms.auth.api.identity.ClearTokenRequest (play-services-auth, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class ClearTokenRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClearTokenRequest> CREATOR = new Parcelable.Creator<ClearTokenRequest>() {
        @Override
        public ClearTokenRequest createFromParcel(Parcel in) {
            ClassLoader loader = ClearTokenRequest.class.getClassLoader();
            return new ClearTokenRequest((String) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public ClearTokenRequest[] newArray(int size) {
            return new ClearTokenRequest[size];
        }
    };

    public final String token;
    public final String sessionId;

    public ClearTokenRequest(String token, String sessionId) {
        this.token = token;
        this.sessionId = sessionId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(token);
        dest.writeValue(sessionId);
    }
}
