// Stand-in for play-services-basement's ApiMetadata: compliance options sent with an API call, with
// the app's obfuscated name default_ for a mutable flag; the static zza is the shared empty instance.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class ApiMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ApiMetadata> CREATOR = new Parcelable.Creator<ApiMetadata>() {
        @Override
        public ApiMetadata createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            ComplianceOptions options = null;
            boolean flag = false;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: options = SafeParcelReader.createParcelable(parcel, header, ComplianceOptions.CREATOR); break;
                    case 2: flag = SafeParcelReader.readBoolean(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ApiMetadata(options, flag);
        }

        @Override
        public ApiMetadata[] newArray(int size) {
            return new ApiMetadata[size];
        }
    };

    public static final ApiMetadata zza = new ApiMetadata(null, false);

    private final ComplianceOptions complianceOptions;
    private final boolean flag;
    public boolean default_;

    public ApiMetadata(ComplianceOptions complianceOptions, boolean flag) {
        this.complianceOptions = complianceOptions;
        this.flag = flag;
    }

    public static ApiMetadata getEmptyInstance() {
        return zza;
    }

    public static ApiMetadata fromComplianceOptions(ComplianceOptions options) {
        return new ApiMetadata(options, false);
    }

    public ComplianceOptions getComplianceOptions() {
        return complianceOptions;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, complianceOptions, flags, false);
        SafeParcelWriter.writeBoolean(out, 2, flag);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ApiMetadata && Objects.equals(complianceOptions, ((ApiMetadata) o).complianceOptions)
                && flag == ((ApiMetadata) o).flag;
    }

    @Override
    public int hashCode() {
        return Objects.hash(complianceOptions, flag);
    }
}
