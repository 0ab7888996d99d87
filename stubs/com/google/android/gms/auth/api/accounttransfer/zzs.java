// Stand-in for com.google.android.gms.auth.api.accounttransfer.zzs as the app's build names it (play-services-auth-base
// gives that name to another class; this one takes its place): an account transfer's progress, the
// version and the account names registered, in progress, succeeded, failed and escrowed.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public class zzs extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzs> CREATOR = new Parcelable.Creator<zzs>() {
        @Override
        public zzs createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            List registered = null;
            List inProgress = null;
            List success = null;
            List failed = null;
            List escrowed = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: version = SafeParcelReader.readInt(parcel, header); break;
                    case 2: registered = SafeParcelReader.createStringList(parcel, header); break;
                    case 3: inProgress = SafeParcelReader.createStringList(parcel, header); break;
                    case 4: success = SafeParcelReader.createStringList(parcel, header); break;
                    case 5: failed = SafeParcelReader.createStringList(parcel, header); break;
                    case 6: escrowed = SafeParcelReader.createStringList(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzs(version, registered, inProgress, success, failed, escrowed);
        }

        @Override
        public zzs[] newArray(int size) {
            return new zzs[size];
        }
    };

    public final int version;
    public final List registered;
    public final List inProgress;
    public final List success;
    public final List failed;
    public final List escrowed;

    public zzs(int version, List registered, List inProgress, List success, List failed, List escrowed) {
        this.version = version;
        this.registered = registered;
        this.inProgress = inProgress;
        this.success = success;
        this.failed = failed;
        this.escrowed = escrowed;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeStringList(out, 2, registered, false);
        SafeParcelWriter.writeStringList(out, 3, inProgress, false);
        SafeParcelWriter.writeStringList(out, 4, success, false);
        SafeParcelWriter.writeStringList(out, 5, failed, false);
        SafeParcelWriter.writeStringList(out, 6, escrowed, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
