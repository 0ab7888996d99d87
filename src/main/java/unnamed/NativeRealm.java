/*
 * Default methods over a native realm pointer. Each one unwraps getNativePointer as a
 * LongPointerWrapper and calls the realmcJNI bindings to read the version, close, or test the
 * closed state. getVersion and close call checkNotClosed first, which throws with the keysetName
 * of the realm info's owner; getVersionOrNull skips that check. asMutable returns this only for a
 * LiveRealmReference.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_version_id_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

public interface NativeRealm extends RealmCore {

    RealmSchema getCoreConfig();

    MapObjectManager getRealmInfo();

    NativePointer getNativePointer();

    default VersionId getVersionOrNull() {
        NativePointer pointer = getNativePointer();
        long ptr;
        LongPointerWrapper lptr;

        // Fails with NullPointerException when no pointer is present.
        pointer.getClass();
        ptr = realmcJNI.new_realm_version_id_t();
        realm_version_id_t version_id_info =
                new realm_version_id_t();
        // swigCMemOwn true makes the Java wrapper responsible for freeing the native version
        // struct allocated above.
        version_id_info.swigCMemOwn = true;
        version_id_info.swigCPtr = ptr;

        // A one-element array used as an out-parameter: realm_get_version_id sets it to tell
        // whether a version was filled in.
        boolean[] versionAvailable = new boolean[1];
        // Any other NativePointer implementation fails this cast.
        lptr = (LongPointerWrapper) pointer;
        long nativePtr = lptr.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int status = RealmConstants.state;
        realmcJNI.realm_get_version_id(nativePtr, versionAvailable, version_id_info.swigCPtr, version_id_info);

        // Without a valid read transaction no version is available, so the method logs a warning
        // and returns null.
        if (versionAvailable[0]) {
            long versionId = realmcJNI.realm_version_id_t_version_get(version_id_info.swigCPtr, version_id_info);
            return new VersionId(versionId);
        } else {
            Logger2.warn("No VersionId was available. Reading the VersionId requires a valid read transaction.");
            return null;
        }
    }

    default void close() {
        // checkNotClosed throws, so realm_close is not called on a realm that is already
        // closed.
        checkNotClosed();
        NativePointer pointer = getNativePointer();
        LongPointerWrapper lptr;

        pointer.getClass();
        lptr = (LongPointerWrapper) pointer;
        long nativePtr = lptr.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int status = RealmConstants.state;
        realmcJNI.realm_close(nativePtr);
    }

    @Override
    default boolean isClosed() {
        // Queries the native side on every call; no closed flag is kept on the Java side.
        NativePointer pointer = getNativePointer();
        LongPointerWrapper lptr;

        pointer.getClass();
        lptr = (LongPointerWrapper) pointer;
        long nativePtr = lptr.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int status = RealmConstants.state;
        return realmcJNI.realm_is_closed(nativePtr);
    }

    default void checkNotClosed() {
        // Throws with the realm path, so callers do not continue afterwards.
        if (!isClosed()) { return; }
        throw new IllegalStateException(TextJoiner.join("Realm has been closed and is no longer accessible: ",
                (String) ((AndroidKeysetBuilder) getRealmInfo().owner).keysetName));
    }

    @Override
    default VersionId getVersion() {
        // Unlike getVersionOrNull, a closed realm throws here before the pointer is used.
        checkNotClosed();
        NativePointer pointer = getNativePointer();
        long ptr;
        LongPointerWrapper lptr;

        pointer.getClass();
        ptr = realmcJNI.new_realm_version_id_t();
        realm_version_id_t version_id_info =
                new realm_version_id_t();
        version_id_info.swigCMemOwn = true;
        version_id_info.swigCPtr = ptr;

        boolean[] versionAvailable = new boolean[1];
        lptr = (LongPointerWrapper) pointer;
        long nativePtr = lptr.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int status = RealmConstants.state;
        realmcJNI.realm_get_version_id(nativePtr, versionAvailable, version_id_info.swigCPtr, version_id_info);

        if (versionAvailable[0]) {
            long versionId = realmcJNI.realm_version_id_t_version_get(version_id_info.swigCPtr, version_id_info);
            return new VersionId(versionId);
        } else {
            Logger2.warn("No VersionId was available. Reading the VersionId requires a valid read transaction.");
            return null;
        }
    }

    /**
     * Only a LiveRealmReference is writable. Anything else logs a warning and returns null.
     */
    default LiveRealmReference asMutable() {
        // A LiveRealmReference is still checked for being closed before it is returned.
        if (this instanceof LiveRealmReference) {
            checkNotClosed();
            return (LiveRealmReference) this;
        } else {
            Logger2.warn("Cannot modify managed objects outside of a write transaction");
            return null;
        }
    }
}
