package unnamed;

/**
 * Implementations report their current Mode through getState.
 */
public interface StateProvider extends x13 {
    Mode getState();
}
