package unnamed;

/**
 * Marks a store of retained values that a composition calls back as its content enters and leaves.
 */
public interface ObserverCallback {
}
