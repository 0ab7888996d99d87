/*
 * On reset, disposes and releases the target snapshot and then raises
 * SnapshotApplyConflictException. Any throwable from either step is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotApplyConflictException;

public final class SnapshotConflictGuard extends PlatformUtils {

    public final WritableSnapshot target;

    public SnapshotConflictGuard(WritableSnapshot target) {
        this.target = target;
    }

    @Override
    public void reset() {
        WritableSnapshot snapshot = this.target;
        try {
            snapshot.disposeAndRelease();
            throw new SnapshotApplyConflictException();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * The cast to T is erased, so a checked exception escapes without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
