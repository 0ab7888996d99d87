package unnamed;

/**
 * Receives values one at a time, each with the name it goes under.
 */
public interface Visitor {
    void accept(Object value, String name);

    /** The same as accept, under the name the metadata keys call. */
    default void visit(Object value, String name) {
        accept(value, name);
    }
}
