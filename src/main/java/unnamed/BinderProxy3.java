/*
 * Adds nothing of its own; construction passes the binder, interface descriptor and kind byte
 * straight to RemoteServiceProxy2.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy3 extends RemoteServiceProxy2 {

  public BinderProxy3(IBinder binder, String interfaceDescriptor, byte kind) {
    super(binder, interfaceDescriptor, kind);
  }
}
