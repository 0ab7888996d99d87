package unnamed;

import kotlin.jvm.functions.Function1;

/** Loads a DeferredPair's value: load is a suspend block (its continuation in, its PairResult out). */
public final class PairLoader {
    public final Function1<Object, Object> load;

    public PairLoader(Function1<Object, Object> load) {
        this.load = load;
    }
}
