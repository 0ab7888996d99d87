package unnamed;

/** Journal item menu choice: delete the item. Sent as the MenuAction's intent through the screen's event callback. */
public final class DeleteAction implements TabEvent {
    public static final DeleteAction INSTANCE = new DeleteAction();

    private DeleteAction() {
    }

    @Override
    public final String toString() {
        return "DeleteAction";
    }
}
