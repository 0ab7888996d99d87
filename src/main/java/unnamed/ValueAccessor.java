package unnamed;

/**
 * A child that a layout can measure: its intrinsic sizes, its parent data and measure(constraints),
 * which returns the measured layout. Implementers name these steps in their own way; each pair
 * below reaches the other, and every implementer overrides one member of each pair.
 */
public interface ValueAccessor {
    /** Data the parent layout reads (weights, alignment...); null when no modifier sets any. */
    default Object parentData() {
        return null;
    }

    default int minIntrinsicWidth(int height) {
        return intrinsicHeight(height);
    }

    default int intrinsicHeight(int height) {
        return minIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(int height) {
        return intrinsicHeightOf(height);
    }

    default int intrinsicHeightOf(int height) {
        return maxIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(int width) {
        return measureHeight(width);
    }

    default int measureHeight(int width) {
        return minIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(int width) {
        return intrinsicWidth(width);
    }

    default int intrinsicWidth(int width) {
        return maxIntrinsicHeight(width);
    }

    /** Measures under the packed constraints and returns the measured layout. */
    default AbstractPackedLayout measure(long constraints) {
        return computeLayout(constraints);
    }

    default AbstractPackedLayout computeLayout(long constraints) {
        return measure(constraints);
    }

    default AbstractPackedLayout getLayout(long constraints) {
        return measure(constraints);
    }

    default AbstractPackedLayout performMeasure(long constraints) {
        return measure(constraints);
    }

    default AbstractPackedLayout toLayout(long constraints) {
        return measure(constraints);
    }

    default AbstractPackedLayout toSize(long constraints) {
        return measure(constraints);
    }

    default AbstractPackedLayout packed(long constraints) {
        return measure(constraints);
    }
}
