package unnamed;

/** A journal-screen event without data, sent through the screen's event callback (see SwitchedFunction0). */
public final class TertiaryTabAction implements TabEvent {
    public static final TertiaryTabAction INSTANCE = new TertiaryTabAction();

    private TertiaryTabAction() {
    }

    @Override
    public final String toString() {
        return "TertiaryTabAction";
    }
}
