// Stand-in for com.google.android.gms.auth.blockstore.DeleteBytesRequest (play-services-auth-blockstore, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.auth.blockstore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class DeleteBytesRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeleteBytesRequest> CREATOR = new Parcelable.Creator<DeleteBytesRequest>() {
        @Override
        public DeleteBytesRequest createFromParcel(Parcel in) {
            ClassLoader loader = DeleteBytesRequest.class.getClassLoader();
            return new DeleteBytesRequest((java.util.List) in.readValue(loader),
                    (Boolean) in.readValue(loader));
        }

        @Override
        public DeleteBytesRequest[] newArray(int size) {
            return new DeleteBytesRequest[size];
        }
    };

    public final java.util.List keys;
    public final boolean deleteAll;

    public DeleteBytesRequest(java.util.List keys, boolean deleteAll) {
        this.keys = keys;
        this.deleteAll = deleteAll;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(keys);
        dest.writeValue(deleteAll);
    }
}
