package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument factory: kind picks what invoke builds, receiver is the object a kind works
 * on. MyApp's lazies use kind 28 (its MapController, the region holder) and kind 29 (its
 * CatalogKeysetInfo); kinds 25-27 are the map controls' idle tap handlers (LocationTracker). Kind
 * 22 gives the saved markers (VMMarker, in stored order) of MyApp's marker store (CrashFileStore).
 * The other kinds in use (10 ObservableAdapters, 11 DefaultCoderHolder, 13/14 WorkDatabaseObserver,
 * 23 CrashFileStore) have no factory here yet and fail when invoked.
 */
public final class ApplicationScope implements Function0 {
    public final byte kind;
    public final Object receiver;

    public ApplicationScope(byte kind) {
        this(null, kind);
    }

    public ApplicationScope(Object receiver, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 25:
            case 26:
            case 27:
                // The map controls' tap handlers until the location block installs the real ones
                // (and again after MapsActivity's teardown): a tap does nothing.
                return Unit.INSTANCE;
            case 22:
                return DispatcherProvider.getMarkers();
            case 28:
                return new MapController();
            case 29:
                return new CatalogKeysetInfo();
            default:
                throw new IllegalStateException("ApplicationScope kind " + kind + " is not built");
        }
    }
}
