package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

/**
 * List that acts as an alias to a native `realm_list_t`.
 */
public abstract class RealmBackedList implements NativeListOps {
    /**
     * The native Realm pointer associated with the list
     */
    public final LongPointerWrapper nativePointer;

    /**
     * Internal realm instance the list was retrieved from.
     */
    public final CanvasDelegate realm;

    /**
     * Internal reference to realm instance this list was retrieved from.
     */
    public final NativeRealm realmReference;

    /**
     * The metadata for the objects in the list
     */
    public final ClassifierInfo accessor;

    public final long nativeHandle;

    /**
     * realm and realmReference must be non-null: getClass() throws NullPointerException on null.
     * nativePointer and accessor are not checked.
     */
    public RealmBackedList(long nativeHandle,
                           CanvasDelegate realm,
                           ClassifierInfo accessor,
                           NativeRealm realmReference,
                           LongPointerWrapper nativePointer) {
        realm.getClass();
        realmReference.getClass();
        this.realm = realm;
        this.realmReference = realmReference;
        this.nativePointer = nativePointer;
        this.accessor = accessor;
        this.nativeHandle = nativeHandle;
    }

    @Override
    public final boolean contains(Object element) {
        // A non-SourceBase argument throws ClassCastException before any lookup.
        return NativeListOps.super.contains((SourceBase) element);
    }

    @Override
    public final NativePointer getNativePointer() {
        return nativePointer;
    }

    /**
     * Returns the element at the given [index] in the list.
     */
    @Override
    public final SourceBase get(int index) {
        // Each call reads into a fresh native value. A result whose type is 0 is returned as null.
        // Any other result is converted using this list's accessor and realm.
        realm_value_t realmValue = new realm_value_t();
        realmcJNI.realm_list_get(nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), index, realmValue.swigCPtr, realmValue);
        int type = realmcJNI.realm_value_t_type_get(realmValue.swigCPtr, realmValue);
        return type == 0 ?
                null :
                (SourceBase) RealmLinks.resolve(SchemaVersionProvider.readLink(realmValue), accessor, realm, realmReference);
    }

    /**
     * Returns the index of the first occurrence of the specified element in the list, or -1 if the
     * specified element is not contained in the list.
     */
    @Override
    public final int indexOf(Object element) {
        SourceBase item = (SourceBase) element;
        // An unmanaged object cannot be in the native list, so it gets -1 without a native call.
        if (item != null && !CacheUtils.isRealmObjectManaged(item)) {
            return -1;
        }
        FlexibleHolder cacheManager = new FlexibleHolder((byte) 1);
        ManagedRealmObject realmObject = null;
        // A null item is looked up as a null link value.
        if (item != null) {
            ManagedRealmObject current = ((MapStateHolder) item).currentState();
            if (current != null) {
                realmObject = current;
            }
            // A managed item with no current state hits Preconditions.require; the return after it
            // yields 0.
            if (realmObject == null) {
                Preconditions.require("Cannot lookup unmanaged objects in realm");
                return 0;
            }
        }
        realm_value_t value = cacheManager.newLinkValue(realmObject);
        long[] outIndexGuard = new long[1];
        boolean[] returnValueGuard = new boolean[1];
        // realm_list_find sets the found flag and the index in the one-element arrays. If nothing
        // is found, the result stays -1.
        long maybeIndex = -1;
        try {
            realmcJNI.realm_list_find(nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), value.swigCPtr, value, outIndexGuard, returnValueGuard);
            if (returnValueGuard[0]) {
                maybeIndex = outIndexGuard[0];
            }
        } finally {
            // Runs only after the find, since the value passed to the native call came from
            // cacheManager.
            cacheManager.cleanupValues();
        }
        int index = (int) maybeIndex;
        return index;
    }

    @Override
    public final boolean remove(Object element) {
        return NativeListOps.super.remove((SourceBase) element);
    }

    @Override
    public final NativeRealm getRealm() {
        return realmReference;
    }
}
