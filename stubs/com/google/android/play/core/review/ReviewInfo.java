// Stand-in for review's ReviewInfo: the token of an in-app review flow, with the app's obfuscated
// accessors (for_ = the confirmation PendingIntent, new_ = whether the flow is a no-op).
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

    public abstract PendingIntent for_();

    public abstract boolean new_();

    PendingIntent zza() {
        return for_();
    }

    boolean zzb() {
        return new_();
    }

    public static ReviewInfo zzc(PendingIntent pendingIntent, boolean noOp) {
        return new ReviewInfo() {
            @Override
            public PendingIntent for_() {
                return pendingIntent;
            }

            @Override
            public boolean new_() {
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
        out.writeParcelable(for_(), flags);
        out.writeInt(new_() ? 1 : 0);
    }
}
