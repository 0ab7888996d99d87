package unnamed;

/**
 * Receives values one at a time, each with the name it goes under.
 */
public interface Visitor {
    void accept(Object value, String name);
}
