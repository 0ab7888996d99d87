// Stand-in for com.google.android.gms.auth.api.accounttransfer.DeviceMetaData (play-services-auth-base, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class DeviceMetaData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeviceMetaData> CREATOR = new Parcelable.Creator<DeviceMetaData>() {
        @Override
        public DeviceMetaData createFromParcel(Parcel in) {
            ClassLoader loader = DeviceMetaData.class.getClassLoader();
            return new DeviceMetaData((Integer) in.readValue(loader),
                    (Boolean) in.readValue(loader),
                    (Long) in.readValue(loader),
                    (Boolean) in.readValue(loader));
        }

        @Override
        public DeviceMetaData[] newArray(int size) {
            return new DeviceMetaData[size];
        }
    };

    public final int version;
    public final boolean isLockScreenSolved;
    public final long minAgeOfLockScreen;
    public final boolean isChallengeAllowed;

    public DeviceMetaData(int version, boolean isLockScreenSolved, long minAgeOfLockScreen, boolean isChallengeAllowed) {
        this.version = version;
        this.isLockScreenSolved = isLockScreenSolved;
        this.minAgeOfLockScreen = minAgeOfLockScreen;
        this.isChallengeAllowed = isChallengeAllowed;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(version);
        dest.writeValue(isLockScreenSolved);
        dest.writeValue(minAgeOfLockScreen);
        dest.writeValue(isChallengeAllowed);
    }
}
