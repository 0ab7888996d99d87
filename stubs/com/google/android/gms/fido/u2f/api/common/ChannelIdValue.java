// Stand-in for com.google.android.gms.fido.u2f.api.common.ChannelIdValue (play-services-fido, whose constructor the app calls is not public there): a
// parcelable value that holds what the app's parcel reader builds it from, and writes the values
// back in the same order.
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class ChannelIdValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ChannelIdValue> CREATOR = new Parcelable.Creator<ChannelIdValue>() {
        @Override
        public ChannelIdValue createFromParcel(Parcel in) {
            ClassLoader loader = ChannelIdValue.class.getClassLoader();
            return new ChannelIdValue((Integer) in.readValue(loader),
                    (String) in.readValue(loader),
                    (String) in.readValue(loader));
        }

        @Override
        public ChannelIdValue[] newArray(int size) {
            return new ChannelIdValue[size];
        }
    };

    public final int type;
    public final String stringValue;
    public final String objectValue;

    public ChannelIdValue(int type, String stringValue, String objectValue) {
        this.type = type;
        this.stringValue = stringValue;
        this.objectValue = objectValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(stringValue);
        dest.writeValue(objectValue);
    }
}
