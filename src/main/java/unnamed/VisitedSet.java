package unnamed;

import java.util.LinkedHashSet;

/**
 * A set that keeps its elements in the order they were first added, each once (a list copied
 * into it by LocalMapConfig.copyToList loses its repeats but not its order).
 */
public final class VisitedSet extends LinkedHashSet {
    public VisitedSet() {
        super();
    }
}
