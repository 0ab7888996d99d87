/*
 * Callback contract for BackgroundMapItem: accepts tests an item and handle processes it; resetAll
 * defaults to clear.
 */
package unnamed;

public interface SessionCallback {
    default void clear() {
    }

    default void resetAll() {
        clear();
    }

    default void onAttach() {
    }

    void handle(BackgroundMapItem item);

    boolean accepts(BackgroundMapItem item);
}
