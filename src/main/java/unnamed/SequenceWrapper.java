package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SequenceWrapper implements IteratorProvider {
    public final Object transform;

    public final Object source;

    public final byte kind;


    @Override
    public Iterator iterator() {
        byte k = kind;
        Object t = transform;
        Object s = source;
        // kind picks the iteration strategy. Any value outside 0 to 3, 5 and 6 falls through to
        // the filtering iterator.
        switch (k) {
            case 0:
                return new DelimitedRangeIterator(this);
            case 1:
                return new MappingIterator(((IteratorProvider)s).iterator(), (Function1)t);
            case 2:
                return new FileTreeIterator(this);
            case 3: {
                IteratorProvider provider = (IteratorProvider)s;
                // Sorting needs every element, so each call drains the whole source first. An
                // endless source never returns.
                List sorted = new ArrayList();
                Iterator provided = provider.iterator();
                while (provided.hasNext()) {
                    Object next = provided.next();
                    sorted.add(next);
                }
                CollectionUtils2.sort(sorted, (Comparator)t);
                return sorted.iterator();
            }
            case 5: {
                // A sequence that may be consumed only once: the first call takes the source.
                IteratorProvider once = (IteratorProvider)((java.util.concurrent.atomic.AtomicReference)t).getAndSet(null);
                if (once == null) {
                    throw new IllegalStateException("This sequence can be consumed only once.");
                }
                return once.iterator();
            }
            case 6:
                // Distinct by key: the first element of each key (transform applied to it) is kept.
                return new SelectingIterator(((IteratorProvider)s).iterator(), (Function1)t);
            default:
                return new FilteringIndexIterator(this);
        }
    }

    /**
     * Always kind 0, with the text as source and logic as transform.
     */
    public SequenceWrapper(CharSequence input, Function2 logic) {
        kind = 0;
        source = input;
        transform = logic;
    }

    /** Kind 5: the source may be iterated only once; a second iterator() call throws. */
    public SequenceWrapper(IteratorProvider once) {
        kind = 5;
        source = once;
        transform = new java.util.concurrent.atomic.AtomicReference(once);
    }

    public SequenceWrapper(Object source1, Object source2, byte encapsulated) {
        this.kind = encapsulated;
        source = source1;
        transform = source2;
    }
}
