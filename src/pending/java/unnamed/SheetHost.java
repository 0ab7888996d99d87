package unnamed;

/**
 * A scroll-capture candidate: the semantics node that scrolls (host) and its depth in the
 * semantics tree, deeper candidates being preferred.
 */
public final class SheetHost {
    public final Node host;
    public final int depth;

    public SheetHost(Node host, int depth) {
        this.host = host;
        this.depth = depth;
    }

    /** A semantics node: its id and the unmerged configuration its modifiers set. */
    public static final class Node {
        public final int id;
        public final SemanticsConfiguration config;

        public Node(int id, SemanticsConfiguration config) {
            this.id = id;
            this.config = config;
        }
    }
}
