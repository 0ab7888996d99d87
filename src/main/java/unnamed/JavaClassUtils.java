package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Walks over Java class descriptors. */
public final class JavaClassUtils {
    private JavaClassUtils() {
    }

    /**
     * Depth-first from each of the start nodes: every node is reached once; the handler sees it
     * before its neighbours and decides whether the walk goes on into them.
     */
    public static void depthFirstSearch(Iterable nodes, Neighbors neighbors, Interpolation handler) {
        HashSet visited = new HashSet();
        for (Object node : nodes) {
            walk(node, neighbors, visited, handler);
        }
    }

    private static void walk(Object node, Neighbors neighbors, Set visited, Interpolation handler) {
        if (!visited.add(node)) {
            return;
        }
        if (!handler.visit(node)) {
            return;
        }
        for (Object next : neighbors.of(node)) {
            walk(next, neighbors, visited, handler);
        }
    }
}
