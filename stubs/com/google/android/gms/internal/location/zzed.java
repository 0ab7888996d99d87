// Stand-in for play-services-location's zzed (a location-callback registration: kind, two callback
// binders, pending intent, tag), with the constructor that the app calls.
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzed extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzed> CREATOR = new Parcelable.Creator<zzed>() {
        @Override
        public zzed createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int kind = 0;
            IBinder first = null;
            IBinder second = null;
            PendingIntent pendingIntent = null;
            String tag = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: kind = SafeParcelReader.readInt(parcel, header); break;
                    case 2: first = SafeParcelReader.readIBinder(parcel, header); break;
                    case 3: second = SafeParcelReader.readIBinder(parcel, header); break;
                    case 4: pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR); break;
                    case 6: tag = SafeParcelReader.createString(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzed(kind, first, second, pendingIntent, tag);
        }

        @Override
        public zzed[] newArray(int size) {
            return new zzed[size];
        }
    };

    private final int kind;
    private final IBinder first;
    private final IBinder second;
    private final PendingIntent pendingIntent;
    private final String tag;

    public zzed(int kind, IBinder first, IBinder second, PendingIntent pendingIntent, String tag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, kind);
        SafeParcelWriter.writeIBinder(out, 2, first, false);
        SafeParcelWriter.writeIBinder(out, 3, second, false);
        SafeParcelWriter.writeParcelable(out, 4, pendingIntent, flags, false);
        SafeParcelWriter.writeString(out, 6, tag, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
