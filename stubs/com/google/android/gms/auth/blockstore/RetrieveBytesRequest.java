// Stand-in for com.google.android.gms.auth.blockstore.RetrieveBytesRequest (play-services-auth-blockstore, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.auth.blockstore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class RetrieveBytesRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RetrieveBytesRequest> CREATOR = new Parcelable.Creator<RetrieveBytesRequest>() {
        @Override
        public RetrieveBytesRequest createFromParcel(Parcel in) {
            ClassLoader loader = RetrieveBytesRequest.class.getClassLoader();
            return new RetrieveBytesRequest((java.util.List) in.readValue(loader),
                    (Boolean) in.readValue(loader));
        }

        @Override
        public RetrieveBytesRequest[] newArray(int size) {
            return new RetrieveBytesRequest[size];
        }
    };

    public final java.util.List keys;
    public final boolean retrieveAll;

    public RetrieveBytesRequest(java.util.List keys, boolean retrieveAll) {
        this.keys = keys;
        this.retrieveAll = retrieveAll;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(keys);
        dest.writeValue(retrieveAll);
    }
}
