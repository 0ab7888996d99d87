package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A callback bound to an owner, chosen by kind. Kind 3 is the saved markers' cluster-item tap
 * (MapMarkerManager's ClusterConfig.tapCallback): the tapped item's marker bounces and then shows
 * its info window, and the tap counts as handled once that marker is on the map. Kind 4 is a
 * mutex waiter's cancellation (owner the OwnedMutex lock, second its ContinuationWrapper4): a waiter
 * cancelled after it was handed the lock gives the lock back.
 */
public final class Repository2 implements Function1, Function3 {
    public final Object owner;
    public final Object second;
    public final byte kind;

    public Repository2(Object owner, byte kind) {
        this(owner, null, kind);
    }

    public Repository2(Object owner, Object second, byte kind) {
        this.owner = owner;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        MapMarkerManager manager = (MapMarkerManager) this.owner;
        MarkerGroups groups = manager.markerGroups;
        if (groups == null) {
            return Boolean.FALSE;
        }
        CompletionHandler2 marker = (CompletionHandler2) groups.entries.get(((MarkerItem) item).id);
        if (marker == null) {
            return Boolean.FALSE;
        }
        new MarkerAnimationTask(manager.lastZoom, manager, marker, (byte) 0).invoke();
        return Boolean.TRUE;
    }

    @Override
    public Object invoke(Object cause, Object value, Object context) {
        OwnedMutex lock = (OwnedMutex) this.owner;
        OwnedMutex.OWNER_UPDATER.set(lock, null);
        lock.unlock(null);
        return Unit.INSTANCE;
    }
}
