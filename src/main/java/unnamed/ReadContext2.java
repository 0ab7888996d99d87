package unnamed;

/**
 * Takes the values of a metadata key, each with the label it is shown under (ClassKey.dispatch
 * and forEach, CollectionWriter, KeyDispatcher, HandlerRegistry2). Its users call the one
 * operation under four names; add, accept and fallback hand on to read.
 */
public interface ReadContext2 {
    void read(Object value, String key);

    default void add(Object value, String key) {
        read(value, key);
    }

    default void accept(Object value, String key) {
        read(value, key);
    }

    default void fallback(Object value, String key) {
        read(value, key);
    }
}
