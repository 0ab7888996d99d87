// Stand-in for io.github.xilinjia.krdb.internal.interop.MigrationCallback (Realm Kotlin cinterop, renamed):
// called by realmcJNI when a realm is opened with a newer schema version than the stored one.
package io.github.xilinjia.krdb.internal.interop;

public interface MigrationCallback {
    void migrate(NativePointer<?> oldRealm, NativePointer<?> newRealm, NativePointer<?> schema);
}
