package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * A sequence whose elements are expanded into several: transformer maps each element of source to
 * a container, and iterator opens that container. The results come out one container after the
 * other, in source order (flatMap).
 */
public final class ExpandedSequence implements Sequence {
    public final Sequence source;
    public final Function1 transformer;
    public final Function1 iterator;

    public ExpandedSequence(Sequence source, Function1 transformer, Function1 iterator) {
        source.getClass();
        transformer.getClass();
        iterator.getClass();
        this.source = source;
        this.transformer = transformer;
        this.iterator = iterator;
    }

    @Override
    public final Iterator iterator() {
        final Iterator outer = this.source.iterator();
        return new Iterator() {
            private Iterator current;

            // Opens containers until one has an element left; false once source runs out.
            private boolean ensureItem() {
                while (this.current == null || !this.current.hasNext()) {
                    if (!outer.hasNext()) {
                        return false;
                    }
                    Object container = ExpandedSequence.this.transformer.invoke(outer.next());
                    this.current = (Iterator) ExpandedSequence.this.iterator.invoke(container);
                }
                return true;
            }

            @Override
            public boolean hasNext() {
                return ensureItem();
            }

            @Override
            public Object next() {
                if (!ensureItem()) {
                    throw new NoSuchElementException();
                }
                return this.current.next();
            }
        };
    }
}
