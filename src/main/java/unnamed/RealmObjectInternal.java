package unnamed;

import io.github.xilinjia.krdb.internal.interop.realmcJNI;

/**
 * The state of a model object as equals and hashCode see it: whether it is managed and still
 * stored, the realm version it was read at, and its object key. An unmanaged object is not valid
 * and has neither version nor key.
 */
public final class RealmObjectInternal {

    private RealmObjectInternal() {
    }

    private static ManagedRealmObject referenceOf(Object obj) {
        return obj instanceof MapStateHolder ? ((MapStateHolder) obj).currentState() : null;
    }

    /** True for a managed object whose stored object still exists. */
    public static boolean isValid(Object obj) {
        ManagedRealmObject reference = referenceOf(obj);
        return reference != null && reference.isValid();
    }

    /** The version of the realm the object was read at, or null for an unmanaged object. */
    public static VersionId versionOf(Object obj) {
        ManagedRealmObject reference = referenceOf(obj);
        return reference != null ? reference.obj.getVersion() : null;
    }

    /** The stored object's key, or null for an unmanaged object. */
    public static Long objectKeyOf(Object obj) {
        ManagedRealmObject reference = referenceOf(obj);
        if (reference == null) {
            return null;
        }
        return realmcJNI.realm_object_get_key(reference.nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release());
    }

    /**
     * Which stored object this is, in which realm version: its class key, object key, the version
     * it was read at and the realm's file path. Only for a managed object.
     */
    public static ObjectIdentifier getIdentifier(Object obj) {
        ManagedRealmObject reference = ((MapStateHolder) obj).currentState();
        long objectKey = realmcJNI.realm_object_get_key(reference.nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release());
        String path = (String) ((AndroidKeysetBuilder) reference.obj.getRealmInfo().owner).keysetName;
        return new ObjectIdentifier(reference.table.classKey, objectKey, reference.obj.getVersion(), path);
    }
}
