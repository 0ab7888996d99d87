package unnamed;

/** Journal item menu choice: open the marker on the map. Sent as the MenuAction's intent through the screen's event callback. */
public final class OpenAction implements TabEvent {
    public static final OpenAction INSTANCE = new OpenAction();

    private OpenAction() {
    }

    @Override
    public final String toString() {
        return "OpenAction";
    }
}
