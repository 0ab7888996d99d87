/*
 * Holds a native long handle, next to one static NativeSharedCounter used by the whole class.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

public final class SharedCounterHandle {
    public static final NativeSharedCounter sharedCounter = new NativeSharedCounter();
    public final long handle;

    public SharedCounterHandle(long value) {
        this.handle = value;
    }
}
