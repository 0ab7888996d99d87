package unnamed;

/**
 * The compose view whose window insets the insets rulers read (DispatchLambda2 kind 2).
 */
public final class RulerViewHolder {
    public final DebugOverlayView overlay;

    public RulerViewHolder(DebugOverlayView overlay) {
        this.overlay = overlay;
    }
}
