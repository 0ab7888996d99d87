/*
 * A sequence that bundles a source sequence with two functions; iterator() hands the whole bundle
 * to a new FlatMapIterator on each call, which performs the traversal.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class MappedSequence implements IteratorProvider{
    public final IteratorProvider source;
    public final Function1 transformer;
    public final Function1 selector;

    public MappedSequence(IteratorProvider sequence, Function1 function, Function1 selector) {
        super();
        this.source = sequence;
        this.transformer = function;
        this.selector = selector;
    }

    @Override
    public Iterator iterator() {
        return new FlatMapIterator(this);
    }
}
