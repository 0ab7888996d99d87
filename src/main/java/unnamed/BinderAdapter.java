/*
 * Declares a single method turning an IBinder into an Object.
 */
package unnamed;

import android.os.IBinder;

public interface BinderAdapter {

    Object asInterface(IBinder binder);
}
