package unnamed;

/**
 * The transform of a draw context (owner): rotates, scales, translates and insets its canvas, as
 * the draw scopes hand it to their withTransform blocks. Pivots and sizes are packed floats (x or
 * width in the high 32 bits, y or height in the low 32).
 */
public final class DrawTransform implements DrawTransformer {
    public final BackingStore owner;

    public DrawTransform(BackingStore owner) {
        this.owner = owner;
    }

    /**
     * Moves the origin by left and top and shrinks the size by the four insets. Example: a 100 x
     * 50 size with left 10, right 20, top 5 and bottom 5 becomes 70 x 40.
     */
    public final void inset(float left, float top, float right, float bottom) {
        BackingStore context = this.owner;
        long size = context.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) - (bottom + top);
        // Written as a negated >= so that NaN fails the check as well as negative values.
        if (!(width >= 0.0f) || !(height >= 0.0f)) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        }
        context.setSize(((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL));
        context.getCanvas().onRange(left, top);
    }

    public final void translate(float left, float top) {
        this.owner.getCanvas().onRange(left, top);
    }

    /** Rotates about pivot: translate to it, rotate, translate back. */
    public final void rotate(float degrees, long pivot) {
        AutoSizeCallbacks canvas = this.owner.getCanvas();
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        float pivotY = Float.intBitsToFloat((int) (pivot & 0xffffffffL));
        canvas.onRange(pivotX, pivotY);
        canvas.onScale(degrees);
        canvas.onRange(-pivotX, -pivotY);
    }

    /** Scales about pivot, in the same translate-apply-translate order as rotate. */
    public final void scale(float scaleX, float scaleY, long pivot) {
        AutoSizeCallbacks canvas = this.owner.getCanvas();
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        float pivotY = Float.intBitsToFloat((int) (pivot & 0xffffffffL));
        canvas.onRange(pivotX, pivotY);
        canvas.onSize(scaleX, scaleY);
        canvas.onRange(-pivotX, -pivotY);
    }
}
