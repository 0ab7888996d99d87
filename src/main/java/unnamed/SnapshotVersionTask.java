/*
 * A Presenter built from a LazyPhotoStore's repository, that repository's configuration and the
 * store's settings. emitSnapshotVersion checks state, then pushes the snapshot version into the
 * store's updates and fails when tryEmit refuses it.
 */
package unnamed;

public final class SnapshotVersionTask extends Presenter
{
    public final LazyPhotoStore snapshotConfig;

    public SnapshotVersionTask(final LazyPhotoStore snapshotConfig) {
        super(snapshotConfig.repository, (AndroidKeysetBuilder) snapshotConfig.repository.configuration, snapshotConfig.settings);
        this.snapshotConfig = snapshotConfig;
    }

    @Override
    public final void emitSnapshotVersion() {
        this.checkState();
        if (!this.snapshotConfig.updates.tryEmit(this.snapshotVersion())) {
            LocalMapConfig.fail("Failed to emit snapshot version");
            throw null;
        }
    }
}
