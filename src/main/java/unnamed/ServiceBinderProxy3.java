/*
 * Concrete proxy that only forwards binder, descriptor and control to RemoteServiceProxy2.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy3 extends RemoteServiceProxy2 {

   public ServiceBinderProxy3(IBinder binder, String descriptor, byte control) {
      super(binder, descriptor, control);
   }
}
