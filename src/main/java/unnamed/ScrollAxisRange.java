package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The scroll position of a scrollable along one axis, for accessibility: value and maxValue are
 * read when asked (both return Float), so the range always tells the current position.
 */
public final class ScrollAxisRange {
    public final Function0 value;
    public final Function0 maxValue;
    public final boolean reverseScrolling;

    public ScrollAxisRange(Function0 value, Function0 maxValue) {
        this(value, maxValue, false);
    }

    public ScrollAxisRange(Function0 value, Function0 maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    @Override
    public final String toString() {
        return "ScrollAxisRange(value=" + ((Number) value.invoke()).floatValue() + ", maxValue="
                + ((Number) maxValue.invoke()).floatValue() + ", reverseScrolling=" + reverseScrolling + ')';
    }
}
