package unnamed;

/**
 * A layer ordered by its source: TypeComparator (kind 2) sorts layers by source, layers without a
 * source first.
 */
public final class Layer {
    public final Comparable source;

    public Layer(Comparable source) {
        this.source = source;
    }

    @Override
    public final String toString() {
        return "Layer(source=" + this.source + ")";
    }
}
