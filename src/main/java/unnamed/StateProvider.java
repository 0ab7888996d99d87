package unnamed;

/**
 * Implementations report their current Orientation through getState.
 */
public interface StateProvider extends StatusEntry {
    Orientation getState();
}
