package unnamed;

/**
 * Reads the weight a row or column child carries in its parent data.
 */
public final class RowColumnWeights {
    private RowColumnWeights() {
    }

    /** The child's row/column parent data, or null when it carries none of that kind. */
    public static RowColumnParentData parentData(ValueAccessor child) {
        Object data = child.parentData();
        return data instanceof RowColumnParentData ? (RowColumnParentData) data : null;
    }

    /** A child without parent data has weight 0, so it is measured at its own size. */
    public static float weight(RowColumnParentData data) {
        return data != null ? data.weight : 0.0F;
    }
}
