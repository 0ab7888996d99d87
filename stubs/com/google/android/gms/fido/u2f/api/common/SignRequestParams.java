// Stand-in for com.google.android.gms.fido.u2f.api.common.SignRequestParams (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class SignRequestParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignRequestParams> CREATOR = new Parcelable.Creator<SignRequestParams>() {
        @Override
        public SignRequestParams createFromParcel(Parcel in) {
            ClassLoader loader = SignRequestParams.class.getClassLoader();
            return new SignRequestParams((Integer) in.readValue(loader),
                    (Double) in.readValue(loader),
                    (android.net.Uri) in.readValue(loader),
                    (byte[]) in.readValue(loader),
                    (java.util.List) in.readValue(loader),
                    (ChannelIdValue) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public SignRequestParams[] newArray(int size) {
            return new SignRequestParams[size];
        }
    };

    public final Integer requestId;
    public final Double timeoutSeconds;
    public final android.net.Uri appId;
    public final byte[] defaultSignChallenge;
    public final java.util.List registeredKeys;
    public final ChannelIdValue channelIdValue;
    public final String displayHint;

    public SignRequestParams(Integer requestId, Double timeoutSeconds, android.net.Uri appId, byte[] defaultSignChallenge, java.util.List registeredKeys, ChannelIdValue channelIdValue, String displayHint) {
        this.requestId = requestId;
        this.timeoutSeconds = timeoutSeconds;
        this.appId = appId;
        this.defaultSignChallenge = defaultSignChallenge;
        this.registeredKeys = registeredKeys;
        this.channelIdValue = channelIdValue;
        this.displayHint = displayHint;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(requestId);
        dest.writeValue(timeoutSeconds);
        dest.writeValue(appId);
        dest.writeValue(defaultSignChallenge);
        dest.writeValue(registeredKeys);
        dest.writeValue(channelIdValue);
        dest.writeValue(displayHint);
    }
}
