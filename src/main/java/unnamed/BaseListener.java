package unnamed;

/**
 * A modifier-chain node that can be told when the density or the layout direction of its layout
 * node changed; nodes that cache something built from them override these and drop the cache.
 */
public interface BaseListener {
    /** Called after the density of the node's layout node changed. */
    default void onDensityChanged() {
    }

    /** Called after the layout direction of the node's layout node changed. */
    default void onLayoutDirectionChanged() {
    }
}
