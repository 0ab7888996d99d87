package unnamed;

/**
 * Clamps a measured size into packed constraints (Compose's Constraints.constrainWidth).
 */
public final class ConstraintBounds {
    private ConstraintBounds() {
    }

    /** The width moved into [minWidth, maxWidth] of the packed constraints; 0 with min 10 gives 10. */
    public static int constrain(int width, long constraints) {
        int min = PackedConstraints.minWidth(constraints);
        int max = PackedConstraints.maxWidth(constraints);
        if (width < min) {
            return min;
        }
        return width > max ? max : width;
    }
}
