/*
 * Backs a set of realm objects with a native set reached through realmcJNI. For membership,
 * insertion and removal, the element's managed state becomes a native link value held by a
 * FlexibleHolder, which is released in a finally block. Lookup and removal refuse unmanaged
 * objects, while insertion first imports them with ObjectImporter.copyToRealm. The size is not
 * queried natively; it is whatever setSize last stored.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Operations on a native set holding realm objects.
 */
public final class ObjectSetOperator implements NativeCollection
{
    public final CanvasDelegate context;
    public final NativeRealm owner;
    public final LongPointerWrapper nativeHandle;
    public final ClassifierInfo schema;
    public final long realmPointer;
    /**
     * Holds the count last passed to setSize, which size() returns unchanged; it starts at 0.
     */
    public int position;

    public ObjectSetOperator(long realmPointer, CanvasDelegate context, ClassifierInfo schema, NativeRealm owner, LongPointerWrapper nativePointer) {
        this.context = Objects.requireNonNull(context);
        this.owner = Objects.requireNonNull(owner);
        this.nativeHandle = nativePointer;
        this.schema = Objects.requireNonNull(schema);
        this.realmPointer = realmPointer;
    }

    @Override
    public NativeRealm getRealm() {
        return owner;
    }

    @Override
    public void setSize(int size) {
        position = size;
    }

    @Override
    public int size() {
        return position;
    }

    @Override
    public boolean contains(Object o) {
        SourceBase element = (SourceBase) o;
        // A non-null element that is not managed gives false without any native call.
        if (element != null && !CacheUtils.isRealmObjectManaged((ObjectReferenceHolder) element)) {
            return false;
        }
        FlexibleHolder flexibleHolder = new FlexibleHolder((byte) 1);
        ManagedRealmObject currentState = (element == null) ? null : ((ObjectReferenceHolder) element).currentState();
        // A managed element with no current state is reported through Failures.fail, and false is
        // returned after that call.
        if (currentState == null && element != null) {
            Failures.fail("Cannot lookup unmanaged objects in realm");
            return false;
        }

        // A null element arrives here with a null state, so Objects.requireNonNull throws
        // NullPointerException.
        Objects.requireNonNull(currentState);
        try {
            realm_value_t realmValue = flexibleHolder.newLinkValue(currentState);
            // One-element arrays act as out-parameters that the native call fills; only the found
            // flag is read.
            final long index[] = new long[1];
            final boolean found[] = new boolean[1];
            realmcJNI.realm_set_find(nativeHandle.getPtr$io_github_xilinjia_krdb_cinterop_release(), realmValue.swigCPtr, realmValue, index, found);
            boolean res = found[0];
            return res;
        } finally {
            // Releasing in finally frees the native value even when realm_set_find throws.
            flexibleHolder.cleanupValues();
        }
    }

    @Override
    public boolean addInternal(Object o, ErrorPolicy2 updatePolicy, Map cache) {
        SourceBase processedElement = (SourceBase) o;
        // The getClass calls throw NullPointerException for a null policy or cache before any work
        // is done.
        updatePolicy.getClass();
        cache.getClass();
        FlexibleHolder flexibleHolder = new FlexibleHolder((byte) 1);
        if (processedElement != null) {
            ManagedRealmObject currentState = ((ObjectReferenceHolder) processedElement).currentState();
            if (currentState != null) {
                // A managed object whose obj is not equal to owner is rejected as outdated.
                if (!ComposeParcelUtils.nullSafeEquals(currentState.obj, owner)) {
                    Failures.fail("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                    return false;
                }
            } else {
                // An unmanaged element is copied into the mutable form of owner and replaced by
                // the managed copy, so the insert below uses the copy's state.
                LiveRealmReference r = owner.asMutable();
                processedElement = ObjectImporter.copyToRealm(context, r, processedElement, updatePolicy, cache);
            }
        }
        ManagedRealmObject currentState = (processedElement == null) ? null : ((ObjectReferenceHolder) processedElement).currentState();
        // A null element still reaches this point with a null state and throws
        // NullPointerException.
        Objects.requireNonNull(currentState);
        try {
            realm_value_t realmValue = flexibleHolder.newLinkValue(currentState);
            final long index[] = new long[1];
            final boolean found[] = new boolean[1];
            realmcJNI.realm_set_insert(nativeHandle.getPtr$io_github_xilinjia_krdb_cinterop_release(), realmValue.swigCPtr, realmValue, index, found);
            // The result is the flag that realm_set_insert writes into found.
            boolean res = found[0];
            return res;
        } finally {
            flexibleHolder.cleanupValues();
        }
    }

    @Override
    public boolean add(Object element, ErrorPolicy2 updatePolicy, LinkedHashMap cache) {
        return NativeCollection.super.add((SourceBase) element, updatePolicy, cache);
    }

    @Override
    public boolean remove(Object element) {
        return NativeCollection.super.remove((SourceBase) element);
    }

    @Override
    public NativePointer getNativePointer() {
        return nativeHandle;
    }

    /**
     * The copy keeps realmPointer, context and schema but is bound to the given realm and native
     * pointer.
     */
    @Override
    public NativeCollection create(NativeRealm mutableRealm, LongPointerWrapper newPtr) {
        return new ObjectSetOperator(realmPointer, context, schema, mutableRealm, newPtr);
    }

    @Override
    public Object get(int itemIndex) {
        realm_value_t value = new realm_value_t();
        realmcJNI.realm_set_get(nativeHandle.getPtr$io_github_xilinjia_krdb_cinterop_release(), itemIndex, value.swigCPtr, value);
        int type = realmcJNI.realm_value_t_type_get(value.swigCPtr, value);
        // Null is returned when the type maps to RLM_TYPE_NULL or the raw type code is 0;
        // otherwise the value is read as a link.
        if ((NativeValueTypeLookup.fromNativeValue(type) == NativeValueType.RLM_TYPE_NULL) || realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == 0) {
            return null;
        }
        // readLink extracts the link, and RealmLinks.resolve turns it into an object using schema,
        // context and owner.
        Object res = RealmLinks.resolve(SchemaVersionProvider.readLink(value), schema, context, owner);
        return res;
    }

    @Override
    public boolean removeInternal(Object o) {
        SourceBase element = (SourceBase) o;
        if (element != null && !CacheUtils.isRealmObjectManaged((ObjectReferenceHolder) element)) {
            return false;
        }
        FlexibleHolder flexibleHolder = new FlexibleHolder((byte) 1);
        // Unlike contains, a null element is not rejected here; its null state goes straight to
        // newLinkValue.
        ManagedRealmObject currentState = (element != null) ? ((ObjectReferenceHolder) element).currentState() : null;
        if (currentState == null && element != null) {
            Failures.fail("Cannot lookup unmanaged objects in realm");
            return false;
        }

        try {
            realm_value_t realmValue = flexibleHolder.newLinkValue(currentState);
            final boolean found[] = new boolean[1];
            realmcJNI.realm_set_erase(nativeHandle.getPtr$io_github_xilinjia_krdb_cinterop_release(), realmValue.swigCPtr, realmValue, found);
            // found holds the flag that realm_set_erase reports for the element.
            boolean res = found[0];
            return res;
        } finally {
            flexibleHolder.cleanupValues();
        }
    }

    public ObjectSetOperator(CanvasDelegate context, NativeRealm owner, LongPointerWrapper nativePointer, ClassifierInfo schema, long realmPointer, int flags) {
        // Forwards to the main constructor with the arguments reordered.
        this(realmPointer, context, schema, owner, nativePointer);
    }
}
