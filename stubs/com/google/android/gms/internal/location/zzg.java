// Stand-in for play-services-location's zzg (a device-orientation registration); static
// DEFAULT_REQUEST is the default request (50 Hz).
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.DeviceOrientationRequest;

public final class zzg extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzg> CREATOR = new Parcelable.Creator<zzg>() {
        @Override
        public zzg createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            DeviceOrientationRequest request = DEFAULT_REQUEST;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: request = SafeParcelReader.createParcelable(parcel, header, DeviceOrientationRequest.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzg(request);
        }

        @Override
        public zzg[] newArray(int size) {
            return new zzg[size];
        }
    };

    static final DeviceOrientationRequest zza = new DeviceOrientationRequest(20000L, false);
    public static final DeviceOrientationRequest DEFAULT_REQUEST = zza;

    private final DeviceOrientationRequest request;

    public zzg(DeviceOrientationRequest request) {
        this.request = request;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, request, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
