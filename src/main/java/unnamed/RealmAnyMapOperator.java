package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.Map;

import kotlin.Unit;

/**
 * The operator of a dictionary of RealmAny (RealmDictionary<RealmAny?>): string keys, each value
 * null, a primitive, a link to an object or a nested list or dictionary of RealmAny. Linked
 * objects are read as dynamic objects when issueDynamicObject (mutable ones when
 * issueDynamicMutableObject as well).
 */
public final class RealmAnyMapOperator implements NativeDictionary2 {
    public final CanvasDelegate mediator;
    public final NativeRealm realmReference;
    public final IdentityTransformer keyConverter;
    public final LongPointerWrapper nativePointer;
    public final boolean issueDynamicObject;
    public final boolean issueDynamicMutableObject;
    public int modCount;

    public RealmAnyMapOperator(CanvasDelegate mediator, NativeRealm realmReference, IdentityTransformer keyConverter, LongPointerWrapper nativePointer,
            boolean issueDynamicObject, boolean issueDynamicMutableObject) {
        this.mediator = mediator;
        this.realmReference = realmReference;
        this.keyConverter = keyConverter;
        this.nativePointer = nativePointer;
        this.issueDynamicObject = issueDynamicObject;
        this.issueDynamicMutableObject = issueDynamicMutableObject;
    }

    @Override
    public IdentityTransformer getSchema() {
        return keyConverter;
    }

    @Override
    public NativeRealm getContext() {
        return realmReference;
    }

    @Override
    public NativePointer getNativePointer() {
        return nativePointer;
    }

    @Override
    public int getModCount() {
        return modCount;
    }

    @Override
    public void setModCount(int modCount) {
        this.modCount = modCount;
    }

    @Override
    public NativeDictionary2 withPointer(NativeRealm nativeRealm, LongPointerWrapper pointer) {
        return new RealmAnyMapOperator(mediator, nativeRealm, keyConverter, pointer, issueDynamicObject, issueDynamicMutableObject);
    }

    @Override
    public Pair2 getEntry(int index) {
        long pointer = nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        realm_value_t key = new realm_value_t();
        realm_value_t value = new realm_value_t();
        realmcJNI.realm_dictionary_get(pointer, index, key.swigCPtr, key, value.swigCPtr, value);
        return new Pair2(keyConverter.wrapValue(keyConverter.fromRealmValue(key)), readValue(pointer, key, value));
    }

    // A nested collection is reached again through the key it is stored under.
    private RealmAnyValue readValue(long pointer, realm_value_t key, realm_value_t value) {
        return RealmAnyValues.read(value, mediator, realmReference, issueDynamicObject, issueDynamicMutableObject,
                () -> realmcJNI.realm_dictionary_get_list(pointer, key.swigCPtr, key),
                () -> realmcJNI.realm_dictionary_get_dictionary(pointer, key.swigCPtr, key));
    }

    /** True when a value equal to element is stored; a nested list or dictionary never is. */
    @Override
    public boolean containsValueInternal(Object element) {
        int size = nativeSize();
        for (int i = 0; i < size; i++) {
            Object stored = getEntry(i).second;
            if (containsEntry(stored, element)) {
                return true;
            }
        }
        return false;
    }

    /** The value at offset of the dictionary's values; they come in the order of the entries. */
    @Override
    public Object getValueAt(NativePointer valueOwnerPointer, int offset) {
        return getEntry(offset).second;
    }

    /** Whether two values are the same RealmAny; collections are only ever equal to themselves. */
    @Override
    public boolean containsEntry(Object key, Object value) {
        return ComposeParcelUtils.nullSafeEquals(key, value);
    }

    @Override
    public Pair2 insertInternal(Object key, Object value, ErrorPolicy2 errorPolicy, Map referenceCache) {
        long pointer = nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        FlexibleHolder transport = new FlexibleHolder((byte) 1);
        realm_value_t nativeKey = keyConverter.toRealmValue(transport, keyConverter.unwrapValue(key));
        boolean[] found = new boolean[1];
        realmcJNI.realm_dictionary_contains_key(pointer, nativeKey.swigCPtr, nativeKey, found);
        Object previous = found[0] ? getInternal(key) : null;
        if (value == null) {
            putValue(pointer, nativeKey, transport.newNullValue());
        } else {
            RealmAnyValue any = (RealmAnyValue) value;
            TypeCache.dispatchRealmAny(transport, any,
                    v -> putValue(pointer, nativeKey, (realm_value_t) v),
                    v -> putValue(pointer, nativeKey, RealmAnyValues.linkOf(transport, any, mediator, realmReference, errorPolicy, referenceCache)),
                    v -> {
                        long nested = realmcJNI.realm_dictionary_insert_list(pointer, nativeKey.swigCPtr, nativeKey);
                        new RealmAnyList(mediator, realmReference, new LongPointerWrapper(nested, false), issueDynamicObject, issueDynamicMutableObject)
                                .insertEachWithPolicy(0, any.getList(), errorPolicy, referenceCache);
                        return Unit.INSTANCE;
                    },
                    v -> {
                        long nested = realmcJNI.realm_dictionary_insert_dictionary(pointer, nativeKey.swigCPtr, nativeKey);
                        withPointer(realmReference, new LongPointerWrapper(nested, false)).importAll(any.getDictionary(), errorPolicy, referenceCache);
                        return Unit.INSTANCE;
                    });
        }
        transport.cleanupValues();
        return new Pair2(previous, !found[0]);
    }

    private static Object putValue(long pointer, realm_value_t key, realm_value_t value) {
        realmcJNI.realm_dictionary_insert(pointer, key.swigCPtr, key, value.swigCPtr, value, new long[1], new boolean[1]);
        return Unit.INSTANCE;
    }

    @Override
    public Pair2 removeInternal(Object key) {
        Object previous = getInternal(key);
        FlexibleHolder transport = new FlexibleHolder((byte) 1);
        realm_value_t nativeKey = keyConverter.toRealmValue(transport, keyConverter.unwrapValue(key));
        boolean[] erased = new boolean[1];
        realmcJNI.realm_dictionary_erase(nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), nativeKey.swigCPtr, nativeKey, erased);
        transport.cleanupValues();
        return new Pair2(previous, erased[0]);
    }

    @Override
    public Object getInternal(Object key) {
        long pointer = nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        FlexibleHolder transport = new FlexibleHolder((byte) 1);
        realm_value_t nativeKey = keyConverter.toRealmValue(transport, keyConverter.unwrapValue(key));
        realm_value_t value = new realm_value_t();
        boolean[] found = new boolean[1];
        realmcJNI.realm_dictionary_find(pointer, nativeKey.swigCPtr, nativeKey, value.swigCPtr, value, found);
        RealmAnyValue result = found[0] ? readValue(pointer, nativeKey, value) : null;
        transport.cleanupValues();
        return result;
    }
}
