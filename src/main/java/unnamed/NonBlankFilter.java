package unnamed;

import kotlin.jvm.functions.Function1;

/** True for a text holding anything besides whitespace. */
public final class NonBlankFilter implements Function1 {
    public static final NonBlankFilter INSTANCE = new NonBlankFilter();

    private NonBlankFilter() {
    }

    @Override
    public final Object invoke(Object text) {
        return Boolean.valueOf(!((String) text).isBlank());
    }
}
