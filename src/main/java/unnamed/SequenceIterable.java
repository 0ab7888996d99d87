package unnamed;

import java.util.Iterator;

/**
 * A lazy sequence seen as an Iterable: each iterator() starts the sequence over. Kind 1 wraps an
 * IteratorProvider.
 */
public final class SequenceIterable implements Iterable {
    public final IteratorProvider source;
    public final int kind;

    public SequenceIterable(IteratorProvider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
