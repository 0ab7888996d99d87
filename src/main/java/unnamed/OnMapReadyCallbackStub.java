/*
 * Binder stub that unmarshals transaction code 1 into an onMapReady callback. It returns false for
 * any other code so the default dispatch can handle it. The subclass supplies onMapReady and
 * receives either a null delegate or a handle for the map delegate binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnMapReadyCallbackStub extends ServiceCallbackStub {
   public OnMapReadyCallbackStub() {
      super("com.google.android.gms.maps.internal.IOnMapReadyCallback", (byte)4);
   }

   @Override
   public final boolean dispatchDefaultTransaction(int code, Parcel data, Parcel reply) {
      if (code != 1) {
         return false;
      } else {
         // A null binder gives a null delegate. A binder whose local interface is already a
         // BinderSessionHandle is reused as is; otherwise a new handle wraps the remote binder.
         IBinder binder = data.readStrongBinder();
         BinderSessionHandle delegate;
         if (binder == null) {
            delegate = null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            if (localInterface instanceof BinderSessionHandle) {
               delegate = (BinderSessionHandle)localInterface;
            } else {
               delegate = new BinderSessionHandle(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", (byte)2);
            }
         }

         ParcelHelper2.enforceNoDataAvail(data);
         this.onMapReady(delegate);
         // This is written only after onMapReady returns, so an exception thrown by the callback
         // is never followed by a success reply.
         reply.writeNoException();
         return true;
      }
   }

   public abstract void onMapReady(BinderSessionHandle delegate);
}
