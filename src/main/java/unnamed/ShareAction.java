package unnamed;

/** Journal item menu choice: share the item. Sent as the MenuAction's intent through the screen's event callback. */
public final class ShareAction implements TabEvent {
    public static final ShareAction INSTANCE = new ShareAction();

    private ShareAction() {
    }

    @Override
    public final String toString() {
        return "ShareAction";
    }
}
