// Stand-in for com.google.android.gms.fido.fido2.api.common.UvmEntries (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class UvmEntries extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UvmEntries> CREATOR = new Parcelable.Creator<UvmEntries>() {
        @Override
        public UvmEntries createFromParcel(Parcel in) {
            ClassLoader loader = UvmEntries.class.getClassLoader();
            return new UvmEntries((java.util.List) in.readValue(loader));
        }

        @Override
        public UvmEntries[] newArray(int size) {
            return new UvmEntries[size];
        }
    };

    public final java.util.List uvmEntryList;

    public UvmEntries(java.util.List uvmEntryList) {
        this.uvmEntryList = uvmEntryList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(uvmEntryList);
    }
}
