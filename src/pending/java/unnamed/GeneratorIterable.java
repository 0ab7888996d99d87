package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GeneratorIterable implements IteratorProvider {
    public final Function0 producer;
    public final Function1 transform;

    public GeneratorIterable(Function0 producer, Function1 transform) {
        super();

        this.producer = producer;
        this.transform = transform;
    }

    /**
     * Each call returns a new ElementIterator2 that shares this producer and transform.
     */
    @Override
    public final Iterator iterator() {
        return new ElementIterator2(this);
    }
}
