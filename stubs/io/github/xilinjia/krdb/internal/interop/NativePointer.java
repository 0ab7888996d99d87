// Stand-in for io.github.xilinjia.krdb.internal.interop.NativePointer (Realm Kotlin cinterop, renamed):
// a handle to an object of the in-memory engine in realmcJNI.
package io.github.xilinjia.krdb.internal.interop;

public interface NativePointer<T> {
    boolean isReleased();

    void release();
}
