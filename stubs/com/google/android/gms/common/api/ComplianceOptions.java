// Stand-in for play-services-basement's ComplianceOptions (the caller's product id, data type,
// processing reason and whether the user is a processing target), with the constructor that the app
// calls.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class ComplianceOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ComplianceOptions> CREATOR = new Parcelable.Creator<ComplianceOptions>() {
        @Override
        public ComplianceOptions createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int productId = 0;
            int dataType = 0;
            int reason = 0;
            boolean target = true;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: productId = SafeParcelReader.readInt(parcel, header); break;
                    case 2: dataType = SafeParcelReader.readInt(parcel, header); break;
                    case 3: reason = SafeParcelReader.readInt(parcel, header); break;
                    case 4: target = SafeParcelReader.readBoolean(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ComplianceOptions(productId, dataType, reason, target);
        }

        @Override
        public ComplianceOptions[] newArray(int size) {
            return new ComplianceOptions[size];
        }
    };

    public static final ComplianceOptions zza = new ComplianceOptions(-1, -1, 0, true);

    private final int callerProductId;
    private final int dataOwnerProductId;
    private final int processingReason;
    private final boolean isUserData;

    public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
        this.callerProductId = callerProductId;
        this.dataOwnerProductId = dataOwnerProductId;
        this.processingReason = processingReason;
        this.isUserData = isUserData;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, callerProductId);
        SafeParcelWriter.writeInt(out, 2, dataOwnerProductId);
        SafeParcelWriter.writeInt(out, 3, processingReason);
        SafeParcelWriter.writeBoolean(out, 4, isUserData);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ComplianceOptions)) {
            return false;
        }
        ComplianceOptions other = (ComplianceOptions) o;
        return callerProductId == other.callerProductId && dataOwnerProductId == other.dataOwnerProductId
                && processingReason == other.processingReason && isUserData == other.isUserData;
    }

    @Override
    public int hashCode() {
        return Objects.hash(callerProductId, dataOwnerProductId, processingReason, isUserData);
    }
}
