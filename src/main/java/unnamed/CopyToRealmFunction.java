/*
 * Acts as a Kotlin one-argument callback that writes into one property, chosen by key, of a
 * managed Realm object through the native realm C interface. caseId picks the work. Even ids 0 to
 * 6 replace the property with a fresh list filled from the value's list. Odd ids 1 to 7 replace it
 * with a fresh dictionary filled from the value's dictionary. Any other id, such as the 8 set by
 * the policy constructor, imports the argument as an object and stores a link to it. The value
 * field holds an ActionMessage for the collection ids and an ErrorPolicy2 for the link path, and
 * the cache map is passed to every nested import.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CopyToRealmFunction implements Function1 {
    public final Object value;
    public final ManagedRealmObject realmReference;
    public final long key;
    public final Map cache;
    public final byte caseId;

    /**
     * Builds the link-writing variant: caseId 8 matches no case in invoke, so invoke takes the
     * object-import path, where value is cast back to ErrorPolicy2.
     */
    public CopyToRealmFunction(ManagedRealmObject realmReference, long key, ErrorPolicy2 update, Map cache) {
        this.caseId = ((byte)8);
        this.realmReference = realmReference;
        this.key = key;
        this.value = update;
        this.cache = cache;
    }

    /**
     * Every branch assigns the same four fields, so caseId only matters later in invoke. The
     * collection paths there cast value to RealmAnyValue and cache to LinkedHashMap, so the
     * ActionMessage passed here must also be a RealmAnyValue.
     */
    public CopyToRealmFunction(ManagedRealmObject realmReference, long key, ActionMessage value, LinkedHashMap cache, byte caseId) {
        this.caseId = caseId;
        switch(caseId) {
            case 1: {
                this.realmReference = realmReference;
                this.key = key;
                this.value = value;
                this.cache = cache;
                return;
            }
            case 2: {
                this.realmReference = realmReference;
                this.key = key;
                this.value = value;
                this.cache = cache;
                return;
            }
            case 3: {
                this.realmReference = realmReference;
                this.key = key;
                this.value = value;
                this.cache = cache;
                return;
            }
            case 4: {
                this.realmReference = realmReference;
                this.key = key;
                this.value = value;
                this.cache = cache;
                return;
            }
            case 5: {
                this.realmReference = realmReference;
                this.key = key;
                this.value = value;
                this.cache = cache;
                return;
            }
            case 6: {
                this.realmReference = realmReference;
                this.key = key;
                this.value = value;
                this.cache = cache;
                return;
            }
            case 7: {
                this.realmReference = realmReference;
                this.key = key;
                this.value = value;
                this.cache = cache;
                return;
            }
            default: {
                this.realmReference = realmReference;
                this.key = key;
                this.value = value;
                this.cache = cache;
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        // Even ids handle lists and odd ids handle dictionaries; ids 0 to 7 all return from their
        // case without reaching the link code below.
        switch(this.caseId) {
            case 0: {
                ((ActionMessage)object).getClass();
                ManagedRealmObject realmReference = this.realmReference;
                LongPointerWrapper pointer = realmReference.nativePointer;
                long objectPtr = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                int size = RealmConstants.DEFAULT_SIZE;
                // The property is first set to hold a list, and only then is a handle to that list
                // fetched; the object pointer is read again for the fetch.
                realmcJNI.realm_set_list(objectPtr, this.key);
                long listPtr = realmcJNI.realm_get_list(pointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), this.key);
                LongPointerWrapper listPointer = new LongPointerWrapper<>(listPtr, false, 2, null);
                // Clearing before inserting means no earlier elements remain ahead of the ones
                // inserted from index 0 with policy ALL.
                realmcJNI.realm_list_clear(listPointer.getPtr$io_github_xilinjia_krdb_cinterop_release());
                // Returns whatever insertEachWithPolicy returns, whereas the dictionary branches
                // return Unit.
                return HtmlUtils.create(realmReference.realm, realmReference.obj, listPointer, false, false).insertEachWithPolicy(0, ((RealmAnyValue)((ActionMessage)this.value)).getList(), ErrorPolicy2.ALL, ((LinkedHashMap)this.cache));
            }
            case 1: {
                ((ActionMessage)object).getClass();
                ManagedRealmObject realmReference = this.realmReference;
                LongPointerWrapper pointer = realmReference.nativePointer;
                long objectPtr = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                int size = RealmConstants.DEFAULT_SIZE;
                // Same set, get, clear order as the list branch, but for a dictionary property.
                realmcJNI.realm_set_dictionary(objectPtr, this.key);
                long dictionaryPtr = realmcJNI.realm_get_dictionary(pointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), this.key);
                LongPointerWrapper dictionaryPointer = new LongPointerWrapper<>(dictionaryPtr, false, 2, null);
                realmcJNI.realm_dictionary_clear(dictionaryPointer.getPtr$io_github_xilinjia_krdb_cinterop_release());
                // The map operator is built with a converter for String keys, then imports the
                // value's dictionary with policy ALL and the shared cache.
                new RealmAnyMapOperator(realmReference.realm, realmReference.obj, TypeCache.converterFor(AdapterFactory.factory.classifierOf(String.class)), dictionaryPointer, false, false).importAll(((RealmAnyValue)((ActionMessage)this.value)).getDictionary(), ErrorPolicy2.ALL, ((LinkedHashMap)this.cache));
                return Unit.INSTANCE;
            }
            // Identical to case 0: the list path.
            case 2: {
                ((ActionMessage)object).getClass();
                ManagedRealmObject realmReference = this.realmReference;
                LongPointerWrapper pointer = realmReference.nativePointer;
                long objectPtr = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                int size = RealmConstants.DEFAULT_SIZE;
                realmcJNI.realm_set_list(objectPtr, this.key);
                long listPtr = realmcJNI.realm_get_list(pointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), this.key);
                LongPointerWrapper listPointer = new LongPointerWrapper<>(listPtr, false, 2, null);
                realmcJNI.realm_list_clear(listPointer.getPtr$io_github_xilinjia_krdb_cinterop_release());
                return HtmlUtils.create(realmReference.realm, realmReference.obj, listPointer, false, false).insertEachWithPolicy(0, ((RealmAnyValue)((ActionMessage)this.value)).getList(), ErrorPolicy2.ALL, ((LinkedHashMap)this.cache));
            }
            // Identical to case 1: the dictionary path.
            case 3: {
                ((ActionMessage)object).getClass();
                ManagedRealmObject realmReference = this.realmReference;
                LongPointerWrapper pointer = realmReference.nativePointer;
                long objectPtr = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                int size = RealmConstants.DEFAULT_SIZE;
                realmcJNI.realm_set_dictionary(objectPtr, this.key);
                long dictionaryPtr = realmcJNI.realm_get_dictionary(pointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), this.key);
                LongPointerWrapper dictionaryPointer = new LongPointerWrapper<>(dictionaryPtr, false, 2, null);
                realmcJNI.realm_dictionary_clear(dictionaryPointer.getPtr$io_github_xilinjia_krdb_cinterop_release());
                new RealmAnyMapOperator(realmReference.realm, realmReference.obj, TypeCache.converterFor(AdapterFactory.factory.classifierOf(String.class)), dictionaryPointer, false, false).importAll(((RealmAnyValue)((ActionMessage)this.value)).getDictionary(), ErrorPolicy2.ALL, ((LinkedHashMap)this.cache));
                return Unit.INSTANCE;
            }
            // Identical to case 0: the list path.
            case 4: {
                ((ActionMessage)object).getClass();
                ManagedRealmObject realmReference = this.realmReference;
                LongPointerWrapper pointer = realmReference.nativePointer;
                long objectPtr = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                int size = RealmConstants.DEFAULT_SIZE;
                realmcJNI.realm_set_list(objectPtr, this.key);
                long listPtr = realmcJNI.realm_get_list(pointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), this.key);
                LongPointerWrapper listPointer = new LongPointerWrapper<>(listPtr, false, 2, null);
                realmcJNI.realm_list_clear(listPointer.getPtr$io_github_xilinjia_krdb_cinterop_release());
                return HtmlUtils.create(realmReference.realm, realmReference.obj, listPointer, false, false).insertEachWithPolicy(0, ((RealmAnyValue)((ActionMessage)this.value)).getList(), ErrorPolicy2.ALL, ((LinkedHashMap)this.cache));
            }
            // Identical to case 1: the dictionary path.
            case 5: {
                ((ActionMessage)object).getClass();
                ManagedRealmObject realmReference = this.realmReference;
                LongPointerWrapper pointer = realmReference.nativePointer;
                long objectPtr = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                int size = RealmConstants.DEFAULT_SIZE;
                realmcJNI.realm_set_dictionary(objectPtr, this.key);
                long dictionaryPtr = realmcJNI.realm_get_dictionary(pointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), this.key);
                LongPointerWrapper dictionaryPointer = new LongPointerWrapper<>(dictionaryPtr, false, 2, null);
                realmcJNI.realm_dictionary_clear(dictionaryPointer.getPtr$io_github_xilinjia_krdb_cinterop_release());
                new RealmAnyMapOperator(realmReference.realm, realmReference.obj, TypeCache.converterFor(AdapterFactory.factory.classifierOf(String.class)), dictionaryPointer, false, false).importAll(((RealmAnyValue)((ActionMessage)this.value)).getDictionary(), ErrorPolicy2.ALL, ((LinkedHashMap)this.cache));
                return Unit.INSTANCE;
            }
            // Identical to case 0: the list path.
            case 6: {
                ((ActionMessage)object).getClass();
                ManagedRealmObject realmReference = this.realmReference;
                LongPointerWrapper pointer = realmReference.nativePointer;
                long objectPtr = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                int size = RealmConstants.DEFAULT_SIZE;
                realmcJNI.realm_set_list(objectPtr, this.key);
                long listPtr = realmcJNI.realm_get_list(pointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), this.key);
                LongPointerWrapper listPointer = new LongPointerWrapper<>(listPtr, false, 2, null);
                realmcJNI.realm_list_clear(listPointer.getPtr$io_github_xilinjia_krdb_cinterop_release());
                return HtmlUtils.create(realmReference.realm, realmReference.obj, listPointer, false, false).insertEachWithPolicy(0, ((RealmAnyValue)((ActionMessage)this.value)).getList(), ErrorPolicy2.ALL, ((LinkedHashMap)this.cache));
            }
            // Identical to case 1: the dictionary path.
            case 7: {
                ((ActionMessage)object).getClass();
                ManagedRealmObject realmReference = this.realmReference;
                LongPointerWrapper pointer = realmReference.nativePointer;
                long objectPtr = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                int size = RealmConstants.DEFAULT_SIZE;
                realmcJNI.realm_set_dictionary(objectPtr, this.key);
                long dictionaryPtr = realmcJNI.realm_get_dictionary(pointer.getPtr$io_github_xilinjia_krdb_cinterop_release(), this.key);
                LongPointerWrapper dictionaryPointer = new LongPointerWrapper<>(dictionaryPtr, false, 2, null);
                realmcJNI.realm_dictionary_clear(dictionaryPointer.getPtr$io_github_xilinjia_krdb_cinterop_release());
                new RealmAnyMapOperator(realmReference.realm, realmReference.obj, TypeCache.converterFor(AdapterFactory.factory.classifierOf(String.class)), dictionaryPointer, false, false).importAll(((RealmAnyValue)((ActionMessage)this.value)).getDictionary(), ErrorPolicy2.ALL, ((LinkedHashMap)this.cache));
                return Unit.INSTANCE;
            }
        }

        ((ActionMessage)object).getClass();
        // The argument is read as a RealmAnyValue holding an object of type SourceBase, through an
        // adapter created for SourceBase.
        ClassifierInfo listenerClass = AdapterFactory.factory.createAdapter(SourceBase.class);
        SourceBase element = ((RealmAnyValue)object).getObject(listenerClass);
        ErrorPolicy2 updatePolicy = (ErrorPolicy2)this.value;
        ManagedRealmObject realmReference = this.realmReference;
        // The target object is checked for validity before anything is read from or written to it.
        realmReference.checkValidOrThrow();
        CanvasDelegate realm = realmReference.realm;
        NativeRealm owner = realmReference.obj;
        // A null state means the element is unmanaged, so it is first copied into this realm with
        // the update policy and the shared cache; a managed element must belong to the same owner
        // object.
        ManagedRealmObject parent = ((MapStateHolder)element).currentState();
        if(parent == null) {
            element = ObjectImporter.copyToRealm(realm, owner.asMutable(), element, updatePolicy, this.cache);
        }
        else if(!ComposeParcelUtils.nullSafeEquals(parent.obj, owner)) {
            // If fail returns normally instead of throwing, invoke yields null rather than Unit
            // and nothing is written.
            Preconditions.fail("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
            return null;
        }

        // The state is read again because element may have been replaced by the copy made above.
        ManagedRealmObject target = ((MapStateHolder)element).currentState();
        FlexibleHolder context = new FlexibleHolder(((byte)1));
        realm_value_t realmValue = context.newLinkValue(target);
        LongPointerWrapper pointer = realmReference.nativePointer;
        long objectPtr = pointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int size = RealmConstants.DEFAULT_SIZE;
        long valuePtr = realm_value_t.getCPtr(realmValue);
        // cleanupValues sits in finally, so it runs whether or not realm_set_value throws.
        try {
            // Stores the link value built from the target's state into the property named by key
            // on this object.
            realmcJNI.realm_set_value(objectPtr, this.key, valuePtr, realmValue, false);
        } finally {
            context.cleanupValues();
        }
        Unit unit = Unit.INSTANCE;
        return Unit.INSTANCE;
    }
}
