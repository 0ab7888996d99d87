// Stand-in for com.google.android.gms.auth.api.accounttransfer.zzu as the app's build names it (play-services-auth-base
// gives that name to another class; this one takes its place): an authenticator's annotated data, the
// version, its zzw transfer info, signature, package and id, with the ids of the fields present; it
// writes only those fields.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public class zzu extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzu> CREATOR = new Parcelable.Creator<zzu>() {
        @Override
        public zzu createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Set presentFields = new HashSet();
            int version = 0;
            zzw info = null;
            String signature = null;
            String packageName = null;
            String id = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int field = SafeParcelReader.getFieldId(header);
                switch (field) {
                    case 1: version = SafeParcelReader.readInt(parcel, header); break;
                    case 2: info = SafeParcelReader.createParcelable(parcel, header, zzw.CREATOR); break;
                    case 3: signature = SafeParcelReader.createString(parcel, header); break;
                    case 4: packageName = SafeParcelReader.createString(parcel, header); break;
                    case 5: id = SafeParcelReader.createString(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header); continue;
                }
                presentFields.add(field);
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzu(presentFields, version, info, signature, packageName, id);
        }

        @Override
        public zzu[] newArray(int size) {
            return new zzu[size];
        }
    };

    public final Set presentFields;
    public final int version;
    public final zzw info;
    public final String signature;
    public final String packageName;
    public final String id;

    public zzu(Set presentFields, int version, zzw info, String signature, String packageName, String id) {
        this.presentFields = presentFields;
        this.version = version;
        this.info = info;
        this.signature = signature;
        this.packageName = packageName;
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        if (presentFields.contains(1)) SafeParcelWriter.writeInt(out, 1, version);
        if (presentFields.contains(2)) SafeParcelWriter.writeParcelable(out, 2, info, flags, true);
        if (presentFields.contains(3)) SafeParcelWriter.writeString(out, 3, signature, true);
        if (presentFields.contains(4)) SafeParcelWriter.writeString(out, 4, packageName, true);
        if (presentFields.contains(5)) SafeParcelWriter.writeString(out, 5, id, true);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
