/*
 * Exposes a native Realm dictionary whose values are object links, through a Kotlin-style
 * dictionary interface. For every keyed operation, the key is converted into a realm_value_t held
 * by a FlexibleHolder, and the native dictionary function is called. Any link that comes back is
 * turned into an object by RealmLinks.resolve, using the shared schema, realm and context.
 * Finally, cleanupValues releases the holder. mode picks the insert behaviour: 0 creates embedded
 * objects in place, and any other value links ordinary Realm objects, importing unmanaged ones
 * first. The inherited defaults use size as the modification counter.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_link_t;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ManagedDictionary implements NativeDictionary2 {
    public final CanvasDelegate schema;
    public final NativeRealm context;
    public final IdentityTransformer converter;

    /**
     * Native handle that every dictionary operation reads its pointer from.
     */
    public final LongPointerWrapper nativeDictionary;

    public final ClassifierInfo realm;
    public final long parentPointer;

    /**
     * Serves only as the value behind getModCount and setModCount, not as an entry count.
     */
    public int size;

    public byte mode;

    /**
     * Returns the key converter, not schema.
     */
    @Override
    public final IdentityTransformer getSchema() {
        return converter;
    }

    @Override
    public final void setModCount(int i) {
        size = i;
    }

    @Override
    public final Pair2 insertInternal(Object key, Object value, ErrorPolicy2 errorPolicy, Map cache) {
        switch (mode) {
            case 0: {
                return insertInternal$managedRealmDictionary(key, value, errorPolicy, cache);
            }
            default: {
                return insertInternal$managedRealmObjectDictionary(key, value, errorPolicy, cache);
            }
        }
    }

    /**
     * A null value stores a null link and returns the previous object, if any, with the native
     * inserted flag. A non-null value makes native code create a new embedded object under the
     * key. The result pairs that new object, not the previous one, with TRUE, after copying the
     * given object's contents into it.
     */
    public Pair2 insertInternal$managedRealmDictionary(Object key, Object value, ErrorPolicy2 errorPolicy, Map cache) {
        SourceBase embedded = (SourceBase) value;
        errorPolicy.getClass();
        cache.getClass();

        FlexibleHolder holder = new FlexibleHolder((byte) 1);
        realm_value_t _key = converter.toRealmValue(holder, converter.unwrapValue(key));

        Pair2 dictionaryInsertResult;

        if (embedded == null) {
            Pair2 pp = io.github.xilinjia.krdb.internal.interop.b.realm_dictionary_insert(holder, nativeDictionary, _key,
                    holder.newLinkValue(null));
            realm_value_t previousValue = ((RealmValueHolder2) pp.first).value;
            Boolean inserted = (Boolean) pp.second;
            inserted.getClass();

            MapStateHolder obj;
            // A value type of 0 is treated as no object, giving null instead of a resolved link.
            if (realmcJNI.realm_value_t_type_get(previousValue.swigCPtr, previousValue) != 0) {
                obj = RealmLinks.resolve(SchemaVersionProvider.readLink(previousValue), realm, schema, context);
            } else {
                obj = null;
            }

            dictionaryInsertResult = new Pair2(obj, inserted);

        } else {
            realm_value_t insertValue = new realm_value_t();

            long dictionaryPtr = nativeDictionary.getPtr$io_github_xilinjia_krdb_cinterop_release();
            int guard = RealmConstants.state;
            // The native call creates the embedded object and returns its pointer.
            // realm_object_as_link then turns that pointer into the link that is resolved below.
            long nativePtr = realmcJNI.realm_dictionary_insert_embedded(dictionaryPtr, _key.swigCPtr, _key);
            realm_link_t link = new realm_link_t(realmcJNI.realm_object_as_link(nativePtr), true);

            // 10 is the link value type
            insertValue.setType(10);

            insertValue.setLink(link);

            MapStateHolder result = null;
            if (realmcJNI.realm_value_t_type_get(insertValue.swigCPtr, insertValue) != 0) {
                result = RealmLinks.resolve(SchemaVersionProvider.readLink(insertValue), realm, schema, context);
            }

            // Throws NullPointerException if the link did not resolve to an object, so copyInto
            // never receives null.
            result.getClass();
            ObjectImporter.copyInto(result, embedded, errorPolicy, cache);

            dictionaryInsertResult = new Pair2(result, Boolean.TRUE);
        }

        holder.cleanupValues();
        return dictionaryInsertResult;
    }

    /**
     * A managed value must belong to this dictionary's context. Otherwise the holder is released,
     * Preconditions.warn is called, and null is returned if that call returns. An unmanaged value
     * is first copied into the realm through a mutable view of the context. The result pairs the
     * object previously under the key with the native flag.
     */
    public Pair2 insertInternal$managedRealmObjectDictionary(Object key, Object value, ErrorPolicy2 errorPolicy, Map cache) {
        SourceBase obj = (SourceBase) value;
        errorPolicy.getClass();
        cache.getClass();

        FlexibleHolder holder = new FlexibleHolder((byte) 1);
        realm_value_t _key = converter.toRealmValue(holder, converter.unwrapValue(key));

        if (obj != null) {
            ManagedRealmObject qp = ((MapStateHolder) obj).currentState();
            if (qp != null) {
                if (!ComposeParcelUtils.nullSafeEquals(qp.obj, context)) {
                    holder.cleanupValues();
                    Preconditions.warn("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                    return null;
                }
            } else {
                obj = ObjectImporter.copyToRealm(schema, context.asMutable(), obj, errorPolicy, cache);
            }
        } else {
            obj = null;
        }

        // A null value becomes a null link, which clears the entry without removing the key.
        realm_value_t _value = holder.newLinkValue(obj != null ? ((MapStateHolder) obj).currentState() : null);

        Pair2 pp = io.github.xilinjia.krdb.internal.interop.b.realm_dictionary_insert(holder, nativeDictionary, _key, _value);
        realm_value_t previousValue = ((RealmValueHolder2) pp.first).value;

        MapStateHolder map = null;
        if (realmcJNI.realm_value_t_type_get(previousValue.swigCPtr, previousValue) != 0) {
            map = RealmLinks.resolve(SchemaVersionProvider.readLink(previousValue), realm, schema, context);
        }

        Pair2 pe = new Pair2(map, pp.second);
        holder.cleanupValues();
        return pe;
    }

    /**
     * Returns the object removed, or null when there was none or it was a null link, paired with
     * the native flag.
     */
    @Override
    public final Pair2 removeInternal(Object key) {
        FlexibleHolder holder = new FlexibleHolder((byte) 1);
        realm_value_t _key = converter.toRealmValue(holder, converter.unwrapValue(key));

        Pair2 pp = io.github.xilinjia.krdb.internal.interop.b.realm_dictionary_erase(holder, nativeDictionary, _key);
        realm_value_t previousValue = ((RealmValueHolder2) pp.first).value;

        MapStateHolder map;
        if (realmcJNI.realm_value_t_type_get(previousValue.swigCPtr, previousValue) == 0) {
            map = null;
        } else {
            map = RealmLinks.resolve(SchemaVersionProvider.readLink(previousValue), realm, schema, context);
        }

        Pair2 pe = new Pair2(map, pp.second);
        holder.cleanupValues();
        return pe;
    }

    /**
     * The found flag is not read after the call. The result depends only on the value's type,
     * where type 0 gives null, so a missing key and a null value look the same.
     */
    @Override
    public final Object getInternal(Object key) {
        FlexibleHolder holder = new FlexibleHolder((byte) 1);
        realm_value_t _key = converter.toRealmValue(holder, converter.unwrapValue(key));

        boolean[] found = new boolean[1];
        realm_value_t value = new realm_value_t();
        long dictionaryPtr = nativeDictionary.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int guard = RealmConstants.state;
        realmcJNI.realm_dictionary_find(dictionaryPtr, _key.swigCPtr, _key, value.swigCPtr, value, found);

        MapStateHolder result;
        if (realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == 0) {
            result = null;
        } else {
            result = RealmLinks.resolve(SchemaVersionProvider.readLink(value), realm, schema, context);
        }

        holder.cleanupValues();
        return result;
    }

    /**
     * Needs no holder, since native code fills both fresh values. The key goes back through
     * fromRealmValue and wrapValue, the reverse of the keyed methods' conversion.
     */
    @Override
    public final Pair2 getEntry(int index) {
        realm_value_t _key = new realm_value_t();
        realm_value_t _value = new realm_value_t();
        long dictionaryPtr = nativeDictionary.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int guard = RealmConstants.state;
        realmcJNI.realm_dictionary_get(dictionaryPtr, index, _key.swigCPtr, _key, _value.swigCPtr, _value);

        Object key = converter.wrapValue(converter.fromRealmValue(_key));

        MapStateHolder value;
        if (realmcJNI.realm_value_t_type_get(_value.swigCPtr, _value) == 0) {
            value = null;
        } else {
            value = RealmLinks.resolve(SchemaVersionProvider.readLink(_value), realm, schema, context);
        }

        return new Pair2(key, value);
    }

    @Override
    public final boolean containsValue(Object value) {
        return NativeDictionary2.super.containsValue((SourceBase) value);
    }

    /**
     * An unmanaged non-null object returns false before anything is allocated. A null value is
     * searched for as a null link.
     */
    @Override
    public final boolean containsValueInternal(Object value) {
        SourceBase listener = (SourceBase) value;
        if (listener != null && !CacheUtils.isRealmObjectManaged(listener)) {
            return false;
        }

        FlexibleHolder holder = new FlexibleHolder((byte) 1);

        Map defaults = TypeCache.converters;

        ManagedRealmObject mro = null;
        if (listener != null) {
            ManagedRealmObject state = ((MapStateHolder) listener).currentState();
            if (state != null) {
                mro = state;
            }
            // Reached when isRealmObjectManaged accepted the object but currentState has no
            // managed state for it.
            if (mro == null) {
                Preconditions.warn("Cannot lookup unmanaged objects in realm");
                return false;
            }
        }

        realm_value_t _value = holder.newLinkValue(mro);

        long[] index_out = new long[1];
        long dictionaryPtr = nativeDictionary.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int guard = RealmConstants.state;
        realmcJNI.realm_dictionary_contains_value(dictionaryPtr, _value.swigCPtr, _value, index_out);
        // -1 means the value was not found
        boolean contains = index_out[0] != -1L;

        holder.cleanupValues();
        return contains;
    }

    /**
     * The casts to SourceBase here, and in insert, get and remove, reject values of any other type
     * with ClassCastException before the interface defaults run.
     */
    @Override
    public final Object importEntry(Object key, Object value, ErrorPolicy2 errorPolicy, Map cache) {
        return (SourceBase) NativeDictionary2.super.importEntry(key, (SourceBase) value, errorPolicy, cache);
    }

    @Override
    public final NativePointer getNativePointer() {
        return nativeDictionary;
    }

    @Override
    public final Pair2 insert(Object key, Object value, LinkedHashMap linkedhashmap) {
        return NativeDictionary2.super.insert(key, (SourceBase) value, linkedhashmap);
    }

    /**
     * The copy always gets a String key converter, whatever this instance uses. It keeps schema,
     * realm, parentPointer and mode, and takes the new context and pointer.
     */
    @Override
    public final NativeDictionary2 withPointer(NativeRealm nativeRealm, LongPointerWrapper nativePointer) {
        IdentityTransformer keyConverter = TypeCache.converterFor(AdapterFactory.factory.adapterFor(String.class));
        long parentPointer = this.parentPointer;
        return new ManagedDictionary(schema, nativeRealm, keyConverter, nativePointer, realm, parentPointer, mode);
    }

    @Override
    public final NativeRealm getContext() {
        return context;
    }

    @Override
    public final int getModCount() {
        return size;
    }

    @Override
    public final Object get(Object key) {
        return (SourceBase) NativeDictionary2.super.get(key);
    }

    @Override
    public final Object remove(Object key) {
        return (SourceBase) NativeDictionary2.super.remove(key);
    }

    /**
     * Reads from the given results pointer, not from this dictionary. Type 0 yields null, as in
     * the keyed lookups.
     */
    @Override
    public final Object getValueAt(NativePointer resultsPointer, int index) {
        resultsPointer.getClass();
        realm_value_t value = new realm_value_t();
        long resultsPtr = ((LongPointerWrapper) resultsPointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
        int guard = RealmConstants.state;
        realmcJNI.realm_results_get(resultsPtr, index, value.swigCPtr, value);
        if (realmcJNI.realm_value_t_type_get(value.swigCPtr, value) == 0) {
            return null;
        }
        return RealmLinks.resolve(SchemaVersionProvider.readLink(value), realm, schema, context);
    }

    /**
     * Compares by reference, so only the very same object instance counts as a match.
     */
    @Override
    public final boolean containsEntry(Object first, Object second) {
        return (SourceBase) first == (SourceBase) second;
    }

    /**
     * Fields are set through the char constructor, then mode is set. For example, mode 0 selects
     * embedded inserts.
     */
    public ManagedDictionary(CanvasDelegate schema, NativeRealm context, IdentityTransformer converter, LongPointerWrapper nativeDictionary, ClassifierInfo realm, long parentPointer, byte mode) {
        this(schema, context, converter, nativeDictionary, realm, parentPointer, '\0');
        this.mode = mode;
    }

    /**
     * Always delegates with mode 1, the ordinary object path.
     */
    public ManagedDictionary(CanvasDelegate schema, NativeRealm context, IdentityTransformer converter, LongPointerWrapper nativeDictionary, ClassifierInfo realm, long parentPointer, int i) {
        this(schema, context, converter, nativeDictionary, realm, parentPointer, (byte) 1);
    }

    /**
     * Leaves mode at its default 0 and size at 0. schema and context are rejected if null, while
     * the other references are stored as given.
     */
    public ManagedDictionary(CanvasDelegate schema, NativeRealm context, IdentityTransformer converter, LongPointerWrapper nativeDictionary, ClassifierInfo realm, long parentPointer, char c) {
        schema.getClass();
        context.getClass();

        this.schema = schema;
        this.context = context;
        this.converter = converter;
        this.nativeDictionary = nativeDictionary;
        this.realm = realm;
        this.parentPointer = parentPointer;
    }

}
