package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The sort key of an array element for the first-n-after-sorting functions: the element value
 * itself, ordered by the value order of NameUtil. Mode 0 serves the ascending sort, mode 1 the
 * descending one.
 */
public final class SortKeySelector implements Function1 {
    public final byte mode;

    public SortKeySelector(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object item) {
        return (ExpressionNode) item;
    }
}
