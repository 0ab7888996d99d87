/*
 * Client-side binder proxy that sends a prepared Parcel to the remote IBinder and hands back the
 * reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderProxy4 implements RemoteService, IInterface {
   public final IBinder remote;

   public BinderProxy4(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   /**
    * The caller obtains and fills data, which the finally block recycles; the returned reply
    * belongs to the caller to recycle. readException rethrows any exception the remote side wrote
    * into the reply.
    */
   public final Parcel transactAndRead(Parcel data, int transactionCode) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.remote.transact(transactionCode, data, reply, 0);
         reply.readException();
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      } finally {
         data.recycle();
      }

      return reply;
   }
}
