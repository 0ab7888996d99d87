/*
 * Wraps a native Realm dictionary behind NativeDictionary2, translating between Java objects and
 * realm_value_t through two IdentityTransformer converters, one for keys and one for values.
 * getEntry, getValueAt and containsValueInternal call realmcJNI directly. Insert, remove, get and
 * contains first convert their arguments into native values allocated in a FlexibleHolder, then
 * call native code, convert the result back and release the holder with cleanupValues. withPointer
 * builds a copy that shares both converters and the realm reference but is bound to another realm
 * instance and pointer.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class NativeDictionary implements NativeDictionary2 {
    public final CanvasDelegate realmReference;
    public final LongPointerWrapper pointer;
    public final NativeRealm owner;
    /**
     * Exposed as the mod count; in this class only setModCount changes it.
     */
    public int size;
    public final IdentityTransformer keyConverter;
    public final IdentityTransformer valueConverter;

    /**
     * The value converter comes before the key converter in the parameter list, and withPointer
     * keeps that order. Only realmReference and owner are null-checked.
     */
    public NativeDictionary(CanvasDelegate realmReference, NativeRealm owner, IdentityTransformer valueConverter, IdentityTransformer keyConverter, LongPointerWrapper nativePointer) {
        Intrinsics.checkNotNullParameter(realmReference, "realmReference");
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.realmReference = realmReference;
        this.owner = owner;
        this.valueConverter = valueConverter;
        this.keyConverter = keyConverter;
        this.pointer = nativePointer;
    }

    @Override
    public final NativeRealm getContext() {
        return this.owner;
    }

    @Override
    public final NativePointer getNativePointer() {
        return this.pointer;
    }

    @Override
    public final IdentityTransformer getSchema() {
        // The key converter is what this dictionary reports as its schema.
        return this.keyConverter;
    }

    @Override
    public final int getModCount() {
        return this.size;
    }

    @Override
    public final NativeDictionary2 withPointer(NativeRealm realmInstance, LongPointerWrapper newPointer) {
        return new NativeDictionary(this.realmReference, realmInstance, this.valueConverter, this.keyConverter, newPointer);
    }

    @Override
    public final Pair2 getEntry(int index) {
        // The native call fills both output structs for the entry at index. Each struct is then
        // decoded with its own converter, key first.
        realm_value_t outputKey = new realm_value_t();
        realm_value_t outputValue = new realm_value_t();
        long ptr = this.pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int loaderStatus = RealmConstants.state;
        realmcJNI.realm_dictionary_get(ptr, index, outputKey.swigCPtr, outputKey, outputValue.swigCPtr, outputValue);
        IdentityTransformer keyConverter = this.keyConverter;
        
        return new Pair2(keyConverter.wrapValue(keyConverter.fromRealmValue(outputKey)), this.valueConverter.wrapValue(this.valueConverter.fromRealmValue(outputValue)));
    }

    @Override
    public final void setModCount(int modCount) {
        this.size = modCount;
    }

    @Override
    public final boolean containsValueInternal(Object element) {
        FlexibleHolder scopedFree = new FlexibleHolder((byte) 1);
        IdentityTransformer valueConverter = this.valueConverter;
        realm_value_t elementValue = valueConverter.toRealmValue(scopedFree, valueConverter.unwrapValue(element));
        long[] outputIndex = new long[1];
        long ptr = this.pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int loaderStatus = RealmConstants.state;
        realmcJNI.realm_dictionary_contains_value(ptr, elementValue.swigCPtr, elementValue, outputIndex);
        // An output index of -1 is taken as not found; any other index, including 0, counts as
        // found.
        boolean found = outputIndex[0] != -1L;
        // The holder is cleaned only after the result has been read, so the native element value
        // stays valid for the whole native call.
        scopedFree.cleanupValues();
        return found;
    }

    @Override
    public final Object getValueAt(NativePointer valueOwnerPointer, int offset) {
        Intrinsics.checkNotNullParameter(valueOwnerPointer, "valueOwnerPointer");
        realm_value_t outputValue = new realm_value_t();
        // Reads from the results object behind valueOwnerPointer rather than this dictionary's
        // pointer. The caller must pass a LongPointerWrapper, because any other NativePointer type
        // fails the cast.
        long ptr = ((LongPointerWrapper) valueOwnerPointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
        int loaderStatus = RealmConstants.state;
        realmcJNI.realm_results_get(ptr, offset, outputValue.swigCPtr, outputValue);
        IdentityTransformer valueConverter = this.valueConverter;
        return valueConverter.wrapValue(valueConverter.fromRealmValue(outputValue));
    }

    @Override
    public final boolean containsEntry(Object key, Object value) {
        // Byte arrays are compared by content because array equality is identity. When key is a
        // byte array, value is cast to one too; everything else goes through nullSafeEquals.
        if (key instanceof byte[]) {
            return Arrays.equals((byte[]) key, (byte[]) value);
        }
        return ComposeParcelUtils.nullSafeEquals(key, value);
    }

    @Override
    public final Pair2 insertInternal(Object key, Object value, ErrorPolicy2 updatePolicy, Map cache) {
        Intrinsics.checkNotNullParameter(updatePolicy, "updatePolicy");
        Intrinsics.checkNotNullParameter(cache, "cache");
        FlexibleHolder scopedFree = new FlexibleHolder((byte) 1);
        IdentityTransformer keyConverter = this.keyConverter;
        realm_value_t newKey = keyConverter.toRealmValue(scopedFree, keyConverter.unwrapValue(key));
        IdentityTransformer valueConverter = this.valueConverter;
        realm_value_t newValue = valueConverter.toRealmValue(scopedFree, valueConverter.unwrapValue(value));
        // The key and the value are converted into the same scoped holder, and that holder is also
        // passed to the insert call.
        Pair2 nativeResult = io.github.xilinjia.krdb.internal.interop.b.realm_dictionary_insert(scopedFree, this.pointer, newKey, newValue);
        // The native result's first element is decoded with the value converter and paired with
        // its second element unchanged. This decoding happens before cleanupValues releases the
        // holder.
        Pair2 realmValue = new Pair2(valueConverter.wrapValue(valueConverter.fromRealmValue(((RealmValueHolder2) nativeResult.first).value)), nativeResult.second);
        scopedFree.cleanupValues();
        return realmValue;
    }

    @Override
    public final Pair2 removeInternal(Object key) {
        FlexibleHolder scopedFree = new FlexibleHolder((byte) 1);
        IdentityTransformer keyConverter = this.keyConverter;
        realm_value_t insertedKey = keyConverter.toRealmValue(scopedFree, keyConverter.unwrapValue(key));
        Pair2 nativeResult = io.github.xilinjia.krdb.internal.interop.b.realm_dictionary_erase(scopedFree, this.pointer, insertedKey);
        // As with insert, the first element is decoded with the value converter before the holder
        // is released, and the second element is passed through as is.
        realm_value_t previousValue = ((RealmValueHolder2) nativeResult.first).value;
        IdentityTransformer valueConverter = this.valueConverter;
        Pair2 realmValue = new Pair2(valueConverter.wrapValue(valueConverter.fromRealmValue(previousValue)), nativeResult.second);
        scopedFree.cleanupValues();
        return realmValue;
    }

    @Override
    public final Object getInternal(Object key) {
        FlexibleHolder scopedFree = new FlexibleHolder((byte) 1);
        IdentityTransformer keyConverter = this.keyConverter;
        realm_value_t newKey = keyConverter.toRealmValue(scopedFree, keyConverter.unwrapValue(key));
        boolean[] outputFound = new boolean[1];

        realm_value_t outputValue = new realm_value_t();
        long ptr = this.pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int loaderStatus = RealmConstants.state;
        // The find call writes into outputValue and outputFound; the returned object is decoded
        // from outputValue.
        realmcJNI.realm_dictionary_find(ptr, newKey.swigCPtr, newKey, outputValue.swigCPtr, outputValue, outputFound);
        IdentityTransformer valueConverter = this.valueConverter;
        Object realmValue = valueConverter.wrapValue(valueConverter.fromRealmValue(outputValue));
        scopedFree.cleanupValues();
        return realmValue;
    }
}
