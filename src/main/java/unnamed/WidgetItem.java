package unnamed;

/**
 * A generated lifecycle adapter of an observer class (StateChangeDispatcher kind 0 holds an array
 * of them). The app declares none, so no member is called through this type.
 */
public interface WidgetItem {
}
