/*
 * Declares the shared MustReturnRule named "Int", built with ElementMapper.DEFAULT_MAPPER as its
 * function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntKind extends MustReturnRule {
    public static final IntKind INT = new IntKind("Int", ElementMapper.DEFAULT_MAPPER);

    public IntKind(String s, Function1 function) {
        super(s, function);
    }
}
