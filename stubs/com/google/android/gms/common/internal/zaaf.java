// Stand-in for play-services-base's zaaf (a resolve-account response: account accessor binder,
// connection result and flags), with the constructor that the app's parcel creator calls.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zaaf extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zaaf> CREATOR = new Parcelable.Creator<zaaf>() {
        @Override
        public zaaf createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            IBinder accountAccessor = null;
            ConnectionResult connectionResult = null;
            boolean saveDefaultAccount = false;
            boolean isFromCrossClientAuth = false;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: version = SafeParcelReader.readInt(parcel, header); break;
                    case 2: accountAccessor = SafeParcelReader.readIBinder(parcel, header); break;
                    case 3: connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR); break;
                    case 4: saveDefaultAccount = SafeParcelReader.readBoolean(parcel, header); break;
                    case 5: isFromCrossClientAuth = SafeParcelReader.readBoolean(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zaaf(version, accountAccessor, connectionResult, saveDefaultAccount, isFromCrossClientAuth);
        }

        @Override
        public zaaf[] newArray(int size) {
            return new zaaf[size];
        }
    };

    private final int version;
    private final IBinder accountAccessor;
    private final ConnectionResult connectionResult;
    private final boolean saveDefaultAccount;
    private final boolean isFromCrossClientAuth;

    public zaaf(int version, IBinder accountAccessor, ConnectionResult connectionResult, boolean saveDefaultAccount, boolean isFromCrossClientAuth) {
        this.version = version;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.isFromCrossClientAuth = isFromCrossClientAuth;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public IBinder getAccountAccessor() {
        return accountAccessor;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeIBinder(out, 2, accountAccessor, false);
        SafeParcelWriter.writeParcelable(out, 3, connectionResult, flags, false);
        SafeParcelWriter.writeBoolean(out, 4, saveDefaultAccount);
        SafeParcelWriter.writeBoolean(out, 5, isFromCrossClientAuth);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
