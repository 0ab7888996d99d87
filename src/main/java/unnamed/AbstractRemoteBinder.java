/*
 * A local Binder service object that registers itself under the given descriptor and passes every
 * incoming transaction to the subclass's handleTransaction after a check that depends on the code.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AbstractRemoteBinder extends Binder implements IInterface {
    public AbstractRemoteBinder(String str) {
        attachInterface(this, str);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException;

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 16777215 are past the user range, so Binder's own handling runs first. Codes
        // within the range must carry a matching interface token, or enforceInterface throws.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(i, parcel, parcel2);
    }
}
