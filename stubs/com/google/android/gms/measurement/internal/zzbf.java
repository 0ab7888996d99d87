// Stand-in for play-services-measurement's zzbf (an event's parameters); p() returns a copy of them.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzbf extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbf> CREATOR = new Parcelable.Creator<zzbf>() {
        @Override
        public zzbf createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Bundle bundle = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: bundle = SafeParcelReader.createBundle(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzbf(bundle);
        }

        @Override
        public zzbf[] newArray(int size) {
            return new zzbf[size];
        }
    };

    final Bundle bundle;

    public zzbf(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle p() {
        return new Bundle(bundle);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBundle(out, 2, bundle, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
