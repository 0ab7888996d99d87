// Stand-in for play-services-maps' StampStyle (a stamp image repeated along a stroke), whose
// constructor from the stamp's binder is package-private there; it takes the served class's place
// (the served TextureStyle and SpriteStyle build on its BitmapDescriptor constructor).
package com.google.android.gms.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;

public class StampStyle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StampStyle> CREATOR = new Parcelable.Creator<StampStyle>() {
        @Override
        public StampStyle createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            IBinder stamp = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 2) {
                    stamp = SafeParcelReader.readIBinder(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new StampStyle(stamp);
        }

        @Override
        public StampStyle[] newArray(int size) {
            return new StampStyle[size];
        }
    };

    protected final BitmapDescriptor zza;

    public StampStyle(IBinder stamp) {
        this(new BitmapDescriptor(IObjectWrapper.Stub.asInterface(stamp)));
    }

    protected StampStyle(BitmapDescriptor stamp) {
        this.zza = stamp;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        IObjectWrapper stamp = zza.zza();
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeIBinder(out, 2, stamp == null ? null : stamp.asBinder(), false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
