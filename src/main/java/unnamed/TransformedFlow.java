/*
 * Pairs an upstream sequence with a transform function, and each iterator() call returns a new
 * ViewTreeIterator over this pair. The constructor rejects a null transform through getClass.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class TransformedFlow implements IteratorProvider {
    public final Function1 transform;
    public final IteratorProvider upstream;

    public TransformedFlow(IteratorProvider upstream, Function1 transform) {
        transform.getClass();
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        return new ViewTreeIterator(this);
    }
}
