package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * Compares two items by the keys the selector gives them (compareBy for mode 0, compareByDescending
 * for mode 1). ExpressionNode keys follow NameUtil's value order, others their natural order; a
 * null key sorts first.
 */
public final class SelectorComparator implements Comparator {
    public final Function1 selector;
    public final byte mode;

    public SelectorComparator(Function1 selector, byte mode) {
        this.selector = selector;
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        Object keyA = this.selector.invoke(a);
        Object keyB = this.selector.invoke(b);
        int result = this.mode == 1 ? compareKeys(keyB, keyA) : compareKeys(keyA, keyB);
        return result;
    }

    private static int compareKeys(Object a, Object b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        if (a instanceof ExpressionNode && b instanceof ExpressionNode) {
            return NameUtil.compareExpressions((ExpressionNode) a, (ExpressionNode) b);
        }
        return ((Comparable) a).compareTo(b);
    }
}
