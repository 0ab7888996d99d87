// Stand-in for play-services-location's zzi (a device-orientation registration request: version, the
// zzg registration and the listener and callback binders), whose constructor is package-private there;
// it takes the served class's place (the library's own callers use the same constructor).
package com.google.android.gms.internal.location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzi extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzi> CREATOR = new Parcelable.Creator<zzi>() {
        @Override
        public zzi createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 1;
            zzg registration = null;
            IBinder listener = null;
            IBinder callback = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: version = SafeParcelReader.readInt(parcel, header); break;
                    case 2: registration = SafeParcelReader.createParcelable(parcel, header, zzg.CREATOR); break;
                    case 3: listener = SafeParcelReader.readIBinder(parcel, header); break;
                    case 4: callback = SafeParcelReader.readIBinder(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzi(version, registration, listener, callback);
        }

        @Override
        public zzi[] newArray(int size) {
            return new zzi[size];
        }
    };

    final int version;
    final zzg registration;
    final IBinder listener;
    final IBinder callback;

    public zzi(int version, zzg registration, IBinder listener, IBinder callback) {
        this.version = version;
        this.registration = registration;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeParcelable(out, 2, registration, flags, false);
        SafeParcelWriter.writeIBinder(out, 3, listener, false);
        SafeParcelWriter.writeIBinder(out, 4, callback, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
