package unnamed;

/** Journal item menu choice: show the item on the map, or hide it. Sent as the MenuAction's intent through the screen's event callback. */
public final class ToggleMapAction implements TabEvent {
    public static final ToggleMapAction INSTANCE = new ToggleMapAction();

    private ToggleMapAction() {
    }

    @Override
    public final String toString() {
        return "ToggleMapAction";
    }
}
