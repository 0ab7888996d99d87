// Stand-in for play-services-base's zag (a sign-in client's result: a token and the granted scopes),
// whose app build reads the token as field 1 and the scopes as field 2 and takes them in that order;
// it takes the served class's place.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class zag extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zag> CREATOR = new Parcelable.Creator<zag>() {
        @Override
        public zag createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String token = null;
            List grantedScopes = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: token = SafeParcelReader.createString(parcel, header); break;
                    case 2: grantedScopes = SafeParcelReader.createStringList(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zag(token, grantedScopes);
        }

        @Override
        public zag[] newArray(int size) {
            return new zag[size];
        }
    };

    private final String token;
    private final List grantedScopes;

    public zag(String token, List grantedScopes) {
        this.token = token;
        this.grantedScopes = grantedScopes;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, token, false);
        SafeParcelWriter.writeStringList(out, 2, grantedScopes, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
