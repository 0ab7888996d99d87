package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

public final class GeneratorIterable implements IteratorProvider {
    public final Function0 producer;
    public final Function1 transform;

    public GeneratorIterable(Function0 producer, Function1 transform) {
        super();

        this.producer = producer;
        this.transform = transform;
    }

    /**
     * Each call takes a first value from the producer and returns a new iterator (the stdlib's generated sequence) that applies the transform until it gives null.
     */
    @Override
    public final Iterator iterator() {
        return SequencesKt.generateSequence(this.producer.invoke(), this.transform).iterator();
    }
}
