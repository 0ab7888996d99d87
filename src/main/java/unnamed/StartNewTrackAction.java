package unnamed;

/** No recording to resume and no track of today to continue: the recording starts a new track. */
public final class StartNewTrackAction implements ActiveEvent {
    public static final StartNewTrackAction INSTANCE = new StartNewTrackAction();

    private StartNewTrackAction() {
    }

    @Override
    public String toString() {
        return "StartNew";
    }
}
