// Stand-in for com.google.android.gms.fido.fido2.api.common.UvmEntry (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class UvmEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UvmEntry> CREATOR = new Parcelable.Creator<UvmEntry>() {
        @Override
        public UvmEntry createFromParcel(Parcel in) {
            ClassLoader loader = UvmEntry.class.getClassLoader();
            return new UvmEntry((Integer) in.readValue(loader),
                    (Short) in.readValue(loader),
                    (Short) in.readValue(loader));
        }

        @Override
        public UvmEntry[] newArray(int size) {
            return new UvmEntry[size];
        }
    };

    public final int userVerificationMethod;
    public final short keyProtectionType;
    public final short matcherProtectionType;

    public UvmEntry(int userVerificationMethod, short keyProtectionType, short matcherProtectionType) {
        this.userVerificationMethod = userVerificationMethod;
        this.keyProtectionType = keyProtectionType;
        this.matcherProtectionType = matcherProtectionType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userVerificationMethod);
        dest.writeValue(keyProtectionType);
        dest.writeValue(matcherProtectionType);
    }
}
