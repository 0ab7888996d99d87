// Stand-in for play-services-measurement's zzoh (a trigger URI record): uri, timestamp and
// source.
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzoh extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzoh> CREATOR = new Parcelable.Creator<zzoh>() {
        @Override
        public zzoh createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String switch_ = null;
            long throws_ = 0;
            int default_ = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: switch_ = SafeParcelReader.createString(parcel, header); break;
                    case 2: throws_ = SafeParcelReader.readLong(parcel, header); break;
                    case 3: default_ = SafeParcelReader.readInt(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzoh(switch_, throws_, default_);
        }

        @Override
        public zzoh[] newArray(int size) {
            return new zzoh[size];
        }
    };

    public final String uri;
    public final long timestamp;
    public final int source;

    public zzoh(String switch_, long throws_, int default_) {
        this.uri = switch_;
        this.timestamp = throws_;
        this.source = default_;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, uri, false);
        SafeParcelWriter.writeLong(out, 2, timestamp);
        SafeParcelWriter.writeInt(out, 3, source);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
