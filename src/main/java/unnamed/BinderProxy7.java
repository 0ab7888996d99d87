/*
 * Final RemoteProxy built from a binder, a descriptor and a kind byte, with no behaviour of its
 * own.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy7 extends RemoteProxy implements RemoteInterface {
   public BinderProxy7(IBinder binder, String descriptor, byte kind) {
      super(binder, descriptor, kind);
   }
}
