package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/** A text in lower case, independent of the device locale. */
public final class LowercaseFunction implements Function1 {
    public static final LowercaseFunction INSTANCE = new LowercaseFunction();

    private LowercaseFunction() {
    }

    @Override
    public final Object invoke(Object text) {
        return ((String) text).toLowerCase(Locale.ROOT);
    }
}
