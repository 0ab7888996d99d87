/*
 * Binder proxy that writes a received list into a request parcel as a typed list and sends it with
 * transactOneway.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class RemoteListProxy extends RemoteProxy implements RemoteListCallback {
   @Override
   public final void onListReceived(List list) throws RemoteException {
      Parcel parcel = this.createRequest();
      parcel.writeTypedList(list);
      this.transactOneway(parcel);
   }

   public RemoteListProxy(IBinder binder, String descriptor, byte flag) {
      super(binder, descriptor, flag);
   }
}
