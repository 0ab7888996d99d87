// Stand-in for play-services-basement's zzj (connection info returned with a service binder: extras,
// available features, telemetry flag, telemetry config and throttling config).
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.ConnectionThrottlingConfig;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzj extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzj> CREATOR = new Parcelable.Creator<zzj>() {
        @Override
        public zzj createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Bundle switch_ = null;
            Feature[] throws_ = null;
            int default_ = 0;
            ConnectionTelemetryConfiguration extends_ = null;
            ConnectionThrottlingConfig finally_ = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: switch_ = SafeParcelReader.createBundle(parcel, header); break;
                    case 2: throws_ = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR); break;
                    case 3: default_ = SafeParcelReader.readInt(parcel, header); break;
                    case 4: extends_ = SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR); break;
                    case 5: finally_ = SafeParcelReader.createParcelable(parcel, header, ConnectionThrottlingConfig.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return newInfo(switch_, throws_, default_, extends_, finally_);
        }

        @Override
        public zzj[] newArray(int size) {
            return new zzj[size];
        }
    };

    public Bundle extras;
    public Feature[] features;
    public int telemetryFlag;
    public ConnectionTelemetryConfiguration telemetryConfiguration;
    public ConnectionThrottlingConfig throttlingConfig;

    public zzj() {
    }

    static zzj newInfo(Bundle extras, Feature[] features, int flag, ConnectionTelemetryConfiguration telemetry,
            ConnectionThrottlingConfig throttling) {
        zzj info = new zzj();
        info.extras = extras;
        info.features = features;
        info.telemetryFlag = flag;
        info.telemetryConfiguration = telemetry;
        info.throttlingConfig = throttling;
        return info;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBundle(out, 1, extras, false);
        SafeParcelWriter.writeTypedArray(out, 2, features, flags, false);
        SafeParcelWriter.writeInt(out, 3, telemetryFlag);
        SafeParcelWriter.writeParcelable(out, 4, telemetryConfiguration, flags, false);
        SafeParcelWriter.writeParcelable(out, 5, throttlingConfig, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
