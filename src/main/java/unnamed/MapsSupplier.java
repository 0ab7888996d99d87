package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A question the map screen's marker manager answers, chosen by kind. Kind 0: whether the saved
 * markers are shown now, which is the bottom sheet's objects switch (the manager's
 * clusterAlgorithm, DispatchFunction0 kind 24).
 */
public final class MapsSupplier implements Function0 {
    public final MapMarkerManager manager;
    public final byte kind;

    public MapsSupplier(MapMarkerManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return (Boolean) this.manager.clusterAlgorithm.invoke();
    }
}
