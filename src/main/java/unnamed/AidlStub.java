/*
 * Base for binder objects that register themselves as their own local interface under a descriptor
 * and pass incoming calls to a subclass hook. onTransact checks the interface token for user-range
 * codes and then calls handleTransaction, which is the only method subclasses must implement.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AidlStub extends Binder implements IInterface {

  public AidlStub(String descriptor) {
    // Registering this object under the descriptor lets queryLocalInterface with the same
    // descriptor return it directly within the same process.
    attachInterface(this, descriptor);
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes above the user range are offered to the system handlers first.
    if (code > 0xffffff) {
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      // Reads the interface token the caller wrote and throws SecurityException if it does not
      // match this stub's descriptor.
      data.enforceInterface(getInterfaceDescriptor());
    }
    // System-range codes that Binder did not handle also reach this hook, without any token check.
    return handleTransaction(code, data, reply, flags);
  }

  public abstract boolean handleTransaction(int code, Parcel data, Parcel reply, int flags);

  @Override
  public final IBinder asBinder() {
    return this;
  }
}
