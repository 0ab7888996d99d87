// Stand-in for com.google.android.gms.auth.api.proxy.ProxyResponse (play-services-auth-base, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.auth.api.proxy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class ProxyResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProxyResponse> CREATOR = new Parcelable.Creator<ProxyResponse>() {
        @Override
        public ProxyResponse createFromParcel(Parcel in) {
            ClassLoader loader = ProxyResponse.class.getClassLoader();
            return new ProxyResponse((Integer) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (android.app.PendingIntent) in.readValue(loader),
                    (Integer) in.readValue(loader),
                    (android.os.Bundle) in.readValue(loader),
                    (byte[]) in.readValue(loader));
        }

        @Override
        public ProxyResponse[] newArray(int size) {
            return new ProxyResponse[size];
        }
    };

    public final int versionCode;
    public final int googlePlayServicesStatusCode;
    public final android.app.PendingIntent recoveryAction;
    public final int statusCode;
    public final android.os.Bundle headers;
    public final byte[] body;

    public ProxyResponse(int versionCode, int googlePlayServicesStatusCode, android.app.PendingIntent recoveryAction, int statusCode, android.os.Bundle headers, byte[] body) {
        this.versionCode = versionCode;
        this.googlePlayServicesStatusCode = googlePlayServicesStatusCode;
        this.recoveryAction = recoveryAction;
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(versionCode);
        dest.writeValue(googlePlayServicesStatusCode);
        dest.writeValue(recoveryAction);
        dest.writeValue(statusCode);
        dest.writeValue(headers);
        dest.writeValue(body);
    }
}
