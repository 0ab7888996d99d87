package unnamed;

/** A journal-screen event without data, sent through the screen's event callback (see SwitchedFunction0). */
public final class SecondaryTabAction implements TabEvent {
    public static final SecondaryTabAction INSTANCE = new SecondaryTabAction();

    private SecondaryTabAction() {
    }

    @Override
    public final String toString() {
        return "SecondaryTabAction";
    }
}
