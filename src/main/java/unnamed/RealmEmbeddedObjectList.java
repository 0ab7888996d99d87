/*
 * Backs a list of embedded objects stored in a native Realm list. Both insert paths have the
 * native list produce an embedded object at the index and wrap the result as a managed object.
 * RealmTransport.importRealmObject then copies the caller's object into it. insertElement adds a
 * new slot, while insertElementTracked uses the set call at the index and returns the managed
 * object. createView rebinds the same native handle to another realm and owner.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_link_t;
import io.github.xilinjia.krdb.internal.interop.realm_query_arg_t;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class RealmEmbeddedObjectList extends RealmBackedList {
    public RealmEmbeddedObjectList(long nativePointer, CanvasDelegate config, ClassifierInfo classifierInfo, NativeRealm realm, LongPointerWrapper timestamp) {
        super(nativePointer, config, classifierInfo, realm, timestamp);
        // getClass on config and realm acts as a null check, throwing NullPointerException before
        // either is used.
        config.getClass();
        realm.getClass();
    }

    @Override
    public final NativeListOps createView(NativeRealm mediator, LongPointerWrapper owner) {
        // The view shares this list's native handle and accessor; only the realm and owner differ.
        return new RealmEmbeddedObjectList(this.nativeHandle, this.realm, this.accessor, mediator, owner);
    }

    @Override
    public final void insertElement(int i, Object obj, ErrorPolicy2 errorPolicy, Map map) {
        // The element, policy and map are null-checked before the native call, so a null argument
        // fails before anything is inserted.
        SourceBase listener2 = (SourceBase) obj;
        listener2.getClass();
        errorPolicy.getClass();
        map.getClass();
        long listPtr = this.nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int constant = RealmConstants.DEFAULT_VALUE;
        // The native call inserts a new embedded object at index i and returns its pointer, which
        // is wrapped for the import below.
        LongPointerWrapper longPointerWrapper = new LongPointerWrapper(realmcJNI.realm_list_insert_embedded(listPtr, i), false, 2, null);
        Class<?> cls = listener2.getClass();
        // The adapter is looked up by the element's runtime class, and the map is passed through
        // to the import unchanged.
        RealmTransport.importRealmObject(RealmLinks.toRealmObject(longPointerWrapper, AdapterFactory.factory.getAdapter(cls), this.realm, this.realmReference), listener2, errorPolicy, map);
    }

    @Override
    public final Object insertElementTracked(int i, Object obj, ErrorPolicy2 errorPolicy, LinkedHashMap linkedHashMap) {
        MapStateHolder mapStateHolder;
        SourceBase listener2 = (SourceBase) obj;
        listener2.getClass();
        errorPolicy.getClass();
        Listener8 listener8 = new Listener8((byte) 5);
        realm_value_t linkValue = new realm_value_t();
        long listPtr = this.nativePointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
        int constant1 = RealmConstants.DEFAULT_VALUE;
        // The embedded object created at index i is turned into a link value so it can be resolved
        // through the list's accessor.
        long embeddedPtr = realmcJNI.realm_list_set_embedded(listPtr, i);
        realm_link_t link = new realm_link_t(realmcJNI.realm_object_as_link(embeddedPtr), true);
        // 10 marks the value as a link
        linkValue.setType(10);
        linkValue.setLink(link);
        // A native type of 0 leaves mapStateHolder null, and the getClass check below then throws
        // NullPointerException before any import.
        if (realmcJNI.realm_value_t_type_get(linkValue.swigCPtr, linkValue) == 0) {
            mapStateHolder = null;
        } else {
            mapStateHolder = RealmLinks.resolve(SchemaVersionProvider.readLink(linkValue), this.accessor, this.realm, this.realmReference);
        }
        mapStateHolder.getClass();
        RealmTransport.importRealmObject(mapStateHolder, listener2, errorPolicy, linkedHashMap);
        // Each entry in the listener's value set is released by type: plain values are cleaned up,
        // query arguments and value arrays are deleted, and any other entry is left alone.
        for (Object next : (LinkedHashSet) listener8.values) {
            if (next instanceof realm_value_t) {
                realm_value_t tempValue = (realm_value_t) next;
                int constant3 = RealmConstants.DEFAULT_VALUE;
                realmcJNI.realm_value_t_cleanup(tempValue.swigCPtr, tempValue);
            } else if (next instanceof NativeQueryArg) {
                realm_query_arg_t queryArg = ((NativeQueryArg) next).queryArg;
                int constant4 = RealmConstants.DEFAULT_VALUE;
                realmcJNI.delete_queryArgArray(queryArg.swigCPtr, queryArg);
            } else if (next instanceof DelegatingTask) {
                realm_value_t valueArray = ((DelegatingTask) next).delegate.getArray();
                int constant5 = RealmConstants.DEFAULT_VALUE;
                realmcJNI.delete_valueArray(realm_value_t.getCPtr(valueArray), valueArray);
            }
        }
        return mapStateHolder;
    }

    /**
     * Reorders its arguments into the primary constructor; the trailing int is not passed on.
     */
    public RealmEmbeddedObjectList(CanvasDelegate config, NativeRealm mediator, LongPointerWrapper owner, ClassifierInfo classifierInfo, long nativePointer, int i) {
        this(nativePointer, config, classifierInfo, mediator, owner);
    }
}
