// Stand-in for review's ReviewInfo: the token of an in-app review flow, with public accessors
// (pendingIntent = the confirmation PendingIntent, isNoOp = whether the flow is a no-op) for the
// package-private zza and zzb of the served class.
package com.google.android.play.core.review;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ReviewInfo implements Parcelable {
    public static final Parcelable.Creator<ReviewInfo> CREATOR = new Parcelable.Creator<ReviewInfo>() {
        @Override
        public ReviewInfo createFromParcel(Parcel parcel) {
            PendingIntent intent = parcel.readParcelable(PendingIntent.class.getClassLoader());
            boolean flag = parcel.readInt() != 0;
            return zzc(intent, flag);
        }

        @Override
        public ReviewInfo[] newArray(int size) {
            return new ReviewInfo[size];
        }
    };

    public ReviewInfo() {
    }

    public abstract PendingIntent pendingIntent();

    public abstract boolean isNoOp();

    PendingIntent zza() {
        return pendingIntent();
    }

    boolean zzb() {
        return isNoOp();
    }

    public static ReviewInfo zzc(PendingIntent pendingIntent, boolean noOp) {
        return new ReviewInfo() {
            @Override
            public PendingIntent pendingIntent() {
                return pendingIntent;
            }

            @Override
            public boolean isNoOp() {
                return noOp;
            }
        };
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(pendingIntent(), flags);
        out.writeInt(isNoOp() ? 1 : 0);
    }
}
