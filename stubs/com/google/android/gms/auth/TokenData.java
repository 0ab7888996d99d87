// Stand-in for com.google.android.gms.auth.TokenData (play-services-auth-base, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class TokenData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenData> CREATOR = new Parcelable.Creator<TokenData>() {
        @Override
        public TokenData createFromParcel(Parcel in) {
            ClassLoader loader = TokenData.class.getClassLoader();
            return new TokenData((Integer) in.readValue(loader),
                    (String) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (java.util.List) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public TokenData[] newArray(int size) {
            return new TokenData[size];
        }
    };

    public final int version;
    public final String token;
    public final Long expirationTimeSecs;
    public final boolean isCached;
    public final boolean isSnowballed;
    public final java.util.List grantedScopes;
    public final String scopeData;

    public TokenData(int version, String token, Long expirationTimeSecs, boolean isCached, boolean isSnowballed, java.util.List grantedScopes, String scopeData) {
        this.version = version;
        this.token = token;
        this.expirationTimeSecs = expirationTimeSecs;
        this.isCached = isCached;
        this.isSnowballed = isSnowballed;
        this.grantedScopes = grantedScopes;
        this.scopeData = scopeData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(version);
        dest.writeValue(token);
        dest.writeValue(expirationTimeSecs);
        dest.writeValue(isCached);
        dest.writeValue(isSnowballed);
        dest.writeValue(grantedScopes);
        dest.writeValue(scopeData);
    }
}
