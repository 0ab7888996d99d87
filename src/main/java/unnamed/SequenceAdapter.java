package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A lazy sequence over a source, picked by mode. Mode 1: the elements of an Iterable. Mode 3: the
 * leading elements of a sequence that are callable declarations (a takeWhile that stops at the
 * first enclosing declaration that is not a callable).
 */
public final class SequenceAdapter implements IteratorProvider {
    public final Object source;
    public final byte mode;

    public SequenceAdapter(Object source, byte mode) {
        this.source = source;
        this.mode = mode;
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 3: {
                Iterator upstream = ((IteratorProvider) this.source).iterator();
                return new Iterator() {
                    private Object next;
                    private int state = -1; // -1 unknown, 0 done, 1 next ready

                    private void advance() {
                        if (upstream.hasNext()) {
                            Object item = upstream.next();
                            if (item instanceof CallableDecl) {
                                next = item;
                                state = 1;
                                return;
                            }
                        }
                        state = 0;
                    }

                    @Override
                    public boolean hasNext() {
                        if (state == -1) {
                            advance();
                        }
                        return state == 1;
                    }

                    @Override
                    public Object next() {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        Object item = next;
                        next = null;
                        state = -1;
                        return item;
                    }
                };
            }
            default:
                return ((Iterable) this.source).iterator();
        }
    }
}
