// Stand-in for play-services-base's zak (a sign-in response: connection result and resolved account),
// with the constructor that the app calls.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.zaaf;

public final class zak extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zak> CREATOR = new Parcelable.Creator<zak>() {
        @Override
        public zak createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            ConnectionResult connectionResult = null;
            zaaf response = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: version = SafeParcelReader.readInt(parcel, header); break;
                    case 2: connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR); break;
                    case 3: response = SafeParcelReader.createParcelable(parcel, header, zaaf.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zak(version, connectionResult, response);
        }

        @Override
        public zak[] newArray(int size) {
            return new zak[size];
        }
    };

    private final int version;
    private final ConnectionResult connectionResult;
    private final zaaf response;

    public zak(int version, ConnectionResult connectionResult, zaaf response) {
        this.version = version;
        this.connectionResult = connectionResult;
        this.response = response;
    }

    public final ConnectionResult zaa() {
        return connectionResult;
    }

    public final zaaf zab() {
        return response;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public zaaf getResponse() {
        return response;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeParcelable(out, 2, connectionResult, flags, false);
        SafeParcelWriter.writeParcelable(out, 3, response, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
