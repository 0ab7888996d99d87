package unnamed;

/** Journal item menu choice: rename the drawing. Sent as the MenuAction's intent through the screen's event callback. */
public final class RenameAction implements TabEvent {
    public static final RenameAction INSTANCE = new RenameAction();

    private RenameAction() {
    }

    @Override
    public final String toString() {
        return "RenameAction";
    }
}
