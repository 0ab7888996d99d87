package unnamed;

/**
 * What DispatchFunction6 kind 1 asks ColorFactory to update; nothing in the tree builds one.
 */
public interface ColorTarget {
    void update();
}
