// Stand-in for play-services-measurement's zzom (an upload batch: id, payload, URL, headers, type and
// times), with the constructor that the app's parcel creator calls.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzom extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzom> CREATOR = new Parcelable.Creator<zzom>() {
        @Override
        public zzom createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            long id = 0;
            byte[] payload = null;
            String url = null;
            Bundle headers = null;
            int type = 0;
            long creationTime = 0;
            String appId = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: id = SafeParcelReader.readLong(parcel, header); break;
                    case 2: payload = SafeParcelReader.createByteArray(parcel, header); break;
                    case 3: url = SafeParcelReader.createString(parcel, header); break;
                    case 4: headers = SafeParcelReader.createBundle(parcel, header); break;
                    case 5: type = SafeParcelReader.readInt(parcel, header); break;
                    case 6: creationTime = SafeParcelReader.readLong(parcel, header); break;
                    case 7: appId = SafeParcelReader.createString(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzom(id, payload, url, headers, type, creationTime, appId);
        }

        @Override
        public zzom[] newArray(int size) {
            return new zzom[size];
        }
    };

    final long id;
    final byte[] payload;
    final String url;
    final Bundle headers;
    final int type;
    final long creationTime;
    final String appId;

    public zzom(long id, byte[] payload, String url, Bundle headers, int type, long creationTime, String appId) {
        this.id = id;
        this.payload = payload;
        this.url = url;
        this.headers = headers;
        this.type = type;
        this.creationTime = creationTime;
        this.appId = appId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeLong(out, 1, id);
        SafeParcelWriter.writeByteArray(out, 2, payload, false);
        SafeParcelWriter.writeString(out, 3, url, false);
        SafeParcelWriter.writeBundle(out, 4, headers, false);
        SafeParcelWriter.writeInt(out, 5, type);
        SafeParcelWriter.writeLong(out, 6, creationTime);
        SafeParcelWriter.writeString(out, 7, appId, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
