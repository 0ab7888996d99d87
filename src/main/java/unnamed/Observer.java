package unnamed;

/**
 * Listens for changes: a layout run hears through update that a dependency it waits on has
 * resolved (runs name their reaction observe or resolveRun), and a LiveData observer receives each
 * new value through onChanged. A listener that does not react to one kind ignores it.
 */
public interface Observer {
    default void update(Observer dependency) {
        observe(dependency);
    }

    default void observe(Observer dependency) {
        resolveRun(dependency);
    }

    default void resolveRun(Observer dependency) {
    }

    default void onChanged(Object value) {
    }
}
