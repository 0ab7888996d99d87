/*
 * Builds a chain of extras layers, each linked to a frozen parent. Lookups and toString walk from
 * the layer up through its parents. A layer must be frozen before it can be a parent. freeze
 * returns the parent in place of a layer that adds nothing.
 */
package unnamed;

public abstract class SpanExtras {
    public static final ExtraKey key = new ExtraKey();
    public final SpanExtras parent;
    public final ArrayStorage extras;
    public boolean frozen;

    public SpanExtras(final SpanExtras parent, final ArrayStorage extras) {
        this.frozen = false;
        if (parent != null) {
            // The parent must already be frozen before a child layer is built on it.
            CoreUtils.checkState(parent.frozen);
        }
        this.parent = parent;
        this.extras = extras;
    }

    public final SpanExtras freeze() {
        if (frozen) {
            Preconditions.illegalState("Already frozen");
            return null;
        }
        this.frozen = true;
        // An empty layer with a parent collapses to that parent, so callers keep the shorter
        // chain.
        if (this.parent != null && this.extras.isEmpty()) {
            return this.parent;
        }
        return this;
    }

    /**
     * True when the shared key is in this layer or in any ancestor, checked recursively up the
     * chain.
     */
    public final boolean contains() {
        if (!this.extras.containsKey(key)) {
            final SpanExtras parent = this.parent;
            if (parent == null || !parent.contains()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SpanExtras<");
        // Keys are listed from this layer first, then each ancestor in turn.
        for (SpanExtras spanExtras = this; spanExtras != null; spanExtras = spanExtras.parent) {
            for (int i = 0; i < spanExtras.extras.size; ++i) {
                sb.append("[");
                sb.append(spanExtras.extras.keyAt(i));
                sb.append("], ");
            }
        }
        sb.append(">");
        return sb.toString();
    }
}
