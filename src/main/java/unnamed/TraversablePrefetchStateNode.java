/*
 * Modifier node holding a mutable prefetch scheduler. getResult returns a fixed qualified name
 * string.
 */
package unnamed;

public final class TraversablePrefetchStateNode extends ModifierNode implements ResultProvider3 {
    public LazyPrefetchScheduler prefetchState;

    @Override
    public Object getResult() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
