package unnamed;

import kotlin.jvm.functions.Function1;

/** A text without its leading and trailing whitespace. */
public final class TrimFunction implements Function1 {
    public static final TrimFunction INSTANCE = new TrimFunction();

    private TrimFunction() {
    }

    @Override
    public final Object invoke(Object text) {
        return ((String) text).trim();
    }
}
