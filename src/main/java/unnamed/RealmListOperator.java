/*
 * Realm-backed list of object links. createView makes a new operator on the same native handle for
 * a different realm reference and version. insertElement and insertElementTracked share the same
 * import steps. An object that is already managed must belong to this list's realm reference, or
 * Preconditions.fail is called. An unmanaged object is first copied into the realm through a
 * mutable reference. The managed state then becomes a link value for realm_list_insert or
 * realm_list_set, and the holder's values are freed in finally. The tracked variant replaces the
 * element at index and returns the element that was there before.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

public final class RealmListOperator extends RealmBackedList {
    
    public RealmListOperator(long nativePointer, CanvasDelegate realm, ClassifierInfo accessor, NativeRealm realmReference, LongPointerWrapper frozenAt) {
        super(nativePointer, realm, accessor, realmReference, frozenAt);
        
        // Null checks run after the super call, so a null realm or realmReference throws
        // NullPointerException here.
        realm.getClass();
        realmReference.getClass();
    }

    @Override
    public final NativeListOps createView(NativeRealm newRealmReference, LongPointerWrapper version) {
        ClassifierInfo accessor = this.accessor;
        return new RealmListOperator(this.nativeHandle, realm, accessor, newRealmReference, version);
    }

    @Override
    public final void insertElement(int index, Object element, ErrorPolicy2 updatePolicy, Map options) {
        SourceBase entity = (SourceBase) element;
        updatePolicy.getClass();

        options.getClass();
        // Scratch holder for the native link value. Its values are always freed in the finally
        // block below, even when the native call fails.
        FlexibleHolder holder = new FlexibleHolder((byte) 1);

        ManagedRealmObject managed = null;
        
        if (entity != null) {
            ManagedRealmObject current = ((MapStateHolder) entity).currentState();
            NativeRealm realmReference = this.realmReference;

            if (current != null) {
                // A managed object from another realm reference or version does not match this
                // list's reference and cannot be linked.
                if (!ComposeParcelUtils.nullSafeEquals(current.obj, realmReference)) {
                    // If fail returns, the method returns without inserting anything.
                    Preconditions.fail("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                    return;
                }
            } else {
                LiveRealmReference liveReference = realmReference.asMutable();
                // An unmanaged object is replaced by its copy, which copyToRealm makes through the
                // mutable form of this list's realm reference.
                entity = ObjectImporter.copyToRealm(this.realm, liveReference, entity, updatePolicy, options);
            }
        } else {
            entity = null;
        }
       if (entity != null) {
            managed = ((MapStateHolder) entity).currentState();
        }

        // A null element leaves managed null, so it throws NullPointerException here before any
        // native call.
        managed.getClass();
        realm_value_t value = holder.newLinkValue(managed);
        long pointer = nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int flags = RealmConstants.DEFAULT_FLAGS;

        try {
            // Inserts at index, passing the native pointer of the link value along with its Java
            // wrapper.
            realmcJNI.realm_list_insert(pointer, index, value.swigCPtr, value);
            Unit unit = Unit.INSTANCE;
        } finally {
            holder.cleanupValues();
        }
    }

    @Override
    public final Object insertElementTracked(int index, Object element, ErrorPolicy2 updatePolicy, LinkedHashMap options) {
        SourceBase entity = (SourceBase) element;
        updatePolicy.getClass();

        FlexibleHolder holder = new FlexibleHolder((byte) 1);

        ManagedRealmObject managed = null;

        if (entity != null) {
            // Same import steps as insertElement, except that options is not null-checked here.
            ManagedRealmObject current = ((MapStateHolder) entity).currentState();
            NativeRealm realmReference = this.realmReference;

            if (current != null) {
                if (!ComposeParcelUtils.nullSafeEquals(current.obj, realmReference)) {
                    Preconditions.fail("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                    return null;
                }
            } else {
                LiveRealmReference liveReference = realmReference.asMutable();
                entity = ObjectImporter.copyToRealm(this.realm, liveReference, entity, updatePolicy, options);
            }
        } else {
            entity = null;
        }
        if (entity != null) {
            managed = ((MapStateHolder) entity).currentState();
        }

        managed.getClass();
        realm_value_t value = holder.newLinkValue(managed);
        // The current element is read before the native set, so the method can return the value
        // that was replaced.
        SourceBase old = get(index);
        long pointer = nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int flags = RealmConstants.DEFAULT_FLAGS;

        try {
            // realm_list_set overwrites the slot at index instead of shifting later elements.
            realmcJNI.realm_list_set(pointer, index, value.swigCPtr, value);
        } finally {
            holder.cleanupValues();
        }

        return old;
    }
}
