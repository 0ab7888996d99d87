// Stand-in for play-services-location's zzef (a location request with its client identities and
// flags), with the constructor that the app's parcel creator calls.
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class zzef extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzef> CREATOR = new Parcelable.Creator<zzef>() {
        @Override
        public zzef createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            LocationRequest request = null;
            List<ClientIdentity> clients = null;
            boolean hideAppOps = false;
            boolean forceCoarse = false;
            boolean exemptFromThrottle = false;
            boolean bypass = false;
            long maxAgeMillis = Long.MAX_VALUE;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: request = SafeParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR); break;
                    case 5: clients = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR); break;
                    case 8: hideAppOps = SafeParcelReader.readBoolean(parcel, header); break;
                    case 9: forceCoarse = SafeParcelReader.readBoolean(parcel, header); break;
                    case 11: exemptFromThrottle = SafeParcelReader.readBoolean(parcel, header); break;
                    case 12: bypass = SafeParcelReader.readBoolean(parcel, header); break;
                    case 14: maxAgeMillis = SafeParcelReader.readLong(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzef(request, clients, hideAppOps, forceCoarse, exemptFromThrottle, bypass, maxAgeMillis);
        }

        @Override
        public zzef[] newArray(int size) {
            return new zzef[size];
        }
    };

    private final LocationRequest request;
    private final List<ClientIdentity> clients;
    private final boolean hideAppOps;
    private final boolean forceCoarse;
    private final boolean exemptFromThrottle;
    private final boolean bypass;
    private final long maxAgeMillis;

    public zzef(LocationRequest request, List<ClientIdentity> clients, boolean hideAppOps, boolean forceCoarse, boolean exemptFromThrottle, boolean bypass, long maxAgeMillis) {
        this.request = request;
        this.clients = clients;
        this.hideAppOps = hideAppOps;
        this.forceCoarse = forceCoarse;
        this.exemptFromThrottle = exemptFromThrottle;
        this.bypass = bypass;
        this.maxAgeMillis = maxAgeMillis;
    }

    public LocationRequest getRequest() {
        return request;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, request, flags, false);
        SafeParcelWriter.writeTypedList(out, 5, clients, false);
        SafeParcelWriter.writeBoolean(out, 8, hideAppOps);
        SafeParcelWriter.writeBoolean(out, 9, forceCoarse);
        SafeParcelWriter.writeBoolean(out, 11, exemptFromThrottle);
        SafeParcelWriter.writeBoolean(out, 12, bypass);
        SafeParcelWriter.writeLong(out, 14, maxAgeMillis);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
