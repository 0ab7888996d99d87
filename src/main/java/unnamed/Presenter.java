package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A live realm beside the app's realm (owner): the writer's and the notifier's own connection to
 * the same file, opened on first use on realmHolder's scheduler. Subclasses say what to do when a
 * new version appears (emitSnapshotVersion).
 */
public abstract class Presenter extends MapObjectManager implements RealmQueryParser {
    public final Dispatcher6 realm;
    public final AndroidKeysetBuilder configuration;
    /** The context this realm runs in: primary its dispatcher, secondary its scheduler pointer. */
    public final MultiRoleHolder realmHolder;
    public final Lazy realmReference;

    public Presenter(Dispatcher6 realm, AndroidKeysetBuilder configuration, MultiRoleHolder realmHolder) {
        super(configuration);
        this.realm = realm;
        this.configuration = configuration;
        this.realmHolder = realmHolder;
        this.realmReference = LazyKt.lazy(new SwitchLambda(configuration, this, (byte) 16));
    }

    /** Called after this realm has moved to a new version. */
    public abstract void emitSnapshotVersion();

    public final LiveRealmReference getRealmReference() {
        return (LiveRealmReference) realmReference.getValue();
    }

    @Override
    public NativeRealm getRealm() {
        return getRealmReference();
    }

    @Override
    public NativeRealm createSnapshot() {
        return getRealmReference();
    }

    /** Moves to the newest version of the file and tells the subclass. */
    @Override
    public void update() {
        checkState();
        emitSnapshotVersion();
    }

    /** Throws when this realm has been closed (see NativeRealm.checkNotClosed). */
    public final void checkState() {
        getRealmReference().checkNotClosed();
    }

    /** The version this realm is at now. */
    public final VersionId snapshotVersion() {
        return getRealmReference().getVersion();
    }

    /** A frozen copy of the current version, owned by the app's realm. */
    public final FrozenRealmReference getFrozenReference() {
        return getRealmReference().freeze(realm);
    }

    /** Closes the live connection if it was ever opened. */
    public void close() {
        if (realmReference.isInitialized()) {
            getRealmReference().close();
        }
    }
}
