package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_link_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

/**
 * Turns a link read from a realm (results, sets, dictionaries) into a managed model object.
 */
public final class ManagedObjects {

    private ManagedObjects() {
    }

    /**
     * A new instance of clazz's model class bound to the linked object of realm: its accessors
     * then read and write that stored object.
     */
    public static MapStateHolder toManagedObject(realm_link_t link, ClassifierInfo clazz, CanvasDelegate mediator, NativeRealm realm) {
        ClassMetadata metadata = CompanionRegistry.requireCompanion(clazz);
        long realmPtr = ((LongPointerWrapper) realm.getNativePointer()).getPtr$io_github_xilinjia_krdb_cinterop_release();
        long objectPtr = realmcJNI.realm_get_object(realmPtr, link.getTarget_table(), link.getTarget());
        ManagedRealmObject state = new ManagedRealmObject(metadata.getClassName(), clazz, realm, mediator,
                new LongPointerWrapper(objectPtr, false));
        MapStateHolder managed = (MapStateHolder) metadata.createInstance();
        managed.bindState(state);
        return managed;
    }
}
