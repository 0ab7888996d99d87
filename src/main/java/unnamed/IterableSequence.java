package unnamed;

import java.util.Iterator;

/**
 * A lazy sequence over an Iterable (kind 1): each iterator() call starts a fresh pass over it.
 */
public final class IterableSequence implements IteratorProvider {
    public final Object source;
    public final byte kind;

    public IterableSequence(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    public IterableSequence(Object source, int kind) {
        this(source, (byte) kind);
    }

    @Override
    public Iterator iterator() {
        return ((Iterable) this.source).iterator();
    }
}
