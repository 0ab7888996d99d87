// Stand-in for com.google.android.gms.fido.u2f.api.common.RegisterRequestParams (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class RegisterRequestParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RegisterRequestParams> CREATOR = new Parcelable.Creator<RegisterRequestParams>() {
        @Override
        public RegisterRequestParams createFromParcel(Parcel in) {
            ClassLoader loader = RegisterRequestParams.class.getClassLoader();
            return new RegisterRequestParams((Integer) in.readValue(loader),
                    (Double) in.readValue(loader),
                    (android.net.Uri) in.readValue(loader),
                    (java.util.List) in.readValue(loader),
                    (java.util.List) in.readValue(loader),
                    (ChannelIdValue) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public RegisterRequestParams[] newArray(int size) {
            return new RegisterRequestParams[size];
        }
    };

    public final Integer requestId;
    public final Double timeoutSeconds;
    public final android.net.Uri appId;
    public final java.util.List registerRequests;
    public final java.util.List registeredKeys;
    public final ChannelIdValue channelIdValue;
    public final String displayHint;

    public RegisterRequestParams(Integer requestId, Double timeoutSeconds, android.net.Uri appId, java.util.List registerRequests, java.util.List registeredKeys, ChannelIdValue channelIdValue, String displayHint) {
        this.requestId = requestId;
        this.timeoutSeconds = timeoutSeconds;
        this.appId = appId;
        this.registerRequests = registerRequests;
        this.registeredKeys = registeredKeys;
        this.channelIdValue = channelIdValue;
        this.displayHint = displayHint;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(requestId);
        dest.writeValue(timeoutSeconds);
        dest.writeValue(appId);
        dest.writeValue(registerRequests);
        dest.writeValue(registeredKeys);
        dest.writeValue(channelIdValue);
        dest.writeValue(displayHint);
    }
}
