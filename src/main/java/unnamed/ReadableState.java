package unnamed;

/**
 * A state whose current value can be read at any time.
 */
public interface ReadableState {
    Object getValue();
}
