package unnamed;

/**
 * Takes one value and acts on it (the stream and task callbacks' consumer).
 */
public interface Consumer2 {
    void accept(Object value);
}
