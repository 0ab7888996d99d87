package unnamed;

/**
 * One-off event of the Etomesto screen: the markers could not be sent or fetched (shows the general error).
 */
public final class SaveErrorEvent {
    public static final SaveErrorEvent INSTANCE = new SaveErrorEvent();

    private SaveErrorEvent() {
    }

    @Override
    public String toString() {
        return "SaveErrorEvent";
    }
}
