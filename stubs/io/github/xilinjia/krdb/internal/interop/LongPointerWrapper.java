// Stand-in for io.github.xilinjia.krdb.internal.interop.LongPointerWrapper (Realm Kotlin cinterop, renamed):
// wraps a handle of the in-memory engine in realmcJNI; a managed handle is released at most once.
package io.github.xilinjia.krdb.internal.interop;

import java.util.concurrent.atomic.AtomicBoolean;

public class LongPointerWrapper<T> implements NativePointer<T> {
    private final long ptr;
    private final AtomicBoolean released = new AtomicBoolean(false);

    public LongPointerWrapper(long ptr, boolean managed) {
        this.ptr = ptr;
    }

    public LongPointerWrapper(long ptr) {
        this(ptr, true);
    }

    /** Kotlin's constructor with default arguments (managed = true). */
    public LongPointerWrapper(long ptr, boolean managed, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(ptr, (mask & 2) != 0 ? true : managed);
    }

    public final long getPtr() {
        return ptr;
    }

    public final long getPtr$io_github_xilinjia_krdb_cinterop_release() {
        return ptr;
    }

    public final AtomicBoolean getReleased$io_github_xilinjia_krdb_cinterop_release() {
        return released;
    }

    @Override
    public boolean isReleased() {
        return released.get();
    }

    @Override
    public void release() {
        if (released.compareAndSet(false, true)) {
            realmcJNI.realm_release(ptr);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongPointerWrapper && ((LongPointerWrapper<?>) other).ptr == ptr;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(ptr);
    }

    @Override
    public String toString() {
        return "LongPointerWrapper(ptr=" + ptr + ")";
    }
}
