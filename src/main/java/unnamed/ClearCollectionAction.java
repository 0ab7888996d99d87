/*
 * Callback that replaces one collection-valued property of a managed Realm object with the
 * contents of a held RealmAny value. $id 0 selects the list path and any other id selects the
 * dictionary path. Both paths call a native set function on the object's pointer for the property
 * $nativePtr, read back the new collection handle, clear it, and then copy the held value's
 * elements in, passing the error policy and map through. The argument is only dereferenced, so a
 * null argument throws NullPointerException.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearCollectionAction implements Function1 {
    public final byte $id;
    public final long $nativePtr;
    public final Object $value;
    public final ManagedRealmObject this$0;
    public final ErrorPolicy2 this$1;
    public final Map this$2;

    public ClearCollectionAction(final ManagedRealmObject this$0, final long $nativePtr, final Object $value, final ErrorPolicy2 errorPolicy2, final Map map, final byte $id) {
        this.$id = $id;
        this.this$0 = this$0;
        this.$nativePtr = $nativePtr;
        this.$value = $value;
        this.this$1 = errorPolicy2;
        this.this$2 = map;
    }

    @Override
    public final Object invoke(final Object o) {
        final int $id = this.$id;
        final Map this$2 = this.this$2;
        final ErrorPolicy2 this$1 = this.this$1;
        final Object $value = this.$value;
        final long $nativePtr = this.$nativePtr;
        final ManagedRealmObject this$0 = this.this$0;
        switch ($id) {
            default: {
                ((ActionMessage) o).getClass();
                final LongPointerWrapper objectPointer = this$0.nativePointer;
                final long objectPtr = objectPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                final int initState = RealmConstants.state;
                // The dictionary handle is read only after the set call, so it refers to whatever
                // collection that call left on the property.
                realmcJNI.realm_set_dictionary(objectPtr, $nativePtr);
                final long dictionaryPtr = realmcJNI.realm_get_dictionary(objectPointer.getPtr$io_github_xilinjia_krdb_cinterop_release(),
                        $nativePtr);
                final LongPointerWrapper dictionaryPointer = new LongPointerWrapper<>(dictionaryPtr, false, 2, null);
                // Clearing comes before the import so that the property ends up holding only the
                // entries taken from $value.
                realmcJNI.realm_dictionary_clear(dictionaryPointer.getPtr$io_github_xilinjia_krdb_cinterop_release());
                // Entries are imported through a converter for String keys.
                new RealmAnyMapOperator(this$0.realm, this$0.obj, TypeCache.converterFor(AdapterFactory.factory.classifierOf(String.class)), dictionaryPointer, false, false)
                        .importAll(((RealmAnyValue) (ActionMessage) $value).getDictionary(), this$1, this$2);
                return Unit.INSTANCE;
            }
            case 0: {
                ((ActionMessage) o).getClass();
                final LongPointerWrapper objectPointer = this$0.nativePointer;
                final long objectPtr = objectPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                final int initState = RealmConstants.state;
                // As in the dictionary path, the list is set first and then fetched, so the new
                // handle is the one that gets cleared.
                realmcJNI.realm_set_list(objectPtr, $nativePtr);
                final LongPointerWrapper listPointer = new LongPointerWrapper<>(realmcJNI.realm_get_list(objectPointer.getPtr$io_github_xilinjia_krdb_cinterop_release(),
                        $nativePtr), false, 2, null);
                realmcJNI.realm_list_clear(listPointer.getPtr$io_github_xilinjia_krdb_cinterop_release());
                // Elements are inserted from index 0 into the emptied list; unlike the dictionary
                // path, this path returns the insert call's result instead of Unit.
                return new RealmAnyList(this$0.realm, this$0.obj, listPointer, false, false)
                        .insertEachWithPolicy(0, ((RealmAnyValue) (ActionMessage) $value).getList(), this$1, this$2);
            }
        }
    }
}
