/*
 * Default methods over a native dictionary handle. Each default method first calls
 * getContext().checkNotClosed(), then either calls realmcJNI on the raw pointer (clear,
 * nativeSize) or delegates to an abstract method the implementer supplies, such as insertInternal
 * or removeInternal. The mutating paths clear, insert, remove and importEntry each add one to the
 * mod count after the work, whether or not anything changed, so any earlier getModCount value no
 * longer matches. Old values come back as the first member of a Pair2.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public interface NativeDictionary2 extends NativeCollectionBase {
    /**
     * A fresh reference cache per call keeps separate inserts from sharing cached references.
     */
    static Pair2 insertWithNewCache(NativeDictionary2 dictionary, Object key, Object value) {
        return dictionary.insert(key, value, new LinkedHashMap<>());
    }

    IdentityTransformer getSchema();

    NativeRealm getContext();

    default void clear() {
        getContext().checkNotClosed();
        NativePointer nativePointer = getNativePointer();
        // getNativePointer must return a LongPointerWrapper, or this cast fails.
        long pointer = ((LongPointerWrapper) nativePointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
        // static read makes sure the native library class is initialized before the call
        int loaded = RealmConstants.state;
        realmcJNI.realm_dictionary_clear(pointer);
        setModCount(getModCount() + 1);
    }

    boolean containsValueInternal(Object value);

    default boolean containsValue(Object value) {
        getContext().checkNotClosed();
        return containsValueInternal(value);
    }

    Pair2 insertInternal(Object key, Object value, ErrorPolicy2 errorPolicy, Map referenceCache);

    default Pair2 insert(Object key, Object value, LinkedHashMap referenceCache) {
        getContext().checkNotClosed();
        // Plain inserts always use ErrorPolicy2.ALL; importEntry lets the caller choose the
        // policy.
        Pair2 oldEntry = insertInternal(key, value, ErrorPolicy2.ALL, referenceCache);
        setModCount(getModCount() + 1);
        return oldEntry;
    }

    Pair2 removeInternal(Object key);

    default Object get(Object key) {
        getContext().checkNotClosed();
        return getInternal(key);
    }

    Object getInternal(Object key);

    default Object remove(Object key) {
        getContext().checkNotClosed();
        // removeInternal must return a non-null Pair2; its first member is the value handed back.
        Object oldValue = removeInternal(key).first;
        setModCount(getModCount() + 1);
        return oldValue;
    }

    NativePointer getNativePointer();

    default int nativeSize() {
        getContext().checkNotClosed();
        NativePointer nativePointer = getNativePointer();
        // One-element array that the native call fills with the count.
        long[] size = new long[1];
        long pointer = ((LongPointerWrapper) nativePointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
        // static read makes sure the native library class is initialized before the call
        int loaded = RealmConstants.state;
        realmcJNI.realm_dictionary_size(pointer, size);
        // The native count is narrowed from long to int.
        return (int) size[0];
    }

    NativeDictionary2 withPointer(NativeRealm nativeRealm, LongPointerWrapper pointer);

    boolean containsEntry(Object key, Object value);

    Object getValueAt(NativePointer nativePointer, int index);

    Pair2 getEntry(int index);

    default Object importEntry(Object key, Object value, ErrorPolicy2 errorPolicy, Map referenceCache) {
        getContext().checkNotClosed();
        Object oldValue = insertInternal(key, value, errorPolicy, referenceCache).first;
        setModCount(getModCount() + 1);
        return oldValue;
    }

    default void importAll(Map from, ErrorPolicy2 errorPolicy, Map referenceCache) {
        getContext().checkNotClosed();
        // Every entry shares the same policy and reference cache and goes through importEntry's
        // own closed check and increment, so importing n entries raises the mod count by n.
        for (Map.Entry newEntry : (Set<Map.Entry>) from.entrySet()) {
            importEntry(newEntry.getKey(), newEntry.getValue(), errorPolicy, referenceCache);
        }
    }

    void setModCount(int modCount);

    int getModCount();
}
