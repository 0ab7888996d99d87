package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.Map;

/**
 * The operator of a set of RealmAny (RealmSet<RealmAny?>): each element null, a primitive or a
 * link to an object. A set cannot hold a list or dictionary.
 */
public final class RealmAnySetOperator implements NativeCollection {
    public final CanvasDelegate mediator;
    public final NativeRealm realmReference;
    public final LongPointerWrapper nativePointer;
    public int modCount;

    public RealmAnySetOperator(CanvasDelegate mediator, NativeRealm realmReference, LongPointerWrapper nativePointer) {
        this.mediator = mediator;
        this.realmReference = realmReference;
        this.nativePointer = nativePointer;
    }

    @Override
    public NativeCollection create(NativeRealm nativeRealm, LongPointerWrapper nativePointer) {
        return new RealmAnySetOperator(mediator, nativeRealm, nativePointer);
    }

    @Override
    public NativeRealm getRealm() {
        return realmReference;
    }

    @Override
    public NativePointer getNativePointer() {
        return nativePointer;
    }

    @Override
    public void setSize(int size) {
        this.modCount = size;
    }

    @Override
    public int size() {
        long[] size = new long[1];
        realmcJNI.realm_set_size(nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), size);
        return (int) size[0];
    }

    @Override
    public Object get(int index) {
        realm_value_t value = new realm_value_t();
        realmcJNI.realm_set_get(nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), index, value.swigCPtr, value);
        return RealmAnyValues.read(value, mediator, realmReference, false, false, null, null);
    }

    @Override
    public boolean addInternal(Object element, ErrorPolicy2 updatePolicy, Map cache) {
        FlexibleHolder transport = new FlexibleHolder((byte) 1);
        try {
            realm_value_t value = toNative(transport, element, updatePolicy, cache);
            long[] index = new long[1];
            boolean[] inserted = new boolean[1];
            realmcJNI.realm_set_insert(nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), value.swigCPtr, value, index, inserted);
            return inserted[0];
        } finally {
            transport.cleanupValues();
        }
    }

    /** Removes element; false when it is not in the set (an object not in a realm never is). */
    @Override
    public boolean removeInternal(Object element) {
        if (isUnmanagedObject(element)) {
            return false;
        }
        FlexibleHolder transport = new FlexibleHolder((byte) 1);
        realm_value_t value = toNative(transport, element, ErrorPolicy2.ALL, null);
        boolean[] erased = new boolean[1];
        try {
            realmcJNI.realm_set_erase(nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), value.swigCPtr, value, erased);
        } finally {
            transport.cleanupValues();
        }
        return erased[0];
    }

    @Override
    public boolean contains(Object element) {
        if (isUnmanagedObject(element)) {
            return false;
        }
        FlexibleHolder transport = new FlexibleHolder((byte) 1);
        realm_value_t value = toNative(transport, element, ErrorPolicy2.ALL, null);
        long[] index = new long[1];
        boolean[] found = new boolean[1];
        try {
            realmcJNI.realm_set_find(nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), value.swigCPtr, value, index, found);
        } finally {
            transport.cleanupValues();
        }
        return found[0];
    }

    private static boolean isUnmanagedObject(Object element) {
        if (!(element instanceof RealmAnyValue) || ((RealmAnyValue) element).getType() != BsonType.OBJECT) {
            return false;
        }
        SourceBase object = ((RealmAnyValue) element).getObject(AdapterFactory.factory.classifierOf(SourceBase.class));
        return ((MapStateHolder) object).currentState() == null;
    }

    // The native form of element: null, a primitive, or a link (an object not in a realm is copied
    // in first). A list or dictionary cannot be an element of a set.
    private realm_value_t toNative(FlexibleHolder transport, Object element, ErrorPolicy2 updatePolicy, Map cache) {
        if (element == null) {
            return transport.newNullValue();
        }
        RealmAnyValue any = (RealmAnyValue) element;
        return (realm_value_t) TypeCache.dispatchRealmAny(transport, any,
                value -> value,
                value -> RealmAnyValues.linkOf(transport, any, mediator, realmReference, updatePolicy, cache),
                value -> {
                    ThrowHelper.failArgument("Sets cannot contain other collections");
                    return null;
                },
                value -> {
                    ThrowHelper.failArgument("Sets cannot contain other collections");
                    return null;
                });
    }
}
