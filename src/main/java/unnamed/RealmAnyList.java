package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * The operator of a list of RealmAny (RealmList<RealmAny?>): each element is null, a primitive, a
 * link to an object or a nested list or dictionary of RealmAny. Linked objects are read as dynamic
 * objects when issueDynamicObject (mutable ones when issueDynamicMutableObject as well).
 */
public final class RealmAnyList implements NativeListOps {
    public final CanvasDelegate mediator;
    public final NativeRealm realmReference;
    public final LongPointerWrapper nativePointer;
    public final boolean issueDynamicObject;
    public final boolean issueDynamicMutableObject;

    public RealmAnyList(CanvasDelegate mediator, NativeRealm realmReference, LongPointerWrapper nativePointer, boolean issueDynamicObject,
            boolean issueDynamicMutableObject) {
        this.mediator = mediator;
        this.realmReference = realmReference;
        this.nativePointer = nativePointer;
        this.issueDynamicObject = issueDynamicObject;
        this.issueDynamicMutableObject = issueDynamicMutableObject;
    }

    @Override
    public NativePointer getNativePointer() {
        return nativePointer;
    }

    @Override
    public NativeRealm getRealm() {
        return realmReference;
    }

    @Override
    public Object get(int index) {
        long pointer = nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        realm_value_t value = new realm_value_t();
        realmcJNI.realm_list_get(pointer, index, value.swigCPtr, value);
        return RealmAnyValues.read(value, mediator, realmReference, issueDynamicObject, issueDynamicMutableObject,
                () -> realmcJNI.realm_list_get_list(pointer, index), () -> realmcJNI.realm_list_get_dictionary(pointer, index));
    }

    /**
     * The index of the first element equal to element, or -1. An object not in a realm and a
     * nested list or dictionary are never found: no stored element is the same collection.
     */
    @Override
    public int indexOf(Object element) {
        FlexibleHolder transport = new FlexibleHolder((byte) 1);
        realm_value_t value;
        if (element == null) {
            value = transport.newNullValue();
        } else {
            RealmAnyValue any = (RealmAnyValue) element;
            switch (any.getType()) {
                case LIST:
                case DICTIONARY:
                    transport.cleanupValues();
                    return -1;
                case OBJECT: {
                    ManagedRealmObject state = ((MapStateHolder) any.getObject(AdapterFactory.factory.classifierOf(SourceBase.class))).currentState();
                    if (state == null) {
                        transport.cleanupValues();
                        return -1;
                    }
                    value = transport.newLinkValue(state);
                    break;
                }
                default:
                    value = (realm_value_t) TypeCache.dispatchRealmAny(transport, any, v -> v, v -> null, v -> null, v -> null);
                    break;
            }
        }
        long[] index = new long[1];
        boolean[] found = new boolean[1];
        try {
            realmcJNI.realm_list_find(nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), value.swigCPtr, value, index, found);
        } finally {
            transport.cleanupValues();
        }
        return found[0] ? (int) index[0] : -1;
    }

    @Override
    public NativeListOps createView(NativeRealm nativeRealm, LongPointerWrapper nativePointer) {
        return new RealmAnyList(mediator, nativeRealm, nativePointer, issueDynamicObject, issueDynamicMutableObject);
    }

    /** Puts element at index in place of the element there, and returns the one it replaced. */
    @Override
    public Object insertElementTracked(int i, Object value, ErrorPolicy2 insertMode, LinkedHashMap additionalInfo) {
        Object previous = get(i);
        write(i, value, insertMode, additionalInfo, false);
        return previous;
    }

    @Override
    public void insertElement(int i, Object value, ErrorPolicy2 insertMode, Map cache) {
        write(i, value, insertMode, cache, true);
    }

    // Inserts element at index (insert) or sets the element there (!insert). A nested list or
    // dictionary is made in place and then filled from the element's own collection.
    private void write(int index, Object element, ErrorPolicy2 updatePolicy, Map cache, boolean insert) {
        long pointer = nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        FlexibleHolder transport = new FlexibleHolder((byte) 1);
        if (element == null) {
            realm_value_t value = transport.newNullValue();
            putValue(pointer, index, value, insert);
        } else {
            RealmAnyValue any = (RealmAnyValue) element;
            TypeCache.dispatchRealmAny(transport, any,
                    value -> putValue(pointer, index, (realm_value_t) value, insert),
                    value -> putValue(pointer, index, RealmAnyValues.linkOf(transport, any, mediator, realmReference, updatePolicy, cache), insert),
                    value -> {
                        long nested = insert ? realmcJNI.realm_list_insert_list(pointer, index) : realmcJNI.realm_list_set_list(pointer, index);
                        RealmAnyList operator = (RealmAnyList) createView(realmReference, new LongPointerWrapper(nested, false));
                        return operator.insertEachWithPolicy(0, any.getList(), updatePolicy, cache);
                    },
                    value -> {
                        long nested = insert ? realmcJNI.realm_list_insert_dictionary(pointer, index) : realmcJNI.realm_list_set_dictionary(pointer, index);
                        new RealmAnyMapOperator(mediator, realmReference, TypeCache.converterFor(AdapterFactory.factory.classifierOf(String.class)),
                                new LongPointerWrapper(nested, false), issueDynamicObject, issueDynamicMutableObject)
                                .importAll(any.getDictionary(), updatePolicy, cache);
                        return Unit.INSTANCE;
                    });
        }
        transport.cleanupValues();
    }

    private static Object putValue(long pointer, int index, realm_value_t value, boolean insert) {
        if (insert) {
            realmcJNI.realm_list_insert(pointer, index, value.swigCPtr, value);
        } else {
            realmcJNI.realm_list_set(pointer, index, value.swigCPtr, value);
        }
        return Unit.INSTANCE;
    }
}
