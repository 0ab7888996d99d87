package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Opens a sequence: the iterator of the sequence it is given. */
public final class IteratorSelector implements Function1 {
    public static final IteratorSelector INSTANCE = new IteratorSelector();

    private IteratorSelector() {
    }

    @Override
    public final Object invoke(Object sequence) {
        sequence.getClass();
        return ((Sequence) sequence).iterator();
    }
}
