package unnamed;

import java.util.HashMap;

/**
 * The realm a write block runs in (the writer's live realm): reads see the open write
 * transaction, and objects copied in or resolved here are live until the transaction ends.
 */
public final class PresenterImpl extends Presenter {
    public final ThreadGuardedLogger writer;

    public PresenterImpl(ThreadGuardedLogger writer) {
        super(writer.owner, writer.owner.configuration, writer.config);
        this.writer = writer;
    }

    /** The objects of clazz that match the query (Realm query language, $0.. for args). */
    public final QueryBuilder query(ClassifierInfo clazz, String query, Object... args) {
        return parseQuery(clazz, query, args);
    }

    /**
     * The live version of obj in this write: null once it has been deleted. An unmanaged object
     * has no live version and is refused.
     */
    public static Object resolve(PresenterImpl realm, Object obj) {
        if (!RealmObjectInternal.isValid(obj)) {
            if (RealmObjectsKt.isRealmObjectManaged(obj)) {
                return null;
            }
            throw new IllegalArgumentException("Unmanaged objects must be part of the Realm, before they can be queried this way. Use `MutableRealm.copyToRealm()` to turn it into a managed object.");
        }
        ManagedRealmObject reference = ((MapStateHolder) obj).currentState();
        if (reference.obj == realm.getRealmReference()) {
            return obj;
        }
        ManagedRealmObject live = reference.resolveObject(realm.getRealmReference());
        return live != null ? RealmObjectsKt.freeze(live) : null;
    }

    /** Copies the unmanaged obj (and the objects it reaches) into this realm; the managed copy. */
    public static Object persist(PresenterImpl realm, Object obj) {
        return realm.copyToRealm(obj, ErrorPolicy2.ERROR);
    }

    /**
     * Copies obj into this realm; with ALL an object already stored under its primary key is
     * updated instead of refused.
     */
    public final Object copyToRealm(Object obj, ErrorPolicy2 updatePolicy) {
        return ObjectImporter.copyToRealm((CanvasDelegate) configuration.configManager, getRealmReference(), obj,
                updatePolicy, new HashMap());
    }

    /** Deletes the managed obj from this realm. */
    public final void delete(Object obj) {
        ManagedRealmObject reference = ((MapStateHolder) resolve(this, obj)).currentState();
        reference.execute();
    }

    /**
     * Called when the write has been committed: the committed version becomes the app realm's
     * newest one, so reads outside the write see it.
     */
    public final void notifyTransactionEnd() {
        FrozenRealmReference committed = getFrozenReference();
        realm.realmHolder.update(committed);
        realm.latest.setValue(committed);
    }

    @Override
    public final void emitSnapshotVersion() {
        notifyTransactionEnd();
    }
}
