package unnamed;

/** Journal item menu choice: navigate to the marker. Sent as the MenuAction's intent through the screen's event callback. */
public final class NavigateAction implements TabEvent {
    public static final NavigateAction INSTANCE = new NavigateAction();

    private NavigateAction() {
    }

    @Override
    public final String toString() {
        return "NavigateAction";
    }
}
