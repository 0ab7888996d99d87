package unnamed;

public final class GotoCommand implements TrackerCommand {
    public final Destination target;

    public GotoCommand(Destination target) {
        this.target = target;
    }

    @Override
    public final void applyTo(PointerTracker tracker) {
        // Passes the stored target straight to the tracker's handler.
        tracker.handler.moveTo(target);
    }
}
