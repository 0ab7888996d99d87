package unnamed;

/**
 * A var property of one receiver: getCallable is its setter, and invokeWithArgs sets the value
 * for a receiver.
 */
public interface MutableCallable extends ValueProvider4, SettingsProvider {
    BiFunctionCallback getCallable();

    void invokeWithArgs(Object receiver, Object value);

    @Override
    default CombinedListener2 getSettings() {
        return getCallable();
    }
}
