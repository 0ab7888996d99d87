package unnamed;

/** A journal-screen event without data, sent through the screen's event callback (see SwitchedFunction0). */
public final class PrimaryTabAction implements TabEvent {
    public static final PrimaryTabAction INSTANCE = new PrimaryTabAction();

    private PrimaryTabAction() {
    }

    @Override
    public final String toString() {
        return "PrimaryTabAction";
    }
}
