package unnamed;

/** Journal item menu choice: open the track's properties. Sent as the MenuAction's intent through the screen's event callback. */
public final class PropertiesAction implements TabEvent {
    public static final PropertiesAction INSTANCE = new PropertiesAction();

    private PropertiesAction() {
    }

    @Override
    public final String toString() {
        return "PropertiesAction";
    }
}
