/*
 * Abstract holder of two TypedHolder ends, a byte mode, sizes and a label.
 */
package unnamed;

public abstract class MarkedSegment {
    public final TypedHolder origin;
    public final byte mode;
    public final TypedHolder target;
    public final int[] sizes;
    public final String label;
    public MarkedSegment(TypedHolder origin, int mode, TypedHolder target, int[] span, String label) {
        this.origin = origin;
        this.mode = (byte) mode;
        this.target = target;
        // Cloned, so later changes to the caller's array don't reach sizes.
        this.sizes = span.clone();
        this.label = label;
    }
}
