/*
 * An iterable view defined by a source, a size, a rule and options. Equality and hashing use the
 * source, the size and the options but not the rule.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceView implements Keyed2, Iterable, ChunkedList {
    public final TableData source;
    public final int size;
    public final SequenceOptions options;
    private final Rule rule;

    public SequenceView(TableData source, int size, Rule rule, SequenceOptions options) {
        this.source = source;
        this.size = size;
        this.options = options;
        this.rule = rule;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SequenceView otherView) {
            // source is compared by reference, so views over equal but distinct sources are
            // unequal. rule is not compared.
            return otherView.size == this.size && otherView.source == this.source && otherView.options.equals(this.options);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // This is (source hash + size * 31) * 31 + options hash. It stays consistent with equals
        // because the same source object always has the same hash.
        return (this.source.hashCode() + this.size * 31) * 31 + this.options.hashCode();
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a fresh iterator over source, size, rule and options.
        return new SequenceIterator(this.source, this.size, this.rule, this.options);
    }
}
