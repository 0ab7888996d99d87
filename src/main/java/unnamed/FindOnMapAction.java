package unnamed;

/** Journal item menu choice: centre the map on the item. Sent as the MenuAction's intent through the screen's event callback. */
public final class FindOnMapAction implements TabEvent {
    public static final FindOnMapAction INSTANCE = new FindOnMapAction();

    private FindOnMapAction() {
    }

    @Override
    public final String toString() {
        return "FindOnMapAction";
    }
}
