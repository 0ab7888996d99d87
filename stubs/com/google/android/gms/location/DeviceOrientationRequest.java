// Stand-in for play-services-location's DeviceOrientationRequest: the sampling period, with the
// constructor that the app's parcel creator calls.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DeviceOrientationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeviceOrientationRequest> CREATOR = new Parcelable.Creator<DeviceOrientationRequest>() {
        @Override
        public DeviceOrientationRequest createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            long samplingPeriodMicros = 0;
            boolean flag = false;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: samplingPeriodMicros = SafeParcelReader.readLong(parcel, header); break;
                    case 6: flag = SafeParcelReader.readBoolean(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new DeviceOrientationRequest(samplingPeriodMicros, flag);
        }

        @Override
        public DeviceOrientationRequest[] newArray(int size) {
            return new DeviceOrientationRequest[size];
        }
    };

    private final long samplingPeriodMicros;
    private final boolean flag;

    public DeviceOrientationRequest(long samplingPeriodMicros, boolean flag) {
        this.samplingPeriodMicros = samplingPeriodMicros;
        this.flag = flag;
    }

    public long getSamplingPeriodMicros() {
        return samplingPeriodMicros;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeLong(out, 2, samplingPeriodMicros);
        SafeParcelWriter.writeBoolean(out, 6, flag);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
