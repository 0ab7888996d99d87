package unnamed;

/** Takes one value and acts on it. */
public interface ValueConsumer {
    void accept(Object value);
}
