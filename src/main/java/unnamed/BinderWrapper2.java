/*
 * Adapts an IBinder to IInterface; asBinder returns the exact binder given to the constructor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapper2
        implements MessageViewable,
        IInterface {

  public final IBinder binder;

  public BinderWrapper2(IBinder binder) {
    this.binder = binder;
  }

  @Override
  public final IBinder asBinder() {
    return this.binder;
  }
}
