package unnamed;

public final class OwnerHolder implements OwnerBinding {

    public final DebugOverlayView owner;

    public DefaultValues2 delegate;

    public OwnerHolder(DebugOverlayView debugOverlayView) {
        this.owner = debugOverlayView;
        // Touching Companion initializes DefaultValues2. delegate is not set here and starts null.
        DefaultValues2.Companion.getClass();
    }

}
