/*
 * Binder proxy that passes its binder, descriptor and flag unchanged to ServiceProxy3.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy6 extends ServiceProxy3 implements BinderInterface {
   public BinderProxy6(IBinder binder, String descriptor, byte flag) {
      super(binder, descriptor, flag);
   }
}
