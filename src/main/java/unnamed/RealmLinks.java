package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

/**
 * Turns a link read from a realm (query results, sets, dictionaries) into a managed model object.
 */
public final class RealmLinks {

    private RealmLinks() {
    }

    /**
     * A new instance of clazz's model class bound to the linked object of realm (link: class key
     * in startOffset, object key in endOffset); its accessors then read and write that object.
     */
    public static MapStateHolder resolve(OffsetRange link, ClassifierInfo clazz, CanvasDelegate mediator, NativeRealm realm) {
        ClassMetadata metadata = CompanionRegistry.requireCompanion(clazz);
        long realmPtr = ((LongPointerWrapper) realm.getNativePointer()).getPtr$io_github_xilinjia_krdb_cinterop_release();
        long objectPtr = realmcJNI.realm_get_object(realmPtr, link.startOffset, link.endOffset);
        ManagedRealmObject state = new ManagedRealmObject(metadata.getClassName(), clazz, realm, mediator,
                new LongPointerWrapper(objectPtr, false));
        MapStateHolder managed = (MapStateHolder) metadata.createInstance();
        managed.bindState(state);
        return managed;
    }

    /**
     * A new instance of clazz's model class bound to the object at objectPointer of realm (an
     * object just made in place, such as an embedded one).
     */
    public static MapStateHolder toRealmObject(LongPointerWrapper objectPointer, ClassifierInfo clazz, CanvasDelegate mediator, NativeRealm realm) {
        ClassMetadata metadata = CompanionRegistry.requireCompanion(clazz);
        ManagedRealmObject state = new ManagedRealmObject(metadata.getClassName(), clazz, realm, mediator, objectPointer);
        MapStateHolder managed = (MapStateHolder) metadata.createInstance();
        managed.bindState(state);
        return managed;
    }
}
