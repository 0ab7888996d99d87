package unnamed;

/** A journal-screen event without data, sent through the screen's event callback (see SwitchedFunction0). */
public final class QuaternaryTabAction implements TabEvent {
    public static final QuaternaryTabAction INSTANCE = new QuaternaryTabAction();

    private QuaternaryTabAction() {
    }

    @Override
    public final String toString() {
        return "QuaternaryTabAction";
    }
}
