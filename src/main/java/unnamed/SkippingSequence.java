package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * The elements of upstream after its first count ones (kotlin's drop on a sequence); the skip
 * happens lazily, on the first hasNext or next of an iterator.
 */
public final class SkippingSequence implements Sequence {
    public final Sequence upstream;
    public final int count;

    public SkippingSequence(Sequence upstream, int count) {
        upstream.getClass();
        if (count < 0) {
            throw new IllegalArgumentException("count must be non-negative, but was " + count + '.');
        }
        this.upstream = upstream;
        this.count = count;
    }

    @Override
    public final Iterator iterator() {
        return new CompositeIterator(this);
    }
}
