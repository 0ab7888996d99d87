package unnamed;

public final class ActionRunner implements TrackerAction {
    @Override
    public final void run(PointerTracker receiver) {
        receiver.handler.flush();
    }
}
